/*
 * One test passes the bindings list to the shared layout check. The other inflates four navigation
 * graphs and checks each start destination. It then follows the rule list's action into the nested
 * add-rule graph and checks that the arguments from RulesMainFragmentDirections read back through
 * AddRuleFragmentArgs.
 */
package com.ellelix.welcome.presentation.view.rules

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
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleFragmentArgs
import com.ellelix.welcome.presentation.view.rules.addrule.AddRuleViewModel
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
 * The rules and event log screens' layouts inflate through their bindings (a missing or mistyped
 * view fails bind()) and pass the LayoutCheck at 360x640 dp, and their navigation graphs inflate
 * with every destination, action and argument type.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application::class, qualifiers = "w360dp-h640dp")
class RulesResourcesTest {

    @get:Rule
    val koin = ResourceProviderKoinRule()

    /**
     * A layout left out of this list is not checked by the layout test.
     */
    private val bindings = listOf(
        RulesMainFragmentBinding::class.java, AddRuleFragmentBinding::class.java,
        SelectConditionFragmentBinding::class.java, TimeConditionFragmentBinding::class.java,
        TimeConditionDayRepetitionFragmentBinding::class.java, DeviceConditionFragmentBinding::class.java,
        DeviceConditionParameterFragmentBinding::class.java, DeviceConditionActivationFragmentBinding::class.java,
        DeviceConditionEventFragmentBinding::class.java, LocationConditionFragmentBinding::class.java,
        LocationConditionAddressFragmentBinding::class.java, LocationConditionTimeFragmentBinding::class.java,
        WeatherConditionFragmentBinding::class.java, RuleEffectFragmentBinding::class.java,
        RuleEffectAutomationFragmentBinding::class.java, RuleEffectAutomationActionFragmentBinding::class.java,
        RuleEffectScenarioFragmentBinding::class.java, SelectEffectFragmentBinding::class.java,
        SelectHouseFragmentBinding::class.java, SceneEffectFragmentBinding::class.java,
        DeviceEffectFragmentBinding::class.java, NotificationEffectFragmentBinding::class.java,
        AlarmEffectFragmentBinding::class.java, NotificationsFragmentBinding::class.java,
        ItemRuleMainBinding::class.java, ItemUserNotificationBinding::class.java, ItemButtonBinding::class.java,
        ItemAddressBinding::class.java, ItemSceneEffectBinding::class.java,
        ItemTitleRadiobuttonListBinding::class.java, IncludeRuleConditionEffectTileBinding::class.java,
        IncludeRuleConditionEffectListItemBinding::class.java
    )

    @Test
    fun everyLayoutInflatesThroughItsBindingAndCanBeUsed() = LayoutCheck.assertUsable(bindings)

    /**
     * Graphs are only inflated, never navigated, so no fragment is ever created.
     */
    @Test
    fun navigationGraphsInflate() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            // The third argument is the container view id, never used because nothing is
            // navigated.
            addNavigator(FragmentNavigator(activity, activity.supportFragmentManager, 1))
            addNavigator(DialogFragmentNavigator(activity, activity.supportFragmentManager))
        }
        val inflater = NavInflater(activity, provider)
        // Each graph resource maps to the id it must start on.
        val graphs = mapOf(
            R.xml.rule_navigation to R.id.rulesMainFragment,
            R.xml.add_rule_navigation to R.id.addRuleFragment,
            R.xml.rule_effect_navigation to R.id.ruleEffectFragment,
            R.xml.notification_navigation to R.id.notificationsFragment
        )
        for ((graphId, start) in graphs) {
            val graph: NavGraph = inflater.inflate(graphId)
            // An equal id alone does not prove that a node exists, so findNode checks it on the
            // next line.
            assertEquals(start, graph.startDestination)
            assertNotNull(graph.findNode(start))
        }
        // The rule list opens the add-rule graph, whose start screen reads the arguments the
        // RulesMainFragmentDirections action writes; the graph's default mode is NEW.
        val rules = inflater.inflate(R.xml.rule_navigation)
        // The action targets the nested graph's id rather than a fragment; if the action is
        // missing, the double bang on the next line fails the test.
        val add = rules.findNode(R.id.rulesMainFragment)!!.getAction(R.id.action_rulesMainFragment_to_add_rule_navigation)
        assertEquals(R.id.add_rule_navigation, add!!.destinationId)
        // The cast fails with ClassCastException if that id is a plain destination instead of a
        // nested graph.
        val addRuleGraph = rules.findNode(R.id.add_rule_navigation) as NavGraph
        val addRule = addRuleGraph.findNode(R.id.addRuleFragment)!!
        assertEquals(AddRuleViewModel.Mode.NEW, addRule.arguments["mode"]!!.defaultValue)
        // Only "user" and "7" are passed and mode is left out. fromBundle therefore falls back to
        // the graph's default, so args.mode comes out NEW, and "7" lands in currentHomeId.
        val bundle = RulesMainFragmentDirections.actionRulesMainFragmentToAddRuleNavigation("user", "7").arguments
        val args = AddRuleFragmentArgs.fromBundle(bundle)
        assertEquals(AddRuleViewModel.Mode.NEW, args.mode)
        assertEquals("7", args.currentHomeId)
        // The effect graph must be reachable inside the add-rule graph, not only as a graph of its
        // own.
        assertNotNull(addRuleGraph.findNode(R.id.ruleEffectNavigation))
    }
}
