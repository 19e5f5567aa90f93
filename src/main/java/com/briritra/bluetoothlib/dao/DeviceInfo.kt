package com.briritra.bluetoothlib.dao

/**
 * A device found by the BLE scan or opened over USB; connect tells DeviceManager.deviceChangedLive
 * observers whether it was just connected or disconnected.
 */
class DeviceInfo(val deviceName: String?, val deviceMac: String, val connect: Boolean)
