/*
 * Shows non-cancelable list dialogs for choosing a step in a simulated flow, and reports whether
 * the demo UI is on. Both dialogs do nothing when the activity is null.
 */
package com.ellelix.welcome.presentation.utils.dummyflows

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface

/**
 * Factory for Managing dummy flows
 */
class DummyFlowsManager {

    companion object {

        /**
         * Hardcoded to false, so every check on it sees the demo UI as off.
         */
        fun isDemoUI(): Boolean {
            return false
        }

        /**
         * action receives the dialog and the index of the tapped entry in options. Back presses
         * and outside taps don't close the dialog, so it stays open until an entry is tapped.
         */
        fun showDummyChooseDialog(activity: Activity?, options: Array<CharSequence>, action: (DialogInterface, Int) -> Unit) {
            activity?.let {
                AlertDialog.Builder(it)
                    .setTitle("Gestione flusso")
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setItems(options) { dialogInterface: DialogInterface, i: Int ->
                        action(dialogInterface, i)
                    }
                    .setCancelable(false)
                    .show()
            }
        }

        /**
         * Single-entry variant: the index is dropped, so action gets only the dialog.
         */
        fun showDummyLoadingDialog(activity: Activity?, action: (DialogInterface) -> Unit) {
            activity?.let {
                AlertDialog.Builder(it)
                    .setTitle("Gestione flusso")
                    .setIconAttribute(android.R.attr.alertDialogIcon)
                    .setItems(arrayOf("Procedi")) { dialogInterface: DialogInterface, _: Int ->
                        action(dialogInterface)
                    }
                    .setCancelable(false)
                    .show()
            }
        }
    }
}
