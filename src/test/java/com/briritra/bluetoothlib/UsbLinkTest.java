/*
 * Tests the USB link with the Spectrometer shadows standing in for Android's UsbManager and
 * UsbDeviceConnection, as the class annotation sets up. TestApp.connectUsb plugs the device in,
 * and unplugUsb takes it out again. collect drives the light page through one run and waits for a
 * spectrum whose peak matches the lamp. The DeviceManager singleton carries sensor data and the
 * command queue across calls, so commands sent straight to it take effect on the next run.
 */
package com.briritra.bluetoothlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.briritra.bluetoothlib.entity.LightSourceInfo;
import com.briritra.bluetoothlib.usb.SwrUsbManager;
import com.briritra.spectrometer.Spectrometer;
import com.briritra.spectrum.SpectrumMainActivity;
import com.briritra.spectrum.TestApp;
import com.briritra.spectrum.view.customview.PlusMinusControlView;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The USB link, the command queue, frames and spectra, with the stand-in plugged in over USB. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})
public class UsbLinkTest {
    // Shared singleton; its LiveData values persist between tests and between collect calls.
    private final DeviceManager deviceManager = DeviceManager.getInstance();

    @After
    public void tearDown() {
        TestApp.finish();
    }

    @Test
    public void attachingOpensTheSpectrometerAndDetachingEndsIt() {
        SpectrumMainActivity main = TestApp.start();
        Spectrometer spectrometer = TestApp.connectUsb(main);
        assertNotNull(SwrUsbManager.getInstance().mConnectedUsbDevice);
        assertEquals(main.getString(R.string.deviceInserted), toastText());
        // After attach, the light page's Start button is enabled, so a run can begin.
        assertTrue(TestApp.page(main, LightAnalysisFragment.class).findViewById(com.briritra.spectrum.R.id.startBtn).isEnabled());

        // Unplugging must close the connection, clear the stored device, publish a disconnected
        // state and toast, all of which the asserts below check.
        spectrometer.unplugUsb();
        assertFalse(spectrometer.isUsbOpen());
        assertNull(SwrUsbManager.getInstance().mConnectedUsbDevice);
        assertFalse(deviceManager.getDeviceChangedLive().getValue().getConnect());
        assertEquals(main.getString(R.string.deviceUnplugged), toastText());
    }

    @Test
    public void startOnTheLightPageBringsSpectraThatFollowLampAndIntegrationTime() {
        SpectrumMainActivity main = TestApp.start();
        Spectrometer spectrometer = TestApp.connectUsb(main);
        View page = TestApp.page(main, LightAnalysisFragment.class);

        // The integration time is 10, and the white lamp is expected to peak within 3 nm of 570.
        List<LightSourceInfo> white = collect(page, 10, 570);
        // The frame carries 0x000A = 10 as the integration time, and FD is the XOR of all bytes
        // before it.
        assertTrue(spectrometer.commandsReceived().contains("FE0000100300000A01110000000AFDCE"));
        assertEquals(Spectrometer.POINTS, white.size());

        // Both commands go through the DeviceManager queue ahead of the next Start, so the next
        // spectrum comes from the purple lamp.
        deviceManager.sendCmd(LabConstant.INSTANCE.getCMD_CT_CLOSE_LIGHT_SOURCE());
        deviceManager.sendCmd(LabConstant.INSTANCE.getCMD_CT_OPEN_PURPLE_LIGHT());
        List<LightSourceInfo> purple = collect(page, 20, 405);
        // Integration time 20 appears as 0x0014; the checksum changes to E3 accordingly.
        assertTrue(spectrometer.commandsReceived().contains("FE0000100300001401110000000AE3CE"));
        // above the dark floor (the far red end), counts grow in proportion to the integration time
        float whiteSignal = peak(white).getYValue() - white.get(3646).getYValue();
        float purpleSignal = peak(purple).getYValue() - purple.get(3646).getYValue();
        // Twice the integration time should give twice the counts above the floor at index 3646,
        // within 1%.
        assertEquals(2.0, purpleSignal / whiteSignal, 0.02);
    }

    /**
     * Start with the given integration time and Stop once a spectrum peaking at peakNm arrives (a
     * page that runs asks again after each spectrum, so an older one may still come in first).
     */
    private List<LightSourceInfo> collect(View page, int integrationTime, float peakNm) {
        ((PlusMinusControlView) page.findViewById(com.briritra.spectrum.R.id.integralTime)).setNumber(integrationTime);
        List<LightSourceInfo> before = deviceManager.getSensorDataLive().getValue();
        page.findViewById(com.briritra.spectrum.R.id.startBtn).performClick();
        // Identity change alone is not enough, because a spectrum started under the old settings
        // can still arrive; the peak must also lie within 3 nm of peakNm.
        TestApp.waitFor(() -> deviceManager.getSensorDataLive().getValue() != before
                && Math.abs(peak(deviceManager.getSensorDataLive().getValue()).getXValue() - peakNm) < 3);
        page.findViewById(com.briritra.spectrum.R.id.stopBtn).performClick();
        return deviceManager.getSensorDataLive().getValue();
    }

    // Returns the first point with the highest y; the strict comparison keeps the earliest of
    // equal maxima.
    private static LightSourceInfo peak(List<LightSourceInfo> points) {
        LightSourceInfo peak = points.get(0);
        for (LightSourceInfo point : points) {
            if (point.getYValue() > peak.getYValue()) {
                peak = point;
            }
        }
        return peak;
    }

    /** ToastUtils puts its text in a view of its own. */
    static String toastText() {
        // The text is read from the toast's custom view, since the toast's plain text is not where
        // ToastUtils puts it.
        View view = ShadowToast.getLatestToast().getView();
        return ((TextView) view.findViewById(android.R.id.message)).getText().toString();
    }
}
