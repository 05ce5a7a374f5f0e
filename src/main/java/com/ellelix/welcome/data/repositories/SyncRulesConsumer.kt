/*
 * Handles a rule sync response by deleting the given rules from the database and then adding the
 * rules and timers from the response body under the given home id.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.element.RuleMacro
import com.quaronia.sdk.web.api.response.SyncRulesCloudResponse
import com.ellelix.welcome.domain.models.Rule

import io.reactivex.rxjava3.functions.Consumer

import retrofit2.Response

internal class SyncRulesConsumer(
  private val rulesToDelete: List<Rule>,
  private val repository: RuleRepositoryImpl,
  private val homeId: String,
) : Consumer<Response<SyncRulesCloudResponse>> {

  override fun accept(syncRulesResponse: Response<SyncRulesCloudResponse>) {
    // Deletion runs before the body is checked, so it still happens when the body or its rule list
    // is null.
    rulesToDelete.forEach {
      repository.deleteFullRuleFromDB(it)
    }
    syncRulesResponse.body()?.let {
      it.rules?.let { ruleList ->
        repository.addFromCloud(
          homeId,
          listOf(RuleMacro(ruleList.rules, ruleList.timers))
        )
      }
    }
  }
}
