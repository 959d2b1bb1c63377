/*
 * Helpers shared across the app: a stored agreement flag in MMKV, opening the online service page
 * in WebActivity, a text summary of device memory, and numeric comparison of dotted version
 * strings. The methods are independent and keep no state of their own beyond the MMKV key.
 */
package app.common

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle

import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.data_core.share.CoreMMKV
import com.dreamlin.extension.launchActivity
import com.dreamlin.utils.ThreadUtils
import com.hndk.fkfk.common.component.WebActivity
import com.hndk.fkfk.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport

object AppUtils {
    /**
     * Reads the flag written by saveKeyAgree; it is false until that has been called, and nothing
     * here sets it back.
     */
    fun isKeyAgreed(): Boolean {
        return CoreMMKV.mmkv.decodeBool("keyAgree", false)
    }

    fun saveKeyAgree() {
        CoreMMKV.mmkv.encode("keyAgree", true)
    }
    fun openOnlineService(activity: NoBindActivity) {
        //appVersion=版本号&userId=用户id
        val url = "https://chat.example/chat.html?staffid=YOUR_STAFF_ID&groupid=YOUR_GROUP_ID&product=fkfk&productName=疯狂方块&" +
                "userId=${GlobalInstance.getUserId()}&appVersion=1.1.2"
        // The chat URL already holds a query, so appendCommonParams joins the common parameters
        // with & rather than ?.
        val newUrl = PrivacyUrls.appendCommonParams(url)
        activity.launchActivity(
            WebActivity::class.java,
            Bundle().apply {
                putString("title", "在线客服")
                putString("linkUrl", newUrl)
            }
        )
    }


    /**
     * Values come from ActivityManager.MemoryInfo in bytes and are divided by 1024*1024 with
     * integer division, so 4,294,967,296 bytes shows as 4096MB; if the service is unavailable, the
     * labels are returned without numbers.
     */
    fun getMemoryUsage(context: Context): String {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        return if (activityManager != null) {
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            val usedMemory = memInfo.totalMem - memInfo.availMem
            val totalMemory = memInfo.totalMem
            "总内存:${totalMemory / (1024 * 1024)}MB\n" +
                    "已使用内存:${usedMemory / (1024 * 1024)}MB\n" +
                    "可用内存:${memInfo.availMem / (1024 * 1024)}MB"
        } else {
            "总内存：\n" +
                    "已使用内存\n" +
                    "可用内存:"
        }
    }

    /**
     * Compares segment by segment as integers, treating missing segments as 0: "1.2" against
     * "1.2.0" gives 0, and "1.10" against "1.9" gives 1 since 10 > 9. A segment that is not an
     * integer is reported to CrashReport and makes the result -1.
     */
    fun compareVersion(version1: String, version2: String): Int {
        // Split the version strings into segments
        val segments1 = version1.split(".")
        val segments2 = version2.split(".")
        // Compare each segment of the versions
        for (i in 0 until maxOf(segments1.size, segments2.size)) {
            val num1 = try {
                if (i < segments1.size) segments1[i].toInt() else 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                return -1;
            }
            val num2 = try {
                if (i < segments2.size) segments2[i].toInt() else 0
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)
                return -1;
            }
            if (num1 > num2) {
                return 1 // version1 is greater
            } else if (num1 < num2) {
                return -1 // version1 is smaller
            }
        }
        return 0 // versions are equal
    }
}
