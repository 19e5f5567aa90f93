// Stand-in for the vendored chart library's y axis: only the members this app calls.
package com.briritra.chart.view.mpchart.components;

/** A y axis, drawn on the left or right edge of the plot area. */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private float mSpaceTop = 10f;
    private float mSpaceBottom = 10f;
    private boolean mDrawZeroLine;

    /** Percent of the range added above the data when the maximum follows the data. */
    public float getSpaceTop() {
        return mSpaceTop;
    }

    public void setSpaceTop(float percent) {
        mSpaceTop = percent;
    }

    /** Percent of the range added below the data when the minimum follows the data. */
    public float getSpaceBottom() {
        return mSpaceBottom;
    }

    public void setSpaceBottom(float percent) {
        mSpaceBottom = percent;
    }

    public boolean isDrawZeroLineEnabled() {
        return mDrawZeroLine;
    }

    public void setDrawZeroLine(boolean enabled) {
        mDrawZeroLine = enabled;
    }

    @Override
    protected float spaceBelow(float range) {
        return range * mSpaceBottom / 100f;
    }

    @Override
    protected float spaceAbove(float range) {
        return range * mSpaceTop / 100f;
    }
}
