package com.ellelix.nhk.extra.database

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.ellelix.nhk.extra.credentials.NhkCredentials
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.service.CoreService
import com.ellelix.nhk.extra.discovery.service.GenericBonjourService
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The NHK extra database as the app reaches it: NhkExtraDatabase.getInstance behind the Bonjour
 * and credentials repositories, whose writes run in the background.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NhkExtraDatabaseTest {

    private fun <T> awaitValue(read: () -> T, done: (T) -> Boolean): T {
        var value = read()
        repeat(100) {
            if (done(value)) return value
            Thread.sleep(20)
            value = read()
        }
        return value
    }

    @Test
    fun discoveredServiceAndCredentialsAreStoredAndRead() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        // getInstance keeps one database for the process: rows stored by earlier tests' app runs are cleared
        // first (off the main thread, as Room requires).
        thread { NhkExtraDatabase.getInstance(application)!!.clearAllTables() }.join()
        val bonjour = NhkBonjourRepository(application)
        val credentials = NhkCredentialsRepository(application, CompositeDisposable())

        // A core found twice: the second sighting replaces the first row.
        val core = CoreService("00:11:22:33:44:55", "core-5", "127.0.0.1", null, "_nap._tcp.local.", 443, "1.0", "2", "Nice", 1000L, 1)
        bonjour.insert(core)
        awaitValue({ bonjour.getCoreServiceList() }) { it.isNotEmpty() }
        bonjour.insert(core.copy(ipv4Address = "127.0.0.2", lastSeen = 2000L))
        val cores = awaitValue({ bonjour.getCoreServiceList() }) { it.singleOrNull()?.lastSeen == 2000L }
        assertEquals(listOf(core.copy(ipv4Address = "127.0.0.2", lastSeen = 2000L)), cores)
        assertEquals("127.0.0.2", bonjour.getCoreService("00:11:22:33:44:55")?.ipv4Address)

        // Generic services are keyed by name and looked up by address.
        bonjour.insert(GenericBonjourService("printer", "127.0.0.9", null, "_ipp._tcp.local.", 631, "P1", null, null, 3000L))
        awaitValue({ bonjour.getGenericBonjourServiceList() }) { it.isNotEmpty() }
        assertEquals("printer", bonjour.getGenericService("127.0.0.9").name)

        // Device credentials, stored twice for the same user, device, type and cloud id, stay one row.
        val stored = NhkCredentials("00:11:22:33:44:55", "user@home", "phone-1", "user", "AABB", "ctrl", "NORMAL", true)
        credentials.insertDB(stored)
        awaitValue({ credentials.getAllCredentialsFromDB() }) { it.isNotEmpty() }
        credentials.insertDB(stored.copy(nhkPassword = "CCDD"))
        val found = awaitValue({ credentials.getDeviceCredentialsForAccessory("user@home", "phone-1", "AA:BB:CC:33:44:55") }) {
            it?.nhkPassword == "CCDD"
        }
        assertNotNull(found)
        assertEquals("CCDD", found!!.nhkPassword)
        assertEquals(1, credentials.getAllCredentialsFromDB().size)
        assertTrue(found.id > 0)
    }
}
