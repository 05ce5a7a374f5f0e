/*
 * Holds the state and navigation choices for a backup-and-recovery settings screen, and exposes
 * LiveData that observers use to start, finish or cancel a backup. Click handlers take a
 * MainActivity that may be null and either navigate through it or post LiveData values. The
 * private codeIsValid flag decides whether a backup starts at once or the user is first sent to
 * the change-code screen.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.changecode.HomeCoreChangeCodeViewModel

class HomeCoreBackupRecoveryViewModel : ViewModel() {

    enum class NavigationKeys {
        START,
        RESET,
        ENABLE_AUTO,
        BACKUP_OK,
        BACKUP_KO
    }

    val startBackup = MutableLiveData<Boolean>()
    val cancelBackup = MutableLiveData<Boolean>()
    val lastBackup = MutableLiveData<String>()
    val backupStatus = MutableLiveData<String>()

    companion object {
        const val RESULT_KEY = "RESULT_KEY"
    }

    private var autoBackUpEnabled = false
    private var codeIsValid = false

    init {
        lastBackup.value = "22.01.19"
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun controlClick(activity: MainActivity?) {
        activity?.navigate(AppNavigationDirections.actionGlobalHomeNavigation())
    }

    fun recoverBackupListClick(activity: MainActivity?, availableBackUp: Boolean) {
        activity?.navigate(
            HomeCoreBackupRecoveryFragmentDirections
                .actionHomeCoreBackupRecoveryFragmentToHomeCoreDetailRecoveryBackupNavigation(
                    availableBackUp
                )
        )
    }

    fun changeCodeClick(activity: MainActivity?) {
        activity?.navigate(
            HomeCoreBackupRecoveryFragmentDirections
                .actionGlobalHomeCoreChangeCodeFragment(HomeCoreChangeCodeViewModel.BackupNavigation.CHANGE_CODE)
        )
    }

    /**
     * A null activity returns before either branch, so startBackup is not posted even when the
     * code is valid.
     */
    fun doBackupClick(activity: MainActivity?) {
        if (activity == null) return
        when (codeIsValid) {
            true -> startBackup.value = true
            else -> activity.navigate(
                HomeCoreBackupRecoveryFragmentDirections
                    .actionGlobalHomeCoreChangeCodeFragment(HomeCoreChangeCodeViewModel.BackupNavigation.DO_BACKUP)
            )
        }
    }

    /**
     * Also marks the code valid, so later doBackupClick calls post startBackup directly.
     */
    fun startBackup() {
        codeIsValid = true
        startBackup.value = true
        backupStatus.value = "Stato..."
    }

    /**
     * With the default true, posts false on startBackup. With false, posts true on cancelBackup
     * and leaves startBackup unchanged.
     */
    fun stopBackup(backupDone: Boolean = true) {
        when (backupDone) {
            true -> startBackup.value = false
            else ->  cancelBackup.value = true
        }
    }

    fun enableAutomaticBackup(activity: MainActivity?, checked: Boolean) {
        // Navigates only when the switch changes from off to on while the code is not valid.
        // Turning it off, or sending the same state again, does nothing here.
        when (autoBackUpEnabled != checked && checked && !codeIsValid) {
            true -> activity?.navigate(
                HomeCoreBackupRecoveryFragmentDirections
                    .actionGlobalHomeCoreChangeCodeFragment(HomeCoreChangeCodeViewModel.BackupNavigation.ENABLE_AUTO)
            )
            else -> {}
        }
        // Updated even after navigating, so sending true again does not navigate a second time.
        autoBackUpEnabled = checked
    }

    fun validateCode() {
        codeIsValid = true
    }
}
