/*
 * Opens MyNiceDatabase in memory for each test and checks its DAOs end to end: homes filtered by
 * account, automations and their status updates by MAC address, rules and scenes with their list
 * columns, and the default-environment lookup. The database is built in @Before and closed in
 * @After, so no rows carry over between tests. DAO calls return RxJava types, which are awaited on
 * the test thread with blockingAwait or blockingGet.
 */
package com.ellelix.welcome.presentation.database

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.room.rxjava3.EmptyResultSetException
import androidx.test.core.app.ApplicationProvider
import com.ellelix.welcome.ResourceProviderKoinRule
import com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity
import com.ellelix.welcome.data.database.entities.scene.SceneDaoEntity
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.models.UserHome
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.entity.Tile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * MyNiceDatabase as Room opens it from MyNiceDatabase_Impl, storing and reading through its DAOs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyNiceDatabaseTest {

    @get:Rule
    val koin = ResourceProviderKoinRule()

    private lateinit var database: MyNiceDatabase

    @Before
    fun open() {
        // The data lives only until close. allowMainThreadQueries lets the blocking DAO calls run
        // on the Robolectric main thread, which Room would otherwise refuse.
        database = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext<Context>(), MyNiceDatabase::class.java)
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = database.close()

    /**
     * Builds automations that differ only by name, MAC and home, so the round-trip check below can
     * compare a stored one with a freshly built one.
     */
    private fun automation(name: String, mac: String, home: String) = Automation(
        null, name, "Garden", mac, null, Automation.Icon.SWING, HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL,
        "GATE.SWING", Automation.PhysicalStatus.CLOSED, Automation.NetworkStatus.ONLINE, false,
        nhkDeviceId = "3", username = "user@home", homeID = home, environmentID = "7", protocol = "NHK_BIDI",
        automationType = Automation.MainType.SWING, notify = true
    )

    @Test
    fun homesAreStoredAndReadByAccount() {
        val homeDao = database.getHomeDao()
        // Home 41 belongs to user@home and carries a user list, which checks that the list column
        // survives storage.
        homeDao.insert(Home("Seaside", Home.Icon.PLACEHOLDER, city = "Treviso", username = "user@home", cloudID = "41",
            users = mutableListOf(UserHome(9L, "ADMINISTRATOR")))).blockingAwait()
        // Home 42 belongs to another account, so reads for user@home must not see it.
        homeDao.insert(Home("Office", Home.Icon.PLACEHOLDER, username = "other@home", cloudID = "42")).blockingAwait()

        // Only Seaside comes back, because getAllUserHomes filters on the username.
        val homes = homeDao.getAllUserHomes("user@home").blockingGet()
        assertEquals(listOf("Seaside"), homes.map { it.name })
        assertEquals(listOf(UserHome(9L, "ADMINISTRATOR")), homes.single().users)
        assertEquals("Treviso", homeDao.getHomeByCloudId("user@home", "41").blockingGet()?.city)
        // The id used here is the one assigned on insert, read back from the stored row.
        assertEquals("Seaside", homeDao.getHome("user@home", homes.single().id).blockingGet().name)
        // A cloud ID held only by another account's home yields null for this account rather than
        // an error.
        assertEquals(null, homeDao.getHomeByCloudId("user@home", "42").blockingGet())
    }

    @Test
    fun automationsKeepTheirStateAndFollowTheirAccessory() {
        val automationDao = database.getAutomationDao()
        automationDao.insert(automation("Gate", "00:11:22:33:44:55", "41")).blockingAwait()
        automationDao.insert(automation("Door", "66:77:88:99:AA:BB", "41")).blockingAwait()

        // Both automations sit in home 41 under user@home, and Gate is picked out by name.
        val gate = automationDao.getAllUserHomeAutomations("user@home", "41").blockingGet().first { it.name == "Gate" }
        assertEquals(automation("Gate", "00:11:22:33:44:55", "41"), gate)
        assertEquals(Automation.Icon.SWING, gate.automationIcon)
        // isBidirectional reads true for the BIDIRECTIONAL communication type given when the
        // automation was built.
        assertTrue(gate.isBidirectional)

        // A status change of the accessory reaches only its automations.
        automationDao.updateAutomationStatusByMACAddress("00:11:22:33:44:55", Automation.NetworkStatus.OFFLINE, Automation.PhysicalStatus.UNKNOWN)
            .blockingAwait()
        // Gate, matched by its MAC, is now OFFLINE.
        assertEquals(Automation.NetworkStatus.OFFLINE, automationDao.getAutomation(gate.id).blockingGet()?.networkStatus)
        // Door has a different MAC, so it stays ONLINE.
        assertEquals(Automation.NetworkStatus.ONLINE,
            automationDao.getAllAutomations().blockingGet().first { it.name == "Door" }.networkStatus)
    }

    @Test
    fun rulesAndScenesAreStoredPerHomeAndAccessory() {
        // The rule and the scene share one accessory MAC. The rule is read back by home ID 41 and
        // the scene by that MAC.
        database.getRuleDao().insert(RuleDaoEntity(idRowAccessory = "2", name = "Evening", homeId = "41",
            accessoryMacAddress = "00:11:22:33:44:55", isEnabled = true, tableVersion = "5")).blockingAwait()
        database.getSceneDao().insert(SceneDaoEntity(idScene = "4", cloudId = null, accessoryMacAddress = "00:11:22:33:44:55",
            name = "Leave", statusDescription = "", sceneIcon = Scene.Icon.values().first(), operatingStatus = Tile.OperatingStatus.OK,
            outputList = listOf("1", "2"), delay = listOf("0", "5"), isEnabled = true, tableVersion = "5")).blockingAwait()

        // single() also fails the test unless exactly one rule is stored for home 41.
        val rule = database.getRuleDao().getAllRules("41").blockingGet().single()
        assertEquals("Evening" to true, rule.name to rule.isEnabled)
        val scene = database.getSceneDao().getAllScenesByMAC("00:11:22:33:44:55").blockingGet().single()
        // Both list columns come back with their elements in their original order.
        assertEquals(listOf("1", "2") to listOf("0", "5"), scene.outputList to scene.delay)
    }

    @Test
    fun defaultEnvironmentIsTheFirstOfTheHome_noneIsAnError() {
        val environmentDao = database.getEnvironmentDao()
        environmentDao.insert(Environment("12", "Garden", homeID = "41", username = "user@home")).blockingAwait()
        environmentDao.insert(Environment("7", "Default", homeID = "41", username = "user@home")).blockingAwait()

        // Default is returned although Garden was inserted first, so insertion order alone does
        // not decide which environment is the default.
        assertEquals("Default", environmentDao.getDefaultEnvironmentsFromDB("41").blockingGet().name)
        // For a home with no environments, the lookup fails instead of yielding null, and
        // blockingGet rethrows Room's EmptyResultSetException.
        val error = runCatching { environmentDao.getDefaultEnvironmentsFromDB("99").blockingGet() }.exceptionOrNull()
        assertTrue(error is EmptyResultSetException)
    }
}
