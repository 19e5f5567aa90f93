/*
 * Offers one SwrLogUtil instance, created lazily under synchronization, and a static e that writes
 * a message at Android error level.
 */
package com.briritra.bluetoothlib.utils

import android.util.Log
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * 简易线程安全, 日志管理
 */
class SwrLogUtil {
    companion object {

        @JvmStatic
        val instance: SwrLogUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            SwrLogUtil()
        }

        @JvmStatic fun e(tag: String, title :String) {
            Log.e(tag, title)

        }
    }

}
