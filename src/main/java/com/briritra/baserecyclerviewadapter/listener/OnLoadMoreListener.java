/*
 * Single no-argument callback invoked when more data should be loaded.
 */
package com.briritra.baserecyclerviewadapter.listener;

public interface OnLoadMoreListener {
    void onLoadMore();
}
