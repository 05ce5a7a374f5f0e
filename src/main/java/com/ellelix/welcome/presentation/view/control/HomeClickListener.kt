package com.ellelix.welcome.presentation.view.control

/**
 * HomeClickListener
 *
 * Forwards home clicks to [ControlFragment.homeClick]
 * @property fragment (ControlFragment) - parent fragment
 */
internal class HomeClickListener(
    private val fragment: ControlFragment
) : (Int) -> Unit {

    /**
     * Takes a non-null Int, unlike the other click listeners, and passes it straight to homeClick.
     */
    override fun invoke(value: Int) {
        fragment.homeClick(value)
    }
}
