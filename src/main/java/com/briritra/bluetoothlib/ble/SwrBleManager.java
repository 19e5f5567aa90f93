/*
 * Drives one BLE link at a time. startScan reports nearby devices. connect opens a GATT link, and
 * its callback discovers services, picks the first write/notify characteristic pair listed in
 * UUIDConst and enables notifications through the CCCD descriptor; the pending connect callback
 * gets true only when that descriptor write succeeds. Notified bytes go into mReceived and through
 * assembleFrames to DeviceManager, and SwrUsbManager calls assembleFrames with its own queue. Link
 * changes are posted to DeviceManager's deviceChangedLive. initScan must run before startScan or
 * connect, since both read mApplication.
 */
package com.briritra.bluetoothlib.ble;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.briritra.bluetoothlib.DeviceManager;
import com.briritra.bluetoothlib.LabConstant;
import com.briritra.bluetoothlib.UUIDConst;
import com.briritra.bluetoothlib.dao.DeviceInfo;
import com.briritra.bluetoothlib.utils.ByteArrayQueue;
import com.briritra.fastblelib.data.BleDevice;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Scans for the spectrometer over Bluetooth LE, connects to it, writes commands to its write
 * characteristic and assembles the bytes it notifies into frames for DeviceManager.
 */
@SuppressLint("MissingPermission")
public class SwrBleManager {
    /**
     * Client Characteristic Configuration descriptor, the standard 16-bit UUID 0x2902 on the
     * Bluetooth base UUID; writing ENABLE_NOTIFICATION_VALUE to it makes the peripheral start
     * sending notifications.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static SwrBleManager sInstance;

    /**
     * GATT callbacks arrive off the main thread, so connect results are posted through this
     * handler.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Frame buffer for BLE data only; SwrUsbManager keeps its own queue and passes that one to
     * assembleFrames.
     */
    private final ByteArrayQueue mReceived = new ByteArrayQueue();
    private Application mApplication;
    private BluetoothLeScanner mScanner;
    private ScanCallback mScanCallback;
    /**
     * Pending connect callback; report takes and clears it, so it is invoked at most once per
     * connect.
     */
    private Function2<BleDevice, Boolean, Unit> mConnectCallback;
    /**
     * These three are volatile because GATT callbacks set and clear them while writeData and
     * getConnectedDeviceInfo read them from other threads.
     */
    private volatile BluetoothGatt mGatt;
    private volatile BluetoothGattCharacteristic mWriteCharacteristic;
    private volatile BleDevice mConnectedDevice;

    public static synchronized SwrBleManager getInstance() {
        if (sInstance == null) {
            sInstance = new SwrBleManager();
        }
        return sInstance;
    }

    public void initScan(Application application) {
        mApplication = application;
    }

    /**
     * Reports each device found once per scan, on the main thread. Does nothing while Bluetooth is
     * off.
     */
    public void startScan(Function1<DeviceInfo, Unit> callback) {
        // Stopping first keeps a repeated startScan from leaving two scans running, and the new
        // callback starts with an empty found set.
        stopScan();
        mScanner = ((BluetoothManager) mApplication.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getBluetoothLeScanner();
        if (mScanner == null) {
            return;
        }
        mScanCallback = new ScanCallback() {
            // add returns false for an address already seen, so each MAC is reported once until
            // the next startScan creates a fresh callback and set.
            private final Set<String> mFound = new HashSet<>();

            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                String mac = result.getDevice().getAddress();
                if (mFound.add(mac)) {
                    // Without a scan record the device is reported with a null name.
                    String name = result.getScanRecord() == null ? null : result.getScanRecord().getDeviceName();
                    callback.invoke(new DeviceInfo(name, mac, false));
                }
            }
        };
        mScanner.startScan(mScanCallback);
    }

    public void stopScan() {
        if (mScanCallback != null) {
            // mScanner is the scanner this callback was started on, since both are set in the same
            // startScan.
            mScanner.stopScan(mScanCallback);
            // Clearing the callback makes a second stopScan do nothing.
            mScanCallback = null;
        }
    }

    /**
     * Connects, finds the characteristics of UUIDConst and enables notifications; the callback
     * then gets true on the main thread, or false if any step fails.
     */
    public void connect(String mac, Function2<BleDevice, Boolean, Unit> callback) {
        // Stopping the scan and closing any previous GATT first keeps to one link; closeGatt also
        // posts a disconnect if a device was ready.
        stopScan();
        closeGatt();
        // Stored before connectGatt, so a state change that arrives straight away already finds
        // the callback.
        mConnectCallback = callback;
        BluetoothDevice device = ((BluetoothManager) mApplication.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter().getRemoteDevice(mac);
        // autoConnect false makes a direct connection attempt, and TRANSPORT_LE forces LE on
        // dual-mode devices.
        mGatt = device.connectGatt(mApplication, false, mGattCallback, BluetoothDevice.TRANSPORT_LE);
    }

    public void writeData(byte[] data) {
        // Read once into a local because closeGatt can null the field from the GATT callback
        // thread between the check and the use.
        BluetoothGattCharacteristic characteristic = mWriteCharacteristic;
        if (characteristic != null) {
            characteristic.setValue(data);
            mGatt.writeCharacteristic(characteristic);
        }
    }

    public BleDevice getConnectedDeviceInfo() {
        return mConnectedDevice;
    }

    /**
     * Appends bytes to the queue and hands every whole frame in it to DeviceManager. A frame
     * starts FE 01 and bytes 2-3 hold its total length, high byte first; bytes before a head are
     * dropped. USB replies are framed here too.
     */
    public static void assembleFrames(ByteArrayQueue queue, byte[] bytes) {
        queue.append(bytes);
        while (true) {
            byte[] data = queue.getByteArray();
            // Finds the first index where a head byte is followed by a sign byte; with no match,
            // head stops at the last byte, which is kept because it may be the first half of a
            // head split across packets.
            int head = 0;
            while (head + 1 < data.length && !(LabConstant.INSTANCE.isHeadReceivedData(data[head])
                    && LabConstant.INSTANCE.isSignReceivedData(data[head + 1]))) {
                head++;
            }
            queue.pop(head);
            data = queue.getByteArray();
            // Fewer than four bytes cannot show the length field yet, so wait for the next append.
            if (data.length < 4) {
                return;
            }
            // Example: bytes 2-3 of 00 0A give length 10; with 12 bytes queued, the first 10 are
            // popped and parsed, and the loop searches the remaining 2 for the next head.
            int length = ((data[2] & 0xFF) << 8) | (data[3] & 0xFF);
            // Popping 2 drops only the false head and sign, so the next pass searches from the
            // byte after them.
            if (length < 4) { // not a real head: skip it
                queue.pop(2);
            } else if (length <= data.length) {
                // Runs on the caller's thread: the GATT callback thread for BLE, or the usb-read
                // thread for USB.
                DeviceManager.getInstance().parserDataPacket(queue.pop(length));
            } else {
                // The frame is incomplete, so it stays queued with its head first and the next
                // append continues it.
                return;
            }
        }
    }

    private final BluetoothGattCallback mGattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                // The connection proceeds in onServicesDiscovered.
                gatt.discoverServices();
            } else {
                // Any other state, including a connect attempt that fails, closes the GATT.
                failOrDisconnect();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            // The three UUIDConst lists are parallel: index i gives a service and its write and
            // read (notify) characteristics, and the first service on the device that has both
            // characteristics is used.
            String[] services = UUIDConst.INSTANCE.getUuid_service_list();
            for (int i = 0; i < services.length; i++) {
                BluetoothGattService service = gatt.getService(toUuid(services[i]));
                if (service == null) {
                    continue;
                }
                BluetoothGattCharacteristic write = service.getCharacteristic(toUuid(UUIDConst.INSTANCE.getUuid_write_list()[i]));
                BluetoothGattCharacteristic notify = service.getCharacteristic(toUuid(UUIDConst.INSTANCE.getUuid_read_list()[i]));
                // setCharacteristicNotification only enables delivery on the phone; the CCCD write
                // below tells the peripheral to send.
                if (write != null && notify != null && gatt.setCharacteristicNotification(notify, true)) {
                    // Write requests, so that frames longer than one packet still arrive whole.
                    write.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
                    mWriteCharacteristic = write;
                    BluetoothGattDescriptor cccd = notify.getDescriptor(CCCD);
                    cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                    gatt.writeDescriptor(cccd);
                    // Returns without reporting, because the link counts as ready only once
                    // onDescriptorWrite confirms the CCCD write.
                    return;
                }
            }
            // Reached when no listed service had both characteristics or notifications could not
            // be enabled.
            failOrDisconnect();
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            if (status != BluetoothGatt.GATT_SUCCESS) {
                failOrDisconnect();
                return;
            }
            // Cleared before data starts, so bytes left over from an earlier link are not joined
            // to new frames.
            mReceived.clear();
            // Set before report so that the true callback receives this device.
            mConnectedDevice = new BleDevice(gatt.getDevice());
            postDeviceChanged(gatt.getDevice(), true);
            report(true);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            // Appends each notification's payload and dispatches every whole frame at once.
            assembleFrames(mReceived, characteristic.getValue());
        }
    };

    /**
     * A link that never got ready fails the pending connect; one that was ready is reported as
     * disconnected.
     */
    private void failOrDisconnect() {
        // closeGatt posts a disconnect only if mConnectedDevice was set, that is, only for a ready
        // link. report then fires only while a connect is still pending, and passes a null device
        // because closeGatt has already cleared it.
        closeGatt();
        report(false);
    }

    private void closeGatt() {
        if (mGatt == null) {
            return;
        }
        // Every field is cleared together, so writeData stops writing and a second closeGatt
        // returns early.
        mGatt.close();
        mGatt = null;
        mWriteCharacteristic = null;
        if (mConnectedDevice != null) {
            postDeviceChanged(mConnectedDevice.getDevice(), false);
            mConnectedDevice = null;
        }
    }

    private void report(boolean connected) {
        // Taking and clearing the callback first makes any later report a no-op until the next
        // connect.
        Function2<BleDevice, Boolean, Unit> callback = mConnectCallback;
        mConnectCallback = null;
        if (callback != null) {
            // Captured now on the callback thread: true reports carry the ready device, and false
            // ones carry null.
            BleDevice device = mConnectedDevice;
            mMainHandler.post(() -> callback.invoke(device, connected));
        }
    }

    private static void postDeviceChanged(BluetoothDevice device, boolean connect) {
        // postValue is used because this runs off the main thread; LiveData delivers only the
        // latest value if several are posted before the main thread runs.
        DeviceManager.getInstance().getDeviceChangedLive().postValue(new DeviceInfo(device.getName(), device.getAddress(), connect));
    }

    /**
     * The short form "0xCBBB" stands for a 16-bit UUID on the Bluetooth base UUID.
     */
    private static UUID toUuid(String uuid) {
        // Example: "0x2902" becomes 00002902-0000-1000-8000-00805f9b34fb; any other string must
        // already be a full UUID, or fromString throws.
        return UUID.fromString(uuid.startsWith("0x") ? "0000" + uuid.substring(2) + "-0000-1000-8000-00805f9b34fb" : uuid);
    }
}
