// Stand-in: the maker's base library isn't served.
package com.dreamlin.data_core.share

import android.content.Context
import android.content.SharedPreferences

object CoreMMKV {
    private lateinit var prefs: SharedPreferences
    val mmkv get() = this

    fun init(context: Context) {
        prefs = context.getSharedPreferences("mmkv", 0)
    }

    fun decodeBool(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)
    fun decodeString(key: String, defaultValue: String) = prefs.getString(key, defaultValue)!!
    fun encode(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()
    fun encode(key: String, value: String) = prefs.edit().putString(key, value).apply()
}
