/*
 * Shows the backups the user can recover and lets them pick one. The view model supplies two
 * observed values, the backup list and whether "continue" is allowed, and this fragment mirrors
 * them into the adapter and the navigator bar. Row clicks, the close icon, the cancel button and
 * the continue button are all forwarded to the view model, together with `navigationActivity` for
 * the last three. `onViewCreated` hands the arguments to the view model first, then sets up the
 * bars, observers, listeners and the adapter.
 */
package com.ellelix.welcome.presentation.view.settings.home.homecoredetail.backup.recoverbackup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.HomeCoreRecoveryBackupListFragmentBinding
import com.ellelix.welcome.presentation.entity.Backup
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeCoreRecoveryBackupListFragment : NavigationFragment<MainActivity>() {

    private val viewModel: HomeCoreRecoveryBackupListViewModel by viewModel()
    private lateinit var adapter: CoreBackupListAdapter
    /**
     * The binding is created in `onCreateView`, and the init methods dereference it with `!!`, so
     * they must run only after that.
     */
    private var layout: HomeCoreRecoveryBackupListFragmentBinding? = null
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = HomeCoreRecoveryBackupListFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.getArgs(arguments)

        initActionBar()

        initNavigator()

        setObservers()

        setListeners()

        // `adapter` is `lateinit` and `updateList` reads it, so no list delivery may reach
        // `updateList` before this call has run.
        initAdapter()
    }

    override fun onResume() {
        super.onResume()
        // The status bar colour is reapplied on every resume, not only when the view is created.
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager.init(layout?.backupListActionBar!!.root).apply {
            leftIconRes = R.string.icon_nav_close
            titleRes = R.string.core_recovery_backup
        }
    }

    private fun initNavigator() {
        navigatorBarManager.init(
            layout?.backupListNavigator!!.root,
            4
        ).apply {
            showBackIcon = false
            showAheadIcon = true
            backButtonRes = R.string.cancel
            aheadButtonRes = R.string.navigation_continue
            enableBackButton = true
            // "Continue" starts disabled and is switched only by the view model's
            // `aheadButtonEnabled` observer below.
            enableAheadButton = false
            selectedStep = 1
        }
    }


    private fun setObservers() {
        addObserver(viewModel.aheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }

        addObserver(viewModel.backupList) { updateList(it) }
    }

    private fun setListeners() {
        // The close icon and the cancel button both call `backButtonClick`, so the two exits
        // behave the same.
        layout?.backupListActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.backupListNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAheadClick(navigationActivity)
        }

        layout?.backupListNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun initAdapter(){
        adapter = CoreBackupListAdapter(context){
            selectBackup(it)
        }

        layout?.backupList?.adapter = adapter
        layout?.backupList?.layoutManager = NonScrollableLayoutManager(context)
    }

    private fun selectBackup(pos: Int) {
        // The adapter draws radio state only from `Backup.isSelected`, so a tap changes the icons
        // only once a new list arrives through `updateList`.
        viewModel.selectBackupClick(pos)
    }

    private fun updateList(list: List<Backup>) {
        // An empty list hides the RecyclerView and shows the empty-state view instead. The adapter
        // is still cleared below, so no stale rows remain.
        if (list.isEmpty()) {
            layout?.backupList?.visibility = View.GONE
            layout?.emptyBackupList?.visibility = View.VISIBLE
        } else {
            layout?.backupList?.visibility = View.VISIBLE
            layout?.emptyBackupList?.visibility = View.GONE
        }

        // The adapter's contents are replaced wholesale and every row is rebound. For example,
        // three backups with the second one selected give three rows, with only row two showing
        // the radio-on icon.
        adapter.list.clear()

        adapter.list.addAll(list)
        adapter.notifyDataSetChanged()

    }

}
