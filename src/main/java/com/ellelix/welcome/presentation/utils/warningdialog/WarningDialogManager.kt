package com.ellelix.welcome.presentation.utils.warningdialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.ellelix.welcome.R

class WarningDialogManager : DialogFragment() {

    companion object {
        /**
         * Values are stored in fields, not fragment arguments, so they exist only on the instance
         * built here.
         */
        fun getNewInstance(
            title: String,
            description: String,
            positiveAction: (() -> Unit)? = null
        ): WarningDialogManager {
            return WarningDialogManager().apply {
                this.title = title
                this.description = description
                this.positiveAction = positiveAction
            }
        }
    }

    private lateinit var title: String
    private lateinit var description: String
    private var positiveAction: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ErrorDialog)
            .setTitle(title)
            .setMessage(description)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { dialogInterface: DialogInterface, _ ->
                positiveAction?.let { action -> action.invoke() }
                // The optional action runs before the dialog is dismissed.
                dialogInterface.dismiss()
            }.create()
    }
}
