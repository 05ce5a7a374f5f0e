/*
 * Shows a confirmation dialog for unlinking the account, with the title, message and button labels
 * taken from resources and the positive button tinted red. getNewInstance stores optional
 * callbacks in fields, and onCreateDialog wires them to the buttons: each button runs its
 * callback, then dismisses.
 */
package com.ellelix.welcome.presentation.utils.disconnectdialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.ellelix.welcome.R

/**
 * Unlink modal dialog
 */
class DisconnectDialogManager : DialogFragment() {

    /**
     * A null value means the button only dismisses. These callbacks are set only by getNewInstance
     * and are not saved in arguments, so an instance rebuilt by the system has none.
     */
    private var positiveAction: (() -> Unit)? = null

    private var negativeAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val context = context!!

        val alertDialog =  AlertDialog.Builder(context, R.style.ErrorDialog)
            .setTitle(R.string.unlink_account)
            .setMessage(R.string.unlink_account_dialog_message)
            .setPositiveButton(R.string.unlink_account_dialog_button) { dialog, _ ->
                positiveAction?.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                negativeAction?.invoke()
                dialog.dismiss()
            }
            .create()

        // Buttons exist only once the dialog is shown, so the red tint is applied in the show
        // listener rather than on the builder.
        alertDialog.setOnShowListener {
            val button = (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            button.setTextColor(button.context!!.getColor(R.color.red))
        }

        return alertDialog

    }

    companion object {
        fun getNewInstance(positiveAction: (() -> Unit)? = null, negativeAction: (() -> Unit)? = null): DisconnectDialogManager {
            val disconnectDialogManager = DisconnectDialogManager()
            disconnectDialogManager.positiveAction = positiveAction
            disconnectDialogManager.negativeAction = negativeAction

            return disconnectDialogManager
        }
    }
}
