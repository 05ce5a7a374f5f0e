/*
 * A linear layout manager that always reports vertical scrolling as allowed, even when its
 * orientation is horizontal.
 */
package com.ellelix.welcome.presentation.utils.list

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager

class ScrollableLayoutManager(context: Context?, orientation: Int = LinearLayoutManager.VERTICAL) :
    LinearLayoutManager(context, orientation, false) {

    override fun canScrollVertically(): Boolean {
        return true
    }

}
