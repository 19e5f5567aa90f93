/*
 * A header bar that inflates its own layout into itself and wires three radio buttons for light
 * analysis, solution analysis and concentration. Its buttons take a screenshot, browse saved
 * screenshots in a popup, or pass link-type and dialog clicks on to the host. Mode changes and
 * those clicks reach the host through lambdas set with the setter methods. The default selection
 * is made during construction, before any setter can run, so it reaches only the no-op default.
 */
package com.briritra.spectrum.headerview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ToastUtils
import com.briritra.bluetoothlib.utils.LabHelper
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutSpectrumHeaderViewBinding
import com.briritra.spectrum.dialog.PicturesDialog

class SpectrumHeaderView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The binding layout is attached to this view, which is why findViewById on this view finds
     * its children. The radio buttons and click listeners can be wired only after this step.
     */
    @SuppressLint("InflateParams")
    private fun init(context: Context) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_spectrum_header_view,
            this, true
        )
        initRadioButton()
        initListener()
    }

    private var mContext: Context? = null

    private lateinit var binding: LayoutSpectrumHeaderViewBinding

    /**
     * Built on first use. It is null when mContext is null, and the ?. calls below then do
     * nothing.
     */
    private val picturesDialog: PicturesDialog? by lazy { mContext?.let { PicturesDialog(it) } }

    /**
     * Each callback starts as a no-op lambda until the host replaces it through its setter.
     */
    private var mIOnHeadLightAnalysisListener: (() -> Unit)? = {}

    private var mIOnHeadSolutionAnalysisListener: (() -> Unit)? = {}

    private var mIOnHeadConcentrationListener: (() -> Unit)? = {}

    private var mIOnLinkTypeBtnListener: (() -> Unit)? = {}

    private var mIOnShowDialogListener: (() -> Unit)? = {}

    /**
     * This block must stay below the property declarations. Property initializers run in text
     * order, so if it moved above them, mContext's initializer would reset it to null after init
     * set it.
     */
    init {
        init(context)
        if (attrs != null) {
            retrieveAttributes(attrs)
        }
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        // Obtains the SpectrumView attributes and recycles them at once without reading any value.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        array.recycle()
    }

    private fun initRadioButton() {
        //光分析
        setBounds(
            R.drawable.bg_radiobutton_head_light_analysis,
            findViewById(R.id.headLightAnalysisRB)
        )
        //溶液分析
        setBounds(
            R.drawable.bg_radiobutton_head_solution_analysis,
            findViewById(R.id.headSolutionAnalysisRB)
        )
        //浓度
        setBounds(
            R.drawable.bg_radiobutton_head_concentration,
            findViewById(R.id.headConcentrationRB)
        )
        initRadioButtonListener()
    }

    private fun initRadioButtonListener() {
        // Each change of the checked button runs the matching mode callback. Any other id is
        // ignored.
        findViewById<RadioGroup>(R.id.headSpectrumRG).setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.headConcentrationRB -> {
                    mIOnHeadConcentrationListener?.invoke()
                }
                R.id.headLightAnalysisRB -> {
                    mIOnHeadLightAnalysisListener?.invoke()
                }
                R.id.headSolutionAnalysisRB -> {
                    mIOnHeadSolutionAnalysisListener?.invoke()
                }
            }
        }
        //默认选中光分析
        findViewById<RadioGroup>(R.id.headSpectrumRG).check(R.id.headLightAnalysisRB)
    }

    private fun initListener() {
        findViewById<Button>(R.id.screenShotBtn).setOnClickListener {
            // The cast throws ClassCastException if the view was built with a context that is not
            // a FragmentActivity.
            LabHelper.screenShot(mContext as FragmentActivity)
        }
        findViewById<Button>(R.id.showPhotoBtn).setOnClickListener {
            // If the screenshot folder has files, the popup receives the whole list, opens on the
            // first one, and is shown. Otherwise a toast reports that there are no screenshots.
            val fileList = FileUtils.listFilesInDir(LabHelper.getScreenShotPath())
            if (fileList.isNotEmpty()) {
                picturesDialog?.setData(fileList)
                picturesDialog?.setCurrentPicture(0)
                picturesDialog?.showPopupWindow()
            } else {
                ToastUtils.showLong(mContext?.getString(R.string.noScreenshot))
            }
        }
        findViewById<Button>(R.id.setLinkTypeBtn).setOnClickListener {
            mIOnLinkTypeBtnListener?.invoke()
        }
        findViewById<Button>(R.id.showDialogBtn).setOnClickListener {
            mIOnShowDialogListener?.invoke()
        }
    }

    private fun setBounds(iconId: Int, radioButton: RadioButton) {
        val drawable = resources.getDrawable(iconId)
        // Fixed at 100 by 100 pixels. setCompoundDrawables draws a drawable only within bounds
        // already set, and here places it above the text.
        drawable.setBounds(0, 0, 100, 100)
        radioButton.setCompoundDrawables(null, drawable, null, null)
    }

    /**
     * The secondary constructors delegate to the primary one, passing null attributes and style 0.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun checkSolutionAnalysisRB() {
        // This fires the group listener and so the solution-analysis callback. If that button is
        // already checked, RadioGroup does nothing and no callback runs.
        findViewById<RadioGroup>(R.id.headSpectrumRG).check(R.id.headSolutionAnalysisRB)
    }

    fun hideScanBleBtn() {
        // GONE removes the scan row from the layout rather than leaving blank space.
        findViewById<LinearLayout>(R.id.scanBleLL).visibility = GONE
    }

    fun showScanBleBtn() {
        findViewById<LinearLayout>(R.id.scanBleLL).visibility = VISIBLE
    }

    fun setOnHeadLightAnalysisListener(mIOnHeadLightAnalysisListener: (() -> Unit)) {
        this.mIOnHeadLightAnalysisListener = mIOnHeadLightAnalysisListener
    }

    fun setOnHeadSolutionAnalysisListener(mIOnHeadSolutionAnalysisListener: (() -> Unit)) {
        this.mIOnHeadSolutionAnalysisListener = mIOnHeadSolutionAnalysisListener
    }

    fun setOnHeadConcentrationListener(mIOnHeadConcentrationListener: (() -> Unit)) {
        this.mIOnHeadConcentrationListener = mIOnHeadConcentrationListener
    }

    fun setOnShowDialogListener(mIOnShowDialogListener: (() -> Unit)) {
        this.mIOnShowDialogListener = mIOnShowDialogListener
    }

    fun setOnLinkTypeBtnListener(mIOnLinkTypeBtnListener: (() -> Unit)) {
        this.mIOnLinkTypeBtnListener = mIOnLinkTypeBtnListener
    }

    /**
     * Disables the three radio buttons and four buttons; enableBtn turns the same seven back on.
     * The scan row is not part of this set.
     */
    fun disableBtn() {
        findViewById<RadioButton>(R.id.headLightAnalysisRB).isEnabled = false
        findViewById<RadioButton>(R.id.headSolutionAnalysisRB).isEnabled = false
        findViewById<RadioButton>(R.id.headConcentrationRB).isEnabled = false
        findViewById<Button>(R.id.screenShotBtn).isEnabled = false
        findViewById<Button>(R.id.showPhotoBtn).isEnabled = false
        findViewById<Button>(R.id.setLinkTypeBtn).isEnabled = false
        findViewById<Button>(R.id.showDialogBtn).isEnabled = false
    }

    fun enableBtn() {
        findViewById<RadioButton>(R.id.headLightAnalysisRB).isEnabled = true
        findViewById<RadioButton>(R.id.headSolutionAnalysisRB).isEnabled = true
        findViewById<RadioButton>(R.id.headConcentrationRB).isEnabled = true
        findViewById<Button>(R.id.screenShotBtn).isEnabled = true
        findViewById<Button>(R.id.showPhotoBtn).isEnabled = true
        findViewById<Button>(R.id.setLinkTypeBtn).isEnabled = true
        findViewById<Button>(R.id.showDialogBtn).isEnabled = true
    }

}
