package com.ellelix.welcome.presentation.view.access

import com.ellelix.welcome.await
import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.webkit.WebView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.buildCrashSharedPreferences
import com.ellelix.welcome.data.utils.getMySharedPreferences
import com.ellelix.welcome.data.utils.isAppCrashed
import com.google.android.material.textfield.TextInputLayout
import com.quaronia.sdk.web.api.NhkApiService
import android.app.AlertDialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.utils.MyNiceNhkUtils
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.request.AddNewSmartDeviceRequest
import com.quaronia.sdk.web.api.request.CreateHomeRequest
import org.junit.After
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowAlertDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.ellelix.welcome.presentation.view.control.seedCoreAutomation
import com.ellelix.welcome.presentation.view.control.tile
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Jobs 2-9 of the access area, driven from the app's start as a user does, then the error paths they rest on. */
@RunWith(AppTestRunner::class)
class AccessJobsTest {

    private val start = AppStart()
    private val steps = AppSession(start)
    private val app get() = start.app

    @After
    fun close() = start.close()

    private fun open() {
        steps.launch()
    }

    /** Job 5: sign-up form, profile, permission and completed pages; the cloud then holds the account, and the app is back at login choice. */
    @Test
    fun signUpCreatesTheAccountAndReturnsToLoginChoice() {
        toProfilePage()

        steps.click(R.id.navigationAhead)

        steps.waitForScreen(R.id.signInPermissionFragment)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        steps.click(R.id.navigationAhead)
        steps.waitForScreen(R.id.signInCompletedFragment)
        steps.click(R.id.navigationAhead)
        steps.waitForScreen(R.id.loginFragment)
        with(steps) { assertEquals(200, NhkApiService.basic(app).logIn(EMAIL, PASSWORD).await().code()) }
    }

    /** Job 5: the birth date picked on the profile page (20 May 1990) reaches the cloud with its own month. */
    @Test
    fun signUpSendsThePickedBirthDate() {
        toProfilePage()
        steps.click(R.id.signInCompleteProfileBirthDateInput)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, Calendar.MAY, 20) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        steps.idle()

        steps.click(R.id.navigationAhead)

        steps.waitForScreen(R.id.signInPermissionFragment)
        val credentials = CredentialsRepository(app)
        credentials.login(EMAIL, PASSWORD, false).await()
        steps.waitFor("credentials stored") { credentials.getCredentials(EMAIL)?.accessToken != null }
        val birthDate = NhkApiService.oauth(EMAIL, app).userMacroData.await().body()!!.data!!.user!!.birthDate
        assertTrue("$birthDate", birthDate!!.startsWith("1990-5-20T"))
    }

    /** Job 6: the sign-up form's privacy link opens the policy page in the WebView under the privacy title. */
    @Test
    fun privacyLinkOpensThePolicyInTheWebView() {
        open()
        steps.click(R.id.inAppLoginSignInButton)
        steps.waitForScreen(R.id.signInFragment)

        steps.click(R.id.signInEmailPasswordPrivacy1Text)

        steps.waitForScreen(R.id.webViewFragment4)
        assertEquals(app.getString(R.string.privacy_link_1_url), shadowOf(steps.view<WebView>(R.id.webView)).lastLoadedUrl)
        assertTrue(start.describe(), app.getString(R.string.privacy_label) in start.visibleTexts())
    }

    /** Job 7: "forgot password" with the account's e-mail leads to the confirmation page, and the cloud mails a new password (again on "resend"). */
    @Test
    fun forgottenPasswordIsMailed() {
        steps.seedAccount(EMAIL, PASSWORD)
        open()
        steps.click(R.id.loginChooseInAppButton)
        steps.waitForScreen(R.id.inAppLoginFragment)
        steps.click(R.id.inAppLoginForgotPassword)
        steps.waitForScreen(R.id.forgotPasswordEmailFragment)
        steps.type(R.id.forgotPasswordEmailCloseEmailInput, EMAIL)

        steps.click(R.id.actionBarRightIcon)

        steps.waitForScreen(R.id.forgotPasswordResendFragment)
        assertEquals(listOf(EMAIL), start.cloud.outbox.map { it.first })
        steps.click(R.id.forgotPasswordResendButton)
        steps.waitFor("second mail") { start.cloud.outbox.size == 2 }
        steps.waitFor("resent toast") { ShadowToast.getTextOfLatestToast() == app.getString(R.string.forgot_password_resent) }
    }

    /** Job 8: after a recorded crash the app opens on the crash-report page once; "exit" goes back to login choice. */
    @Test
    fun crashReportPageFollowsARecordedCrash() {
        buildCrashSharedPreferences(app, IllegalStateException("crash before this start"))

        open()

        steps.waitForScreen(R.id.sendCrashLogsFragment)
        assertFalse(getMySharedPreferences(app).isAppCrashed())
        steps.click(R.id.sendCrashExitButton)
        steps.waitForScreen(R.id.loginFragment)
    }

    /** Login errors: a wrong password and an unknown account each get their own message, and the user stays on the login page. */
    @Test
    fun loginErrorsAreShownOnTheEmailField() {
        steps.seedAccount(EMAIL, PASSWORD)
        open()

        steps.logInTyped(EMAIL, "Wrong123")
        val emailLayout = steps.view<TextInputLayout>(R.id.inAppLoginEmailLayout)
        steps.waitFor("wrong password message") { emailLayout.error != null }
        assertTrue("${emailLayout.error}", emailLayout.error!!.startsWith(app.getString(R.string.in_app_login_view_model_wrong_email_or_password)))

        steps.type(R.id.inAppLoginEmailInput, "nobody@example.com")
        steps.type(R.id.inAppLoginPasswordInput, PASSWORD)
        steps.click(R.id.inAppLoginButton)
        steps.waitFor("unknown account message") { emailLayout.error != null }
        assertTrue("${emailLayout.error}",
                emailLayout.error!!.startsWith(app.getString(R.string.in_app_login_view_model_account_not_registered_or_not_allowed)))
        assertEquals(R.id.inAppLoginFragment, start.destination)
    }

    /** Sign-up of an e-mail already registered: the "already registered" warning, and no step forward. */
    @Test
    fun signUpOfARegisteredEmailIsRefused() {
        steps.seedAccount(EMAIL, PASSWORD)
        toProfilePage("Bianchi")

        steps.click(R.id.navigationAhead)

        steps.waitFor("warning dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(app.getString(R.string.email_error_already_registered) in start.visibleTexts(dialog.window!!.decorView))
        assertEquals(R.id.completeProfileFragment, start.destination)
    }

    /** Job 2: e-mail and password typed on the in-app login; the account's data synced, the dashboard opens on its home with its phone as the session's. */
    @Test
    fun logInOpensTheDashboardOnTheHome() {
        steps.seedAdmin().logIn()

        assertTrue(start.describe(), AppSession.HOME in start.visibleTexts())
        assertEquals(steps.cloud().smartDevices!!.single().smartDeviceId.toString(), sessionId())
    }

    /** Job 2: on a loaded phone the rooms synced at login are stored late (here 2 s each); the automations synced after
     * them still find their room, and the dashboard opens with the automation's tile. */
    @Test
    fun logInWithRoomsStoredLateOpensTheDashboard() {
        steps.seedAdmin().seedCoreAutomation("Cancello")
        RxJavaPlugins.setOnCompletableAssembly { write ->
            if (Throwable().stackTrace.any { it.className.endsWith(".EnvironmentDao_Impl") && it.methodName == "insert" } &&
                    write.javaClass.simpleName == "CompletableFromCallable") write.delaySubscription(2, TimeUnit.SECONDS) else write
        }
        try {
            steps.logIn()
        } finally {
            RxJavaPlugins.setOnCompletableAssembly(null)
        }

        steps.waitFor("automation tile") { runCatching { steps.tile("Cancello") }.isSuccess }
    }

    /** Job 3: with a second phone on the account, login asks which phone this is; the paired one is chosen and the dashboard opens. */
    @Test
    fun choosingThePairedPhoneOpensTheDashboard() {
        steps.seedAdmin()
        addPhone()
        steps.launch().logInTyped(AppSession.EMAIL, AppSession.PASSWORD)
        steps.waitForScreen(R.id.selectSmartDeviceFragment)

        steps.click(phoneRow(paired = true).findViewById<View>(R.id.smartDeviceName))

        steps.waitFor("dashboard") { start.destination == R.id.homeFragment }
        val paired = steps.cloud().smartDevices!!.first { it.accessoryCredentials.orEmpty().isNotEmpty() }
        assertEquals(paired.smartDeviceId.toString(), sessionId())
    }

    /** Job 3: an account with no phone registers this one ("configure new device") and goes on to the dashboard. */
    @Test
    fun firstLoginRegistersThisPhone() {
        steps.seedAccount()
        steps.api.createHome(CreateHomeRequest("Milano", "Italia", "IT", AppSession.HOME, null, "1", "20100", "MI", "Via Roma")).await()
        steps.launch().logInTyped(AppSession.EMAIL, AppSession.PASSWORD)
        steps.waitForScreen(R.id.selectSmartDeviceFragment)

        steps.click(R.id.configureNewDeviceButton)

        steps.waitFor("dashboard") { start.destination == R.id.homeFragment }
        assertEquals(steps.cloud().smartDevices!!.single().smartDeviceId.toString(), sessionId())
    }

    /** Job 3, its rule: a phone with no credentials for the home's devices can't be the session's; the warning shows and the list stays. */
    @Test
    fun phoneWithoutCredentialsIsRefused() {
        steps.seedAdmin()
        addPhone()
        steps.launch().logInTyped(AppSession.EMAIL, AppSession.PASSWORD)
        steps.waitForScreen(R.id.selectSmartDeviceFragment)

        steps.click(phoneRow(paired = false).findViewById<View>(R.id.smartDeviceName))

        steps.waitFor("warning") { app.getString(R.string.smart_device_access_not_allowed_error) in start.visibleTexts(dialogView()) }
        assertEquals(R.id.selectSmartDeviceFragment, start.destination)
    }

    /** Job 4: the unpaired phone's delete icon removes it from the list and from the cloud. */
    @Test
    fun unpairedPhoneIsRemoved() {
        steps.seedAdmin()
        addPhone()
        steps.launch().logInTyped(AppSession.EMAIL, AppSession.PASSWORD)
        steps.waitForScreen(R.id.selectSmartDeviceFragment)

        steps.click(phoneRow(paired = false).findViewById<View>(R.id.deleteSmartDeviceIcon))

        steps.waitFor("row removed") { steps.view<RecyclerView>(R.id.recycler_view).childCount == 1 }
        assertEquals(1, steps.cloud().smartDevices!!.size)
    }

    /** Job 9: Settings, profile, logout, confirmed: back at login choice with the stored credentials and local data wiped. */
    @Test
    fun logOutWipesTheSession() {
        steps.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        steps.click(R.id.settingsMainUserLayout)
        steps.click(R.id.settingsProfileLogout, R.id.cardViewTitle)

        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        steps.waitForScreen(R.id.loginFragment)
        assertNull(CredentialsRepository(app).getLastCredentials())
        assertTrue(GlobalContext.get().get<HomeRepository>().getAllUserHomesFromDAO(AppSession.EMAIL).isEmpty())
    }

    /** Job 5, the location permission refused: the permission page, back in front as the system's request closes, asks
     * no more; "continue" asks again, and once it is granted the completed page opens. */
    @Test
    fun signUpPermissionRefusedIsNotAskedAgain() {
        toProfilePage()
        steps.click(R.id.navigationAhead)
        steps.waitForScreen(R.id.signInPermissionFragment)
        val asked = shadowOf(start.activity).lastRequestedPermission
        assertTrue(Manifest.permission.ACCESS_FINE_LOCATION in asked.requestedPermissions)
        // The system's request is an activity of its own: the app's pauses while it shows and resumes when it closes
        start.pauseAndResume()
        steps.idle()

        assertSame(asked, shadowOf(start.activity).lastRequestedPermission)
        assertEquals(R.id.signInPermissionFragment, start.destination)
        steps.click(R.id.navigationAhead)
        assertNotSame(asked, shadowOf(start.activity).lastRequestedPermission)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        start.pauseAndResume()
        steps.waitForScreen(R.id.signInCompletedFragment)
    }

    /** Another phone of the account, registered on the cloud but paired with nothing. */
    private fun addPhone() {
        steps.api.addNewSmartDeviceForUser(AddNewSmartDeviceRequest(MyNiceNhkUtils.generateAccessoryUserControllerId())).await()
    }

    /** The row of the phone list for the paired phone, or for the other one (shown with its warning). */
    private fun phoneRow(paired: Boolean): View {
        val list = steps.view<RecyclerView>(R.id.recycler_view)
        steps.waitFor("phone list") { list.childCount == 2 }
        return (0 until list.childCount).map(list::getChildAt).single { it.findViewById<View>(R.id.smartDeviceErrorTitle).isShown != paired }
    }

    private fun sessionId() = GlobalContext.get().get<UserRepository>().getUserFromDB(AppSession.EMAIL).sessionID

    private fun dialogView() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: start.activity.window.decorView

    /** The app opened, the sign-up form filled for [EMAIL], "continue": the profile page, with Ada [surname] typed. */
    private fun toProfilePage(surname: String = "Rossi") {
        open()
        steps.click(R.id.inAppLoginSignInButton)
        steps.waitForScreen(R.id.signInFragment)
        fillSignUpForm(EMAIL)
        steps.click(R.id.navigationAhead)
        steps.waitForScreen(R.id.completeProfileFragment)
        steps.type(R.id.signInCompleteProfileNameInput, "Ada")
        steps.type(R.id.signInCompleteProfileSurnameInput, surname)
    }

    private fun fillSignUpForm(email: String) {
        steps.type(R.id.signInEmailPasswordEmailInput, email)
        steps.type(R.id.signInEmailPasswordPasswordInput, PASSWORD)
        steps.type(R.id.signInEmailPasswordConfirmPasswordInput, PASSWORD)
        steps.click(R.id.signInEmailPasswordPrivacy1)
        steps.click(R.id.signInEmailPasswordPrivacy2)
    }

    private companion object {
        const val EMAIL = "ada@example.com"
        const val PASSWORD = "Secret12"
    }
}
