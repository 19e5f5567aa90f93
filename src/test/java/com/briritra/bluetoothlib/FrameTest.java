/*
 * Checks command frames from the BLE and USB command builders byte for byte against one expected
 * table, and feeds a spectrum frame through SwrBleManager.assembleFrames in 20-byte chunks.
 * assertFrames compares hex through ByteHexUtils, so differences in case or padding of hex digits
 * do not count, but differences in bytes do. The spectrum test sets the device type, feeds the
 * chunks, idles the main looper, and then reads the points DeviceManager published.
 */
package com.briritra.bluetoothlib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.briritra.bluetoothlib.ble.BLEDeviceCmd;
import com.briritra.bluetoothlib.ble.SwrBleManager;
import com.briritra.bluetoothlib.entity.LightSourceInfo;
import com.briritra.bluetoothlib.usb.USBDeviceCmd;
import com.briritra.bluetoothlib.utils.ByteArrayQueue;
import com.briritra.bluetoothlib.utils.ByteHexUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Command frames byte for byte, and a spectrum frame cut out of a chunked byte stream. */
@RunWith(RobolectricTestRunner.class)
public class FrameTest {

    /**
     * In every expected frame, bytes 2–3 hold the total length (0x0007 for a 7-byte frame, 0x0010
     * = 16 for the collection frame), byte 4 holds the type, and the byte before CE is the XOR of
     * every byte before it, e.g. FE ^ 07 ^ 01 = F8.
     */
    private static void assertFrames(IDeviceCmd cmd, String tail, String collectionParam) {
        String[][] expected = {
                {"1", "FE00000701F8CE"}, {"2", "FE00000702FBCE"}, {"3", collectionParam},
                {"4", "FE0000080401F3CE"}, {"5", "FE0000080400F2CE"}, {"6", "FE0000080501F2CE"},
                {"7", "FE0000080500F3CE"}, {"8", "FE0000080601F1CE"}, {"9", "FE0000080600F0CE"}};
        for (String[] frame : expected) {
            // The tail is appended to each expected frame, so BLE frames are compared with their
            // five 55 bytes and USB frames end at CE.
            assertArrayEquals("type " + frame[0], ByteHexUtils.hexStringToBytes(frame[1] + tail),
                    ByteHexUtils.hexStringToBytes(cmd.buildCmd(Integer.parseInt(frame[0]))));
        }
        // The baud-rate command type builds no frame at all, for either link.
        assertEquals("", cmd.buildCmd(LabConstant.INSTANCE.getCMD_CT_SET_BLUETOOTH_BAUD_RATE()));
    }

    @Test
    public void bleFramesCarryLengthChecksumAndPaddedTail() {
        BLEDeviceCmd cmd = new BLEDeviceCmd();
        cmd.setIntegralTime(200); // 0x00C8: checksum 0xCA ^ 0xC8 = 0x02, one hex digit unless padded
        // The USB frame differs in the four bytes before the checksum: 0x00002710 here against
        // 0x0000000A there.
        assertFrames(cmd, "5555555555", "FE0000100300" + "00C8" + "0111" + "00002710" + "02CE");
    }

    @Test
    public void usbFramesEndAtTailAndCarryTheShortDelay() {
        USBDeviceCmd cmd = new USBDeviceCmd();
        cmd.setIntegralTime(250); // 0x00FA: checksum 0xF7 ^ 0xFA = 0x0D
        assertFrames(cmd, "", "FE0000100300" + "00FA" + "0111" + "0000000A" + "0DCE");
    }

    @Test
    public void spectrumFrameSplitAcrossPacketsBecomes3647Points() {
        // Points start at byte 14 as two-byte little-endian values, so 3647 points end at byte
        // 7307 and byte 7311 holds the closing CE.
        byte[] frame = new byte[7312];
        frame[0] = (byte) 0xFE;
        frame[1] = 0x01;
        frame[2] = 0x1C; // 7312 = 0x1C90
        frame[3] = (byte) 0x90;
        frame[4] = 0x03;
        for (int j = 0; j < 3647; j++) {
            // The raw value of point j is j itself, so the expected y is 4096 − j, e.g. 4096 at j
            // = 0 and 450 at j = 3646.
            frame[14 + 2 * j] = (byte) j;
            frame[15 + 2 * j] = (byte) (j >> 8);
        }
        frame[7311] = (byte) 0xCE;
        // The frame sits after 3 stray bytes and before 5 more, so assembly must find the frame
        // start and end rather than take the whole stream.
        byte[] stream = new byte[3 + frame.length + 5]; // stray bytes before and after
        Arrays.fill(stream, (byte) 0x55);
        System.arraycopy(frame, 0, stream, 3, frame.length);

        // The chunks are fed as BLE notifications, so the connected device type is set to BLE
        // first.
        DeviceManager.getInstance().setConnectedDeviceType(LabConstant.INSTANCE.getDEVICE_TYPE_BLE());
        List<LightSourceInfo> before = DeviceManager.getInstance().getSensorDataLive().getValue();
        ByteArrayQueue queue = new ByteArrayQueue();
        // 7320 bytes give 366 chunks of 20, so both the header and the closing CE arrive in
        // separate chunks from most of the data.
        for (int i = 0; i < stream.length; i += 20) {
            SwrBleManager.assembleFrames(queue, Arrays.copyOfRange(stream, i, Math.min(stream.length, i + 20)));
        }
        // Runs whatever the assembly queued on the main looper, so the published list is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        List<LightSourceInfo> points = DeviceManager.getInstance().getSensorDataLive().getValue();
        assertNotSame(before, points);
        assertEquals(3647, points.size());
        assertEquals(345f, points.get(0).getXValue(), 1e-3f);
        // x grows by about 0.1667 per point from 345, so the last point lies near 952.8; the wider
        // tolerance absorbs float rounding over 3646 steps.
        assertEquals(345f + 0.1667f * 3646, points.get(3646).getXValue(), 1e-2f);
        for (int j = 0; j < 3647; j++) {
            assertEquals(4096f - j, points.get(j).getYValue(), 0f);
        }
    }
}
