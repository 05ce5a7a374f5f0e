package com.ellelix.welcome.presentation.view.control

/**
 * ScenarioLongClickListener
 *
 * Forwards scenario long clicks to [ControlFragment.scenarioLongClickAction]
 * @property fragment (ControlFragment) - parent fragment
 */
internal class ScenarioLongClickListener(
    private val fragment: ControlFragment
) : (Int?) -> Unit {

    /**
     * Null is forwarded unchanged, so scenarioLongClickAction must accept it.
     */
    override fun invoke(value: Int?) {
        fragment.scenarioLongClickAction(value)
    }
}
