/*
 * Shows one user's profile picture, name and the homes shared with them, as a list the user can
 * open or add to. On view creation the fragment hands its arguments to the view model, sets up the
 * action bar, tab bar, observers and listeners, and only then asks the view model to load data.
 * The user id emission builds the list adapter, and later list emissions refill that adapter.
 * Clicks on back, add and list rows are passed to the view model together with the hosting
 * activity.
 */
package com.ellelix.welcome.presentation.view.settings.people.usersheredhomelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.UserSharedHomeListFragmentBinding
import com.ellelix.welcome.presentation.entity.settings.SharedHome
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment.ObserverType
import com.ellelix.welcome.presentation.utils.picasso.PicassoCircleTransformation
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager
import com.ellelix.welcome.presentation.utils.tabbar.TabBarManager.Tab
import com.ellelix.welcome.presentation.utils.tabbar.TabBarViewModel
import com.ellelix.welcome.presentation.view.MainActivity
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.sharedViewModel
import org.koin.android.viewmodel.ext.android.viewModel

class UserSharedHomeListFragment : NavigationFragment<MainActivity>() {

	private val viewModel: UserSharedHomeListViewModel by viewModel()
	private val tabBarViewModel: TabBarViewModel by sharedViewModel()
	private val actionBarManager: ActionBarManager by inject()
	private val tabBarManager: TabBarManager by inject()
	private val picasso: Picasso by inject()

	/**
	 * Passed to the adapter beside the viewed user's id; in demo UI it is a fixed id, otherwise
	 * empty.
	 */
	private val myId get() = if (DummyFlowsManager.isDemoUI()) "myId" else ""

	/**
	 * Nullable because the fragment can outlive its view; it is set in onCreateView and cleared in
	 * onDestroyView.
	 */
	private var layout: UserSharedHomeListFragmentBinding? = null
	private lateinit var adapter: SharedHomeAdapter

	override fun onCreateView(
			inflater: LayoutInflater,
			container: ViewGroup?,
			savedInstanceState: Bundle?
	): View? {
		layout = UserSharedHomeListFragmentBinding.inflate(inflater, container, false)
		return layout?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Arguments go to the view model first so that loadUserData at the end knows which user to
		// load, and observers are attached before loading so the first emissions are caught.
		viewModel.getArguments(arguments)
		initActionBar()
		initTabBar()
		setObservers()
		setListeners()
		viewModel.loadUserData()
	}

	private fun initActionBar() {
		actionBarManager
				.init(layout!!.userSharedHomeActionBar.root)
				.leftIconRes = R.string.icon_nav_back
	}

	private fun initTabBar() {
		tabBarManager
				.init(layout!!.peopleHouseListTabBar.root, navigationActivity, "username")
				.selectedTab = Tab.SETTINGS
	}

	private fun setObservers() {

		// Each userId emission creates a new adapter; updateList needs this to have happened
		// first, since reading an unassigned lateinit adapter throws.
		addObserver(viewModel.userId) {
			initAdapter(it)
		}

		addObserver(viewModel.userImageUrl, ObserverType.ONCE) {
			// A null or blank URL shows the default round profile image; otherwise the URL is
			// loaded, with the same image as the error fallback.
			if (it.isNullOrBlank()) {
				picasso.load(R.drawable.img_profile_round)
						.transform(PicassoCircleTransformation())
						.into(layout?.userSharedHomeProfileImage)
			} else {
				picasso.load(it)
						.error(R.drawable.img_profile_round)
						.transform(PicassoCircleTransformation())
						.into(layout?.userSharedHomeProfileImage)
			}
		}

		addObserver(viewModel.userName, ObserverType.ONCE) {
			layout?.userSharedHomeName?.text = it
		}

		addObserver(viewModel.sharedHomeList) {
			updateList(it)
		}
	}

	private fun setListeners() {
		// Marks the action bar as selected while the list is scrolled away from the top
		layout?.settingsSharedHomesScrollView?.setOnScrollChangeListener { _, _, _, _, _ ->
			val isScrolled = layout?.settingsSharedHomesScrollView?.canScrollVertically(-1)
			// isScrolled is null once the binding is gone, and comparing first means the selected
			// state is only written when it actually changes.
			if (isScrolled != layout?.userSharedHomeActionBar?.root?.isSelected) {
				layout?.userSharedHomeActionBar?.root?.isSelected = layout?.settingsSharedHomesScrollView!!.canScrollVertically(-1)
			}
		}

		layout?.userSharedHomeActionBar?.actionBarLeftIcon?.setOnClickListener {
			viewModel.backButtonClick(navigationActivity)
		}

		layout?.addNewSharedHome?.setOnClickListener {
			viewModel.addHomeClick(navigationActivity)
		}
	}

	private fun initAdapter(userId: String) {
		adapter = SharedHomeAdapter(context, ::homeClick, userId, myId)

		// The list sits inside a scroll view, so it gets NonScrollableLayoutManager.
		layout?.sharedHouseList?.layoutManager = NonScrollableLayoutManager(context)
		layout?.sharedHouseList?.adapter = adapter
	}

	private fun homeClick(pos: Int) {
		viewModel.sharedHomeClick(navigationActivity)
	}

	private fun updateList(sharedHomes: List<SharedHome>) {
		// Replaces the adapter contents with the new list rather than appending, so repeated
		// emissions produce no duplicates.
		adapter.list.clear()
		adapter.list.addAll(sharedHomes)
	}

	override fun onDestroyView() {
		super.onDestroyView()
		// Drops the binding so the destroyed view is not held; listeners and observers reach it
		// only through null-checked calls.
		layout = null
	}

}
