package com.ellelix.welcome.presentation.utils.confirmdeletedialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ellelix.welcome.R

/**
 * Confirmation dialog in the ErrorDialog style. Each button runs its optional callback and then
 * dismisses.
 */
class ConfirmDeleteDialogManager : DialogFragment() {

    private lateinit var title: String
    private lateinit var description: String

    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    companion object {

        /**
         * onCreateDialog reads title and description, which are lateinit. Instances must therefore
         * come from here, with both set before the dialog is shown.
         */
        fun getNewInstance(
            title: String,
            description: String,
            positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null
        ) : ConfirmDeleteDialogManager {

            // The values go straight into fields, not into a Bundle.
            val fragment = ConfirmDeleteDialogManager()
            fragment.title = title
            fragment.description = description
            fragment.positiveAction = positiveAction
            fragment.negativeAction = negativeAction

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ErrorDialog)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.delete) { dialog, _ ->
                positiveAction?.invoke()
                // Dismisses even when no callback was given.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                negativeAction?.invoke()
                dialog.dismiss()
            }
            .create()
    }
}
