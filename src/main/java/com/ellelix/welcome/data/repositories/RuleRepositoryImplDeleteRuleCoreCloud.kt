/*
 * Runs after a core table rule delete. It fails with the accessory's error code if there is one,
 * and otherwise moves on to deleting the rule in the cloud.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.response.DeleteRuleResponse
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.welcome.domain.exceptions.DeleteRuleException
import com.ellelix.welcome.domain.models.Rule
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import retrofit2.Response

internal class RuleRepositoryImplDeleteRuleCoreCloud(
    private val rule: Rule,
    private val repository: RuleRepositoryImpl
) : Function<Any, SingleSource<Response<DeleteRuleResponse>>> {

    override fun apply(tableRuleWriteResponse: Any):  SingleSource<Response<DeleteRuleResponse>> {
        (tableRuleWriteResponse as TableRuleWriteResponse).let {
            // If cloudId is null or not a number, for example "abc", DeleteRuleException is thrown
            // with no code, even though the accessory reported no error.
            if (it.error != null)
                // The error code itself may be null.
                throw DeleteRuleException(it.error?.code)
            else return rule.cloudId?.toLongOrNull()?.let { cloudId ->
                repository.deleteRuleCloud(cloudId)
            } ?: throw DeleteRuleException()
        }
    }

}
