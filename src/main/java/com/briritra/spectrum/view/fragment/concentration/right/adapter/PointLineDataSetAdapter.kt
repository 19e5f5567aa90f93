/*
 * Shows each PointLineDataSetBean as a list row, with a swatch filled in the bean's color and a
 * label with its name. ConcentrationRightView attaches the view model's instance of this adapter.
 */
package com.briritra.spectrum.view.fragment.concentration.right.adapter

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter
import com.briritra.baserecyclerviewadapter.viewholder.BaseViewHolder
import com.briritra.spectrum.R

class PointLineDataSetAdapter : BaseQuickAdapter<PointLineDataSetBean, BaseViewHolder>(
    R.layout.concentration_dataset_adapter_item
) {

    override fun convert(holder: BaseViewHolder, tipBean: PointLineDataSetBean) {
        holder.apply {
            // color is applied as a color int, not as a resource id.
            setBackgroundColor(R.id.lineColor, tipBean.color)
            setText(R.id.lineName, tipBean.name)
        }
    }
}
