/*
 * Converts between dp and pixels using the display density of the given context.
 */
package com.briritra.chart.common

import android.content.Context

class DpUtil {

    companion object {

        /**
         * dp转像素
         */
        @JvmStatic
        fun dp2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds positive values to the nearest pixel: 10 dp at
            // density 2.625 gives 26.25 + 0.5, so 26.
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * 像素转dp
         */
        @JvmStatic
        fun px2dp(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }
    }
}
