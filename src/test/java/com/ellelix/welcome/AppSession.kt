package com.ellelix.welcome

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.element.Data
import com.quaronia.sdk.web.api.request.AddNewAccessoryRequest
import com.quaronia.sdk.web.api.request.AddNewSmartDeviceRequest
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import com.quaronia.sdk.web.api.request.CreateUserRequest
import com.quaronia.sdk.web.api.request.UpdateCoreTablesVersionRequest
import java.security.SecureRandom
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import stubs.device.NhkDeviceStandIn
import timber.log.Timber

/**
 * What the job tests share: a user put on the cloud stand-in through the app's own REST client (account, home, smart
 * device, the CORE stand-in as the home's accessory, paired on it), the app started and logged in through its
 * screens, and a user's moves on the screen shown.
 */
class AppSession(val start: AppStart) {

    val app get() = start.app
    lateinit var api: NhkApiService
    var homeId = 0
    val coreMac = AppStart.CORE_MAC
    private var launched = false

    /** An account of the cloud, logged in once on this phone's credentials store (not remembered). */
    fun seedAccount(email: String = EMAIL, password: String = PASSWORD): AppSession {
        NhkApiService.basic(app).createUser(CreateUserRequest(null, email, "Ada", null, password, password, "Rossi",
                true, true, true, true, null, email)).await()
        val credentials = CredentialsRepository(app)
        credentials.login(email, password, false).await()
        waitFor("credentials stored") { credentials.getCredentials(email)?.accessToken != null }
        api = NhkApiService.oauth(email, app)
        return this
    }

    /** The account, its home, its phone and the CORE stand-in in the home, paired as the app pairs it. */
    fun seedAdmin(): AppSession {
        seedAccount()
        homeId = api.createHome(CreateHomeRequest("Milano", "Italia", "IT", HOME, null, "1", "20100", "MI", "Via Roma")).await().body()!!.home.id!!.toInt()
        val controllerId = MyNiceNhkUtils.generateAccessoryUserControllerId()
        api.addNewSmartDeviceForUser(AddNewSmartDeviceRequest(controllerId)).await()
        val pwd = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val password = pwd.joinToString("") { "%02X".format(it) }
        api.addNewAccessory(AddNewAccessoryRequest(coreMac, null, null, null, null, null, controllerId, null, start.core.versionFW,
                start.core.versionHW, homeId, null, null, "CORE", null, null, null, NHK_USER, password, null)).await()
        start.core.users[NHK_USER] = NhkDeviceStandIn.User(NHK_USER, "admin", pwd, mutableMapOf("controllerID" to controllerId, "id" to "1"))
        syncTableVersions()
        return this
    }

    /** The cloud's copy of the CORE table versions set to those the CORE holds. */
    fun syncTableVersions() {
        val v = start.core.tables.mapValues { it.value.ver }
        api.updateCoreTablesVersion(UpdateCoreTablesVersionRequest(coreMac, v["Devices"], v["Input"], v["Output"], v["Rules"],
                v["Scena_In"], v["Scena_Out"])).await()
    }

    /** What the cloud holds for the user now (macro data). */
    fun cloud(): Data = api.userMacroData.await().body()!!.data!!

    /** The app started, the splash passed: the login choice shows. The app's warnings go to the test's output. */
    fun launch(): AppSession {
        if (WARNINGS !in Timber.forest()) Timber.plant(WARNINGS)
        start.launch()
        start.passSplash()
        launched = true
        return this
    }

    /** Login choice → in-app login, e-mail and password typed, login tapped; waits for the dashboard's tab bar. */
    fun logIn(email: String = EMAIL, password: String = PASSWORD): AppSession {
        if (!launched) launch()
        logInTyped(email, password)
        waitFor("home dashboard", 60) { start.activity.findViewById<View>(R.id.homeTabBarRules)?.isShown == true }
        return this
    }

    /** Only the screen steps of the login, from the login choice. */
    fun logInTyped(email: String, password: String) {
        click(R.id.loginChooseInAppButton)
        waitForScreen(R.id.inAppLoginFragment)
        type(R.id.inAppLoginEmailInput, email)
        type(R.id.inAppLoginPasswordInput, password)
        click(R.id.inAppLoginButton)
    }

    /** The fragment shown by the main nav host. */
    val screen: Fragment
        get() = start.activity.supportFragmentManager.findFragmentById(R.id.mainActivityContent)!!
                .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = start.activity.findViewById<T>(id)
            ?: error("no ${app.resources.getResourceEntryName(id)} on this screen\n${start.describe()}")

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    fun click(view: View) {
        check(view.isShown && view.isEnabled) { "${runCatching { app.resources.getResourceEntryName(view.id) }.getOrDefault("$view")} can't be tapped" }
        view.performClick()
        idle()
    }

    fun click(id: Int) = click(view<View>(id))

    /** Taps [child] inside the included layout [include] (e.g. a card's title). */
    fun click(include: Int, child: Int) = click(view<View>(include).findViewById<View>(child))

    /** [wheel] turned to [value]. Robolectric's NumberPicker keeps the listener the app sets to itself: the wheel's new
     * value is handed on as Android does when a wheel stops. */
    fun turn(wheel: NumberPicker, value: Int) {
        val old = wheel.value
        wheel.value = value
        shadowOf(wheel).onValueChangeListener.onValueChange(wheel, old, wheel.value)
    }

    /** Taps the first shown view whose text is [text], or that holds such a text. */
    fun clickText(text: String) {
        val label = start.visibleView { it is TextView && it.text.toString() == text }
        var target: View = label
        while (!target.hasOnClickListeners() && target.parent is View) target = target.parent as View
        click(if (target.hasOnClickListeners()) target else label)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The activity rebuilt by the system, as on a rotation (its onStart puts back the app's crash handler: the test
     * JVM's is kept). */
    fun recreate() {
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        start.activity.recreate()
        idle()
        Thread.setDefaultUncaughtExceptionHandler(handler)
    }

    /** The shown screen's arguments as Android gives them back once the app's process has ended: through a parcel. */
    fun screenArgumentsThroughAParcel(): Bundle {
        val parcel = Parcel.obtain().apply { writeBundle(screen.requireArguments()); setDataPosition(0) }
        return parcel.readBundle(app.classLoader)!!.also { parcel.recycle() }
    }

    /** Waits for work of other threads in real time, the main looper's clock moving along (delays, frames). */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "$what: timed out\n${runCatching { start.describe() }.getOrDefault("")}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        idle()
    }

    fun waitForScreen(id: Int) = waitFor("screen ${app.resources.getResourceEntryName(id)}") { start.destination == id }

    fun openTab(tab: Int, destination: Int) {
        click(tab)
        waitForScreen(destination)
    }

    companion object {
        const val EMAIL = "admin@example.com"
        const val PASSWORD = "secret"
        const val HOME = "Casa"
        const val NHK_USER = "admin_1"

        /** The app's warnings printed on the test's output; Timber's trees are process-wide, so planted once. */
        private val WARNINGS = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority >= android.util.Log.WARN) System.err.println("[app] ${message.take(300)} ${t?.stackTraceToString()?.take(1500) ?: ""}")
            }
        }
    }
}

/** The first shown view that matches, in drawing order. */
fun AppStart.visibleView(view: View = activity.window.decorView, match: (View) -> Boolean): View {
    fun find(v: View): View? = when {
        !v.isShown -> null
        match(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(view) ?: error("no such view shown\n${describe()}")
}
