package com.briritra.bluetoothlib

/**
 * Unlike ICommunicate, parsing here also receives the source device ID and connection type.
 */
abstract class BaseCommunicate {

    /**
     * 解析返回来的数据,交给顶层调用者处理
     * @param buf 返回的数据
     * @param deviceID 返回数据对应的设备
     * @param connectionType 连接方式
     */
    abstract fun parserDataPacket(buf: ByteArray?, deviceID: String?, connectionType: Int)

    /**
     * 发送命令
     * @param cmdBytes ByteArray
     */
    abstract fun writeData(cmdBytes: ByteArray?)

}
