// Stand-in: the maker's base library isn't served.
package com.dreamlin.base.ui

import android.app.Activity

open class NoBindActivity : Activity()
