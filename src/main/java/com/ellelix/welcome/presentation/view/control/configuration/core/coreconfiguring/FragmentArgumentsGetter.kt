/*
 * Reads the fragment's arguments at call time and throws IllegalStateException when none were set.
 */
package com.ellelix.welcome.presentation.view.control.configuration.core.coreconfiguring

import android.os.Bundle
import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(
    private val fragment: Fragment): () -> Bundle
{
    override fun invoke(): Bundle {
        return fragment.arguments ?: error("Fragment $fragment has null arguments")
    }
}
