package com.briritra.rxpermissions.permission

import android.app.Activity
import android.app.AlertDialog
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.PermissionUtils.OnRationaleListener.ShouldRequest
import com.blankj.utilcode.util.UtilsTransActivity
import com.briritra.spectrum.R
import com.briritra.bluetoothlib.R as BluetoothR

object DialogHelper {

    /**
     * Asks again for a permission the user refused before: Continue repeats the request, Cancel
     * gives it up. Not cancelable, so the request always gets its answer.
     */
    @JvmStatic
    fun showRationaleDialog(activity: UtilsTransActivity, request: ShouldRequest) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.tips)
            .setMessage(BluetoothR.string.permissionFailedTip)
            .setPositiveButton(R.string.Continue) { _, _ -> request.again(true) }
            .setNegativeButton(R.string.cancel) { _, _ -> request.again(false) }
            .setCancelable(false)
            .show()
    }

    /**
     * For permissions denied for good: confirm opens this app's settings page, cancel just closes.
     */
    @JvmStatic
    fun showOpenAppSettingDialog(activity: Activity?) {
        if (activity == null) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.tips)
            .setMessage(BluetoothR.string.permissionFailedTip)
            .setPositiveButton(R.string.confirm) { _, _ -> PermissionUtils.launchAppDetailsSettings() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
