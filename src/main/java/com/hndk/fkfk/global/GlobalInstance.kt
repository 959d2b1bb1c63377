/*
 * Reads the stored user id, which is empty when unset and needs CoreMMKV.init first. It tests
 * Build.MANUFACTURER ignoring case, so HUAWEI matches huawei.
 */
package com.hndk.fkfk.global

import android.os.Build
import com.dreamlin.data_core.share.CoreMMKV

object GlobalInstance {
    fun getUserId() = CoreMMKV.mmkv.decodeString("userId", "")

    private fun isBrand(brand: String) = Build.MANUFACTURER.equals(brand, ignoreCase = true)

    fun isHuawei() = isBrand("huawei")
    fun isXiaomi() = isBrand("xiaomi")
    fun isVivo() = isBrand("vivo")
    fun isOppo() = isBrand("oppo")
    fun isHonor() = isBrand("honor")
}
