package com.ellelix.welcome.presentation.view.control

/**
 * EnvironmentLongClickListener
 *
 * Forwards environment long clicks to [ControlFragment.actionEnvironmentLongClick]
 * @property fragment (ControlFragment) - parent fragment
 */
internal class EnvironmentLongClickListener(private val fragment: ControlFragment) :
    (Int?) -> Unit {

    /**
     * Null is forwarded unchanged, so actionEnvironmentLongClick must accept it.
     */
    override fun invoke(value: Int?) {
        fragment.actionEnvironmentLongClick(value)
    }
}
