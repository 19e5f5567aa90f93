package com.briritra.chart.common.apachemath

import com.briritra.chart.common.apachemath.fitting.DataCheckUtils
import com.briritra.chart.common.apachemath.fitting.FittingConst
import com.briritra.chart.common.apachemath.fitting.SimpleFitting
import com.briritra.chart.common.apachemath.fitting.funtion.Parabola
import com.briritra.chart.view.mpchart.data.Entry

/**
 * xValue去除0 类型
 */
val IgnoreZeroTypeList = arrayListOf(
  FittingConst.FittingReciprocal, FittingConst.FittingHyperbolaCurve
)

/**
 * Fits chart points with the curve of a FittingConst (only FittingParabola is offered).
 */
class MathUtils private constructor() {

    /** The parabola of the last FittingParabola fit, null before one succeeds. */
    var mFittingConstParabola: Parabola? = null
        private set

    /**
     * The fitted curve sampled across the x range of the usable points, one row {x, y} per sample;
     * empty when the points cannot be fitted.
     */
    fun getFittingData(type: FittingConst, points: MutableList<Entry>): Array<DoubleArray> {
        val function = getFitFunction(type, points) ?: return emptyArray()
        val xValues = usablePoints(type, points).map { it.x.toDouble() }
        val minX = xValues.min()
        val maxX = xValues.max()
        return Array(FIT_SAMPLES + 1) {
            val x = minX + (maxX - minX) * it / FIT_SAMPLES
            doubleArrayOf(x, function.value(x))
        }
    }

    /** The least-squares curve of [type] through the usable points, or null when they are too few. */
    fun getFitFunction(type: FittingConst, points: MutableList<Entry>): SimpleFitting? {
        require(type == FittingConst.FittingParabola) { "Unsupported fitting: ${type.fittingName}" }
        val usable = usablePoints(type, points)
        val x = DoubleArray(usable.size) { usable[it].x.toDouble() }
        val y = DoubleArray(usable.size) { usable[it].y.toDouble() }
        if (!DataCheckUtils.checkData(x, y)) return null
        return Parabola(ArrayList(usable)).also { mFittingConstParabola = it }
    }

    private fun usablePoints(type: FittingConst, points: List<Entry>): List<Entry> = points.filter {
        (type !in IgnoreZeroTypeList || it.x != 0f) &&
            DataCheckUtils.checkRange(it.x.toDouble(), it.y.toDouble(), type)
    }

    companion object {
        private const val FIT_SAMPLES = 100

        val instance: MathUtils by lazy { MathUtils() }
    }
}
