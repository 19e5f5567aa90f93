/*
 * Keeps bytes in one array that grows on append and is consumed from the front by pop or popAll;
 * each change swaps in a new array.
 */
package com.briritra.bluetoothlib.utils

/**
 * 自定义 ByteArray 结构实现类队列
 */
class ByteArrayQueue {
    
    private var elements = ByteArray(0)

    /**
     * 获取数据长度
     */
    fun  getSize() = elements.size

    fun append(items: ByteArray) {
        elements += items
    }

    /**
     * 从队列取数据
     */
    fun pop(num: Int = 1): ByteArray? {
        // Fewer than num bytes held gives null and consumes nothing.
        return if (num <= elements.size) {
            val popValue = elements.copyOfRange(0, num)
            elements = elements.copyOfRange(num, elements.size)
            popValue
        } else {
            null
        }
    }
    fun dropLast(){

        //一般取出大于 7312 后的数据为脏数据
        if(elements.size > 7312){
            elements = elements.dropLast(elements.size - 7312).toByteArray()
        }
    }
    /**
     * 脏数据清除
     */
    fun clear() {
        elements = ByteArray(0)
    }

    /**
     * 将队列里的数据全部取出并清除
     */
    fun popAll(): ByteArray {
        // The old array is returned as is, because clear swaps in a new one.
        return elements.also {
            clear()
        }
    }

    fun getByteArray(): ByteArray = elements

    operator fun plusAssign(items: ByteArray) = append(items)
}
