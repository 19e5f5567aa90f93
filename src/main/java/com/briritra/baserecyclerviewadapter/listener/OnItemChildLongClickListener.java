/*
 * Callback for a long click on a child view inside an item, returning a boolean to its caller.
 */
package com.briritra.baserecyclerviewadapter.listener;

import android.view.View;

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    boolean onItemChildLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
