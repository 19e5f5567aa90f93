// Stand-in for the vendored recycler-view adapter library: only the types this app names.
package com.briritra.baserecyclerviewadapter.entity.node

/** A tree-list node; [childNode] is null for a leaf. */
abstract class BaseNode {
    abstract val childNode: MutableList<BaseNode>?
}
