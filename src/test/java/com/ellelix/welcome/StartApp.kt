package com.ellelix.welcome

import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.wifi.WifiManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.room.RoomDatabase
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import com.ellelix.nhk.extra.database.NhkExtraDatabase
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import com.ellelix.welcome.presentation.MyNiceApplication
import com.ellelix.welcome.presentation.database.MyNiceDatabase
import com.ellelix.welcome.presentation.view.MainActivity
import com.quaronia.sdk.web.api.credentials.NhkWebDatabase
import java.io.File
import java.net.InetAddress
import java.net.ServerSocket
import java.lang.reflect.Method
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.junit.runners.model.FrameworkMethod
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import org.robolectric.shadows.ShadowWifiInfo
import stubs.android.AndroidKeyStoreStandIn
import stubs.cloud.CloudStandIn
import stubs.device.NhkDeviceStandIn
import stubs.device.StandInDiscovery
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The start command (README): `mvn -B test -Dtest=StartApp`. Robolectric creates MyNiceApplication from
 * src/main/AndroidManifest.xml and launches MainActivity, with the cloud stand-in (reached at the app's fixed
 * https address through its CONNECT tunnel) and a CORE stand-in announced through the app's discovery; the splash
 * passes, and the screen reached is printed and saved as target/start/screenshot.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    private val start = AppStart()

    @After
    fun close() = start.close()

    @Test
    fun start() {
        start.launch()
        start.passSplash()
        println(start.describe())
        val screenshot = start.saveScreenshot(File("target/start/screenshot.png"))
        println("Screenshot: ${screenshot.absolutePath}")
        assertTrue(screenshot.length() > 0)
    }
}

/**
 * Robolectric's runner, with the manifest's content providers (FirebaseInitProvider, androidx.startup's
 * WorkManager initializer, FileProvider) installed before Application.onCreate, in initOrder, as Android does;
 * Robolectric leaves them out unless its test environment is told to install them. Its tests get a sandbox of their
 * own: the app's classes keep what Koin resolves in static fields (AutomationAction.Type, Sensor), which fail for
 * good in a sandbox where other tests load them without the app's Koin.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method)).doNotAcquireClass(javaClass.name).build()

    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        // HTTPS goes to a loopback proxy from the start (Crashlytics fetches its settings as the providers start);
        // AppStart then points it at the cloud stand-in's tunnel, where any other host is refused
        if (System.getProperty("https.proxyHost") == null) {
            System.setProperty("https.proxyHost", "127.0.0.1")
            System.setProperty("https.proxyPort", ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }.toString())
        }
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }
}

/**
 * The app as Android starts it, for the start command and the tests that drive jobs from it. Holds the stand-ins
 * and what the app sets process-wide (Koin, the uncaught-exception handler, the trust store); close() gives them
 * back, since Robolectric runs every test in the same JVM with a new Application.
 */
class AppStart : AutoCloseable {

    val app: MyNiceApplication = ApplicationProvider.getApplicationContext()
    val cloud = CloudStandIn().start(0)
    val core = NhkDeviceStandIn(NhkDeviceStandIn.Kind.CORE, CORE_MAC).start(0)
    private val saved = PROPERTIES.associateWith { System.getProperty(it) }
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()
    private var controller: ActivityController<MainActivity>? = null

    init {
        AndroidKeyStoreStandIn.install()
        NhkWebDatabase.destroyInstance()
        // The app's Room databases (found devices and their credentials, the cached homes and devices) are process-wide:
        // closed and opened afresh, as on a new install, not those an earlier test of this sandbox filled (whose late
        // threads may still use them)
        listOf(MyNiceDatabase::class.java, NhkExtraDatabase::class.java).forEach { database ->
            database.getDeclaredField("instance").apply { isAccessible = true; (get(null) as? RoomDatabase)?.close(); set(null, null) }
        }
        // The phone's Wi-Fi address is loopback, so the app's own mDNS scan (JmDNS on that address) stays on this machine
        val wifi = app.getSystemService(WifiManager::class.java)
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setInetAddress(InetAddress.getLoopbackAddress()) })
        System.setProperty("https.proxyHost", "127.0.0.1")
        System.setProperty("https.proxyPort", cloud.startTunnel(0).toString())
        System.setProperty("javax.net.ssl.trustStore", "stubs/cloud/cloud-trust.p12")
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit")
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
    }

    val activity: MainActivity get() = controller!!.get()

    /** The activity paused and resumed, as when another activity (a system request) shows over it and closes. */
    fun pauseAndResume() {
        controller!!.pause().resume()
    }

    /** The current destination of the main nav host. */
    val destination: Int? get() = Navigation.findNavController(activity, R.id.mainActivityContent).currentDestination?.id

    /**
     * MainActivity created, started and resumed (the splash shows); once the discovery work it starts has begun the
     * scan, the CORE stand-in is announced to the app's discovery manager and waited for in NhkBonjourRepository.
     */
    fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // NavigationActivity.onStart makes every uncaught exception end the process (exitProcess): the test JVM's
        // handler is put back
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        val work = { WorkManager.getInstance(app).getWorkInfosForUniqueWork("discoveryWorkRequest").get() }
        waitFor("discovery work") { work().let { infos -> infos.isNotEmpty() && infos.all { it.state.isFinished } } }
        // The scan empties NhkBonjourRepository on Rx's computation threads, one task each: those queued end before the
        // announcement, which would otherwise be stored and then wiped
        val computation = List(2 * Runtime.getRuntime().availableProcessors()) { Completable.complete().subscribeOn(Schedulers.computation()) }
        Completable.merge(computation).blockingAwait()
        StandInDiscovery.announce(GlobalContext.get().get<NiceServiceDiscoveryManager>(), core)
        waitFor("CORE stand-in discovered") { NhkBonjourRepository(app).getCoreService(CORE_MAC) != null }
        return activity
    }

    /** Waits for work of other threads, running the main looper's due tasks meanwhile (its clock stays still). */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "$what: timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Runs the main looper's clock past the splash's 2 s. */
    fun passSplash() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2_100))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The visible TextViews (buttons and fields included) of the window, in drawing order. */
    fun visibleTexts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun describe(): String = buildString {
        val resources = activity.resources
        appendLine("Screen: ${destination?.let(resources::getResourceEntryName)}")
        appendVisible(activity.window.decorView)
        appendLine("Cloud stand-in: https://backend.home-cloud.example/ through 127.0.0.1:${cloud.port}")
        val found = NhkBonjourRepository(app).getCoreService(CORE_MAC)
        appendLine("CORE stand-in ${core.mac} on ${core.host}:${core.port}; in the app's discovery: ${found?.let { "\"${it.name}\" at ${it.ipv4Address}:${it.port}" }}")
    }

    private fun StringBuilder.appendVisible(view: View) {
        if (!view.isShown) return
        if (view is TextView) {
            val id = if (view.id != View.NO_ID) view.resources.getResourceEntryName(view.id) else ""
            appendLine("  ${view.javaClass.simpleName} $id: \"${view.text}\"")
        } else if (view is ViewGroup) {
            for (i in 0 until view.childCount) appendVisible(view.getChildAt(i))
        }
    }

    /** Draws the window (Robolectric's native graphics) into a PNG. */
    fun saveScreenshot(file: File): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    override fun close() {
        controller?.pause()?.stop()?.destroy()
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        GlobalContext.get().get<NiceServiceDiscoveryManager>().stopScan()
        WorkManager.getInstance(app).cancelAllWork()
        // MyNiceApplication starts Koin in onCreate, once per test's Application (Firebase and WorkManager keep
        // their first instance)
        stopKoin()
        core.stop()
        cloud.stop()
        // The proxy stays on loopback: HTTPS calls still running in the libraries (Firebase's token deletion in
        // onTerminate) must not leave the machine
        saved.forEach { (name, value) ->
            if (value == null) System.clearProperty(name) else System.setProperty(name, value)
        }
    }

    companion object {
        const val CORE_MAC = "02:00:00:00:0C:01"
        private val PROPERTIES = listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStorePassword", "javax.net.ssl.trustStoreType")
    }
}

/** Runs the call off the main thread while running the main looper for what is delivered there. */
fun <T : Any> Single<T>.await(): T {
    val observer = subscribeOn(Schedulers.io()).test()
    val deadline = System.currentTimeMillis() + 20_000
    while (!observer.await(10, TimeUnit.MILLISECONDS)) {
        shadowOf(Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < deadline) { "no answer" }
    }
    return observer.assertNoErrors().values().single()
}
