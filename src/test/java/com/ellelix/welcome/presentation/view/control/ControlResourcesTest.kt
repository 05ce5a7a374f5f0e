/*
 * Checks, under Robolectric at a 360x640 dp screen, that the control area's view bindings inflate
 * and that its navigation XML files inflate into graphs. One test hands the binding classes to
 * LayoutCheck, which does the inflating and checking. The other builds a FragmentActivity,
 * registers navigators for graphs, fragments and dialogs with a NavigatorProvider, and inflates
 * each graph through a NavInflater backed by that provider. It then inflates the home graph again
 * to rebuild the dashboard's default arguments as a Bundle and to follow its actions to their
 * destinations.
 */
package com.ellelix.welcome.presentation.view.control

import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavType
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.ellelix.welcome.LayoutCheck
import com.ellelix.welcome.R
import com.ellelix.welcome.ResourceProviderKoinRule
import com.ellelix.welcome.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The dashboard, detail, alarm and war-room layouts inflate through their bindings (a missing or
 * mistyped view fails bind()) and pass the LayoutCheck at 360x640 dp, and their navigation graphs
 * inflate with every destination, action and argument type.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class ControlResourcesTest {

    /**
     * The annotation targets the getter because JUnit only picks up public rule fields or methods,
     * and a Kotlin property's backing field is private; the rule wraps every test in this class,
     * the navigation test included.
     */
    @get:Rule
    val koin = ResourceProviderKoinRule()

    /**
     * These are binding classes, not instances, and LayoutCheck inflates each one. A layout whose
     * generated binding is not listed here is not checked by this test.
     */
    private val bindings = listOf(
        AlarmActivationManagementFragmentBinding::class.java, AlarmActivationSelectAreaFragmentBinding::class.java,
        AlarmAreaManagementFragmentBinding::class.java, AlarmPinInputFragmentBinding::class.java,
        AlarmWarRoomManagementFragmentBinding::class.java, AutomationBidirectionalDetailsFragmentBinding::class.java,
        AutomationBidirectionalSimpleDetailsFragmentBinding::class.java,
        AutomationBidirectionalTroubleShootingFragmentBinding::class.java,
        AutomationMonodirectionalDetailsFragmentBinding::class.java, CameraCaptureFragmentBinding::class.java,
        CameraDetailFragmentBinding::class.java, CameraStreamFragmentBinding::class.java,
        ConnectedSensorsListFragmentBinding::class.java, ControlFragmentBinding::class.java,
        ControlFragmentStandardBinding::class.java, ControlFragmentWelcomeBinding::class.java,
        IncludeWeatherWidgetBinding::class.java, MessageDetailFragmentBinding::class.java,
        ScenarioDetailsFragmentBinding::class.java, ItemAutomationMonodirectionalActionBinding::class.java,
        ItemAutomationMonodirectionalActionShowAllBinding::class.java, ItemAutomationScenarioReadyBinding::class.java,
        ItemEnvironmentBinding::class.java, ItemEnvironmentAutomationBinding::class.java, ItemFaqBinding::class.java,
        ItemGenericTileBinding::class.java, ItemHomeBinding::class.java, ItemPreviewBinding::class.java,
        ItemSafetyAndProtectionBinding::class.java, ItemSelectableEntityBinding::class.java,
        ItemSenosrTypeWithSensorListBinding::class.java, ItemSensorWithStateBinding::class.java,
        ItemWarRoomPreviewBinding::class.java, ItemWarRoomSensorBinding::class.java,
        IncludeDarkActionBarBinding::class.java, IncludeSliderBinding::class.java,
        ItemConnectedSensorBinding::class.java
    )

    @Test
    fun everyLayoutInflatesThroughItsBindingAndCanBeUsed() = LayoutCheck.assertUsable(bindings)

    @Test
    fun navigationGraphsInflate() {
        // setup() drives the activity through its lifecycle, so its support FragmentManager exists
        // before the fragment navigators take it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            // Without a NavGraphNavigator, NavInflater cannot inflate the root <navigation>
            // element or any nested graph. It takes the provider so it can reach the other
            // navigators.
            addNavigator(NavGraphNavigator(this))
            // Nothing is navigated in this test, so the container id only has to be supplied and
            // never hosts a fragment.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            // Any <dialog> destination needs this navigator, because inflation throws when no
            // navigator is registered under the element's name.
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)
        // Each graph resource is mapped to the id its start destination must have.
        val graphs = mapOf(
            R.xml.home_navigation to R.id.homeFragment,
            R.xml.automation_bidirectional_detail_navigation to R.id.automationBidirectionalDetailsFragment,
            R.xml.automation_bidirectional_simple_detail_navigation to R.id.automationBidirectionalSimpleDetailsFragment,
            R.xml.alarm_activation_navigation to R.id.alarmActivationManagementFragment,
            R.xml.war_room_navigation to R.id.alarmWarRoomManagementFragment,
            R.xml.camera_stream_navigation to R.id.cameraStreamFragment,
            R.xml.camera_capture_navigation to R.id.cameraCaptureFragment,
            R.xml.camera_settings_navigation to R.id.cameraDetailFragment
        )
        for ((graphId, start) in graphs) {
            val graph: NavGraph = inflater.inflate(graphId)
            // startDestination comes from the graph's app:startDestination attribute. The next
            // line checks that a node with that id exists in the graph.
            assertEquals(start, graph.startDestination)
            assertNotNull(graph.findNode(start))
        }
        // The dashboard's arguments default as ControlFragmentArgs reads them, and the home
        // graph's global actions reach the nested graphs it includes.
        val home = inflater.inflate(R.xml.home_navigation)
        val defaults = Bundle()
        // Each argument's NavType writes its declared default into the Bundle, so the Bundle holds
        // only what the graph itself supplies. The !! fails the test if homeFragment is missing.
        for ((name, argument) in home.findNode(R.id.homeFragment)!!.arguments) {
            // The cast lets put accept whatever type of default the argument declares.
            @Suppress("UNCHECKED_CAST")
            (argument.type as NavType<Any?>).put(defaults, name, argument.defaultValue)
        }
        // The dashboard's args class reads the Bundle built from the graph's defaults, so these
        // assertions check the XML defaults against what that class expects.
        val args = ControlFragmentArgs.fromBundle(defaults)
        // With no arguments passed, the dashboard sees an empty username and isFromLogin false.
        assertEquals("", args.username)
        assertEquals(false, args.isFromLogin)
        // Looking the action up on the graph, not on a destination, finds the graph's global
        // actions. The !! turns an unknown id into a failure.
        val alarm = home.getAction(R.id.action_global_alarm_activation_navigation)!!
        // findNode on a graph looks at its own children and then its parents, so the alarm
        // action's target must be nested directly inside the home graph.
        assertNotNull(home.findNode(alarm.destinationId))
        assertNotNull(home.findNode(R.id.war_room_navigation))
        // This action is declared on the homeFragment destination rather than on the graph, so it
        // is looked up there.
        val scenario = home.findNode(R.id.homeFragment)!!.getAction(R.id.action_homeFragment_to_scenarioDetailsFragment)!!
        assertEquals(R.id.scenarioDetailsFragment, scenario.destinationId)
    }
}
