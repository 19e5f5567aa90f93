/*
 * Provides a single lazily built, synchronized LabOperateManager whose isStartLive LiveData holds
 * no value until it is first set.
 */
package com.briritra.spectrum.view.fragment

import androidx.lifecycle.MutableLiveData

class LabOperateManager {
    val isStartLive : MutableLiveData<Boolean> = MutableLiveData()
    companion object{
        @JvmStatic
        val instance: LabOperateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {// 懒汉模式，只有第一被调用的时候，才初始化
            LabOperateManager()
        }
    }
}
