// Stand-in: the maker's base library isn't served.
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun Activity.launchActivity(activity: Class<out Activity>, extras: Bundle) =
    startActivity(Intent(this, activity).putExtras(extras))
