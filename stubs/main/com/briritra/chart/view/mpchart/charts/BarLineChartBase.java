// Stand-in for the vendored chart library's chart base: only the members this app calls.
package com.briritra.chart.view.mpchart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.briritra.chart.view.mpchart.components.AxisBase;
import com.briritra.chart.view.mpchart.components.ComponentBase;
import com.briritra.chart.view.mpchart.components.Description;
import com.briritra.chart.view.mpchart.components.Legend;
import com.briritra.chart.view.mpchart.components.XAxis;
import com.briritra.chart.view.mpchart.components.YAxis;
import com.briritra.chart.view.mpchart.data.Entry;
import com.briritra.chart.view.mpchart.data.LineData;
import com.briritra.chart.view.mpchart.data.LineDataSet;

import java.util.Collections;
import java.util.List;

/**
 * A chart with an x axis at the bottom and y axes left and right. The plot area is the view
 * inset by fixed margins: left 40dp, top 20dp, bottom 24dp, right 16dp (40dp while the right axis
 * is enabled). Values map linearly from the axis ranges onto it, then zoom (at least 1) and pan
 * scale and shift that mapping; see {@link #getPixelForValues}.
 */
public abstract class BarLineChartBase<T extends LineData> extends View {

    private static final int GRID_BACKGROUND = Color.rgb(240, 240, 240);

    protected T mData;
    protected final RectF mContent = new RectF();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Description mDescription = new Description();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;

    private boolean mTouchEnabled = true;
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoom;
    private boolean mHighlightPerDragEnabled = true;
    private boolean mDrawGridBackground;
    private boolean mDrawHighLineValues;

    private float mZoomX = 1f, mZoomY = 1f, mTransX, mTransY, mLastX, mLastY;
    private float mHighlightX = Float.NaN;
    private int mHighlightSet = -1;

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scaleX = detector.getScaleFactor(), scaleY = scaleX;
                if (!mPinchZoom) {
                    // Only the axis the fingers spread along zooms.
                    boolean alongX = detector.getCurrentSpanX() > detector.getCurrentSpanY();
                    scaleX = alongX && detector.getPreviousSpanX() > 0 ? detector.getCurrentSpanX() / detector.getPreviousSpanX() : 1f;
                    scaleY = !alongX && detector.getPreviousSpanY() > 0 ? detector.getCurrentSpanY() / detector.getPreviousSpanY() : 1f;
                }
                zoom(mScaleXEnabled ? scaleX : 1f, mScaleYEnabled ? scaleY : 1f, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public T getData() {
        return mData;
    }

    public void setData(T data) {
        mData = data;
        notifyDataSetChanged();
    }

    /** Recomputes the data bounds and redraws. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            mData.notifyDataChanged();
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    protected YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    /** True: pinching zooms both axes alike; false: only the axis the fingers spread along. */
    public void setPinchZoom(boolean enabled) {
        mPinchZoom = enabled;
    }

    /** While highlighting by touch, moving the finger moves the highlight line. */
    public void setHighlightPerDragEnabled(boolean enabled) {
        mHighlightPerDragEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    // This chart has no fling, no double-tap zoom and highlights the nearest entry at any
    // distance, so the next four settings change nothing.
    public void setDragDecelerationEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setMaxHighlightDistance(float distance) {
    }

    /** There is no animation: the chart is redrawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    /** Undoes zoom and pan. */
    public void fitScreen() {
        mZoomX = mZoomY = 1f;
        mTransX = mTransY = 0f;
        invalidate();
    }

    /**
     * While on, touching the chart puts the highlight line at the touched x (and moving the
     * finger moves it) instead of panning. Turning it off removes the highlight.
     */
    public void setDrawHighLineValues(boolean enabled) {
        mDrawHighLineValues = enabled;
        if (!enabled) {
            highlightValue(Float.NaN, -1);
        }
    }

    /**
     * Puts the highlight line at x in the colour of data set dataSetIndex; an index that names no
     * data set (e.g. -1) or an x of NaN removes it.
     */
    public void highlightValue(float x, int dataSetIndex) {
        boolean valid = !Float.isNaN(x) && mData != null && dataSetIndex >= 0 && dataSetIndex < mData.getDataSets().size();
        mHighlightX = valid ? x : Float.NaN;
        mHighlightSet = valid ? dataSetIndex : -1;
        invalidate();
    }

    /** The entry, over all data sets, whose x is nearest to the highlight line; null without either. */
    public Entry getHighlightedLineValue() {
        int set = Float.isNaN(mHighlightX) ? -1 : nearestSet(mHighlightX);
        return set < 0 ? null : mData.getDataSets().get(set).getEntryForXValue(mHighlightX, Float.NaN);
    }

    /** Index of the data set holding the entry nearest to x (the first on a tie), -1 if none. */
    private int nearestSet(float x) {
        int nearest = -1;
        float best = Float.POSITIVE_INFINITY;
        List<LineDataSet> sets = mData == null ? Collections.<LineDataSet>emptyList() : mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            Entry entry = sets.get(i).getEntryForXValue(x, Float.NaN);
            if (entry != null && Math.abs(entry.getX() - x) < best) {
                best = Math.abs(entry.getX() - x);
                nearest = i;
            }
        }
        return nearest;
    }

    /** The pixel (view coordinates) where the value (x, y) on the given y axis is drawn. */
    public PointF getPixelForValues(float x, float y, YAxis.AxisDependency axis) {
        prepare();
        return new PointF(pixelX(x), pixelY(y, getAxis(axis)));
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Lays out the plot area and sets the axis ranges from the data and the axes' settings. */
    private void prepare() {
        mContent.set(dp(40), dp(20), getWidth() - dp(mAxisRight.isEnabled() ? 40 : 16), getHeight() - dp(24));
        boolean hasData = mData != null;
        mXAxis.calculate(hasData ? mData.getXMin() : 0f, hasData ? mData.getXMax() : 0f);
        mAxisLeft.calculate(hasData ? mData.getYMin(YAxis.AxisDependency.LEFT) : 0f, hasData ? mData.getYMax(YAxis.AxisDependency.LEFT) : 0f);
        mAxisRight.calculate(hasData ? mData.getYMin(YAxis.AxisDependency.RIGHT) : 0f, hasData ? mData.getYMax(YAxis.AxisDependency.RIGHT) : 0f);
    }

    protected float pixelX(float x) {
        float min = mXAxis.getAxisMinimum();
        return mContent.left + (x - min) / (mXAxis.getAxisMaximum() - min) * mContent.width() * mZoomX + mTransX;
    }

    protected float pixelY(float y, YAxis axis) {
        float min = axis.getAxisMinimum();
        return mContent.bottom - (y - min) / (axis.getAxisMaximum() - min) * mContent.height() * mZoomY + mTransY;
    }

    private float valueX(float pixel) {
        float min = mXAxis.getAxisMinimum();
        return min + (pixel - mContent.left - mTransX) / (mContent.width() * mZoomX) * (mXAxis.getAxisMaximum() - min);
    }

    private float valueY(float pixel, YAxis axis) {
        float min = axis.getAxisMinimum();
        return min + (mContent.bottom + mTransY - pixel) / (mContent.height() * mZoomY) * (axis.getAxisMaximum() - min);
    }

    /** Zooms by the factors, keeping the value under the focus pixel in place. */
    private void zoom(float scaleX, float scaleY, float focusX, float focusY) {
        float zoomX = Math.max(1f, mZoomX * scaleX), zoomY = Math.max(1f, mZoomY * scaleY);
        float dx = focusX - mContent.left, dy = focusY - mContent.bottom;
        mTransX = dx - (dx - mTransX) * zoomX / mZoomX;
        mTransY = dy - (dy - mTransY) * zoomY / mZoomY;
        mZoomX = zoomX;
        mZoomY = zoomY;
        clampTranslation();
    }

    /** Keeps the zoomed data covering the whole plot area. */
    private void clampTranslation() {
        mTransX = Math.min(0f, Math.max(mContent.width() * (1f - mZoomX), mTransX));
        mTransY = Math.max(0f, Math.min(mContent.height() * (mZoomY - 1f), mTransY));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        prepare();
        int action = event.getActionMasked();
        if (mDrawHighLineValues) {
            if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE && mHighlightPerDragEnabled) {
                mHighlightX = valueX(event.getX());
                mHighlightSet = nearestSet(mHighlightX);
                invalidate();
            }
            return true;
        }
        if (mScaleXEnabled || mScaleYEnabled) {
            mScaleDetector.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_MOVE && mDragEnabled && event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
            mTransX += event.getX() - mLastX;
            mTransY += event.getY() - mLastY;
            clampTranslation();
        }
        // Follow the pointer that stays down when another one is lifted.
        int pointer = action == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        mLastX = event.getX(pointer);
        mLastY = event.getY(pointer);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        prepare();
        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(GRID_BACKGROUND);
            canvas.drawRect(mContent, mLinePaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        drawAxis(canvas, mXAxis, true);
        drawAxis(canvas, mAxisLeft, true);
        drawAxis(canvas, mAxisRight, true);
        canvas.save();
        canvas.clipRect(mContent);
        if (mData != null) {
            drawData(canvas);
            drawHighlight(canvas);
        }
        canvas.restore();
        drawAxis(canvas, mXAxis, false);
        drawAxis(canvas, mAxisLeft, false);
        drawAxis(canvas, mAxisRight, false);
        drawLegend(canvas);
        if (mDescription.isEnabled()) {
            setTextStyle(mDescription, Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), mContent.right - dp(5), mContent.bottom - dp(5), mTextPaint);
        }
    }

    /** Draws the data sets inside the plot area. */
    protected abstract void drawData(Canvas canvas);

    private void setTextStyle(ComponentBase component, Paint.Align align) {
        mTextPaint.setTextSize(dp(component.getTextSize()));
        mTextPaint.setColor(component.getTextColor());
        mTextPaint.setTextAlign(align);
    }

    /** The grid pass draws grid and zero lines under the data; the other pass the axis line and labels over it. */
    private void drawAxis(Canvas canvas, AxisBase axis, boolean gridPass) {
        if (!axis.isEnabled()) {
            return;
        }
        boolean isX = axis == mXAxis;
        YAxis yAxis = isX ? null : (YAxis) axis;
        float min = isX ? valueX(mContent.left) : valueY(mContent.bottom, yAxis);
        float max = isX ? valueX(mContent.right) : valueY(mContent.top, yAxis);
        float[] values = labelValues(axis, min, max);
        if (gridPass) {
            if (axis.isDrawGridLinesEnabled()) {
                mLinePaint.setColor(axis.getGridColor());
                mLinePaint.setStrokeWidth(dp(1f));
                mLinePaint.setPathEffect(axis.getGridDashPathEffect());
                for (float value : values) {
                    drawGridLine(canvas, isX, isX ? pixelX(value) : pixelY(value, yAxis));
                }
                mLinePaint.setPathEffect(null);
            }
            if (!isX && yAxis.isDrawZeroLineEnabled() && min <= 0f && max >= 0f) {
                mLinePaint.setColor(Color.GRAY);
                mLinePaint.setStrokeWidth(dp(1f));
                drawGridLine(canvas, false, pixelY(0f, yAxis));
            }
            return;
        }
        float edge = axis == mAxisRight ? mContent.right : mContent.left;
        if (axis.isDrawAxisLineEnabled()) {
            mLinePaint.setColor(Color.GRAY);
            mLinePaint.setStrokeWidth(dp(axis.getAxisLineWidth()));
            if (isX) {
                canvas.drawLine(mContent.left, mContent.bottom, mContent.right, mContent.bottom, mLinePaint);
            } else {
                canvas.drawLine(edge, mContent.top, edge, mContent.bottom, mLinePaint);
            }
        }
        setTextStyle(axis, isX ? Paint.Align.CENTER : axis == mAxisLeft ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float spacing = values.length > 1 ? values[1] - values[0] : 1f;
        String format = "%." + (spacing >= 1f ? 0 : (int) Math.ceil(-Math.log10(spacing))) + "f";
        for (float value : values) {
            String label = String.format(format, value);
            if (isX) {
                canvas.drawText(label, pixelX(value), mContent.bottom + dp(4) + mTextPaint.getTextSize(), mTextPaint);
            } else {
                canvas.drawText(label, edge + (axis == mAxisLeft ? -dp(4) : dp(4)), pixelY(value, yAxis) + mTextPaint.getTextSize() / 3, mTextPaint);
            }
        }
    }

    private void drawGridLine(Canvas canvas, boolean vertical, float position) {
        if (vertical) {
            canvas.drawLine(position, mContent.top, position, mContent.bottom, mLinePaint);
        } else {
            canvas.drawLine(mContent.left, position, mContent.right, position, mLinePaint);
        }
    }

    /**
     * Label values between min and max: about the axis's label count at multiples of a 1, 2 or 5
     * step (at least 1 with granularity), or exactly that count evenly spread when forced.
     */
    private static float[] labelValues(AxisBase axis, float min, float max) {
        int count = Math.max(2, axis.getLabelCount());
        if (!(max > min)) {
            return new float[0];
        }
        float[] values;
        if (axis.isForceLabelsEnabled()) {
            values = new float[count];
            for (int i = 0; i < count; i++) {
                values[i] = min + (max - min) * i / (count - 1);
            }
            return values;
        }
        double raw = (max - min) / count, magnitude = Math.pow(10, Math.floor(Math.log10(raw))), step = 10 * magnitude;
        for (int multiple : new int[]{1, 2, 5}) {
            if (multiple * magnitude >= raw) {
                step = multiple * magnitude;
                break;
            }
        }
        if (axis.isGranularityEnabled()) {
            step = Math.max(step, 1);
        }
        long first = (long) Math.ceil(min / step), last = (long) Math.floor(max / step);
        values = new float[(int) Math.max(0, last - first + 1)];
        for (int i = 0; i < values.length; i++) {
            values[i] = (float) ((first + i) * step);
        }
        return values;
    }

    private void drawHighlight(Canvas canvas) {
        if (mHighlightSet < 0 || mHighlightSet >= mData.getDataSets().size()) {
            return;
        }
        LineDataSet set = mData.getDataSets().get(mHighlightSet);
        if (set.isDrawHighlightIndicatorsEnabled()) {
            mLinePaint.setColor(set.getHighLightColor());
            mLinePaint.setStrokeWidth(dp(set.getHighlightLineWidth()));
            float x = pixelX(mHighlightX);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, mLinePaint);
        }
    }

    /** A line sample in the set's colour and the set's label, for each set with a label. */
    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled() || mData == null) {
            return;
        }
        setTextStyle(mLegend, Paint.Align.LEFT);
        float x = mContent.left;
        float y = mLegend.isDrawInsideEnabled() ? mContent.top + dp(2) + mTextPaint.getTextSize() : mContent.top - dp(6);
        for (LineDataSet set : mData.getDataSets()) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) {
                continue;
            }
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(dp(set.getLineWidth()));
            float lineY = y - mTextPaint.getTextSize() / 3;
            canvas.drawLine(x, lineY, x + dp(8), lineY, mLinePaint);
            x += dp(12);
            canvas.drawText(set.getLabel(), x, y, mTextPaint);
            x += mTextPaint.measureText(set.getLabel()) + dp(8);
        }
    }
}
