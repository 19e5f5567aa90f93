/*
 * One chart line's list item: its index, color int, display name and the LineDataSet it labels.
 */
package com.briritra.spectrum.view.fragment.concentration.right.adapter

import com.briritra.chart.view.mpchart.data.LineDataSet

data class PointLineDataSetBean(val index: Int,
                                val color: Int,
                                var name: String,
                                var pointLineDataSet: LineDataSet)
