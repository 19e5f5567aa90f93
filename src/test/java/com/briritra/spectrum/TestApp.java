package com.briritra.spectrum;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.Utils;
import com.briritra.bluetoothlib.DeviceManager;
import com.briritra.bluetoothlib.entity.LightSourceInfo;
import com.briritra.spectrometer.Spectrometer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Starts the app as Android does and links the spectrometer stand-in the way a person would. */
public final class TestApp {
    private static ActivityController<SpectrumMainActivity> sMain;

    private TestApp() {
    }

    /** Launcher activity, its 2 s welcome, then the main activity it starts. */
    public static SpectrumMainActivity start() {
        // On a device AndroidUtilCode's provider hands it each new process's application; Robolectric
        // makes an application per test and creates providers only when used.
        Utils.init(RuntimeEnvironment.getApplication());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SpectrumWelcomeActivity welcome = Robolectric.buildActivity(SpectrumWelcomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        sMain = Robolectric.buildActivity(SpectrumMainActivity.class, shadowOf(welcome).getNextStartedActivity()).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return sMain.get();
    }

    /** Chooses USB in the link-type dialog and plugs the stand-in in (needs its USB shadows in @Config). */
    public static Spectrometer connectUsb(SpectrumMainActivity main) {
        main.findViewById(R.id.setLinkTypeBtn).performClick();
        Dialog linkType = ShadowDialog.getLatestDialog();
        linkType.findViewById(R.id.usbRB).performClick();
        linkType.findViewById(R.id.okBtn).performClick();
        Spectrometer spectrometer = new Spectrometer();
        spectrometer.plugInUsb();
        waitFor(spectrometer::isUsbOpen);
        return spectrometer;
    }

    /** The page fragments: children of the main fragment, which holds the pager. */
    public static List<Fragment> pages(SpectrumMainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container).getChildFragmentManager().getFragments();
    }

    /** The view of the page fragment of that class. */
    public static View page(SpectrumMainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : pages(main)) {
            if (type.isInstance(fragment)) {
                return fragment.requireView();
            }
        }
        throw new AssertionError(type);
    }

    /** Runs the main looper, in real time too (the command queue and USB reads run on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Destroys the main activity, which unregisters USB and drops queued commands, then lets a
     * command in flight finish (a LiveData value still posted after a test would be lost to the next).
     */
    public static void finish() {
        if (sMain != null) {
            sMain.pause().stop().destroy();
            sMain = null;
        }
        waitForCommandsSent();
    }

    /** Waits until DeviceManager's queue has sent its last command. */
    public static void waitForCommandsSent() {
        waitFor(() -> !DeviceManager.getInstance().isRunning());
    }

    /** Keeps a copy of every frame DeviceManager posts, from its creation until close(). */
    public static final class FrameRecorder {
        public final List<List<LightSourceInfo>> frames = new ArrayList<>();
        private final Observer<List<LightSourceInfo>> observer = frame -> frames.add(new ArrayList<>(frame));

        public FrameRecorder() {
            DeviceManager.getInstance().getSensorDataLive().observeForever(observer);
            // observeForever hands over the last frame of an earlier run at once.
            frames.clear();
        }

        public void close() {
            DeviceManager.getInstance().getSensorDataLive().removeObserver(observer);
        }

        public List<LightSourceInfo> next() {
            int count = frames.size();
            waitFor(() -> frames.size() > count);
            return latest();
        }

        public List<LightSourceInfo> latest() {
            return frames.get(frames.size() - 1);
        }
    }
}
