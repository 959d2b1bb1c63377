/*
 * Retrofit endpoints for invite features; each method returns an unexecuted Call wrapping a
 * BaseEntity, so callers must execute or enqueue it.
 */
package app.invite

import com.dreamlin.data_core.model.BaseEntity
import com.hndk.fkfk.entity.FriendsModel
import com.hndk.fkfk.entity.InviteDataModel
import com.hndk.fkfk.helper.RetrofitHelper

import retrofit2.Call
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface InviteApi {

    @POST("friend/myPrenticeList") //徒弟列表
    fun getFriendList(
        @Query("pageIndex") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): Call<BaseEntity<FriendsModel?>>

    /**
     * masterId is sent as a query parameter and the sign value as a request header.
     */
    @POST("friend/bound")//绑定徒弟
    fun bindFriend(@Query("masterId") masterId : String, @Header("sign") sign : String): Call<BaseEntity<Any?>>

    @POST("cooperation/data")
    fun getInviteData(): Call<BaseEntity<InviteDataModel?>>

    companion object InstanceHolder {
        // Built by RetrofitHelper on first access.
        val instance: InviteApi by lazy { RetrofitHelper.create(InviteApi::class.java) }
    }
}
