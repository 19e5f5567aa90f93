/*
 * Custom ConstraintLayout that inflates a data-bound layout holding a line chart and plots
 * light-source spectrum readings on it. Construction inflates the layout and styles the chart.
 * After that, setLightAnalysisViewModel must be called, because drawLine, smooth and the band
 * toggle all work on data sets kept in that view model. Each drawing method ends by notifying the
 * chart data, then the chart, then invalidating, so the changed entries are redrawn.
 */
package com.briritra.spectrum.view.fragment.lightanalysis.right

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutLightAnalysisRightViewBinding
import com.briritra.spectrum.util.LabLineChartHelper
import com.briritra.spectrum.view.fragment.lightanalysis.LightAnalysisViewModel

class LightAnalysisRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var binding: LayoutLightAnalysisRightViewBinding
    private var mContext: Context? = null
    private var lightAnalysisViewModel: LightAnalysisViewModel? = null

    init {
        // Runs before attribute handling, so the chart views exist before anything else touches
        // them.
        this.init(context)
        attrs?.run {
            retrieveAttributes(this)
        }
    }
    private fun init(context: Context) {
        mContext = context
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this layout is what lets the later findViewById calls on this view reach
        // chartLayout and the chart inside it.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_light_analysis_right_view, this, true)
        initChart()
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        array.recycle()
    }

    fun setLightAnalysisViewModel(lightAnalysisViewModel: LightAnalysisViewModel) {
        this.lightAnalysisViewModel = lightAnalysisViewModel
        //初始化图表
        val lineChart = findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart)
        // Hands the view model the same chart instance that the drawing methods below refresh.
        lightAnalysisViewModel.initChart(lineChart)
    }

    /**
     * Acts as a toggle. If the band is drawn, both edge sets are emptied, which hides it.
     * Otherwise the band is built, so calling this twice returns the chart to its earlier look.
     */
    fun showSpectrumImg(lightAnalysisViewModel: LightAnalysisViewModel) {
        //限制范围矩形
        if (lightAnalysisViewModel.imageUpLineDataSet.entryList.size > 0) { //画过就清除
            lightAnalysisViewModel.imageUpLineDataSet.entryList.clear()
            lightAnalysisViewModel.imageDownLineDataSet.entryList.clear()
        } else { //未画
            // The band spans x 400 to 700, with its upper edge at y 10000 and its lower edge at y
            // -10000. Its left top corner is also passed to checkRange with the chart.
            val upEntry = Entry(400.0f, 10000.0f)
            lightAnalysisViewModel.imageUpLineDataSet.addEntry(upEntry)
            lightAnalysisViewModel.imageUpLineDataSet.addEntry(Entry(700.0f, 10000.0f))
            lightAnalysisViewModel.imageDownLineDataSet.addEntry(Entry(400.0f, -10000.0f))
            lightAnalysisViewModel.imageDownLineDataSet.addEntry(Entry(700.0f, -10000.0f))
            LabLineChartHelper.checkRange(findViewById<View>(R.id.chartLayout).findViewById(R.id.lineChart), upEntry)
            // The fill drawable is set only on API 18 and later. A null mContext also yields a
            // null drawable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                val drawableLine: Drawable? = mContext?.let { ContextCompat.getDrawable(it, R.drawable.visiblerangeimage) }
                lightAnalysisViewModel.imageUpLineDataSet.setFillDrawable(drawableLine)
                lightAnalysisViewModel.imageDownLineDataSet.setFillDrawable(drawableLine)
            }
        }
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    /**
     * Adds exactly one point per call, at the reading's x value.
     */
    fun drawLine(lightSourceInfo: LightSourceInfo, count: Int) {
        val pointEntry: Entry
        // A single measurement plots the reading's own y value unchanged.
        if (count == 1) {//单次
            pointEntry = Entry(lightSourceInfo.xValue, lightSourceInfo.yValue)
            LabLineChartHelper.checkRange(findViewById<View>(R.id.chartLayout).findViewById(R.id.lineChart), pointEntry)
            lightAnalysisViewModel?.pointLineDataSet?.addEntry(pointEntry)
        } else {//固定次
            // Averages the y value at lightSourceInfo.index across every stored sweep. For
            // example, sweeps giving 10, 20 and 30 there produce the point (x, 20). Each inner
            // list must have an element at that index.
            var sum = 0f
            if (lightAnalysisViewModel?.totalLightSourceInfoList != null) {
                for (j in 0 until lightAnalysisViewModel?.totalLightSourceInfoList!!.size) {
                    sum += lightAnalysisViewModel?.totalLightSourceInfoList!![j][lightSourceInfo.index].yValue
                }
            }
            pointEntry = Entry(lightSourceInfo.xValue, sum / lightAnalysisViewModel?.totalLightSourceInfoList!!.size)
            LabLineChartHelper.checkRange(findViewById<View>(R.id.chartLayout).findViewById(R.id.lineChart), pointEntry)
            lightAnalysisViewModel?.pointLineDataSet?.addEntry(pointEntry)
        }

        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).invalidate()
    }


    private fun initChart() {
        // The localized axis titles get their units appended here: lux for intensity and nm for
        // wavelength.
        findViewById<View>(R.id.chartLayout).findViewById<TextView>(R.id.yAixText).text = resources.getString(R.string.intensity) + "(lux)"
        findViewById<View>(R.id.chartLayout).findViewById<TextView>(R.id.xAixText).text = resources.getString(R.string.waveLength) + "(nm)"
        val lineChart = findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart)
        //设置基础样式
        LabLineChartHelper.setDefaultStyleForChart(lineChart)
        // The legend is switched off after the default style is applied, so the helper's setting
        // cannot override it.
        lineChart.legend.isEnabled = false
    }

    fun smooth(count: Int) {
        // Count 1 draws straight lines; any other count switches to cubic Bezier.
        lightAnalysisViewModel?.pointLineDataSet?.setDrawLineEnable(true)
        if (count == 1) {//单次
            lightAnalysisViewModel?.pointLineDataSet?.mode = LineDataSet.Mode.LINEAR
        } else {//固定次
            lightAnalysisViewModel?.pointLineDataSet?.apply {
                mode = LineDataSet.Mode.CUBIC_BEZIER
            }
        }
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    fun clearScreen() {
        // Clearing goes entirely through the helper, which receives the chart found inside
        // chartLayout.
        LabLineChartHelper.clearChart(findViewById<View>(R.id.chartLayout).findViewById(R.id.lineChart))
    }
}
