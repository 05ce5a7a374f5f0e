/*
 * Shows a list of rule effects for the user to pick from, with an action bar and a navigator bar
 * that starts on selected step 1. The view model supplies the effect list and whether the continue
 * button is enabled, and the fragment copies both into the adapter and the navigator bar. Row
 * taps, the close icon and the back and continue buttons all go to the view model. A result bundle
 * that carries "RESULT_EFFECT" is passed to the view model as a RuleEffect.
 */
package com.ellelix.welcome.presentation.view.rules.selecteffect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SelectEffectFragmentBinding
import com.ellelix.welcome.presentation.entity.ruleeffect.RuleEffect
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.list.NonScrollableLayoutManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigation.NavigationResult
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class SelectEffectFragment : NavigationFragment<MainActivity>(), NavigationResult {

    private val viewModel: SelectEffectViewModel by viewModel()

    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    private var layout: SelectEffectFragmentBinding? = null
    private lateinit var adapter: SelectEffectAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        layout = SelectEffectFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model before any views, listeners or observers are set up.
        viewModel.getArgs(arguments)
        initActionBar()
        initNavigator()
        // Must run before setObserver, because the effect list observer uses the lateinit adapter
        // and would throw if it fired first.
        initAdapter()
        setObserver()
        setListener()
    }

    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(R.attr.Screen_background)
    }

    override fun onNavigationResult(result: Bundle) {
        // A bundle without the key is ignored.
        result.get("RESULT_EFFECT")?.let { viewModel.saveResultEffect(it as RuleEffect) }
    }

    private fun initActionBar() {
        // The !! means this only works while the binding exists, between onCreateView and
        // onDestroyView.
        layout?.selectRuleEffectActionBar!!.root.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_close
                titleRes = R.string.effect
            }
        }
    }

    private fun initNavigator() {
        layout?.selectRuleEffectNavigator!!.root.let {
            navigatorBarManager.init(it, 3).apply {
                selectedStep = 1
                backButtonRes = R.string.cancel
                aheadButtonRes = R.string.navigation_continue
                showBackIcon = false
            }
        }
    }

    private fun initAdapter() {
        adapter = SelectEffectAdapter(context, this::selectEffectAction)
        layout?.conditionStaticList?.adapter = adapter
        layout?.conditionStaticList?.layoutManager =
            NonScrollableLayoutManager(
                context
            )
    }

    private fun setObserver() {
        addObserver(viewModel.effectList) {
            // The list is replaced in full on each emission and fully redrawn, so an empty list
            // clears every row.
            adapter.list.clear()
            adapter.list.addAll(it)
            adapter.notifyDataSetChanged()
        }
        addObserver(viewModel.enableAheadButton) { navigatorBarManager.enableAheadButton = it }
    }

    private fun setListener() {
        // Mark the action bar as selected while the content is scrolled away from the top
        layout?.selectRuleEffectScrollView?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, _, _, _ ->
            if (layout?.selectRuleEffectScrollView?.canScrollVertically(-1) != layout?.selectRuleEffectActionBar?.root?.isSelected) {
                layout?.selectRuleEffectActionBar?.root?.isSelected =
                    layout?.selectRuleEffectScrollView!!.canScrollVertically(-1)
            }
        })

        // The close icon and the back button both call backButtonClick.
        layout?.selectRuleEffectActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(
                navigationActivity
            )
        }

        layout?.selectRuleEffectNavigator?.navigationAhead?.setOnClickListener {
            viewModel.goAhead(
                navigationActivity
            )
        }

        layout?.selectRuleEffectNavigator?.navigationBack?.setOnClickListener {
            viewModel.backButtonClick(
                navigationActivity
            )
        }
    }

    /**
     * The adapter calls this with the position of the tapped row.
     */
    fun selectEffectAction(pos: Int) {
        viewModel.selectEffect(pos)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views, and later ?. calls on it do nothing.
        layout = null
    }
}
