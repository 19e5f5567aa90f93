// Stand-in for the vendored recycler-view adapter library: only the types this app names.
package com.briritra.baserecyclerviewadapter.provider

import com.briritra.baserecyclerviewadapter.BaseProviderMultiAdapter
import java.lang.ref.WeakReference

abstract class BaseItemProvider<T> {
    internal var adapterReference: WeakReference<BaseProviderMultiAdapter<T>>? = null

    open fun getAdapter(): BaseProviderMultiAdapter<T>? = adapterReference?.get()
}
