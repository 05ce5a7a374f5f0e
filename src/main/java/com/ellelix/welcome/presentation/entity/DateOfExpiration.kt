/*
 * Supplies four expiration options for sharing an automation, with ids 1 to 4. Their labels come
 * from string resources that a Koin-injected ResourceProvider resolves.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class DateOfExpiration(
    val id: Int,
    val description: String,
    var isEnabled: Boolean = true,
    var isSelected: Boolean = false
) {
    companion object {
        /**
         * Resolved once, when the companion is first touched, so Koin must already be started by
         * then. The anonymous KoinComponent exists only to reach inject().
         */
        private val resourceProvider: ResourceProvider = object : KoinComponent {
            val rp: ResourceProvider by inject()
        }.rp

        /**
         * Builds a fresh mutable list on each call, with every entry enabled and none selected.
         * Callers can flip the var flags without affecting other lists.
         */
        fun getDefaultList() = mutableListOf(
            DateOfExpiration(
                1,
                resourceProvider.getString(R.string.share_automation_date_code_one),
                true
            ),
            DateOfExpiration(
                2,
                resourceProvider.getString(R.string.share_automation_date_code_two),
                true
            ),
            DateOfExpiration(
                3,
                resourceProvider.getString(R.string.share_automation_date_code_three),
                true
            ),
            DateOfExpiration(
                4,
                resourceProvider.getString(R.string.share_automation_date_code_four),
                true
            )
        )
    }
}
