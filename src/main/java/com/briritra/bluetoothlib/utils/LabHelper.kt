/*
 * Saves a screenshot of an activity as a PNG file in a screenshot folder under the app's external
 * data directory. screenShot gets the folder from getScreenShotPath, names the file after the
 * current time in milliseconds, writes the bitmap and shows the path in toasts.
 */
package com.briritra.bluetoothlib.utils

import android.graphics.Bitmap
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PathUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.briritra.bluetoothlib.R
import java.io.File
import java.io.FileOutputStream

class LabHelper {
    companion object {

       @JvmStatic
       fun getScreenShotPath(): String {
            var path = PathUtils.getExternalAppDataPath() + File.separator + "screenshot"
            FileUtils.createOrExistsDir(path)
            // The trailing separator lets callers append a bare file name.
            path += File.separator
            return path
        }

        fun screenShot(activity: FragmentActivity) {
            val bitmap = ScreenUtils.screenShot(activity)
            // A null capture is skipped without notice.
            if (null != bitmap) {
                // The bitmap is recycled in finally whether writing worked or not, so it cannot be
                // used after this call.
                try {
                    val filePath: String =
                        getScreenShotPath() + TimeUtils.getNowMills() +
                                ".png"
                    //写入文件
                    val file = File(filePath)
                    // use closes the stream even when writing fails.
                    FileOutputStream(file).use { fileOutputStream ->
                        //png无压缩
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                        fileOutputStream.flush()
                    }
                    ToastUtils.showShort(
                        LabResourceUtils.getString(R.string.msg_screen_shot) + filePath
                    )

                    ToastUtils.showLong(LabResourceUtils.getString(R.string.screenshotSuccessful))
                } catch (e: Exception) {
                    // Failures are only logged, so the caller gets no sign that no file was
                    // written.
                    LogUtils.e(e.toString())
                } finally {
                    //回收
                    bitmap.recycle()
                }
            }
        }
    }
}
