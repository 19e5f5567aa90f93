/*
 * Integer codes for the collection kind (dark, reference, sample) and for the light source to
 * open; both sets reuse the values 1 to 3.
 */
package com.briritra.spectrum.view.fragment

/**
 * 采集暗光/参考光/样本光类型
 */
object LightTypeUtils {
    //采集暗光类型：第一光源、紫、绿
    val COLLECTION_LIGHT_TYPE_DARK =  1
    //采集参考光类型：第一光源、紫、绿
    val COLLECTION_LIGHT_TYPE_REFERENCE = 2
    //采集样本光类型：第一光源、紫、绿
    val COLLECTION_LIGHT_TYPE_SAMPLE =  3
    //采集暗光对应采集光源类型：第一光源、紫、绿
    val OPEN_LIGHT_TYPE_FIRST = 1
    val OPEN_LIGHT_TYPE_PURPLE = 2
    val OPEN_LIGHT_TYPE_GREEN = 3
}
