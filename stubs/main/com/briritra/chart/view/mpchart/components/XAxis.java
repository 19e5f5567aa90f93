// Stand-in for the vendored chart library's x axis: only the members this app calls.
package com.briritra.chart.view.mpchart.components;

/** The x axis, drawn along the bottom of the plot area. */
public class XAxis extends AxisBase {

    public enum XAxisPosition { BOTTOM }

    private XAxisPosition mPosition = XAxisPosition.BOTTOM;
    private float mSpaceMax;

    public XAxisPosition getPosition() {
        return mPosition;
    }

    public void setPosition(XAxisPosition position) {
        mPosition = position;
    }

    /** Added (in x units) above the data's largest x when the maximum follows the data. */
    public float getSpaceMax() {
        return mSpaceMax;
    }

    public void setSpaceMax(float space) {
        mSpaceMax = space;
    }

    @Override
    protected float spaceBelow(float range) {
        return 0f;
    }

    @Override
    protected float spaceAbove(float range) {
        return mSpaceMax;
    }
}
