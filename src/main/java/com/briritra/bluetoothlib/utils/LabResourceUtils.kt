/*
 * Fetches a string resource by ID through the utilcode StringUtils helper.
 */
package com.briritra.bluetoothlib.utils

import com.blankj.utilcode.util.StringUtils

class LabResourceUtils {

    companion object {
        @JvmStatic
        fun getString(resID:Int):String{
            return StringUtils.getString(resID)
        }
    }
}
