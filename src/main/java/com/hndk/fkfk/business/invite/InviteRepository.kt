/*
 * Wraps each InviteApi call in result(), which runs it synchronously and turns the server envelope
 * into an Either, so callers must stay off the main thread.
 */
package com.hndk.fkfk.business.invite

import app.invite.InviteApi
import com.dreamlin.data_core.functional.Either
import com.dreamlin.data_core.model.BaseEntity
import com.hndk.fkfk.global.GlobalInstance
import retrofit2.Call
import java.security.MessageDigest

class InviteRepository(private val api: InviteApi) {
    fun getFriendList(params: HashMap<String, Any>) =
        api.getFriendList(params["pageIndex"] as Int, params["pageSize"] as Int, params["status"] as Int).result()

    /**
     * The sign is the lowercase MD5 hex of the code followed by the stored user id.
     */
    fun bindInviteCode(code: String) = api.bindFriend(code, md5(code + GlobalInstance.getUserId())).result()

    fun getInviteData() = api.getInviteData().result()

    private fun md5(text: String) = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * Only code 200 gives Right, even when data is null. Any other code, a null body such as
     * Retrofit gives for a non-2xx reply, or a thrown exception gives Left.
     */
    private fun <T> Call<BaseEntity<T?>>.result(): Either<Exception, T?> = try {
        val entity = execute().body()
        if (entity?.code == 200) Either.Right(entity.data) else Either.Left(Exception(entity?.msg))
    } catch (e: Exception) {
        Either.Left(e)
    }
}
