package com.ellelix.welcome.presentation.utils.keyboard

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * Shows and hides the soft keyboard. hideKeyBoard closes it for whatever view holds the focus in
 * the activity; a null activity, or one with no focused view, is left alone.
 */
class KeyboardManager(context: Context) {

    private val inputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    fun hideKeyBoard(activity: Activity?) {
        activity?.currentFocus?.let { inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0) }
    }

    /**
     * The view takes the focus first, so the keyboard types into it.
     */
    fun showKeyboard(view: View) {
        view.requestFocus()
        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }
}
