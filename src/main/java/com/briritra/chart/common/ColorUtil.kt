/*
 * Converts hex color strings to opaque ARGB ints and holds a fixed palette of twenty colors, each
 * built with that conversion when the companion object is initialized.
 */
package com.briritra.chart.common

import android.graphics.Color

/**
 * 颜色格式工具类
 *
 *
 * 主要是为了能使用16进制来转换ARGB
 *
 */
class ColorUtil {

    companion object {

        @JvmStatic
        val VORDIPLOM_COLORS = intArrayOf(
                rgb("#FF7878"), rgb("#323960"), rgb("#439698"),
                rgb("#FF0000"), rgb("#7682C4"), rgb("#11773C"),
                rgb("#ECBB65"),
                rgb("#4166BC"), rgb("#78A5FF"), rgb("#62FFB1"),
                rgb("#AA8383"), rgb("#433A3A"), rgb("#A300FF"),
                rgb("#11C369"), rgb("#4464E9"), rgb("#800000"),
                rgb("#FFFF00"),
                rgb("#10c1c7"), rgb("#46f581"), rgb("#dfd934")
        )

        /**
         * 16进制颜色码转换成ARGB颜色值（非透明）
         *
         * @param hex 如：#ef5253 or #00FF00
         */
        @JvmStatic
        fun rgb(hex: String): Int {
            // Strips every '#' and parses the rest as base-16, so "#FF7878" becomes 0xFF7878; text
            // that is not hex throws NumberFormatException.
            val rgb = hex.replace("#", "").toLong(16).toInt()
            // Shift and mask pick one byte each: 0xFF7878 gives r=0xFF, g=0x78, b=0x78.
            val r = rgb shr 16 and 0xFF // & 0xFF表示取rgb的后两位值
            val g = rgb shr 8 and 0xFF
            val b = rgb shr 0 and 0xFF
            return Color.rgb(r, g, b)
        }
    }
}
