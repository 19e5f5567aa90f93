/*
 * Lists Bluetooth devices by name and marks at most one chosen row with a light blue background.
 * select stores the new index and redraws both the old and new rows, so the previous highlight is
 * cleared.
 */
package com.briritra.spectrum.dialog

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter
import com.briritra.baserecyclerviewadapter.viewholder.BaseViewHolder
import com.briritra.bluetoothlib.dao.DeviceInfo
import com.briritra.spectrum.R

class BleListAdapter : BaseQuickAdapter<DeviceInfo, BaseViewHolder>(R.layout.dialog_ble_list_adapter_item) {
    /**
     * -1 means no row is chosen. convert compares this value with each holder's adapter position.
     */
    var selectedIndex = -1

    override fun convert(holder: BaseViewHolder, info: DeviceInfo) {
        holder.setText(R.id.name, info.deviceName)
        //用背景色标注选中的设备
        if (selectedIndex == holder.absoluteAdapterPosition) {
            holder.setBackgroundResource(R.id.root_view, R.color.light_blue_400)
        } else {
            holder.setBackgroundResource(R.id.root_view, R.color.transparent)
        }
    }

    fun select(index: Int) {
        val lastSelectedIndex = selectedIndex
        selectedIndex = index
        /** 刷新之前选中的和新选中的条目*/
        notifyItemChanged(lastSelectedIndex)
        notifyItemChanged(selectedIndex)
    }
}
