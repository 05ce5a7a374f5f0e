/*
 * A text field that cannot be typed into and picks from a list of pairs. The second part of each
 * pair is the label shown in the field and in the dialog, and the first part is carried along. A
 * click or gaining focus opens a list dialog, and choosing an entry stores it, shows its label and
 * passes the pair to action. The set methods only change what is shown.
 */
package com.ellelix.welcome.presentation.utils.view

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.android.material.textfield.TextInputEditText
import kotlin.Pair

class SpinnerEditText : TextInputEditText, View.OnClickListener {

    private var value: Pair<String, String>? = null
    /**
     * These are the options the dialog offers, in display order; setSelectedValue and dialog picks
     * index into this list.
     */
    private val values: MutableList<Pair<String, String>> = mutableListOf()

    var action: ((Pair<String, String>) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.editTextStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        isCursorVisible = false
        setOnClickListener(this)
    }

    fun setSelection(value: Pair<String, String>?) {
        this.value = value
        updateDisplay()
    }

    fun setSelectedValue(pos: Int) {
        // pos must be a valid index into values, or this throws IndexOutOfBoundsException.
        this.value = this.values[pos]
        updateDisplay()
    }

    fun resetValue() {
        this.value = null
        updateDisplay()
    }

    fun setOnSelectionChangeListener(action: (Pair<String, String>) -> Unit) {
        this.action = action
    }

    fun setValues(list: List<Pair<String, String>>) {
        // Clears the selection and copies the entries of list; the shown text stays as it was.
        this.value = null
        this.values.clear()
        this.values.addAll(list)
    }

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            showDialog()
        }
        hideKeyboardFrom()
    }

    override fun onClick(view: View) {
        showDialog()
        hideKeyboardFrom()
    }

    private fun showDialog() {
        // With no options, no dialog opens.
        if (values.isEmpty()) return
        // The dialog is not cancelable and has no buttons, so back and outside taps leave it open
        // until an entry is chosen.
        AlertDialog.Builder(context)
                .setItems(values.map {
                    it.second
                }.toTypedArray()) { _: DialogInterface, i: Int ->
                    value = values[i]
                    updateDisplay()
                    value?.also { action?.invoke(it) }
                }
                .setCancelable(false)
                .create()
                .show()
    }

    private fun updateDisplay() {
        value?.run {
            setText(second)
        } ?: run {
            setText("")
        }
    }

    private fun hideKeyboardFrom() {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(windowToken, 0)
    }
}
