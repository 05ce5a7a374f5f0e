/*
 * Declares an empty ViewModel for the logout dialog, holding no state or behavior.
 */
package com.ellelix.welcome.presentation.view.settings.profile.logoutdialog

import androidx.lifecycle.ViewModel

class LogoutDialogViewModel : ViewModel() {
}
