/*
 * Three four-entry string arrays of service, read and write identifiers; the read and write arrays
 * share the third entry, and the last entry of each array is a short hex form.
 */
package com.briritra.bluetoothlib

object UUIDConst {
    val uuid_service_list = arrayOf(
        "49535343-FE7D-4AE5-8FA9-9FAFD205E455",
        "00001523-1212-efde-1523-785feabcd123",
        "0000ffe0-0000-1000-8000-00805f9b34fb",
        "0xCBBB")
    val uuid_read_list = arrayOf(
        "49535343-1E4D-4BD9-BA61-23C647249616",
        "00001524-1212-efde-1523-785feabcd123",
        "0000ffe1-0000-1000-8000-00805f9b34fb",
        "0xCBB1")
    val uuid_write_list = arrayOf(
        "49535343-8841-43F4-A8D4-ECBE34729BB3",
        "00001525-1212-efde-1523-785feabcd123",
        "0000ffe1-0000-1000-8000-00805f9b34fb",
        "0xCBB1")

}
