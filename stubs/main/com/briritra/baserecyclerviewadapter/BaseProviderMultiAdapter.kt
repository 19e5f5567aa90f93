// Stand-in for the vendored recycler-view adapter library: only the types this app names.
package com.briritra.baserecyclerviewadapter

import com.briritra.baserecyclerviewadapter.provider.BaseItemProvider
import com.briritra.baserecyclerviewadapter.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

/** An adapter whose rows are drawn by item providers; the app itself uses none. */
abstract class BaseProviderMultiAdapter<T>(@androidx.annotation.LayoutRes layoutResId: Int) :
    BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {

    fun addItemProvider(provider: BaseItemProvider<T>) {
        provider.adapterReference = WeakReference(this)
    }
}
