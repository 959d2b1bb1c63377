// Stand-in: the maker's base library isn't served.
package com.dreamlin.data_core.interceptor

import okhttp3.Interceptor

object Common : Interceptor {
    val headers = LinkedHashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain) =
        chain.proceed(chain.request().newBuilder().apply { headers.forEach { (key, value) -> header(key, value) } }.build())
}
