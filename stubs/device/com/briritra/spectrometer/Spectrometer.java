// Stand-in for the spectrometer (a device, not rebuilt), test scope: see the class comment below.
package com.briritra.spectrometer;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.os.SystemClock;

import com.briritra.bluetoothlib.UUIDConst;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowUsbDeviceConnection;
import org.robolectric.shadows.ShadowUsbManager;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.TimeUnit;

/**
 * Spectrometer stand-in for tests (test scope; the real instrument is not rebuilt). It sits behind
 * Robolectric's USB and Bluetooth LE shadows, parses the command frames the app writes
 * (FE 00, length, type, body, XOR, CE, plus 55 55 55 55 55 on BLE), keeps the lamps (white is on at
 * power-up) and the integration time, and answers each collection-parameter command with a
 * 7312-byte spectrum frame computed from the lamps that are on, the integration time and what lies
 * in the light path. USB needs
 * {@code @Config(shadows = {Spectrometer.UsbManagerShadow.class, Spectrometer.UsbConnectionShadow.class})}.
 */
public class Spectrometer {
    public static final int POINTS = 3647;
    public static final int FRAME_SIZE = 14 + 2 * POINTS + 4;
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final double DARK_COUNTS = 40;
    private static final double COUNTS_PER_TIME_UNIT = 200;
    private static Spectrometer sPluggedIn;

    private final List<String> mCommands = new ArrayList<>();
    private final ExecutorService mRadio = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "spectrometer-ble");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean mWhite = true;
    private volatile boolean mPurple;
    private volatile boolean mGreen;
    private volatile int mIntegrationTime = 10;
    private volatile boolean mOpaque;
    private volatile double mConcentration;
    private volatile double mAbsorptionPeak;

    private UsbDevice mUsbDevice;
    private final LinkedBlockingDeque<byte[]> mUsbIn = new LinkedBlockingDeque<>();
    private volatile boolean mUsbOpen;
    private BluetoothGatt mGatt;
    private BluetoothGattCallback mAppCallback;
    private String[] mGattUuids;
    private BluetoothGattCharacteristic mNotify;
    private volatile boolean mNotifying;

    // ---- light path ----

    public void emptyLightPath() {
        mOpaque = false;
        mConcentration = 0;
    }

    /** Only the dark offset is left. */
    public void blockLightPath() {
        mOpaque = true;
    }

    /** A sample absorbing around absorptionPeakNm: transmission 10^(-c * eps), eps a Gaussian. */
    public void putSample(double concentration, double absorptionPeakNm) {
        mOpaque = false;
        mConcentration = concentration;
        mAbsorptionPeak = absorptionPeakNm;
    }

    /** Every command frame written to the device, as upper-case hex, oldest first. */
    public synchronized List<String> commandsReceived() {
        return new ArrayList<>(mCommands);
    }

    public boolean isUsbOpen() {
        return mUsbOpen;
    }

    // ---- USB ----

    /** Lists the device (permission granted) and delivers ACTION_USB_DEVICE_ATTACHED. */
    public void plugInUsb() {
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbEndpoint in = new UsbEndpoint(0x81, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface usbInterface = new UsbInterface(0, 0, "spectrometer", UsbConstants.USB_CLASS_VENDOR_SPEC, 0, 0);
        usbInterface.setEndpoints(new Parcelable[]{out, in});
        UsbConfiguration configuration = new UsbConfiguration(1, "default", 0x80, 50);
        configuration.setInterfaces(new Parcelable[]{usbInterface});
        mUsbDevice = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, UsbConstants.USB_CLASS_PER_INTERFACE, 0, 0,
                "Stand-in", "Spectrometer", "1.00", new UsbConfiguration[]{configuration}, "SN0001",
                false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "SN0001";
                    }
                });
        sPluggedIn = this;
        shadowOf(usbManager()).addOrUpdateUsbDevice(mUsbDevice, true);
        broadcast(UsbManager.ACTION_USB_DEVICE_ATTACHED);
    }

    public void unplugUsb() {
        shadowOf(usbManager()).removeUsbDevice(mUsbDevice);
        sPluggedIn = null;
        mUsbOpen = false;
        broadcast(UsbManager.ACTION_USB_DEVICE_DETACHED);
    }

    private void broadcast(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action).putExtra(UsbManager.EXTRA_DEVICE, mUsbDevice));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UsbManager usbManager() {
        return (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
    }

    /** OUT takes a command; IN serves queued reply bytes up to the buffer size, -1 after the timeout. */
    private int usbTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
        if (endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
            byte[] reply = receive(Arrays.copyOfRange(buffer, offset, offset + length));
            if (reply != null) {
                mUsbIn.add(reply);
            }
            return length;
        }
        try {
            // A timeout of 0 checks the queue once and returns -1 at once when it is empty,
            // whereas Android's bulkTransfer treats 0 as waiting without limit.
            byte[] pending = mUsbIn.poll(timeout, TimeUnit.MILLISECONDS);
            if (pending == null) {
                return -1;
            }
            int count = Math.min(length, pending.length);
            System.arraycopy(pending, 0, buffer, offset, count);
            if (count < pending.length) {
                mUsbIn.addFirst(Arrays.copyOfRange(pending, count, pending.length));
            }
            return count;
        } catch (InterruptedException e) {
            return -1;
        }
    }

    /** Binds the connections the app opens on the plugged-in spectrometer. */
    @Implements(UsbManager.class)
    public static class UsbManagerShadow extends ShadowUsbManager {
        @Implementation
        @Override
        protected UsbDeviceConnection openDevice(UsbDevice device) {
            UsbDeviceConnection connection = super.openDevice(device);
            if (sPluggedIn != null && device.equals(sPluggedIn.mUsbDevice)) {
                UsbConnectionShadow shadow = Shadow.extract(connection);
                shadow.mDevice = sPluggedIn;
                sPluggedIn.mUsbOpen = true;
            }
            return connection;
        }
    }

    /** Routes bulk transfers of a bound connection to the spectrometer. */
    @Implements(UsbDeviceConnection.class)
    public static class UsbConnectionShadow extends ShadowUsbDeviceConnection {
        private volatile Spectrometer mDevice;
        private volatile boolean mClosed;

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int offset, int length, int timeout) {
            Spectrometer device = mDevice;
            if (mClosed) {
                return -1;
            }
            return device == null ? super.bulkTransfer(endpoint, buffer, offset, length, timeout)
                    : device.usbTransfer(endpoint, buffer, offset, length, timeout);
        }

        @Implementation
        @Override
        protected int bulkTransfer(UsbEndpoint endpoint, byte[] buffer, int length, int timeout) {
            return bulkTransfer(endpoint, buffer, 0, length, timeout);
        }

        @Implementation
        protected void close() {
            mClosed = true;
            if (mDevice != null) {
                mDevice.mUsbOpen = false;
            }
        }
    }

    // ---- Bluetooth LE ----

    /** Advertises this spectrometer with UUIDConst's first service; connecting reaches its GATT server. */
    public void advertiseBle(String name, String mac) {
        advertiseBle(name, mac, UUIDConst.INSTANCE.getUuid_service_list()[0], UUIDConst.INSTANCE.getUuid_write_list()[0],
                UUIDConst.INSTANCE.getUuid_read_list()[0]);
    }

    /** Advertises with a BLE module's own UUIDs; where write and notify share one, it is one characteristic. */
    public void advertiseBle(String name, String mac, String service, String write, String notify) {
        mGattUuids = new String[]{service, write, notify};
        BluetoothDevice device = advertise(name, mac, UUID.fromString(service));
        shadowOf(device).setGattConnectionInterceptor(this::serveGatt);
    }

    /** Advertises some other BLE peripheral, one without the spectrometer's service. */
    public static void advertiseOtherBle(String name, String mac) {
        advertise(name, mac, null);
    }

    /** The link drops (out of range, powered off). */
    public void disconnectBle() {
        mNotifying = false;
        shadowOf(mGatt).notifyDisconnection(mGatt.getDevice().getAddress());
    }

    private static BluetoothDevice advertise(String name, String mac, UUID service) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        shadowOf(device).setName(name);
        shadowOf(device).setType(BluetoothDevice.DEVICE_TYPE_LE);
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        ByteBuffer adv = ByteBuffer.allocate(5 + nameBytes.length + (service == null ? 0 : 18)).order(ByteOrder.LITTLE_ENDIAN);
        adv.put(new byte[]{2, 0x01, 0x06, (byte) (nameBytes.length + 1), 0x09}).put(nameBytes);
        if (service != null) {
            adv.put((byte) 17).put((byte) 0x07).putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        }
        ScanResult result = new ScanResult(device, 0x11, BluetoothDevice.PHY_LE_1M, ScanResult.PHY_UNUSED,
                ScanResult.SID_NOT_PRESENT, ScanResult.TX_POWER_NOT_PRESENT, -60, ScanResult.PERIODIC_INTERVAL_NOT_PRESENT,
                ScanRecord.parseFromBytes(adv.array()), SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            scan.scanCallback().onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
        return device;
    }

    /** Runs inside the app's connectGatt: offers the service, sees the app's writes, then connects. */
    private void serveGatt(BluetoothGatt gatt) {
        BluetoothGattService service = new BluetoothGattService(uuid(mGattUuids[0]), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        boolean shared = mGattUuids[1].equals(mGattUuids[2]);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(uuid(mGattUuids[1]),
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
                        | (shared ? BluetoothGattCharacteristic.PROPERTY_NOTIFY : 0),
                BluetoothGattCharacteristic.PERMISSION_WRITE | BluetoothGattCharacteristic.PERMISSION_READ);
        mNotify = shared ? write : new BluetoothGattCharacteristic(uuid(mGattUuids[2]),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        mNotify.addDescriptor(new BluetoothGattDescriptor(CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        if (!shared) {
            service.addCharacteristic(mNotify);
        }
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(mNotify);
        mGatt = gatt;
        mAppCallback = shadow.getGattCallback();
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                mAppCallback.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                mAppCallback.onServicesDiscovered(g, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
                mNotifying = CCCD.equals(descriptor.getUuid())
                        && Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                mAppCallback.onDescriptorWrite(g, descriptor, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
                mAppCallback.onCharacteristicWrite(g, characteristic, status);
                byte[] reply = receive(characteristic.getValue());
                if (reply != null) {
                    notifyInChunks(reply);
                }
            }
        });
        new Handler(Looper.getMainLooper()).post(() -> shadow.notifyConnection(gatt.getDevice().getAddress()));
    }

    /** Notifications of at most 20 bytes (default MTU), on the stand-in's own thread. */
    private void notifyInChunks(byte[] reply) {
        mRadio.execute(() -> {
            for (int i = 0; i < reply.length && mNotifying; i += 20) {
                byte[] chunk = Arrays.copyOfRange(reply, i, Math.min(reply.length, i + 20));
                mNotify.setValue(chunk);
                mAppCallback.onCharacteristicChanged(mGatt, mNotify, chunk);
            }
        });
    }

    private static UUID uuid(String uuid) {
        return UUID.fromString(uuid);
    }

    // ---- protocol and optics ----

    /** Takes one written command frame; returns the reply frame, or null (no reply, bad frame). */
    private byte[] receive(byte[] bytes) {
        synchronized (this) {
            StringBuilder hex = new StringBuilder();
            for (byte b : bytes) {
                hex.append(String.format(Locale.ROOT, "%02X", b & 0xFF));
            }
            mCommands.add(hex.toString());
        }
        int length = bytes.length < 7 ? 0 : ((bytes[2] & 0xFF) << 8) | (bytes[3] & 0xFF);
        if (length < 7 || length > bytes.length || (bytes[0] & 0xFF) != 0xFE || bytes[1] != 0
                || (bytes[length - 1] & 0xFF) != 0xCE || bytes[length - 2] != xor(bytes, length - 2)) {
            return null;
        }
        boolean on = bytes[5] == 1;
        switch (bytes[4]) {
            case 0x03:
                mIntegrationTime = ((bytes[6] & 0xFF) << 8) | (bytes[7] & 0xFF);
                return spectrumFrame();
            case 0x04:
                mWhite = on;
                break;
            case 0x05:
                mPurple = on;
                break;
            case 0x06:
                mGreen = on;
                break;
            default:
                break;
        }
        return null;
    }

    /**
     * FE 01, total length (2 bytes, high first), type 03, integration time, zeros up to byte 13,
     * then each point as 4096 - counts (2 bytes, low first), then 00 00, XOR of all before, CE.
     */
    private byte[] spectrumFrame() {
        byte[] frame = new byte[FRAME_SIZE];
        frame[0] = (byte) 0xFE;
        frame[1] = 0x01;
        frame[2] = (byte) (FRAME_SIZE >> 8);
        frame[3] = (byte) FRAME_SIZE;
        frame[4] = 0x03;
        frame[5] = (byte) (mIntegrationTime >> 8);
        frame[6] = (byte) mIntegrationTime;
        for (int j = 0; j < POINTS; j++) {
            int raw = 4096 - (int) Math.round(counts(345 + 0.1667 * j));
            frame[14 + 2 * j] = (byte) raw;
            frame[15 + 2 * j] = (byte) (raw >> 8);
        }
        frame[FRAME_SIZE - 2] = xor(frame, FRAME_SIZE - 2);
        frame[FRAME_SIZE - 1] = (byte) 0xCE;
        return frame;
    }

    /** Detector counts at a wavelength: dark offset plus lamps x integration time x transmission, at most 4095. */
    private double counts(double nm) {
        double lamps = (mWhite ? 0.3 * band(nm, 450, 12) + band(nm, 570, 70) : 0)
                + (mPurple ? band(nm, 405, 8) : 0)
                + (mGreen ? band(nm, 532, 10) : 0);
        double transmission = mOpaque ? 0 : Math.pow(10, -mConcentration * band(nm, mAbsorptionPeak, 30));
        return Math.min(4095, DARK_COUNTS + COUNTS_PER_TIME_UNIT * mIntegrationTime * lamps * transmission);
    }

    private static double band(double nm, double centre, double width) {
        double d = (nm - centre) / width;
        return Math.exp(-0.5 * d * d);
    }

    private static byte xor(byte[] bytes, int count) {
        byte result = 0;
        for (int i = 0; i < count; i++) {
            result ^= bytes[i];
        }
        return result;
    }
}
