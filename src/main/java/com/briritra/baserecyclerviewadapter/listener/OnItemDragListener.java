/*
 * Callbacks for dragging an item, covering its start, each move from a source position to a target
 * position, and its end.
 */
package com.briritra.baserecyclerviewadapter.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemDragListener {
    void onItemDragStart(RecyclerView.ViewHolder holder, int pos);

    void onItemDragMoving(RecyclerView.ViewHolder source, int from, RecyclerView.ViewHolder target, int to);

    void onItemDragEnd(RecyclerView.ViewHolder holder, int pos);
}
