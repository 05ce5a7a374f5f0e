package com.quaronia.sdk.web.api

import android.app.Application
import android.os.Build
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.quaronia.sdk.web.api.credentials.Credentials
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.credentials.NhkWebDatabase
import com.quaronia.sdk.web.api.request.AddNewSmartDeviceRequest
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import com.quaronia.sdk.web.api.request.CreateUserRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.android.AndroidKeyStoreStandIn
import stubs.cloud.CloudStandIn
import timber.log.Timber

/**
 * The cloud client as the app builds it (NhkApiService.NiceFactory, CredentialsRepository), against the
 * cloud stand-in reached through its CONNECT tunnel; the proxy and trust-store settings are set for each
 * test and restored after it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NhkApiServiceTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * Read when JUnit builds the instance, which it does for each test method, so it holds the
     * values from before startCloud. A property that was unset is cleared, since
     * System.setProperty rejects null.
     */
    private val saved = PROPERTIES.associateWith { System.getProperty(it) }
    private lateinit var cloud: CloudStandIn
    private lateinit var repository: CredentialsRepository

    @Before
    fun setUp() {
        // Installed before the repository exists, so an AndroidKeyStore provider is there under
        // Robolectric. Its keys sit in a static map, so keys made by earlier tests stay.
        AndroidKeyStoreStandIn.install()
        NhkWebDatabase.destroyInstance()
        startCloud(tokenSeconds = 3600)
        repository = CredentialsRepository(app)
    }

    @After
    fun tearDown() {
        cloud.stop()
        NhkWebDatabase.getInstance(app)?.close()
        saved.forEach { (name, value) -> if (value == null) System.clearProperty(name) else System.setProperty(name, value) }
    }

    @Test
    fun logInWithPasswordGrantKeepsTokensAndEncryptedPassword() {
        register()
        assertEquals(400, repository.login(EMAIL, "wrong", true).await().code())
        assertEquals(401, repository.login("nobody@example.com", PASSWORD, true).await().code())
        val before = System.currentTimeMillis()

        val tokens = repository.login(EMAIL, PASSWORD, true).await().body()!!

        val kept = storedCredentials { true }
        assertEquals(listOf(tokens.access_token, tokens.refresh_token, "bearer", PASSWORD),
                listOf(kept.accessToken, kept.refreshToken, kept.tokenType, kept.password))
        assertTrue(kept.remember)
        // The stored expiry is absolute milliseconds. A login at 1_000 ms must store about
        // 3_601_000, so the value is bounded by the clock before and after the call plus 3600 s.
        assertTrue(kept.accessTokenExpiresIn in before + 3_600_000..System.currentTimeMillis() + 3_600_000)
        // getCredentials gives the password in clear, while the raw row from getAllCredentials
        // must not hold it as typed.
        assertNotEquals(PASSWORD, repository.getAllCredentials().single().password)
    }

    @Test
    fun bearerCallCarriesStoredTokenAndDeviceHeaders() {
        register()
        logIn()

        val device = NhkApiService.oauth(EMAIL, app).addNewSmartDeviceForUser(AddNewSmartDeviceRequest("phone-1"))
                .await().body()!!.smartDevices.single()

        assertEquals(listOf("phone-1", "Android", Build.VERSION.RELEASE, "${Build.MANUFACTURER} ${Build.MODEL} ${Build.PRODUCT}",
                Locale.getDefault().language),
                listOf(device.defaultControllerID, device.osType, device.osVersion, device.smartDeviceType, device.language))
        // Without stored credentials the bearer marker goes out as it is and the 401 is handed back
        assertEquals(401, NhkApiService.oauth("nobody@example.com", app).userMacroData.await().code())
    }

    @Test
    fun expiredTokenIsRefreshedAfter401AndTheCallRetried() {
        cloud.stop()
        startCloud(tokenSeconds = 1)
        register()
        val first = logIn()
        // Passes the 1000 ms lifetime, so the next bearer call meets a 401.
        Thread.sleep(1_100)

        assertEquals(200, NhkApiService.oauth(EMAIL, app).userMacroData.await().code())

        val renewed = storedCredentials { it.accessToken != first.accessToken }
        assertEquals(PASSWORD, renewed.password)
        assertNotEquals(first.refreshToken, renewed.refreshToken)
        // The old refresh token was the one spent
        assertEquals(400, repository.refresh(EMAIL, PASSWORD, first.refreshToken, true).await().code())
    }

    @Test
    fun homeCreatedIsReadBackThroughTheMacroUserCall() {
        register()
        logIn()
        val api = NhkApiService.oauth(EMAIL, app)

        val created = api.createHome(CreateHomeRequest("Torino", "Italia", "IT", "Casa", "1", "10", "10100", "TO", "Via Roma"))
                .await().body()!!

        assertNull(created.errorCode)
        val data = api.userMacroData.await().body()!!.data!!
        val home = data.homes!!.single()
        assertEquals(listOf(created.home.id, "Casa", "Via Roma", "Torino", "IT"),
                listOf(home.id, home.homeName, home.street, home.city, home.countryCode))
        assertEquals(listOf(EMAIL), home.users!!.map { it.email })
        assertEquals(EMAIL, data.user!!.email)
    }

    @Test
    fun logInAndRefreshLeaveThePasswordAndTokensOutOfTheLog() {
        register()
        val logged = Collections.synchronizedList(mutableListOf<String>())
        val tree = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                logged += message
            }
        }
        Timber.plant(tree)
        val first = try {
            logIn().also { assertEquals(200, repository.refresh(EMAIL, PASSWORD, it.refreshToken, true).await().code()) }
        } finally {
            // In finally, so a failing login leaves no tree planted for later tests.
            Timber.uproot(tree)
        }

        val renewed = storedCredentials { it.accessToken != first.accessToken }
        // Without this, the empty-list check below would also pass if nothing was logged at all.
        assertTrue(logged.any { "oauth/token" in it })
        assertEquals(emptyList<String>(), logged.filter { line ->
            listOf(PASSWORD, first.refreshToken, renewed.refreshToken, renewed.accessToken).any { it in line }
        })
    }

    @Test
    fun favouritesByHomeAskForThatHome() {
        register()
        logIn()

        val answer = NhkApiService.oauth(EMAIL, app).getFavouritesByHome(7).await()

        assertEquals(listOf("api", "v1", "favorite", "7"), answer.raw().request.url.pathSegments.takeLast(4))
    }

    @Test
    fun callsGetting401TogetherAreAllRetriedAfterOneRefresh() {
        cloud.stop()
        startCloud(tokenSeconds = 1)
        register()
        logIn()
        Thread.sleep(1_100)
        val api = NhkApiService.oauth(EMAIL, app)

        // The three calls start together on io threads, so their 401s can arrive before any
        // refresh ends.
        val calls = List(3) { api.userMacroData.subscribeOn(Schedulers.io()).test() }
        // The refresh waits for the main looper, so the other calls' 401s come in meanwhile
        Thread.sleep(500)

        // One 20 s deadline covers all three calls. Each loop idles the main looper, where the
        // refresh waits, until its call ends.
        val deadline = System.currentTimeMillis() + 20_000
        val codes = calls.map { call ->
            while (!call.await(10, TimeUnit.MILLISECONDS)) {
                shadowOf(Looper.getMainLooper()).idle()
                check(System.currentTimeMillis() < deadline) { "no answer" }
            }
            call.values().single().code()
        }
        assertEquals(listOf(200, 200, 200), codes)
    }

    private fun startCloud(tokenSeconds: Int) {
        System.setProperty("cloud.tokenSeconds", tokenSeconds.toString())
        // Port 0 picks a free port. The client reaches it only through the tunnel, which accepts
        // CONNECT to the cloud host on 443 and forwards there.
        cloud = CloudStandIn().start(0)
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", cloud.startTunnel(0).toString())
        System.setProperty("javax.net.ssl.trustStore", "stubs/cloud/cloud-trust.p12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    private fun register() {
        NhkApiService.basic(app).createUser(CreateUserRequest(null, EMAIL, "Ada", null, PASSWORD, PASSWORD, "Rossi",
                true, true, true, true, null, EMAIL)).await()
    }

    private fun logIn(): Credentials {
        repository.login(EMAIL, PASSWORD, true).await()
        return storedCredentials { true }
    }

    /** Waits for the row that the repository writes in the background. */
    private fun storedCredentials(wanted: (Credentials) -> Boolean): Credentials {
        // Polls every 20 ms for up to 10 s. The predicate lets callers wait for a row that differs
        // from an earlier one, as after a refresh.
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            repository.getCredentials(EMAIL)?.takeIf(wanted)?.let { return it }
            check(System.currentTimeMillis() < deadline) { "credentials not stored" }
            Thread.sleep(20)
        }
    }

    /** Runs the call off the main thread, as the app does, while running the main looper for what is delivered there. */
    private fun <T : Any> Single<T>.await(): T {
        // Robolectric runs tasks posted to the main looper only when the test idles it. So this
        // idles it every 10 ms until the call ends or 20 s pass.
        val observer = subscribeOn(Schedulers.io()).test()
        val deadline = System.currentTimeMillis() + 20_000
        while (!observer.await(10, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < deadline) { "no answer" }
        }
        // Only an error of the Single fails here. A non-2xx answer is a value, which is why tests
        // can assert its code.
        return observer.assertNoErrors().values().single()
    }

    companion object {
        private const val EMAIL = "user@example.com"
        private const val PASSWORD = "secret"
        /**
         * startCloud sets each of these, so each must be listed here or tearDown leaves it set for
         * the next test.
         */
        private val PROPERTIES = listOf("cloud.tokenSeconds", "https.proxyHost", "https.proxyPort",
                "javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    }
}
