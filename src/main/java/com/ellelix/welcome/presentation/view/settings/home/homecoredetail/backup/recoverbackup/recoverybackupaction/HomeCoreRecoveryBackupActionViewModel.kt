/*
 * Backs the recovery step for one chosen backup. It receives the backup date, checks a typed code
 * and reports the outcome. checkCode only acts once the input reaches the shared CODE_LENGTH, and
 * publishes the match result in codeIsCorrect. The two close handlers return to the list fragment
 * with a result bundle under RESULT_KEY. That bundle holds BACKUP_OK or BACKUP_KO from
 * HomeCoreBackupRecoveryViewModel.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup.recoverybackupaction

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.HomeCoreBackupRecoveryViewModel
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel

class HomeCoreRecoveryBackupActionViewModel : ViewModel() {
    /**
     * Filled from the backupDate navigation argument, not from a code.
     */
    val currentRecoveryBackUpCode = MutableLiveData<String>()
    val codeIsCorrect = MutableLiveData<Boolean>()
    val isCoreRecovered = MutableLiveData<Boolean>()

    private var recoveryBackupCode = "1234"

    fun getArgs(args: Bundle?) {
        args?.let {
            // Takes the date that the list screen passed when navigating here.
            currentRecoveryBackUpCode.value =
                HomeCoreRecoveryBackupActionFragmentArgs.fromBundle(it).backupDate
        }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    /**
     * Hands the activity the list fragment id plus a bundle that maps RESULT_KEY to the failure
     * key.
     */
    fun closeRecoverBackupClickFailure(activity: MainActivity?) {
        activity?.closeNavigationWithResult(
            fragmentId = R.id.homeCoreRecoveryBackupListFragment,
            result = bundleOf(
                RESULT_KEY to HomeCoreBackupRecoveryViewModel.NavigationKeys.BACKUP_KO
            )
        )
    }

    fun closeRecoverBackupClickSuccess(activity: MainActivity?) {
        activity?.closeNavigationWithResult(
            fragmentId = R.id.homeCoreRecoveryBackupListFragment,
            result = bundleOf(
                RESULT_KEY to HomeCoreBackupRecoveryViewModel.NavigationKeys.BACKUP_OK
            )
        )
    }

    fun checkCode(insertedCode: String) {
        // Inputs shorter or longer than CODE_LENGTH leave codeIsCorrect untouched, so observers
        // see no change while typing.
        if (insertedCode.length == HomeCoreChangeCodeViewModel.CODE_LENGTH) {
            codeIsCorrect.value = insertedCode == recoveryBackupCode
        }
    }

    fun coreStatusRecovered() {
        // Only ever set to true. Nothing here resets it.
        isCoreRecovered.value = true
    }

    companion object {
        /**
         * Key shared by both close handlers for the result bundle.
         */
        const val RESULT_KEY = "RESULT_KEY"
    }
}
