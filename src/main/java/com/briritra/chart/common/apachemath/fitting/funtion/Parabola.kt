package com.briritra.chart.common.apachemath.fitting.funtion

import com.briritra.chart.common.apachemath.fitting.SimpleFitting
import com.briritra.chart.view.mpchart.data.Entry
import org.apache.commons.math3.fitting.PolynomialCurveFitter
import org.apache.commons.math3.fitting.WeightedObservedPoints

/**
 * The least-squares parabola y = a·x² + b·x + c through the points.
 */
class Parabola(points: ArrayList<Entry>) : SimpleFitting {
    val a: Double
    val b: Double
    val c: Double

    init {
        val observed = WeightedObservedPoints()
        points.forEach { observed.add(it.x.toDouble(), it.y.toDouble()) }
        // Coefficients in ascending powers: c, b, a.
        val coefficients = PolynomialCurveFitter.create(2).fit(observed.toList())
        c = coefficients[0]
        b = coefficients[1]
        a = coefficients[2]
    }

    override fun value(x: Double): Double = a * x * x + b * x + c
}
