/*
 * Returns how many grid spans the item at a position occupies.
 */
package com.briritra.baserecyclerviewadapter.listener;

import androidx.recyclerview.widget.GridLayoutManager;

public interface GridSpanSizeLookup {
    int getSpanSize(GridLayoutManager gridLayoutManager, int viewType, int position);
}
