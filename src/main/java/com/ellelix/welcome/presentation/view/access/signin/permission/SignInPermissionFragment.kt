/*
 * Shows the permission step of sign-in, marked as step two in the navigator bar, with title, body
 * and permission list supplied by its view model. Arguments are handed to the view model before
 * the observers are attached, and the permission state is checked again on every resume. Back
 * actions in the action bar and navigator go to the view model. The ahead button requests the
 * listed permissions and reports only a grant back.
 */
package com.ellelix.welcome.presentation.view.access.signin.permission

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SignInPermissionFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.ArrayList

class SignInPermissionFragment : NavigationFragment<MainActivity>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding does not outlive the view.
     */
    private var layout: SignInPermissionFragmentBinding? = null

    private val viewModel: SignInPermissionViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val navigatorBarManager: NavigatorBarManager by inject()

    /**
     * Assigned only by the permissionList observer. showPermissionDialog reads it, so the list
     * must have been delivered before the ahead button is used.
     */
    private lateinit var permissions: Array<String>

    private val stepNumberTwo = 2
    private val stepNumberThree = 3

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
    : View? {

        layout = SignInPermissionFragmentBinding.inflate(inflater, container, false)

        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments reach the view model before setObservers attaches the observers for title,
        // body and permission list.
        viewModel.getArguments(arguments)
        initActionBar()
        initNavigator()
        setObservers()
        setListeners()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the permission state is checked again whenever the fragment
        // returns to the foreground.
        viewModel.checkPermission(navigationActivity)
    }

    private fun initActionBar() {
        val actionBar = layout?.signInPermissionActionBar?.root

        if(actionBar != null) {
            actionBarManager
                .init(actionBar)
                .apply {
                    leftIconRes = R.string.icon_nav_back
                    titleRes = R.string.sign_in
                }
        }
    }

    private fun initNavigator() {
        val navigationBar = layout?.signInPermissionNavigator?.root

        if(navigationBar != null) {
            // The bar is initialised with stepNumberThree, and this screen marks stepNumberTwo as
            // selected.
            navigatorBarManager
                .init(navigationBar, stepNumberThree)
                .apply {
                    selectedStep = stepNumberTwo
                }
        }
    }

    private fun setObservers() {

        addNullableObserver(viewModel.title, ObserverType.ONCE) { layout?.signInPermissionTitle?.text = it }

        addNullableObserver(viewModel.body, ObserverType.ONCE) { layout?.signInPermissionBody?.text = it }

        addObserver(viewModel.permissionList, ObserverType.ONCE) { permissions = it }
    }

    private fun setListeners() {
        layout?.apply {

            signInPermissionActionBar.actionBarLeftIcon
                .setOnClickListener {
                    viewModel.backClick(navigationActivity)
                }

            signInPermissionNavigator.navigationBack
                .setOnClickListener {
                    viewModel.backClick(navigationActivity)
                }

            signInPermissionNavigator.navigationAhead
                .setOnClickListener {
                    showPermissionDialog()
                }
        }
    }

    private fun showPermissionDialog() {
        // Passes null for the rationale and options arguments. A grant forwards to the view model,
        // while a denial does nothing and leaves the user on this screen.
        Permissions.check(context, permissions, null,null, object :
            PermissionHandler() {
            override fun onGranted() {
                viewModel.permissionGranted(navigationActivity)
            }
            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {

            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding, so any later layout?. calls do nothing once the view is gone.
        layout = null
    }
}
