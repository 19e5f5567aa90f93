package com.briritra.bluetoothlib.utils

class XORUtils {
    companion object {
        @JvmStatic
        fun xor(arrays: IntArray): String {
            //异或
            var hasFirst = false
            // Empty input returns an empty string; a single element returns itself in hex.
            if (arrays.isNotEmpty()) {
                var resultXOR = 0
                for (n in arrays) {
                    if (!hasFirst) {
                        resultXOR = n
                        hasFirst = true
                        continue
                    }
                    resultXOR = resultXOR xor n
                }
                // Lowercase hex without a prefix, zero-padded to two digits, e.g. 0xfe xor 0x07 xor 0x02 = 0xfb gives "fb".
                return resultXOR.toUInt().toString(16).padStart(2, '0')
            } else {
                return ""
            }
        }
    }
}
