package com.ellelix.welcome.presentation.view.settings

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ellelix.welcome.AppSession
import com.ellelix.welcome.AppSession.Companion.EMAIL
import com.ellelix.welcome.AppSession.Companion.HOME
import com.ellelix.welcome.AppSession.Companion.PASSWORD
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.ellelix.welcome.await
import com.ellelix.welcome.presentation.entity.Home
import com.google.android.material.textfield.TextInputLayout
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.request.SendRedeemCodeRequest
import java.io.File
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Jobs 38-46 (account, settings, a new home, a home's data), each from the app's start with a logged-in administrator of a home with the CORE. */
@RunWith(AppTestRunner::class)
class SettingsJobsTest {

    private val start = AppStart()
    private val s = AppSession(start)

    @After
    fun close() = start.close()

    /** Job 38: the Settings tab shows the profile header (name, e-mail), the user's homes and "add home". */
    @Test
    fun job38SettingsOverview() {
        s.seedAdmin().logIn()

        s.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)

        s.waitFor("name, e-mail and home") { start.visibleTexts().containsAll(listOf("Ada Rossi", EMAIL, HOME)) }
        assertTrue(s.view<View>(R.id.itemSettingsMain).isShown)
    }

    /** Job 39: Settings, profile, user data: the new name and phone are saved on the cloud. */
    @Test
    fun job39EditPersonalDataSavesOnCloud() {
        s.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.settingsMainUserLayout)
        s.click(R.id.settingsProfileUserData, R.id.cardViewTitle)
        assertEquals(R.id.settingsUserDataFragment, start.destination)
        s.waitFor("user loaded") { s.view<TextView>(R.id.settingsUserDataNameInput).text.toString() == "Ada" }

        s.type(R.id.settingsUserDataNameInput, "Grace")
        s.type(R.id.settingsUserDataPhoneInput, "3331234567")
        s.click(R.id.actionBarRightIcon)

        s.waitFor("saved on the cloud") { s.cloud().user?.firstName == "Grace" }
        assertEquals("3331234567", s.cloud().user?.telephoneNumber)
    }

    /** Job 40: Settings, profile, password: the cloud takes the new password and a success toast shows. */
    @Test
    fun job40ChangePassword() {
        s.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.settingsMainUserLayout)
        s.click(R.id.settingsProfilePassword, R.id.cardViewTitle)
        assertEquals(R.id.settingsPasswordFragment, start.destination)

        s.type(R.id.settingsPasswordCurrentPasswordInput, PASSWORD)
        s.type(R.id.settingsPasswordNewPasswordInput, NEW_PASSWORD)
        s.type(R.id.settingsPasswordConfirmPasswordInput, NEW_PASSWORD)
        s.click(R.id.actionBarRightIcon)

        s.waitFor("success toast") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.change_password_success) }
        assertEquals(200, with(s) { CredentialsRepository(start.app).login(EMAIL, NEW_PASSWORD, false).await().code() })
    }

    /** Job 40, its rule: a wrong current password is refused on the field and nothing reaches the cloud. */
    @Test
    fun job40WrongCurrentPasswordIsRefused() {
        s.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.settingsMainUserLayout)
        s.click(R.id.settingsProfilePassword, R.id.cardViewTitle)

        s.type(R.id.settingsPasswordCurrentPasswordInput, "wrong")
        s.type(R.id.settingsPasswordNewPasswordInput, NEW_PASSWORD)
        s.type(R.id.settingsPasswordConfirmPasswordInput, NEW_PASSWORD)
        s.click(R.id.actionBarRightIcon)

        assertEquals(start.app.getString(R.string.password_error_wrong),
                s.view<TextInputLayout>(R.id.settingsPasswordCurrentPasswordLayout).error?.toString())
        assertEquals(200, with(s) { CredentialsRepository(start.app).login(EMAIL, PASSWORD, false).await().code() })
    }

    /** Job 41: Settings, profile: the header shows the user's name and e-mail; the picture, "gallery": the picture picked shows, round, in it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job41ProfilePictureFromTheGallery() {
        shadowOf(start.app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = ComponentName("com.example.gallery", "com.example.gallery.Pick")
        shadowOf(start.app.packageManager).apply {
            addActivityIfNotPresent(gallery)
            addIntentFilterForActivity(gallery, IntentFilter(Intent.ACTION_GET_CONTENT).apply {
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataType("image/*")
            })
        }
        s.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.settingsMainUserLayout)
        s.waitFor("name and e-mail in the header") {
            listOf(R.id.peopleProfileUserName, R.id.settingsProfileUserEmail).map { s.view<TextView>(it).text.toString() } == listOf("Ada Rossi", EMAIL)
        }
        val header = s.view<ImageView>(R.id.peopleProfileImage)
        s.click(header)
        s.waitFor("camera or gallery") { ShadowDialog.getLatestDialog()?.isShowing == true }
        s.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageChooserImageGallery))

        // The gallery answers with a picture of the phone
        val pick = shadowOf(start.activity).nextStartedActivityForResult
        val picture = File(start.app.filesDir, "beach.jpg")
        picture.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        val original = picture.readBytes()
        shadowOf(start.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        s.waitFor("picture in the header") { (header.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 60 && it.height == 60 } == true }
        // The user's own picture stays as it was
        assertArrayEquals(original, picture.readBytes())
    }

    /** Job 41, "camera": Android recreates the app's screen while the camera app is in front; the picture taken then
     * shows, round, in the header. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun job41ProfilePictureFromTheCameraAfterRecreation() {
        shadowOf(start.app).grantPermissions(Manifest.permission.CAMERA)
        val camera = ComponentName("com.example.camera", "com.example.camera.Capture")
        shadowOf(start.app.packageManager).apply {
            addActivityIfNotPresent(camera)
            addIntentFilterForActivity(camera, IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE).apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        s.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.settingsMainUserLayout)
        s.waitForScreen(R.id.settingsProfileFragment)
        s.click(s.view<ImageView>(R.id.peopleProfileImage))
        s.waitFor("camera or gallery") { ShadowDialog.getLatestDialog()?.isShowing == true }
        s.click(ShadowDialog.getLatestDialog().findViewById<View>(R.id.imageChooserImageCamera))
        val capture = shadowOf(start.activity).nextStartedActivityForResult

        // The activity is recreated meanwhile
        s.recreate()
        s.waitForScreen(R.id.settingsProfileFragment)
        // The camera writes its picture into the file it was given and answers
        val photo = start.app.cacheDir.listFiles()!!.single { it.name.startsWith("MNW_") }
        photo.outputStream().use { Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(start.activity).callOnActivityResult(capture.requestCode, Activity.RESULT_OK, null)
        s.idle()

        val header = s.view<ImageView>(R.id.peopleProfileImage)
        s.waitFor("picture in the header") { (header.drawable as? BitmapDrawable)?.bitmap?.let { it.width == 60 && it.height == 60 } == true }
    }

    /** Job 42: Settings, profile, delete account: after the password and the confirmation the account is gone. */
    @Test
    fun job42DeleteAccount() {
        s.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.settingsMainUserLayout)
        s.click(R.id.settingsProfileDeleteAccount, R.id.cardViewTitle)
        assertEquals(R.id.deleteAccountFragment, start.destination)

        s.type(R.id.deleteAccountPasswordInput, PASSWORD)
        s.click(R.id.deleteAccountTabBar)
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        s.waitFor("login choice") { start.destination == R.id.loginFragment }
        assertEquals(401, with(s) { CredentialsRepository(start.app).login(EMAIL, PASSWORD, false).await().code() })
    }

    /** Job 42, its rule: a wrong password is refused on the field and the account stays. */
    @Test
    fun job42WrongPasswordKeepsTheAccount() {
        s.seedAdmin().logIn().openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.settingsMainUserLayout)
        s.click(R.id.settingsProfileDeleteAccount, R.id.cardViewTitle)

        s.type(R.id.deleteAccountPasswordInput, "wrong")
        s.click(R.id.deleteAccountTabBar)

        assertEquals(start.app.getString(R.string.password_error_wrong), s.view<TextInputLayout>(R.id.deleteAccountPasswordLayout).error?.toString())
        assertEquals(200, CredentialsRepository(start.app).login(EMAIL, PASSWORD, false).await().code())
    }

    /** Job 44: with a home chosen on the dashboard, Settings, "add home", new home, its name and icon: the cloud holds the home and Home opens on it. */
    @Test
    fun job44CreateHome() {
        s.seedAdmin().logIn()
        s.click(R.id.actionBar)
        s.click(s.view<RecyclerView>(R.id.controlHomeList).getChildAt(0))
        toNewHomeData()
        s.type(R.id.settingsHomeNameInput, "Mare")
        pickIcon(Home.Icon.VILLA)

        s.click(R.id.actionBarRightIcon)

        s.waitForScreen(R.id.homeFragment)
        s.waitFor("the new home on the dashboard") { s.view<TextView>(R.id.actionBarTitle).text.toString() == "Mare" }
        assertEquals(Home.Icon.VILLA.name, s.cloud().homes!!.single { it.homeName == "Mare" }.iconId)
    }

    /** Job 44, its rule: a name the user already has is refused and no home is created. */
    @Test
    fun job44DuplicateHomeNameIsRefused() {
        s.seedAdmin().logIn()
        toNewHomeData()

        s.type(R.id.settingsHomeNameInput, HOME)
        s.click(R.id.actionBarRightIcon)

        s.waitFor("warning") { start.app.getString(R.string.home_name_already_present) in dialogTexts() }
        assertEquals(R.id.settingsHomeDataFragment, start.destination)
        assertEquals(listOf(HOME), s.cloud().homes!!.map { it.homeName })
    }

    /** Job 44, its rule: a new home with no name is refused with its warning and none is created. */
    @Test
    fun job44EmptyHomeNameIsRefused() {
        s.seedAdmin().logIn()
        toNewHomeData()

        s.click(R.id.actionBarRightIcon)

        s.waitFor("warning") { start.app.getString(R.string.empty_home_name) in dialogTexts() }
        assertEquals(listOf(HOME), s.cloud().homes!!.map { it.homeName })
    }

    /** Job 45: a new user, invited by e-mail, registers the phone at login, types the mailed code and lands on the shared home. */
    @Test
    fun job45InvitationCodeJoinsTheHome() {
        s.seedAdmin()
        s.api.sendHomeInvitationCode(SendRedeemCodeRequest("", GUEST, s.homeId, "USER", userRoleHome = "USER")).await()
        val code = start.cloud.outbox.single { it.first == GUEST }.second.substringAfterLast(' ')
        s.seedAccount(GUEST)
        s.launch().logInTyped(GUEST, AppSession.PASSWORD)
        s.waitForScreen(R.id.selectSmartDeviceFragment)
        s.click(R.id.configureNewDeviceButton)
        s.waitForScreen(R.id.settingsHomeAddFragment)
        s.click(R.id.inviteCodeMode)
        s.click(R.id.settingsHomeAddNavigator, R.id.navigationAhead)
        s.waitForScreen(R.id.invitationCodeFragment)

        s.type(R.id.invitationCodeInput, code)
        s.click(R.id.settingsInvitationCodeNavigator, R.id.navigationAhead)

        s.waitForScreen(R.id.invitationCodeSuccessFragment)
        s.click(R.id.settingsInvitationCodeSuccessNavigator, R.id.navigationAhead)
        s.waitForScreen(R.id.homeFragment)
        s.waitFor("the shared home on the dashboard") { s.view<TextView>(R.id.actionBarTitle).text.toString() == HOME }
        assertEquals(listOf(HOME), s.cloud().homes!!.map { it.homeName })
    }

    /** Job 45, its error path: a wrong code joins nothing and the user stays on the code page. */
    @Test
    fun job45WrongInvitationCodeJoinsNothing() {
        s.seedAdmin().logIn()
        s.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.itemSettingsMain)
        s.click(R.id.inviteCodeMode)
        s.click(R.id.settingsHomeAddNavigator, R.id.navigationAhead)

        s.type(R.id.invitationCodeInput, "WRONG1234")
        assertFalse(s.view<View>(R.id.settingsInvitationCodeNavigator).findViewById<View>(R.id.navigationAhead).isEnabled)
        s.type(R.id.invitationCodeInput, "WRONG123")
        s.click(R.id.settingsInvitationCodeNavigator, R.id.navigationAhead)

        s.waitFor("warning") { start.app.getString(R.string.invitation_code_error_message) in dialogTexts() }
        assertEquals(R.id.invitationCodeFragment, start.destination)
        assertEquals(listOf(HOME), s.cloud().homes!!.map { it.homeName })
    }

    /** Job 46: Settings, the home, its details: a new name and icon saved on the cloud, with the success message. */
    @Test
    fun job46EditHomeData() {
        s.seedAdmin().logIn()
        s.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.clickText(HOME)
        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        s.click(R.id.settingsHomeSummaryHomeDetails)
        s.waitForScreen(R.id.settingsHomeDataFragment)
        s.waitFor("home loaded") { s.view<TextView>(R.id.settingsHomeNameInput).text.toString() == HOME }

        pickIcon(Home.Icon.COTTAGE)
        s.type(R.id.settingsHomeNameInput, "Lago")
        s.click(R.id.actionBarRightIcon)

        s.waitFor("saved") { ShadowToast.getTextOfLatestToast() == start.app.getString(R.string.core_update_firmware_success_message) }
        val home = s.cloud().homes!!.single()
        assertEquals("Lago" to Home.Icon.COTTAGE.name, home.homeName to home.iconId)
    }

    /** Settings, homes, "add a home", "continue": the new home's data screen. */
    private fun toNewHomeData() {
        s.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.click(R.id.itemSettingsMain)
        s.click(R.id.addHomeMode)
        s.click(R.id.settingsHomeAddNavigator, R.id.navigationAhead)
        s.waitForScreen(R.id.settingsHomeDataFragment)
    }

    /** On the home data screen: the icon tapped, the icon screen's [icon] chosen, back on the data screen. */
    private fun pickIcon(icon: Home.Icon) {
        s.click(R.id.settingsHomeImageContainer)
        s.waitForScreen(R.id.settingsHomeIconFragment)
        val list = s.view<RecyclerView>(R.id.iconList)
        s.waitFor("icons") { list.childCount > 0 }
        val row = (0 until list.childCount).map(list::getChildAt).single { list.getChildAdapterPosition(it) == Home.Icon.values().filter { i -> i != Home.Icon.PLACEHOLDER }.sortedBy { i -> i.name }.indexOf(icon) }
        s.click(row)
        s.waitForScreen(R.id.settingsHomeDataFragment)
    }

    /** The texts of the dialog shown (the app's warnings). */
    private fun dialogTexts(): List<String> =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { start.visibleTexts(it.window!!.decorView) }.orEmpty()

    private companion object {
        const val NEW_PASSWORD = "Secret99"
        const val GUEST = "guest@example.com"
    }

    /** Job 46: on the home's details, "done" on the address search before any suggestion, then an address typed: its
     * suggestion is listed. */
    @Test
    fun job46AddressSuggestionListedAfterDone() {
        val address = "Via Roma 1, 31100 Treviso"
        s.seedAdmin().logIn()
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(Address(Locale.ITALY).apply { setAddressLine(0, address); countryCode = "IT" }))
        s.openTab(R.id.homeTabBarSettings, R.id.settingsMainFragment)
        s.clickText(HOME)
        s.waitForScreen(R.id.settingsHomeSummaryFragment)
        s.click(R.id.settingsHomeSummaryHomeDetails)
        s.waitForScreen(R.id.settingsHomeDataFragment)

        s.view<EditText>(R.id.homeLocationAddressInput).onEditorAction(EditorInfo.IME_ACTION_DONE)
        s.type(R.id.homeLocationAddressInput, "Via Roma")

        s.waitFor("suggestion listed") { address in start.visibleTexts() }
    }

    /** Job 44: a new home's address picked from the search, its street with an uppercase word before the province:
     * the province field gets the province. */
    @Test
    fun job44PickedAddressFillsTheProvince() {
        val address = "Via IV Novembre 1, 00187 Roma RM"
        s.seedAdmin().logIn()
        shadowOf(GlobalContext.get().get<Geocoder>()).setFromLocation(listOf(Address(Locale.ITALY).apply {
            setAddressLine(0, address); locality = "Roma"; countryCode = "IT" }))
        toNewHomeData()

        s.type(R.id.homeLocationAddressInput, "Via IV Novembre")
        s.waitFor("suggestion listed") { address in start.visibleTexts() }
        s.clickText(address)

        s.waitFor("province filled") { s.view<TextView>(R.id.settingsHomeProvinceInput).text.isNotEmpty() }
        assertEquals("RM", s.view<TextView>(R.id.settingsHomeProvinceInput).text.toString())
    }
}
