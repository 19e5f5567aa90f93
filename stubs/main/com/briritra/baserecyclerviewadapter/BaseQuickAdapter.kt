// Stand-in for the vendored recycler-view adapter library: only the members this app calls.
package com.briritra.baserecyclerviewadapter

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.briritra.baserecyclerviewadapter.listener.OnItemClickListener
import com.briritra.baserecyclerviewadapter.util.getItemView
import com.briritra.baserecyclerviewadapter.viewholder.BaseViewHolder

abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int) :
    RecyclerView.Adapter<VH>() {

    var data: MutableList<T> = ArrayList()

    private var onItemClickListener: OnItemClickListener? = null

    protected abstract fun convert(holder: VH, item: T)

    /** Replaces the items with a copy of [list] (which may be [data] itself) and refreshes. */
    open fun setList(list: Collection<T>?) {
        data = list?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int = data.size

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        // The holder is always a plain BaseViewHolder cast to VH, whereas the library builds the
        // adapter's declared VH subclass by reflection.
        val holder = BaseViewHolder(parent.getItemView(layoutResId)) as VH
        holder.itemView.setOnClickListener { v ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemClick(this, v, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        convert(holder, data[position])
    }
}
