/*
 * Returns the fragment's arguments Bundle and fails fast when none were set.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.bidiwifi

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgsProvider(private val fragment: Fragment) : () -> Bundle {
    /**
     * Throws IllegalStateException if called before any arguments were attached.
     */
    override fun invoke(): Bundle = fragment.arguments
            ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
