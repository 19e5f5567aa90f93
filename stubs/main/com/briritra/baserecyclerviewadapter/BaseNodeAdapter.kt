// Stand-in for the vendored recycler-view adapter library: only the types this app names.
package com.briritra.baserecyclerviewadapter

import com.briritra.baserecyclerviewadapter.entity.node.BaseNode

abstract class BaseNodeAdapter(layoutResId: Int) : BaseProviderMultiAdapter<BaseNode>(layoutResId)
