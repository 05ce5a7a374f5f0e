package com.ellelix.welcome.presentation.view.settings

import com.ellelix.welcome.await
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppNavigationDirections
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.MyNiceApplication
import org.koin.core.context.GlobalContext
import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.element.Data
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import com.quaronia.sdk.web.api.request.CreateUserRequest
import org.robolectric.Shadows.shadowOf

/**
 * A user signed up on the cloud stand-in with one home, as the app's sign-up and home creation leave them, logged
 * in through the app's login repositories (token, homes, user) and taken to Home as the login screen does; then the
 * Settings tab opened.
 */
class SettingsSession(val start: AppStart) {

    val app get() = start.app

    /** Account (and home) on the cloud, then the app started and logged in. */
    fun loginWithHome(homeName: String? = HOME): SettingsSession {
        account(EMAIL, "Ada")
        homeName?.let { createHome(api(), it) }
        start.launch()
        start.passSplash()
        waitFor("login screen") { start.destination == R.id.loginFragment || start.destination == R.id.inAppLoginFragment }
        // The app's login steps after the token (InAppLoginViewModel.loginButtonClick), through its repositories: the
        // in-app login screen itself ends in "something went wrong" under Robolectric, cause not found yet
        val koin = GlobalContext.get()
        MyNiceApplication.loggedUsername = EMAIL
        koin.get<HomeRepository>().getAllHomesFromCloud(EMAIL).toSingle().await()
        koin.get<UserRepository>().getUser(EMAIL).toSingle().await()
        start.activity.navigate(AppNavigationDirections.actionGlobalHomeNavigation().apply { username = EMAIL; isFromLogin = true })
        waitFor("Home") { start.destination == R.id.homeFragment }
        return this
    }

    /** Bottom tab "Settings". */
    fun openSettings() {
        click(R.id.homeTabBarSettings)
        waitFor("settings") { start.destination == R.id.settingsMainFragment }
    }

    fun api(email: String = EMAIL): NhkApiService = NhkApiService.oauth(email, app)

    /** An account signed up and logged in (not remembered) on this phone, as the sign-up and login screens leave it. */
    fun account(email: String, name: String): NhkApiService {
        NhkApiService.basic(app).createUser(CreateUserRequest(null, email, name, null, PASSWORD, PASSWORD, "Rossi",
                true, true, true, true, null, email)).await()
        val credentials = CredentialsRepository(app)
        credentials.login(email, PASSWORD, false).await()
        waitFor("credentials stored") { credentials.getCredentials(email) != null }
        return api(email)
    }

    fun createHome(api: NhkApiService, name: String): Int =
        api.createHome(CreateHomeRequest("Milano", "Italia", "IT", name, null, "1", "20100", "MI", "Via Roma")).await().body()!!.home.id!!

    /** What the cloud holds for the user now (macro data). */
    fun cloud(): Data = api().userMacroData.await().body()!!.data!!

    val fragment: Fragment
        get() = start.activity.supportFragmentManager.findFragmentById(R.id.mainActivityContent)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int): T = fragment.requireView().findViewById<T>(id) ?: error("no view ${app.resources.getResourceEntryName(id)}")

    fun click(id: Int) {
        view<View>(id).performClick()
        idle()
    }

    /** Clicks [child] inside the included layout [include] (e.g. a card's title). */
    fun click(include: Int, child: Int) {
        view<View>(include).findViewById<View>(child).performClick()
        idle()
    }

    fun type(id: Int, text: String) {
        view<android.widget.EditText>(id).setText(text)
        idle()
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for work of other threads, running the main looper meanwhile, a frame (16 ms of its clock) at a time: layout passes and posted delays run. */
    fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        idle()
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "$what: timed out on ${start.destination?.let(app.resources::getResourceEntryName)}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16))
        }
    }


    companion object {
        const val EMAIL = "user@example.com"
        const val PASSWORD = "secret"
        const val HOME = "Casa"
    }
}
