/*
 * Dialog that plots a list of points on a line chart with the axis labels n/N and intensity in
 * lux. The constructor inflates the layout and then sets up the chart, which gets two empty data
 * sets: red for the points and green for a fit line. drawLineChart swaps the red set's contents
 * for the given entries, one at a time, and the green set is left as it is.
 */
package com.briritra.spectrum.view.fragment.concentration.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.briritra.chart.common.apachemath.fitting.SimpleFitting;
import com.briritra.chart.view.mpchart.charts.LineChart;
import com.briritra.chart.view.mpchart.data.Entry;
import com.briritra.chart.view.mpchart.data.LineDataSet;
import com.briritra.spectrum.R;
import com.briritra.spectrum.util.LabLineChartHelper;

import java.util.LinkedList;
import java.util.List;

/**
 * 抛物线拟合弹出框
 */

public class ParabolaFitDialog1 extends Dialog {

    private TextView xAixText;
    private TextView yAixText;
    private LineChart lineChart;
    private LineDataSet pointLineDataSet;
    private LineDataSet fitLineDataSet;
    private Context mContext;
    private SimpleFitting parabolaFit;

    public ParabolaFitDialog1(Context context) {
        super(context);
        this.mContext = context;

        // The layout must be set before initView runs, because findViewById only finds views in
        // the inflated content; otherwise the fields would be null.
        setContentView(R.layout.dialog_parabola_fit);
        initView();
    }

    private void initView() {
        lineChart = findViewById(com.phywe.spectrometerapp.R.id.lineChart);
        xAixText = findViewById(com.phywe.spectrometerapp.R.id.xAixText);
        yAixText = findViewById(com.phywe.spectrometerapp.R.id.yAixText);

        xAixText.setText("n/N");
        yAixText.setText(mContext.getString(R.string.intensity) + "(lux)");
        initChart();
    }

    private void initChart() {
        //通用样式
        LabLineChartHelper.setDefaultStyleForChart(lineChart);
        lineChart.getLegend().setEnabled(false);
        pointLineDataSet = LabLineChartHelper.createLineSet(new LinkedList(), "", "#ff0000");
        pointLineDataSet.setDrawLineEnable(true);
        fitLineDataSet = LabLineChartHelper.createLineSet(new LinkedList(), "", "#00ff00");
        fitLineDataSet.setDrawLineEnable(true);
        // Both sets are attached only once, so drawLineChart later changes their entry lists in
        // place instead of creating new sets.
        lineChart.getData().addDataSet(pointLineDataSet);
        lineChart.getData().addDataSet(fitLineDataSet);
    }

    public void drawLineChart(List<Entry> entries) {
        // Clearing first makes each call replace the earlier points rather than add to them. With
        // an empty list the loop never runs, so the chart is not redrawn after the clear.
        pointLineDataSet.getEntryList().clear();
        for (Entry entry:entries) {
            LabLineChartHelper.checkRange(lineChart, entry);
            pointLineDataSet.addEntry(entry);
            // The refresh sits inside the loop, so five entries cause five data notifications and
            // five redraws.
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    }

}
