/*
 * Checks data before fitting. Paired arrays must have equal length and at least two points. Each
 * point's x must suit the fitting type and its y must not be NaN.
 */
package com.briritra.chart.common.apachemath.fitting

class DataCheckUtils {

    companion object {
        /**
         * 1、 check data len must >1
         * 2、len must equal
         */
        @JvmStatic
        fun checkData(x: DoubleArray, y: DoubleArray): Boolean {
            // Two points such as x=[1,2], y=[3,4] pass, while a single point fails.
            return (x.size == y.size && x.size > 1 && y.size > 1)
        }

        /**
         * 校验x值范围
         */
        @JvmStatic
        fun checkX(xValue: Double, type: FittingConst): Boolean {

            // Only log and hyperbola limit x here, and every other type accepts any x, including
            // 0.0.
            when (type) {
                //  log(n)中的n>0;
                FittingConst.FittingLog -> return xValue > 0

                //  value / x != 0
                FittingConst.FittingHyperbolaCurve -> return xValue != 0.0

                else -> return true
            }
        }

        @JvmStatic
        fun checkRange(xValue: Double, yValue: Double, type: FittingConst): Boolean {
            return (checkX(xValue, type) && !yValue.isNaN())
        }
    }
}
