/*
 * Item provider for BaseNode items; getAdapter yields the attached adapter as a BaseNodeAdapter,
 * or null for any other adapter type.
 */
package com.briritra.baserecyclerviewadapter.provider

import com.briritra.baserecyclerviewadapter.BaseNodeAdapter
import com.briritra.baserecyclerviewadapter.BaseProviderMultiAdapter
import com.briritra.baserecyclerviewadapter.entity.node.BaseNode

abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {

    override fun getAdapter(): BaseNodeAdapter? {
        return super.getAdapter() as? BaseNodeAdapter
    }
}
