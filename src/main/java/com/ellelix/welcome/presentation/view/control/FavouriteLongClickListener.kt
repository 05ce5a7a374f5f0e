package com.ellelix.welcome.presentation.view.control

/**
 * FavouriteLongClickListener
 *
 * Forwards favourite long clicks to [ControlFragment.favouriteLongClickAction]
 * @property fragment (ControlFragment) - parent fragment
 */
internal class FavouriteLongClickListener(
    private val fragment: ControlFragment
) : (Int?) -> Unit {

    /**
     * Null is forwarded unchanged, so favouriteLongClickAction must accept it.
     */
    override fun invoke(value: Int?) {
        fragment.favouriteLongClickAction(value)
    }
}
