/*
 * Decodes incoming BLE frames and passes outgoing command bytes to SwrBleManager. On the inbound
 * side, parserDataPacket checks that the first two bytes are FE 01 and then dispatches on byte 4.
 * The 03 case parses the frame as a spectrum and posts the result to DeviceManager's
 * sensorDataLive.
 */
package com.briritra.bluetoothlib.ble

import android.text.TextUtils
import com.briritra.bluetoothlib.DeviceManager
import com.briritra.bluetoothlib.ICommunicate
import com.briritra.bluetoothlib.entity.ParseLightUtils
import com.briritra.bluetoothlib.utils.ByteHexUtils
import java.util.Locale

class BLECommunicate : ICommunicate {
    override fun writeData(cmdBytes: ByteArray) {
        SwrBleManager.getInstance().writeData(cmdBytes)
    }

    override fun parserDataPacket(buf: ByteArray) {
        // The size check guards the read of buf[4], so frames of five bytes or fewer are dropped
        // silently.
        if (buf.size > 4) {
            if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[0]).toUpperCase(Locale.ROOT), "FE")
                && TextUtils.equals(ByteHexUtils.byteToHexString(buf[1]).toUpperCase(Locale.ROOT), "01")
            ) {
                // The command code at byte 4 is compared without uppercasing, which does no harm
                // while every code tested is digits only.
                if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "01")) { //读取设备固定信息  设备名称 唯一序号 等
                } else if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "02")) { //获取设备的校准信息  波长 波长系数
                } else if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "03")) { // 光谱
                    // The whole frame, header bytes included, goes to ParseLightUtils.parseData.
                    DeviceManager.instance.sensorDataLive.postValue(ParseLightUtils.parseData(buf))
                } else if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "04")) {
                } else if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "05")) {
                } else if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "06")) {
                } else if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "07")) {
                } else if (TextUtils.equals(ByteHexUtils.byteToHexString(buf[4]), "08")) { //波特率设置
                }
            }
        }
    }
}
