/*
 * Callback for a click on a child view inside an item, with the adapter and position.
 */
package com.briritra.baserecyclerviewadapter.listener;

import android.view.View;

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter;

public interface OnItemChildClickListener {
    void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
}
