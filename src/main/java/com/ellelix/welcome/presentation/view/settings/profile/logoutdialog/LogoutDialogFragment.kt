/*
 * Shows a confirm-logout alert dialog. The positive button sends the hosting activity through the
 * global signup navigation action with isFromLogout set to true, then closes the dialog. The
 * negative button only closes it. The positive button's text is colored red once the dialog is
 * shown.
 */
package com.ellelix.welcome.presentation.view.settings.profile.logoutdialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.navigation.NavigationDialogFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.viewmodel.ext.android.viewModel

class LogoutDialogFragment : NavigationDialogFragment<MainActivity>(){

    private val viewModel : LogoutDialogViewModel by viewModel()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(context,R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(context?.getString(R.string.dialog_logout_title))
            .setMessage(context?.getString(R.string.dialog_logout_content))
            .setPositiveButton(context?.getString(R.string.logout)) { dialog, which ->
                logoutClick()
                // Navigation is requested before the dialog closes.
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, which ->
                dialog.dismiss()
            }
            .create()
            .also {
                // The color is applied in the show listener because AlertDialog creates its
                // buttons only when it is shown.
                it.setOnShowListener { dialog ->
                    (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(requireContext().getColor(R.color.red))
                }
            }
    }

    private fun logoutClick(){
        // Does nothing when navigationActivity is null.
        navigationActivity?.navigate(AppNavigationDirections.actionGlobalSignupNavigation().setIsFromLogout(true))
    }
}
