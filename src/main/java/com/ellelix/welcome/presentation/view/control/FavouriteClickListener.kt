package com.ellelix.welcome.presentation.view.control

/**
 * FavouriteClickListener
 *
 * Forwards favourite clicks to [ControlFragment.favouriteClickAction]
 * @property fragment (ControlFragment) - parent fragment
 */
internal class FavouriteClickListener(
    private val fragment: ControlFragment
) : (Int?) -> Unit {

    /**
     * Null is forwarded unchanged, so favouriteClickAction must accept it.
     */
    override fun invoke(value: Int?) {
        fragment.favouriteClickAction(value)
    }
}
