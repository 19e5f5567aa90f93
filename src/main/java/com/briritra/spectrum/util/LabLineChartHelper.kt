/*
 * Builds line data sets that share one style and sets up a LineChart for live plotting.
 * setDefaultStyleForChart must run on a chart first, because it sets touch, legend and axes and
 * installs the empty LineData that data sets are added to and that clearChart reads. The three
 * creation functions differ only in where the colour comes from: a hex string, a palette index or
 * a colour resource. checkRange makes an axis bound automatic once a point leaves the fixed ranges
 * from Const, and clearChart empties the sets and restores those ranges.
 */
package com.briritra.spectrum.util

import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorRes
import com.blankj.utilcode.util.ColorUtils
import com.briritra.chart.common.ColorUtil
import com.briritra.chart.view.mpchart.charts.BarLineChartBase
import com.briritra.chart.view.mpchart.charts.LineChart
import com.briritra.chart.view.mpchart.components.Legend
import com.briritra.chart.view.mpchart.components.XAxis
import com.briritra.chart.view.mpchart.components.YAxis
import com.briritra.chart.view.mpchart.data.Entry
import com.briritra.chart.view.mpchart.data.LineData
import com.briritra.chart.view.mpchart.data.LineDataSet
import com.briritra.chart.view.mpchart.utils.ColorTemplate
import com.briritra.spectrum.R

class LabLineChartHelper {
    companion object {
        /**
         * 创建通道集合
         * @param colorString 线条颜色，为空时使用默认颜色
         */
        @JvmStatic
        public fun createLineSet(
            lineData: List<Entry>,
            lineName: String,
            colorString: String
        ): LineDataSet {
            val lineDataSet = LineDataSet(lineData, lineName)
            lineDataSet.apply {
                // Every set is tied to the left Y axis, which has the fixed -5 to 10 range.
                // setDefaultStyleForChart disables the right axis.
                axisDependency = YAxis.AxisDependency.LEFT
                lineWidth = Const.LineChart_Default_Width
                circleRadius = Const.LineChart_Circle_Radius
                fillAlpha = 65
                fillColor = ColorTemplate.getHoloBlue()
                setCircleHoleRadius(0.9f)
                setCircleHoleColor(Color.WHITE)
                setDrawCircleHole(false)
                //点击后高亮线的显示颜色
                highLightColor = Color.parseColor(
                    if (TextUtils.isEmpty(colorString))
                        "#FF7878" else colorString
                )
                //点击后的高亮线的粗细
                highlightLineWidth = Const.LineChart_Highlight_Width
                // An empty string falls back to #FF7878 for both the highlight and the line. Any
                // other text goes to Color.parseColor, which throws IllegalArgumentException for
                // text it cannot read, such as "#12345".
                color = Color.parseColor(if (TextUtils.isEmpty(colorString)) "#FF7878" else colorString)
                setDrawValues(false)

                // 设置小圆点的颜色
                circleColor = color
                // 是否绘制小圆点，要画的话线就细的没有,如果画小圆点的话,线就粗的有一点三角形的毛刺在线的内侧
                setDrawCircles(true)
                // 设置十字交叉点处是否高亮显示横纵线所对应坐标轴的数据值，默认true
                setDrawHighlightIndicators(true)
            }
            return lineDataSet
        }

        /**
         * The colour is VORDIPLOM_COLORS[colorIndex % size], so indexes wrap around: with a
         * five-colour palette, index 7 picks entry 2. colorIndex must not be negative, because
         * Kotlin's % keeps the sign of the left operand and -1 % 5 is -1, which is not a valid
         * index.
         */
        @JvmStatic
        public fun createLineSet(
            lineData: List<Entry>,
            lineName: String,
            colorIndex: Int
        ): LineDataSet {
            val lineDataSet = LineDataSet(lineData, lineName)
            lineDataSet.apply {
                axisDependency = YAxis.AxisDependency.LEFT
                lineWidth = Const.LineChart_Default_Width
                circleRadius = Const.LineChart_Circle_Radius
                fillAlpha = 65
                fillColor = ColorTemplate.getHoloBlue()
                setCircleHoleRadius(0.9f)
                setCircleHoleColor(Color.WHITE)
                setDrawCircleHole(false)
                //点击后高亮线的显示颜色
                highLightColor =
                    ColorUtil.VORDIPLOM_COLORS[colorIndex % ColorUtil.VORDIPLOM_COLORS.size]
                //点击后的高亮线的粗细
                highlightLineWidth = Const.LineChart_Highlight_Width
                color = ColorUtil.VORDIPLOM_COLORS[colorIndex % ColorUtil.VORDIPLOM_COLORS.size]
                setDrawValues(false)

                // 设置小圆点的颜色
                circleColor = color
                // 是否绘制小圆点，要画的话线就细的没有,如果画小圆点的话,线就粗的有一点三角形的毛刺在线的内侧
                setDrawCircles(true)
                // 设置十字交叉点处是否高亮显示横纵线所对应坐标轴的数据值，默认true
                setDrawHighlightIndicators(true)
            }
            return lineDataSet
        }

        /**
         * 设置图表的公共样式
         */
        @JvmStatic
        public fun setDefaultStyleForChart(dataLineChart: BarLineChartBase<LineData>) {
            // Touch, drag and scaling on both axes stay on. Fling inertia and double-tap zoom are
            // off, so panning stops when the finger lifts. animateX(0) runs the X animation with
            // zero duration.
            dataLineChart.apply {
                // 是否可以拖动
                isDragEnabled = true
                // 是否可以缩放
                setScaleEnabled(true)
                //设置y轴是否可缩放，设为false时x轴可缩放
                setScaleYEnabled(true)
                //设置x轴是否可缩放，设为false时y轴可缩放
                setScaleXEnabled(true)
                // 仅在缩放的时候xy轴是否同时缩放
                setPinchZoom(false)
                // 图表网格背景是否显示
                setDrawGridBackground(false)
                //设置是否可以触摸
                setTouchEnabled(true)
                //设置是否可以点击拖拽拖动高亮线(经测试，似乎是仅在缩放的时候定位有效)
                setHighlightPerDragEnabled(true)
                //设置拖动惯性阻力值
                setDragDecelerationFrictionCoef(0.9f)
                //设置点击时选中数据点的最大距离
                setMaxHighlightDistance(50f)
                //不显示描述
                description.isEnabled = false
                //关闭拖动惯性
                setDragDecelerationEnabled(false)
                //设置双击是否放大
                setDoubleTapToZoomEnabled(false)
                //设置背景
                setBackgroundResource(R.color.line_chart_bg)
                //动画
                animateX(0)

                // 给图表设置空数据，这个时候就没有一根数据线，以达到随后数据添加/动态绘制数据线的目的
                data = LineData().apply {
                    // The chart starts with an empty LineData, so later code adds sets to
                    // chart.data rather than replacing the data object. clearChart reads
                    // lineChart.data without a null check, so it depends on this call having run
                    // on that chart.
                    setValueTextColor(Color.WHITE)
                }
            }
            // 设置图例
            dataLineChart.legend.apply {
                // 更改图例的形状可以更改为,Legend.LegendForm.
                form = Legend.LegendForm.LINE
                textSize = 11f
                textColor = Color.BLACK
                verticalAlignment = Legend.LegendVerticalAlignment.TOP
                horizontalAlignment = Legend.LegendHorizontalAlignment.LEFT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
            }
            // 配置X轴
            dataLineChart.xAxis.apply {
                // x 轴坐标颜色，宽度
                textSize = 11f
                textColor = Color.WHITE
                setDrawGridLines(true)
                gridColor = ColorUtils.getColor(R.color.line_chart_grid_gray)
                setDrawAxisLine(true)
                axisLineWidth = Const.LineChart_Axis_Width
                // 节点位置
                position = XAxis.XAxisPosition.BOTTOM
                // 强制显示颗粒，这时候一些标签值就会显示不出来，需要设置颗粒值，详见颗粒值设置
                // 颗粒值具有不固定值，根据手机分辨率的不同，展示出来的效果都不一样
                isGranularityEnabled  = false
                //请注意，当您启用此属性时，X轴标签数（后面提到的setLabelCount（int，boolean））将可能会受到影响（您的标签将有间接偏移）；
                // 这样做是有原因的，因为我们需要计算此参数，请注意。
                enableGridDashedLine(5f,5f,0f)
                // Min_X_VALUE is clamped to at least 0, and the axis then spans MAX_X_VALUE from
                // there. With the current 0 and 15 it runs from 0 to 15; a Min_X_VALUE of 3 would
                // give 3 to 18.
                axisMaximum =
                    (if (Const.Min_X_VALUE > 0) Const.Min_X_VALUE else 0).toFloat() + Const.MAX_X_VALUE
                axisMinimum = (if (Const.Min_X_VALUE > 0) Const.Min_X_VALUE * 1f else 0f)
                // This overrides the white set at the top of the block, so the X labels end up
                // gray.
                textColor = Color.GRAY
                spaceMax = 3f
            }
            // 为图表设置左Y轴
            dataLineChart.axisLeft.apply {
                textColor = ColorTemplate.getHoloBlue()
                // spaceTop is assigned again as 25 further down, and that later value is the one
                // kept.
                setSpaceTop(50f)
                axisLineWidth = Const.LineChart_Axis_Width
                // Fixed Y bounds of -5 to 10. checkRange makes either bound automatic when a point
                // passes it, and clearChart sets both back.
                axisMaximum = Const.MAX_SIZE_Y_MAX.toFloat()
                axisMinimum = Const.MAX_SIZE_Y_MIN.toFloat()
                enableGridDashedLine(5f, 5f, 0f)
                setDrawZeroLine(false)
                //设置y轴是否显示网格线
                setDrawGridLines(true)
                gridColor = ColorUtils.getColor(R.color.line_chart_grid_gray)
                //设置是否通过缩放定制通过绘制网格线来显示轴标签
                isGranularityEnabled = false
                //设置图表顶部留白（百分比）
                spaceTop = 25f;
                //设置图表底部留白（百分比）
                spaceBottom = 25f;
                // Asks for 10 Y labels without forcing that count, so the library may choose its
                // own steps across the range.
                setLabelCount(10, false)
            }
            // 获取右侧的y轴
            dataLineChart.axisRight.apply {
                // 文字颜色
                textColor = Color.RED
                axisMaximum = 900f
                axisMinimum = -200f
                // 不启用网格线
                setDrawGridLines(false)
                setDrawZeroLine(false)
                isGranularityEnabled  = false
                // With the axis disabled, the right axis is not drawn, and its 900/-200 range and
                // styling above have no visible effect.
                isEnabled = false
            }

        }

        /**
         * Empties every data set but keeps it, so the names and colours stay. The chart must
         * already hold LineData, as setDefaultStyleForChart sets. A null chart
         * is ignored.
         */
        fun clearChart(lineChart: LineChart?) {
            lineChart?.run {
                lineChart.data.dataSets.forEach { lineDataSet ->
                    lineDataSet.clear()
                }
                // fitScreen undoes any zoom or pan, so the restored ranges are shown whole.
                lineChart.fitScreen()
                lineChart.apply {
                    xAxis.apply {
                        // These fixed bounds undo any automatic bounds that checkRange switched
                        // on. The X maximum here is MAX_X_VALUE alone, not Min_X_VALUE +
                        // MAX_X_VALUE as in setDefaultStyleForChart; the two agree while
                        // Min_X_VALUE is 0.
                        axisMaximum = Const.MAX_X_VALUE.toFloat()
                        axisMinimum = Const.Min_X_VALUE.toFloat()
                    }
                    axisLeft.apply {
                        axisMaximum = Const.MAX_SIZE_Y_MAX.toFloat()
                        axisMinimum = Const.MAX_SIZE_Y_MIN.toFloat()
                    }
                }
                // Data set index -1 names no data set, which clears any highlight left from a tap.
                lineChart.highlightValue(0f, -1)
                // This is the Android View property scaleX, the view's own horizontal scale
                // factor, not the chart zoom that fitScreen already reset.
                lineChart.scaleX = 1f
                lineChart.invalidate()
            }
        }

        /**
         * 根据数值重新设置x, y轴的数值
         * @param entry 新加入的数据点
         */
        @JvmStatic
        fun checkRange(lineChart: LineChart?, entry: Entry) {
            // The comparisons are strict, so a point exactly on a limit changes nothing. Each
            // check can only make a bound automatic: an entry at x = 16 exceeds 15, so the X
            // maximum then follows the data while the minimum stays 0. In this helper only
            // clearChart restores the fixed bounds, and nothing here redraws the chart.
            lineChart?.run {
                if (entry.x < Const.Min_X_VALUE) {
                    xAxis.resetAxisMinimum()
                }
                if (entry.x > Const.MAX_X_VALUE) {
                    xAxis.resetAxisMaximum()
                }
                if (entry.y < Const.MAX_SIZE_Y_MIN) {
                    axisLeft.resetAxisMinimum()
                }
                if (entry.y > Const.MAX_SIZE_Y_MAX) {
                    axisLeft.resetAxisMaximum()
                }
            }
        }

        /**
         * 根据资源目录文件创建线条
         * @param lineData 线条点坐标数据
         * @param lineName 线条名
         * @param colorID R文件资源id，如 R.color.xxx
         */
        @JvmStatic
        fun createLineSetWithRid(lineData: List<Entry>, lineName: String, @ColorRes colorID: Int): LineDataSet {
            // ColorUtils.getColor resolves colorID through the application context when this runs.
            // colorID must therefore be a colour resource; an unknown id throws
            // Resources.NotFoundException. The line and highlight then share that colour.
            val lineDataSet = LineDataSet(lineData, lineName)
            lineDataSet.apply {
                axisDependency = YAxis.AxisDependency.LEFT
                lineWidth = Const.LineChart_Default_Width
                circleRadius = Const.LineChart_Circle_Radius
                fillAlpha = 65
                fillColor = ColorTemplate.getHoloBlue()
                setCircleHoleRadius(0.9f)
                setCircleHoleColor(Color.WHITE)
                setDrawCircleHole(false)
                //点击后高亮线的显示颜色
                highLightColor = ColorUtils.getColor(colorID)
                //点击后的高亮线的粗细
                highlightLineWidth = Const.LineChart_Highlight_Width
                color = highLightColor
                setDrawValues(false)

                // 设置小圆点的颜色
                circleColor = color
                // 是否绘制小圆点，要画的话线就细的没有,如果画小圆点的话,线就粗的有一点三角形的毛刺在线的内侧
                setDrawCircles(true)
                // 设置十字交叉点处是否高亮显示横纵线所对应坐标轴的数据值，默认true
                setDrawHighlightIndicators(true)
            }
            return lineDataSet
        }
    }
}
