// Stand-in for the vendored chart library's line chart: only the members this app calls.
package com.briritra.chart.view.mpchart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.briritra.chart.view.mpchart.components.YAxis;
import com.briritra.chart.view.mpchart.data.Entry;
import com.briritra.chart.view.mpchart.data.LineData;
import com.briritra.chart.view.mpchart.data.LineDataSet;

import java.util.List;

/** Draws each data set as a line through its entries in list order, with optional fill, circles and values. */
public class LineChart extends BarLineChartBase<LineData> {

    private static final float CUBIC_INTENSITY = 0.2f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mLine = new Path();
    private final Path mFill = new Path();

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> entries = set.getEntryList();
            int count = entries.size();
            if (count == 0) {
                continue;
            }
            YAxis axis = getAxis(set.getAxisDependency());
            float[] xs = new float[count], ys = new float[count];
            for (int i = 0; i < count; i++) {
                xs[i] = pixelX(entries.get(i).getX());
                ys[i] = pixelY(entries.get(i).getY(), axis);
            }
            buildLine(set.getMode(), xs, ys);
            if (set.isDrawFilledEnabled()) {
                drawFill(canvas, set, axis, xs);
            }
            if (set.isDrawLineEnable()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(set.getColor());
                mPaint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(mLine, mPaint);
            }
            if (set.isDrawCirclesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                float radius = dp(set.getCircleRadius()), hole = dp(set.getCircleHoleRadius());
                for (int i = 0; i < count; i++) {
                    mPaint.setColor(set.getCircleColor());
                    canvas.drawCircle(xs[i], ys[i], radius, mPaint);
                    if (set.isDrawCircleHoleEnabled() && hole < radius) {
                        mPaint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(xs[i], ys[i], hole, mPaint);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mData.getValueTextColor());
                mPaint.setTextSize(dp(9f));
                mPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < count; i++) {
                    canvas.drawText(String.format("%.1f", entries.get(i).getY()), xs[i], ys[i] - dp(5), mPaint);
                }
            }
        }
    }

    /** Straight segments, or cubic Bezier curves whose control points follow the neighbouring points. */
    private void buildLine(LineDataSet.Mode mode, float[] xs, float[] ys) {
        mLine.reset();
        mLine.moveTo(xs[0], ys[0]);
        for (int i = 1; i < xs.length; i++) {
            if (mode == LineDataSet.Mode.LINEAR) {
                mLine.lineTo(xs[i], ys[i]);
                continue;
            }
            int before = Math.max(i - 2, 0), after = Math.min(i + 1, xs.length - 1);
            mLine.cubicTo(xs[i - 1] + (xs[i] - xs[before]) * CUBIC_INTENSITY, ys[i - 1] + (ys[i] - ys[before]) * CUBIC_INTENSITY,
                    xs[i] - (xs[after] - xs[i - 1]) * CUBIC_INTENSITY, ys[i] - (ys[after] - ys[i - 1]) * CUBIC_INTENSITY,
                    xs[i], ys[i]);
        }
    }

    /** Fills between the line and its fill level with the set's drawable, else its fill colour and alpha. */
    private void drawFill(Canvas canvas, LineDataSet set, YAxis axis, float[] xs) {
        float level = pixelY(fillLevel(set, axis), axis);
        mFill.set(mLine);
        mFill.lineTo(xs[xs.length - 1], level);
        mFill.lineTo(xs[0], level);
        mFill.close();
        Drawable drawable = set.getFillDrawable();
        if (drawable != null) {
            canvas.save();
            canvas.clipPath(mFill);
            drawable.setBounds((int) mContent.left, (int) mContent.top, (int) mContent.right, (int) mContent.bottom);
            drawable.draw(canvas);
            canvas.restore();
        } else {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillAlpha() << 24 | set.getFillColor() & 0xffffff);
            canvas.drawPath(mFill, mPaint);
        }
    }

    /**
     * The y the fill reaches: 0 when the set spans zero or the axis's other data lies across
     * zero from it, else the axis edge on the set's side (bottom for a set at or above zero).
     */
    private float fillLevel(LineDataSet set, YAxis axis) {
        if (set.getYMax() > 0f && set.getYMin() < 0f) {
            return 0f;
        }
        if (set.getYMin() >= 0f) {
            return mData.getYMin(set.getAxisDependency()) < 0f ? 0f : axis.getAxisMinimum();
        }
        return mData.getYMax(set.getAxisDependency()) > 0f ? 0f : axis.getAxisMaximum();
    }
}
