package com.ellelix.welcome.presentation.view.control

/**
 * EnvironmentClickListener
 *
 * Forwards environment clicks to [ControlFragment.actionEnvironmentClick]
 * @property fragment (ControlFragment) - parent fragment
 */
internal class EnvironmentClickListener(private val fragment: ControlFragment) :
    (Int?) -> Unit {

    /**
     * Null is forwarded unchanged, so actionEnvironmentClick must accept it.
     */
    override fun invoke(value: Int?) {
        fragment.actionEnvironmentClick(value)
    }
}
