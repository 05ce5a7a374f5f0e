/*
 * Two independent checks of the settings resources run under Robolectric with a plain Application
 * on a 360x640 dp screen. One hands the fixed list of binding classes to LayoutCheck.assertUsable.
 * The other builds a navigator provider by hand, inflates each navigation graph through it, and
 * checks the graph's start destination. It then inflates the settings graph once more to follow
 * one action and find one nested graph. The tests share only the Koin rule; the binding list is
 * read by the first test alone.
 */
package com.ellelix.welcome.presentation.view.settings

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
 * The settings screens' layouts, the icon picker and the shared dialogs (image source, notification menu, time, delay
 * and PIN pickers, progress) inflate through their bindings (a missing or mistyped view fails bind()) and pass the
 * LayoutCheck at 360x640 dp, and their navigation graphs inflate with every destination, action and argument type.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class SettingsResourcesTest {

    /**
     * JUnit applies this rule around each test, so the Koin definitions it sets up are in place
     * while layouts and graphs inflate.
     */
    @get:Rule
    val koin = ResourceProviderKoinRule()

    /**
     * These are class objects, not instances, and LayoutCheck does the inflating. Covering a new
     * layout means adding its generated binding class here.
     */
    private val bindings = listOf(
        AddNewEnvironmentFragmentBinding::class.java, DeleteAccountFragmentBinding::class.java,
        HomeAddDeviceFragmentBinding::class.java, HomeAlarmUnitInfoFragmentBinding::class.java,
        HomeCoreBackupRecoveryFragmentBinding::class.java, HomeCoreChangeCodeFragmentBinding::class.java,
        HomeCoreDetailListFragmentBinding::class.java, HomeCoreRecoveryBackupActionFragmentBinding::class.java,
        HomeCoreRecoveryBackupListFragmentBinding::class.java, HomeCoreResetCoreFragmentBinding::class.java,
        HomeCoreWifiConnectionFragmentBinding::class.java, HomeCoreWifiNetworkChangeFragmentBinding::class.java,
        HomeCoreWifinetworkChangeProgressFragmentBinding::class.java, HomeDeviceEnvironmentListFragmentBinding::class.java,
        HomeFavouritesAddFragmentBinding::class.java, HomeFavouritesFragmentBinding::class.java,
        HomeRemoteControlFragmentBinding::class.java, HomeSceneFragmentBinding::class.java,
        HomeSecurityAndProtectionFragmentBinding::class.java, HomeSensorAssistanceFragmentBinding::class.java,
        HomeSensorFragmentBinding::class.java, InvitationCodeFragmentBinding::class.java,
        InvitationCodeSuccessFragmentBinding::class.java, InviteUserFragmentBinding::class.java,
        InviteUserRoleLimitationFragmentBinding::class.java, InviteUserSelectHomeFragmentBinding::class.java,
        ItemEnvironmentDevicesAndEnvironmentsBinding::class.java, ItemHomeEnvironmentDeviceBinding::class.java,
        RemoteManagementFragmentBinding::class.java, SettingsHomeAddFragmentBinding::class.java,
        SettingsHomeDataFragmentBinding::class.java, SettingsHomeEventsFragmentBinding::class.java,
        SettingsHomeSummaryFragmentBinding::class.java, SettingsLinkedAccountDetailFragmentBinding::class.java,
        SettingsLinkedAccountFragmentBinding::class.java, SettingsMainFragmentBinding::class.java,
        SettingsPasswordFragmentBinding::class.java, SettingsProfileFragmentBinding::class.java,
        SettingsUserDataFragmentBinding::class.java, TroubleshootingProblemsCheckFragmentBinding::class.java,
        TroubleshootingProblemsFragmentBinding::class.java, UserSharedHomeDetailFragmentBinding::class.java,
        UserSharedHomeListFragmentBinding::class.java, ItemBackupBinding::class.java,
        ItemHomeEventBinding::class.java, ItemHomeFavouriteBinding::class.java,
        ItemHomeRemoteControlBinding::class.java, ItemHomeScenarioBinding::class.java,
        ItemHomeSensorBinding::class.java, ItemHomeSettingsBinding::class.java,
        ItemInstallerSettingsBinding::class.java, ItemPersonSettingsBinding::class.java,
        ItemUserSharedHomeBinding::class.java, IconFragmentBinding::class.java, ItemHomeIconBinding::class.java,
        ItemSensorTypeBinding::class.java, IncludeImageChooserBinding::class.java, IncludeNotificationMenuBinding::class.java,
        ItemNotificationMenuBinding::class.java, DelayTimePickerBinding::class.java, ExactTimePickerBinding::class.java,
        FromToTimePickerBinding::class.java, PinCodePickerBinding::class.java, ProgressDialogBinding::class.java
    )

    /**
     * The test passes unless assertUsable throws.
     */
    @Test
    fun everyLayoutInflatesThroughItsBindingAndCanBeUsed() = LayoutCheck.assertUsable(bindings)

    @Test
    fun navigationGraphsInflate() {
        // setup() takes the activity through create, start and resume, so its
        // supportFragmentManager exists before the fragment navigators are built.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // NavInflater looks up a navigator by each XML element's name (navigation, fragment,
        // dialog). A graph using an element whose navigator is not registered here fails to
        // inflate.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // The third argument is the container id. Graphs are only inflated here and never
            // navigated, so no view with that id is looked up.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)
        // Each graph resource is paired with the start destination it must declare. For example,
        // R.xml.invitation_code_navigation must start at invitationCodeFragment.
        val graphs = mapOf(
            R.xml.settings_navigation to R.id.settingsMainFragment,
            R.xml.home_add_navigation to R.id.settingsHomeAddFragment,
            R.xml.home_data_navigation to R.id.settingsHomeDataFragment,
            R.xml.invitation_code_navigation to R.id.invitationCodeFragment,
            R.xml.user_people_detail_navigation to R.id.userSharedHomeDetailFragment,
            R.xml.home_devices_environments_navigation to R.id.homeDeviceEnvironmentListFragment,
            R.xml.favourite_navigation to R.id.homeFavouritesFragment,
            R.xml.home_sensor_navigation to R.id.homeSensorListFragment,
            R.xml.home_remote_control_navigation to R.id.homeRemoteControlFragment,
            R.xml.home_scenario_navigation to R.id.homeSceneFragment,
            R.xml.safety_and_protection_navigation to R.id.homeSecurityAndProtectionFragment,
            R.xml.home_core_detail_navigation to R.id.homeCoreDetailListFragment,
            R.xml.home_core_detail_recovery_backup_navigation to R.id.homeCoreRecoveryBackupListFragment,
            R.xml.troubleshooting_problems_navigation to R.id.troubleshootingProblemsCheckFragment
        )
        for ((graphId, start) in graphs) {
            val graph: NavGraph = inflater.inflate(graphId)
            // This compares the id the graph declares as its start.
            assertEquals(start, graph.startDestination)
            // The declared start id could match the assertion above while naming no node. This
            // check proves a destination with that id really exists in the graph.
            assertNotNull(graph.findNode(start))
        }
        // Actions resolve to their destinations, and the nested graphs are part of settings.
        val settings = inflater.inflate(R.xml.settings_navigation)
        // The settings graph is inflated again because the loop keeps none of its graphs. The !!
        // fails here if the summary fragment is not a destination of the settings graph.
        val invite = settings.findNode(R.id.settingsHomeSummaryFragment)!!
            .getAction(R.id.action_settingsHomeSummaryFragment_to_inviteUserFragment)
        // getAction returns null when the node has no such action, so invite!! fails first. Only
        // then is the action's target compared with inviteUserFragment.
        assertEquals(R.id.inviteUserFragment, invite!!.destinationId)
        // Looking up the core detail graph's id inside settings succeeds only if the settings
        // graph contains that nested graph.
        assertNotNull(settings.findNode(R.id.home_core_detail_navigation))
    }
}
