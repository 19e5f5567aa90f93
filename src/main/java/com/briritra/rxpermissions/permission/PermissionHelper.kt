/*
 * Requests an Android permission group through the blankj utilcode PermissionUtils builder and
 * runs a no-argument callback once it is granted. Each request method passes a fixed group name to
 * checkPermissionRequest. That method expands the name with PermissionConstants.getPermissions and
 * shows DialogHelper's rationale dialog when the library asks for one. On denial, it offers the
 * app settings screen for permissions refused permanently.
 */
package com.briritra.rxpermissions.permission

import android.app.Activity
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils

object PermissionHelper {
     /**
      * The caller hears back only through onGranted; a denial never invokes callBack, so callers
      * get no signal of refusal.
      */
     fun checkPermissionRequest(activity: Activity?,permission: String?,  callBack:()-> Unit) {
         PermissionUtils.permission(*PermissionConstants.getPermissions(permission)).rationale {
             // The lambda's own activity parameter shadows the outer one, so the rationale dialog
             // uses whatever Activity the library supplies.
             activity, request -> DialogHelper.showRationaleDialog(activity, request) }.callback(object : PermissionUtils.FullCallback {
             override fun onGranted(permissionsGranted: List<String>) {
                 callBack()
             }

             // The settings dialog uses the outer activity and opens only when the forever-denied
             // list is non-empty; ordinary denials are just logged.
             override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
                 // Permanently denied permissions can only be granted from the app settings
                 if (!permissionsDeniedForever.isEmpty()) {
                     DialogHelper.showOpenAppSettingDialog(activity)
                 }
                 LogUtils.d(permissionsDeniedForever, permissionsDenied)
             }

         }).request()
     }

    /**
     * These strings are the platform's permission-group names, passed unchanged for getPermissions
     * to expand into individual permissions.
     */
    fun requestLocationPermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.LOCATION",callBack)
    }

    fun requestCalendarPermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.CALENDAR",callBack)
    }

    fun requestCameraPermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.CAMERA",callBack)
    }

    fun requestContactsPermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.CONTACTS",callBack)
    }

    fun requestMicroPhonePermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.MICROPHONE",callBack)
    }

    fun requestPhonePermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.PHONE",callBack)
    }

    fun requestSensorsPermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.SENSORS",callBack)
    }

    fun requestSmsPermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.SMS",callBack)
    }

    fun requestStoragePermission(activity: Activity?, callBack:()-> Unit){
        checkPermissionRequest(activity, "android.permission-group.STORAGE",callBack)
    }


}
