/*
 * Scroll a ScrollView or NestedScrollView to its bottom, jumping or animating; the work is posted
 * so it runs after pending layout.
 */
package com.ellelix.welcome.presentation.utils

import android.widget.ScrollView
import androidx.core.widget.NestedScrollView

fun ScrollView.scrollDownAutomatically() {
    post { fullScroll(ScrollView.FOCUS_DOWN) }
}

fun ScrollView.scrollDownAutomaticallyWithSmooth() {
    post {
        val lastChild = getChildAt(childCount - 1)
        val bottom = lastChild.bottom + paddingBottom
        // For example, content bottom 1200, scrollY 300 and height 800 give delta 100.
        val delta = bottom - (scrollY + height)
        smoothScrollBy(0, delta)
    }
}

fun NestedScrollView.scrollDownAutomatically() {
    post { fullScroll(ScrollView.FOCUS_DOWN) }
}

fun NestedScrollView.scrollDownAutomaticallyWithSmooth() {
    post {
        val lastChild = getChildAt(childCount - 1)
        val bottom = lastChild.bottom + paddingBottom
        val delta = bottom - (scrollY + height)
        smoothScrollBy(0, delta)
    }
}
