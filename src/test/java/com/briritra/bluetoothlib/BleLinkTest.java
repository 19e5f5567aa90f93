/*
 * Robolectric tests that drive the BLE link through the app's own dialogs. startOnBle picks BLE in
 * the link-type dialog, and openAndScan opens the device list and starts a scan. The Spectrometer
 * advertises, so the list can show it, connect to it and answer commands with notifications.
 * collectOneSpectrum runs Start and Stop on the light page and waits for DeviceManager to publish
 * a new list. SwrBleManager and DeviceManager are singletons that outlive each test, so tearDown
 * disconnects whatever is still connected and waits out the command delay.
 */
package com.briritra.bluetoothlib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.briritra.bluetoothlib.ble.SwrBleManager;
import com.briritra.bluetoothlib.entity.LightSourceInfo;
import com.briritra.spectrometer.Spectrometer;
import com.briritra.spectrum.R;
import com.briritra.spectrum.SpectrumMainActivity;
import com.briritra.spectrum.TestApp;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The device list dialog scans, connects over BLE, and notified bytes become spectra. */
@RunWith(RobolectricTestRunner.class)
public class BleLinkTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own
     * Spectrometer and its own advertisements.
     */
    private final Spectrometer spectrometer = new Spectrometer();
    /**
     * The same singleton serves every test in the run; its sensor LiveData keeps the last spectrum
     * from an earlier test.
     */
    private final DeviceManager deviceManager = DeviceManager.getInstance();

    @After
    public void tearDown() {
        // A test that stopped before its end may leave a connection open; disconnecting here keeps
        // it from reaching the next test.
        if (SwrBleManager.getInstance().getConnectedDeviceInfo() != null) {
            spectrometer.disconnectBle();
        }
        TestApp.finish();
        // BLE waits 8 s after a collection command: let it pass so that no later test waits for it
        TestApp.waitForCommandsSent();
    }

    @Test
    public void scanConnectNotifyAndCloseStopsTheScan() {
        SpectrumMainActivity main = startOnBle();
        // Advertised before the scan starts, so it becomes row 0; the device advertised during the
        // scan becomes row 1.
        spectrometer.advertiseBle("Spectrometer", "00:11:22:33:44:55");

        Dialog bleList = openAndScan(main);
        Spectrometer.advertiseOtherBle("Other", "00:11:22:33:44:66"); // found while the scan runs
        RecyclerView list = bleList.findViewById(R.id.recyclerView);
        // Polls until both advertisements are bound as rows; asserting at once could see an empty
        // list.
        TestApp.waitFor(() -> list.getChildCount() == 2);
        assertEquals("Spectrometer", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        assertEquals("Other", ((TextView) list.getChildAt(1).findViewById(R.id.name)).getText().toString());
        // A row must be selected before Connect, and a successful connect closes the dialog, which
        // is what the next wait detects.
        list.getChildAt(0).performClick();
        bleList.findViewById(R.id.connectBtn).performClick();
        TestApp.waitFor(() -> !bleList.isShowing());
        // toastText is package-private in UsbLinkTest and is shared here because both tests read
        // the same custom toast view.
        assertEquals(main.getString(R.string.deviceConnected), UsbLinkTest.toastText());

        collectOneSpectrum(main);
        // The first written command is the collection frame in the layout FrameTest checks:
        // integration time 0x000A = 10, then 0x2710 in the delay field, then checksum C0 (the XOR
        // of every byte before it), CE, and the five-byte 55 tail that BLE frames carry.
        assertEquals("FE0000100300000A011100002710C0CE5555555555", spectrometer.commandsReceived().get(0));

        // The shadow scanner counts active scans, so the test can tell whether Close really stops
        // scanning.
        ShadowBluetoothLeScanner scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        Dialog again = openAndScan(main);
        // Exactly one scan is active, so the second open does not stack a new scan on top of a
        // still-running one.
        assertEquals(1, scanner.getActiveScans().size());
        again.findViewById(R.id.close).performClick();
        assertTrue(scanner.getActiveScans().isEmpty());
        assertFalse(again.isShowing());
    }

    @Test
    public void aModuleWithOneCharacteristicForWriteAndNotifyConnects() {
        SpectrumMainActivity main = startOnBle();
        // The 16-bit ids ffe0 and ffe1 are set into the standard Bluetooth base UUID; ffe1 is
        // passed twice, so the same characteristic serves both write and notify.
        String ffe0 = "0000ffe0-0000-1000-8000-00805f9b34fb", ffe1 = "0000ffe1-0000-1000-8000-00805f9b34fb";
        spectrometer.advertiseBle("Spectrometer", "00:11:22:33:44:77", ffe0, ffe1, ffe1);
        Dialog bleList = openAndScan(main);
        RecyclerView list = bleList.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> list.getChildCount() == 1);
        list.getChildAt(0).performClick();
        // The count is taken before Connect, so the wait below reacts only to the toast that this
        // connect raises.
        int toasts = ShadowToast.shownToastCount();
        bleList.findViewById(R.id.connectBtn).performClick();
        TestApp.waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals(main.getString(R.string.deviceConnected), UsbLinkTest.toastText());
        // A full spectrum arriving shows that commands written to ffe1 and notifications read from
        // ffe1 both work.
        collectOneSpectrum(main);
    }

    /**
     * Clicking the BLE radio and then OK confirms the choice; Cancel would keep the earlier link
     * type.
     */
    private static SpectrumMainActivity startOnBle() {
        SpectrumMainActivity main = TestApp.start();
        main.findViewById(R.id.setLinkTypeBtn).performClick();
        Dialog linkType = ShadowDialog.getLatestDialog();
        linkType.findViewById(R.id.bleRB).performClick();
        linkType.findViewById(R.id.okBtn).performClick();
        return main;
    }

    /** Start and stop on the light page: the written command comes back as a whole spectrum. */
    private void collectOneSpectrum(SpectrumMainActivity main) {
        View page = TestApp.page(main, LightAnalysisFragment.class);
        // The list reference is saved so that the wait below compares identity; only a newly
        // published list ends it.
        List<LightSourceInfo> before = deviceManager.getSensorDataLive().getValue();
        page.findViewById(R.id.startBtn).performClick();
        TestApp.waitFor(() -> deviceManager.getSensorDataLive().getValue() != before);
        page.findViewById(R.id.stopBtn).performClick();
        // The published list holds one point per spectrum pixel, so a frame cut short or joined to
        // another would fail here.
        assertEquals(Spectrometer.POINTS, deviceManager.getSensorDataLive().getValue().size());
    }

    private static Dialog openAndScan(SpectrumMainActivity main) {
        main.findViewById(R.id.showDialogBtn).performClick();
        // The latest dialog is the device list that showDialogBtn has just opened, and its scan
        // button starts scanning.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.scan).performClick();
        TestApp.waitFor(() -> true);
        return dialog;
    }
}
