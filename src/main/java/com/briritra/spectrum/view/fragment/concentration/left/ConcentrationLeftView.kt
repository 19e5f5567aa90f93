/*
 * Presents a concentration table beside a group of three light-source options, and passes the
 * data, selection and enabled state between them and the screen that hosts it. Construction
 * inflates the layout into this view, wires the table's selection callback and the radio group's
 * check listener, and then checks the first light-source option. Most of the public methods fetch
 * the table by id and hand the call straight to it; setConcentrationTableValue adds a filter in
 * front. start and stop lock and unlock the table and all three options together. Callers register
 * plain lambdas; each setter replaces the one held before.
 */
package com.briritra.spectrum.view.fragment.concentration.left

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.radiobuttonlib.NestedRadioGroup
import com.briritra.radiobuttonlib.NestedRadioLayout
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutConcentrationLeftViewBinding
import com.briritra.spectrum.view.customview.ConcentrationTable
import com.briritra.spectrum.view.fragment.concentration.ConcentrationViewModel
import com.briritra.spectrum.view.fragment.concentration.right.adapter.PointLineDataSetBean

class ConcentrationLeftView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutConcentrationLeftViewBinding
    private var mContext: Context? = null


    private var concentrationViewModel: ConcentrationViewModel? = null

    /**
     * Kotlin runs this block before the listener properties declared further down are initialised,
     * so during construction those fields are still null.
     */
    init {
        init(context)
        attrs?.let {
            retrieveAttributes(it)
        }
    }

    private fun init(context: Context) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Inflating with attachToRoot true makes this view the parent of the layout, so every
        // later findViewById here searches this view's own children.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_concentration_left_view, this, true)

        initConcentrationTableListener()
        initChartNestedRadioGroup()
    }

    // No custom attributes are read yet; the array is obtained and released.
    private fun retrieveAttributes(attrs: AttributeSet) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)

        array.recycle()
    }

    /**
     * Keeps a reference to the model and also gives it to the table. setConcentrationTableValue
     * does not read this stored copy; it uses the model passed to it.
     */
    fun setConcentrationViewModel(concentrationViewModel: ConcentrationViewModel) {
        this.concentrationViewModel = concentrationViewModel

        findViewById<ConcentrationTable>(R.id.concentrationTable).setConcentrationViewModel(concentrationViewModel)
    }

    /**
     * Walks the fourteen point datasets in a fixed order and sends each one that has at least one
     * entry to the table, together with its 1-based index. Empty datasets are skipped. For
     * example, if only point1 and point3 have entries, setValue runs twice, with indices 1 and 3.
     */
    fun setConcentrationTableValue(xValue: Float, concentrationViewModel: ConcentrationViewModel) {
        if (concentrationViewModel.point1LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point1LineDataSet, 1)
        }

        if (concentrationViewModel.point2LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point2LineDataSet, 2)
        }

        if (concentrationViewModel.point3LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point3LineDataSet, 3)
        }

        if (concentrationViewModel.point4LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point4LineDataSet, 4)
        }

        if (concentrationViewModel.point5LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point5LineDataSet, 5)
        }

        if (concentrationViewModel.point6LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point6LineDataSet, 6)
        }

        if (concentrationViewModel.point7LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point7LineDataSet, 7)
        }

        if (concentrationViewModel.point8LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point8LineDataSet, 8)
        }

        if (concentrationViewModel.point9LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point9LineDataSet, 9)
        }

        if (concentrationViewModel.point10LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point10LineDataSet, 10)
        }

        if (concentrationViewModel.point11LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point11LineDataSet, 11)
        }

        if (concentrationViewModel.point12LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point12LineDataSet, 12)
        }

        if (concentrationViewModel.point13LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point13LineDataSet, 13)
        }

        if (concentrationViewModel.point14LineDataSet.entryList.size > 0) {
            findViewById<ConcentrationTable>(R.id.concentrationTable).setValue(xValue, concentrationViewModel.point14LineDataSet, 14)
        }
    }

    /**
     * Returns whatever unknownValue the table currently holds; no calculation is done here.
     */
    fun getUnknownValue(): Double {
        return findViewById<ConcentrationTable>(R.id.concentrationTable).unknownValue
    }

    fun setUnKnownAbsorptivityValue(xValue: Double) {
        findViewById<ConcentrationTable>(R.id.concentrationTable).setUnKnownAbsorptivityValue(xValue)
    }

    /**
     * Sends each of the three known option ids to its own callback and ignores any other id.
     */
    private fun initChartNestedRadioGroup() {
        findViewById<NestedRadioGroup>(R.id.nestedRadioGroup).apply {
            // If the group reports this check while the view is being built, the callbacks are
            // still null at that point, so the safe calls skip them. A listener set later does not
            // get the initial selection.
            setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.lightSourceRB -> {
                        mIOnLightSourceRBClickListener?.invoke()
                    }
                    R.id.purpleLightSourceRB -> {
                        mIOnPurpleLightSourceRBClickListener?.invoke()
                    }
                    R.id.greenLightSourceRB -> {
                        mIOnGreenLightSourceRBClickListener?.invoke()
                    }
                }
            }
        }
        // The listener is attached before this default check, so the order of these two steps
        // decides whether the check is reported.
        findViewById<NestedRadioGroup>(R.id.nestedRadioGroup).check(R.id.lightSourceRB)
    }

    /**
     * Returns the table's entry list as it is exposed.
     */
    fun getEntryList(): List<Entry> {
        return findViewById<ConcentrationTable>(R.id.concentrationTable).entryList
    }

    /**
     * Passes on the table's isHasThree flag unchanged.
     */
    fun isCanFit(): Boolean {
        return findViewById<ConcentrationTable>(R.id.concentrationTable).isHasThree
    }

    private fun initConcentrationTableListener() {
        // The callback field is read each time a selection is made, not captured here, so a
        // listener set after construction still takes effect.
        findViewById<ConcentrationTable>(R.id.concentrationTable).apply {
            setOnSelectedListener {
                mIOnSelectedListener?.invoke(it)
            }
        }
    }

    private fun disableBtn() {
        findViewById<NestedRadioLayout>(R.id.lightSourceRB).isEnabled = false
        findViewById<NestedRadioLayout>(R.id.purpleLightSourceRB).isEnabled = false
        findViewById<NestedRadioLayout>(R.id.greenLightSourceRB).isEnabled = false
    }

    private fun enableBtn() {
        findViewById<NestedRadioLayout>(R.id.lightSourceRB).isEnabled = true
        findViewById<NestedRadioLayout>(R.id.purpleLightSourceRB).isEnabled = true
        findViewById<NestedRadioLayout>(R.id.greenLightSourceRB).isEnabled = true
    }

    /**
     * Disables the table and all three options together; stop undoes both. The two calls are meant
     * to be used as a pair.
     */
    fun start() {
        findViewById<ConcentrationTable>(R.id.concentrationTable).disable()
        disableBtn()
    }

    fun stop() {
        findViewById<ConcentrationTable>(R.id.concentrationTable).enable()
        enableBtn()
    }

    /**
     * Holds one listener at a time, and the setter replaces it. The empty default takes effect
     * only once construction has passed this declaration.
     */
    private var mIOnSelectedListener: ((PointLineDataSetBean) -> Unit)? = {}
    fun setOnSelectedListener(listener: (PointLineDataSetBean) -> Unit) {
        mIOnSelectedListener = listener
    }

    private var mIOnLightSourceRBClickListener: (() -> Unit)? = {}
    fun setOnLightSourceRBClickListener(listener: () -> Unit) {
        mIOnLightSourceRBClickListener = listener
    }

    private var mIOnPurpleLightSourceRBClickListener: (() -> Unit)? = {}
    fun setOnPurpleLightSourceRBClickListener(listener: () -> Unit) {
        mIOnPurpleLightSourceRBClickListener = listener
    }

    private var mIOnGreenLightSourceRBClickListener: (() -> Unit)? = {}
    fun setOnGreenLightSourceRBClickListener(listener: () -> Unit) {
        mIOnGreenLightSourceRBClickListener = listener
    }

}
