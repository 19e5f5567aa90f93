// Stand-in for the vendored recycler-view adapter library: only the types this app names.
package com.briritra.baserecyclerviewadapter.entity

interface SectionEntity {
    val isHeader: Boolean
    val itemType: Int
}
