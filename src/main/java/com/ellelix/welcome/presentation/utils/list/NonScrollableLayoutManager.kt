/*
 * A linear layout manager that never allows vertical scrolling, so a vertical list lays out its
 * items but ignores vertical drags.
 */
package com.ellelix.welcome.presentation.utils.list

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollableLayoutManager(context: Context?, orientation: Int = LinearLayoutManager.VERTICAL) :
        LinearLayoutManager(context, orientation, false) {

    override fun canScrollVertically(): Boolean {
        return false
    }

}
