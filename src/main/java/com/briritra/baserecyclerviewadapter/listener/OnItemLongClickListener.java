/*
 * Callback for a long click on a whole item, given the adapter, view and position, returning a
 * boolean to its caller.
 */
package com.briritra.baserecyclerviewadapter.listener;

import android.view.View;

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter;

public interface OnItemLongClickListener {
    boolean onItemLongClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position);
}
