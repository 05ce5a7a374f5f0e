/*
 * Turns the restore step's clicks and returned results into navigation calls on the hosting
 * MainActivity, and keeps no state of its own. Every method takes a nullable activity and does
 * nothing when it is null. Skipping and a BACKUP_OK result both lead to the core-ready screen. The
 * restore button opens the backup recovery navigation with true.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.recovercorefrombackup

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.HomeCoreBackupRecoveryViewModel

class CoreRestoreFromBackupViewModel : ViewModel() {
    fun backButtonClick(activity: MainActivity?) {
        // Goes through the activity's back handling, so it returns to whatever screen precedes
        // this step on the back stack.
        activity?.onBackPressed()
    }

    fun skipCoreRecover(activity: MainActivity?) {
        activity?.navigate(
            CoreRestoreFromBackupFragmentDirections
                .actionCoreRestoreFromBackupToCoreReadyFragment("targetUsername")
        )
    }

    fun restoreFromBackupClick(activity: MainActivity?) {
        activity?.navigate(
            CoreRestoreFromBackupFragmentDirections
                .actionCoreRestoreFromBackupToHomeCoreDetailRecoveryBackupNavigation(true)
        )
    }

    fun loadResult(activity: MainActivity?, result: Bundle?) {
        result?.let {
            // The value stored under "RESULT_KEY" must be a NavigationKeys. If it is missing or
            // has another type, the cast throws instead of falling through to else.
            when (it.get("RESULT_KEY") as HomeCoreBackupRecoveryViewModel.NavigationKeys) {
                // Only BACKUP_OK moves forward. Any other key leaves the user on this screen so
                // they can retry or skip.
                HomeCoreBackupRecoveryViewModel.NavigationKeys.BACKUP_OK -> {
                    activity?.navigate(
                        CoreRestoreFromBackupFragmentDirections
                            .actionCoreRestoreFromBackupToCoreReadyFragment("targetUsername")
                    )
                }
                else -> {
                }
            }
        }
    }
}
