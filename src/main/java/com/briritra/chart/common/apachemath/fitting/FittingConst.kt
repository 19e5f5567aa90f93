/*
 * Lists the curve-fitting and related operations the chart offers, each with a Chinese display
 * name in fittingName. The range checks branch on these constants to apply per-type x rules.
 */
package com.briritra.chart.common.apachemath.fitting

enum class FittingConst(val fittingName: String) {

    /**
     * 抛物线拟合
     */
    FittingParabola("抛物线拟合"),
    /**
     * 指数拟合
     */
    FittingExponent("指数拟合"),
    /**
     * 对数拟合
     */
    FittingLog("对数拟合"),
    /**
     * 倒数拟合
     */
    FittingReciprocal("倒数拟合"),
    /**
     * 双曲线拟合
     */
    FittingHyperbolaCurve("双曲线拟合"),
    /**
     * 正弦拟合
     */
    FittingSin("正弦拟合"),
    /**
     * 余弦拟合
     */
    FittingCos("余弦拟合"),
    /**
     * 直线拟合
     */
    FittingPolynomialOne("直线拟合"),
    /**
     * 谐波拟合
     */
    FittingHarmonic("谐波拟合"),
    /**
     * 多项式拟合
     */
    FittingPolynomial("多项式拟合"),
    /**
     * 二次线型
     */
    FittingPolynomialTwo("二次线型"),
    /**
     * 三次线型
     */
    FittingPolynomialThree("三次线型"),
    /**
     * 积分
     */
    FittingIntegral("积分"),
    /**
     * 取消积分
     */
    FittingCancelIntegral("取消积分"),
    /**
     * 积分曲线
     */
    FittingDifferentialCurve("积分曲线"),
    /**
     * 导数
     */
    FittingDerivatives("导数")
    /**
     * The semicolon ends the entry list. Since declaration order fixes each constant's ordinal,
     * inserting a new entry in the middle shifts the ordinals of all later entries.
     */
    ;

}
