/*
 * Checks, under Robolectric at 360x640 dp, the configuration screens' resources and one view
 * model's validation. The layout test hands binding classes to LayoutCheck. The navigation test
 * registers graph, fragment and dialog navigators with a NavigatorProvider and inflates each
 * configuration graph to compare its start destination. It then looks into the CORE and Wi-Fi
 * accessory graphs for an argument default, an action and nested graphs. The third test drives
 * AlarmUnitInsertDataViewModel through its change callbacks and goAhead, reading its four error
 * values after each step.
 */
package com.ellelix.welcome.presentation.view.control.configuration

import android.app.Application
import android.text.SpannableStringBuilder
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.test.core.app.ApplicationProvider
import com.ellelix.welcome.LayoutCheck
import com.ellelix.welcome.R
import com.ellelix.welcome.ResourceProviderKoinRule
import com.ellelix.welcome.databinding.*
import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.insertdata.AlarmUnitInsertDataViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The configuration screens' layouts inflate through their bindings and pass the LayoutCheck at
 * 360x640 dp, their navigation graphs inflate with every destination, action and argument type,
 * and the alarm unit data page checks its fields before going on (job 70).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class ConfigurationResourcesTest {

    /**
     * The annotation targets the getter because JUnit only accepts public rule members, and the
     * rule applies to all three tests.
     */
    @get:Rule
    val koin = ResourceProviderKoinRule()

    /**
     * LayoutCheck inflates each listed binding class. A configuration layout whose binding is not
     * listed here is not checked by this test.
     */
    private val bindings = listOf(
        AddAutomationFurtherCommandFragmentBinding::class.java,
        AlarmUnitConfigAutomationDetailFragmentBinding::class.java,
        AlarmUnitConfigAutomationEndFragmentBinding::class.java, AlarmUnitConfigAutomationFragmentBinding::class.java,
        AlarmUnitConnectionFragmentBinding::class.java, AlarmUnitInsertDataFragmentBinding::class.java,
        AutomationInfoFragmentBinding::class.java, AutomationReadyFragmentBinding::class.java,
        AutomationSettingsFragmentBinding::class.java, AutomationWifiConfiguringFragmentBinding::class.java,
        BidiWifiFragmentBinding::class.java, BidiwifiConfiguringFragmentBinding::class.java,
        ConfigurationAutomationAddFragmentBinding::class.java, ConfigurationAutomationFragmentBinding::class.java,
        ConfigurationBidiwifiAddFragmentBinding::class.java, ConfigurationCoreAddFragmentBinding::class.java,
        ConfigurationFragmentBinding::class.java, ConnectWiFiFragmentBinding::class.java,
        CoreAutomationInfoFragmentBinding::class.java, CoreConfiguringFragmentBinding::class.java,
        CoreReadyFragmentBinding::class.java, CoreRequestAccessFragmentBinding::class.java,
        CoreRestoreFromBackupFragmentBinding::class.java, CoreUpdateFirmwareFragmentBinding::class.java,
        CoreWifiFragmentBinding::class.java, EnableDisableAutomationActionFragmentBinding::class.java,
        HomeAccessoryWifiDetailListFragmentBinding::class.java,
        InsertCodesManuallyBidiwifiFragmentBinding::class.java, InsertCodesManuallyFragmentBinding::class.java,
        InsertMacFragmentBinding::class.java, InsertSetupCodeFragmentBinding::class.java,
        InstallerDetailsFragmentBinding::class.java, RemoveAutomationActionFragmentBinding::class.java,
        RequestAccessFragmentBinding::class.java, ScanQrCodeBidiwifiFragmentBinding::class.java,
        ScanQrCodeFragmentBinding::class.java, ShareAutomationWithInstallerFragmentBinding::class.java,
        ItemDeviceInfoBinding::class.java, ItemDeviceSettingsBinding::class.java,
        DialogCreateEnvironmentFragmentBinding::class.java, ItemDateOfExpirationChoiceBinding::class.java,
        ItemSwitchSelectableEntityBinding::class.java, IncludeInstallerDataTileBinding::class.java,
        InstallerTabBarBinding::class.java, ItemAutomationBinding::class.java, ItemAutomationHomeBinding::class.java
    )

    @Test
    fun everyLayoutInflatesThroughItsBindingAndCanBeUsed() = LayoutCheck.assertUsable(bindings)

    @Test
    fun navigationGraphsInflate() {
        // The activity is fully set up so that its support FragmentManager can be handed to both
        // fragment navigators.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            // This navigator handles the root <navigation> element and nested graphs; it receives
            // the provider to reach the others.
            addNavigator(NavGraphNavigator(this))
            // No navigation happens in this test, so the container id 1 never hosts a fragment.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            // Any <dialog> destination needs this navigator, or inflating its graph throws.
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)
        // Start ids do not follow the graph names: for example, the Wi-Fi accessory graph starts
        // at selectT4AccessoryFragment and the alarm unit graph at alarmUnitInsertData.
        val graphs = mapOf(
            R.xml.configuration_navigation to R.id.configurationFragment,
            R.xml.configuration_core to R.id.configurationCoreAddFragment,
            R.xml.configuration_automation_wifi_navigation to R.id.selectT4AccessoryFragment,
            R.xml.configuration_bidiwifi_navigation to R.id.configurationBidiwifiAddFragment,
            R.xml.automation_bidirectional_navigation to R.id.configurationAutomationFragment,
            R.xml.alarm_unit_configuration_navigation to R.id.alarmUnitInsertData,
            R.xml.automation_settings_navigation to R.id.homeAutomationSettingsFragment,
            R.xml.core_automation_info_navigation to R.id.coreAutomationInfoFragment,
            R.xml.share_automation_with_installer_navigation to R.id.shareAutomationWithInstallerFragment,
            R.xml.installer_details_navigation to R.id.installerDetailsFragment
        )
        for ((graphId, start) in graphs) {
            val graph: NavGraph = inflater.inflate(graphId)
            // The start id is read from the graph's app:startDestination. The next line confirms
            // that the graph actually contains a node with that id.
            assertEquals(start, graph.startDestination)
            assertNotNull(graph.findNode(start))
        }
        // The CORE set-up starts as a new installation when no state is passed, and the QR page
        // leads on to the home Wi-Fi page.
        val core = inflater.inflate(R.xml.configuration_core)
        val coreAdd = core.findNode(R.id.configurationCoreAddFragment)!!
        // An enum argument's XML default is parsed into the constant itself, so it compares equal
        // to State.NEW. The !! fails the test if the "state" argument is missing.
        assertEquals(ConfigurationViewModel.State.NEW, coreAdd.arguments["state"]!!.defaultValue)
        // getAction returns null for an action that is not declared on the QR page. The !! on the
        // next line turns that into a failure.
        val toWifi = core.findNode(R.id.scanQrCodeFragment)!!.getAction(R.id.action_scanQrCodeFragment_to_coreWiFiFragment)
        assertEquals(R.id.coreWiFiFragment, toWifi!!.destinationId)
        // The BiDi-WiFi set-up and the automation naming are part of the Wi-Fi accessory graph.
        val wifi = inflater.inflate(R.xml.configuration_automation_wifi_navigation)
        // findNode only searches the graph's direct children and then its parents, so both set-up
        // graphs must be nested directly in the Wi-Fi accessory graph.
        assertNotNull(wifi.findNode(R.id.configuration_bidiwifi_navigation))
        assertNotNull(wifi.findNode(R.id.automation_bidirectional_navigation))
    }

    @Test
    fun alarmUnitDataNeedsEveryFieldAndAValidIpAddress() {
        // The view model is built directly from the test application's context rather than through
        // its fragment.
        val viewModel = AlarmUnitInsertDataViewModel(ApplicationProvider.getApplicationContext())
        // Only the IP field is set, to a value expected to fail validation. The serial number,
        // username and PIN fields stay empty.
        viewModel.alarmIpAddressChange(SpannableStringBuilder("300.1.2"))
        // goAhead runs the checks. Here it is called with null and must still set the field
        // errors.
        viewModel.goAhead(null)
        // The errors are read right after goAhead returns, so the view model has to set them
        // synchronously.
        assertNotNull(viewModel.serialNumberError.value)
        assertNotNull(viewModel.usernameError.value)
        assertNotNull(viewModel.pinError.value)
        assertNotNull(viewModel.ipAddressError.value)

        // Typing in a field clears its error; complete data passes every check.
        viewModel.alarmSerialNumberChange(SpannableStringBuilder("SN0001"))
        // Typing alone clears the serial number error, without another goAhead. The other three
        // errors are not checked until the next goAhead.
        assertNull(viewModel.serialNumberError.value)
        viewModel.alarmUserNameChange(SpannableStringBuilder("installer"))
        viewModel.alarmPinChange(SpannableStringBuilder("1234"))
        // A four-part address with every part between 0 and 255.
        viewModel.alarmIpAddressChange(SpannableStringBuilder("192.168.1.20"))
        // With every field filled in, the second goAhead must leave all four errors null,
        // including the IP error set by the first call.
        viewModel.goAhead(null)
        assertNull(viewModel.serialNumberError.value)
        assertNull(viewModel.usernameError.value)
        assertNull(viewModel.pinError.value)
        assertNull(viewModel.ipAddressError.value)
    }
}
