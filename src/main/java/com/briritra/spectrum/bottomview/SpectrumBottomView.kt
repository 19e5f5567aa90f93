/*
 * A bottom control bar built as a compound ConstraintLayout. On construction it inflates its
 * layout into itself and wires each button and the checkbox to a callback field. Outside code then
 * drives it in three ways: setters replace those callbacks, enable and disable methods gate
 * individual controls, and show and hide methods collapse whole rows. No child view is held in a
 * field; every method looks up its view by id on each call, so the ids in the inflated layout must
 * match those used here. Until a setter runs, each callback is an empty lambda, so early clicks do
 * nothing.
 */
package com.briritra.spectrum.bottomview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutSpectrumBottomViewBinding

class SpectrumBottomView : ConstraintLayout {

    private var mContext: Context? = null

    private lateinit var binding: LayoutSpectrumBottomViewBinding

    /**
     * Each callback starts as a no-op and holds only one listener at a time. The view listeners
     * read these fields when a click happens, so calling a setter later takes effect without
     * rewiring the views, and a second call replaces the first.
     */
    private var mIOnDarkLightClickListener: () -> Unit = { }

    private var mIOnReferenceLightClickListener: () -> Unit = { }

    private var mIOnStartClickListener: () -> Unit = { }

    private var mIOnStopClickListener: () -> Unit = { }

    private var mIOnSpectrumImgClickListener: () -> Unit = { }

    private var mIOnSelectValueCheckListener: (Boolean) -> Unit = { }

    private var mIOnFitLineClickListener: () -> Unit = { }

    /**
     * Both shorter constructors chain into the three-argument one, which passes a default style
     * attribute of 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The layout is inflated before attributes are read. The attrs argument is null when the view
     * is built in code, and then attribute reading is skipped.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        attrs?.apply {
            retrieveAttributes(attrs)
        }
    }

    private fun init(context: Context) {
        mContext = context
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Passing attachToRoot as true adds the inflated views as children of this layout, which
        // is what lets the plain findViewById calls below find them.
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_spectrum_bottom_view, this, true)
        // This must run after inflation, because each lookup searches the children that inflation
        // has just added.
        initListener()
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        typedArray.recycle()
    }

    private fun initListener() {
        findViewById<Button>(R.id.darkLightBtn).setOnClickListener { mIOnDarkLightClickListener.invoke() }

        findViewById<Button>(R.id.referenceLightBtn).setOnClickListener { mIOnReferenceLightClickListener.invoke() }

        findViewById<Button>(R.id.startBtn).setOnClickListener { mIOnStartClickListener.invoke() }

        findViewById<Button>(R.id.stopBtn).setOnClickListener { mIOnStopClickListener.invoke() }

        findViewById<Button>(R.id.spectrumImgBtn).setOnClickListener { mIOnSpectrumImgClickListener.invoke() }

        // The checkbox forwards its new state rather than a click. It fires on every checked-state
        // change, including ones made from code.
        findViewById<CheckBox>(R.id.selectValueCX).setOnCheckedChangeListener { _, isChecked ->
            mIOnSelectValueCheckListener.invoke(isChecked)
        }

        findViewById<Button>(R.id.fitLineBtn).setOnClickListener { mIOnFitLineClickListener.invoke() }

    }

    /**
     * Picks one of two drawables for the button: true selects the has-data background and false
     * selects the no-data one.
     */
    fun setDarkLightBtnBg(isHasData: Boolean) {
        if (isHasData) {
            findViewById<Button>(R.id.darkLightBtn).setBackgroundResource(R.drawable.bg_bottom_dark_light_has_data)
        } else {
            findViewById<Button>(R.id.darkLightBtn).setBackgroundResource(R.drawable.bg_bottom_dark_light_no_data)
        }
    }

    /**
     * Works the same way as setDarkLightBtnBg, but for the reference light button.
     */
    fun setReferenceLightBtnBg(isHasData: Boolean) {
        if (isHasData) {
            findViewById<Button>(R.id.referenceLightBtn).setBackgroundResource(R.drawable.bg_bottom_reference_light_has_data)
        } else {
            findViewById<Button>(R.id.referenceLightBtn).setBackgroundResource(R.drawable.bg_bottom_reference_light_no_data)
        }
    }

    /**
     * The enable and disable methods only set isEnabled. A disabled control does not deliver taps,
     * so its callback does not run until it is enabled again.
     */
    fun enableDarkLightBtn() {
        findViewById<Button>(R.id.darkLightBtn).isEnabled = true
    }

    fun disableDarkLightBtn() {
        findViewById<Button>(R.id.darkLightBtn).isEnabled = false
    }

    fun enableReferenceLightBtn() {
        findViewById<Button>(R.id.referenceLightBtn).isEnabled = true
    }

    fun disableReferenceLightBtn() {
        findViewById<Button>(R.id.referenceLightBtn).isEnabled = false
    }

    fun enableStartBtn() {
        findViewById<Button>(R.id.startBtn).isEnabled = true
    }

    fun disableStartBtn() {
        findViewById<Button>(R.id.startBtn).isEnabled = false
    }

    fun enableStopBtn() {
        findViewById<Button>(R.id.stopBtn).isEnabled = true
    }

    fun disableStopBtn() {
        findViewById<Button>(R.id.stopBtn).isEnabled = false
    }

    fun enableSpectrumImgBtn() {
        findViewById<Button>(R.id.spectrumImgBtn).isEnabled = true
    }

    fun disableSpectrumImgBtn() {
        findViewById<Button>(R.id.spectrumImgBtn).isEnabled = false
    }

    fun enableSelectValueCX() {
        findViewById<CheckBox>(R.id.selectValueCX).isEnabled = true
    }

    fun disableSelectValueCX() {
        findViewById<CheckBox>(R.id.selectValueCX).isEnabled = false
    }

    fun enableFitLineBtn() {
        findViewById<Button>(R.id.fitLineBtn).isEnabled = true
    }

    fun disableFitLineBtn() {
        findViewById<Button>(R.id.fitLineBtn).isEnabled = false
    }

    /**
     * The hide methods act on the LinearLayout rows, not on the buttons inside them. GONE removes
     * a row from layout so it takes no space, while its button keeps its enabled state.
     */
    fun hideDarkLightLL() {
        findViewById<LinearLayout>(R.id.darkLightLL).visibility = View.GONE
    }

    /**
     * Restores the row to VISIBLE so it takes space in the layout again. The button keeps the
     * enabled state it had while hidden.
     */
    fun showDarkLightLL() {
        findViewById<LinearLayout>(R.id.darkLightLL).visibility = View.VISIBLE
    }

    fun hideReferenceLightLL() {
        findViewById<LinearLayout>(R.id.referenceLightLL).visibility = View.GONE
    }

    fun showReferenceLightLL() {
        findViewById<LinearLayout>(R.id.referenceLightLL).visibility = View.VISIBLE
    }

    fun hideStartLL() {
        findViewById<LinearLayout>(R.id.startLL).visibility = View.GONE
    }

    fun showStartLL() {
        findViewById<LinearLayout>(R.id.startLL).visibility = View.VISIBLE
    }

    fun hideStopLL() {
        findViewById<LinearLayout>(R.id.stopLL).visibility = View.GONE
    }

    fun showStopLL() {
        findViewById<LinearLayout>(R.id.stopLL).visibility = View.VISIBLE
    }

    fun hideSpectrumBtnLL() {
        findViewById<LinearLayout>(R.id.spectrumBtnLL).visibility = View.GONE
    }

    fun showSpectrumBtnLL() {
        findViewById<LinearLayout>(R.id.spectrumBtnLL).visibility = View.VISIBLE
    }

    fun hideSelectValueLL() {
        findViewById<LinearLayout>(R.id.selectValueLL).visibility = View.GONE
    }

    fun showSelectValueLL() {
        findViewById<LinearLayout>(R.id.selectValueLL).visibility = View.VISIBLE
    }

    fun hideFitLineLL() {
        findViewById<LinearLayout>(R.id.fitLineLL).visibility = View.GONE
    }

    fun showFitLineLL() {
        findViewById<LinearLayout>(R.id.fitLineLL).visibility = View.VISIBLE
    }

    /**
     * Each callback setter stores its lambda in the matching field that initListener's view
     * listeners call through.
     */
    fun setOnDarkLightClickListener(listener: () -> Unit) {
        mIOnDarkLightClickListener = listener
    }

    fun setOnReferenceLightClickListener(listener: () -> Unit) {
        mIOnReferenceLightClickListener = listener
    }

    fun setOnStartClickListener(listener: () -> Unit) {
        mIOnStartClickListener = listener
    }

    fun setOnStopClickListener(listener: () -> Unit) {
        mIOnStopClickListener = listener
    }

    fun setOnSpectrumImgClickListener(listener: () -> Unit) {
        mIOnSpectrumImgClickListener = listener
    }

    /**
     * The lambda receives the checkbox's new checked value: true when it has just been checked.
     */
    fun setOnSelectValueCheckListener(listener: (Boolean) -> Unit) {
        mIOnSelectValueCheckListener = listener
    }

    fun setOnFitLineClickListener(listener: () -> Unit) {
        mIOnFitLineClickListener = listener
    }

}
