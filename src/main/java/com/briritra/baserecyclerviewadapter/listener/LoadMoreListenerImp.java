/*
 * Lets an adapter accept a listener that is asked to load more.
 */
package com.briritra.baserecyclerviewadapter.listener;

public interface LoadMoreListenerImp {
    void setOnLoadMoreListener(OnLoadMoreListener listener);
}
