package com.briritra.bluetoothlib

/**
 * Same role as BaseCommunicate, but parsing gets no device ID or connection type.
 */
interface ICommunicate {

    /**
     * 解析返回来的数据,交给顶层调用者处理
     * @param buf 返回的数据
     */
    fun parserDataPacket(buf: ByteArray)

    fun writeData(cmdBytes: ByteArray)

}
