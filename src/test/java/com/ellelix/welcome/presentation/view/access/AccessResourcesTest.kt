/*
 * Checks the access area's resources without running its screens. Each listed binding class goes
 * to LayoutCheck, and a hand-built NavigatorProvider inflates signup_navigation. For each
 * Directions call a screen makes, the graph test then looks up the action on that screen's node,
 * resolves the node it targets, and compares the target's arguments with the bundle the Directions
 * build. A renamed id, a dropped action or a newly required argument in the XML then fails here
 * rather than when the user navigates.
 */
package com.ellelix.welcome.presentation.view.access

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.ellelix.welcome.LayoutCheck
import com.ellelix.welcome.R
import com.ellelix.welcome.ResourceProviderKoinRule
import com.ellelix.welcome.databinding.*
import com.ellelix.welcome.presentation.view.access.inapp.InAppLoginFragmentDirections
import com.ellelix.welcome.presentation.view.access.loginchoose.LoginChooseFragmentDirections
import com.ellelix.welcome.presentation.view.access.signin.completeprofile.SignInCompleteProfileFragmentDirections
import com.ellelix.welcome.presentation.view.access.signin.emailpassword.SignInEmailPasswordFragmentDirections
import com.ellelix.welcome.presentation.view.access.signin.permission.SignInPermissionFragmentDirections
import com.ellelix.welcome.presentation.view.access.forgotpassword.email.ForgotPasswordEmailFragmentDirections
import com.ellelix.welcome.presentation.view.access.forgotpassword.resend.ForgotPasswordResendFragmentDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The sign-in, sign-up, account access, splash and web view screens' layouts inflate through their
 * bindings (a missing or mistyped view fails bind()) and pass the LayoutCheck at 360x640 dp, and the
 * signup graph inflates with every destination, action and argument the Directions of its screens use.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class AccessResourcesTest {

    @get:Rule
    val koin = ResourceProviderKoinRule()

    /**
     * Covers the access screens' fragment layouts plus the smart-device list row. A layout added
     * to the area is checked only if its binding is listed here.
     */
    private val bindings = listOf(
        SplashFragmentBinding::class.java, LoginChooseFragmentBinding::class.java,
        InAppLoginFragmentBinding::class.java, SelectSmartDeviceFragmentBinding::class.java,
        SendCrashLogsFragmentBinding::class.java, SignInEmailPasswordFragmentBinding::class.java,
        SignInCompleteProfileFragmentBinding::class.java, SignInPermissionFragmentBinding::class.java,
        SignInCompletedFragmentBinding::class.java, ForgotPasswordEmailFragmentBinding::class.java,
        ForgotPasswordResendFragmentBinding::class.java, ForgotPasswordNewPasswordFragmentBinding::class.java,
        WebViewFragmentBinding::class.java, ItemSmartDeviceBinding::class.java
    )

    @Test
    fun everyLayoutInflatesThroughItsBindingAndCanBeUsed() = LayoutCheck.assertUsable(bindings)

    @Test
    fun signupGraphCarriesEveryActionOfItsScreens() {
        // The navigators need a context and a FragmentManager, so a real activity is built.
        // setup() moves it through creation to resumed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater picks a navigator by the name of each graph element, so every element type
        // used in the XML must have its navigator registered, or inflation throws.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val graph: NavGraph = NavInflater(activity, provider).inflate(R.xml.signup_navigation)
        assertEquals(R.id.loginFragment, graph.startDestination)
        // Every destination names a fragment class that exists.
        for (node in graph) {
            // Class.forName throws for a fragment class that was renamed or moved. The cast throws
            // if a node is a nested graph or a dialog destination rather than a fragment.
            Class.forName((node as FragmentNavigator.Destination).className)
        }
        // The login choice screen opens without arguments: isFromLogout then reads false.
        assertEquals(false, graph.findNode(R.id.loginFragment)!!.arguments["isFromLogout"]!!.defaultValue)

        // Each pair names the screen an action starts from and the Directions call that screen
        // makes. The e-mail and URL values matter only as the contents of the bundle.
        val moves = listOf(
            R.id.loginFragment to LoginChooseFragmentDirections.actionLoginFragmentToInAppLoginFragment(),
            R.id.loginFragment to LoginChooseFragmentDirections.actionLoginFragmentToSignInFragment(),
            R.id.loginFragment to LoginChooseFragmentDirections.actionLoginFragmentToSendCrashLogsFragment(),
            R.id.inAppLoginFragment to InAppLoginFragmentDirections.actionInAppLoginFragmentToForgotPasswordEmailFragment(),
            R.id.inAppLoginFragment to InAppLoginFragmentDirections.actionInAppLoginFragmentToSignInFragment(),
            R.id.inAppLoginFragment to InAppLoginFragmentDirections.actionInAppLoginFragmentToSelectSmartDeviceFragment("a@b.example"),
            R.id.signInFragment to SignInEmailPasswordFragmentDirections.actionSignInFragmentToCompleteProfileFragment("a@b.example"),
            R.id.signInFragment to SignInEmailPasswordFragmentDirections.actionSignInFragmentToWebViewFragment(true, "https://www.homepage.example/"),
            R.id.completeProfileFragment to SignInCompleteProfileFragmentDirections.actionCompleteProfileFragmentToSignInPermissionFragment("a@b.example"),
            R.id.signInPermissionFragment to SignInPermissionFragmentDirections.actionSignInPermissionFragmentSelf(),
            R.id.signInPermissionFragment to SignInPermissionFragmentDirections.actionSignInPermissionFragmentToSignInCompletedFragment(),
            R.id.forgotPasswordEmailFragment to ForgotPasswordEmailFragmentDirections.actionForgotPasswordEmailFragmentToForgotPasswordResendFragment("a@b.example"),
            R.id.forgotPasswordResendFragment to ForgotPasswordResendFragmentDirections.actionForgotPasswordResendFragmentToForgotPasswordNewPasswordFragment("a@b.example")
        )
        for ((source, directions) in moves) {
            // NavDestination.getAction also falls back to the enclosing graph's actions, so a
            // global action with the same id would satisfy this lookup too.
            val action = graph.findNode(source)!!.getAction(directions.actionId)
            assertNotNull(directions.toString(), action)
            // The action's destination id is resolved in the graph, and null means the action
            // points at an id the graph lacks.
            val target = graph.findNode(action!!.destinationId)
            assertNotNull(directions.toString(), target)
            // The bundle the Directions build holds every argument the destination requires (a
            // nullable one with an @null default may stay out).
            val bundle = directions.arguments
            for ((name, argument) in target!!.arguments) {
                // An argument passes if the graph gives it a default, allows null, or the
                // Directions put it in the bundle. For example, the e-mail passed to
                // selectSmartDeviceFragment must be a bundle key unless that argument has a
                // default or is nullable.
                assertTrue("$directions: $name", argument.isDefaultValuePresent || argument.isNullable || bundle.containsKey(name))
            }
        }
        // The global home-add action leaves the graph for the settings area's home_add_navigation.
        assertEquals(R.id.home_add_navigation, graph.getAction(R.id.action_global_home_add_navigation)!!.destinationId)
    }
}
