/*
 * Gson shape of a friend list page: the total plus a list that may be null.
 */
package com.hndk.fkfk.entity

data class FriendsModel(val total: Int, val list: List<Friend>?) {
    data class Friend(val userId: String, val status: Int)
}
