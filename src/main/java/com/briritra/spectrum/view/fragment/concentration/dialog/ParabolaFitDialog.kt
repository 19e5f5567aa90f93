/*
 * Shows measured (x, y) points in a dialog chart, fits a parabola to them and maps a y value back
 * to an x on that parabola. Callers pass the points to drawLineChart, which replaces the point
 * series, asks MathUtils for the fitted curve's coordinates, builds the Parabola used for the
 * reverse lookup and rescales the chart. addUnKnownPoint only appends a marker and does not refit.
 * getParabolaXValue needs drawLineChart to have run first, because parabola is set there.
 */
package com.briritra.spectrum.view.fragment.concentration.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.TextView
import com.briritra.chart.common.apachemath.MathUtils
import com.briritra.chart.common.apachemath.fitting.FittingConst
import com.briritra.chart.common.apachemath.fitting.funtion.Parabola
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.R
import com.briritra.spectrum.util.LabLineChartHelper
import kotlin.math.abs
import kotlin.math.sqrt

class ParabolaFitDialog(context: Context) : Dialog(context) {
    /**
     * The getter runs findViewById on every access, so it only finds the chart layout once init
     * has called setContentView.
     */
    private val fmChartLayout: View get() = findViewById(R.id.fmChartLayout)

    var mContext: Context
    /**
     * Green series of the measured points, drawn with circles of radius 3 and joined by a line.
     */
    private val pointLineDataSet: LineDataSet = run {
        val pointLineDataSet =
            LabLineChartHelper.createLineSet(ArrayList(), "", "#00ff00")
        pointLineDataSet.isDrawLineEnable = true
        pointLineDataSet.setCircleRadius(3f)
        return@run pointLineDataSet
    }

    /**
     * Red series of the fitted curve, drawn as a line with no circles.
     */
    private val fitLineDataSet: LineDataSet = run {
        val lineDataSet =
            LabLineChartHelper.createLineSet(ArrayList(), "", "#ff0000")
        lineDataSet.isDrawLineEnable = true
        lineDataSet.setDrawCircles(false)
        return@run lineDataSet
    }

    private lateinit var parabola: Parabola

    init {
        mContext = context
        setContentView(R.layout.dialog_parabola_fit)
        initView()
    }

    private fun initView() {
        (fmChartLayout.findViewById<TextView>(R.id.xAixText)).text =
            mContext.getString(R.string.concentration)
        (fmChartLayout.findViewById<TextView>(R.id.yAixText)).text =
            mContext.getString(R.string.absorptivity)

        initChart()
    }

    private fun initChart() {
        val chartView = fmChartLayout.findViewById<LineChart>(R.id.lineChart)
        LabLineChartHelper.setDefaultStyleForChart(chartView)
        chartView.legend.isEnabled = false
        // Both series are added to the chart's existing data once, and later calls only change
        // their entries.
        chartView.data.addDataSet(pointLineDataSet)
        chartView.data.addDataSet(fitLineDataSet)
    }

    fun drawLineChart(entryList: List<Entry>) {
        // The old points are cleared first, so each call replaces the series rather than adding to
        // it.
        pointLineDataSet.entryList.clear()
        entryList.forEach {
            LabLineChartHelper.checkRange(
                fmChartLayout.findViewById<LineChart>(R.id.lineChart),
                it
            )
            pointLineDataSet.addEntry(it)
            // The chart is refreshed after every point, not once after the loop.
            fmChartLayout.findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
            fmChartLayout.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
            fmChartLayout.findViewById<LineChart>(R.id.lineChart).invalidate()
        }

        drawParabolaFitChart()
    }


    fun addUnKnownPoint(
        xValue: Double,
        yValue: Double
    ) {
        pointLineDataSet.addEntry(Entry(xValue.toFloat(), yValue.toFloat()))
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    private fun drawParabolaFitChart() {
        fitLineDataSet.entryList.clear()

        val data = MathUtils.instance.getFittingData(
            FittingConst.FittingParabola,
            pointLineDataSet.entryList
        )

        // The Parabola is built from the same entries just used for the fit, and getParabolaXValue
        // uses it later.
        parabola = Parabola(pointLineDataSet.entryList as ArrayList<Entry>)
        MathUtils.instance.getFitFunction(
            FittingConst.FittingParabola,
            pointLineDataSet.entryList
        )

        if (data.isNotEmpty()) {
            // Each row of data is read as x at index 0 and y at index 1. Curve points are added
            // only when the first two rows each hold more than one value.
            if (data[0].size > 1 && data[1].size > 1) {
                data.forEach {
                    val entry = Entry(it[0].toFloat(), it[1].toFloat())
                    fitLineDataSet.addEntry(entry)
                }
            }
            fitLineDataSet.notifyDataSetChanged()
        }

        // Clearing the fixed axis limits lets the axes follow the data again before fitScreen
        // resets the zoom.
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).xAxis.resetAxisMaximum()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).xAxis.resetAxisMinimum()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).axisLeft.resetAxisMaximum()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).axisLeft.resetAxisMinimum()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        fmChartLayout.findViewById<LineChart>(R.id.lineChart).fitScreen()
    }

    /**
     * Returns a value held by the shared MathUtils instance rather than by this dialog.
     */
    fun getXiShouLv() = MathUtils.instance.mFittingConstParabola

    // The x where the fitted parabola reaches yValue, on its falling side (the percent falls as the concentration rises)
    fun getParabolaXValue(yValue: Double): Double {
        // The quadratic formula is solved for a·x² + b·x + (c − yValue) = 0 with the minus root.
        // abs gives sqrt a non-negative argument, so a yValue past the vertex still yields a
        // number instead of NaN. Calling this before drawLineChart throws, because parabola is
        // lateinit.
        return (-parabola.b - sqrt(abs((parabola.b * parabola.b - 4 * parabola.a * (parabola.c - yValue))))) / (2 * parabola.a)
    }
}
