/*
 * Builds a left-hand control panel that inflates its own layout, sets up three plus-minus controls
 * and a nested radio group, and forwards user choices to callbacks. Construction runs init, which
 * inflates the layout into this view and then sets up labels, the radio group and the smoothing
 * listener in that order. Callers register their lambdas afterwards through the setters, and
 * events that fire earlier reach only the empty default lambdas. start and stop toggle which
 * controls are enabled, and getIntegralTime reads the current integration time.
 */
package com.briritra.spectrum.view.fragment.solutionanalysis.left

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.briritra.radiobuttonlib.NestedRadioGroup
import com.briritra.radiobuttonlib.NestedRadioLayout
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutSolutionAnalysisLeftViewBinding
import com.briritra.spectrum.view.customview.PlusMinusControlView

class SolutionAnalysisLeftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: LayoutSolutionAnalysisLeftViewBinding
    private var mContext: Context? = null
    /**
     * Each callback defaults to an empty lambda; its setter replaces it rather than chaining, so
     * only the last registered lambda is called.
     */
    private var mIOnLightSourceRBClickListener: (() -> Unit) = {}
    private var mIOnPurpleLightSourceRBClickListener: (() -> Unit) = {}

    private var mIOnGreenLightSourceRBClickListener: (() -> Unit) = {}

    private var mIOnSmoothCountListener: ((Int) -> Unit) = {}

    init {
        init(context)
        attrs?.apply {
            retrieveAttributes(this)
        }
    }

    private fun init(context: Context) {
        mContext = context
        // Inflating with attachToRoot true adds the layout as children of this view, which lets
        // the findViewById calls below find the controls, so this must run before initData.
        binding = DataBindingUtil.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE,
            ) as LayoutInflater,
            R.layout.layout_solution_analysis_left_view,
            this,
            true,
        )
        initData()
        initChartNestedRadioGroup()
        initSmoothCountListener()
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        typedArray.recycle()
    }

    private fun initData() {
        findViewById<PlusMinusControlView>(R.id.integralTime).showUnitText()
        mContext?.getString(R.string.integrationTime)?.let {
            findViewById<PlusMinusControlView>(R.id.integralTime).setTitleName(it)
        }
        // Integration time starts at 10, and getIntegralTime returns 10 until the user changes it.
        findViewById<PlusMinusControlView>(R.id.integralTime).setNumber(10)
        mContext?.getString(R.string.averaging)?.let {
            findViewById<PlusMinusControlView>(R.id.integralCount).setTitleName(it)
        }
        mContext?.getString(R.string.smoothing)?.let {
            findViewById<PlusMinusControlView>(R.id.smoothCount).setTitleName(it)
        }

        // Averaging is disabled here, and neither start nor stop re-enables it.
        findViewById<PlusMinusControlView>(R.id.integralCount).setDisable()
    }

    private fun initChartNestedRadioGroup() {
        findViewById<NestedRadioGroup>(R.id.nestedRadioGroup).setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                com.phywe.spectrometerapp.R.id.lightSourceRB -> {
                    mIOnLightSourceRBClickListener?.invoke()
                }
                com.phywe.spectrometerapp.R.id.purpleLightSourceRB -> {
                    mIOnPurpleLightSourceRBClickListener?.invoke()
                }
                com.phywe.spectrometerapp.R.id.greenLightSourceRB -> {
                    mIOnGreenLightSourceRBClickListener?.invoke()
                }
            }
        }
        // Selects the first light source during construction; if this raises the checked-change
        // callback, it reaches only the empty default lambda, since no setter can have run yet.
        findViewById<NestedRadioGroup>(R.id.nestedRadioGroup).check(com.phywe.spectrometerapp.R.id.lightSourceRB)
    }

    /**
     * Locks the three light-source choices and leaves the plus-minus controls as they are.
     */
    fun start() {
        findViewById<NestedRadioLayout>(R.id.lightSourceRB).isEnabled = false
        findViewById<NestedRadioLayout>(R.id.purpleLightSourceRB).isEnabled = false
        findViewById<NestedRadioLayout>(R.id.greenLightSourceRB).isEnabled = false
    }

    /**
     * Re-enables integration time, smoothing and all three light-source choices.
     */
    fun stop() {
        findViewById<PlusMinusControlView>(R.id.integralTime).setEnable()
        findViewById<PlusMinusControlView>(R.id.smoothCount).setEnable()
        findViewById<NestedRadioLayout>(R.id.lightSourceRB).isEnabled = true
        findViewById<NestedRadioLayout>(R.id.purpleLightSourceRB).isEnabled = true
        findViewById<NestedRadioLayout>(R.id.greenLightSourceRB).isEnabled = true
    }

    private fun initSmoothCountListener() {
        // Smoothing is capped at 5, and each edit passes the new count to the registered smoothing
        // callback.
        findViewById<PlusMinusControlView>(R.id.smoothCount).setMaxValue(5)
        findViewById<PlusMinusControlView>(R.id.smoothCount).setOnEditTextListener {
            if (mIOnSmoothCountListener != null) {
                mIOnSmoothCountListener?.invoke(it)
            }
        }
    }

    fun getIntegralTime() : Int{
        return findViewById<PlusMinusControlView>(R.id.integralTime).getNumber()
    }

    /**
     * Replaces the smoothing callback, which receives the count from the smoothing control on each
     * edit.
     */
    fun setOnSmoothCountListener(listener: ((Int) -> Unit)) {
        mIOnSmoothCountListener = listener
    }

    fun setOnLightSourceRBClickListener(listener: (() -> Unit)) {
        mIOnLightSourceRBClickListener = listener
    }

    fun setOnPurpleLightSourceRBClickListener(listener: (() -> Unit)) {
        mIOnPurpleLightSourceRBClickListener = listener
    }

    fun setOnGreenLightSourceRBClickListener(listener: (() -> Unit)) {
        mIOnGreenLightSourceRBClickListener = listener
    }
}
