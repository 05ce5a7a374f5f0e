/*
 * Models one automation input option: an id, a description, a Type, and mutable loading, enabled
 * and selected flags. Each Type entry pairs a code string with a localized label. The labels are
 * built from string resources when the enum is first initialized, using the ResourceProvider held
 * in the outer companion. Koin must therefore be started before Type is first touched.
 */
package com.ellelix.welcome.presentation.entity

import com.ellelix.welcome.R
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.removeLoadingDots
import com.ellelix.welcome.presentation.utils.toLowercase
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

data class AutomationInput(
    val id: String,
    val description: String,
    val type: Type,
    var isLoading: Boolean = false,
    var isEnabled: Boolean = true,
    var isSelected: Boolean = false){

    enum class Type(val value: String, val description: String) {
        ST_ALT("0001", resourceProvider.getString(R.string.automation_bidi_stopped)),
        ST_OPN("0002", resourceProvider.getString(R.string.automation_bidi_opening).removeLoadingDots()),
        ST_CLS("0003", resourceProvider.getString(R.string.automation_bidi_closing).removeLoadingDots()),
        /**
         * The combined labels are the stopped text, a space, then the opening or closing text
         * lowercased with its loading dots removed.
         */
        ST_ALTOPN("0004", resourceProvider.getString(R.string.automation_bidi_stopped) +" "+ resourceProvider.getString(R.string.automation_bidi_opening).toLowercase().removeLoadingDots()),
        ST_ALTCLS("0005", resourceProvider.getString(R.string.automation_bidi_stopped) +" "+ resourceProvider.getString(R.string.automation_bidi_closing).toLowercase().removeLoadingDots());

        companion object {
            /**
             * Scans the entries in order and returns the first description whose code equals
             * value, so "0002" gives the ST_OPN label; a null or unknown code gives null.
             */
            fun getAutomationInputDescFromValue(value: String?): String? {
                values().forEach {
                    if (it.value == value) return it.description
                }
                return null
            }
        }
    }

    companion object {
        // Resolved once through Koin when the class is first loaded
        private val resourceProvider: ResourceProvider = object : KoinComponent {
            // The by inject() delegate resolves on first read, and the .rp access right after
            // forces that read.
            val rp: ResourceProvider by inject()
        }.rp
    }
}
