/*
 * Checks the line-chart behaviour the app's pages depend on. It builds a LineChart styled by
 * LabLineChartHelper, lays it out at 800 by 400 pixels, and compares getPixelForValues results
 * with the content-area edges computed in setUp. Points go in through add, which lets checkRange
 * widen the axis window before the entry is stored and the chart is refreshed. One test covers how
 * the window grows and how clearChart resets it; the other covers how touches pick the highlighted
 * entry across two data sets.
 */
package com.briritra.spectrum.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.chart.view.mpchart.components.YAxis;
import com.briritra.chart.view.mpchart.data.Entry;
import com.briritra.chart.view.mpchart.data.LineDataSet;
import com.briritra.spectrum.util.LabLineChartHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** The chart rules the pages rest on, through LabLineChartHelper on a laid-out LineChart. */
@RunWith(RobolectricTestRunner.class)
public class ChartRulesTest {
    private LineChart chart;
    private LineDataSet set;
    private float left, top, right, bottom;

    @Before
    public void setUp() {
        chart = new LineChart(RuntimeEnvironment.getApplication(), null);
        LabLineChartHelper.setDefaultStyleForChart(chart);
        set = LabLineChartHelper.createLineSet(new ArrayList<>(), "", "#ff0000");
        chart.getData().addDataSet(set);
        chart.layout(0, 0, 800, 400);
        // The edges are the expected content-area bounds: insets of 40, 20, 16 and 24 dp from the
        // left, top, right and bottom of the laid-out view, scaled by the test density.
        float dp = chart.getResources().getDisplayMetrics().density;
        left = 40 * dp;
        top = 20 * dp;
        right = 800 - 16 * dp;
        bottom = 400 - 24 * dp;
    }

    private PointF pixel(float x, float y) {
        return chart.getPixelForValues(x, y, YAxis.AxisDependency.LEFT);
    }

    private void add(float x, float y) {
        Entry entry = new Entry(x, y);
        // checkRange runs before the entry is in the set, so the window is already wide enough
        // when the data change is announced.
        LabLineChartHelper.checkRange(chart, entry);
        set.addEntry(entry);
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();
    }

    private void assertPixel(float x, float y, PointF pixel) {
        assertEquals(x, pixel.x, 0.01f);
        assertEquals(y, pixel.y, 0.01f);
    }

    @Test
    public void pointsOutsideTheStartWindowWidenItUntilClearChartRestoresIt() {
        add(5, 5);
        // The start window spans x 0 to 15 and y -5 to 10; a point at (5, 5) lies inside it and
        // leaves it unchanged.
        assertPixel(left, bottom, pixel(0, -5));
        assertPixel(right, top, pixel(15, 10));

        // A spectrum point: only the crossed maxima follow the data (x gets its 3 of space).
        add(400, 2000);
        assertPixel(left, bottom, pixel(0, -5));
        assertEquals(right, pixel(403, 0).x, 0.01f);
        PointF peak = pixel(400, 2000);
        // The y maximum grew past 2000 without the peak reaching the top edge, so the widened y
        // axis keeps some headroom above the data.
        assertTrue(peak.y > top && peak.y < bottom);

        add(-20, -60);
        // Crossing the minima moves x min exactly to -20 with no added space, while y min drops
        // below -60, so -60 sits above the bottom edge.
        assertEquals(left, pixel(-20, 0).x, 0.01f);
        assertTrue(pixel(0, -60).y < bottom);

        // A highlight is set first so that clearing can be shown to drop it; the same data set
        // object stays in place, emptied, and the window returns to its start values.
        chart.highlightValue(400, 0);
        LabLineChartHelper.Companion.clearChart(chart);
        assertSame(set, chart.getData().getDataSets().get(0));
        assertTrue(set.getEntryList().isEmpty());
        assertNull(chart.getHighlightedLineValue());
        assertPixel(left, bottom, pixel(0, -5));
        assertPixel(right, top, pixel(15, 10));
    }

    @Test
    public void aTouchWithHighlightLinesOnSelectsTheNearestEntryAndIndexMinusOneClearsIt() {
        // The second set takes a colour int instead of a hex string; its entries are added
        // straight to its list, so checkRange never widens the window for them.
        LineDataSet other = LabLineChartHelper.createLineSet(new ArrayList<>(), "", 1);
        chart.getData().addDataSet(other);
        for (float x : new float[]{100, 200, 300}) {
            add(x, 1);
        }
        other.getEntryList().addAll(Arrays.asList(new Entry(260, 2), new Entry(500, 2)));
        chart.getData().notifyDataChanged();
        chart.setDrawHighLineValues(true);

        // The nearest entry by x is chosen across both sets. At 190 it is 200, which is 10 away.
        // At 240 it is the other set's 260, 20 away against 40 for 200. At 420 it is 500, 80 away
        // against 120 for 300.
        touch(MotionEvent.ACTION_DOWN, 190);
        assertSame(set.getEntryList().get(1), chart.getHighlightedLineValue());
        touch(MotionEvent.ACTION_MOVE, 240);
        assertSame(other.getEntryList().get(0), chart.getHighlightedLineValue());
        touch(MotionEvent.ACTION_MOVE, 420);
        assertSame(other.getEntryList().get(1), chart.getHighlightedLineValue());

        // A data-set index of -1 clears the highlight even with an x that a touch would have
        // matched.
        chart.highlightValue(420, -1);
        assertNull(chart.getHighlightedLineValue());
    }

    private void touch(int action, float x) {
        long now = SystemClock.uptimeMillis();
        // The touch lands at the pixel for x, at mid-height between the top and bottom edges of
        // the content area.
        MotionEvent event = MotionEvent.obtain(now, now, action, pixel(x, 0).x, (top + bottom) / 2, 0);
        chart.dispatchTouchEvent(event);
        event.recycle();
    }
}
