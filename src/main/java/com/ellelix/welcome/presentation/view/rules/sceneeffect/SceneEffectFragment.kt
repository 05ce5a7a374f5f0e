/*
 * Shows a screen where the user picks one scene as a rule's effect. It connects a view binding, an
 * action bar, a step navigator and a list adapter to SceneEffectViewModel. onViewCreated hands the
 * navigation arguments to the view model first, which loads the scenes, and only then builds the
 * bars, the adapter and the observers. Observers copy the published scene list into the adapter
 * and switch the ahead button on or off. Item taps go back through selectScene to the view model,
 * which updates the selection and publishes the list again.
 */
package com.ellelix.welcome.presentation.view.rules.sceneeffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SceneEffectFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SceneEffectFragment : NavigationFragment<MainActivity>() {

    /**
     * Nullable because it exists only between onCreateView and onDestroyView, and the later `!!`
     * calls rely on it being set at that point.
     */
    private var layout : SceneEffectFragmentBinding? = null

    private val viewModel : SceneEffectViewModel by viewModel()

    private val actionBarManager : ActionBarManager by inject()

    private val navigatorBarManager : NavigatorBarManager by inject()

    private lateinit var adapter : SelectSceneAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = SceneEffectFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before setObservers, because getArgs is what loads the scene list the observers
        // publish.
        viewModel.getArgs(arguments)

        initActionBar()

        initNavigator()

        initAdapter()

        setObservers()

        setListeners()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    private fun initActionBar() {
        actionBarManager
            .init(layout?.sceneEffectActionBar!!.root)
            .let {
                it.leftIconRes = R.string.icon_nav_close
                it.titleRes = R.string.effect
            }
    }

    private fun initNavigator() {
        // The ahead button starts disabled, and only the aheadButtonEnabled observer turns it on
        // once a scene is selected.
        navigatorBarManager
            .init(layout?.sceneEffectNavigator!!.root, 3)
            .let {
                it.showBackIcon = true
                it.showAheadIcon = false
                it.backButtonRes = R.string.navigation_back
                it.aheadButtonRes = R.string.navigation_end
                it.enableBackButton = true
                it.enableAheadButton = false
                it.selectedStep = 3
            }
    }

    private fun setObservers() {
        // Keeps the navigator's ahead button in step with the view model, so it is enabled only
        // while a scene is selected.
        addObserver(viewModel.aheadButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
        addObserver(viewModel.sceneList) { list ->
            adapter.list.clear()
            // The list is cleared first so the adapter's contents are replaced by the new list
            // rather than added to it.
            adapter.list.addAll(list)
            // Every row is refreshed because a new selection can change the isSelected flag of any
            // item.
            adapter.notifyDataSetChanged()
        }
    }

    private fun setListeners() {
        layout?.sceneEffectActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.closeNavigation(navigationActivity)
        }
        // Ahead finishes the flow and returns the scenario with the chosen scene.
        layout?.sceneEffectNavigator?.navigationAhead?.setOnClickListener {
            viewModel.createEffects(navigationActivity)
        }
        layout?.sceneEffectNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }
    }

    private fun initAdapter() {
        // The adapter reports tapped positions through selectScene.
        adapter = SelectSceneAdapter(context, this::selectScene)
        layout?.sceneEffectList?.adapter = adapter
    }

    /**
     * pos is the tapped row's index, which is also its index in the view model's list, since the
     * adapter holds that same list in order.
     */
    fun selectScene(pos : Int) {
        viewModel.selectSceneClick(pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from keeping the destroyed view.
        layout = null
    }
}
