/*
 * Shows a screen that asks the user to confirm sending crash logs. On confirm, a production
 * release build shows a thanks toast and closes the screen. Any other build opens the Instabug bug
 * report dialog and sets a flag. When the fragment resumes after that dialog, onResume sees the
 * flag and closes the screen. The exit button and the activity's back action also close it.
 */
package com.ellelix.welcome.presentation.view.access.sendcrashlogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.instabug.bug.BugReporting
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.isProductionReleaseVersion
import com.ellelix.welcome.databinding.SendCrashLogsFragmentBinding
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.view.MainActivity

class SendCrashLogsFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView, so all view access goes through safe
     * calls.
     */
    private var layout: SendCrashLogsFragmentBinding? = null

    /**
     * Used for knowing if using InstaBug Report Dialog or opened again due to set the proper view state
     */
    private var hasNavigatedToInstaBugDialog = false


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        layout = SendCrashLogsFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
    }

    /**
     * Runs both on first display and when returning from the Instabug dialog. Only the second case
     * has the flag set, so only then does the screen close itself.
     */
    override fun onResume() {
        super.onResume()
        navigationActivity?.setStatusBarColor(attrRes = R.attr.Screen_background)

        // If hasNavigatedToInstaBugDialog is true it means it comes from sending a report to Instabug
        if (hasNavigatedToInstaBugDialog) closeCurrentNavigation()
    }

    private fun setListeners() {
        layout?.apply {

            // Both branches end the flow: one closes right away, the other closes later in
            // onResume.
            sendCrashLogsCardView.sendCrashConfirmationButton.setOnClickListener {
                if (isProductionReleaseVersion()) {
                    // If the fragment has no context, the toast is skipped but the navigation
                    // still closes.
                    context
                        ?.run {
                            Toast.makeText(
                                this,
                                this.getString(R.string.feature_request_str_thanks),
                                Toast.LENGTH_SHORT
                            )
                        }?.show()
                    closeCurrentNavigation()
                } else {
                    // Set before showing the dialog, because the resume that follows it is what
                    // triggers the close.
                    hasNavigatedToInstaBugDialog = true
                    BugReporting.show(BugReporting.ReportType.BUG)
                }
            }

            sendCrashLogsCardView.sendCrashExitButton.setOnClickListener { closeCurrentNavigation() }

            // Replaces the activity's back action so that back also closes this screen.
            navigationActivity?.backAction = {
                closeCurrentNavigation()
            }
        }
    }

    private fun closeCurrentNavigation() {
        // Cleared so that a later resume does not close the screen again.
        hasNavigatedToInstaBugDialog = false
        navigationActivity?.closeCurrentNavigation(R.id.sendCrashLogsFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }
}
