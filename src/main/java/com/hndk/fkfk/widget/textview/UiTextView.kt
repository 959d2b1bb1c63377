/*
 * A TextView for XML inflation that adds no behaviour.
 */
package com.hndk.fkfk.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

class UiTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs)
