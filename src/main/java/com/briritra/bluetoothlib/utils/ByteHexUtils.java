package com.briritra.bluetoothlib.utils;

import java.util.Locale;

public class ByteHexUtils {

    /**
     * Two upper-case hex digits, e.g. 0x0a gives "0A".
     */
    public static String byteToHexString(byte b) {
        return String.format(Locale.ROOT, "%02X", b & 0xFF);
    }

    /**
     * Two hex digits (either case) per byte, e.g. "FE00f8" gives FE 00 F8.
     */
    public static byte[] hexStringToBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
