/*
 * Fits a parabola through five exact points of y = 2x² − 3x + 1 with the shared MathUtils
 * instance, then checks the coefficients and the returned curve. The coefficients are read from
 * the instance after getFittingData has run, so the fit must come first.
 */
package com.briritra.chart;

import static org.junit.Assert.assertEquals;

import com.briritra.chart.common.apachemath.MathUtils;
import com.briritra.chart.common.apachemath.fitting.FittingConst;
import com.briritra.chart.common.apachemath.fitting.funtion.Parabola;
import com.briritra.chart.view.mpchart.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParabolaFitTest {

    @Test
    public void fitFindsTheCoefficientsAndCurveOfAKnownParabola() {
        List<Entry> points = new ArrayList<>();
        // The x values are unevenly spaced, e.g. x = −1 gives y = 6 and x = 2 gives y = 3.
        for (float x : new float[]{-1f, 0.5f, 2f, 3f, 4.5f}) {
            points.add(new Entry(x, 2 * x * x - 3 * x + 1));
        }
        double[][] curve = MathUtils.Companion.getInstance().getFittingData(FittingConst.FittingParabola, points);
        Parabola parabola = MathUtils.Companion.getInstance().getMFittingConstParabola();
        assertEquals(2, parabola.getA(), 1e-4);
        assertEquals(-3, parabola.getB(), 1e-4);
        assertEquals(1, parabola.getC(), 1e-4);
        // The fitted curve spans from the first input x to the last, −1 to 4.5.
        assertEquals(-1, curve[0][0], 1e-9);
        assertEquals(4.5, curve[curve.length - 1][0], 1e-9);
        // Every curve point, not just the input points, must lie on the known parabola.
        for (double[] point : curve) {
            assertEquals(2 * point[0] * point[0] - 3 * point[0] + 1, point[1], 1e-3);
        }
    }
}
