/*
 * Turns a back-button click into onBackPressed on the given activity, doing nothing when the
 * activity is null.
 */
package com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.troubleshooting

import androidx.lifecycle.ViewModel
import com.ellelix.welcome.presentation.view.MainActivity

class AutomationBidirectionalTroubleShootingViewModel : ViewModel() {

    fun backButtonClick(activity: MainActivity?) {
        activity?.onBackPressed()
    }
}
