/*
 * Drives a sign-in step that asks for runtime permissions, one screen per entry of
 * managedPermissions, in list order. getArguments picks the entry from the fragment arguments and
 * publishes its title, body and permission array through LiveData. checkPermission requests the
 * array through the Permissions library, and its onGranted path goes to permissionGranted. That
 * method navigates either back to this screen with the next entry's code or on to the completed
 * screen. Every lookup by code goes through getPermission, which throws unless exactly one entry
 * matches.
 */
package com.ellelix.welcome.presentation.view.access.signin.permission

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.view.MainActivity

class SignInPermissionViewModel(
    private val resourceProvider: ResourceProvider,
) : ViewModel() {

    /**
     * Each entry pairs a code (first) with its permission array (second), and the list order is
     * the order in which the screens are shown.
     */
    private val managedPermissions = listOf(
        RuntimePermissions.LOCALIZATION
    )
    /**
     * Used when there are no arguments, or when the argument gives no code.
     */
    private var permissionCode: String = managedPermissions.first().first

    var title = MutableLiveData<String>()
    var body = MutableLiveData<String>()
    var permissionList = MutableLiveData<Array<String>>()

    /**
     * Set by the first checkPermission, which asks for the permission. A later one asks no more
     * (the screen resumes when the request closes, so a denial would bring it straight back) and
     * goes on only once the permission has been granted.
     */
    private var permissionRequested = false

    fun getArguments(arguments: Bundle?) {
        if (arguments != null) {
            // An unknown code is not caught here: getTitle and getBody log it and return "", and
            // getPermission then throws after title and body have already been posted.
            permissionCode = SignInPermissionFragmentArgs.fromBundle(arguments).permissionCode
                ?: managedPermissions.first().first
        }
        // postValue delivers to observers on the main thread, so this may be called from any
        // thread.
        title.postValue(getTitle(permissionCode))
        body.postValue(getBody(permissionCode))
        permissionList.postValue(getPermission(permissionCode).second)
    }

    fun backClick(activity: Activity?) {
        if (activity != null) {
            activity.onBackPressed()
        }
    }

    fun checkPermission(activity: MainActivity?) {
        if (activity != null) {
            // From the second call on, this returns while any permission in the array is still
            // missing, and goes on to check again only once all are granted.
            if (permissionRequested && getPermission(permissionCode).second.any {
                    ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }) return
            permissionRequested = true
            Permissions.check(
                activity, getPermission(permissionCode).second, null, null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        permissionGranted(activity)
                    }

                    // A denial leaves the user on this screen, and the guard above stops a repeat
                    // request.
                    override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>?) {
                    }
                }
            )
        }
    }

    fun permissionGranted(activity: MainActivity?) {
        if (activity != null) {
            // indexOf finds the entry because getPermission returns the same Pair instance held in
            // the list. With the single entry here, 0 < 0 is false, so a grant always leads to the
            // completed screen.
            if (managedPermissions.indexOf(getPermission(permissionCode)) < managedPermissions.size - 1) {
                goToNextPermission(activity)
            } else {
                goToProfileCompleted(activity)
            }
        }
    }

    private fun goToNextPermission(activity: MainActivity) {
        val action = SignInPermissionFragmentDirections.actionSignInPermissionFragmentSelf()
        // The index + 1 stays in range because permissionGranted navigates here only when the
        // current index is below size - 1.
        action.permissionCode = managedPermissions[
            managedPermissions.indexOf(getPermission(permissionCode)) + 1
        ].first

        activity.navigate(action)
    }
    private fun goToProfileCompleted(activity: MainActivity) {
        val action: NavDirections = SignInPermissionFragmentDirections
            .actionSignInPermissionFragmentToSignInCompletedFragment()
        activity.navigate(action)
    }


    /**
     * Only "permission_localization" has text. Any other code is logged and gives an empty string.
     */
    private fun getTitle(permissionCode: String) = when (permissionCode) {
        "permission_localization" -> resourceProvider.getString(R.string.sign_in_step_4_title)
        else -> {
            Log.e("SignInPermissionViewModel",  "getName: permissionCode $permissionCode is not managed")
            ""
        }
    }

    private fun getBody(permissionCode: String) = when (permissionCode) {
        "permission_localization" -> resourceProvider.getString(R.string.sign_in_step_4_body)
        else -> {
            Log.e("SignInPermissionViewModel",  "getBody: permissionCode $permissionCode is not managed")
            ""
        }
    }

    /**
     * Throws a RuntimeException when no entry or more than one entry has the code, so
     * getArguments, checkPermission and permissionGranted all fail on an unmanaged code.
     */
    private fun getPermission(permissionCode: String): Pair<String, Array<String>> {
        // Verifica che ci sia almeno un permesso con il codice specificato
        if (managedPermissions.none { it.first == permissionCode }) {
            throw RuntimeException("No permission with code= $permissionCode managed")
        }

        // Verifica che ci sia solo un permesso con il codice specificato
        if (managedPermissions.count { it.first == permissionCode } > 1) {
            throw RuntimeException("To much permission with code= $permissionCode managed")
        }

        // Restituisce il permesso con il codice specificato
        return managedPermissions.first { it.first == permissionCode }
    }

}
