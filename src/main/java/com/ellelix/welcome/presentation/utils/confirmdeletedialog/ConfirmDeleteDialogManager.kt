package com.ellelix.welcome.presentation.utils.confirmdeletedialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.ellelix.welcome.R

/**
 * Confirmation dialog in the ErrorDialog style. Each button runs its optional callback and then
 * dismisses.
 */
class ConfirmDeleteDialogManager : DialogFragment() {

    private val title get() = requireArguments().getString("title")
    private val description get() = requireArguments().getString("description")

    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    companion object {

        /**
         * Title and description go into the arguments, which a fragment rebuilt by the system keeps;
         * the callbacks only into fields, which it loses.
         */
        fun getNewInstance(
            title: String,
            description: String,
            positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null
        ) : ConfirmDeleteDialogManager {

            val fragment = ConfirmDeleteDialogManager()
            fragment.arguments = bundleOf("title" to title, "description" to description)
            fragment.positiveAction = positiveAction
            fragment.negativeAction = negativeAction

            return fragment
        }
    }

    /**
     * Rebuilt by the system (rotation, restored process), it has lost its callbacks and its buttons
     * would do nothing: it closes, and the user asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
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
