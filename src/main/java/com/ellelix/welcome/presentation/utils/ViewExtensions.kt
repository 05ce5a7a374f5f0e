/*
 * Hides the soft keyboard, either directly or when the user touches a view that is not a text
 * input.
 */
package com.ellelix.welcome.presentation.utils

import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

fun View.hideSoftKeyboard() {
    val imm = context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}


fun View?.hideKeyboardIfNotFocussedOnTextBoxes() {
    if (this != null && this !is EditText && this !is TextInputLayout && this !is TextInputEditText) {
        this?.let {
            it.setOnTouchListener { v, _ ->
                v.hideSoftKeyboard()
                // Returning false leaves the touch unconsumed, so the view still handles it
                // normally.
                false
            }
        }
    }
}
