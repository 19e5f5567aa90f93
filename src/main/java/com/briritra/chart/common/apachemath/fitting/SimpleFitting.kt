package com.briritra.chart.common.apachemath.fitting

/**
 * A fitted curve y = f(x).
 */
interface SimpleFitting {
    fun value(x: Double): Double
}
