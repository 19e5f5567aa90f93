/*
 * Exercises the light-analysis page end to end. setUp starts the app, connects the Spectrometer
 * over USB through the link-type dialog, finds the page and its chart, and only then starts a
 * FrameRecorder, so the recorded frames belong to this test. Each test clicks the page's own
 * buttons and compares the chart's data sets with the frames DeviceManager posted; assertDrawn
 * checks the spectrum line in set 0. Runs end with stop, which waits for the command queue to
 * drain. tearDown closes the recorder before TestApp.finish destroys the activity.
 */
package com.briritra.spectrum.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.view.View;


import com.briritra.bluetoothlib.entity.LightSourceInfo;
import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.chart.view.mpchart.components.YAxis;
import com.briritra.chart.view.mpchart.data.Entry;
import com.briritra.chart.view.mpchart.data.LineDataSet;
import com.briritra.spectrometer.Spectrometer;
import com.briritra.spectrum.R;
import com.briritra.spectrum.SpectrumMainActivity;
import com.briritra.spectrum.TestApp;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The light-analysis page driven through its buttons, checked against the stand-in's frames. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land",
        shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})
public class LightAnalysisPageTest {
    private TestApp.FrameRecorder recorder;
    private Spectrometer spectrometer;
    private View page;
    private LineChart chart;

    @Before
    public void setUp() {
        SpectrumMainActivity main = TestApp.start();
        spectrometer = TestApp.connectUsb(main);
        page = TestApp.page(main, LightAnalysisFragment.class);
        chart = page.findViewById(R.id.lineChart);
        recorder = new TestApp.FrameRecorder();
    }

    @After
    public void tearDown() {
        // The observer is removed first so that frames posted while the activity shuts down are
        // not recorded.
        recorder.close();
        TestApp.finish();
    }

    @Test
    public void startLocksTheButtonsEachFrameRedrawsTheSpectrumAndStopUnlocks() {
        click(R.id.startBtn);
        // The order is start, stop, spectrum image: while a run is going, only stop is enabled.
        assertEquals(Arrays.asList(false, true, false), buttonsEnabled());

        // Each frame carries Spectrometer.POINTS points, and at the default smoothing the line
        // shows the first frame unaveraged.
        assertEquals(Spectrometer.POINTS, recorder.next().size());
        assertDrawn(1);
        Entry peak = set(0).getEntryList().get(0);
        // Finds the highest entry and checks that its pixel falls strictly inside the chart view,
        // which shows the y axis was widened to fit the data.
        for (Entry entry : set(0).getEntryList()) {
            peak = entry.getY() > peak.getY() ? entry : peak;
        }
        PointF pixel = chart.getPixelForValues(peak.getX(), peak.getY(), YAxis.AxisDependency.LEFT);
        assertTrue(pixel.x > 0 && pixel.x < chart.getWidth() && pixel.y > 0 && pixel.y < chart.getHeight());

        // A second frame replaces the line instead of being averaged with the first.
        recorder.next();
        assertDrawn(1);
        stop();
        assertEquals(Arrays.asList(true, true, true), buttonsEnabled());
    }

    @Test
    public void smoothingAveragesTheKeptFramesAndIntegrationTimeReachesTheNextFrames() {
        View smoothing = page.findViewById(R.id.smoothCount);
        // Two steps up from the default count switch the line to a cubic curve before any data
        // arrives.
        smoothing.findViewById(R.id.plusBtn).performClick();
        smoothing.findViewById(R.id.plusBtn).performClick();
        assertEquals(LineDataSet.Mode.CUBIC_BEZIER, set(0).getMode());

        click(R.id.startBtn);
        // Index 1000 is used as a sample point: its y is taken from the first frame, and after the
        // integration time is raised the test waits for a later frame with a higher value there.
        float first = recorder.next().get(1000).getYValue();
        page.findViewById(R.id.integralTime).findViewById(R.id.plusBtn).performClick();
        TestApp.waitFor(() -> recorder.latest().get(1000).getYValue() > first);
        // The raised integration time must have reached the device as a command whose hex starts
        // with this prefix.
        assertTrue(spectrometer.commandsReceived().stream().anyMatch(c -> c.startsWith("FE0000100300000B")));
        // The line is averaged over the last recorded frames, capped at five, so frames from
        // before and after the integration change are mixed.
        assertDrawn(Math.min(5, recorder.frames.size()));
        // Because the average mixes both integration times, the drawn y at index 1000 must differ
        // from the latest frame's value.
        assertNotEquals(recorder.latest().get(1000).getYValue(), set(0).getEntryList().get(1000).getY(), 1e-3f);
        stop();

        // Straight and unaveraged again, although the kept frames still hold those of integration time 10.
        smoothing.findViewById(R.id.minusBtn).performClick();
        smoothing.findViewById(R.id.minusBtn).performClick();
        assertEquals(LineDataSet.Mode.LINEAR, set(0).getMode());
        click(R.id.startBtn);
        recorder.next();
        // With the count back at its start, one new frame is drawn alone even though older frames
        // are still kept.
        assertDrawn(1);
        stop();
    }

    @Test
    public void spectrumImageButtonTogglesTheVisibleBandAndTheArrowTheLeftPanel() {
        click(R.id.spectrumImgBtn);
        // The toggle fills set 1 with the 400 to 700 range at y 10000 and set 2 with the same
        // range at -10000; the first also gets a fill drawable.
        assertEquals(Arrays.asList(400f, 10000f, 700f, 10000f), values(set(1)));
        assertEquals(Arrays.asList(400f, -10000f, 700f, -10000f), values(set(2)));
        assertNotNull(set(1).getFillDrawable());
        // The pixel for y 10000 lies below the view's top, so the band's upper edge is inside the
        // axis window.
        assertTrue(chart.getPixelForValues(700, 10000, YAxis.AxisDependency.LEFT).y > 0);
        click(R.id.spectrumImgBtn);
        // A second click empties both sets rather than removing them, so the data-set indices stay
        // fixed.
        assertTrue(set(1).getEntryList().isEmpty() && set(2).getEntryList().isEmpty());

        View left = page.findViewById(R.id.lightAnalysisLeftView);
        // The arrow toggles the left panel between GONE and VISIBLE.
        click(R.id.hideImgBtn);
        assertEquals(View.GONE, left.getVisibility());
        click(R.id.hideImgBtn);
        assertEquals(View.VISIBLE, left.getVisibility());
    }

    private void click(int id) {
        page.findViewById(id).performClick();
    }

    private List<Boolean> buttonsEnabled() {
        return Arrays.asList(page.findViewById(R.id.startBtn).isEnabled(), page.findViewById(R.id.stopBtn).isEnabled(),
                page.findViewById(R.id.spectrumImgBtn).isEnabled());
    }

    /** Stops and waits until no command is in flight, so no late frame outlives the test. */
    private void stop() {
        click(R.id.stopBtn);
        TestApp.waitForCommandsSent();
    }

    private LineDataSet set(int index) {
        return chart.getData().getDataSets().get(index);
    }

    /** The spectrum line holds the latest frame's points, y averaged over the last `kept` frames. */
    private void assertDrawn(int kept) {
        List<Entry> drawn = set(0).getEntryList();
        // The sizes must match the latest frame, and each x must equal that frame's x exactly.
        assertEquals(recorder.latest().size(), drawn.size());
        for (int j = 0; j < drawn.size(); j++) {
            float sum = 0;
            // Averages the y at index j over the last kept frames. For example, with kept 2 and y
            // values 10 and 14, the drawn y must be 12 within 0.001.
            for (List<LightSourceInfo> frame : recorder.frames.subList(recorder.frames.size() - kept, recorder.frames.size())) {
                sum += frame.get(j).getYValue();
            }
            assertEquals(recorder.latest().get(j).getXValue(), drawn.get(j).getX(), 0f);
            assertEquals(sum / kept, drawn.get(j).getY(), 1e-3f);
        }
    }

    // Flattens the entries into x, y pairs in order, so a two-entry set gives four values.
    private static List<Float> values(LineDataSet set) {
        List<Float> values = new ArrayList<>();
        for (Entry entry : set.getEntryList()) {
            values.add(entry.getX());
            values.add(entry.getY());
        }
        return values;
    }
}
