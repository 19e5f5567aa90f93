/*
 * Serializes device commands for the current BLE or USB link and forwards received packets to that
 * link's command handler. Callers queue command codes with sendCmd, and a coroutine drains the
 * queue one command at a time with a pause after each send. isRunning ensures that only one
 * drainer runs at a time. setConnectedDeviceType swaps the handler and sets the pause used after
 * the collection-parameter command. A single lazily created, synchronized instance is shared
 * through the companion.
 */
package com.briritra.bluetoothlib

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.briritra.bluetoothlib.ble.BLEDeviceCmd
import com.briritra.bluetoothlib.dao.DeviceInfo
import com.briritra.bluetoothlib.entity.LightSourceInfo
import com.briritra.bluetoothlib.usb.USBDeviceCmd
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.LinkedBlockingQueue

/**
 * 管理USB和蓝牙设备
 */
class DeviceManager {
    /**
     * Unbounded, so put never blocks the caller.
     */
    private var mLinkedBlockingQueue = LinkedBlockingQueue<Int>()
    @Volatile
    var isRunning = false
    var deviceType = LabConstant.DEVICE_TYPE_BLE
    var deviceCmd: IDeviceCmd = BLEDeviceCmd()
    val sensorDataLive = MutableLiveData<MutableList<LightSourceInfo>>()
    val deviceChangedLive = MutableLiveData<DeviceInfo>()
    var sendDataTimeInterval = 8000L
    private val defaultTimeInterval = 100L

    /**
     * Other type values record deviceType but keep the previous handler and interval; each call
     * makes a fresh handler, so an integral time set earlier is not reapplied here.
     */
    fun setConnectedDeviceType(type: Int) {
        deviceType = type

        when (type) {
            LabConstant.DEVICE_TYPE_BLE -> {
                sendDataTimeInterval = 8000L
                deviceCmd = BLEDeviceCmd()
            }
            LabConstant.DEVICE_TYPE_USB -> {
                sendDataTimeInterval = 1500L
                deviceCmd = USBDeviceCmd()
            }
            else -> {

            }
        }
    }

    /**
     * 设置积分时间
     */
    fun setIntegralTime(time:Int){
        deviceCmd.setIntegralTime(time)
    }

    fun sendCmd(cmdType: Int) {
        Log.e("sendCmd1: ", " type = " + cmdType)
        mLinkedBlockingQueue.put(cmdType)
        GlobalScope.launch {
            // Another coroutine is draining; this one exits and leaves the queued command to it.
            // Checked and set in one step, so two launches never drain (and reorder) at once.
            synchronized(this@DeviceManager) {
                if (isRunning){
                    // 这里不允许同时执行另一个请求
                    return@launch
                }

                isRunning = true
            }

            while (!mLinkedBlockingQueue.isEmpty()) {
                val type = mLinkedBlockingQueue.poll()
                Log.e("sendCmd22222: ", " type = " + type)

                if (type != null) {
                    // deviceCmd is read for each command, so a type switch mid-drain sends the
                    // remaining commands through the new handler.
                    deviceCmd.sendCmd(type)

                    if (LabConstant.CMD_CT_SET_COLLECTION_PARAM == type) {
                        // E.g. a USB queue of [3, 4]: send 3, wait 1500 ms, send 4, wait 100 ms,
                        // then release the drainer.
                        delay(sendDataTimeInterval)
                    } else {
                        delay(defaultTimeInterval)
                    }
                } else {
                    // Emptied by clearCmd since the check: leave the loop, which frees it below.
                    break
                }
            }

            isRunning = false
        }
    }

    fun clearCmd() {
        mLinkedBlockingQueue.clear()
    }

    fun parserDataPacket(buf: ByteArray) {
        deviceCmd.parserDataPacket(buf)
    }

    companion object {
        @JvmStatic
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DeviceManager() }

    }

}
