// Stand-in for the vendored chart library's line data set: only the members this app calls.
package com.briritra.chart.view.mpchart.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.briritra.chart.view.mpchart.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * One line: a live list of entries plus its style. Sizes and widths are in dp.
 */
public class LineDataSet {

    public enum Mode { LINEAR, CUBIC_BEZIER }

    private final ArrayList<Entry> mEntries;
    private final String mLabel;
    private float mXMin = Float.MAX_VALUE, mXMax = -Float.MAX_VALUE;
    private float mYMin = Float.MAX_VALUE, mYMax = -Float.MAX_VALUE;

    private YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    private Mode mMode = Mode.LINEAR;
    private int mColor = Color.rgb(140, 234, 255);
    private float mLineWidth = 2.5f;
    private boolean mDrawLineEnable = true;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = 8f;
    private float mCircleHoleRadius = 4f;
    private int mCircleHoleColor = Color.WHITE;
    private boolean mDrawCircleHole = true;
    private boolean mDrawCircles = true;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private Drawable mFillDrawable;
    private boolean mDrawFilled;
    private int mHighLightColor = Color.rgb(255, 187, 115);
    private float mHighlightLineWidth = 0.5f;
    private boolean mDrawHighlightIndicators = true;
    private boolean mDrawValues = true;

    /** An ArrayList is kept as the set's own list, so changes through either side are shared. */
    public LineDataSet(List<Entry> entries, String label) {
        mEntries = entries instanceof ArrayList ? (ArrayList<Entry>) entries : new ArrayList<>(entries);
        mLabel = label;
        notifyDataSetChanged();
    }

    /** The live list the set draws from (an ArrayList). */
    public List<Entry> getEntryList() {
        return mEntries;
    }

    public String getLabel() {
        return mLabel;
    }

    public void addEntry(Entry entry) {
        mEntries.add(entry);
        calcMinMax(entry);
    }

    public void clear() {
        mEntries.clear();
        notifyDataSetChanged();
    }

    /** Recomputes the bounds from the entries, e.g. after the list was changed directly. */
    public void notifyDataSetChanged() {
        mXMin = mYMin = Float.MAX_VALUE;
        mXMax = mYMax = -Float.MAX_VALUE;
        for (Entry entry : mEntries) {
            calcMinMax(entry);
        }
    }

    private void calcMinMax(Entry entry) {
        mXMin = Math.min(mXMin, entry.getX());
        mXMax = Math.max(mXMax, entry.getX());
        mYMin = Math.min(mYMin, entry.getY());
        mYMax = Math.max(mYMax, entry.getY());
    }

    /**
     * The entry whose x is nearest to xValue, null when the set is empty. Among entries equally
     * near, the one whose y is nearest to closestToY (NaN: the first of them).
     */
    public Entry getEntryForXValue(float xValue, float closestToY) {
        Entry nearest = null;
        for (Entry entry : mEntries) {
            if (nearest == null) {
                nearest = entry;
                continue;
            }
            float distance = Math.abs(entry.getX() - xValue), best = Math.abs(nearest.getX() - xValue);
            if (distance < best || distance == best
                    && Math.abs(entry.getY() - closestToY) < Math.abs(nearest.getY() - closestToY)) {
                nearest = entry;
            }
        }
        return nearest;
    }

    public int getEntryIndex(Entry entry) {
        return mEntries.indexOf(entry);
    }

    public float getXMin() {
        return mXMin;
    }

    public float getXMax() {
        return mXMax;
    }

    public float getYMin() {
        return mYMin;
    }

    public float getYMax() {
        return mYMax;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        mAxisDependency = axisDependency;
    }

    public Mode getMode() {
        return mMode;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public int getColor() {
        return mColor;
    }

    public void setColor(int color) {
        mColor = color;
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setLineWidth(float width) {
        mLineWidth = width;
    }

    public boolean isDrawLineEnable() {
        return mDrawLineEnable;
    }

    public void setDrawLineEnable(boolean enabled) {
        mDrawLineEnable = enabled;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setCircleRadius(float radius) {
        mCircleRadius = radius;
    }

    public float getCircleHoleRadius() {
        return mCircleHoleRadius;
    }

    public void setCircleHoleRadius(float holeRadius) {
        mCircleHoleRadius = holeRadius;
    }

    public int getCircleHoleColor() {
        return mCircleHoleColor;
    }

    public void setCircleHoleColor(int color) {
        mCircleHoleColor = color;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public int getFillColor() {
        return mFillColor;
    }

    public void setFillColor(int color) {
        mFillColor = color;
    }

    public int getFillAlpha() {
        return mFillAlpha;
    }

    public void setFillAlpha(int alpha) {
        mFillAlpha = alpha;
    }

    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    public float getHighlightLineWidth() {
        return mHighlightLineWidth;
    }

    public void setHighlightLineWidth(float width) {
        mHighlightLineWidth = width;
    }

    public boolean isDrawHighlightIndicatorsEnabled() {
        return mDrawHighlightIndicators;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }
}
