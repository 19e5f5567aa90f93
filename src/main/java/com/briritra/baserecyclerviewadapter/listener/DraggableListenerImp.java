/*
 * Lets an adapter accept listeners for item drag and swipe events.
 */
package com.briritra.baserecyclerviewadapter.listener;

public interface DraggableListenerImp {
    void setOnItemDragListener(OnItemDragListener listener);

    void setOnItemSwipeListener(OnItemSwipeListener listener);
}
