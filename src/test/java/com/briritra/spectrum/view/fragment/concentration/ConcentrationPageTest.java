/*
 * Exercises the concentration page. Samples of known concentration are collected into chart
 * series, read at one wavelength, and fitted by a parabola that yields the unknown row's
 * concentration. openPage can first gather dark and reference baselines on the solution page, then
 * switches to the concentration page. collect selects a table row, names it and gathers one
 * spectrum; selectWavelength taps the chart in select mode to fill each row's value cell. tearDown
 * closes the app and empties the baselines held in CollectionLightData.
 */
package com.briritra.spectrum.view.fragment.concentration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.PointF;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.chart.view.mpchart.components.YAxis;
import com.briritra.chart.view.mpchart.data.Entry;
import com.briritra.chart.view.mpchart.data.LineDataSet;
import com.briritra.spectrometer.Spectrometer;
import com.briritra.spectrum.R;
import com.briritra.spectrum.SpectrumMainActivity;
import com.briritra.spectrum.TestApp;
import com.briritra.spectrum.view.SolutionAnalysisPageTest;
import com.briritra.spectrum.view.customview.ConcentrationTable;
import com.briritra.spectrum.view.fragment.CollectionLightData;
import com.briritra.spectrum.view.fragment.concentration.dialog.ParabolaFitDialog;
import com.briritra.spectrum.view.fragment.solutionanalysis.SolutionAnalysisFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land",
        shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})
public class ConcentrationPageTest {
    // The wavelength passed to putSample as the sample's absorption peak, and the one at which the
    // rows are read.
    private static final float PEAK_NM = 570f;
    /** Rows 1, 2, 3 and the unknown row: the row, its marker, its name and value cells, its chart series. */
    private static final int[] ROWS = {R.id.concentrationOneLL, R.id.concentrationTwoLL, R.id.concentrationThreeLL, R.id.unknownNameLL};
    private static final int[] MARKERS = {R.id.imgOne, R.id.imgTwo, R.id.imgThree, R.id.unknownImg};
    private static final int[] NAMES = {R.id.nameOne, R.id.nameTwo, R.id.nameThree, R.id.unknownName};
    private static final int[] VALUES = {R.id.valueOne, R.id.valueTwo, R.id.valueThree, R.id.unknownValue};
    // The chart data-set index for each row: rows 1 to 3 use sets 0 to 2, and the unknown row uses
    // the last of the 14 sets.
    private static final int[] SERIES = {0, 1, 2, 13};

    private SpectrumMainActivity main;
    private Spectrometer spectrometer;
    private View page;
    private LineChart chart;

    @After
    public void tearDown() {
        TestApp.finish();
        CollectionLightData.INSTANCE.setDarkFirstLightList(new ArrayList<>());
        CollectionLightData.INSTANCE.setReferenceFirstLightList(new ArrayList<>());
    }

    /** Starts the app on USB; with baselines, collects dark and reference on the solution page first. */
    private void openPage(boolean withBaselines) {
        main = TestApp.start();
        spectrometer = TestApp.connectUsb(main);
        if (withBaselines) {
            main.findViewById(R.id.headSolutionAnalysisRB).performClick();
            // A condition that is already true skips the wait loop and just idles the main looper
            // once, letting the page switch settle.
            TestApp.waitFor(() -> true);
            View solution = TestApp.page(main, SolutionAnalysisFragment.class);
            spectrometer.blockLightPath();
            solution.findViewById(R.id.darkLightBtn).performClick();
            // Waits on the stored baseline rather than on a frame, because the collection counts
            // only once CollectionLightData holds it.
            TestApp.waitFor(() -> !CollectionLightData.INSTANCE.getDarkFirstLightList().isEmpty());
            solution.findViewById(R.id.stopBtn).performClick();
            spectrometer.emptyLightPath();
            solution.findViewById(R.id.referenceLightBtn).performClick();
            TestApp.waitFor(() -> !CollectionLightData.INSTANCE.getReferenceFirstLightList().isEmpty());
            solution.findViewById(R.id.stopBtn).performClick();
            TestApp.waitFor(() -> true);
        }
        main.findViewById(R.id.headConcentrationRB).performClick();
        TestApp.waitFor(() -> true);
        // The page root is taken as the parent of the left panel.
        page = (View) main.findViewById(R.id.concentrationLeftView).getParent();
        chart = page.findViewById(R.id.lineChart);
    }

    /** Selects a row (its marker alone shows), names it, and collects one spectrum of a sample into its series. */
    private void collect(int row, String concentration, double sampleConcentration) {
        page.findViewById(ROWS[row]).performClick();
        for (int marker : MARKERS) {
            // Exactly the selected row's marker must be visible.
            assertEquals(marker == MARKERS[row], page.findViewById(marker).getVisibility() == View.VISIBLE);
        }
        // The unknown row's name is not typed here; the fit later fills it with the computed
        // concentration.
        if (row < 3) {
            ((TextView) page.findViewById(NAMES[row])).setText(concentration);
        }
        spectrometer.putSample(sampleConcentration, PEAK_NM);
        page.findViewById(R.id.startBtn).performClick();
        // Collection is done when the row's series holds a full frame of Spectrometer.POINTS
        // entries.
        TestApp.waitFor(() -> chart.getData().getDataSets().get(SERIES[row]).getEntryList().size() == Spectrometer.POINTS);
        page.findViewById(R.id.stopBtn).performClick();
    }

    /** Checks "select value", touches the chart at the wavelength, unchecks. */
    private void selectWavelength(float nm) {
        View select = page.findViewById(R.id.selectValueCX);
        select.performClick();
        // With NaN the tap is skipped, so select mode is switched on and off with no point chosen.
        if (!Float.isNaN(nm)) {
            PointF at = chart.getPixelForValues(nm, 0f, YAxis.AxisDependency.LEFT);
            long now = SystemClock.uptimeMillis();
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at.x, at.y, 0));
        }
        select.performClick();
        TestApp.waitFor(() -> true);
    }

    private float cell(int id) {
        // Throws NumberFormatException if the cell text is not numeric, which fails the test.
        return Float.parseFloat(((TextView) page.findViewById(id)).getText().toString());
    }

    @Test
    public void seriesCollectedAndReadAtAWavelengthFitTheUnknown() {
        openPage(true);
        RecyclerView list = page.findViewById(R.id.tipRecyclerView);
        // The series list shows 14 items named #1 to #14, each coloured like the data set of the
        // same index, and all 14 colours differ.
        assertEquals(14, list.getChildCount());
        Set<Integer> colours = new HashSet<>();
        for (int i = 0; i < 14; i++) {
            View item = list.getChildAt(i);
            assertEquals("#" + (i + 1), ((TextView) item.findViewById(R.id.lineName)).getText().toString());
            int colour = ((ColorDrawable) item.findViewById(R.id.lineColor).getBackground()).getColor();
            assertEquals(chart.getData().getDataSets().get(i).getColor(), colour);
            colours.add(colour);
        }
        assertEquals(14, colours.size());

        double[] known = {0.2, 0.5, 0.8, 0.35};
        for (int row = 0; row < 4; row++) {
            collect(row, String.valueOf(known[row]), known[row]);
        }
        selectWavelength(PEAK_NM);
        // At the absorption peak the stand-in passes 10^-c of the reference light above dark.
        for (int row = 0; row < 4; row++) {
            // For example, the 0.5 row must read 100 times 10 to the power -0.5, about 31.62,
            // within 0.05.
            assertEquals(100 * Math.pow(10, -known[row]), cell(VALUES[row]), 0.05);
        }

        View fit = page.findViewById(R.id.fitLineBtn);
        assertTrue(fit.isEnabled());
        fit.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ParabolaFitDialog && dialog.isShowing());
        LineChart fitChart = dialog.findViewById(R.id.lineChart);
        // Set 0 of the dialog's chart holds the rows as (concentration, reading) points, and set 1
        // holds the fitted parabola.
        List<Entry> points = fitChart.getData().getDataSets().get(0).getEntryList();
        LineDataSet parabola = fitChart.getData().getDataSets().get(1);
        assertEquals(4, points.size());
        for (int row = 0; row < 3; row++) {
            assertEquals(known[row], points.get(row).getX(), 1e-6);
            assertEquals(cell(VALUES[row]), points.get(row).getY(), 1e-6);
        }
        assertFalse(parabola.getEntryList().isEmpty());
        float unknown = cell(NAMES[3]);
        // The fitted concentration shown in the unknown row's name cell must land within 0.02 of
        // 0.35, and its point must sit at that x and at the row's reading.
        assertEquals(known[3], unknown, 0.02);
        assertEquals(unknown, points.get(3).getX(), 0.005);
        assertEquals(cell(VALUES[3]), points.get(3).getY(), 1e-6);
        // The parabola's entry looked up at that x must have a y within 1 of the reading, so the
        // unknown lies on the curve.
        Entry onCurve = parabola.getEntryForXValue(points.get(3).getX(), Float.NaN);
        assertEquals(onCurve.getY(), points.get(3).getY(), 1f);
    }

    @Test
    public void fitStaysOffWithFewerThanThreeValues() {
        openPage(true);
        collect(0, "0.2", 0.2);
        collect(1, "0.5", 0.5);
        selectWavelength(PEAK_NM);
        assertEquals(100 * Math.pow(10, -0.5), cell(R.id.valueTwo), 0.05);
        // Two readings are not enough for a parabola, so the fit button stays disabled.
        assertFalse(page.findViewById(R.id.fitLineBtn).isEnabled());
    }

    @Test
    public void aCollectionKeepsTheChosenLamp() {
        openPage(false);
        // On this page too, choosing green and then collecting re-sends green's off, off, on
        // sequence before the collection.
        page.findViewById(R.id.greenLightSourceRB).performClick();
        TestApp.waitForCommandsSent();
        int before = spectrometer.commandsReceived().size();
        collect(0, "0.2", 0.2);
        assertEquals(Arrays.asList(SolutionAnalysisPageTest.lamp(4, 0), SolutionAnalysisPageTest.lamp(5, 0),
                SolutionAnalysisPageTest.lamp(6, 1)), spectrometer.commandsReceived().subList(before, before + 3));
    }

    @Test
    public void theDataTableRowsStayOutOfTheSeriesList() {
        // Built without a page: after both adapters are set up, the series adapter still holds
        // exactly 14 entries, so the data-table rows are not added to it.
        ConcentrationViewModel model = new ConcentrationViewModel();
        model.initAdapter();
        model.initDataAdapter();
        assertEquals(14, model.getPointLineDataSetAdapter().getData().size());
    }

    @Test
    public void uncheckingWithNothingSelectedShowsTheHint() {
        openPage(false);
        int toasts = ShadowToast.shownToastCount();
        // Unchecking with no point chosen must show one toast containing the selectValue text.
        selectWavelength(Float.NaN);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        ArrayList<View> hint = new ArrayList<>();
        ShadowToast.getLatestToast().getView().findViewsWithText(hint, main.getString(R.string.selectValue), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, hint.size());

        // a series with no points leaves its value at 0
        ConcentrationTable table = page.findViewById(R.id.concentrationTable);
        // Data set 0 is empty here because nothing was collected.
        table.setValue(PEAK_NM, chart.getData().getDataSets().get(0), 1);
        assertEquals(0f, cell(VALUES[0]), 0f);
    }
}
