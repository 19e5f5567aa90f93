/*
 * Builds hex-string command frames for a device reached over USB and sends them through the
 * USBCommunicate held in communicate. sendCmd asks buildCmd for the frame of a command type, turns
 * the hex into bytes and passes them to communicate.writeData, while incoming bytes go straight
 * from parserDataPacket to the same object. Each frame is the shared head constant, a body, an XOR
 * checksum starting from 0xfe, and the USB tail constant. The only other state is integralTime,
 * which only the collection-parameter frame reads.
 */
package com.briritra.bluetoothlib.usb

import android.text.TextUtils
import com.briritra.bluetoothlib.ICommunicate
import com.briritra.bluetoothlib.IDeviceCmd
import com.briritra.bluetoothlib.LabConstant
import com.briritra.bluetoothlib.utils.ByteHexUtils
import com.briritra.bluetoothlib.utils.IntToByteUtils
import com.briritra.bluetoothlib.utils.XORUtils

class USBDeviceCmd : IDeviceCmd {
    /**
     * Created with the object; because every use is a safe call, setting it to null would turn
     * both writing and parsing into no-ops.
     */
    private var communicate: ICommunicate? = USBCommunicate()

    /**
     * Stays 10 until setIntegralTime runs, so a new value must be set before
     * CMD_CT_SET_COLLECTION_PARAM is sent.
     */
    private var integralTime:Int = 10

    override fun parserDataPacket(buf: ByteArray) {
        communicate?.parserDataPacket(buf)
    }

    override fun setIntegralTime(centsSecond: Int) {
        integralTime = centsSecond
    }

    /**
     * Returns an empty string for CMD_CT_SET_BLUETOOTH_BAUD_RATE and for any unlisted type, and
     * sendCmd treats that as nothing to send.
     */
    override fun buildCmd(commType: Int): String {
        var str = ""
        when (commType) {
            LabConstant.CMD_CT_REQ_DEVICEINFO ->{
                // Checksum example: 0xfe xor 0 xor 0 xor 0x07 xor 0x01 = 0xf8, so "f8" comes just
                // before the tail.
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000701"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x07,0x01))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            LabConstant.CMD_CT_REQ_CALIBRATION_INFO -> {
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000702"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x07,0x02))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            LabConstant.CMD_CT_SET_COLLECTION_PARAM -> {
                // highLow must yield at least four hex characters, or subSequence or toInt(16)
                // below throws.
                val hrIntervalTime = IntToByteUtils.highLow(integralTime)
                // The first four characters of the highLow result are read as two hex bytes, highHR
                // then lowHR, and each is written both into the body and into the checksum.
                val highHR  = ("" + hrIntervalTime.subSequence(0,2)).toInt(16)
                val lowHR  = ("" + hrIntervalTime.subSequence(2,4)).toInt(16)
                // The delay field is built from the constant 10, not from integralTime.
                val delayTime = IntToByteUtils.highLow2H4bytes(10)
                // This array holds the body bytes in the same order as the string built below, so
                // any change to the body must be made in both places.
                val xor = XORUtils.xor(intArrayOf(0xfe,0x0,0x0,0x10,0x03,0x00,highHR,lowHR,0x01,0x11,delayTime[0].toInt(),delayTime[1].toInt(),delayTime[2].toInt(),delayTime[3].toInt()))

                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"001003"+"00"+
                        ByteHexUtils.byteToHexString(highHR.toByte())+
                        ByteHexUtils.byteToHexString(lowHR.toByte())+"01"+"11"+
                        ByteHexUtils.byteToHexString(delayTime[0])+ByteHexUtils.byteToHexString(delayTime[1])+
                        ByteHexUtils.byteToHexString(delayTime[2])+ByteHexUtils.byteToHexString(delayTime[3])+
                        xor+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            LabConstant.CMD_CT_OPEN_LIGHT_SOURCE -> {
                // Light frames share one shape: the byte after 0008 picks the light (04, 05 or
                // 06), and the last body byte is 01 to open or 00 to close; opening the light
                // source gives 0xfe^0x08^0x04^0x01 = 0xf3.
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000804"+"01"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x08,0x04,0x01))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE -> {
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000804"+"00"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x08,0x04,0x00))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            LabConstant.CMD_CT_OPEN_PURPLE_LIGHT -> {
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000805"+"01"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x08,0x05,0x01))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT -> {
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000805"+"00"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x08,0x05,0x00))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            LabConstant.CMD_CT_OPEN_GREEN_LIGHT -> {
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000806"+"01"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x08,0x06,0x01))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB

            }
            LabConstant.CMD_CT_CLOSE_GREEN_LIGHT -> {
                str = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT+"000806"+"00"+
                        XORUtils.xor(intArrayOf(0xfe,0,0,0x08,0x06,0x00))+
                        LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_USB
            }
            // No frame is built here, so str stays empty.
            LabConstant.CMD_CT_SET_BLUETOOTH_BAUD_RATE -> {

            }
        }

        return str
    }

    /**
     * Each listed type goes to buildCmd unchanged, and the baud-rate type and unlisted types leave
     * str empty.
     */
    override fun sendCmd(commType: Int) {
        var str = ""
        when (commType) {
            LabConstant.CMD_CT_REQ_DEVICEINFO -> {
                str = buildCmd(LabConstant.CMD_CT_REQ_DEVICEINFO)
            }
            LabConstant.CMD_CT_REQ_CALIBRATION_INFO -> {
                str = buildCmd(LabConstant.CMD_CT_REQ_CALIBRATION_INFO)
            }
            LabConstant.CMD_CT_SET_COLLECTION_PARAM -> {
                str = buildCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)
            }
            LabConstant.CMD_CT_OPEN_LIGHT_SOURCE -> {
                str = buildCmd(LabConstant.CMD_CT_OPEN_LIGHT_SOURCE)
            }
            LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE -> {
                str = buildCmd(LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE)
            }
            LabConstant.CMD_CT_OPEN_PURPLE_LIGHT -> {
                str = buildCmd(LabConstant.CMD_CT_OPEN_PURPLE_LIGHT)
            }
            LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT -> {
                str = buildCmd(LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT)
            }
            LabConstant.CMD_CT_OPEN_GREEN_LIGHT -> {
                str = buildCmd(LabConstant.CMD_CT_OPEN_GREEN_LIGHT)
            }
            LabConstant.CMD_CT_CLOSE_GREEN_LIGHT -> {
                str = buildCmd(LabConstant.CMD_CT_CLOSE_GREEN_LIGHT)
            }
            LabConstant.CMD_CT_SET_BLUETOOTH_BAUD_RATE -> {

            }
        }

        // Returns before any conversion or write when there is no frame.
        if (TextUtils.isEmpty(str)){
            return
        }
        communicate?.writeData(
            ByteHexUtils.hexStringToBytes(str)
        )
    }



}
