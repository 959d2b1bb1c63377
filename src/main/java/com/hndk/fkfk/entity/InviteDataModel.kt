/*
 * Gson shape of the invite screen data; either image URL may be absent.
 */
package com.hndk.fkfk.entity

data class InviteDataModel(val inviteCode: String, val friendCount: Int, val inviteImage: String?, val inviteButtonImage: String?)
