package com.briritra.bluetoothlib.usb

import com.briritra.bluetoothlib.ICommunicate
import com.briritra.bluetoothlib.ble.BLECommunicate

/**
 * Writes through the SwrUsbManager singleton. USB replies are framed like BLE ones, so parsing is
 * BLECommunicate's.
 */
class USBCommunicate : ICommunicate {
    private val frameParser = BLECommunicate()

    override fun writeData(cmdBytes: ByteArray) {
        SwrUsbManager.getInstance().write(cmdBytes)
    }

    override fun parserDataPacket(buf: ByteArray) {
        frameParser.parserDataPacket(buf)
    }
}
