// Stand-in for the vendored chart library's line chart data: only the members this app calls.
package com.briritra.chart.view.mpchart.data;

import android.graphics.Color;

import com.briritra.chart.view.mpchart.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * The data sets of one chart and their combined bounds: x over all sets, y per axis. Bounds of
 * empty data are 0.
 */
public class LineData {

    private final List<LineDataSet> mDataSets = new ArrayList<>();
    private float mXMin, mXMax;
    private final float[] mYMin = new float[2], mYMax = new float[2];
    private int mValueTextColor = Color.BLACK;

    public void addDataSet(LineDataSet dataSet) {
        mDataSets.add(dataSet);
        notifyDataChanged();
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    /** Recomputes every set's bounds from its entries, then the combined bounds. */
    public void notifyDataChanged() {
        mXMin = mYMin[0] = mYMin[1] = Float.MAX_VALUE;
        mXMax = mYMax[0] = mYMax[1] = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            set.notifyDataSetChanged();
            if (set.getEntryList().isEmpty()) {
                continue;
            }
            int axis = set.getAxisDependency().ordinal();
            mXMin = Math.min(mXMin, set.getXMin());
            mXMax = Math.max(mXMax, set.getXMax());
            mYMin[axis] = Math.min(mYMin[axis], set.getYMin());
            mYMax[axis] = Math.max(mYMax[axis], set.getYMax());
        }
    }

    private static float orZero(float bound) {
        return Math.abs(bound) == Float.MAX_VALUE ? 0f : bound;
    }

    public float getXMin() {
        return orZero(mXMin);
    }

    public float getXMax() {
        return orZero(mXMax);
    }

    public float getYMin(YAxis.AxisDependency axis) {
        return orZero(mYMin[axis.ordinal()]);
    }

    public float getYMax(YAxis.AxisDependency axis) {
        return orZero(mYMax[axis.ordinal()]);
    }

    public int getValueTextColor() {
        return mValueTextColor;
    }

    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }
}
