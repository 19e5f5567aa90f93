/*
 * View holder that binds its item view once, at construction, and exposes the resulting data
 * binding as dataBinding.
 */
package com.briritra.baserecyclerviewadapter.viewholder

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

open class BaseDataBindingHolder<BD : ViewDataBinding>(view: View) : BaseViewHolder(view) {
    val dataBinding: BD? = DataBindingUtil.bind(view)
}
