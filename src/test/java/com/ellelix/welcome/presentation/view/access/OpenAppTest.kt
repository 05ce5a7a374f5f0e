/*
 * Checks under Robolectric which screen the app shows at start: the splash until just before its
 * delay ends, then the login choice, or in-app login once credentials are stored with remember
 * set. Each test launches through its own AppStart, closed after every test; the second test must
 * finish storing credentials before launch so the start decision can see them.
 */
package com.ellelix.welcome.presentation.view.access

import com.ellelix.welcome.await
import android.os.Looper
import com.ellelix.welcome.AppStart
import com.ellelix.welcome.AppTestRunner
import com.ellelix.welcome.R
import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.quaronia.sdk.web.api.request.CreateUserRequest
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Job 1: the app opens on the splash and, 2 s later, shows the login choice (or in-app login for remembered credentials). */
@RunWith(AppTestRunner::class)
class OpenAppTest {

    private val start = AppStart()

    @After
    fun close() = start.close()

    @Test
    fun splashThenLoginChoiceWithItsButtons() {
        start.launch()
        // 1.9 s is just short of the splash delay, so the splash must still be the destination
        // here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1_900))
        assertEquals(R.id.splashFragment, start.destination)

        start.passSplash()

        assertEquals(R.id.loginFragment, start.destination)
        val texts = start.visibleTexts()
        val app = start.app
        // Expected texts are compared in on-screen order; the version line is filtered out and
        // only checked by its prefix below.
        assertEquals(listOf(R.string.login_choose_title, R.string.login_choose_in_app_button, R.string.login_choose_facebook_button,
                R.string.login_choose_google_button, R.string.login_choose_no_account, R.string.sign_in).map(app::getString),
                texts.filterNot { it.startsWith(app.getString(R.string.app_version)) })
        assertTrue("$texts", texts.any { it.startsWith(app.getString(R.string.app_version)) })
    }

    @Test
    fun rememberedCredentialsGoStraightToInAppLogin() {
        // The user is created first so that the login below has an account to match.
        NhkApiService.basic(start.app).createUser(CreateUserRequest(null, EMAIL, "Ada", null, PASSWORD, PASSWORD, "Rossi",
                true, true, true, true, null, EMAIL)).await()
        val credentials = CredentialsRepository(start.app)
        credentials.login(EMAIL, PASSWORD, true).await()
        // The repository stores the row in the background
        val deadline = System.currentTimeMillis() + 10_000
        // Polls every 20 ms for up to 10 s; check throws with "credentials not stored" once the
        // deadline passes.
        while (credentials.getLastCredentials()?.remember != true) {
            check(System.currentTimeMillis() < deadline) { "credentials not stored" }
            Thread.sleep(20)
        }

        start.launch()
        start.passSplash()

        assertEquals(R.id.inAppLoginFragment, start.destination)
    }


    private companion object {
        const val EMAIL = "user@example.com"
        const val PASSWORD = "secret"
    }
}
