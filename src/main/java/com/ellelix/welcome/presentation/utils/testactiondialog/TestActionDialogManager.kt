package com.ellelix.welcome.presentation.utils.testactiondialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.ellelix.welcome.R

/**
 * Asks the user to confirm an action: the positive button runs positiveAction, the negative one
 * negativeAction; each then dismisses.
 */
class TestActionDialogManager : DialogFragment() {

    companion object {
        fun getNewInstance(
            title: String?,
            description: String?,
            positiveAction: (() -> Unit)? = null,
            negativeAction: (() -> Unit)? = null
        ): TestActionDialogManager {
            return TestActionDialogManager().apply {
                this.title = title
                this.description = description
                this.positiveAction = positiveAction
                this.negativeAction = negativeAction
            }
        }
    }

    private var title: String? = null
    private var description: String? = null
    private var positiveAction: (() -> Unit)? = null
    private var negativeAction: (() -> Unit)? = null

    /**
     * Rebuilt by the system (rotation, restored process), it has lost its texts and callbacks and
     * its buttons would do nothing: it closes, and the user asks again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext(), R.style.ErrorDialog)
            .setTitle(title)
            .setMessage(description)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                positiveAction?.invoke()
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                negativeAction?.invoke()
                dialog.dismiss()
            }
            .create()
    }
}
