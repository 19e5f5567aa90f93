package com.briritra.bluetoothlib

/**
 * DeviceManager delegates sending, integration time and parsing to whichever implementation is
 * active.
 */
interface IDeviceCmd {
    /**
     * 发送命令 自己处理发送命令需要的逻辑
     * @param commType Int
     */
    fun sendCmd(commType: Int)

    // 获取真正需要发送的命令
    fun buildCmd(commType:Int):String?

    // 设置积分时间
    fun setIntegralTime(time:Int)

    /**
     * 解析返回来的数据,交给顶层调用者处理
     * @param buf 返回的数据
     */
    fun parserDataPacket(buf: ByteArray)
}
