// Stand-in: the maker's base library isn't served.
package com.dreamlin.base.glide

import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.net.URL
import kotlin.concurrent.thread

object GlideApp {
    fun with(context: Context) = this

    fun load(url: String) = Request(url)

    class Request(private val url: String) {
        // Unlike Glide, there is no cache and no cancelling of an earlier load into the view: one
        // thread per call.
        fun into(view: ImageView) = thread {
            val bitmap = URL(url).openStream().use(BitmapFactory::decodeStream)
            view.post { view.setImageBitmap(bitmap) }
        }
    }
}
