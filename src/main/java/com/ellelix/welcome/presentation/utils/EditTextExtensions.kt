/*
 * Attaches input listeners to text fields. Four watchers re-check the name after each edit and set
 * or clear the field error. Focus listeners hide the soft keyboard when a field loses focus. Each
 * watcher gets a ResourceProvider from Koin for its error message, so Koin must be started before
 * any of these is called.
 */
package com.ellelix.welcome.presentation.utils

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Each call adds one more watcher, so calling it twice runs the check and sets the error twice per
 * edit.
 */
fun EditText.nameAsciiLengthTextWatcher() =
    addTextChangedListener(object : TextWatcher {
        // Reading rp from a throwaway KoinComponent resolves the lazy inject right away, when the
        // watcher is built rather than on the first edit.
        private val rp = object : KoinComponent {
            val rp: ResourceProvider by inject()
        }.rp

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            /* no op */
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            /* no op */
        }

        // Clears the error when checkAsciiLength returns true, while a null Editable or a false
        // result shows the name-too-long message.
        override fun afterTextChanged(s: Editable?) =
            setError(if (s?.toString()?.let { it.checkAsciiLength() } == true) null else rp.getString(R.string.name_too_long_error))
    })

/**
 * Same pattern as above, but it checks with checkRemoteAsciiLength and shows the remote control
 * message.
 */
fun EditText.nameRemoteAsciiLengthTextWatcher() =
    addTextChangedListener(object : TextWatcher {
        private val rp = object : KoinComponent {
            val rp: ResourceProvider by inject()
        }.rp

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            /* no op */
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            /* no op */
        }

        override fun afterTextChanged(s: Editable?) =
            setError(if (s?.toString()?.let { it.checkRemoteAsciiLength() } == true) null else rp.getString(R.string.remote_control_name_too_long))
    })

/**
 * Home-name variant that uses checkHomeAsciiLength and the home name message.
 */
fun EditText.nameHomeAsciiLengthTextWatcher() =
    addTextChangedListener(object : TextWatcher {
        private val rp = object : KoinComponent {
            val rp: ResourceProvider by inject()
        }.rp

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            /* no op */
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            /* no op */
        }

        override fun afterTextChanged(s: Editable?) =
            setError(if (s?.toString()?.let { it.checkHomeAsciiLength() } == true) null else rp.getString(R.string.home_name_too_long))
    })

/**
 * Only for TextInputEditText; it checks with checkEnvironmentAsciiLength but reuses the generic
 * name error message.
 */
fun TextInputEditText.nameEnvironmentAsciiLengthTextWatcher() =
    addTextChangedListener(object : TextWatcher {
        private val rp = object : KoinComponent {
            val rp: ResourceProvider by inject()
        }.rp

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            /* no op */
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            /* no op */
        }

        override fun afterTextChanged(s: Editable?) =
            setError(if (s?.toString()?.let { it.checkEnvironmentAsciiLength() } == true) null else rp.getString(R.string.name_too_long_error))
    })

/**
 * Replaces any focus listener already set, since a view keeps only one.
 */
fun TextInputEditText.hideKeyboardIfNotFocused() =
    setOnFocusChangeListener { v, hasFocus -> if (!hasFocus) v.hideSoftKeyboard() }

fun AutoCompleteTextView.hideKeyboardIfNotFocused() =
    setOnFocusChangeListener { v, hasFocus -> if (!hasFocus) v.hideSoftKeyboard() }

/**
 * The marquee scrolls only while the view is single-line, focusable and selected, so all of these
 * are set together.
 */
fun TextView.setMarquee() {
    ellipsize = TextUtils.TruncateAt.MARQUEE
    isFocusable = true
    isFocusableInTouchMode = true
    isSingleLine = true
    isSelected = true
    // A limit of -1 makes the marquee repeat without end.
    marqueeRepeatLimit = -1
}
