/*
 * Supplies a fragment's argument bundle on demand.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.configurationprogress

import android.os.Bundle
import androidx.fragment.app.Fragment

private class FragmentArgumentsProvider(
    private val fragment: Fragment
) : Function0<Bundle?> {
    /**
     * Throws IllegalStateException when no arguments were set, rather than returning null.
     */
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
