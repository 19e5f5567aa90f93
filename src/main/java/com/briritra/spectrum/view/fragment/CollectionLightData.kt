/*
 * Keeps shared, process-wide lists of LightSourceInfo readings for the first, purple and green
 * light sources, grouped as dark, reference, absorptivity and transmission data; since it is a
 * singleton object, every caller sees the same list instances.
 */
package com.briritra.spectrum.view.fragment

import com.briritra.bluetoothlib.entity.LightSourceInfo

object CollectionLightData {

    /**
     * 三种光源各自参数
     */
    var darkFirstLightList: MutableList<LightSourceInfo> = ArrayList()//第一光源暗光
    var darkPurpleLightList: MutableList<LightSourceInfo> = ArrayList()//紫光光源暗光
    var darkGreenLightList: MutableList<LightSourceInfo> = ArrayList()//绿光光源暗光

    var referenceFirstLightList: MutableList<LightSourceInfo> = ArrayList()//参考光
    var referencePurpleLightList: MutableList<LightSourceInfo> = ArrayList()//参考光
    var referenceGreenLightList: MutableList<LightSourceInfo> = ArrayList()//参考光

    /**
     * Unlike the dark and reference lists, these are val, so their references stay fixed and their
     * contents change only in place.
     */
    val absorptivityFirstLightList: MutableList<LightSourceInfo> = ArrayList()//吸收率-第一光源
    val absorptivityPurpleLightList: MutableList<LightSourceInfo> = ArrayList()//吸收率-紫光
    val absorptivityGreenLightList: MutableList<LightSourceInfo> = ArrayList()//吸收率-绿光

    val transmissionFirstLightList: MutableList<LightSourceInfo> = ArrayList()//透过率-第一光源
    val transmissionPurpleLightList: MutableList<LightSourceInfo> = ArrayList()//透过率-紫光
    val transmissionGreenLightList: MutableList<LightSourceInfo> = ArrayList()//透过率-绿光
}
