/*
 * Supplies a fragment's arguments bundle on demand, to be used as a lazy source of navigation
 * arguments.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.automationsettings

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

internal class NavArgsLambda(private val fragment: Fragment) : Lambda<Bundle>(0), () -> Bundle {
    override fun invoke(): Bundle {
        // Arguments are read at call time, so a call made before they are set throws instead of
        // returning null.
        return fragment.arguments
                ?: throw IllegalStateException("Fragment $fragment has null arguments")
    }
}
