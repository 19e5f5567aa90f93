/*
 * Robolectric tests of the main activity's header. The header radio buttons move the ViewPager2
 * between pages 0, 1 and 2, and the concentration tip leads to solution analysis. The link-type
 * dialog sets the device type, the command builder, the send interval and the USB attach receiver
 * in DeviceManager. A run disables the header until Stop, and the test checks the order of
 * permission requests at start. DeviceManager is a singleton, so tearDown puts the link back to
 * BLE after tests that switch it to USB.
 */
package com.briritra.spectrum;

import static android.Manifest.permission.ACCESS_COARSE_LOCATION;
import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.UtilsTransActivity;
import com.briritra.bluetoothlib.DeviceManager;
import com.briritra.bluetoothlib.LabConstant;
import com.briritra.bluetoothlib.ble.BLEDeviceCmd;
import com.briritra.bluetoothlib.usb.USBDeviceCmd;
import com.briritra.spectrometer.Spectrometer;
import com.briritra.spectrum.dialog.CollectionTipDialog;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        TestApp.finish();
        DeviceManager.getInstance().setConnectedDeviceType(LabConstant.INSTANCE.getDEVICE_TYPE_BLE());
    }

    @Test
    public void headerButtonsShowTheirPages() {
        SpectrumMainActivity main = TestApp.start();
        // Pages in order: 0 light analysis, 1 solution analysis, 2 concentration.
        ViewPager2 pager = main.findViewById(R.id.fragmentViewPage2);
        assertTrue(main.findViewById(R.id.spectrumHeaderView).isShown());
        assertTrue(((RadioButton) main.findViewById(R.id.headLightAnalysisRB)).isChecked());
        assertEquals(0, pager.getCurrentItem());
        main.findViewById(R.id.headSolutionAnalysisRB).performClick();
        assertEquals(1, pager.getCurrentItem());
        main.findViewById(R.id.headConcentrationRB).performClick();
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.headLightAnalysisRB).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void concentrationWithoutDarkAndReferenceShowsTheTipWhoseOkSwitchesToSolutionAnalysis() {
        SpectrumMainActivity main = TestApp.start();
        // With no dark or reference spectrum collected yet, choosing concentration opens
        // CollectionTipDialog instead of the page.
        main.findViewById(R.id.headConcentrationRB).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof CollectionTipDialog && tip.isShowing());
        tip.findViewById(R.id.okBtn).performClick();
        assertFalse(tip.isShowing());
        // OK in the tip both checks the solution-analysis button and moves the pager to page 1.
        assertTrue(((RadioButton) main.findViewById(R.id.headSolutionAnalysisRB)).isChecked());
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.fragmentViewPage2)).getCurrentItem());
    }

    @Test
    public void linkTypeOkSwitchesUsbAndBleAndCancelKeepsTheConfirmedChoice() {
        SpectrumMainActivity main = TestApp.start();
        chooseLinkType(main, R.id.usbRB, R.id.okBtn);
        // Choosing USB asks the user to plug the device in, through a custom toast.
        assertTrue(ShadowToast.showedCustomToast(main.getString(R.string.plugUSB), android.R.id.message));
        assertUsb(main);

        // BLE is clicked and then cancelled, so the dialog must show USB checked again and the USB
        // state must hold.
        Dialog linkType = chooseLinkType(main, R.id.bleRB, R.id.cancelBtn);
        assertTrue(((RadioButton) linkType.findViewById(R.id.usbRB)).isChecked());
        assertUsb(main);

        chooseLinkType(main, R.id.bleRB, R.id.okBtn);
        assertEquals(View.VISIBLE, main.findViewById(R.id.scanBleLL).getVisibility());
        // Switching to BLE drops the USB attach receiver.
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)));
        assertEquals(LabConstant.INSTANCE.getDEVICE_TYPE_BLE(), DeviceManager.getInstance().getDeviceType());
        assertTrue(DeviceManager.getInstance().getDeviceCmd() instanceof BLEDeviceCmd);
        // BLE waits 8000 ms between commands against 1500 ms for USB, the wait BleLinkTest's
        // tearDown sits out.
        assertEquals(8000L, DeviceManager.getInstance().getSendDataTimeInterval());
    }

    /**
     * These shadows let TestApp.connectUsb plug a device in.
     */
    @Test
    @Config(shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})
    public void aRunDisablesTheHeaderButtonsUntilStop() {
        SpectrumMainActivity main = TestApp.start();
        TestApp.connectUsb(main);
        View lightPage = TestApp.page(main, LightAnalysisFragment.class);
        lightPage.findViewById(R.id.startBtn).performClick();
        // Idling lets the run's state reach the header before the buttons are checked.
        shadowOf(Looper.getMainLooper()).idle();
        // All seven header controls, the page switches and the link, screenshot and photo buttons,
        // are disabled for the whole run.
        for (int id : new int[]{R.id.headLightAnalysisRB, R.id.headSolutionAnalysisRB, R.id.headConcentrationRB,
                R.id.screenShotBtn, R.id.showPhotoBtn, R.id.setLinkTypeBtn, R.id.showDialogBtn}) {
            assertFalse(main.findViewById(id).isEnabled());
        }
        lightPage.findViewById(R.id.stopBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.findViewById(R.id.headConcentrationRB).isEnabled());
        assertTrue(main.findViewById(R.id.setLinkTypeBtn).isEnabled());
    }

    @Test
    public void startAsksForStorageThenLocationAndDeniedForGoodOffersTheAppSettings() {
        // Registering an activity for the app-details intent lets it resolve, so the settings
        // offer can start it.
        Application app = RuntimeEnvironment.getApplication();
        Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + app.getPackageName()));
        ResolveInfo settingsApp = new ResolveInfo();
        settingsApp.activityInfo = new ActivityInfo();
        settingsApp.activityInfo.packageName = "com.android.settings";
        settingsApp.activityInfo.name = "AppDetails";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(settings, settingsApp);
        TestApp.start();

        // Storage is asked first; location is asked only after storage has its result.
        UtilsTransActivity storage = nextPermissionRequest(app);
        String[] asked = shadowOf(storage).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, asked);
        // Granting in the shadow as well as in the result keeps later permission checks consistent
        // with the answer.
        shadowOf(app).grantPermissions(asked);
        storage.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});

        UtilsTransActivity location = nextPermissionRequest(app);
        asked = shadowOf(location).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, asked);
        // Denying both location permissions is what brings up the dialog that offers the app
        // settings.
        location.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        AlertDialog openSettings = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(openSettings);
        openSettings.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started;
        // Other activities may have started in between, so started intents are skipped until the
        // settings one appears.
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (!Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(started.getAction()));
        // The settings intent targets this app through a package: URI.
        assertEquals(settings.getData(), started.getData());
    }

    /** AndroidUtilCode asks Android from its own activity: creates the next one the app started. */
    private static UtilsTransActivity nextPermissionRequest(Application app) {
        Intent started;
        do {
            started = shadowOf(app).getNextStartedActivity();
        } while (!UtilsTransActivity.class.getName().equals(started.getComponent().getClassName()));
        return Robolectric.buildActivity(UtilsTransActivity.class, started).setup().get();
    }

    /**
     * Returns the dialog so the caller can check its radio buttons after it closes; the idle lets
     * the choice take effect.
     */
    private static Dialog chooseLinkType(SpectrumMainActivity main, int typeId, int buttonId) {
        main.findViewById(R.id.setLinkTypeBtn).performClick();
        Dialog linkType = ShadowDialog.getLatestDialog();
        linkType.findViewById(typeId).performClick();
        linkType.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return linkType;
    }

    /**
     * USB state: BLE scan controls hidden, attach receiver registered, USB command builder and a
     * 1500 ms interval.
     */
    private static void assertUsb(SpectrumMainActivity main) {
        assertEquals(View.GONE, main.findViewById(R.id.scanBleLL).getVisibility());
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).hasReceiverForIntent(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED)));
        assertEquals(LabConstant.INSTANCE.getDEVICE_TYPE_USB(), DeviceManager.getInstance().getDeviceType());
        assertTrue(DeviceManager.getInstance().getDeviceCmd() instanceof USBDeviceCmd);
        assertEquals(1500L, DeviceManager.getInstance().getSendDataTimeInterval());
    }
}
