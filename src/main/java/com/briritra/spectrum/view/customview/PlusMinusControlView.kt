/*
 * A compound view with a title, a number field between minus and plus buttons, and a unit label.
 * The buttons change the text by one. A TextWatcher clamps the text to at least 1, and to at most
 * 5 once setMaxValue has received a positive number. Each accepted value is passed as an Int to
 * the function set through setOnEditTextListener. The child views are reached through findViewById
 * after inflation, not through the binding field.
 */
package com.briritra.spectrum.view.customview

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ToastUtils
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutPlusMinusControlViewBinding
import com.briritra.spectrum.util.SwrMathUtils

class PlusMinusControlView : ConstraintLayout {

    private lateinit var binding: LayoutPlusMinusControlViewBinding
    private var mContext: Context? = null
    /**
     * Only the sign matters: any positive value switches on the cap of 5, whatever the number. The
     * default of -1 leaves the value uncapped.
     */
    private var maxValue: Int = -1
    /**
     * Starts as a no-op and is only replaced by the non-null function given to
     * setOnEditTextListener, so the null checks below always pass.
     */
    private var mIOnEditTextListener: ((value: Int) -> Unit)? = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
        if (attrs != null) retrieveAttributes(attrs)
    }

    private fun init(context: Context) {
        mContext = context
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout and
        // findViewById in this class finds them. initListener relies on this.
        binding = DataBindingUtil.inflate(
            inflater as LayoutInflater, R.layout.layout_plus_minus_control_view, this, true
        )
        initListener()
    }

    private fun retrieveAttributes(attrs: AttributeSet) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        typedArray.recycle()
    }

    private fun initListener() {
        val minusBtn = findViewById<Button>(R.id.minusBtn)
        minusBtn.setOnClickListener {
            // Non-numeric text is ignored. Above 1 the value drops by one; at 1 or below a toast
            // appears and the text stays as it is. setText fires the watcher, which already
            // reports the new value, and the check below reports it again. So "3" becomes "2" and
            // the listener receives 2 twice.
            if (SwrMathUtils.isNumeric(findViewById<EditText>(R.id.numberEdt).text.toString())) {
                val number = Integer.parseInt(findViewById<EditText>(R.id.numberEdt).text.toString())
                if (number > 1) {
                    findViewById<EditText>(R.id.numberEdt).setText(
                        (Integer.parseInt(
                            findViewById<EditText>(R.id.numberEdt).text.toString()
                        ) - 1).toString()
                    )
                } else {
                    ToastUtils.showLong(mContext?.getString(R.string.minValue1))
                }
                if (mIOnEditTextListener != null && !TextUtils.isEmpty(findViewById<EditText>(R.id.numberEdt).text.toString()))
                    mIOnEditTextListener?.invoke(Integer.parseInt(findViewById<EditText>(R.id.numberEdt).text.toString()))
            }
        }

        val plusBtn = findViewById<Button>(R.id.plusBtn)
        plusBtn.setOnClickListener {
            // With a positive maxValue and the text at 5, the click sets 6. The watcher at once
            // replaces it with 5 and reports 5, and the check below reports 5 again. Overflow ends
            // the same way: 2147483647 + 1 wraps to -2147483648, which the watcher turns into 1.
            if (SwrMathUtils.isNumeric(findViewById<EditText>(R.id.numberEdt).text.toString())) {
                findViewById<EditText>(R.id.numberEdt).setText(
                    (Integer.parseInt(
                        findViewById<EditText>(R.id.numberEdt).text.toString()
                    ) + 1).toString()
                )

                if (maxValue > 0) {
                    val number = Integer.parseInt(findViewById<EditText>(R.id.numberEdt).text.toString())
                    if (number > 5) {
                        findViewById<EditText>(R.id.numberEdt).setText("5")
                    }
                }

            }
            if (mIOnEditTextListener != null && !TextUtils.isEmpty(findViewById<EditText>(R.id.numberEdt).text.toString()))
                mIOnEditTextListener?.invoke(Integer.parseInt(findViewById<EditText>(R.id.numberEdt).text.toString()))
        }

        findViewById<EditText>(R.id.numberEdt)?.addTextChangedListener(object : TextWatcher {
            // Runs for typing and for every setText, including this watcher's own corrections,
            // which re-enter afterTextChanged with the corrected text before this call goes on.
            override fun afterTextChanged(editable: Editable?) {
                if (editable != null) {
                    if (SwrMathUtils.isNumeric(editable.toString())) {
                        val number = Integer.parseInt(editable.toString())
                        // For example, a typed 0 becomes 1, and 7 becomes 5 only while maxValue is
                        // positive.
                        if (number < 1) {
                            findViewById<EditText>(R.id.numberEdt).setText("1")
                        }

                        if (maxValue > 0) {
                            val current = Integer.parseInt(editable.toString())
                            if (current > 5) {
                                findViewById<EditText>(R.id.numberEdt).setText("5")
                            }
                        }
                    } else {
                        findViewById<EditText>(R.id.numberEdt).setText("1")
                    }
                }
                // A correction above has replaced the text and already notified with it; this
                // stale editable is then not passed on.
                if (mIOnEditTextListener != null && editable === findViewById<EditText>(R.id.numberEdt).text && !TextUtils.isEmpty(
                        editable.toString()
                    )
                )
                    mIOnEditTextListener?.invoke(Integer.parseInt(editable.toString()))
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Takes effect at the next text change or plus click; the current text is not rechecked.
     */
    fun setMaxValue(maxValue: Int) {
        this.maxValue = maxValue
    }

    fun setTitleName(title: String) {
        findViewById<TextView>(R.id.titleName).text = title
    }

    fun hideUnitText() {
        findViewById<TextView>(R.id.unit).visibility = View.GONE
    }

    fun showUnitText() {
        findViewById<TextView>(R.id.unit).visibility = View.VISIBLE
    }

    fun setNumber(value: Int) {
        // Passes through the watcher like typed input, so setNumber(0) leaves 1 and reports 1 to
        // the listener.
        findViewById<EditText>(R.id.numberEdt).setText("" + value)
    }

    fun getNumber(): Int {
        // Falls back to 1, the same floor the watcher enforces.
        return if (SwrMathUtils.isNumeric(findViewById<EditText>(R.id.numberEdt).text.toString())){
            Integer.parseInt(findViewById<EditText>(R.id.numberEdt).text.toString())
        }else{
            1
        }
    }

    fun setOnEditTextListener(listener: ((Int) -> Unit)) {
        this.mIOnEditTextListener = listener
    }

    fun setDisable(){
        // Blocks only user input; setNumber still changes the text and notifies the listener.
        findViewById<Button>(R.id.minusBtn).isEnabled = false
        findViewById<Button>(R.id.plusBtn).isEnabled = false
        findViewById<EditText>(R.id.numberEdt).isEnabled = false
    }

    fun setEnable(){
        findViewById<Button>(R.id.minusBtn).isEnabled = true
        findViewById<Button>(R.id.plusBtn).isEnabled = true
        findViewById<EditText>(R.id.numberEdt).isEnabled = true
    }
}
