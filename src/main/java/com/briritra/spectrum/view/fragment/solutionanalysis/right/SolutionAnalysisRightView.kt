/*
 * A custom view that plots light readings on one line chart held in its inflated layout. Inflation
 * styles the chart first, and a SolutionAnalysisViewModel, passed in later, supplies four data
 * sets: dark, reference, absorptivity and transmission. drawLine adds points one at a time, and
 * each sample point becomes two ratio points using the dark and reference readings stored at the
 * same index in the shared CollectionLightData lists. The axis-label, smoothing and clearing
 * methods change those data sets and then refresh the chart with the same three calls drawLine
 * uses.
 */
package com.briritra.spectrum.view.fragment.solutionanalysis.right

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutSolutionAnalysisRightViewBinding
import com.briritra.spectrum.util.LabLineChartHelper
import com.briritra.spectrum.view.fragment.CollectionLightData
import com.briritra.spectrum.view.fragment.LightTypeUtils
import com.briritra.spectrum.view.fragment.solutionanalysis.SolutionAnalysisViewModel

class SolutionAnalysisRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init before initChart runs, because initChart and every later method read the
     * chart through it.
     */
    private lateinit var binding: LayoutSolutionAnalysisRightViewBinding

    private var mContext: Context? = null

    private var solutionAnalysisViewModel: SolutionAnalysisViewModel? = null

    init {
        init(context)
        if (attrs != null) {
            retrieveAttributes(attrs)
        }
    }

    private fun init(context: Context) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaching to this view makes the layout's root part of this ConstraintLayout, so the
        // chart lives inside this view.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_solution_analysis_right_view, this, true)
        initChart()
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        array.recycle()
    }

    /**
     * Until this runs, every safe call on the view model's data sets in the other methods does
     * nothing, so no points are stored or cleared.
     */
    fun setSolutionAnalysisViewModel(solutionAnalysisViewModel: SolutionAnalysisViewModel) {
        this.solutionAnalysisViewModel = solutionAnalysisViewModel
        var lineChart :LineChart = binding.chartLayout.root.findViewById(R.id.lineChart)

        // The view model sets up the chart with its own data sets, so entries added to those sets
        // appear on this chart.
        solutionAnalysisViewModel.initChart(lineChart)
    }

    fun drawLine(lightSourceInfo: LightSourceInfo, lightType: Int) {
        val entry = Entry(lightSourceInfo.xValue, lightSourceInfo.yValue)
        // The new point goes to LabLineChartHelper.checkRange before any data set gets it.
        LabLineChartHelper.checkRange(binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart), entry)
        // A lightType that matches none of the three types adds nothing, but the chart is still
        // refreshed below.
        if (lightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_DARK) {
            solutionAnalysisViewModel?.pointDarkLineDataSet?.addEntry(entry)
        } else if (lightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_REFERENCE) {
            solutionAnalysisViewModel?.pointReferenceLineDataSet?.addEntry(entry)
        } else if (lightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_SAMPLE) {
            // Only plot when dark and reference values exist for this index
            if (lightSourceInfo.index <= CollectionLightData.darkFirstLightList.size - 1 && lightSourceInfo.index <= CollectionLightData.referenceFirstLightList.size - 1) {
                // Equal dark and reference readings would make the ratio below divide by zero, so
                // no point is added; for example, dark 10 and reference 10 are skipped.
                var referenceEqualsDark = CollectionLightData.referenceFirstLightList.get(lightSourceInfo.index).yValue - CollectionLightData.darkFirstLightList.get(lightSourceInfo.index).yValue == 0f
                if (!referenceEqualsDark) {
                    // Dark-corrected ratio in percent, as in the concentration table, for example
                    // sample 60, dark 10 and reference 110 give 100 * (60 - 10) / (110 - 10) = 50,
                    // and the transmission point is then 100 - 50.
                    var absorptivity =
                        100 * (lightSourceInfo.yValue - CollectionLightData.darkFirstLightList.get(lightSourceInfo.index).yValue) / (CollectionLightData.referenceFirstLightList.get(lightSourceInfo.index).yValue - CollectionLightData.darkFirstLightList.get(lightSourceInfo.index).yValue)
                    val entryAbsorptivity = Entry(
                        lightSourceInfo.xValue, absorptivity
                    )
                    // Both derived points use the sample's x value, so the two curves line up with
                    // the raw readings by wavelength.
                    solutionAnalysisViewModel?.pointAbsorptivityLineDataSet?.addEntry(entryAbsorptivity)

                    val entryTransmission = Entry(
                        lightSourceInfo.xValue, 100 - absorptivity
                    )
                    solutionAnalysisViewModel?.pointTransmissionLineDataSet?.addEntry(entryTransmission)
                }
            }
        }

        // The order matters: the data recomputes its state, the chart takes up that change, and
        // only then is a redraw requested.
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).getData().notifyDataChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    private fun initChart() {
        // The Y label starts with the lux suffix, the same text that updateYAixNameForLUX sets.
        binding.chartLayout.root.findViewById<TextView>(R.id.yAixText).text = resources.getString(R.string.intensity) + "(lux)"
        binding.chartLayout.root.findViewById<TextView>(R.id.xAixText).text = resources.getString(R.string.waveLength) + "(nm)"

        LabLineChartHelper.setDefaultStyleForChart(binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart))
        // The legend is hidden, so the curves are told apart only by the styling their data sets
        // carry.
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).legend.isEnabled = false
    }


    /**
     * Switching to intensity mode drops the derived sample curves. The dark and reference lists in
     * CollectionLightData stay, so new sample points can still be computed.
     */
    fun updateYAixNameForLUX() {
        binding.chartLayout.root.findViewById<TextView>(R.id.yAixText).text = resources.getString(R.string.intensity) + "(lux)"
        solutionAnalysisViewModel?.pointAbsorptivityLineDataSet?.entryList?.clear()
        solutionAnalysisViewModel?.pointTransmissionLineDataSet?.entryList?.clear()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).getData().notifyDataChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    fun updateYAixNameForAbsorption() {
        binding.chartLayout.root.findViewById<TextView>(R.id.yAixText).text = resources.getString(R.string.absorption)
        // Only the plotted dark and reference points are cleared. CollectionLightData keeps the
        // raw readings that drawLine still needs for the ratios.
        solutionAnalysisViewModel?.pointDarkLineDataSet?.entryList?.clear()
        solutionAnalysisViewModel?.pointReferenceLineDataSet?.entryList?.clear()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).getData().notifyDataChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    /**
     * Lines are switched on for all four data sets before the mode change.
     */
    fun smooth(count: Int) {
        //提前需要线打开
        solutionAnalysisViewModel?.pointDarkLineDataSet?.setDrawLineEnable(true)
        // The mode is set on each data set that exists. Missing sets are skipped by the safe call.
        solutionAnalysisViewModel?.pointDarkLineDataSet?.let { setSmooth(count, it) }

        solutionAnalysisViewModel?.pointReferenceLineDataSet?.setDrawLineEnable(true)
        solutionAnalysisViewModel?.pointReferenceLineDataSet?.let { setSmooth(count, it) }

        solutionAnalysisViewModel?.pointAbsorptivityLineDataSet?.setDrawLineEnable(true)
        solutionAnalysisViewModel?.pointAbsorptivityLineDataSet?.let { setSmooth(count, it) }

        solutionAnalysisViewModel?.pointTransmissionLineDataSet?.setDrawLineEnable(true)
        solutionAnalysisViewModel?.pointTransmissionLineDataSet?.let { setSmooth(count, it) }

        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).getData().notifyDataChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).invalidate()
    }

    private fun setSmooth(count: Int, lineDataSet: LineDataSet) {
        // Only a count of exactly 1 gives straight segments. Any other value, including 0 or a
        // negative number, selects cubic Bezier curves.
        if (count == 1) {
            lineDataSet.mode = LineDataSet.Mode.LINEAR
        } else {
            lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        }
    }


    fun clearScreen(lightType: Int) {
        if (lightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_DARK) {
            // Clearing the shared dark list makes later sample points fail the index check in
            // drawLine until dark readings are collected again, and the same applies to the
            // reference branch.
            CollectionLightData.darkFirstLightList.clear()
            solutionAnalysisViewModel?.pointDarkLineDataSet?.entryList?.clear()
        } else if (lightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_REFERENCE) {
            CollectionLightData.referenceFirstLightList.clear()
            solutionAnalysisViewModel?.pointReferenceLineDataSet?.entryList?.clear()
        } else if (lightType == LightTypeUtils.COLLECTION_LIGHT_TYPE_SAMPLE) {
            // Sample readings are not kept in CollectionLightData here, so only the two derived
            // curves are emptied.
            solutionAnalysisViewModel?.pointAbsorptivityLineDataSet?.entryList?.clear()
            solutionAnalysisViewModel?.pointTransmissionLineDataSet?.entryList?.clear()
        }
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).getData().notifyDataChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).notifyDataSetChanged()
        binding.chartLayout.root.findViewById<LineChart>(R.id.lineChart).invalidate()
    }
}
