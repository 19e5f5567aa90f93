package com.briritra.fastblelib.data;

import android.bluetooth.BluetoothDevice;

/**
 * Stand-in for the vendored BLE library's device type: only what this app uses (it holds the
 * connected BluetoothDevice).
 */
public class BleDevice {
    private final BluetoothDevice mDevice;

    public BleDevice(BluetoothDevice device) {
        mDevice = device;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }
}
