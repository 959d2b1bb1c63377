/*
 * Data binding adapters for invite screens, each setting a view's visibility or image from a bound
 * value; generated binding code calls them through the attribute names given.
 */
package app.invite

import android.view.View
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.dreamlin.base.glide.GlideApp
import com.hndk.fkfk.R
import com.hndk.fkfk.widget.textview.UiTextView

import kotlin.jvm.JvmStatic

object InviteBindingAdapters {

    @BindingAdapter("showIfZero")
    @JvmStatic
    fun setVisibleIfZero(view: View, length: Int) {
        // Any positive length hides the view with INVISIBLE, so it keeps its layout space; zero or
        // negative shows it.
        view.visibility = if (length > 0) View.INVISIBLE else View.VISIBLE
    }

    @BindingAdapter("hideIfNullOrEmpty")
    @JvmStatic
    fun hideIfEmpty(view: ImageView, url: String?) {
        view.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    @BindingAdapter("switchInviteIfNull")
    @JvmStatic
    fun loadInviteImage(view: ImageView, url: String?) {
        // A null or empty URL clears the background and shows the bundled gift drawable; otherwise
        // Glide loads the URL into the view.
        if (url.isNullOrEmpty()) {
            view.background = null
            view.setImageResource(R.drawable.invite_ic_gift)
        } else {
            GlideApp.with(view.context)
                .load(url)
                .into(view)
        }
    }

    @BindingAdapter("switchInviteBtnIfNull")
    @JvmStatic
    fun setInviteButtonBackground(view: UiTextView, url: String?) {
        val resId = if (url.isNullOrEmpty())
            R.drawable.invite_ic_btn
        else
            R.drawable.invite_ic_btn
        view.setBackgroundResource(resId)
    }
}
