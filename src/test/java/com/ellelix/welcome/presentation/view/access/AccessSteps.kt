package com.ellelix.welcome.presentation.view.access

import com.ellelix.welcome.await
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.R
import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.CreateUserRequest
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * What the access-job tests share: an account put in the cloud stand-in through the app's own REST client, and a
 * user's moves on the screen shown.
 */
internal class AccessSteps(private val start: AppStart) {

    private val app get() = start.app

    /** The fragment shown by the main nav host. */
    val screen: Fragment
        get() = start.activity.supportFragmentManager.findFragmentById(R.id.mainActivityContent)!!
            .childFragmentManager.primaryNavigationFragment!!

    fun <T : View> view(id: Int, parent: View = screen.requireView()): T =
        parent.findViewById<T>(id) ?: error("no ${app.resources.getResourceEntryName(id)} on this screen")

    fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        idle()
    }

    fun click(view: View) {
        check(view.isShown && view.isEnabled) { "${app.resources.getResourceEntryName(view.id)} can't be tapped" }
        view.performClick()
        idle()
    }

    fun click(id: Int) = click(view<View>(id))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Waits for background work, with the main looper's clock running as the time passes (delays, frames). */
    fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "$what: timed out on ${runCatching { start.describe() }.getOrNull()}" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        idle()
    }

    fun waitForScreen(id: Int) = waitUntil("screen ${app.resources.getResourceEntryName(id)}") { start.destination == id }

    /** From the login choice: in-app login with these credentials. */
    fun logIn(email: String, password: String) {
        click(R.id.loginChooseInAppButton)
        waitForScreen(R.id.inAppLoginFragment)
        type(R.id.inAppLoginEmailInput, email)
        type(R.id.inAppLoginPasswordInput, password)
        click(R.id.inAppLoginButton)
    }

    /** An account of the cloud. */
    fun seedAccount(email: String, password: String) {
        NhkApiService.basic(app).createUser(CreateUserRequest(null, email, "Ada", null, password, password, "Rossi",
                true, true, true, true, null, email)).await()
    }

}
