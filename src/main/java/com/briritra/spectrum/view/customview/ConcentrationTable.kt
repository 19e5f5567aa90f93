/*
 * Shows a fixed table of thirteen rows plus one unknown row, fills each row's value from chart
 * data, and reads the table back as chart entries. setValue turns a sample from a LineDataSet into
 * a percentage against the shared dark and reference lists in CollectionLightData. It writes that
 * percentage into the row chosen by a 1-based position, where 14 means the unknown row. entryList
 * and isHasThree read the table back, pairing each row's editable name with its value text.
 * Tapping a row moves the single visible marker image to that row. When a ConcentrationViewModel
 * has been set, the tap also hands that row's 0-based index, color and data set to the selection
 * listener.
 */
package com.briritra.spectrum.view.customview

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.briritra.bluetoothlib.utils.NumberUtils
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.R
import com.briritra.spectrum.databinding.LayoutConcentrationTableBinding
import com.briritra.spectrum.util.SwrMathUtils
import com.briritra.spectrum.view.fragment.CollectionLightData
import com.briritra.spectrum.view.fragment.concentration.ConcentrationViewModel
import com.briritra.spectrum.view.fragment.concentration.right.adapter.PointLineDataSetBean

/**
 * Child views are looked up by id on every call rather than cached. Every public method therefore
 * needs the layout that init inflates into this view, and the constructor chain always runs init
 * before returning.
 */
class ConcentrationTable : ConstraintLayout {
    /**
     * Assigned once in init. Because it is lateinit, reading it before init has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mContext: Context
    /**
     * Holds the unformatted percentage last computed for the unknown row. It stays 0.0 until
     * setValue is called with position 14, and it changes only in that branch.
     */
    private var mUnknownValue = 0.0
    /**
     * Nullable and read only when a row is tapped. A tap before setConcentrationViewModel still
     * moves the marker image but reports nothing to the selection listener.
     */
    private var concentrationViewModel: ConcentrationViewModel? = null

    /**
     * Binding for the inflated table layout, assigned in init. The methods below reach the child
     * views through findViewById on this view rather than through binding fields.
     */
    private lateinit var binding: LayoutConcentrationTableBinding


    /**
     * Starts as an empty lambda, not null, so setPointLineDataSet calls it and nothing happens
     * until setOnSelectedListener installs a real handler.
     */
    private var mIOnSelectedListener: ((PointLineDataSetBean) -> Unit)? = {

    }

    /**
     * Code-created instances chain to the three-argument constructor with null attributes and
     * style 0, so init still runs and retrieveAttributes is skipped.
     */
    constructor(context: Context) : this(context, null)
    /**
     * Used when the view is inflated from XML. It forwards the attribute set with a default style
     * attribute of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The only constructor that calls super, so every instance is inflated and wired before any
     * caller can reach setValue or the getters.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
        // Attributes are present only for XML inflation; the one-argument constructor passes null
        // here.
        if (attrs != null) {
            retrieveAttributes(attrs)
        }
    }

    /**
     * Inflates first and wires the tap handlers second. initClickListener finds the row containers
     * with findViewById, which cannot return them until the layout has been attached to this view.
     */
    private fun init(context: Context) {
        mContext = context
        // Gets the inflater from the context's system service instead of LayoutInflater.from; both
        // give the inflater bound to that context.
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot true, the inflated views become children of this ConstraintLayout,
        // which is what lets this view's own findViewById find valueOne, nameOne, imgOne and the
        // rest.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.layout_concentration_table, this,
            true
        )
        // The handlers capture this view and read concentrationViewModel only when a tap happens,
        // so the view model can be supplied later.
        initClickListener()
    }

    /**
     * Obtains the attributes styled by R.styleable.SpectrumView for this view and recycles them
     * straight away, without reading any value.
     */
    private fun retrieveAttributes(attrs: AttributeSet) {
        val a =
            context.obtainStyledAttributes(attrs, R.styleable.SpectrumView)
        // A TypedArray from obtainStyledAttributes has to be recycled after use, and it must not
        // be read afterwards.
        a.recycle()
    }

    /**
     * Only stores the reference. Every later tap reads the current value, so replacing the view
     * model changes the colors, names and data sets that later taps report.
     */
    fun setConcentrationViewModel(concentrationViewModel: ConcentrationViewModel) {
        this.concentrationViewModel = concentrationViewModel
    }

    /**
     * Returns the stored Double, not the text shown in the unknown cell, so it keeps full
     * precision whatever NumberUtils.formatStr rounds to.
     */
    val unknownValue: Double
        get() = mUnknownValue

    /**
     * x is the chart x value to look up, and pointLineDataSet supplies the measured y.
     * viewPosition 1 to 13 picks a table row and 14 picks the unknown row. Any other position
     * still computes the value but changes neither text nor state.
     */
    fun setValue(x: Float, pointLineDataSet: LineDataSet, viewPosition: Int) {
        // Asks the data set for the entry at x, passing 0.0f as the second argument. The entry it
        // returns supplies both the measured y and, through the next call, the index into the
        // shared lists.
        val entryForXValue =
            pointLineDataSet.getEntryForXValue(x, 0.0f)
        // Gives the entry's position within pointLineDataSet. That position serves as the common
        // index for the dark and reference lists checked below.
        val entryIndex = pointLineDataSet.getEntryIndex(entryForXValue)
        // Default that survives whenever the bounds check below fails.
        var value = 0.0f
        // The index found in the chart data set is reused to read the dark and reference lists, so
        // all three must hold their samples in the same order. If no entry is found (index -1) or
        // the index is past the end of either list, the value stays 0 and the cell shows "0.00".
        if (entryIndex >= 0 && entryIndex <= CollectionLightData.darkFirstLightList.size - 1 && entryIndex <= CollectionLightData.referenceFirstLightList.size - 1) {
            // The result places the sample between dark and reference in percent. For example, y
            // 0.5 with dark 0.1 and reference 0.9 gives 100 * 0.4 / 0.8 = 50. A sample equal to
            // dark gives 0, one equal to reference gives 100, and samples outside that span give
            // values below 0 or above 100.
            value = 100 * (entryForXValue.y - CollectionLightData.darkFirstLightList[entryIndex].yValue) /
                    (CollectionLightData.referenceFirstLightList[entryIndex].yValue - CollectionLightData.darkFirstLightList[entryIndex].yValue)
        }
        // Positions here are 1-based, while the tap handlers in initClickListener report 0-based
        // indexes. Row one is position 1 here but index 0 in a tap, and the unknown row is 14 here
        // but 13 in a tap.
        when (viewPosition) {
            // Position 1 fills the row that reports index 0 and point1LineDataSet when tapped.
            // Each branch writes formatted text that entryList later parses back. A row counts as
            // an entry only if this text passes SwrMathUtils.isNumeric and toFloat.
            1 -> {
                val textValueOne = findViewById<TextView>(R.id.valueOne)
                textValueOne.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 2 fills the row that reports index 1 and point2LineDataSet when tapped.
            2 -> {
                val textValueTwo = findViewById<TextView>(R.id.valueTwo)
                textValueTwo.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 3 fills the row that reports index 2 and point3LineDataSet when tapped.
            3 -> {
                val textValueThree = findViewById<TextView>(R.id.valueThree)
                textValueThree.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 4 fills the row that reports index 3 and point4LineDataSet when tapped.
            4 -> {
                val textValueFour = findViewById<TextView>(R.id.valueFour)
                textValueFour.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 5 fills the row that reports index 4 and point5LineDataSet when tapped.
            5 -> {
                val textValueFive = findViewById<TextView>(R.id.valueFive)
                textValueFive.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 6 fills the row that reports index 5 and point6LineDataSet when tapped.
            6 -> {
                val textValueSix = findViewById<TextView>(R.id.valueSix)
                textValueSix.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 7 fills the row that reports index 6 and point7LineDataSet when tapped.
            7 -> {
                val textValueSeven = findViewById<TextView>(R.id.valueSeven)
                textValueSeven.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 8 fills the row that reports index 7 and point8LineDataSet when tapped.
            8 -> {
                val textValueEight = findViewById<TextView>(R.id.valueEight)
                textValueEight.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 9 fills the row that reports index 8 and point9LineDataSet when tapped.
            9 -> {
                val textValueNine = findViewById<TextView>(R.id.valueNine)
                textValueNine.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 10 fills the row that reports index 9 and point10LineDataSet when tapped.
            10 -> {
                val textValueTen = findViewById<TextView>(R.id.valueTen)
                textValueTen.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 11 fills the row that reports index 10 and point11LineDataSet when tapped.
            11 -> {
                val textValueEleven = findViewById<TextView>(R.id.valueEleven)
                textValueEleven.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 12 fills the row that reports index 11 and point12LineDataSet when tapped.
            12 -> {
                val textValueTwelve = findViewById<TextView>(R.id.valueTwelve)
                textValueTwelve.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // Position 13 is the last table row that entryList and isHasThree read. It reports
            // index 12 and point13LineDataSet when tapped.
            13 -> {
                val textValueThirteen = findViewById<TextView>(R.id.valueThirteen)
                textValueThirteen.text = NumberUtils.formatValue(value.toDouble(), NumberUtils.formatStr)
            }

            // The only branch that changes state as well as text. The Double is stored first, so
            // unknownValue and the displayed unknown cell come from the same number. Neither
            // entryList nor isHasThree reads this cell.
            14 -> {
                mUnknownValue = value.toDouble()
                val textUnknownValue =
                    findViewById<TextView>(R.id.unknownValue)
                // Formats the stored field rather than value, although both hold the same number
                // at this point.
                textUnknownValue.text = NumberUtils.formatValue(mUnknownValue, NumberUtils.formatStr)
            }
        }
    }

    /**
     * Makes the thirteen row name fields editable again. The unknown row's name field and all
     * value cells are left as they are.
     */
    fun enable() {
        // The name fields are the x inputs that entryList parses, so enabling them lets the user
        // change where each row's point lands on the x axis.
        val etNameOne =
            findViewById<EditText>(R.id.nameOne)
        etNameOne.isEnabled = true
        val etNameTwo =
            findViewById<EditText>(R.id.nameTwo)
        etNameTwo.isEnabled = true
        val etNameThree =
            findViewById<EditText>(R.id.nameThree)
        etNameThree.isEnabled = true
        val etNameFour =
            findViewById<EditText>(R.id.nameFour)
        etNameFour.isEnabled = true
        val etNameFive =
            findViewById<EditText>(R.id.nameFive)
        etNameFive.isEnabled = true
        val etNameSix =
            findViewById<EditText>(R.id.nameSix)
        etNameSix.isEnabled = true
        val etNameSeven =
            findViewById<EditText>(R.id.nameSeven)
        etNameSeven.isEnabled = true
        val etNameEight =
            findViewById<EditText>(R.id.nameEight)
        etNameEight.isEnabled = true
        val etNameNine =
            findViewById<EditText>(R.id.nameNine)
        etNameNine.isEnabled = true
        val etNameTen =
            findViewById<EditText>(R.id.nameTen)
        etNameTen.isEnabled = true
        val etNameEleven =
            findViewById<EditText>(R.id.nameEleven)
        etNameEleven.isEnabled = true
        val etNameTwelve =
            findViewById<EditText>(R.id.nameTwelve)
        etNameTwelve.isEnabled = true
        val etNameThirteen =
            findViewById<EditText>(R.id.nameThirteen)
        etNameThirteen.isEnabled = true
    }

    /**
     * Mirror of enable for the same thirteen name fields. Text already typed stays in place and is
     * still read by entryList while the fields are disabled.
     */
    fun disable() {
        // Disabling only blocks input. It does not clear the field or change what entryList
        // returns for this row.
        val etNameOne =
            findViewById<EditText>(R.id.nameOne)
        etNameOne.isEnabled = false
        val etNameTwo =
            findViewById<EditText>(R.id.nameTwo)
        etNameTwo.isEnabled = false
        val etNameThree =
            findViewById<EditText>(R.id.nameThree)
        etNameThree.isEnabled = false
        val etNameFour =
            findViewById<EditText>(R.id.nameFour)
        etNameFour.isEnabled = false
        val etNameFive =
            findViewById<EditText>(R.id.nameFive)
        etNameFive.isEnabled = false
        val etNameSix =
            findViewById<EditText>(R.id.nameSix)
        etNameSix.isEnabled = false
        val etNameSeven =
            findViewById<EditText>(R.id.nameSeven)
        etNameSeven.isEnabled = false
        val etNameEight =
            findViewById<EditText>(R.id.nameEight)
        etNameEight.isEnabled = false
        val etNameNine =
            findViewById<EditText>(R.id.nameNine)
        etNameNine.isEnabled = false
        val etNameTen =
            findViewById<EditText>(R.id.nameTen)
        etNameTen.isEnabled = false
        val etNameEleven =
            findViewById<EditText>(R.id.nameEleven)
        etNameEleven.isEnabled = false
        val etNameTwelve =
            findViewById<EditText>(R.id.nameTwelve)
        etNameTwelve.isEnabled = false
        val etNameThirteen =
            findViewById<EditText>(R.id.nameThirteen)
        etNameThirteen.isEnabled = false
    }

    /**
     * Turns the table into chart points, taking each row's name field as x and its value cell as
     * y. The unknown row is never included.
     */
    val entryList: List<Entry>
        get() {
            // A new list is built on every read. Each access walks all thirteen rows and makes 26
            // view lookups, so a caller that needs the list more than once should keep the result.
            val entryList: MutableList<Entry> = ArrayList()
            val textValueOne =
                findViewById<TextView>(R.id.valueOne)
            val editNameOne =
                findViewById<EditText>(R.id.nameOne)
            // A row is added only when both texts are numeric. For example, name "2.5" with value
            // "50" gives Entry(2.5f, 50.0f), while a blank name skips the row. Skipped rows leave
            // no gap, so a list index matches the row number only when no earlier row was skipped.
            if (SwrMathUtils.isNumeric(textValueOne.text.toString()) && SwrMathUtils.isNumeric(editNameOne.text.toString())) {
                entryList.add(
                    Entry(
                        editNameOne.text.toString().toFloat(),
                        textValueOne.text.toString().toFloat()
                    )
                )
            }
            val textValueTwo =
                findViewById<TextView>(R.id.valueTwo)
            val editNameTwo =
                findViewById<EditText>(R.id.nameTwo)
            // Row two follows the same rule. Its place in the list is one less for each skipped
            // row above it.
            if (SwrMathUtils.isNumeric(textValueTwo.text.toString()) && SwrMathUtils.isNumeric(editNameTwo.text.toString())) {
                entryList.add(
                    Entry(
                        editNameTwo.text.toString().toFloat(),
                        textValueTwo.text.toString().toFloat()
                    )
                )
            }
            val textValueThree =
                findViewById<TextView>(R.id.valueThree)
            val editNameThree =
                findViewById<EditText>(R.id.nameThree)
            // Row three; same rule. The x values are added in row order, not sorted, so a caller
            // that needs ascending x has to sort the list itself.
            if (SwrMathUtils.isNumeric(textValueThree.text.toString()) && SwrMathUtils.isNumeric(editNameThree.text.toString())) {
                entryList.add(
                    Entry(
                        editNameThree.text.toString().toFloat(),
                        textValueThree.text.toString().toFloat()
                    )
                )
            }
            val textValueFour =
                findViewById<TextView>(R.id.valueFour)
            val editNameFour =
                findViewById<EditText>(R.id.nameFour)
            // Row four; both texts are read as strings and converted with Kotlin's toFloat only
            // after the numeric check passes.
            if (SwrMathUtils.isNumeric(textValueFour.text.toString()) && SwrMathUtils.isNumeric(editNameFour.text.toString())) {
                entryList.add(
                    Entry(
                        editNameFour.text.toString().toFloat(),
                        textValueFour.text.toString().toFloat()
                    )
                )
            }
            val textValueFive =
                findViewById<TextView>(R.id.valueFive)
            val editNameFive =
                findViewById<EditText>(R.id.nameFive)
            // Row five; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueFive.text.toString()) && SwrMathUtils.isNumeric(editNameFive.text.toString())) {
                entryList.add(
                    Entry(
                        editNameFive.text.toString().toFloat(),
                        textValueFive.text.toString().toFloat()
                    )
                )
            }
            val textValueSix =
                findViewById<TextView>(R.id.valueSix)
            val editNameSix =
                findViewById<EditText>(R.id.nameSix)
            // Row six; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueSix.text.toString()) && SwrMathUtils.isNumeric(editNameSix.text.toString())) {
                entryList.add(
                    Entry(
                        editNameSix.text.toString().toFloat(),
                        textValueSix.text.toString().toFloat()
                    )
                )
            }
            val textValueSeven =
                findViewById<TextView>(R.id.valueSeven)
            val editNameSeven =
                findViewById<EditText>(R.id.nameSeven)
            // Row seven; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueSeven.text.toString()) && SwrMathUtils.isNumeric(editNameSeven.text.toString())) {
                entryList.add(
                    Entry(
                        editNameSeven.text.toString().toFloat(),
                        textValueSeven.text.toString().toFloat()
                    )
                )
            }
            val textValueEight =
                findViewById<TextView>(R.id.valueEight)
            val editNameEight =
                findViewById<EditText>(R.id.nameEight)
            // Row eight; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueEight.text.toString()) && SwrMathUtils.isNumeric(editNameEight.text.toString())) {
                entryList.add(
                    Entry(
                        editNameEight.text.toString().toFloat(),
                        textValueEight.text.toString().toFloat()
                    )
                )
            }
            val textValueNine =
                findViewById<TextView>(R.id.valueNine)
            val editNameNine =
                findViewById<EditText>(R.id.nameNine)
            // Row nine; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueNine.text.toString()) && SwrMathUtils.isNumeric(editNameNine.text.toString())) {
                entryList.add(
                    Entry(
                        editNameNine.text.toString().toFloat(),
                        textValueNine.text.toString().toFloat()
                    )
                )
            }
            val textValueTen =
                findViewById<TextView>(R.id.valueTen)
            val editNameTen =
                findViewById<EditText>(R.id.nameTen)
            // Row ten; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueTen.text.toString()) && SwrMathUtils.isNumeric(editNameTen.text.toString())) {
                entryList.add(
                    Entry(
                        editNameTen.text.toString().toFloat(),
                        textValueTen.text.toString().toFloat()
                    )
                )
            }
            val textValueEleven =
                findViewById<TextView>(R.id.valueEleven)
            val editNameEleven =
                findViewById<EditText>(R.id.nameEleven)
            // Row eleven; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueEleven.text.toString()) && SwrMathUtils.isNumeric(editNameEleven.text.toString())) {
                entryList.add(
                    Entry(
                        editNameEleven.text.toString().toFloat(),
                        textValueEleven.text.toString().toFloat()
                    )
                )
            }
            val textValueTwelve =
                findViewById<TextView>(R.id.valueTwelve)
            val editNameTwelve =
                findViewById<EditText>(R.id.nameTwelve)
            // Row twelve; same rule as the rows above.
            if (SwrMathUtils.isNumeric(textValueTwelve.text.toString()) && SwrMathUtils.isNumeric(editNameTwelve.text.toString())) {
                entryList.add(
                    Entry(
                        editNameTwelve.text.toString().toFloat(),
                        textValueTwelve.text.toString().toFloat()
                    )
                )
            }
            val textValueThirteen =
                findViewById<TextView>(R.id.valueThirteen)
            val editNameThirteen =
                findViewById<EditText>(R.id.nameThirteen)
            // Row thirteen is the last row read. Nothing beyond it is checked, including the
            // unknown row.
            if (SwrMathUtils.isNumeric(textValueThirteen.text.toString()) && SwrMathUtils.isNumeric(editNameThirteen.text.toString())) {
                entryList.add(
                    Entry(
                        editNameThirteen.text.toString().toFloat(),
                        textValueThirteen.text.toString().toFloat()
                    )
                )
            }
            // Empty when no row has both a numeric name and a numeric value, for example right
            // after inflation before setValue or any typing.
            return entryList
        }

    /**
     * 对未知的数据进行校验，如果含有的数据数量少于3个，那么表示不准确
     */
    val isHasThree: Boolean
        get() {
            // Counts value cells that hold any text. Name fields are not consulted.
            var valueCount = 0
            val textValueOne =
                findViewById<TextView>(R.id.valueOne)
            // The cell only has to be non-empty. Any text counts, including "0.00" written after a
            // failed lookup in setValue.
            if (!TextUtils.isEmpty(textValueOne.text.toString())) {
                valueCount++
            }
            val textValueTwo =
                findViewById<TextView>(R.id.valueTwo)
            // Row two, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueTwo.text.toString())) {
                valueCount++
            }
            val textValueThree =
                findViewById<TextView>(R.id.valueThree)
            // Row three, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueThree.text.toString())) {
                valueCount++
            }
            val textValueFour =
                findViewById<TextView>(R.id.valueFour)
            // Row four, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueFour.text.toString())) {
                valueCount++
            }
            val textValueFive =
                findViewById<TextView>(R.id.valueFive)
            // Row five, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueFive.text.toString())) {
                valueCount++
            }
            val textValueSix =
                findViewById<TextView>(R.id.valueSix)
            // Row six, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueSix.text.toString())) {
                valueCount++
            }
            val textValueSeven =
                findViewById<TextView>(R.id.valueSeven)
            // Row seven, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueSeven.text.toString())) {
                valueCount++
            }
            val textValueEight =
                findViewById<TextView>(R.id.valueEight)
            // Row eight, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueEight.text.toString())) {
                valueCount++
            }
            val textValueNine =
                findViewById<TextView>(R.id.valueNine)
            // Row nine, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueNine.text.toString())) {
                valueCount++
            }
            val textValueTen =
                findViewById<TextView>(R.id.valueTen)
            // Row ten, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueTen.text.toString())) {
                valueCount++
            }
            val textValueEleven =
                findViewById<TextView>(R.id.valueEleven)
            // Row eleven, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueEleven.text.toString())) {
                valueCount++
            }
            val textValueTwelve =
                findViewById<TextView>(R.id.valueTwelve)
            // Row twelve, counted on the same non-empty rule.
            if (!TextUtils.isEmpty(textValueTwelve.text.toString())) {
                valueCount++
            }
            val textValueThirteen =
                findViewById<TextView>(R.id.valueThirteen)
            // Row thirteen is the last counted; the unknown value cell never adds to the count.
            if (!TextUtils.isEmpty(textValueThirteen.text.toString())) {
                valueCount++
            }
            // Three or more filled value cells give true, and exactly two give false. The test
            // differs from entryList: three filled values with blank names return true while
            // entryList is empty.
            return valueCount >= 3
        }

    /**
     * 设置未知数据中的名称，这部分不做计算
     */
    fun setUnKnownAbsorptivityValue(value: Double) {
        // Writes into the unknown row's name field, not its value cell. setValue with position 14,
        // unknownValue, entryList and isHasThree do not read this field.
        val unknownName =
            findViewById<TextView>(R.id.unknownName)
        // Wraps the formatted number in an Editable from Editable.Factory before setting it as the
        // text.
        unknownName.text = Editable.Factory.getInstance()
            .newEditable(NumberUtils.formatValue(value, NumberUtils.formatStr))
    }

    /**
     * Bundles the row's index, parsed color, color name and data set into one PointLineDataSetBean
     * for the selection listener.
     */
    private fun setPointLineDataSet(
        position: Int,
        color: Int,
        colorName: String,
        pointLineDataSet: LineDataSet
    ) {
        // The safe call skips a null listener. Because it runs inside a tap handler, the listener
        // is called on the main thread once per tap.
        mIOnSelectedListener?.invoke(PointLineDataSetBean(position, color, colorName, pointLineDataSet))
    }

    /**
     * Gives each of the fourteen row containers one tap handler. Every handler first reports the
     * row through setPointLineDataSet and then shows that row's marker image and hides the other
     * thirteen.
     */
    private fun initClickListener() {
        val unknownNameLL =
            findViewById<LinearLayout>(R.id.unknownNameLL)
        // The unknown row reports index 13 with color14String, color14Name and point14LineDataSet.
        // These are one step beyond the thirteen table rows that setValue fills through positions
        // 1 to 13.
        unknownNameLL.setOnClickListener {
            // Skipped entirely while no view model is set; the marker update below still runs.
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    13,
                    Color.parseColor(color14String),
                    color14Name,
                    point14LineDataSet
                )
            }
            // Hiding uses INVISIBLE rather than GONE, so the markers keep their space and the rows
            // do not shift when the selection moves.
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            // After this handler, the unknown row's marker is the only visible one.
            unknownImg.visibility = VISIBLE
        }

        val concentrationOneLL =
            findViewById<LinearLayout>(R.id.concentrationOneLL)
        // Row one reports index 0 with color1String, color1Name and point1LineDataSet; setValue
        // fills the same row through position 1.
        concentrationOneLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    0,
                    Color.parseColor(color1String),
                    color1Name,
                    point1LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            // Shows row one's marker. Each later statement in this handler hides one of the other
            // thirteen markers.
            imgOne.visibility = VISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            // The unknown marker is hidden too, so exactly one marker is visible after any tap on
            // any row.
            unknownImg.visibility = INVISIBLE
        }
        val concentrationTwoLL =
            findViewById<LinearLayout>(R.id.concentrationTwoLL)
        // Row two reports index 1 with color2String, color2Name and point2LineDataSet.
        concentrationTwoLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    1,
                    Color.parseColor(color2String),
                    color2Name,
                    point2LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            // Row two's marker becomes the single visible one.
            imgTwo.visibility = VISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationThreeLL =
            findViewById<LinearLayout>(R.id.concentrationThreeLL)
        // Row three reports index 2 with color3String, color3Name and point3LineDataSet.
        concentrationThreeLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    2,
                    Color.parseColor(color3String),
                    color3Name,
                    point3LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            // Row three's marker becomes the single visible one.
            imgThree.visibility = VISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationFourLL =
            findViewById<LinearLayout>(R.id.concentrationFourLL)
        // Row four reports index 3 with color4String, color4Name and point4LineDataSet.
        concentrationFourLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    3,
                    Color.parseColor(color4String),
                    color4Name,
                    point4LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            // Row four's marker becomes the single visible one.
            imgFour.visibility = VISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationFiveLL =
            findViewById<LinearLayout>(R.id.concentrationFiveLL)
        // Row five reports index 4 with color5String, color5Name and point5LineDataSet.
        concentrationFiveLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    4,
                    Color.parseColor(color5String),
                    color5Name,
                    point5LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            // Row five's marker becomes the single visible one.
            imgFive.visibility = VISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationSixLL =
            findViewById<LinearLayout>(R.id.concentrationSixLL)
        // Row six reports index 5 with color6String, color6Name and point6LineDataSet.
        concentrationSixLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    5,
                    Color.parseColor(color6String),
                    color6Name,
                    point6LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            // Row six's marker becomes the single visible one.
            imgSix.visibility = VISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationSevenLL =
            findViewById<LinearLayout>(R.id.concentrationSevenLL)
        // Row seven reports index 6 with color7String, color7Name and point7LineDataSet.
        concentrationSevenLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    6,
                    Color.parseColor(color7String),
                    color7Name,
                    point7LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            // Row seven's marker becomes the single visible one.
            imgSeven.visibility = VISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationEightLL =
            findViewById<LinearLayout>(R.id.concentrationEightLL)
        // Row eight reports index 7 with color8String, color8Name and point8LineDataSet.
        concentrationEightLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    7,
                    Color.parseColor(color8String),
                    color8Name,
                    point8LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            // Row eight's marker becomes the single visible one.
            imgEight.visibility = VISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationNineLL =
            findViewById<LinearLayout>(R.id.concentrationNineLL)
        // Row nine reports index 8 with color9String, color9Name and point9LineDataSet.
        concentrationNineLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    8,
                    Color.parseColor(color9String),
                    color9Name,
                    point9LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            // Row nine's marker becomes the single visible one.
            imgNine.visibility = VISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationTenLL =
            findViewById<LinearLayout>(R.id.concentrationTenLL)
        // Row ten reports index 9 with color10String, color10Name and point10LineDataSet.
        concentrationTenLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    9,
                    Color.parseColor(color10String),
                    color10Name,
                    point10LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            // Row ten's marker becomes the single visible one.
            imgTen.visibility = VISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationElevenLL =
            findViewById<LinearLayout>(R.id.concentrationElevenLL)
        // Row eleven reports index 10 with color11String, color11Name and point11LineDataSet.
        concentrationElevenLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    10,
                    Color.parseColor(color11String),
                    color11Name,
                    point11LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            // Row eleven's marker becomes the single visible one.
            imgEleven.visibility = VISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationTwelveLL =
            findViewById<LinearLayout>(R.id.concentrationTwelveLL)
        // Row twelve reports index 11 with color12String, color12Name and point12LineDataSet.
        concentrationTwelveLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    11,
                    Color.parseColor(color12String),
                    color12Name,
                    point12LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            // Row twelve's marker becomes the single visible one.
            imgTwelve.visibility = VISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            imgThirteen.visibility = INVISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
        val concentrationThirteenLL =
            findViewById<LinearLayout>(R.id.concentrationThirteenLL)
        // Row thirteen reports index 12 with color13String, color13Name and point13LineDataSet;
        // setValue fills the same row through position 13.
        concentrationThirteenLL.setOnClickListener {
            concentrationViewModel?.apply {
                setPointLineDataSet(
                    12,
                    Color.parseColor(color13String),
                    color13Name,
                    point13LineDataSet
                )
            }
            val imgOne =
                findViewById<ImageView>(R.id.imgOne)
            imgOne.visibility = INVISIBLE
            val imgTwo =
                findViewById<ImageView>(R.id.imgTwo)
            imgTwo.visibility = INVISIBLE
            val imgThree =
                findViewById<ImageView>(R.id.imgThree)
            imgThree.visibility = INVISIBLE
            val imgFour =
                findViewById<ImageView>(R.id.imgFour)
            imgFour.visibility = INVISIBLE
            val imgFive =
                findViewById<ImageView>(R.id.imgFive)
            imgFive.visibility = INVISIBLE
            val imgSix =
                findViewById<ImageView>(R.id.imgSix)
            imgSix.visibility = INVISIBLE
            val imgSeven =
                findViewById<ImageView>(R.id.imgSeven)
            imgSeven.visibility = INVISIBLE
            val imgEight =
                findViewById<ImageView>(R.id.imgEight)
            imgEight.visibility = INVISIBLE
            val imgNine =
                findViewById<ImageView>(R.id.imgNine)
            imgNine.visibility = INVISIBLE
            val imgTen =
                findViewById<ImageView>(R.id.imgTen)
            imgTen.visibility = INVISIBLE
            val imgEleven =
                findViewById<ImageView>(R.id.imgEleven)
            imgEleven.visibility = INVISIBLE
            val imgTwelve =
                findViewById<ImageView>(R.id.imgTwelve)
            imgTwelve.visibility = INVISIBLE
            val imgThirteen =
                findViewById<ImageView>(R.id.imgThirteen)
            // Row thirteen's marker becomes the single visible one.
            imgThirteen.visibility = VISIBLE
            val unknownImg = findViewById<ImageView>(R.id.unknownImg)
            unknownImg.visibility = INVISIBLE
        }
    }

    /**
     * Keeps a single listener, and each call replaces the previous one. It runs once for each row
     * tap made while a view model is set.
     */
    fun setOnSelectedListener(iOnSelectedListener: (PointLineDataSetBean) -> Unit) {
        mIOnSelectedListener = iOnSelectedListener
    }
}
