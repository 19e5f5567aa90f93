/*
 * Builds command frames for the device as hex strings and sends them over BLE through
 * BLECommunicate, which also receives the inbound frames handed to parserDataPacket. Each frame is
 * a fixed head, a body, an XOR checksum over 0xfe, 0x00 and the body bytes, and a fixed BLE tail.
 * The only per-instance state is integralTime, which is read when the collection-parameter command
 * is built. Call setIntegralTime before sendCmd for that command, or the default of 10 is sent.
 */
package com.briritra.bluetoothlib.ble

import android.text.TextUtils
import android.util.Log
import com.briritra.bluetoothlib.ICommunicate
import com.briritra.bluetoothlib.IDeviceCmd
import com.briritra.bluetoothlib.LabConstant
import com.briritra.bluetoothlib.utils.ByteHexUtils
import com.briritra.bluetoothlib.utils.IntToByteUtils
import com.briritra.bluetoothlib.utils.XORUtils

class BLEDeviceCmd : IDeviceCmd {
    /**
     * Assigned here and never reassigned in this class, so the ?. calls always reach this
     * BLECommunicate.
     */
    private var communicate: ICommunicate? = BLECommunicate()
    private var integralTime = 10

    override fun parserDataPacket(buf: ByteArray) {
        communicate?.parserDataPacket(buf)
    }

    override fun setIntegralTime(time: Int) {
        this.integralTime = time
    }

    /**
     * Returns the whole frame as one hex string, or an empty string for any type it does not
     * build, including the baud-rate type; sendCmd relies on that empty result to skip writing.
     */
    override fun buildCmd(commType: Int): String {
        var str_cmd = ""

        if (commType == LabConstant.CMD_CT_REQ_DEVICEINFO) { // 获取设备的信息
            // The body bytes 00 07 01 appear twice, once as hex text and once in the checksum
            // array after 0xfe, 0x00; editing one without the other makes the checksum disagree
            // with the body.
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "000701" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x07,0x01)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_REQ_CALIBRATION_INFO) { //获取设备校准信息
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "000702" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x07,0x02)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_SET_COLLECTION_PARAM) { // 设置采集参数
            // The first four hex characters are split into a high and a low byte; if highLow gave
            // "000A" for the default 10, highHR would be 0 and lowHR would be 10.
            val hrIntervalTime = IntToByteUtils.highLow(integralTime) //HR积分
            val highHR = Integer.parseInt(hrIntervalTime.subSequence(0, 2).toString(), 16) //得到高位

            val lowHR = Integer.parseInt(hrIntervalTime.subSequence(2, 4).toString(), 16) //得到低位
            // The delay is fixed at 10000 and split into four bytes, which are emitted in index
            // order 0 to 3 both in the body and in the checksum array.
            val delayTime = IntToByteUtils.highLow2H4bytes(10000) //延时时间
            // This array has to list 0xfe, 0x00 and then the frame body bytes in the order they are
            // sent, or the checksum goes wrong.
            var arrays = intArrayOf(0xfe,0x00,0x00,0x10,0x03,0x00,highHR,lowHR,0x01,0x11,delayTime[0].toInt(),delayTime[1].toInt(),delayTime[2].toInt(),delayTime[3].toInt())


            // The frame text mirrors the arrays list: "00100300", the two integral bytes, "0111"
            // and then the four delay bytes, followed by the checksum and tail.
            str_cmd = (LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT
                    + "00100300"
                    + ByteHexUtils.byteToHexString(highHR.toByte())
                    + ByteHexUtils.byteToHexString(lowHR.toByte())
                    + "0111"
                    + ByteHexUtils.byteToHexString(delayTime[0])
                    + ByteHexUtils.byteToHexString(delayTime[1])
                    + ByteHexUtils.byteToHexString(delayTime[2])
                    + ByteHexUtils.byteToHexString(delayTime[3])
                    + XORUtils.xor(arrays)
                    + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE)
            Log.e("COLLECTION_PARAM", str_cmd)

        } else if (commType == LabConstant.CMD_CT_OPEN_LIGHT_SOURCE) { // 控制氙灯光源开关  Open   打开
            // The four light commands share the "0008" prefix; the next byte selects the source
            // (04, 05 or 06) and the last byte is 01 to open or 00 to close, each repeated in its
            // checksum array.
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "00080401" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x08,0x04,0x01)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE) { // close  关闭
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "00080400" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x08,0x04,0x00)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_OPEN_PURPLE_LIGHT) { // 控制紫外光源开关    Open   打开
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "00080501" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x08,0x05,0x01)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT) { // close  关闭
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "00080500" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x08,0x05,0x00)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_OPEN_GREEN_LIGHT) { // 控制绿光光源开关    Open   打开
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "00080601" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x08,0x06,0x01)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_CLOSE_GREEN_LIGHT) { // close  关闭
            str_cmd = LabConstant.SENSOR_SPECTRUM_HEAD_CMD_CT + "00080600" + XORUtils.xor(intArrayOf(0xfe,0x00,0x00,0x08,0x06,0x00)) + LabConstant.SENSOR_SPECTRUM_TAIL_CMD_CT_BLE
        } else if (commType == LabConstant.CMD_CT_SET_BLUETOOTH_BAUD_RATE) { // 波特率设置

        }
        return str_cmd
    }

    /**
     * Each recognised type is passed unchanged to buildCmd, so an unrecognised type leaves cmd
     * empty.
     */
    override fun sendCmd(commType: Int) {
        var cmd = ""
        if (commType == LabConstant.CMD_CT_REQ_DEVICEINFO) { // 获取设备的信息
            cmd = buildCmd(LabConstant.CMD_CT_REQ_DEVICEINFO)
        } else if (commType == LabConstant.CMD_CT_REQ_CALIBRATION_INFO) { //获取设备校准信息
            cmd = buildCmd(LabConstant.CMD_CT_REQ_CALIBRATION_INFO)
        } else if (commType == LabConstant.CMD_CT_SET_COLLECTION_PARAM) { // 设置采集参数
            cmd = buildCmd(LabConstant.CMD_CT_SET_COLLECTION_PARAM)
        } else if (commType == LabConstant.CMD_CT_OPEN_LIGHT_SOURCE) { // 控制氙灯光源开关  Open
            cmd = buildCmd(LabConstant.CMD_CT_OPEN_LIGHT_SOURCE)
        } else if (commType == LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE) { // close
            cmd = buildCmd(LabConstant.CMD_CT_CLOSE_LIGHT_SOURCE)
        } else if (commType == LabConstant.CMD_CT_OPEN_PURPLE_LIGHT) { // 控制紫外光源开关   Open
            cmd = buildCmd(LabConstant.CMD_CT_OPEN_PURPLE_LIGHT)
        } else if (commType == LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT) { // close
            cmd = buildCmd(LabConstant.CMD_CT_CLOSE_PURPLE_LIGHT)
        } else if (commType == LabConstant.CMD_CT_OPEN_GREEN_LIGHT) { // 控制绿光光源开关  Open
            cmd = buildCmd(LabConstant.CMD_CT_OPEN_GREEN_LIGHT)
        } else if (commType == LabConstant.CMD_CT_CLOSE_GREEN_LIGHT) { // close
            cmd = buildCmd(LabConstant.CMD_CT_CLOSE_GREEN_LIGHT)
        } else if (commType == LabConstant.CMD_CT_SET_BLUETOOTH_BAUD_RATE) { // 波特率设置

        }
        // An empty frame, from an unrecognised or baud-rate type, is never converted or written;
        // otherwise the hex text is turned into bytes and handed to BLECommunicate.writeData.
        if (!TextUtils.isEmpty(cmd)) {
            communicate?.writeData(ByteHexUtils.hexStringToBytes(cmd))
        }
    }
}
