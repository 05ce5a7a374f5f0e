/*
 * Smoothly scrolls to the last adapter position, deferred by post.
 */
package com.ellelix.welcome.presentation.utils

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.scrollDownAutomatically(adapterItemCount: Int) {
    post { smoothScrollToPosition(adapterItemCount - 1) }
}
