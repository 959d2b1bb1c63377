/*
 * Runs first in the process and publishes App.instance, which RetrofitHelper reads. It then opens
 * CoreMMKV before reading the stored user id into the shared request headers, an order getUserId
 * needs.
 */
package com.hndk.fkfk

import android.app.Application
import com.dreamlin.data_core.interceptor.Common
import com.dreamlin.data_core.share.CoreMMKV
import com.hndk.fkfk.global.GlobalInstance

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        instance = this
        CoreMMKV.init(this)
        Common.headers["userId"] = GlobalInstance.getUserId()
    }

    companion object {
        lateinit var instance: App
    }
}
