/*
 * Shows activity_main and adds SpectrumMainFragment to R.id.container only on a first creation,
 * because after recreation the fragment manager restores the existing one.
 */
package com.briritra.spectrum

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.briritra.spectrum.databinding.ActivityMainBinding

class SpectrumMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.container, SpectrumMainFragment()).commit()
        }
    }
}
