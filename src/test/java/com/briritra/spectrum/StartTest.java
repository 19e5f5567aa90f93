package com.briritra.spectrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.briritra.spectrum.view.fragment.concentration.ConcentrationFragment;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;
import com.briritra.spectrum.view.fragment.solutionanalysis.SolutionAnalysisFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherHandsOverToTheMainScreenWithItsThreePages() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SpectrumWelcomeActivity.class.getName(), launch.getComponent().getClassName());

        SpectrumWelcomeActivity welcome = Robolectric.buildActivity(SpectrumWelcomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(SpectrumMainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(welcome.isFinishing());

        SpectrumMainActivity main = Robolectric.buildActivity(SpectrumMainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager2 pager = main.findViewById(R.id.fragmentViewPage2);
        assertEquals(0, pager.getCurrentItem());
        List<Class<?>> shown = new ArrayList<>();
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            shown.add(fragment.getClass());
        }
        assertTrue(shown.toString(), shown.contains(SpectrumMainFragment.class));
        assertTrue(shown.toString(), shown.contains(LightAnalysisFragment.class));
        assertTrue(shown.toString(), shown.contains(SolutionAnalysisFragment.class));
        assertTrue(shown.toString(), shown.contains(ConcentrationFragment.class));
    }
}
