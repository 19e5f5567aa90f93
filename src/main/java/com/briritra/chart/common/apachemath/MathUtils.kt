package com.briritra.chart.common.apachemath

import com.briritra.chart.common.apachemath.fitting.FittingConst

/**
 * xValue去除0 类型
 */
val IgnoreZeroTypeList = arrayListOf(
  FittingConst.FittingReciprocal, FittingConst.FittingHyperbolaCurve
)
