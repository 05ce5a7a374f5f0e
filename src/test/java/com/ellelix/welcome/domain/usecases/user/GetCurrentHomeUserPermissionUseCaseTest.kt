/*
 * Drives GetCurrentHomeUserPermissionUseCase against dynamic-proxy repositories. The user lookup
 * answers with the user whose cloudID is 7, and the home lookup for cloud ID 42 answers with a
 * chosen Home or null. The use case is read two ways: execute followed by draining the main looper
 * leaves a Result in observe(), while invoking it directly returns the role string.
 */
package com.ellelix.welcome.domain.usecases.user

import android.app.Application
import android.os.Looper
import com.ellelix.welcome.domain.Result
import com.ellelix.welcome.domain.models.UserHome
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.User
import com.ellelix.welcome.presentation.entity.settings.Role
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The role the screens read before they let a user act on a home (a standard or disabled user is
 * refused with ActionNotAllowedException), as GetCurrentHomeUserPermissionUseCase finds it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetCurrentHomeUserPermissionUseCaseTest {

    /**
     * cloudID 7 is what matches this user to the second UserHome entry of the home below.
     */
    private val user = User(
        username = "mario", name = "Mario", surname = "Rossi", cloudID = 7L,
        email = "mario@example.com", timestamp = null, userRoleHome = null
    )
    /**
     * Home 42 lists user 3 as administrator and user 7 as standard user, so the role expected for
     * this user is STANDARD_USER.
     */
    private val home = Home(
        "Casa", Home.Icon.PLACEHOLDER, cloudID = "42",
        users = mutableListOf(UserHome(3L, Role.RoleType.ADMINISTRATOR.value), UserHome(7L, Role.RoleType.STANDARD_USER.value))
    )

    /** Repositories answering only the calls the use case makes. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    /**
     * Each fake checks the method name and key argument with check, so any other call throws
     * IllegalStateException. The home lookup's cloud ID is its second argument. userLookup lets a
     * test make the user lookup throw.
     */
    private fun useCase(homeInDao: Home?, userLookup: () -> User = { user }) = GetCurrentHomeUserPermissionUseCase(
        fake<UserRepository> { name, args -> check(name == "getUserFromDB" && args[0] == "mario"); userLookup() },
        fake<HomeRepository> { name, args -> check(name == "getHomeByCloudIdFromDao" && args[1] == "42"); homeInDao }
    )

    private fun GetCurrentHomeUserPermissionUseCase.permission(): Result<String>? {
        // runBlocking waits for execute to finish, but the result still reaches the LiveData only
        // after the main looper is drained.
        runBlocking { execute(GetCurrentHomeUserPermissionParameters("mario", "42")) }
        shadowOf(Looper.getMainLooper()).idle()
        return observe().value
    }

    @Test
    fun memberGetsTheRoleTheHomeGivesHim() {
        assertEquals(Result.Success(Role.RoleType.STANDARD_USER.value), useCase(home).permission())
    }

    @Test
    fun userNotInTheHomeIsAnErrorButCountsAsStandardUser() {
        // Same home, but user 7 is removed, leaving only the administrator.
        val notMember = useCase(home.copy(users = mutableListOf(UserHome(3L, Role.RoleType.ADMINISTRATOR.value))))
        assertTrue(notMember.permission() is Result.Error)
        // Invoked directly, the use case falls back to STANDARD_USER for a non-member, and
        // likewise when the DAO has no home for that cloud ID.
        assertEquals(Role.RoleType.STANDARD_USER.value, notMember("mario", "42"))
        assertEquals(Role.RoleType.STANDARD_USER.value, useCase(null)("mario", "42"))
    }

    @Test
    fun failingUserLookupIsPostedAsError() {
        val failure = IllegalStateException("no user row")
        // The exception thrown by the user lookup comes back inside Result.Error, compared by
        // equality with that same instance.
        assertEquals(Result.Error(failure), useCase(home) { throw failure }.permission())
    }
}
