/*
 * Fixed limits and sizes for the line chart helper: a default X range of 0 to 15, a Y range of -5
 * to 10, and widths and radii for axes, lines and points.
 */
package com.briritra.spectrum.util

object Const {
    const val Min_X_VALUE = 0//X轴最小值
    /**
     * 至多多少个值，X、Y轴变化范围
     */
    const val MAX_X_VALUE = 15
    const val MAX_SIZE_Y_MAX = 10
    const val MAX_SIZE_Y_MIN = -5
    const val MAX_X_COUNT = 75 //曲线上点的数量

    /**
     * 线条相关属性
     */
    //X轴的线条宽
    const val LineChart_Axis_Width = 1.0f
    //数据线条宽
    const val LineChart_Default_Width = 1.3f

    //数据显示宽(数据高亮显示)
    const val LineChart_Highlight_Width = 0.97499996f

    //线条点半径
    const val LineChart_Circle_Radius = 1.8f
}
