/*
 * Shows the page named by the linkUrl extra in a full-screen WebView titled by the title extra; a
 * missing linkUrl throws in onCreate.
 */
package com.hndk.fkfk.common.component

import android.os.Bundle
import android.webkit.WebView
import com.dreamlin.base.ui.NoBindActivity

class WebActivity : NoBindActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = intent.getStringExtra("title")
        setContentView(WebView(this).apply { loadUrl(intent.getStringExtra("linkUrl")!!) })
    }
}
