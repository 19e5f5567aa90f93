package com.briritra.spectrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.briritra.spectrum.view.fragment.concentration.ConcentrationFragment;
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisFragment;
import com.briritra.spectrum.view.fragment.solutionanalysis.SolutionAnalysisFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
