package com.ellelix.welcome.presentation.view.notification

import android.view.View
import android.widget.TextView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import javax.xml.parsers.DocumentBuilderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** Job 69 (the event log), driven from the app's start by the administrator of a home holding the CORE stand-in. */
@RunWith(AppTestRunner::class)
class NotificationsJobsTest {

    private val start = AppStart()
    private val admin = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 69: the Notifications tab lists the events the CORE logged, for the home and then for all homes. */
    @Test
    fun job69_eventLogOfTheHomeAndOfAllHomes() {
        admin.seedAdmin()
        logOnCore("obstruction")
        admin.logIn().openTab(R.id.homeTabBarNotifications, R.id.notificationsFragment)
        val obstruction = start.app.getString(R.string.logs_event_accessory_obstruction)
        admin.waitFor("the CORE's event") { shown(obstruction) }
        assertEquals(AppSession.HOME, admin.view<TextView>(R.id.actionBarTitle).text.toString())
        // The all-homes list is read from the CORE again: it holds the event logged since
        logOnCore("wifi loss")
        admin.click(R.id.actionBar)
        val allHomes = admin.view<View>(R.id.allHomeNotifications)
        admin.waitFor("the event list's sheet slid down below the homes") { top(R.id.foregroundSheet) >= top(R.id.allHomeNotifications) + allHomes.height }
        admin.click(allHomes)
        admin.waitFor("all homes") { admin.view<TextView>(R.id.actionBarTitle).text == start.app.getString(R.string.rules_all_houses) }
        val wifiLost = start.app.getString(R.string.logs_event_accessory_wifi_lost)
        admin.waitFor("the CORE's events for all homes") { shown(obstruction) && shown(wifiLost) }
    }

    /** Where the view's top is on the screen. */
    private fun top(id: Int) = IntArray(2).also { admin.view<View>(id).getLocationOnScreen(it) }[1]

    /** An entry of the list shows the event (its title: the device, then the event). */
    private fun shown(event: String) = start.visibleTexts().any { it.endsWith(event) }

    /** An event in the CORE stand-in's log, as the CORE logs it. */
    private fun logOnCore(type: String) {
        start.core.logs += DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument().createElement("Service").apply {
            setAttribute("id", (start.core.logs.size + 1).toString()); setAttribute("type", type); setAttribute("time", start.core.clock())
        }
    }
}
