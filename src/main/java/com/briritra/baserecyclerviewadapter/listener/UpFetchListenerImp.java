/*
 * Lets an adapter accept a listener for upward fetches of data.
 */
package com.briritra.baserecyclerviewadapter.listener;

public interface UpFetchListenerImp {
    void setOnUpFetchListener(OnUpFetchListener listener);
}
