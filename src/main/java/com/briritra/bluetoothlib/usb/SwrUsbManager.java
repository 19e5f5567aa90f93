/*
 * Tracks one USB device at a time through a receiver registered on the application context: an
 * attach calls open, and a detach of the open device calls close. open claims an interface with
 * bulk IN and OUT endpoints, keeps the OUT endpoint for write, and starts a reader thread that
 * feeds replies through SwrBleManager.assembleFrames with this class's own queue. mConnection is
 * the shared state: write checks it, the reader loops while it still equals its own connection,
 * and close nulls it first. Opens and closes are posted on DeviceManager's deviceChangedLive, with
 * the system device name in the MAC slot.
 */
package com.briritra.bluetoothlib.usb;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import com.blankj.utilcode.util.ToastUtils;
import com.briritra.bluetoothlib.DeviceManager;
import com.briritra.bluetoothlib.R;
import com.briritra.bluetoothlib.ble.SwrBleManager;
import com.briritra.bluetoothlib.dao.DeviceInfo;
import com.briritra.bluetoothlib.utils.ByteArrayQueue;
import com.briritra.bluetoothlib.utils.LabResourceUtils;

import java.util.Arrays;

/**
 * While registered, opens a device with bulk IN and OUT endpoints when it is plugged in, writes
 * commands to OUT and reads replies from IN on a background thread; unplugging closes it.
 */
public class SwrUsbManager {
    private static SwrUsbManager sInstance;

    /**
     * Compared with the device in each detach broadcast, so only unplugging the open device closes
     * it.
     */
    public UsbDevice mConnectedUsbDevice;
    /**
     * Non-null while the receiver is registered; register and unregister use it to avoid double
     * registration.
     */
    private Context mRegisteredContext;
    /**
     * volatile because the reader thread polls it to know when to stop.
     */
    private volatile UsbDeviceConnection mConnection;
    private UsbInterface mInterface;
    private UsbEndpoint mEndpointOut;
    private final ByteArrayQueue mReceived = new ByteArrayQueue();

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(intent.getAction())) {
                // A second device attached while one is open is ignored, because open returns
                // early.
                open(context, device);
            } else if (device.equals(mConnectedUsbDevice)) {
                close();
                ToastUtils.showShort(LabResourceUtils.getString(R.string.deviceUnplugged));
            }
        }
    };

    public static synchronized SwrUsbManager getInstance() {
        if (sInstance == null) {
            sInstance = new SwrUsbManager();
        }
        return sInstance;
    }

    public void register(Context context) {
        if (mRegisteredContext != null) {
            return;
        }
        // Registering on the application context ties the receiver to the app rather than to the
        // caller's lifetime.
        mRegisteredContext = context.getApplicationContext();
        IntentFilter filter = new IntentFilter(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        mRegisteredContext.registerReceiver(mReceiver, filter);
    }

    /**
     * Also closes an open device, whose unplugging would no longer be seen. Does nothing when not
     * registered.
     */
    public void unregister(Context context) {
        if (mRegisteredContext != null) {
            close();
            mRegisteredContext.unregisterReceiver(mReceiver);
            mRegisteredContext = null;
        }
    }

    public void write(byte[] data) {
        UsbDeviceConnection connection = mConnection;
        if (connection != null) {
            // Blocks the caller for up to 1000 ms.
            connection.bulkTransfer(mEndpointOut, data, data.length, 1000);
        }
    }

    /**
     * Uses the first interface that has both a bulk IN and a bulk OUT endpoint; a second device is
     * ignored while one is open.
     */
    private void open(Context context, UsbDevice device) {
        if (mConnection != null) {
            return;
        }
        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            UsbEndpoint in = null;
            UsbEndpoint out = null;
            for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    // Any bulk endpoint that is not IN is taken as OUT; if several share a
                    // direction, the last one found is used.
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = endpoint;
                    } else {
                        out = endpoint;
                    }
                }
            }
            if (in != null && out != null) {
                UsbDeviceConnection connection = ((UsbManager) context.getSystemService(Context.USB_SERVICE)).openDevice(device);
                // Passing force true detaches a kernel driver bound to the interface. If opening
                // or claiming fails, the method returns without trying later interfaces.
                if (connection == null || !connection.claimInterface(usbInterface, true)) {
                    return;
                }
                mInterface = usbInterface;
                mEndpointOut = out;
                mConnectedUsbDevice = device;
                // Cleared before the reader starts, so a partial frame from a previous device is
                // not joined to new data.
                mReceived.clear();
                // Assigned before startReading, whose loop runs only while mConnection equals this
                // connection.
                mConnection = connection;
                startReading(connection, in);
                // getDeviceName is the system's device path; it fills the slot that a MAC fills
                // for BLE devices.
                DeviceManager.getInstance().getDeviceChangedLive().postValue(new DeviceInfo(device.getProductName(), device.getDeviceName(), true));
                ToastUtils.showShort(LabResourceUtils.getString(R.string.deviceInserted));
                return;
            }
        }
    }

    /**
     * Reads until the connection is closed and passes the bytes on to be cut into frames.
     */
    private void startReading(UsbDeviceConnection connection, UsbEndpoint in) {
        new Thread(() -> {
            // A single buffer is reused, so each read copies out only the received bytes before
            // framing.
            byte[] buffer = new byte[in.getMaxPacketSize()];
            while (mConnection == connection) {
                // The 100 ms timeout makes the loop recheck mConnection regularly; a read that
                // returns no bytes is skipped.
                int length = connection.bulkTransfer(in, buffer, buffer.length, 100);
                if (length > 0) {
                    SwrBleManager.assembleFrames(mReceived, Arrays.copyOf(buffer, length));
                }
            }
        }, "usb-read").start();
    }

    private void close() {
        UsbDeviceConnection connection = mConnection;
        if (connection == null) {
            return;
        }
        // Nulling first stops the reader loop and turns write and any second close into no-ops.
        mConnection = null;
        connection.releaseInterface(mInterface);
        connection.close();
        // Posted before mConnectedUsbDevice is cleared, since it supplies the names.
        DeviceManager.getInstance().getDeviceChangedLive().postValue(new DeviceInfo(mConnectedUsbDevice.getProductName(), mConnectedUsbDevice.getDeviceName(), false));
        mConnectedUsbDevice = null;
    }
}
