/*
 * A DialogFragment that shows the progress layout in an AlertDialog with the ErrorDialog style and
 * no buttons, so the fragment manager owns showing and dismissing it.
 */
package com.ellelix.welcome.presentation.utils.progressdialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ellelix.welcome.R

class ProgressDialogManager : DialogFragment() {

    companion object {

        fun getNewInstance(): ProgressDialogManager {
            return ProgressDialogManager()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // context!! throws if the fragment is not attached when the dialog is built.
        return AlertDialog.Builder(context!!, R.style.ErrorDialog)
            .setView(R.layout.progress_dialog)
            .create()
    }
}
