// Stand-in for the vendored chart library's data point: only the members this app calls.
package com.briritra.chart.view.mpchart.data;

public class Entry {

    private final float mX;
    private final float mY;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }
}
