/*
 * Single no-argument callback for an upward fetch of data.
 */
package com.briritra.baserecyclerviewadapter.listener;

public interface OnUpFetchListener {
    void onUpFetch();
}
