/*
 * Binds each PointLineDataSetBean to one row of the concentration data table, writing the bean's
 * name into both the editText view and the absorptivity view.
 */
package com.briritra.spectrum.view.fragment.concentration.left.adapter

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter
import com.briritra.baserecyclerviewadapter.viewholder.BaseViewHolder
import com.briritra.spectrum.R
import com.briritra.spectrum.view.fragment.concentration.right.adapter.PointLineDataSetBean

class DataTableAdapter : BaseQuickAdapter<PointLineDataSetBean, BaseViewHolder>(
    R.layout.concentration_data_table_adapter_item) {

    override fun convert(holder: BaseViewHolder, tipBean: PointLineDataSetBean) {
        holder.apply {
            setText(R.id.editText, tipBean.name)
            setText(R.id.absorptivity, tipBean.name)
        }
    }
}
