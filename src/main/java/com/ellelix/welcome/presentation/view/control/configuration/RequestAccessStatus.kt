/*
 * Pairs each access-request state with the string and colour resources used to display it.
 */
package com.ellelix.welcome.presentation.view.control.configuration

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

import com.ellelix.welcome.R

enum class RequestAccessStatus(
    @StringRes val desc: Int,
    @ColorRes val color: Int,
) {
    STANDARD(R.string.access_request, R.color.blue_button_background_color),
    PENDING(R.string.access_request_sent, R.color.lavanderGray),
    ACCEPTED_ADMIN(R.string.accepted_request, R.color.ufoGreen),
    ACCEPTED_USER(R.string.accepted_request_user, R.color.orange);

    companion object {
        /**
         * The argument is itself an entry, so find always matches it and the result equals that
         * entry's own desc; the STANDARD fallback is used only when nothing matches.
         */
        fun getDescFromRequestStatus(requestAccessStatus: RequestAccessStatus): Int {
            return values().find { it == requestAccessStatus }?.desc ?: STANDARD.desc
        }

        /**
         * Looks up the colour in the same way the description is looked up.
         */
        fun getColorFromRequestStatus(requestAccessStatus: RequestAccessStatus): Int {
            return values().find { it == requestAccessStatus }?.color ?: STANDARD.color
        }
    }
}
