package com.ellelix.welcome.presentation.utils.deleteentitydialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.ellelix.welcome.R

/**
 * Build only through getNewInstance: it puts the title and message into the arguments, which a
 * fragment rebuilt by the system keeps; the callbacks only into fields, which it loses.
 */
class DeleteEntityDialog : DialogFragment() {

    private val title get() = requireArguments().getString("title")

    private val message get() = requireArguments().getString("message")

    private var positiveAction: (() -> Unit)? = null

    private var negativeAction: (() -> Unit)? = null

    /**
     * Rebuilt by the system (rotation, restored process), it has lost its callbacks and its buttons
     * would do nothing: it closes, and the user asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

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
            deleteEntityDialog.arguments = bundleOf("title" to title, "message" to message)
            deleteEntityDialog.positiveAction = positiveAction
            deleteEntityDialog.negativeAction = negativeAction

            return deleteEntityDialog
        }
    }
}
