package com.ellelix.welcome.domain.repositories

import com.quaronia.sdk.web.api.response.GetCoreTablesVersionResponse
import com.quaronia.sdk.web.api.response.UpdateCoreTablesVersionResponse
import com.ellelix.nhk_core.communication.response.table.TableReadVersionsResponse
import com.ellelix.welcome.domain.exceptions.UpdateCoreTablesVersionException
import com.ellelix.welcome.domain.models.CoreTablesVersionModel
import io.reactivex.rxjava3.core.Single
import retrofit2.Response

/**
 * Interface for Cloud synchronization communication
 */
interface SyncAccessoryCloudRepository {

    /**
     * Get the accessory tables version
     */
    fun getCoreTablesVersion(
        username: String,
        homeId: String
    ) : Single<TableReadVersionsResponse>


    /**
     * Get the cloud tables version
     */
    fun getCloudCoreTablesVersion(
        accessoryMacAddress: String
    ): Single<Response<GetCoreTablesVersionResponse>>

    /**
     * Update the cloud tables version on cloud
     */
    @Throws(UpdateCoreTablesVersionException::class)
    fun updateCloudCoreTablesVersion(
        coreTablesVersionModel: CoreTablesVersionModel
    ): Single<Response<UpdateCoreTablesVersionResponse>>
}
