/*
 * A centered popup that pages through image files with a ViewPager2 backed by
 * PictureDialogAdapter. Callers pass the list, then pick the starting page, then show the popup.
 */
package com.briritra.spectrum.dialog

import android.content.Context
import android.view.Gravity

import androidx.viewpager2.widget.ViewPager2

import com.briritra.spectrum.R

import java.io.File

class PicturesDialog(context: Context) : LabBasePopup(context) {
    private val pictureDialogAdapter by lazy { PictureDialogAdapter() }

    init {
        setPopupGravity(Gravity.CENTER)
        findViewById<ViewPager2>(R.id.picture_viewpager).adapter = pictureDialogAdapter
    }

    fun setCurrentPicture(position: Int) {
        // false jumps straight to the page with no scroll animation.
        findViewById<ViewPager2>(R.id.picture_viewpager)?.setCurrentItem(position, false)
    }

    fun setData(fileList: List<File>) {
        pictureDialogAdapter.data = fileList.toMutableList()
        pictureDialogAdapter.notifyDataSetChanged()
    }

    override fun getLayoutID(): Int {
        return R.layout.dialog_picture_viewpager
    }
}
