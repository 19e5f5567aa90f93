/*
 * Converts a raw byte packet into a list of spectrum points, each holding a running index, an X
 * value starting at 345 and growing by 0.1667 per point, and a Y value inverted from a 16-bit
 * little-endian sample.
 */
package com.briritra.bluetoothlib.entity;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ParseLightUtils {
    // 初始11
    private static int mIndex = 11;

    /**
     * 跳过前14字节和末尾4字节，其余每两字节（低字节在前）为一个点，Y = 4096 - 原始值
     */
    public static List<LightSourceInfo> parseData(byte[] bytes) {
        // A null packet yields null rather than an empty list, while a packet of 18 bytes or fewer
        // yields an empty list.
        if (bytes == null) {
            return null;
        }
        int j = 0;
        List<LightSourceInfo> lightSourceInfos = new ArrayList<>();
        for (int i = 0; i < bytes.length; i++) {
            if (i < 14 || i >= bytes.length - 4)
                continue;
            //偶数下标
            if (i % 2 == 0) {
                LightSourceInfo lightSourceInfo = new LightSourceInfo();
                lightSourceInfo.setIndex(j);
                // Example: the seventh point (j = 6) gets X = 0.1667 × 6 + 345 ≈ 346.0.
                lightSourceInfo.setXValue(0.1667f * j + 345);
                // Bytes 0x10 then 0x02 combine to 0x0210 = 528, giving Y = 4096 − 528 = 3568;
                // masking with 0xFF keeps Java's signed bytes from going negative.
                lightSourceInfo.setYValue(4096-((bytes[i] & 0xFF) + ((bytes[i + 1] & 0xFF) << 8)));
                Log.e("ParseLightUtils", "Y: " + lightSourceInfo.getYValue() + " j: " + j);
                lightSourceInfos.add(lightSourceInfo);
                j++;
            }
        }

        return lightSourceInfos;
    }
}
