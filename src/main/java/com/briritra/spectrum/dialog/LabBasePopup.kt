/*
 * Base for centered popups. A subclass supplies a layout id, onCreateContentView inflates it, and
 * the popup shifts to stay visible when the soft keyboard opens.
 */
package com.briritra.spectrum.dialog

import android.content.Context
import android.view.Gravity
import android.view.View

import com.briritra.chart.view.popup.basepopup.BasePopupWindow

abstract class LabBasePopup(context: Context) : BasePopupWindow(context) {

    init {
        setPopupGravity(Gravity.CENTER)
        setAdjustInputMode(FLAG_KEYBOARD_ALIGN_TO_ROOT or FLAG_KEYBOARD_FORCE_ADJUST)
        setAdjustInputMethod(true)
    }

    abstract fun getLayoutID(): Int

    override fun onCreateContentView(): View = createPopupById(getLayoutID())
}
