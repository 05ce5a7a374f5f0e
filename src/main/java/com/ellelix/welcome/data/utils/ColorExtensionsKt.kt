/*
 * Adds setTextColor overloads that take a color resource id and a nullable Context and resolve the
 * id with ContextCompat.getColor. When the context is null the call does nothing, so the view
 * keeps its current color.
 */
package com.ellelix.welcome.data.utils

import android.content.Context
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView

fun Button.setTextColor(context: Context?, @ColorRes color: Int) { context?.let { this.setTextColor(ContextCompat.getColor(context, color)) } }

fun TextView.setTextColor(context: Context?, @ColorRes color: Int) { context?.let { this.setTextColor(ContextCompat.getColor(context, color)) } }

fun IconTextView.setTextColor(context: Context?, @ColorRes color: Int) { context?.let { this.setTextColor(ContextCompat.getColor(context, color)) } }
