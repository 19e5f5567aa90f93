package com.briritra.bluetoothlib.utils;

import java.util.Locale;

public class IntToByteUtils {

    /**
     * The low 16 bits as four hex digits, high byte first: 10 gives "000A".
     */
    public static String highLow(int value) {
        return String.format(Locale.ROOT, "%04X", value & 0xFFFF);
    }

    /**
     * Four bytes, highest first: 10000 gives 00 00 27 10.
     */
    public static byte[] highLow2H4bytes(int value) {
        return new byte[]{(byte) (value >> 24), (byte) (value >> 16), (byte) (value >> 8), (byte) value};
    }
}
