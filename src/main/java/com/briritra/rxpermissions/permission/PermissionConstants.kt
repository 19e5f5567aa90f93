package com.briritra.rxpermissions.permission

/**
 * Expands the platform group names this app passes (android.permission-group.X) into the
 * permissions of AndroidUtilCode's group X.
 */
object PermissionConstants {
    fun getPermissions(group: String?): Array<String> =
        com.blankj.utilcode.constant.PermissionConstants.getPermissions(group?.removePrefix("android.permission-group."))
}
