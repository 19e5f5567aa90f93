/*
 * Callbacks for swiping an item: its start, swipe completion and view clearing, plus movement with
 * a canvas, dX and dY offsets and whether the gesture is active.
 */
package com.briritra.baserecyclerviewadapter.listener;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemSwipeListener {
    void onItemSwipeStart(RecyclerView.ViewHolder holder, int pos);

    void clearView(RecyclerView.ViewHolder holder, int pos);

    void onItemSwiped(RecyclerView.ViewHolder holder, int pos);

    void onItemSwipeMoving(Canvas canvas, RecyclerView.ViewHolder holder, float dX, float dY, boolean isCurrentlyActive);
}
