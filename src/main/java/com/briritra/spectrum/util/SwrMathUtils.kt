package com.briritra.spectrum.util

object SwrMathUtils {
    private val DECIMAL = Regex("-?(\\d+(\\.\\d*)?|\\.\\d+)")

    /**
     * True for a plain decimal number: optional minus, digits with an optional fraction (".5" and
     * "1." included). Digits-only text, as a number-only EditText holds, passes Integer.parseInt
     * too.
     */
    @JvmStatic
    fun isNumeric(text: String): Boolean = DECIMAL.matches(text)
}
