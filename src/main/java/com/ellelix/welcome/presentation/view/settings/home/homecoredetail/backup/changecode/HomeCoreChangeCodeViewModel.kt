package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.HomeCoreBackupRecoveryViewModel

class HomeCoreChangeCodeViewModel : ViewModel() {

    /**
     * Why the backup screen asked for the code; it decides what the backup screen is told once
     * the code is entered.
     */
    enum class BackupNavigation {
        CHANGE_CODE,
        DO_BACKUP,
        ENABLE_AUTO
    }

    val backupNavigation = MutableLiveData<BackupNavigation>()

    fun getArgs(args: Bundle?) {
        args?.let {
            backupNavigation.value = HomeCoreChangeCodeFragmentArgs.fromBundle(it).backup
        }
    }

    /**
     * A complete code goes back to the backup screen: DO_BACKUP starts the backup, ENABLE_AUTO
     * keeps the automatic backup on, CHANGE_CODE only returns.
     */
    fun checkCode(activity: MainActivity?, insertedCode: String) {
        if (insertedCode.length != CODE_LENGTH) return
        when (backupNavigation.value) {
            BackupNavigation.DO_BACKUP -> activity?.navigateBackWithResult(
                bundleOf(RESULT_KEY to HomeCoreBackupRecoveryViewModel.NavigationKeys.START)
            )
            BackupNavigation.ENABLE_AUTO -> activity?.navigateBackWithResult(
                bundleOf(RESULT_KEY to HomeCoreBackupRecoveryViewModel.NavigationKeys.ENABLE_AUTO)
            )
            else -> activity?.onBackPressed()
        }
    }

    /**
     * Leaving without a code while enabling the automatic backup turns its switch off again.
     */
    fun closeClick(activity: MainActivity?) {
        when (backupNavigation.value) {
            BackupNavigation.ENABLE_AUTO -> activity?.navigateBackWithResult(
                bundleOf(RESULT_KEY to HomeCoreBackupRecoveryViewModel.NavigationKeys.RESET)
            )
            else -> activity?.onBackPressed()
        }
    }

    companion object {
        const val RESULT_KEY = HomeCoreBackupRecoveryViewModel.RESULT_KEY
        const val CODE_LENGTH = 4
    }
}
