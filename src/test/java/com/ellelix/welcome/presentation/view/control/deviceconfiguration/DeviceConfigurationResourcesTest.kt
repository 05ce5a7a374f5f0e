/*
 * Checks under Robolectric that the device configuration resources load at a 360x640 dp screen
 * size. Each listed binding class goes to LayoutCheck.assertUsable. The navigation test builds a
 * resumed activity and a navigator provider, which NavInflater uses to build each graph from its
 * XML. It then checks each graph's start destination, one dialog action's default argument and the
 * nested graphs inside the device configuration graph. Only the ResourceProviderKoinRule is shared
 * state, and it is set up by JUnit before each test.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration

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
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment.DialogCreateEnvironmentFragment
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
 * The device configuration screens' layouts (jobs 21-26) inflate through their bindings (a missing
 * or mistyped view fails bind()) and pass the LayoutCheck at 360x640 dp, and their navigation
 * graphs inflate with every destination, action and argument type.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class DeviceConfigurationResourcesTest {

    @get:Rule
    val koin = ResourceProviderKoinRule()

    /**
     * Only these binding classes reach the layout check, so a new layout is not covered until its
     * binding class is added here.
     */
    private val bindings = listOf(
        AddAutomationFragmentBinding::class.java, AddCoreAutomationButtonFragmentBinding::class.java,
        AddCoreAutomationFragmentBinding::class.java, AddCoreRemoteControlButtonFragmentBinding::class.java,
        AddRemoteControlFragmentBinding::class.java, AddScenarioAutomationActionFragmentBinding::class.java,
        AddScenarioAutomationFragmentBinding::class.java, AddScenarioFragmentBinding::class.java,
        AutomationDelayFragmentBinding::class.java, ConfigureDeviceFragmentBinding::class.java,
        RemoteControlButtonAlarmFragmentBinding::class.java, RemoteControlButtonAutomationFragmentBinding::class.java,
        RemoteControlButtonFunctionFragmentBinding::class.java, RemoteControlButtonHomeFragmentBinding::class.java,
        RemoteControlButtonScenarioFragmentBinding::class.java,
        RemoteControlButtonSelectCommandFragmentBinding::class.java, RemoteControlButtonsFragmentBinding::class.java,
        RemoteControlColorFragmentBinding::class.java, RemoteControlModelWizardFragmentBinding::class.java,
        SearchAutomationFragmentBinding::class.java, SearchSensorFragmentBinding::class.java,
        SelectAutomationFragmentBinding::class.java, SelectButtonActionFragmentBinding::class.java,
        SelectT4AccessoryFragmentBinding::class.java, SensorAvailableFragmentBinding::class.java,
        SensorConnectionFragmentBinding::class.java, SensorDetailFragmentBinding::class.java,
        SensorInfoFragmentBinding::class.java, SensorMonodirectionalConnectDeviceFragmentBinding::class.java,
        SensorMonodirectionalDetailFragmentBinding::class.java, SensorSettingsFragmentBinding::class.java,
        SensorTypeFragmentBinding::class.java, ItemAutomationScenarioReadyBinding::class.java,
        ItemCoreAutomationActionBinding::class.java, ItemDeviceGenericBinding::class.java,
        ItemEnvironmentWithCheckboxBinding::class.java, ItemRemoteControlAlarmBinding::class.java,
        ItemRemoteControlButtonAddFunctionBinding::class.java, ItemRemoteControlButtonsBinding::class.java,
        ItemRemoteControlColorBinding::class.java, ItemRemoteControlFunctionsBinding::class.java,
        ItemRemoteControlHomeBinding::class.java, ItemRemoteControlModelBinding::class.java,
        ItemRemoteControlScenarioBinding::class.java, ItemSelectableEntityBinding::class.java,
        ItemSelectableEnvironmentAutomationBinding::class.java, ItemSensorRuleBinding::class.java,
        ItemTitleRadiobuttonListBinding::class.java, ItemSceneEnvironmentBinding::class.java,
        ItemSceneEnvironmentAutomationBinding::class.java, ItemScenarioAutomationBinding::class.java,
        RemoteControlButtonAddFunctionFragmentBinding::class.java,
        IncludeRemoteControlEffectActionTileBinding::class.java, AutomationAndActionListLayoutBinding::class.java,
        IncludeSensorRuleLayoutBinding::class.java, ItemActionAndAutomationListBinding::class.java,
        RemoteControlAndActionListLayoutBinding::class.java, RemoteControlItemAddObjectsBinding::class.java,
        ItemAddObjectsBinding::class.java
    )

    /**
     * The test passes or fails entirely through LayoutCheck.assertUsable, which gets every class
     * in the list.
     */
    @Test
    fun everyLayoutInflatesThroughItsBindingAndCanBeUsed() = LayoutCheck.assertUsable(bindings)

    @Test
    fun navigationGraphsInflate() {
        // setup() drives the activity to resumed, so its supportFragmentManager is ready when the
        // fragment and dialog navigators are built on it.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater picks a navigator for each graph element by its tag. A graph that uses a tag
        // with none of these three navigators registered fails to inflate.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // The graphs are only inflated and never navigated, so no fragment is ever created or
        // placed in a container.
        val inflater = NavInflater(activity, provider)
        // Each graph's XML resource is paired with the id its startDestination must name. A graph
        // must be added here for its start to be checked.
        val graphs = mapOf(
            R.xml.device_configuration_navigation to R.id.configureDeviceFragment,
            R.xml.automation_configuration_navigation to R.id.searchAutomationFragment,
            R.xml.automation_monodirectional_navigation to R.id.addCoreAutomationFragment,
            R.xml.sensor_configuration_navigation to R.id.searchSensorFragment,
            R.xml.sensor_monodirectional_navigation to R.id.sensorMonodirectionalDetailFragment,
            R.xml.sensor_bidirectional_navigation to R.id.sensorDetailFragment,
            R.xml.remote_control_configuration_navigation to R.id.addRemoteControlFragment,
            R.xml.remote_control_set_function_navigation to R.id.remoteControlButtonFunctionFragment,
            R.xml.scenario_configuration_navigation to R.id.addScenarioFragment
        )
        for ((graphId, start) in graphs) {
            // inflate throws on a malformed graph, such as an argument type it cannot resolve, and
            // that exception fails the test.
            val graph: NavGraph = inflater.inflate(graphId)
            // This compares the startDestination attribute by id only. It does not show that the
            // id belongs to this graph.
            assertEquals(start, graph.startDestination)
            // This confirms the start id names a real node. With this check, a start id copied
            // from another graph, which would still pass the line above, fails.
            assertNotNull(graph.findNode(start))
        }
        // The environment dialog of job 21 opens in CONTROL mode, and the nested graphs are part of
        // the device configuration graph.
        val automation = inflater.inflate(R.xml.automation_monodirectional_navigation)
        // The !! makes a missing node or action end the test with a NullPointerException rather
        // than an assertion.
        val dialog = automation.findNode(R.id.addCoreAutomationFragment)!!
            .getAction(R.id.action_addCoreAutomationFragment_to_dialogCreateEnvironmentFragment)!!
        assertEquals(R.id.dialogCreateEnvironmentFragment, dialog.destinationId)
        // The action's default "mode" argument is read back from the inflated graph. It must equal
        // the enum constant CONTROL, so a default in the XML that fails to parse or names another
        // mode fails here.
        assertEquals(DialogCreateEnvironmentFragment.Mode.CONTROL, dialog.defaultArguments!!.get("mode"))
        val device = inflater.inflate(R.xml.device_configuration_navigation)
        // A nested graph is found by its own id, so these two lookups succeed only if both graphs
        // are declared or included inside the device configuration graph.
        assertNotNull(device.findNode(R.id.remote_control_configuration_navigation))
        assertNotNull(device.findNode(R.id.sensor_configuration_navigation))
    }
}
