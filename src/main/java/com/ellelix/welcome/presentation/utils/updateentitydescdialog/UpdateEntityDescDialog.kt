package com.ellelix.welcome.presentation.utils.updateentitydescdialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ellelix.welcome.R

class UpdateEntityDescDialog : DialogFragment() {

    companion object {
        /**
         * Either callback may be null; its button then only closes the dialog. Title and message go
         * into the arguments, which a fragment rebuilt by the system keeps; the rest only into
         * fields, which it loses.
         */
        fun getNewInstance(
                title: String,
                message: String,
                currentValue: String?,
                positiveAction: ((description: String) -> Unit)? = null,
                negativeAction: (() -> Unit)? = null
        ): UpdateEntityDescDialog {
            val updateEntityDescDialog = UpdateEntityDescDialog()
            updateEntityDescDialog.arguments = bundleOf("title" to title, "message" to message)
            updateEntityDescDialog.currentValue = currentValue
            updateEntityDescDialog.positiveAction = positiveAction
            updateEntityDescDialog.negativeAction = negativeAction
            return updateEntityDescDialog
        }
    }

    private var currentValue: String? = null

    private var positiveAction: ((description: String) -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    private val title get() = requireArguments().getString("title")
    private val message get() = requireArguments().getString("message")

    /**
     * Rebuilt by the system (rotation, restored process), it has lost its callbacks and its buttons
     * would do nothing: it closes, and the user asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val txtDescription = EditText(context).apply {
            isSingleLine = true
            // A null currentValue leaves the field empty.
            setText(currentValue)
        }

        // The update callback gets the field's text exactly as typed, which may be empty or carry
        // surrounding spaces.
        val dialog = AlertDialog.Builder(context, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
                .setTitle(title)
                .setMessage(message)
                .setView(txtDescription)
                .setPositiveButton(context?.getString(R.string.update)) { dialog, _ ->
                    positiveAction?.invoke(txtDescription.text.toString())
                    dialog.dismiss()
                }
                .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                    negativeAction?.invoke()
                    dialog.dismiss()
                }
                .create()

        // Resolved through the dialog's own context so the colour follows the dialog theme.
        val redColor = dialog.context.getColor(R.color.red)

        // AlertDialog buttons do not exist until the dialog is shown, so the positive button is
        // recoloured in the show listener.
        dialog.setOnShowListener {
            (it as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).apply { setTextColor(redColor) }
        }

        return dialog
    }
}
