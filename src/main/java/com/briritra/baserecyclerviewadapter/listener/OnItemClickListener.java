/*
 * Callback for a click on a whole item, given the adapter, clicked view and position.
 */
package com.briritra.baserecyclerviewadapter.listener;

import android.view.View;

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter;

public interface OnItemClickListener {
    void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position);
}
