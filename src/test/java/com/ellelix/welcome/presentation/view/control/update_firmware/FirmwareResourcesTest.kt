/*
 * Two Robolectric tests check the firmware and Wi-Fi change screens. The first hands four binding
 * classes to the shared layout check. The second builds a NavigatorProvider on a started activity
 * and inflates two graphs from XML. It then starts from each start screen, follows actions taken
 * from the Safe Args Directions classes to the nodes they target, and reads the bundles back
 * through the matching Args classes.
 */
package com.ellelix.welcome.presentation.view.control.update_firmware

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.ellelix.welcome.LayoutCheck
import com.ellelix.welcome.R
import com.ellelix.welcome.ResourceProviderKoinRule
import com.ellelix.welcome.databinding.ChangeWifiNetworkChangeProgressFragmentBinding
import com.ellelix.welcome.databinding.UpdateFirmwareCheckFragmentBinding
import com.ellelix.welcome.databinding.UpdateFirmwareFragmentBinding
import com.ellelix.welcome.databinding.UpdateFirmwareListFragmentBinding
import com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.changewifinetwork.ChangeWifiConnectionFragmentDirections
import com.ellelix.welcome.presentation.view.control.change_wifi_network.wifi_connection.wifi_connection_change_progress.ChangeWifiNetworkChangeProgressFragmentArgs
import com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_check.UpdateFirmwareCheckFragmentDirections
import com.ellelix.welcome.presentation.view.control.update_firmware.update_firmware_progress.UpdateFirmwareFragmentArgs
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
 * The firmware update and Wi-Fi change screens (jobs 36, 37): their layouts inflate through their
 * bindings and pass the LayoutCheck at 360x640 dp, and their graphs lead each action to its
 * destination with the arguments its Args read.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class FirmwareResourcesTest {

    @get:Rule
    val koin = ResourceProviderKoinRule()

    /**
     * Only these four layouts are checked here; a new screen in either flow is covered once its
     * binding class joins the list.
     */
    @Test
    fun everyLayoutInflatesThroughItsBindingAndCanBeUsed() = LayoutCheck.assertUsable(listOf(
        UpdateFirmwareCheckFragmentBinding::class.java, UpdateFirmwareListFragmentBinding::class.java,
        UpdateFirmwareFragmentBinding::class.java, ChangeWifiNetworkChangeProgressFragmentBinding::class.java
    ))

    @Test
    fun navigationGraphsLeadEachActionToItsScreen() {
        // setup() takes the activity through create, start and resume, so its
        // supportFragmentManager is ready for the fragment navigators.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater picks a navigator by element name, so a graph using a destination type with
        // no navigator registered here fails to inflate.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // The third argument is the container view id; the test never navigates, so no
            // fragment is placed in it.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        // Argument types and default values are parsed from the XML at inflation, which is what
        // lets the assertions below read defaultValue.
        val inflater = NavInflater(activity, provider)

        // Job 37: the flags callers may leave out default to false; each action's arguments are
        // the ones its destination declares.
        val firmware = inflater.inflate(R.xml.firmware_update_navigation)
        // The double bang turns a missing start node into a test failure rather than a skipped
        // check.
        val check = firmware.findNode(firmware.startDestination)!!
        assertEquals(R.id.updateFirmwareCheckFragment, check.id)
        // If the XML declared the argument with no default, defaultValue would be null and this
        // would fail; if the argument were absent, the double bang throws.
        assertEquals(false, check.arguments["areThereMultipleFirmware"]!!.defaultValue)
        assertEquals(false, check.arguments["isFromConfiguration"]!!.defaultValue)
        // The Directions call puts all five values in a bundle under the names the action
        // declares; only "2.0" is read back below.
        val toUpdate = UpdateFirmwareCheckFragmentDirections
            .actionUpdateFirmwareCheckFragmentToUpdateFirmwareFragment(3, "AA:BB:CC:DD:EE:FF", "user", "42", "2.0")
        // The action is looked up on the check node, and its target id is resolved back to a node
        // in the same graph.
        val update = firmware.findNode(check.getAction(toUpdate.actionId)!!.destinationId)!!
        assertEquals(R.id.updateFirmwareFragment, update.id)
        // Every key the Directions write must be declared by the target; extra arguments the
        // target declares are allowed.
        assertTrue(update.arguments.keys.containsAll(toUpdate.arguments.keySet()))
        // fromBundle throws if a required argument is missing, so this also shows that the bundle
        // satisfies the progress screen's Args.
        assertEquals("2.0", UpdateFirmwareFragmentArgs.fromBundle(toUpdate.arguments).newestFirmwareVersion)
        // The list screen is found by id rather than through an action, and only its action's
        // target is checked.
        val list = firmware.findNode(R.id.updateFirmwareListFragment)!!
        assertEquals(R.id.updateFirmwareFragment,
            list.getAction(R.id.action_updateFirmwareListFragment_to_updateFirmwareFragment)!!.destinationId)

        // Job 36: network choice -> password -> progress.
        val wifi = inflater.inflate(R.xml.change_wifi_network_navigation)
        assertEquals(R.id.wifiNetworkChangeFragment, wifi.startDestination)
        val toConnection = wifi.findNode(R.id.wifiNetworkChangeFragment)!!
            .getAction(R.id.action_wifiNetworkChangeFragment_to_changeWifiConnectionFragment)!!
        // The password screen's id is not asserted; it is whatever node the action targets, and it
        // must hold the next action.
        val connection = wifi.findNode(toConnection.destinationId)!!
        val toProgress = ChangeWifiConnectionFragmentDirections
            .actionChangeWifiConnectionFragmentToChangeWiFiNetworkChangeProgressFragment("user", "7", "Home", "secret", "AA:BB:CC:DD:EE:FF")
        val progress = wifi.findNode(connection.getAction(toProgress.actionId)!!.destinationId)!!
        assertTrue(progress.arguments.keys.containsAll(toProgress.arguments.keySet()))
        assertEquals("Home", ChangeWifiNetworkChangeProgressFragmentArgs.fromBundle(toProgress.arguments).newNetworkSSID)
    }
}
