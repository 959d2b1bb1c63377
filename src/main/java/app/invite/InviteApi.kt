package app.invite

import com.dreamlin.data_core.model.BaseEntity
import com.hndk.fkfk.entity.FriendsModel
import com.hndk.fkfk.entity.InviteDataModel
import com.hndk.fkfk.helper.RetrofitHelper

import http.ApiHeader
import http.ApiParam
import http.ApiPath

import network.ApiCall

/**
 * Each call wraps its result in a BaseEntity whose data may be null.
 */
interface InviteApi {

    @ApiPath("friend/myPrenticeList") //徒弟列表
    fun getFriendList(
        @ApiParam("pageIndex") page: Int,
        @ApiParam("pageSize") pageSize: Int,
        @ApiParam("status") status: Int
    ): ApiCall<BaseEntity<FriendsModel?>>

    @ApiPath("friend/bound")//绑定徒弟
    fun bindFriend(@ApiParam("masterId") masterId : String, @ApiHeader("sign") sign : String): ApiCall<BaseEntity<Any?>>

    @ApiPath("cooperation/data")
    fun getInviteData(): ApiCall<BaseEntity<InviteDataModel?>>

    companion object InstanceHolder {
        val instance: InviteApi by lazy { RetrofitHelper.create(InviteApi::class.java) }
    }
}
