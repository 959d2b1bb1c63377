// Stand-in: the maker's base library isn't served.
package com.dreamlin.data_core.model

data class BaseEntity<T>(val code: Int, val msg: String?, val data: T?)
