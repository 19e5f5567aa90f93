/*
 * Holds the chart state and reading history for a solution-analysis screen: four line series (dark
 * current, reference, absorbance, transmittance) drawn on one LineChart, and a rolling history of
 * the newest five reading lists per series. initChart must run before anything reads mLineChart,
 * because it sets that lateinit field and attaches the four series to the chart's data in a fixed
 * order. Each store method appends a reading list to its queue, drops the oldest entry once there
 * are more than five, then drains the queue into five slot fields and adds them back in the same
 * order. Chart updates check the axis range, add the entry, notify the data and then the chart,
 * and invalidate. The three light methods send device commands that close the other two sources
 * before opening the chosen one.
 */
package com.briritra.spectrum.view.fragment.solutionanalysis

import androidx.lifecycle.ViewModel
import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.LabConstant
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.util.LabLineChartHelper
import java.util.ArrayList
import java.util.concurrent.LinkedBlockingQueue

class SolutionAnalysisViewModel : ViewModel() {
    /**
     * Set only by initChart, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mLineChart: LineChart


    /**
     * 暗电流曲线
     */
    val pointDarkLineDataSet = LabLineChartHelper.createLineSet(ArrayList(), "", "#000001")
        .apply {
            // Each series starts with an empty entry list and an empty label, and differs from the
            // others only by colour; line drawing is enabled so points are joined.
            setDrawLineEnable(true)
        }

    /**
     * 参比曲线
     */
    val pointReferenceLineDataSet = LabLineChartHelper.createLineSet(
        ArrayList(),
        "",
        "#fe0000"
    ).apply {
        setDrawLineEnable(true)
    }

    /**
     * 吸光度曲线
     */
    val pointAbsorptivityLineDataSet = LabLineChartHelper.createLineSet(
        ArrayList(),
        "",
        "#00fe00"
    ).apply {
        setDrawLineEnable(true)
    }

    /**
     * 透过率曲线
     */
    val pointTransmissionLineDataSet = LabLineChartHelper.createLineSet(
        ArrayList(),
        "",
        "#7f007f"
    ).apply {
        setDrawLineEnable(true)
    }



    /**
     * The chart's data object must already exist, because the four series are added straight to
     * lineChart.data without a null check.
     */
    fun initChart(lineChart: LineChart) {
        this.mLineChart = lineChart
        LabLineChartHelper.setDefaultStyleForChart(lineChart)
        // The legend is hidden because every series has an empty label, so only colour tells them
        // apart.
        lineChart.legend.isEnabled = false
        // Adding order fixes the series indices inside the chart data: dark is 0, reference 1,
        // absorbance 2, transmittance 3.
        lineChart.data.addDataSet(pointDarkLineDataSet)
        lineChart.data.addDataSet(pointReferenceLineDataSet)
        lineChart.data.addDataSet(pointAbsorptivityLineDataSet)
        lineChart.data.addDataSet(pointTransmissionLineDataSet)
    }


    /**
     * 使用队列保持暗电流、参比、吸光度、透过率最近的5条线
     */
    var mDarkLinkedBlockingQueue = LinkedBlockingQueue<List<LightSourceInfo>>()
    /**
     * Five slots that hold the drained dark-current lists in queue order during storeDarkList.
     * Each starts as an empty list, and a slot keeps its old value when fewer than five lists are
     * drained.
     */
    private var mFirstDarkList: List<LightSourceInfo> = mutableListOf()
    private var mSecondDarkList: List<LightSourceInfo> = mutableListOf()
    private var mThirdDarkList: List<LightSourceInfo> = mutableListOf()
    private var mFourDarkList: List<LightSourceInfo> = mutableListOf()
    private var mFiveDarkList: List<LightSourceInfo> = mutableListOf()
    /**
     * After storeDarkList returns, this holds how many lists were drained, which is the queue's
     * size, from 1 to 5.
     */
    private var darkIndex = 0

    //参比
    var mReferenceLinkedBlockingQueue = LinkedBlockingQueue<List<LightSourceInfo>>()
    /**
     * Reference slots and counter, used by storeReferenceList the same way the dark slots are
     * used.
     */
    private var mFirstReferenceList: List<LightSourceInfo> = mutableListOf()
    private var mSecondReferenceList: List<LightSourceInfo> = mutableListOf()
    private var mThirdReferenceList: List<LightSourceInfo> = mutableListOf()
    private var mFourReferenceList: List<LightSourceInfo> = mutableListOf()
    private var mFiveReferenceList: List<LightSourceInfo> = mutableListOf()
    private var referenceIndex = 0

    //吸光度
    var mAbsorptivityLinkedBlockingQueue = LinkedBlockingQueue<List<LightSourceInfo>>()
    /**
     * Absorbance slots and counter for storeAbsorptivityList.
     */
    private var mFirstAbsorptivityList: List<LightSourceInfo> = mutableListOf()
    private var mSecondAbsorptivityList: List<LightSourceInfo> = mutableListOf()
    private var mThirdAbsorptivityList: List<LightSourceInfo> = mutableListOf()
    private var mFourAbsorptivityList: List<LightSourceInfo> = mutableListOf()
    private var mFiveAbsorptivityList: List<LightSourceInfo> = mutableListOf()
    private var absorptivityIndex = 0

    //透过率
    var mTransmissionLinkedBlockingQueue = LinkedBlockingQueue<List<LightSourceInfo>>()
    /**
     * Transmittance slots and counter for storeTransmissionList.
     */
    private var mFirstTransmissionList: List<LightSourceInfo> = mutableListOf()
    private var mSecondTransmissionList: List<LightSourceInfo> = mutableListOf()
    private var mThirdTransmissionList: List<LightSourceInfo> = mutableListOf()
    private var mFourTransmissionList: List<LightSourceInfo> = mutableListOf()
    private var mFiveTransmissionList: List<LightSourceInfo> = mutableListOf()
    private var transmissionIndex = 0


    /**
     * 保留暗电流最近的list
     */
    fun storeDarkList(infoList: List<LightSourceInfo>) {
        // The queue is unbounded, so the new list always goes in and the size may briefly reach
        // six before the trim below.
        mDarkLinkedBlockingQueue.add(infoList)
        //如果超过5条线，就删除最先进入到阻塞队列的线
        if (mDarkLinkedBlockingQueue.size > 5) {
            // poll removes from the head, which is the oldest list. Example: queue A,B,C,D,E plus
            // F gives six, A is dropped, and B..F remain.
            mDarkLinkedBlockingQueue.poll()
        }
        //每次从第一个位置重新分配
        darkIndex = 0
        // Draining empties the queue. isNotEmpty guards each poll, so every value read here is a
        // real list and not null.
        while (mDarkLinkedBlockingQueue.isNotEmpty()) {
            // The counter is raised before matching, so the first list lands in slot 1. In the
            // B..F example, B goes to the first slot and F to the fifth, and darkIndex ends at 5.
            when (++darkIndex) {
                1 -> {
                    mFirstDarkList = mDarkLinkedBlockingQueue.poll()
                }
                2 -> {
                    mSecondDarkList = mDarkLinkedBlockingQueue.poll()
                }
                3 -> {
                    mThirdDarkList = mDarkLinkedBlockingQueue.poll()
                }
                4 -> {
                    mFourDarkList = mDarkLinkedBlockingQueue.poll()
                }
                5 -> {
                    mFiveDarkList = mDarkLinkedBlockingQueue.poll()
                }
            }
        }
        // Re-adding slots 1..darkIndex restores the queue in its original oldest-first order, so
        // the next call sees the same history. Without this step the queue would hold nothing
        // after every call.
        for (i in 1..darkIndex) {
            when (i) {
                1 -> mDarkLinkedBlockingQueue.add(mFirstDarkList)
                2 -> mDarkLinkedBlockingQueue.add(mSecondDarkList)
                3 -> mDarkLinkedBlockingQueue.add(mThirdDarkList)
                4 -> mDarkLinkedBlockingQueue.add(mFourDarkList)
                5 -> mDarkLinkedBlockingQueue.add(mFiveDarkList)
            }
        }
    }


    /**
     * 保留参比最近的list
     */
    fun storeReferenceList(infoList: List<LightSourceInfo>) {
        // Same add, trim to five, drain and re-add cycle as storeDarkList, applied to the
        // reference queue and slots.
        mReferenceLinkedBlockingQueue.add(infoList)
        //如果超过5条线，就删除最先进入到阻塞队列的线
        if (mReferenceLinkedBlockingQueue.size > 5) {
            mReferenceLinkedBlockingQueue.poll()
        }
        //每次从第一个位置重新分配
        referenceIndex = 0
        while (mReferenceLinkedBlockingQueue.isNotEmpty()) {
            when (++referenceIndex) {
                1 -> {
                    mFirstReferenceList = mReferenceLinkedBlockingQueue.poll()
                }
                2 -> {
                    mSecondReferenceList = mReferenceLinkedBlockingQueue.poll()
                }
                3 -> {
                    mThirdReferenceList = mReferenceLinkedBlockingQueue.poll()
                }
                4 -> {
                    mFourReferenceList = mReferenceLinkedBlockingQueue.poll()
                }
                5 -> {
                    mFiveReferenceList = mReferenceLinkedBlockingQueue.poll()
                }
            }
        }
        for (i in 1..referenceIndex) {
            when (i) {
                1 -> mReferenceLinkedBlockingQueue.add(mFirstReferenceList)
                2 -> mReferenceLinkedBlockingQueue.add(mSecondReferenceList)
                3 -> mReferenceLinkedBlockingQueue.add(mThirdReferenceList)
                4 -> mReferenceLinkedBlockingQueue.add(mFourReferenceList)
                5 -> mReferenceLinkedBlockingQueue.add(mFiveReferenceList)
            }
        }
    }


    /**
     * 保留吸光度最近的list
     */
    fun storeAbsorptivityList(infoList: List<LightSourceInfo>) {
        // Same cycle applied to the absorbance queue; absorptivityIndex ends equal to the number
        // of stored lists.
        mAbsorptivityLinkedBlockingQueue.add(infoList)
        //如果超过5条线，就删除最先进入到阻塞队列的线
        if (mAbsorptivityLinkedBlockingQueue.size > 5) {
            mAbsorptivityLinkedBlockingQueue.poll()
        }
        //每次从第一个位置重新分配
        absorptivityIndex = 0
        while (mAbsorptivityLinkedBlockingQueue.isNotEmpty()) {
            when (++absorptivityIndex) {
                1 -> {
                    mFirstAbsorptivityList = mAbsorptivityLinkedBlockingQueue.poll()
                }
                2 -> {
                    mSecondAbsorptivityList = mAbsorptivityLinkedBlockingQueue.poll()
                }
                3 -> {
                    mThirdAbsorptivityList = mAbsorptivityLinkedBlockingQueue.poll()
                }
                4 -> {
                    mFourAbsorptivityList = mAbsorptivityLinkedBlockingQueue.poll()
                }
                5 -> {
                    mFiveAbsorptivityList = mAbsorptivityLinkedBlockingQueue.poll()
                }
            }
        }
        for (i in 1..absorptivityIndex) {
            when (i) {
                1 -> mAbsorptivityLinkedBlockingQueue.add(mFirstAbsorptivityList)
                2 -> mAbsorptivityLinkedBlockingQueue.add(mSecondAbsorptivityList)
                3 -> mAbsorptivityLinkedBlockingQueue.add(mThirdAbsorptivityList)
                4 -> mAbsorptivityLinkedBlockingQueue.add(mFourAbsorptivityList)
                5 -> mAbsorptivityLinkedBlockingQueue.add(mFiveAbsorptivityList)
            }
        }
    }


    /**
     * 保留透过率最近的list
     */
    fun storeTransmissionList(infoList: List<LightSourceInfo>) {
        // Same cycle applied to the transmittance queue and its five slots.
        mTransmissionLinkedBlockingQueue.add(infoList)
        //如果超过5条线，就删除最先进入到阻塞队列的线
        if (mTransmissionLinkedBlockingQueue.size > 5) {
            mTransmissionLinkedBlockingQueue.poll()
        }
        //每次从第一个位置重新分配
        transmissionIndex = 0
        while (mTransmissionLinkedBlockingQueue.isNotEmpty()) {
            when (++transmissionIndex) {
                1 -> {
                    mFirstTransmissionList = mTransmissionLinkedBlockingQueue.poll()
                }
                2 -> {
                    mSecondTransmissionList = mTransmissionLinkedBlockingQueue.poll()
                }
                3 -> {
                    mThirdTransmissionList = mTransmissionLinkedBlockingQueue.poll()
                }
                4 -> {
                    mFourTransmissionList = mTransmissionLinkedBlockingQueue.poll()
                }
                5 -> {
                    mFiveTransmissionList = mTransmissionLinkedBlockingQueue.poll()
                }
            }
        }
        for (i in 1..transmissionIndex) {
            when (i) {
                1 -> mTransmissionLinkedBlockingQueue.add(mFirstTransmissionList)
                2 -> mTransmissionLinkedBlockingQueue.add(mSecondTransmissionList)
                3 -> mTransmissionLinkedBlockingQueue.add(mThirdTransmissionList)
                4 -> mTransmissionLinkedBlockingQueue.add(mFourTransmissionList)
                5 -> mTransmissionLinkedBlockingQueue.add(mFiveTransmissionList)
            }
        }
    }



    /**
     * The count argument is not read. The method adds an entry at the origin to the dark-current
     * series and refreshes the chart.
     */
    fun smooth(count: Int, lineChart: LineChart) {
        val entry = Entry(0F, 0F)
        // The range check runs before the entry is added, matching the order used in
        // invalidateLineChart.
        LabLineChartHelper.checkRange(lineChart, entry)
        pointDarkLineDataSet.addEntry(entry)
        lineChart.data.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
        // invalidateLineChart repeats the range check, adds this same entry to the dark series and
        // refreshes the chart again.
        invalidateLineChart(pointDarkLineDataSet, entry, lineChart)

    }



    /**
     * 重绘曲线图表
     */
    private fun invalidateLineChart(
        pointLineDataSet: LineDataSet,
        entry: Entry,
        lineChart: LineChart
    ) {
        // The axis range is checked against the new entry before that entry becomes part of the
        // series.
        LabLineChartHelper.checkRange(lineChart, entry)
        pointLineDataSet.addEntry(entry)
        // The data object is notified first and the chart after it, so the chart works from the
        // updated data before invalidate asks for a redraw.
        lineChart.data.notifyDataChanged()
        lineChart.notifyDataSetChanged()
        lineChart.invalidate()
    }


    /**
     * Closes the purple and green lights first and opens the light source last. The three commands
     * are sent one after another in this order.
     */
    fun openLight(){
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_GREEN_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_OPEN_LIGHT_SOURCE)
    }
    /**
     * Closes the main light source and the green light before opening the purple light.
     */
    fun openPurPleLight(){
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_GREEN_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_OPEN_PURPLE_LIGHT)
    }

    /**
     * Closes the main light source and the purple light before opening the green light, in the
     * same close-then-open order as the other two light methods.
     */
    fun openGreenLight(){
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_OPEN_GREEN_LIGHT)
    }

}
