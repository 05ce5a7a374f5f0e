/*
 * Shows a user's favourites for one home, taken from the navigation arguments, and lets the user
 * reorder them by dragging, delete one or all of them, and open the add screen. onViewCreated sets
 * up the action bar, tab bar, adapter, observers and listeners, then asks the view model for the
 * list. From then on the view model's LiveData drive the screen: list updates refill the adapter,
 * loading disables the controls, delete results trigger a reload, and an update result closes the
 * screen. The back icon and the activity's back action share one path, which either leaves at once
 * or first asks for the ranking to be saved.
 */
package com.ellelix.welcome.presentation.view.settings.home.favourites

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.HomeFavouritesFragmentBinding
import com.ellelix.welcome.presentation.utils.handleErrorFromObservable
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.drag_and_drop.SimpleItemTouchListenerCallback
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class HomeFavouritesFragment : NavigationFragment<MainActivity>() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through layout?, so a
     * callback that arrives after the view is gone does nothing.
     */
    private var layout: HomeFavouritesFragmentBinding? = null

    private val viewModel: HomeFavouritesViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val args: HomeFavouritesFragmentArgs by navArgs()

    /**
     * Assigned in initAdapter. The list observer and both callbacks read it, so nothing may touch
     * it before onViewCreated runs initAdapter.
     */
    lateinit var adapter: HomeFavouritesAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = HomeFavouritesFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        iniTabBar()
        initAdapter()

        // Must come after initAdapter, because the list observer writes adapter.list and reading
        // an unassigned lateinit throws.
        setObserver()
        setListeners()

        // The same username and homeId are used again to reload after a single delete or a
        // delete-all.
        viewModel.loadFavourites(args.username, args.homeId)
    }

    private fun initActionBar() {
        layout?.apply {
            actionBarManager.init(homeFavouritesActionBar.root).apply {
                leftIconRes = R.string.icon_nav_back

                titleRes = R.string.favourites

                middleIconRes = R.string.icon_nav_add
                rightIconRes = R.string.icon_list_delete
            }
        }
    }

    private fun iniTabBar(){
        layout?.apply {
            // The tab bar is shown but not usable on this screen.
            homeFavouritesTabBar?.root?.isEnabled = false
        }
    }

    private fun initAdapter() {
        // The adapter gets two fragment methods as callbacks: one deletes by position and one
        // renumbers the ranks. The adapter decides when to call them.
        adapter = HomeFavouritesAdapter(
            context,
            this::favouriteDeleteAction,
            this::getSortedList
        )

        layout?.homeFavouritesList?.adapter = adapter
        layout?.homeFavouritesList?.layoutManager =
            NonScrollableLayoutManager(context)

        // The touch callback wraps the adapter, so gestures on the list go straight to it.
        val callback = SimpleItemTouchListenerCallback(adapter)

        val touchHelper = ItemTouchHelper(callback)
        touchHelper.attachToRecyclerView(layout?.homeFavouritesList)
    }


    private fun setObserver() {
        layout?.apply {
            addObserver(viewModel.favouritesList) { list ->
                homeFavouritesActionBar.actionBarMiddleIcon.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
                homeFavouritesActionBar.actionBarRightIcon.visibility = View.GONE

                favouriteEmptyList.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                homeFavouritesList.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

                // The adapter's list is refilled in place, not replaced, and then fully redrawn.
                adapter.list.clear()
                adapter.list.addAll(list)
                adapter.notifyDataSetChanged()
            }

            viewModel.errorLiveData.observe(viewLifecycleOwner, requireActivity().handleErrorFromObservable())

            // While loading is true, the progress indicator shows and back, add, delete-all, the
            // list and each row's delete icon are disabled.
            viewModel.loadingLiveData.observe(viewLifecycleOwner) { isLoading ->
                actionBarManager.showIndeterminateProgress = isLoading
                lockUnlockUI(isLoading)
            }

            viewModel.updateSpecificFavouriteLiveData.observe(viewLifecycleOwner) {
                navigateBack()
            }

            viewModel.deleteSpecificFavouriteLiveData.observe(viewLifecycleOwner) {
                viewModel.loadFavourites(args.username, args.homeId)
            }

            viewModel.deleteAllHomeFavouritesLiveData.observe(viewLifecycleOwner) {
                viewModel.loadFavourites(args.username, args.homeId)
            }
        }
    }

    private fun lockUnlockUI(isLoading: Boolean) {
        layout?.apply {
            homeFavouritesActionBar.actionBarLeftIcon.isEnabled = !isLoading
            homeFavouritesActionBar.actionBarMiddleIcon.isEnabled = !isLoading
            homeFavouritesActionBar.actionBarRightIcon.isEnabled = !isLoading
            homeFavouritesList.isEnabled = !isLoading

            // This only reaches rows that are attached right now, so rows bound later keep their
            // own enabled state.
            for (i in 0 until homeFavouritesList.childCount) {
                homeFavouritesList.getChildAt(i)
                    ?.findViewById<IconTextView>(R.id.itemFavouriteDelete)?.isEnabled = !isLoading
            }
        }
    }

    private fun setListeners() {
        layout?.apply {
            // canScrollVertically(-1) is true once the content has moved below its top. The action
            // bar's selected state follows it and is written only when it changes.
            homeFavouritesScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (homeFavouritesScrollView.canScrollVertically(-1) != homeFavouritesActionBar.root.isSelected) {
                    homeFavouritesActionBar.root.isSelected = homeFavouritesScrollView.canScrollVertically(-1)
                }
            }

            homeFavouritesActionBar.actionBarLeftIcon.setOnClickListener {
                checkDraggedFavourites()
            }

            homeFavouritesActionBar.actionBarMiddleIcon.setOnClickListener {
                navigateToAddFavouriteFragment()
            }

            homeFavouritesActionBar.actionBarRightIcon.setOnClickListener {
                showDeleteConfirmationDialog()
            }

            favouriteAddButton.setOnClickListener {
                navigateToAddFavouriteFragment()
            }

            // The activity's back action goes through the same ranking check as the back icon.
            navigationActivity?.backAction = {
                checkDraggedFavourites()
            }
        }
    }

    private fun showDeleteConfirmationDialog() {
        val dialog = AlertDialog.Builder(context, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(getString(R.string.home_favourites_delete_title))
            .setMessage(getString(R.string.home_favourites_delete_message))
            .setPositiveButton(getString(R.string.delete)) { dialog, _ ->
                viewModel.deleteAllFavourites(args.username)
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
        // The button colour is set in the show listener, because getButton has no buttons to
        // return until the dialog is shown.
        dialog.setOnShowListener {
            val positiveButton = (it as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE)
            positiveButton.setTextColor(context, R.color.red)
        }

        dialog.show()
    }

    /**
     * Renumbers ranks from 1 in the adapter's current order. For example, [A, B, C] after dragging
     * C to the top becomes C=1, A=2, B=3. The whole list is then sent with the flag false.
     */
    internal fun getSortedList() {
        for ((index, favourite) in adapter.list.withIndex()) {
            favourite.favouriteRank = index + 1
        }

        viewModel.updateFavouriteList(adapter.list, false)
    }

    internal fun favouriteDeleteAction(position: Int) {
        // getOrNull ignores a position that is no longer in the list. Both the position and the
        // item go to the view model.
        adapter.list.getOrNull(position)?.let { favourite ->
            viewModel.deleteFavourite(position, favourite)
        }
    }



    private fun checkDraggedFavourites() {
        // An empty local list means nothing needs saving, so the screen closes at once. Otherwise
        // the ranking update is requested and leaving is left to the observers.
        if (viewModel.localFavouriteList.isEmpty()) {
            navigateBack()
        } else {
            viewModel.updateFavouritesRanking()
        }
    }

    private fun navigateBack() {
        // Closes the navigation entry for this fragment's destination id.
        navigationActivity?.closeCurrentNavigation(R.id.homeFavouritesFragment)
    }

    private fun navigateToAddFavouriteFragment() {
        navigationActivity?.navigate(
            HomeFavouritesFragmentDirections.actionHomeFavouritesFragmentToHomeFavouritesAddFragment(
                args.username,
                args.homeId
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to stop holding
        // destroyed views.
        layout = null
    }
}
