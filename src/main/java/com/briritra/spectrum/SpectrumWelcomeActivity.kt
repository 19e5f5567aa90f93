/*
 * Splash screen: it shows the welcome layout, waits, then opens SpectrumMainActivity and finishes
 * itself so Back does not return to it.
 */
package com.briritra.spectrum

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SpectrumWelcomeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)
        startMainActivity()
    }


    private fun startMainActivity(){
        // Tied to this activity: rotating or leaving it during the wait cancels the pending start.
        lifecycleScope.launch(Dispatchers.Main) {
            // delay suspends the coroutine without blocking the main thread; 2000 ms is how long
            // the splash stays on screen.
            delay(2000)
            startActivity(Intent(this@SpectrumWelcomeActivity,SpectrumMainActivity::class.java))
            finish()
        }
    }
}
