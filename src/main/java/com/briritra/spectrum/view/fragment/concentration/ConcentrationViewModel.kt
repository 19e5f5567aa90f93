/*
 * Keeps fourteen chart series, each with a fixed hex color and a "#n" label, attaches them to a
 * line chart, and wraps them in rows for two list adapters, so the lists and the chart point at
 * the same LineDataSet objects. initChart must be given the chart before mLineChart is read.
 * initAdapter and initDataAdapter each build PointLineDataSetBean rows holding a zero-based index,
 * the parsed color int, the label and the series. The three light methods send device commands
 * that switch off the other two light sources before switching one on.
 */
package com.briritra.spectrum.view.fragment.concentration

import android.graphics.Color
import androidx.lifecycle.ViewModel
import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.LabConstant
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.util.LabLineChartHelper
import com.briritra.spectrum.view.fragment.concentration.left.adapter.DataTableAdapter
import com.briritra.spectrum.view.fragment.concentration.right.adapter.PointLineDataSetAdapter
import com.briritra.spectrum.view.fragment.concentration.right.adapter.PointLineDataSetBean

/**
 * State lives in a ViewModel, so the series and adapter lists outlive configuration changes while
 * the fragment rebinds its views. Calling the init methods again on the same instance appends to
 * the existing lists instead of replacing them.
 */
class ConcentrationViewModel : ViewModel() {

    /**
     * Set only by initChart; because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mLineChart: LineChart

    //数据参数和adapter
    private val dataSetList: MutableList<PointLineDataSetBean> = mutableListOf()
    /**
     * Public so the view can attach it to a list; it holds no rows until initAdapter assigns
     * dataSetList.
     */
    val pointLineDataSetAdapter: PointLineDataSetAdapter = PointLineDataSetAdapter()
    /**
     * Rows for the data table adapter, filled by initDataAdapter with the series for #1 through
     * #13.
     */
    private val leftDataList: MutableList<PointLineDataSetBean> = mutableListOf()
    private val dataTableAdapter: DataTableAdapter = DataTableAdapter()

    //颜色数据

    val color1String = "#0000ff"
    /**
     * Each colorNString feeds both the series created below and Color.parseColor in the adapter
     * rows, so editing one value recolors the chart line and its row together. For example,
     * "#00ff00" parses to 0xFF00FF00, with the alpha filled in as fully opaque.
     */
    val color2String = "#00ff00"
    val color3String = "#ff0000"
    val color4String = "#ff00ff"
    val color5String = "#ff8000"
    val color6String = "#800080"
    val color7String = "#ffc0cb"
    val color8String = "#191970"
    val color9String = "#84596b"

    /**
     * Upper-case hex digits parse the same as lower-case ones in Color.parseColor.
     */
    val color10String = "#5423AF"
    val color11String = "#123FFE"
    val color12String = "#EE3FDD"
    val color13String = "#A00FF5"
    val color14String = "#00FFFF"

    //颜色名字
    val color1Name = "#1"
    /**
     * Labels stored in each PointLineDataSetBean; the number in a name is one more than the bean
     * index, so "#1" pairs with index 0 and "#14" with index 13.
     */
    val color2Name = "#2"
    val color3Name = "#3"
    val color4Name = "#4"
    val color5Name = "#5"
    val color6Name = "#6"
    val color7Name = "#7"
    val color8Name = "#8"
    val color9Name = "#9"

    val color10Name = "#10"
    val color11Name = "#11"
    val color12Name = "#12"
    val color13Name = "#13"
    val color14Name = "#14"


    /**
     * Each series starts with an empty mutable entry list and an empty label, and
     * setDrawLineEnable is switched on. The same instance is passed to the chart and to the beans
     * of both adapters.
     */
    val point1LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color1String
    ).apply {
        this.setDrawLineEnable(true)
    }

    val point2LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color2String
    ).apply {
        this.setDrawLineEnable(true)
    }

    val point3LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color3String
    ).apply {
        this.setDrawLineEnable(true)
    }

    val point4LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color4String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point5LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color5String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point6LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color6String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point7LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color7String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point8LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color8String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point9LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color9String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point10LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color10String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point11LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color11String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point12LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color12String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point13LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color13String
    ).apply {
        this.setDrawLineEnable(true)
    }


    val point14LineDataSet: LineDataSet = LabLineChartHelper.createLineSet(
        mutableListOf(), "", color14String
    ).apply {
        this.setDrawLineEnable(true)
    }


    /**
     * 初始化自定义布局中的chartView
     */
    fun initChart(lineChart: LineChart) {
        // The chart is stored first so later code can reach it through mLineChart; the default
        // style is applied before any series is added.
        mLineChart = lineChart
        LabLineChartHelper.setDefaultStyleForChart(mLineChart)
        // The legend is turned off, and the series were created with empty labels; colors and "#n"
        // names reach the user only through the adapter rows.
        mLineChart.legend.isEnabled = false
        // Relies on lineChart.data being non-null here. The fourteen series are appended in order
        // #1 to #14, after whatever data sets the chart already holds. Calling initChart twice
        // adds the same instances again.
        mLineChart.data.addDataSet(point1LineDataSet)
        mLineChart.data.addDataSet(point2LineDataSet)
        mLineChart.data.addDataSet(point3LineDataSet)
        mLineChart.data.addDataSet(point4LineDataSet)
        mLineChart.data.addDataSet(point5LineDataSet)
        mLineChart.data.addDataSet(point6LineDataSet)
        mLineChart.data.addDataSet(point7LineDataSet)
        mLineChart.data.addDataSet(point8LineDataSet)
        mLineChart.data.addDataSet(point9LineDataSet)
        mLineChart.data.addDataSet(point10LineDataSet)
        mLineChart.data.addDataSet(point11LineDataSet)
        mLineChart.data.addDataSet(point12LineDataSet)
        mLineChart.data.addDataSet(point13LineDataSet)
        mLineChart.data.addDataSet(point14LineDataSet)
    }

    fun initAdapter() {
        // Each call appends fourteen beans without clearing dataSetList, so a second call leaves
        // 28 rows with every series listed twice. A sample row: index 4,
        // Color.parseColor("#ff8000") = 0xFFFF8000, name "#5" and point5LineDataSet.
        dataSetList.add(
            PointLineDataSetBean(
                0,
                Color.parseColor(color1String),
                color1Name,
                point1LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                1,
                Color.parseColor(color2String),
                color2Name,
                point2LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                2,
                Color.parseColor(color3String),
                color3Name,
                point3LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                3,
                Color.parseColor(color4String),
                color4Name,
                point4LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                4,
                Color.parseColor(color5String),
                color5Name,
                point5LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                5,
                Color.parseColor(color6String),
                color6Name,
                point6LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                6,
                Color.parseColor(color7String),
                color7Name,
                point7LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                7,
                Color.parseColor(color8String),
                color8Name,
                point8LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                8,
                Color.parseColor(color9String),
                color9Name,
                point9LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                9,
                Color.parseColor(color10String),
                color10Name,
                point10LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                10,
                Color.parseColor(color11String),
                color11Name,
                point11LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                11,
                Color.parseColor(color12String),
                color12Name,
                point12LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                12,
                Color.parseColor(color13String),
                color13Name,
                point13LineDataSet
            )
        )
        dataSetList.add(
            PointLineDataSetBean(
                13,
                Color.parseColor(color14String),
                color14Name,
                point14LineDataSet
            )
        )

        // notifyDataSetChanged asks the list to rebind every row after its data is replaced.
        pointLineDataSetAdapter.data = dataSetList
        pointLineDataSetAdapter.notifyDataSetChanged()
    }


    fun initDataAdapter() {

        // Uses the same bean layout as initAdapter but fills a separate list covering series #1 to
        // #13 (indices 0 to 12), so point14LineDataSet gets no row here. Repeated calls append
        // another thirteen rows each time.
        leftDataList.add(
            PointLineDataSetBean(
                0,
                Color.parseColor(color1String),
                color1Name,
                point1LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                1,
                Color.parseColor(color2String),
                color2Name,
                point2LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                2,
                Color.parseColor(color3String),
                color3Name,
                point3LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                3,
                Color.parseColor(color4String),
                color4Name,
                point4LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                4,
                Color.parseColor(color5String),
                color5Name,
                point5LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                5,
                Color.parseColor(color6String),
                color6Name,
                point6LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                6,
                Color.parseColor(color7String),
                color7Name,
                point7LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                7,
                Color.parseColor(color8String),
                color8Name,
                point8LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                8,
                Color.parseColor(color9String),
                color9Name,
                point9LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                9,
                Color.parseColor(color10String),
                color10Name,
                point10LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                10,
                Color.parseColor(color11String),
                color11Name,
                point11LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                11,
                Color.parseColor(color12String),
                color12Name,
                point12LineDataSet
            )
        )
        leftDataList.add(
            PointLineDataSetBean(
                12,
                Color.parseColor(color13String),
                color13Name,
                point13LineDataSet
            )
        )


        // The table adapter is refreshed in full after its data is assigned, mirroring the chart
        // list adapter.
        dataTableAdapter.data = leftDataList
        dataTableAdapter.notifyDataSetChanged()
    }

    /**
     * 打开光源，关闭紫光和绿光
     */
    fun openLight() {
        // Purple and green are switched off before the main light source is switched on. If the
        // device applies commands in the order they are sent, it ends up with only this source
        // requested on.
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_GREEN_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_OPEN_LIGHT_SOURCE)
    }

    //打开紫光
    fun openPurPleLight() {
        // Same pattern: the main source and green are switched off first, then purple is switched
        // on.
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_GREEN_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_OPEN_PURPLE_LIGHT)
    }

    //打开绿光

    fun openGreenLight() {
        // The main source and purple are switched off first, then green is switched on last.
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_OPEN_GREEN_LIGHT)
    }

}
