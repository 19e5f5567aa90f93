/*
 * Starts the app, plugs a device in over USB, runs one collection on the light page, then draws
 * the window and saves it as a PNG. The run ends only when the chart's first data set holds a full
 * spectrum, and all commands are sent before the drawing is made. The mdpi qualifier fixes one dp
 * to one pixel, so the image is 1280 × 800 wide and high as the window lays out.
 */
package com.briritra.spectrum;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.spectrometer.Spectrometer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * The start example (README): starts the app from its launcher activity, links the spectrometer
 * stand-in over USB, runs one collection on the light-analysis page and writes the main screen to
 * target/screenshots/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1280dp-h800dp-land-mdpi",
        shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})
public class StartExample {

    @After
    public void tearDown() {
        TestApp.finish();
    }

    @Test
    public void startAndShowTheMainScreen() throws IOException {
        SpectrumMainActivity main = TestApp.start();
        TestApp.connectUsb(main);
        // The first Start button in the tree is the one on the light page, shown first.
        main.findViewById(R.id.startBtn).performClick();
        LineChart chart = main.findViewById(R.id.lightAnalysisRightView).findViewById(R.id.lineChart);
        // Waiting on the chart rather than on LiveData ensures the drawn screen already shows the
        // spectrum.
        TestApp.waitFor(() -> chart.getData().getDataSets().get(0).getEntryList().size() == Spectrometer.POINTS);
        main.findViewById(R.id.stopBtn).performClick();
        // Waits until queued commands have gone out, so none is left pending when the activity
        // finishes.
        TestApp.waitForCommandsSent();

        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The screenshot.dir system property picks the folder; without it, the file goes to
        // target/screenshots.
        File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), "main-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Main screen written to " + png.getAbsolutePath());
    }
}
