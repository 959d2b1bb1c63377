/*
 * Drives the invite screen. Each load and bind goes through a use case built on the shared
 * repository. The use case takes its params and a callback that gets an Either, which is folded
 * into a toast on failure or a view update on success. onCreate wires the bind and service buttons
 * and loads once. A successful bind loads again, so the count and friend list refresh.
 */
package app.invite

import android.os.Bundle
import android.widget.TextView
import android.widget.Toast
import app.common.AppUtils
import com.dreamlin.base.ui.NoBindActivity
import com.hndk.fkfk.R
import com.hndk.fkfk.business.invite.InviteRepository

class InviteActivity : NoBindActivity() {
    private val repository = InviteRepository(InviteApi.instance)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.invite_activity)
        // The code is read at click time, and each click builds a fresh use case.
        requireViewById<TextView>(R.id.bind).setOnClickListener {
            val code = requireViewById<TextView>(R.id.code_input).text.toString()
            InviteCodeUseCase(repository)(code) { it.fold(::showError) { load() } }
        }
        requireViewById<TextView>(R.id.service).setOnClickListener { AppUtils.openOnlineService(this) }
        load()
    }

    private fun load() {
        InviteDataUseCase(repository)(Unit) {
            it.fold(::showError) { data ->
                val count = data?.friendCount ?: 0
                requireViewById<TextView>(R.id.friend_count).text = getString(R.string.friend_count, count)
                with(InviteBindingAdapters) {
                    setVisibleIfZero(requireViewById(R.id.no_friends), count)
                    loadInviteImage(requireViewById(R.id.invite_image), data?.inviteImage)
                    setInviteButtonBackground(requireViewById(R.id.invite_button), data?.inviteButtonImage)
                }
                requireViewById<TextView>(R.id.invite_button).text = data?.inviteCode
            }
        }
        // The keys and Int values must match the casts in InviteRepository.getFriendList.
        // pageIndex starts at 1, so this asks for the first 20 friends with status 0.
        FriendsUseCase(repository)(hashMapOf("pageIndex" to 1, "pageSize" to 20, "status" to 0)) {
            it.fold(::showError) { friends ->
                requireViewById<TextView>(R.id.friends).text = friends?.list.orEmpty().joinToString("\n") { friend -> friend.userId }
            }
        }
    }

    private fun showError(e: Exception) = Toast.makeText(this, e.message, Toast.LENGTH_SHORT).show()
}
