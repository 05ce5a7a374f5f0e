package com.ellelix.welcome.presentation.view.rules

import com.ellelix.welcome.await
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.request.AddNewAccessoryRequest
import com.quaronia.sdk.web.api.request.AddNewSmartDeviceRequest
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import com.quaronia.sdk.web.api.request.CreateUserRequest
import com.quaronia.sdk.web.api.request.UpdateCoreTablesVersionRequest
import java.security.SecureRandom
import org.robolectric.Shadows.shadowOf
import timber.log.Timber
import stubs.device.NhkDeviceStandIn

/**
 * An administrator with a home holding the CORE stand-in, put on the cloud stand-in through the cloud calls the
 * app makes (sign-up, home, smart device, CORE accessory with the app's accessory user, table versions), and the
 * same user paired on the CORE; then logged in through the login screens as a user would.
 */
class LoggedInAdmin(val start: AppStart) {

    lateinit var api: NhkApiService
    var homeId = 0
    val coreMac = AppStart.CORE_MAC

    fun seed(): LoggedInAdmin {
        val app = start.app
        NhkApiService.basic(app).createUser(CreateUserRequest(null, EMAIL, "Ada", null, PASSWORD, PASSWORD, "Rossi",
            true, true, true, true, null, EMAIL)).await()
        val credentials = CredentialsRepository(app)
        credentials.login(EMAIL, PASSWORD, false).await()
        waitFor("credentials stored") { credentials.getCredentials(EMAIL)?.accessToken != null }
        api = NhkApiService.oauth(EMAIL, app)
        homeId = api.createHome(CreateHomeRequest(null, null, null, HOME, null, null, null, null, null)).await().body()!!.home.id!!.toInt()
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

    /** Login choice → in-app login, e-mail and password typed, login tapped; waits for the home dashboard's tab bar. */
    fun logIn(): LoggedInAdmin {
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (priority >= android.util.Log.WARN) System.err.println("[app] ${message.take(300)} ${t?.stackTraceToString()?.take(1500) ?: ""}")
            }
        })
        start.launch()
        start.passSplash()
        click(start.visibleView { it is TextView && it.text == start.app.getString(R.string.login_choose_in_app_button) })
        view<EditText>(R.id.inAppLoginEmailInput).setText(EMAIL)
        view<EditText>(R.id.inAppLoginPasswordInput).setText(PASSWORD)
        click(view(R.id.inAppLoginButton))
        waitFor("home dashboard") { start.activity.findViewById<View>(R.id.homeTabBarRules)?.isShown == true }
        return this
    }

    fun openTab(tab: Int, destination: Int) {
        click(view(tab))
        waitFor("tab $tab") { start.destination == destination }
        idle()
    }

    fun <T : View> view(id: Int): T = start.activity.findViewById<T>(id) ?: error("no view ${start.app.resources.getResourceEntryName(id)}")

    fun click(v: View) {
        check(v.performClick()) { "not clickable: $v" }
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work of other threads, running the main looper meanwhile. */
    fun waitFor(what: String, seconds: Int = 20, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + seconds * 1000L
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "$what: timed out\n${runCatching { start.describe() }.getOrDefault("")}" }
            Thread.sleep(20)
            // The main looper's clock moves with the wall clock, for the app's delayed posts
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }


    companion object {
        const val EMAIL = "admin@example.com"
        const val PASSWORD = "secret"
        const val HOME = "Casa"
        const val NHK_USER = "admin_1"
    }
}

/** The first shown view that matches, in drawing order. */
fun AppStart.visibleView(view: View = activity.window.decorView, match: (View) -> Boolean): View {
    fun find(v: View): View? = when {
        !v.isShown -> null
        match(v) -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else -> null
    }
    return find(view) ?: error("no such view shown\n${describe()}")
}
