/*
 * Keeps the local environment table in step with the cloud service. Inserts, updates and deletes
 * go through the DAO on the io scheduler; they are fired off and only logged. Reads block the
 * caller until the DAO answers. Each cloud operation calls the web API, passes the Response
 * through handleErrorOrReturn, and then mirrors the change into the local rows inside map, so the
 * local write starts only when the returned Single is subscribed and succeeds. syncEnvironment
 * rebuilds environments with their automations from a full user data response, stores each one,
 * and then reconciles the stored rows against the synced set.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.request.AddEnvironmentRequest
import com.quaronia.sdk.web.api.request.RemoveEnvironmentRequest
import com.quaronia.sdk.web.api.request.UpdateEnvironmentRequest
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.welcome.R
import com.ellelix.welcome.data.mappers.toEnvironmentEntity
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.orZeroString
import com.ellelix.welcome.domain.exceptions.AddEnvironmentException
import com.ellelix.welcome.domain.exceptions.RemoveEnvironmentException
import com.ellelix.welcome.domain.exceptions.UpdateEnvironmentException
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.database.environment.EnvironmentDao
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.HomeEnvironmentDevice
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import timber.log.Timber

class EnvironmentRepositoryImpl(
    private val resourceProvider: ResourceProvider,
    private var environmentDao: EnvironmentDao,
    private var automationRepository: AutomationRepository
) : EnvironmentRepository {
    // Resolved through Koin on every access
    private val webLib: NhkApiService
        get() = object : KoinComponent {
            // A new anonymous KoinComponent is made on each read, and by inject() resolves the
            // service when .webLib is read on it, so the lookup happens per API call rather than
            // when the repository is built.
            val webLib: NhkApiService by inject()
        }.webLib

    /**
     * Returns before the row is written, and a failure reaches only the error log, so callers
     * cannot tell whether the insert happened.
     */
    override fun insertDB(environment: Environment) {
        environmentDao.insert(environment)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Insert DB]\n\r$environment") },
                { Timber.e("\n\r[Insert DB ERROR]\n\r${it.localizedMessage}") })
    }

    /**
     * Same fire-and-forget shape as insertDB: the caller does not wait, and errors are only
     * logged.
     */
    override fun updateDB(environment: Environment) {
        environmentDao.update(environment)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Update DB]\n\r$environment") },
                { Timber.e("\n\r[Update DB ERROR]\n\r${it.localizedMessage}") })
    }

    /**
     * Same fire-and-forget shape as insertDB, so the row may still exist right after this returns.
     */
    override fun deleteFromDB(environment: Environment) {
        environmentDao.delete(environment)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { Timber.d("\n\r[Delete DB]\n\r$environment") },
                { Timber.e("\n\r[Delete DB ERROR]\n\r${it.localizedMessage}") })
    }


    /**
     * Blocks the calling thread until the DAO emits; an error is logged in doOnError and then
     * thrown again to the caller by blockingGet.
     */
    override fun getDefaultEnvironmentFromDB(homeIdOnCloud: String): Environment {
        return environmentDao.getDefaultEnvironmentsFromDB(homeIdOnCloud)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { Timber.d("\n\r[Loading from DB]\n\r$it") }
            .doOnError { Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}") }
            .blockingGet()
    }


    /**
     * Blocking read like the one above; toMutableList copies the DAO result into a new list the
     * caller may change.
     */
    override fun getAllEnvironmentsFromDB(): MutableList<Environment> {
        return environmentDao.getAllEnvironments()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { Timber.d("\n\r[Loading from DB]\n\r$it") }
            .doOnError { Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}") }
            .blockingGet().toMutableList()
    }

    override fun getAllUserEnvironmentsFromDB(username: String): MutableList<Environment> {
        return environmentDao.getAllUserEnvironmentsFromDB(username)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { Timber.d("\n\r[Loading from DB]\n\r$it") }
            .doOnError { Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}") }
            .blockingGet().toMutableList()
    }

    override fun getAllUserEnvironmentsForSpecificHome(
        username: String,
        homeID: String
    ): MutableList<Environment> {
        // Filters by both user and home, and blocks the caller the same way as the other reads.
        return environmentDao.getAllUserEnvironmentsForHome(username, homeID)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { Timber.d("\n\r[Loading from DB]\n\r$it") }
            .doOnError { Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}") }
            .blockingGet().toMutableList()
    }


    /**
     * The key is the cloud id as a string; the update, remove and move paths use this to find the
     * local row.
     */
    override fun getEnvironmentByID(environmentID: String): Environment? {
        return environmentDao.getEnvironmentByID(environmentID)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { Timber.d("\n\r[Loading from DB]\n\r$it") }
            .doOnError { Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}") }
            .blockingGet()
    }


    override fun getHomeByHisCloudId(homeCloudId: String): Home? {
        return environmentDao.getHomeByHisCloudId(homeCloudId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnSuccess { Timber.d("\n\r[Loading from DB]\n\r$it") }
            .doOnError { Timber.e("\n\r[Loading from DB ERROR]\n\r${it.localizedMessage}") }
            .blockingGet()
    }


    override fun addNewEnvironment(
        username: String,
        environmentName: String,
        homeIdOnCloud: Long
    ): Single<Environment> {
        // The third request argument is always null here, so only the name and the home's cloud id
        // are sent.
        return webLib
            .addEnvironment(
                AddEnvironmentRequest(
                    environmentName,
                    homeIdOnCloud,
                    null
                )
            ).handleErrorOrReturn()
            .map {
                // A missing body or ambient throws inside map, which becomes an error of the
                // returned Single. On success the entity goes to insertDB, which does not wait, so
                // the emitted environment may not be in the table yet.
                it.body()?.ambient?.toEnvironmentEntity(username)?.let { environment ->
                    insertDB(environment)
                    environment
                } ?: throw AddEnvironmentException()
            }
    }


    override fun updateEnvironment(
        username: String,
        environmentIdOnCloud: Long,
        environmentName: String
    ): Single<Environment> {
        return webLib.updateEnvironment(
            environmentIdOnCloud,
            UpdateEnvironmentRequest(environmentName, null)
        )
            .handleErrorOrReturn()
            .map {
                // Only the name from the response is copied; the stored row keeps its other
                // fields. If no local row has this cloud id, apply yields null and the Single
                // fails with UpdateEnvironmentException even though the cloud call returned an
                // ambient.
                it.body()?.ambient?.toEnvironmentEntity(username)?.let { environmentResponse ->
                    getEnvironmentByID(environmentIdOnCloud.toString())?.apply {
                        name = environmentResponse.name
                        updateDB(this)
                    }
                } ?: throw UpdateEnvironmentException()
            }
    }


    override fun removeEnvironment(environmentIdOnCloud: Long, homeIdOnCloud: Long): Single<Any> {
        return webLib.removeEnvironment(
            RemoveEnvironmentRequest(
                environmentIdOnCloud,
                homeIdOnCloud
            )
        )
            .handleErrorOrReturn()
            .map {
                // A body carrying any errorCode fails the Single; a null body skips this check and
                // goes on to the local delete.
                it.body()?.errorCode?.let {
                    throw RemoveEnvironmentException()
                }
                // The emitted value is itself a Single. It is Single.just(Unit) once a local row
                // was found and handed to deleteFromDB, or Single.just(environmentIdOnCloud) when
                // no local row had that id.
                var single: Single<Any>? = null

                getEnvironmentByID(environmentIdOnCloud.toString())?.let { environment ->
                    deleteFromDB(environment)
                    single = Single.just(Unit)
                }

                single ?: Single.just(environmentIdOnCloud)
            }
    }

    override fun moveAutomationToAnotherEnvironment(
        automationIdOnCloud: Long,
        environmentIdOnCloud: Long
    ): Single<Any> {
        return webLib.moveAutomationToAnotherEnvironment(
            automationIdOnCloud,
            environmentIdOnCloud
        )
            .handleErrorOrReturn()
            .map {
                // Same error-code check as removeEnvironment, and it throws the same exception
                // type.
                it.body()?.errorCode?.let {
                    throw RemoveEnvironmentException()
                }
                var single: Single<Any>? = null

                // The local change here is on the automation: its environmentID is set to the
                // target's cloud id as a string and saved through AutomationRepository.updateDB.
                automationRepository.getAutomationFromCloudId(automationIdOnCloud.toString())?.let { automation ->
                    automation.environmentID = environmentIdOnCloud.toString()
                    automationRepository.updateDB(automation)
                    single = Single.just(Unit)
                }

                // As in removeEnvironment, Unit marks that the local automation was found and
                // updated; the id is emitted when it was not.
                single ?: Single.just(environmentIdOnCloud)
            }
    }

    /**
     * Returns environments in response order: homes as given, and ambients within each home sorted
     * by id, each holding its non-null automations.
     */
    override fun syncEnvironment(
        response: Response<UserMacroDataResponse>,
        username: String
    ): List<Environment> {
        Timber.d("[LOADING Environments]")
        val environments = mutableListOf<Environment>()
        // Fetched once, and the same list reference is passed to every automation built below.
        val defaultActions = AutomationAction.getDefaultActions()

        // A null body, data, home list or ambient list yields no environments; every stored row of
        // the user then counts as removed below.
        response.body()?.data?.homes?.forEach { homeDTO ->
            homeDTO.ambients?.sortedBy { it.id }?.forEach { ambientDTO ->
                val automations = mutableListOf<HomeEnvironmentDevice>()

                // Null entries are dropped. Each automation carries the home and environment ids
                // and the raw ambient description, not the localized name chosen below.
                ambientDTO.automations?.filterNotNull()?.forEach { automationDto ->

                    val automation = Automation(
                        cloudId = automationDto.id.orZeroString(),
                        name = automationDto.automationName ?: "",
                        environmentName = ambientDTO.ambientDescription ?: "",
                        accessoryMacAddress = automationDto.accessoryMacAddress ?: "",
                        statusDescription = automationDto.status,
                        automationIcon = Automation.Icon.getAutomationIconFromIconId(automationDto.iconId),
                        communicationDirectionType = HomeEnvironmentDevice.CommunicationType.BIDIRECTIONAL,
                        specificDeviceType = automationDto.automationType,
                        physicalStatus = Automation.PhysicalStatus.getPhysicalStatusFromNhkValue(automationDto.statusAutomationPhysical),
                        networkStatus = Automation.NetworkStatus.getNetworkStatusFromValue(automationDto.statusAutomationNetwork),
                        automationSelected = false,
                        progress = null,
                        homeID = homeDTO.id.orZeroString(),
                        environmentID = ambientDTO.id.orZeroString(),
                        username = username,
                        actions = defaultActions,
                        automationType = Automation.MainType.getAutomationTypeFromCloudTypeValue(automationDto.automationType),
                    )

                    automations.add(automation)
                }

                // Only a description equal to DEFAULT in any letter case is swapped for the
                // default_ambient string; for example "default" and "Default" both get the
                // resource text.
                val environmentName = if (ambientDTO.ambientDescription.equalsIgnoreCase("DEFAULT"))
                    resourceProvider.getString(R.string.default_ambient) else ambientDTO.ambientDescription

                // Every synced environment is stored with isSelected = false, including the one
                // renamed above.
                val environment = Environment(
                    id = ambientDTO.id.orZeroString(),
                    name = environmentName ?: "",
                    deviceList = automations,
                    isSelected = false,
                    homeID = homeDTO.id.orZeroString(),
                    username = username
                )
                // Each environment is stored before the sync goes on: the automations synced next
                // look their environment up in the table. A failed write is only logged.
                environmentDao.insert(environment).subscribeOn(Schedulers.io()).blockingSubscribe()
                environments
                    .add(environment)
            }
        }

        // Read after the blocking inserts above, so this list already holds the synced rows as
        // well as any left from earlier syncs.
        val storedEnvironments: MutableList<Environment> = getAllUserEnvironmentsFromDB(username)

        // Matched by id only. For example, stored ids 1, 2, 3 against synced ids 2, 3, 4 leave
        // only 1 to delete.
        val environmentsMustDeleted = storedEnvironments
            .filterNot { stored -> environments.any { it.id == stored.id } }
        // intersect keeps stored entries that equal a synced one by equals and hashCode. These are
        // rows already in the table, and they are inserted once more below without waiting.
        val newEnvironmentsMustAdded = storedEnvironments
            .intersect(environments)

        Timber.e("Environment that must be removed[${environmentsMustDeleted.size}]:\n\r\r$environmentsMustDeleted")
        Timber.w("Environment that must be added[${newEnvironmentsMustAdded.size}]:\n\r\r$newEnvironmentsMustAdded")

        // Deletes are fired off without waiting, so the rows may still be in the table when this
        // method returns.
        if (environmentsMustDeleted.isNotEmpty()) {

            environmentsMustDeleted.forEach { env ->
                deleteFromDB(env)
                Timber.i("\n\rEnvironment deleted:\n\r$env")
            }
        }
        if (newEnvironmentsMustAdded.isNotEmpty()) {

            newEnvironmentsMustAdded.forEach { env ->
                insertDB(env)
                Timber.i("\n\rNew Environment Found:\n\r$env")
            }
        }
        // The returned list is built from the response, not read back from the database.
        return environments
    }
}
