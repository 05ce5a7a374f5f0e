/*
 * Runs after the accessory write and stores the full rule in the local database, then emits Unit.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.toSingle
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

class SaveRuleCoreScenarioInsertMapper(
    private val isNewScenario: Boolean,
    private val repository: RuleRepositoryImpl,
    private val rule: Rule,
    private val scene: Ref.ObjectRef<Scene>
) : Function<Rule, SingleSource<Unit>> {
    /**
     * The incoming rule is ignored and the constructor's rule is stored, together with the scene
     * from the shared reference for a new scenario and with null otherwise.
     */
    override fun apply(it: Rule): SingleSource<Unit> {
        return if (isNewScenario) {
            repository.insertFullRuleDB(rule, scene.element)
            Unit.toSingle()
        } else {
            repository.insertFullRuleDB(rule, null)
            Unit.toSingle()
        }
    }
}
