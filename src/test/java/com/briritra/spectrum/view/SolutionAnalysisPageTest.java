/*
 * Exercises the solution-analysis page: collecting a dark spectrum, then a reference, then a
 * sample, and checking the two curves the page derives from them, plus its lamp and smoothing
 * controls. The baselines live in the CollectionLightData singleton, so they are emptied before
 * the app starts and again after teardown, keeping tests from seeing each other's values. setUp
 * switches to the page, waits for the command sent on arrival and for the queue to drain, and only
 * then starts the FrameRecorder. Commands the Spectrometer receives are compared as hex strings
 * built by lamp.
 */
package com.briritra.spectrum.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;


import com.briritra.bluetoothlib.entity.LightSourceInfo;
import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.chart.view.mpchart.data.Entry;
import com.briritra.chart.view.mpchart.data.LineDataSet;
import com.briritra.spectrometer.Spectrometer;
import com.briritra.spectrum.R;
import com.briritra.spectrum.SpectrumMainActivity;
import com.briritra.spectrum.TestApp;
import com.briritra.spectrum.view.fragment.CollectionLightData;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;
import com.briritra.spectrum.view.fragment.solutionanalysis.SolutionAnalysisFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** The solution-analysis page driven through its buttons, checked against the stand-in's frames. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land",
        shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})
public class SolutionAnalysisPageTest {
    private SpectrumMainActivity main;
    private TestApp.FrameRecorder recorder;
    private Spectrometer spectrometer;
    private View page;
    private LineChart chart;

    @Before
    public void setUp() {
        // Cleared before start so the page cannot pick up baselines left in the same process by an
        // earlier test.
        resetBaselines();
        main = TestApp.start();
        spectrometer = TestApp.connectUsb(main);
        int before = spectrometer.commandsReceived().size();
        main.findViewById(R.id.headSolutionAnalysisRB).performClick();
        // The page opens the lamp when it comes to the front.
        TestApp.waitFor(() -> spectrometer.commandsReceived().size() > before);
        TestApp.waitForCommandsSent();
        page = TestApp.page(main, SolutionAnalysisFragment.class);
        chart = page.findViewById(R.id.lineChart);
        recorder = new TestApp.FrameRecorder();
    }

    @After
    public void tearDown() {
        recorder.close();
        TestApp.finish();
        resetBaselines();
    }

    private static void resetBaselines() {
        CollectionLightData.INSTANCE.setDarkFirstLightList(new ArrayList<>());
        CollectionLightData.INSTANCE.setReferenceFirstLightList(new ArrayList<>());
    }

    @Test
    public void darkThenReferenceThenSampleGiveAbsorbanceAndTransmittance() {
        // Sample collection stays off until both baselines exist.
        assertFalse(enabled(R.id.startBtn));
        spectrometer.blockLightPath();
        click(R.id.darkLightBtn);
        // While a collection runs, the lamp choice is locked.
        assertFalse(enabled(R.id.purpleLightSourceRB));
        List<LightSourceInfo> dark = recorder.next();
        // The dark frame is drawn unchanged in set 0, and the reference later in set 1; points are
        // compared as x,y strings, so the floats must match exactly.
        assertEquals(entries(dark), points(set(0)));
        stop();
        // A dark baseline alone does not enable the start button.
        assertFalse(enabled(R.id.startBtn));

        spectrometer.emptyLightPath();
        click(R.id.referenceLightBtn);
        List<LightSourceInfo> reference = recorder.next();
        assertEquals(entries(reference), points(set(1)));
        stop();
        // With both baselines stored, sample collection becomes available.
        assertTrue(enabled(R.id.startBtn));

        spectrometer.putSample(1, 500);
        click(R.id.startBtn);
        List<LightSourceInfo> sample = recorder.next();
        List<String> absorbance = new ArrayList<>(), transmittance = new ArrayList<>();
        // Recomputes the page's curves. The value is 100 times (sample minus dark) divided by
        // (reference minus dark), and the second curve is 100 minus that value; for dark 10,
        // reference 110 and sample 60, both come to 50. Wavelengths where the reference equals the
        // dark value are skipped, and the page's lists must skip the same points for the
        // comparison to hold.
        for (int j = 0; j < sample.size(); j++) {
            float span = reference.get(j).getYValue() - dark.get(j).getYValue();
            if (span != 0) {
                float value = 100 * (sample.get(j).getYValue() - dark.get(j).getYValue()) / span;
                absorbance.add(point(sample.get(j).getXValue(), value));
                transmittance.add(point(sample.get(j).getXValue(), 100 - value));
            }
        }
        // More than half the points must survive the zero-span filter, so the comparison cannot
        // pass on an almost empty list.
        assertTrue(absorbance.size() > Spectrometer.POINTS / 2);
        assertEquals(absorbance, points(set(2)));
        assertEquals(transmittance, points(set(3)));
        // Once a sample is shown, the baseline curves are cleared from the chart.
        assertTrue(set(0).getEntryList().isEmpty() && set(1).getEntryList().isEmpty());
        stop();
    }

    @Test
    public void framesOfALightAnalysisRunAreNoBaselines() {
        // A run on the light-analysis page posts frames through the same DeviceManager; on coming
        // back, both the stored dark baseline and the dark curve must still be empty.
        main.findViewById(R.id.headLightAnalysisRB).performClick();
        View lightPage = TestApp.page(main, LightAnalysisFragment.class);
        lightPage.findViewById(R.id.startBtn).performClick();
        recorder.next();
        lightPage.findViewById(R.id.stopBtn).performClick();
        TestApp.waitForCommandsSent();
        main.findViewById(R.id.headSolutionAnalysisRB).performClick();
        assertTrue(CollectionLightData.INSTANCE.getDarkFirstLightList().isEmpty());
        assertTrue(set(0).getEntryList().isEmpty());
    }

    @Test
    public void lampButtonsSendTheirCommandsSmoothingBendsTheCurvesAndTheArrowHidesThePanel() {
        // Each lamp choice first turns the other two lamps off and then turns its own on, in that
        // order: purple switches on lamp 5, green lamp 6 and the plain source lamp 4.
        assertCommands(R.id.purpleLightSourceRB, lamp(4, 0), lamp(6, 0), lamp(5, 1));
        assertCommands(R.id.greenLightSourceRB, lamp(4, 0), lamp(5, 0), lamp(6, 1));
        assertCommands(R.id.lightSourceRB, lamp(5, 0), lamp(6, 0), lamp(4, 1));

        View smoothing = page.findViewById(R.id.smoothCount);
        // One step up switches all four curves to cubic, and one step down restores linear.
        smoothing.findViewById(R.id.plusBtn).performClick();
        for (int i = 0; i < 4; i++) {
            assertEquals(LineDataSet.Mode.CUBIC_BEZIER, set(i).getMode());
        }
        smoothing.findViewById(R.id.minusBtn).performClick();
        for (int i = 0; i < 4; i++) {
            assertEquals(LineDataSet.Mode.LINEAR, set(i).getMode());
        }
        // typed text out of range, or not a number, is set back to 1, and 1 is what the curves get
        EditText count = smoothing.findViewById(R.id.numberEdt);
        count.setText("x");
        count.setText("0");
        assertEquals("1", count.getText().toString());
        for (int i = 0; i < 4; i++) {
            assertEquals(LineDataSet.Mode.LINEAR, set(i).getMode());
        }

        View left = page.findViewById(R.id.solutionAnalysisLeftView);
        click(R.id.hideImgBtn);
        assertEquals(View.GONE, left.getVisibility());
        click(R.id.hideImgBtn);
        assertEquals(View.VISIBLE, left.getVisibility());
    }

    @Test
    public void aCollectionKeepsTheChosenLamp() {
        // After green is chosen, a dark collection first re-sends green's three commands, so
        // collecting does not fall back to another lamp.
        assertCommands(R.id.greenLightSourceRB, lamp(4, 0), lamp(5, 0), lamp(6, 1));
        int before = spectrometer.commandsReceived().size();
        click(R.id.darkLightBtn);
        recorder.next();
        stop();
        List<String> commands = spectrometer.commandsReceived();
        // Only the first three commands after the click are checked; whatever follows them is not.
        assertEquals(Arrays.asList(lamp(4, 0), lamp(5, 0), lamp(6, 1)), commands.subList(before, before + 3));
    }

    private void assertCommands(int id, String... expected) {
        int before = spectrometer.commandsReceived().size();
        click(id);
        // Waits first for the expected count, since no command may have arrived when the click
        // returns, then for the queue to drain. It then requires that nothing beyond the expected
        // commands arrived.
        TestApp.waitFor(() -> spectrometer.commandsReceived().size() >= before + expected.length);
        TestApp.waitForCommandsSent();
        List<String> commands = spectrometer.commandsReceived();
        assertEquals(Arrays.asList(expected), commands.subList(before, commands.size()));
    }

    /** A lamp command frame: FE 00, length 8, lamp, on, XOR, CE. */
    public static String lamp(int type, int on) {
        // For example, lamp(4, 0) XORs 0xFE, 8, 4 and 0 to 0xF2 and gives FE0000080400F2CE.
        return String.format(Locale.ROOT, "FE000008%02X%02X%02XCE", type, on, 0xFE ^ 8 ^ type ^ on);
    }

    private void click(int id) {
        page.findViewById(id).performClick();
    }

    private boolean enabled(int id) {
        return page.findViewById(id).isEnabled();
    }

    /** Stops and waits until no command is in flight, so no late frame meets the next run or test. */
    private void stop() {
        click(R.id.stopBtn);
        TestApp.waitForCommandsSent();
    }

    private LineDataSet set(int index) {
        return chart.getData().getDataSets().get(index);
    }

    // Builds the same x,y strings from a frame so that it can be compared with the points of a
    // data set.
    private static List<String> entries(List<LightSourceInfo> frame) {
        List<String> points = new ArrayList<>();
        for (LightSourceInfo info : frame) {
            points.add(point(info.getXValue(), info.getYValue()));
        }
        return points;
    }

    private static List<String> points(LineDataSet set) {
        List<String> points = new ArrayList<>();
        for (Entry entry : set.getEntryList()) {
            points.add(point(entry.getX(), entry.getY()));
        }
        return points;
    }

    private static String point(float x, float y) {
        // The concatenation uses Float.toString, so values differing in their last bit give
        // different strings and the comparison is exact.
        return x + "," + y;
    }
}
