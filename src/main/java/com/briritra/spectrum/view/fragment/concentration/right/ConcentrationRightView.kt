/*
 * A ConstraintLayout that inflates a chart panel and a list of line datasets, then appends
 * measured points to one LineDataSet as they arrive. Construction inflates the layout and applies
 * the default chart style. setConcentrationViewModel then lets the view model configure the same
 * chart, takes its point1LineDataSet as the target and connects the list to the view model's
 * adapter. drawLine and clearScreen both change the target dataset, then refresh the chart data,
 * the chart and the screen, in that order.
 */
package com.briritra.spectrum.view.fragment.concentration.right

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutConcentrationRightViewBinding
import com.briritra.spectrum.util.LabLineChartHelper
import com.briritra.spectrum.view.fragment.concentration.ConcentrationViewModel

class ConcentrationRightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr){

    private lateinit var mContext: Context
    private var binding: LayoutConcentrationRightViewBinding? = null

    private var concentrationViewModel: ConcentrationViewModel? = null
    /**
     * Target of drawLine and clearScreen, and null until setConcentrationViewModel or
     * setPointLineDataSet assigns it. While it is null, both methods skip the data change but
     * still refresh the chart.
     */
    private var mPointLineDataSet: LineDataSet? = null


    init {
        init(context)
        if(attrs != null){
            retrieveAttributes(attrs)
        }
    }

    private fun init(context: Context) {
        mContext = context
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // attachToRoot is true, so the inflated layout becomes this view's child. initChart and
        // every later findViewById lookup depend on this having run first.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_concentration_right_view, this, true)

        initChart()
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.SpectrumView).apply {

            recycle()
        }
    }

    /**
     * The view model configures the chart after initChart has applied the default style, so its
     * settings are applied last. The target dataset and the list adapter are set up here too.
     */
    fun setConcentrationViewModel(concentrationViewModel: ConcentrationViewModel){
        this.concentrationViewModel = concentrationViewModel
        concentrationViewModel.initChart(findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart))
        this.mPointLineDataSet = concentrationViewModel.point1LineDataSet

        initRecyclerView()
    }

    /**
     * Returns the point currently marked by the chart's highlight line, or null when none is.
     */
    fun getSelectedWValue(): Entry? = findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).highlightedLineValue

    /**
     * Turns drawing of the highlight line values on or off; getSelectedWValue reads the point that
     * line marks.
     */
    fun selectWValue(isChecked: Boolean){
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).setDrawHighLineValues(isChecked)
    }

    fun setPointLineDataSet(pointLineDataSet: LineDataSet){
        this.mPointLineDataSet = pointLineDataSet
    }

    /**
     * Appends one measured point, with x as wavelength and y as intensity to match the axis
     * titles. For example, xValue 550 and yValue 120 add Entry(550, 120) at the end of the
     * dataset, after checkRange has been run for it on the chart.
     */
    fun drawLine(lightSourceInfo: LightSourceInfo) {
        val entry = Entry(lightSourceInfo.xValue, lightSourceInfo.yValue)
        //检查是否超出允许的范围
        LabLineChartHelper.checkRange(findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart), entry)
        //更新数据
        mPointLineDataSet?.addEntry(entry)
        // let the chart know it's data has changed
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
        //刷新chart
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        // The data, the chart and the view are refreshed in this order, so the chart recomputes
        // from the new entries before it redraws.
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    private fun initChart(){
        // Axis titles come from string resources with fixed unit suffixes: lux for intensity and
        // nm for wavelength.
        findViewById<View>(R.id.chartLayout).findViewById<TextView>(R.id.yAixText).text = resources.getString(R.string.intensity)+"(lux)"
        findViewById<View>(R.id.chartLayout).findViewById<TextView>(R.id.xAixText).text = resources.getString(R.string.waveLength)+"(nm)"

        val lineChart = findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart)

        LabLineChartHelper.setDefaultStyleForChart(lineChart)

        // The legend is turned off; line colors and names appear in the rows of the tip list
        // instead.
        lineChart.legend.isEnabled = false
    }

    private fun initRecyclerView() {
        findViewById<RecyclerView>(R.id.tipRecyclerView).layoutManager = LinearLayoutManager(mContext)
        // The adapter is attached before initAdapter runs, so whatever the view model loads into
        // it appears in this list.
        findViewById<RecyclerView>(R.id.tipRecyclerView).adapter = concentrationViewModel?.pointLineDataSetAdapter

        concentrationViewModel?.initAdapter()
    }

    fun clearScreen() {
        // Only the entries are removed. The dataset object stays in place, so later drawLine calls
        // keep adding to it.
        mPointLineDataSet?.entryList?.clear()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).data.notifyDataChanged()
        //刷新chart
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        findViewById<View>(R.id.chartLayout).findViewById<LineChart>(R.id.lineChart).invalidate()
    }
}
