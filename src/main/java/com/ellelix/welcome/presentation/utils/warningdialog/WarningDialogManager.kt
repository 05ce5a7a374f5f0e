/*
 * A dialog fragment that shows a warning with a title, a message and a single OK button. Instances
 * come from getNewInstance, which stores the text in the arguments. The button runs the optional
 * positiveAction before it dismisses the dialog.
 */
package com.ellelix.welcome.presentation.utils.warningdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import com.ellelix.welcome.R

class WarningDialogManager : DialogFragment() {

    companion object {
        /**
         * Title and description go into the arguments, which a fragment rebuilt by the system keeps;
         * positiveAction only into a field, so a rebuilt dialog's button just closes it.
         */
        fun getNewInstance(
            title: String,
            description: String,
            positiveAction: (() -> Unit)? = null
        ): WarningDialogManager {
            return WarningDialogManager().apply {
                arguments = bundleOf("title" to title, "description" to description)
                this.positiveAction = positiveAction
            }
        }
    }

    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was made
     * without them, so building the dialog needs getNewInstance or a bundle with the same keys.
     */
    private val title get() = requireArguments().getString("title")
    private val description get() = requireArguments().getString("description")
    private var positiveAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ErrorDialog)
            .setTitle(title)
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, _ ->
                positiveAction?.let { action -> action.invoke() }
                dialogInterface.dismiss()
            }.create()
    }
}
