/*
 * Reads table version numbers from a home's local core connection and reads or updates the
 * matching record in the cloud through NhkApiService. The local read first loads the connection
 * from AccessoryRepository and then asks the core protocol for its table versions. The cloud calls
 * pass their results through handleErrorOrReturn. The update needs the accessory MAC address from
 * the model.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.UpdateCoreTablesVersionRequest
import com.quaronia.sdk.web.api.response.GetCoreTablesVersionResponse
import com.quaronia.sdk.web.api.response.UpdateCoreTablesVersionResponse
import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.communication.response.table.TableReadVersionsResponse
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.domain.exceptions.UpdateCoreTablesVersionException
import com.ellelix.welcome.domain.models.CoreTablesVersionModel
import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository

import io.reactivex.rxjava3.core.Single

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import retrofit2.Response

internal class SyncAccessoryCloudRepositoryImpl(
    private val accessoryRepository: AccessoryRepository
) : SyncAccessoryCloudRepository {

    /**
     * Each access builds a new anonymous KoinComponent and resolves NhkApiService from Koin at
     * that moment, so the service is looked up again on every call rather than stored in a field.
     */
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib

    override fun getCoreTablesVersion(
        username: String,
        homeId: String
    ): Single<TableReadVersionsResponse> {
        // timeoutTenSeconds is applied to the connection load before flatMap, so it bounds only
        // that step; readTableVersion runs on the resulting connection outside that operator.
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .timeoutTenSeconds().flatMap(CoreProtocol::readTableVersion)
    }

    override fun getCloudCoreTablesVersion(
        accessoryMacAddress: String
    ): Single<Response<GetCoreTablesVersionResponse>> {
        return nhkApiService.getCoreTablesVersion(accessoryMacAddress)
            .handleErrorOrReturn()
    }

    @Throws(UpdateCoreTablesVersionException::class)
    override fun updateCloudCoreTablesVersion(coreTablesVersionModel: CoreTablesVersionModel): Single<Response<UpdateCoreTablesVersionResponse>> {
        // A null MAC address throws UpdateCoreTablesVersionException right away, when the method
        // is called, instead of returning a failed Single. Otherwise all six table versions are
        // copied from the model into one request.
        return coreTablesVersionModel.accessoryMacAddress?.let {
            nhkApiService.updateCoreTablesVersion(
                UpdateCoreTablesVersionRequest(
                    accessoryMacAddress = it,
                    tableDevicesVersionNumber = coreTablesVersionModel.deviceTableVersion,
                    tableInputVersionNumber = coreTablesVersionModel.inputTableVersion,
                    tableOutputVersionNumber = coreTablesVersionModel.outputTableVersion,
                    tableRulesVersionNumber = coreTablesVersionModel.ruleTableVersion,
                    tableScenaInVersionNumber = coreTablesVersionModel.scenaInTableVersion,
                    tableScenaOutVersionNumber = coreTablesVersionModel.scenaOutTableVersion
                )
            ).handleErrorOrReturn()
        } ?: throw UpdateCoreTablesVersionException()
    }
}
