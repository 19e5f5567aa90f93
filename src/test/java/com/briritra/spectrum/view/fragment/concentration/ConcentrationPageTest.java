package com.briritra.spectrum.view.fragment.concentration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.chart.view.mpchart.components.YAxis;
import com.briritra.spectrometer.Spectrometer;
import com.briritra.spectrum.R;
import com.briritra.spectrum.SpectrumMainActivity;
import com.briritra.spectrum.TestApp;
import com.briritra.spectrum.view.fragment.CollectionLightData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land", shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})
public class ConcentrationPageTest {
    private SpectrumMainActivity main;
    private Spectrometer spectrometer;

    @After
    public void tearDown() {
        TestApp.finish();
        CollectionLightData.INSTANCE.setDarkFirstLightList(new ArrayList<>());
        CollectionLightData.INSTANCE.setReferenceFirstLightList(new ArrayList<>());
    }

    private void collectOn(int buttonId, View page) {
        int before = spectrometer.commandsReceived().size();
        page.findViewById(buttonId).performClick();
        TestApp.waitFor(() -> spectrometer.commandsReceived().size() > before);
        TestApp.waitFor(() -> true);
        page.findViewById(R.id.stopBtn).performClick();
    }

    private View openPage() {
        main = TestApp.start();
        spectrometer = TestApp.connectUsb(main);
        main.findViewById(R.id.headSolutionAnalysisRB).performClick();
        TestApp.waitFor(() -> true);
        View solution = main.findViewById(R.id.solutionAnalysisLeftView).getRootView();
        return solution;
    }

    @Test
    public void explore() {
        main = TestApp.start();
        spectrometer = TestApp.connectUsb(main);
        main.findViewById(R.id.headSolutionAnalysisRB).performClick();
        TestApp.waitFor(() -> true);
        View solution = (View) main.findViewById(R.id.solutionAnalysisLeftView).getParent();
        spectrometer.blockLightPath();
        long t0 = System.currentTimeMillis();
        solution.findViewById(R.id.darkLightBtn).performClick();
        TestApp.waitFor(() -> CollectionLightData.INSTANCE.getDarkFirstLightList().size() > 0);
        solution.findViewById(R.id.stopBtn).performClick();
        spectrometer.emptyLightPath();
        solution.findViewById(R.id.referenceLightBtn).performClick();
        TestApp.waitFor(() -> CollectionLightData.INSTANCE.getReferenceFirstLightList().size() > 0);
        solution.findViewById(R.id.stopBtn).performClick();
        System.out.println("DARKREF ms " + (System.currentTimeMillis() - t0));
        main.findViewById(R.id.headConcentrationRB).performClick();
        TestApp.waitFor(() -> true);
        View page = (View) main.findViewById(R.id.concentrationLeftView).getParent();
        RecyclerView list = page.findViewById(R.id.tipRecyclerView);
        System.out.println("LIST children " + list.getChildCount() + " h=" + list.getHeight());
        LineChart chart = page.findViewById(R.id.lineChart);
        System.out.println("CHART " + chart.getWidth() + "x" + chart.getHeight() + " start=" + page.findViewById(R.id.startBtn).isEnabled());
        double[] conc = {0.2, 0.5, 0.8, 0.35};
        int[] rows = {R.id.concentrationOneLL, R.id.concentrationTwoLL, R.id.concentrationThreeLL, R.id.unknownNameLL};
        int[] names = {R.id.nameOne, R.id.nameTwo, R.id.nameThree};
        for (int i = 0; i < 4; i++) {
            page.findViewById(rows[i]).performClick();
            if (i < 3) ((TextView) page.findViewById(names[i])).setText(String.valueOf(conc[i]));
            spectrometer.putSample(conc[i], 570);
            int set = i < 3 ? i : 13;
            page.findViewById(R.id.startBtn).performClick();
            TestApp.waitFor(() -> chart.getData().getDataSets().get(set).getEntryList().size() == Spectrometer.POINTS);
            page.findViewById(R.id.stopBtn).performClick();
            System.out.println("SERIES " + i + " ms " + (System.currentTimeMillis() - t0));
        }
        TestApp.waitFor(() -> true);
        CheckBox select = page.findViewById(R.id.selectValueCX);
        select.performClick();
        PointF p = chart.getPixelForValues(570f, 0f, YAxis.AxisDependency.LEFT);
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, p.x, p.y, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, p.x, p.y, 0));
        System.out.println("HL " + chart.getHighlightedLineValue().getX());
        select.performClick();
        TestApp.waitFor(() -> true);
        for (int id : new int[]{R.id.valueOne, R.id.valueTwo, R.id.valueThree, R.id.unknownValue}) {
            System.out.println("VALUE " + ((TextView) page.findViewById(id)).getText());
        }
        System.out.println("FIT enabled " + page.findViewById(R.id.fitLineBtn).isEnabled());
        page.findViewById(R.id.fitLineBtn).performClick();
        TestApp.waitFor(() -> true);
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog() + " unknownName=" + ((TextView) page.findViewById(R.id.unknownName)).getText());
        LineChart fit = ShadowDialog.getLatestDialog().findViewById(R.id.lineChart);
        for (int s = 0; s < 2; s++) {
            System.out.println("FITSET " + s + " n=" + fit.getData().getDataSets().get(s).getEntryList().size());
        }
        fit.getData().getDataSets().get(0).getEntryList().forEach(e -> System.out.println("PT " + e.getX() + "," + e.getY()));
        select.performClick();
        select.performClick();
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
