/*
 * Keeps the light-analysis chart's data sets and a rolling window of recent spectrum frames.
 * initChart must run first, since it fills the lateinit chart field and adds the three data sets
 * to the chart's existing data. storeLightSourceInfoList sends each new frame through the queue,
 * so totalLightSourceInfoList ends up with at most five latest frames, oldest first. openLight
 * sends three device commands through DeviceManager.
 */
package com.briritra.spectrum.view.fragment.lightanalysis

import androidx.lifecycle.ViewModel
import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.LabConstant
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.spectrum.util.LabLineChartHelper
import java.util.concurrent.LinkedBlockingQueue

class LightAnalysisViewModel :ViewModel(){

    /**
     * Counts frames only while the queue is drained, and is reset to 0 after each drain.
     */
    private var index :Int=0

    /**
     * Set by initChart, and reading it before then throws.
     */
    lateinit var mLineChart: LineChart

    val pointLineDataSet = LabLineChartHelper.createLineSet(ArrayList(), "", "#ff0000").apply {
        setDrawLineEnable(true)
    }

    /**
     * Draws filled areas with no line or circles, and the down set below uses the same style.
     */
    val imageUpLineDataSet = LabLineChartHelper.createLineSet(ArrayList(), "", "#ff0000").apply {
        setDrawLineEnable(false)
        setDrawCircles(false)
        setDrawFilled(true)
    }

    val imageDownLineDataSet = LabLineChartHelper.createLineSet(ArrayList(), "", "#ff0000").apply {
        setDrawLineEnable(false)
        setDrawCircles(false)
        setDrawFilled(true)
    }


    var mLinkedBlockingQueue: LinkedBlockingQueue<List<LightSourceInfo>> = LinkedBlockingQueue()



    var totalLightSourceInfoList: List<List<LightSourceInfo>> = ArrayList()
    var mTempLightSourceInfoList: List<LightSourceInfo> = ArrayList()

    fun initChart(lineChart: LineChart) {
        mLineChart = lineChart
        LabLineChartHelper.setDefaultStyleForChart(lineChart)
        lineChart.legend.isEnabled = false
        // Assumes lineChart.data is already non-null at this point.
        lineChart.data.addDataSet(pointLineDataSet)
        lineChart.data.addDataSet(imageUpLineDataSet)
        lineChart.data.addDataSet(imageDownLineDataSet)
    }


    fun storeLightSourceInfoList(infoList: List<LightSourceInfo>) {
        // keep only the latest five frames in the queue
        mLinkedBlockingQueue.put(infoList)
        if (mLinkedBlockingQueue.size > 5) {
            mLinkedBlockingQueue.poll()
        }

        // Empties the list one element at a time, while the iterator still walks the old list as
        // the field is replaced.
        totalLightSourceInfoList.listIterator().forEach {
            totalLightSourceInfoList =  totalLightSourceInfoList.minusElement(it)
        }

        // Drains the queue oldest first, so after frames A to F the list is B, C, D, E, F.
        while (!mLinkedBlockingQueue.isEmpty()) {
            index++;
            when (index) {
                1 ->  totalLightSourceInfoList =  totalLightSourceInfoList.plusElement(mLinkedBlockingQueue.poll()!!)
                2 ->   totalLightSourceInfoList = totalLightSourceInfoList.plusElement( mLinkedBlockingQueue.poll()!!)
                3 ->   totalLightSourceInfoList = totalLightSourceInfoList.plusElement( mLinkedBlockingQueue.poll()!!)
                4 ->  totalLightSourceInfoList =  totalLightSourceInfoList.plusElement(mLinkedBlockingQueue.poll()!!)
                5 ->   totalLightSourceInfoList = totalLightSourceInfoList.plusElement( mLinkedBlockingQueue.poll()!!)
            }
        }
        index = 0

        // Puts the window back into the queue so the next call trims it and rebuilds from it.
        totalLightSourceInfoList.forEach {
            mLinkedBlockingQueue.add(it)
        }

    }

    /***
     *  0；  关闭紫光灯
     *  1；  关闭绿光灯
     *  2；  打开光源灯
     */
     fun openLight() {
        // Both coloured lights are switched off before the light source is opened.
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_CLOSE_GREEN_LIGHT)
        DeviceManager.instance.sendCmd(LabConstant.CMD_CT_OPEN_LIGHT_SOURCE)
    }



}
