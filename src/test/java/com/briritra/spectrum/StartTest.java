/*
 * Boots the app through its launcher the way Android does and checks what the user lands on. The
 * first test relies on TestApp.start to run the welcome activity's timed hand-over, then inspects
 * the main activity's pager and the page fragments under its main fragment. The second test drives
 * the welcome activity directly and recreates it partway through the wait, then checks that
 * exactly one start of another activity was recorded. tearDown destroys the main activity that
 * start leaves open.
 */
package com.briritra.spectrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.briritra.spectrum.view.fragment.concentration.ConcentrationFragment;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;
import com.briritra.spectrum.view.fragment.solutionanalysis.SolutionAnalysisFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @After
    public void tearDown() {
        TestApp.finish();
    }

    @Test
    public void launcherHandsOverToTheMainScreenWithItsThreePages() {
        SpectrumMainActivity main = TestApp.start();
        ViewPager2 pager = main.findViewById(R.id.fragmentViewPage2);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof SpectrumMainFragment);
        List<Class<?>> shown = new ArrayList<>();
        // The pages are read from the main fragment's child fragment manager, so the test checks
        // only that each page is present, not their order.
        for (Fragment fragment : TestApp.pages(main)) {
            shown.add(fragment.getClass());
        }
        assertTrue(shown.toString(), shown.contains(LightAnalysisFragment.class));
        assertTrue(shown.toString(), shown.contains(SolutionAnalysisFragment.class));
        assertTrue(shown.toString(), shown.contains(ConcentrationFragment.class));
    }

    @Test
    public void turningTheWelcomeScreenOpensTheMainScreenOnce() {
        ActivityController<SpectrumWelcomeActivity> welcome = Robolectric.buildActivity(SpectrumWelcomeActivity.class).setup();
        // One second into the welcome wait the activity is recreated, as on a configuration
        // change; the further 2000 ms let any pending hand-over from either instance fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        welcome.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        // Each call to getNextStartedActivity consumes one recorded start, so a null on the second
        // call shows the main activity was started only once.
        assertNotNull(shadowOf(welcome.get()).getNextStartedActivity());
        assertNull(shadowOf(welcome.get()).getNextStartedActivity());
        welcome.pause().stop().destroy();
    }
}
