/*
 * Shows an error dialog whose title, message, button labels and callbacks are all stored in plain
 * fields by getNewInstance and read back in onCreateDialog. A button appears only when its label
 * is non-null, so passing no labels gives a dialog with no buttons. Each button dismisses first,
 * then runs its callback.
 */
package com.ellelix.welcome.presentation.utils.errordialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.ellelix.welcome.R

class ErrorDialogManager : DialogFragment() {

    /**
     * These values live in fields rather than arguments, so an instance rebuilt by the system has
     * all of them null: no title, no message and no buttons.
     */
    private var title: String? = null

    private var description: String? = null

    private var positiveAction: (() -> Unit)? = null

    private var negativeAction: (() -> Unit)? = null

    private var positiveButtonText: String? = null

    private var negativeButtonText: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return AlertDialog.Builder(requireContext(), R.style.ErrorDialog)
            .setTitle(title)
            .setMessage(description)
            .apply {
                // For example, the label "Retry" with a null positiveAction gives a button that
                // only closes the dialog. A null label drops the button even if an action was
                // passed.
                positiveButtonText?.let {
                    setPositiveButton(it) { dialog, _ ->
                        dialog.dismiss()
                        positiveAction?.invoke()
                    }
                }

                negativeButtonText?.let {
                    setNegativeButton(it) { dialog, _ ->
                        dialog.dismiss()
                        negativeAction?.invoke()
                    }
                }
            }
            .create()

    }

    companion object {
        fun getNewInstance(title: String,
                           description: String,
                           positiveButtonText: String? = null,
                           negativeButtonText: String? = null,
                           positiveAction: (() -> Unit)? = null,
                           negativeAction: (() -> Unit)? = null): ErrorDialogManager {
            val errorDialog = ErrorDialogManager()
            errorDialog.title = title
            errorDialog.description = description
            errorDialog.positiveAction = positiveAction
            errorDialog.negativeAction = negativeAction
            errorDialog.positiveButtonText = positiveButtonText
            errorDialog.negativeButtonText = negativeButtonText

            return errorDialog
        }
    }

}
