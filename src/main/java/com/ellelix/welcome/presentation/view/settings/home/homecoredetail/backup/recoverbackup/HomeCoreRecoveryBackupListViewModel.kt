/*
 * Backs the backup list screen that picks one backup to restore from. Arguments decide whether the
 * list is filled, and in demo UI mode it holds five fixed entries. The private list is the working
 * copy that click handlers change in place and then re-publish through backupList. At most one
 * backup stays selected, and aheadButtonEnabled is recomputed after every load or click.
 * goAheadClick reads lastBackupIndex, so it depends on a prior selectBackupClick.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.entity.Backup
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.view.MainActivity

class HomeCoreRecoveryBackupListViewModel : ViewModel() {
    val backupList = MutableLiveData<List<Backup>>()
    val aheadButtonEnabled = MutableLiveData<Boolean>()

    /**
     * Mutable working copy that holds the same entries as backupList, so selection flags can be
     * flipped by index.
     */
    private val list = ArrayList<Backup>()

    // Index of the most recently clicked backup, -1 when none
    private var lastBackupIndex = -1

    fun getArgs(args: Bundle?) {
        // A null bundle leaves both LiveData fields unset.
        args?.let { loadDummyList(HomeCoreRecoveryBackupListFragmentArgs.fromBundle(it).dummyReadyBackup) }
    }

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }

    fun goAheadClick(activity: MainActivity?) {
        activity?.navigate(
            HomeCoreRecoveryBackupListFragmentDirections.actionHomeCoreRecoveryBackupListFragmentToHomeCoreRecoveryBackupActionFragment(
                list[lastBackupIndex].date
            )
        )
    }

    /**
     * Example: clicking 2 after 0 sets list[2] true, clears list[0], stores 2 and enables the
     * button. Clicking 2 again clears it, keeps the index at 2 and disables the button.
     */
    fun selectBackupClick(pos: Int) {
        list[pos].isSelected = !list[pos].isSelected
        if (lastBackupIndex != -1 && lastBackupIndex != pos) {
            list[lastBackupIndex].isSelected = false
        }
        // The same ArrayList instance is assigned again, and setValue still notifies observers so
        // the rows redraw.
        backupList.value = list
        lastBackupIndex = pos
        enableAheadButton()
    }

    private fun loadBackupList() {
        if (DummyFlowsManager.isDemoUI()) {
            backupList.value =
                arrayListOf(
                    Backup("id1", "22.01.19"),
                    Backup("id2", "08.01.19"),
                    Backup("id3", "14.12.18"),
                    Backup("id4", "05.10.18"),
                    Backup("id5", "16.08.18")
                )
            // The copy is refreshed so later index-based clicks act on these entries.
            list.clear()
            list.addAll(backupList.value!!)
        }
        // Runs even outside demo mode, so the button reflects whatever backupList already holds.
        enableAheadButton()
    }

    private fun enableAheadButton() {
        // False when the list is null or empty. Otherwise it is true as soon as any entry is
        // selected.
        aheadButtonEnabled.value = if (backupList.value.isNullOrEmpty()) false else {
            var enabled = false
            for (backup in backupList.value!!) {
                if (backup.isSelected) {
                    enabled = true
                    break
                }
            }
            enabled
        }
    }

    fun loadDummyList(availableBackup: Boolean) {
        // false publishes an empty list and disables the button.
        if (availableBackup) loadBackupList()
        else {
            list.clear()
            backupList.value = ArrayList<Backup>()
            enableAheadButton()
        }
    }
}
