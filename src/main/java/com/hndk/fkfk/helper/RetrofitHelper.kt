/*
 * Creates Retrofit services on the base_url resource with Gson bodies and the Common interceptor,
 * so every request carries the shared headers. Each call builds a new client and needs
 * App.instance set.
 */
package com.hndk.fkfk.helper

import com.dreamlin.data_core.interceptor.Common
import com.hndk.fkfk.App
import com.hndk.fkfk.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {
    fun getBaseUrl() = App.instance.getString(R.string.base_url)

    fun <T> create(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(getBaseUrl())
        .client(OkHttpClient.Builder().addInterceptor(Common).build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
