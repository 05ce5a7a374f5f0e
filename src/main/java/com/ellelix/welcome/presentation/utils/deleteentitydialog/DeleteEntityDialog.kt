package com.ellelix.welcome.presentation.utils.deleteentitydialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.fragment.app.DialogFragment

import com.ellelix.welcome.R

/**
 * Build only through getNewInstance. The title and message are never saved to arguments, so an
 * instance made any other way has them unset, and onCreateDialog throws.
 */
class DeleteEntityDialog : DialogFragment() {

    private lateinit var title: String

    private lateinit var message: String

    private var positiveAction: (() -> Unit)? = null

    private var negativeAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog  = AlertDialog.Builder(context, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(context?.getString(R.string.delete)) { dialog, _ ->
                positiveAction?.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                negativeAction?.invoke()
                dialog.dismiss()
            }
            .create()

        // The buttons exist only once the dialog is shown, so the positive button is recoloured
        // here rather than on the builder.
        alertDialog.setOnShowListener {
            (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireContext().getColor(R.color.red))
        }

        return alertDialog

    }

    companion object {
        fun getNewInstance(title: String,
                           message: String,
                           positiveAction: (() -> Unit)? = null,
                           negativeAction: (() -> Unit)? = null): DeleteEntityDialog {
            val deleteEntityDialog = DeleteEntityDialog()
            deleteEntityDialog.title = title
            deleteEntityDialog.message = message
            deleteEntityDialog.positiveAction = positiveAction
            deleteEntityDialog.negativeAction = negativeAction

            return deleteEntityDialog
        }
    }
}
