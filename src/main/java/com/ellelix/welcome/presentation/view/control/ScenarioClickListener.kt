package com.ellelix.welcome.presentation.view.control

/**
 * ScenarioClickListener
 *
 * Forwards scenario clicks to [ControlFragment.scenarioClickAction]
 * @property fragment (ControlFragment) - parent fragment
 */
internal class ScenarioClickListener(
    private val fragment: ControlFragment
) : (Int?) -> Unit {

    /**
     * Null is forwarded unchanged, so scenarioClickAction must accept it.
     */
    override fun invoke(value: Int?) {
        fragment.scenarioClickAction(value)
    }
}
