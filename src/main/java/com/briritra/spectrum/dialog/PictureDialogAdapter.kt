/*
 * Shows one image file per page. Each file is loaded with Coil into that page's ImageView without
 * blocking, and the page is labeled with its position out of the total.
 */
package com.briritra.spectrum.dialog

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.briritra.baserecyclerviewadapter.BaseQuickAdapter
import com.briritra.baserecyclerviewadapter.viewholder.BaseViewHolder
import com.briritra.spectrum.R

import java.io.File

class PictureDialogAdapter :
    BaseQuickAdapter<File, BaseViewHolder>(R.layout.item_screenshot_viewpager) {
    override fun convert(holder: BaseViewHolder, item: File) {
        val imageView = holder.getView<ImageView>(R.id.screen_shot_image_viewpager)
        val imageLoader = Coil.imageLoader(imageView.context)
        val request = ImageRequest.Builder(imageView.context).data(item).target(imageView).build()
        imageLoader.enqueue(request)
        // Adapter positions start at zero, so the third of five files reads "3 / 5".
        holder.setText(R.id.count_text, "${holder.absoluteAdapterPosition + 1} / $itemCount")
    }

}
