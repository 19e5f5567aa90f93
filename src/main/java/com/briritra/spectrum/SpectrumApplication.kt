/*
 * Application class extending MultiDexApplication; its onCreate adds nothing beyond the
 * superclass.
 */
package com.briritra.spectrum

import androidx.multidex.MultiDexApplication

class SpectrumApplication : MultiDexApplication(){


    override fun onCreate() {
        super.onCreate()
    }
}
