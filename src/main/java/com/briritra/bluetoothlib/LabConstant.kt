/*
 * Shared constants for the device link: transport type codes, the command frame head and
 * per-transport tails, markers for received frames, and command codes. Each of the three byte
 * checks renders a byte as hex, lowercases it and compares it with a lowercase marker, so the
 * result does not depend on the case that ByteHexUtils returns.
 */
package com.briritra.bluetoothlib

import android.text.TextUtils
import com.briritra.bluetoothlib.utils.ByteHexUtils
import java.util.Locale

object LabConstant {

    val DEVICE_TYPE_BLE = 0
    val DEVICE_TYPE_USB = 1

    // 控制传输的帧头
    val SENSOR_SPECTRUM_HEAD_CMD_CT = "FE00"

    // 控制传输的帧尾
    val SENSOR_SPECTRUM_TAIL_CMD_CT_BLE = "CE5555555555"
    /**
     * Command frames share one head but end with a different tail on each transport.
     */
    val SENSOR_SPECTRUM_TAIL_CMD_CT_USB = "CE"

    // 返回数据的帧头
    val SENSOR_SPECTRUM_HEAD_OF_RECEIVED_DATA = "fe"

    // 返回数据的符号位
    val SENSOR_SPECTRUM_SIGN_OF_RECEIVED_DATA = "01"

    // 返回数据的帧尾
    val SENSOR_SPECTRUM_END_OF_RECEIVED_DATA = "ce"

    // 返回字节数据是否包含数据帧头
    fun isHeadReceivedData(dataByte: Byte): Boolean {
        return TextUtils.equals(
            ByteHexUtils.byteToHexString(dataByte).lowercase(Locale.ROOT),
            SENSOR_SPECTRUM_HEAD_OF_RECEIVED_DATA
        )
    }

    // 返回的数据是否包含符号
    fun isSignReceivedData(dataByte: Byte): Boolean {
        return TextUtils.equals(
            ByteHexUtils.byteToHexString(dataByte).lowercase(Locale.ROOT),
            SENSOR_SPECTRUM_SIGN_OF_RECEIVED_DATA
        )
    }

    // 返回的数据是否包含帧尾
    fun isEndReceivedData(dataByte: Byte): Boolean {
        return TextUtils.equals(
            ByteHexUtils.byteToHexString(dataByte).lowercase(Locale.ROOT),
            SENSOR_SPECTRUM_END_OF_RECEIVED_DATA
        )
    }

    // >>>>>>>>>>>>>>>>>>>>>>>>>command<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
    val CMD_CT_REQ_DEVICEINFO = 1
    val CMD_CT_REQ_CALIBRATION_INFO = 2
    /**
     * DeviceManager waits sendDataTimeInterval after this code instead of the 100 ms used for the
     * rest.
     */
    val CMD_CT_SET_COLLECTION_PARAM = 3
    val CMD_CT_OPEN_LIGHT_SOURCE = 4
    val CMD_CT_CLOSE_LIGHT_SOURCE = 5
    val CMD_CT_OPEN_PURPLE_LIGHT = 6
    val CMD_CT_CLOSE_PURPLE_LIGHT = 7
    val CMD_CT_OPEN_GREEN_LIGHT = 8
    val CMD_CT_CLOSE_GREEN_LIGHT = 9
    val CMD_CT_SET_BLUETOOTH_BAUD_RATE = 10

}
