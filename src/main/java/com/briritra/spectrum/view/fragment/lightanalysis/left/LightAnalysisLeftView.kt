/*
 * Builds the light-analysis side panel, which inflates its layout through data binding and sets up
 * three plus-minus controls for integration time, averaging and smoothing. The smoothing control
 * passes edited counts to a listener set with setOnSmoothCountListener. start locks the time and
 * smoothing controls during a run and stop unlocks them, while the averaging control stays
 * disabled from setup onward.
 */
package com.briritra.spectrum.view.fragment.lightanalysis.left

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutLightAnalysisLeftViewBinding
import com.briritra.spectrum.view.customview.PlusMinusControlView

class LightAnalysisLeftView : ConstraintLayout {

    private  var mContext: Context? = null
    private lateinit var binding: LayoutLightAnalysisLeftViewBinding
    private var mIOnSmoothCountListener: (count: Int) -> Unit = {}

    /**
     * Every constructor ends in the three-argument one, so init runs once whichever constructor is
     * used.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
        attrs?.also {
            retrieveAttributes(attrs)
        }
    }

    private fun init(context: Context) {
        this.mContext = context;
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Attaches the inflated layout to this view, and the findViewById calls below depend on
        // this running first.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_light_analysis_left_view, this, true)
        initSmoothCountListener()
        initData()
    }


    /**
     * Obtains the SpectrumView attributes and recycles them without reading any value.
     */
    private fun retrieveAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        typedArray.recycle()
    }


    private fun initData() {
        mContext?.getString(R.string.integrationTime)?.let {
            findViewById<PlusMinusControlView>(R.id.integralTime).setTitleName(it)
        }

        findViewById<PlusMinusControlView>(R.id.integralTime).showUnitText()
        findViewById<PlusMinusControlView>(R.id.integralTime).setNumber(10)

        mContext?.getString(R.string.averaging)?.let {
            findViewById<PlusMinusControlView>(R.id.integralCount).setTitleName(it)
        }

        mContext?.getString(R.string.smoothing)?.let {
            findViewById<PlusMinusControlView>(R.id.smoothCount).setTitleName(it)
        }

        // Averaging is never enabled again, because start and stop only toggle the other two
        // controls.
        findViewById<PlusMinusControlView>(R.id.integralCount).setDisable()
    }


    private fun initSmoothCountListener() {
        findViewById<PlusMinusControlView>(R.id.smoothCount).setMaxValue(5)
        findViewById<PlusMinusControlView>(R.id.smoothCount).setOnEditTextListener { count ->
            mIOnSmoothCountListener?.let {
                it(count)
            }
        }
    }

    fun start() {
        findViewById<PlusMinusControlView>(R.id.integralTime).setDisable()
        findViewById<PlusMinusControlView>(R.id.smoothCount).setDisable()
    }

    fun stop() {
        findViewById<PlusMinusControlView>(R.id.integralTime).setEnable()
        findViewById<PlusMinusControlView>(R.id.smoothCount).setEnable()
    }

    fun getSmoothCount(): Int {
        return findViewById<PlusMinusControlView>(R.id.smoothCount).getNumber()
    }

    fun getIntegralTime(): Int {
        return findViewById<PlusMinusControlView>(R.id.integralTime).getNumber()
    }

    /**
     * Replaces any earlier listener, because only one is kept.
     */
    fun setOnSmoothCountListener(listener: (count: Int) -> Unit) {
        mIOnSmoothCountListener = listener
    }
}
