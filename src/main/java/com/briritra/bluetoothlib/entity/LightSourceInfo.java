package com.briritra.bluetoothlib.entity;

/**
 * One spectrum point: index in the frame, wavelength (xValue, nm) and intensity (yValue).
 */
public class LightSourceInfo {
    private int index;
    private float xValue;
    private float yValue;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public float getXValue() {
        return xValue;
    }

    public void setXValue(float xValue) {
        this.xValue = xValue;
    }

    public float getYValue() {
        return yValue;
    }

    public void setYValue(float yValue) {
        this.yValue = yValue;
    }
}
