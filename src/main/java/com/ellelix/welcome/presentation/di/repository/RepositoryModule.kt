/*
 * Koin wiring for the app's data layer: every binding is a lazy single, and each provide function
 * builds one concrete repository from its parameters and returns it under the domain interface
 * type that callers inject. Building one repository therefore pulls in the ones it takes. For
 * example, the automation repository resolves the input, output, accessory and NHK credentials
 * repositories first. The accessory repository is the dependency most widely shared, feeding the
 * input, output, scene, sensor, rule, favourite, remote control, device, sync and automation
 * repositories. The home repository alone is wired inline and gets a CompositeDisposable of its
 * own. The discovery manager is a subclass that reacts to resolved jmdns services by bringing a
 * matching T4 accessory's automation back online.
 */
package com.ellelix.welcome.presentation.di.repository

import android.app.Application

import com.google.android.gms.location.LocationServices
import com.quaronia.sdk.web.api.credentials.CredentialsRepository
import com.ellelix.nhk.NHKConnection
import com.ellelix.nhk.extra.credentials.NhkCredentialsRepository
import com.ellelix.nhk.extra.discovery.NhkBonjourRepository
import com.ellelix.nhk.extra.discovery.NiceServiceDiscoveryManager
import com.ellelix.welcome.data.database.dao.FavouriteDao
import com.ellelix.welcome.data.database.dao.RemoteControlDao
import com.ellelix.welcome.data.database.dao.RuleDao
import com.ellelix.welcome.data.database.dao.SceneDao
import com.ellelix.welcome.data.database.dao.ScheduleDao
import com.ellelix.welcome.data.database.dao.SensorDao
import com.ellelix.welcome.data.database.dao.TempUserDao
import com.ellelix.welcome.data.database.dao.TempUserRepository
import com.ellelix.welcome.data.database.dao.UserDao
import com.ellelix.welcome.data.database.dao.WeatherDao
import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.data.repositories.AutomationRepositoryImpl
import com.ellelix.welcome.data.repositories.ConnectionHandlerImpl
import com.ellelix.welcome.data.repositories.DeviceRepositoryImpl
import com.ellelix.welcome.data.repositories.EnvironmentRepositoryImpl
import com.ellelix.welcome.data.repositories.FavouriteRepositoryImpl
import com.ellelix.welcome.data.repositories.HomeRepositoryImpl
import com.ellelix.welcome.data.repositories.InputRepositoryImpl
import com.ellelix.welcome.data.repositories.LocationManagerRepositoryImpl
import com.ellelix.welcome.data.repositories.OutputRepositoryImpl
import com.ellelix.welcome.data.repositories.RegistrationInformationRepositoryImpl
import com.ellelix.welcome.data.repositories.RemoteControlRepositoryImpl
import com.ellelix.welcome.data.repositories.RuleRepositoryImpl
import com.ellelix.welcome.data.repositories.SceneRepositoryImpl
import com.ellelix.welcome.data.repositories.ScheduleRepositoryImpl
import com.ellelix.welcome.data.repositories.SensorRepositoryImpl
import com.ellelix.welcome.data.repositories.SmartDeviceRepositoryImpl
import com.ellelix.welcome.data.repositories.SyncAccessoryCloudRepositoryImpl
import com.ellelix.welcome.data.repositories.TelemanagementRepositoryImpl
import com.ellelix.welcome.data.repositories.TempUserRepositoryImpl
import com.ellelix.welcome.data.repositories.UserRepositoryImpl
import com.ellelix.welcome.data.repositories.WeatherRepositoryImpl
import com.ellelix.welcome.data.utils.accessoryRepository
import com.ellelix.welcome.data.utils.automationRepository
import com.ellelix.welcome.data.utils.resolveMacAddressString
import com.ellelix.welcome.domain.repositories.AutomationRepository
import com.ellelix.welcome.domain.repositories.ConnectionHandler
import com.ellelix.welcome.domain.repositories.DeviceRepository
import com.ellelix.welcome.domain.repositories.EnvironmentRepository
import com.ellelix.welcome.domain.repositories.FavouriteRepository
import com.ellelix.welcome.domain.repositories.HomeRepository
import com.ellelix.welcome.domain.repositories.InputRepository
import com.ellelix.welcome.domain.repositories.LocationManagerRepository
import com.ellelix.welcome.domain.repositories.OutputRepository
import com.ellelix.welcome.domain.repositories.RegistrationInformationRepository
import com.ellelix.welcome.domain.repositories.RemoteControlRepository
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.ScheduleRepository
import com.ellelix.welcome.domain.repositories.SensorRepository
import com.ellelix.welcome.domain.repositories.SmartDeviceRepository
import com.ellelix.welcome.domain.repositories.SyncAccessoryCloudRepository
import com.ellelix.welcome.domain.repositories.TelemanagementRepository
import com.ellelix.welcome.domain.repositories.UserRepository
import com.ellelix.welcome.domain.repositories.WeatherRepository
import com.ellelix.welcome.domain.usecases.environment.GetDefaultEnvironmentUseCase
import com.ellelix.welcome.presentation.database.accessory.AccessoryDao
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.database.automation.AutomationDao
import com.ellelix.welcome.presentation.database.environment.EnvironmentDao
import com.ellelix.welcome.presentation.database.home.HomeDao
import com.ellelix.welcome.presentation.database.input.InputDao
import com.ellelix.welcome.presentation.database.output.OutputDao
import com.ellelix.welcome.presentation.database.registration.information.RegistrationInformationDao
import com.ellelix.welcome.presentation.database.smartdevice.SmartDeviceDao
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isT4Accessory
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase

import io.reactivex.rxjava3.disposables.CompositeDisposable

import javax.jmdns.ServiceEvent

import org.koin.dsl.module

import timber.log.Timber

/**
 * Each single is built once, on its first request, and then shared. Singles are created lazily, so
 * this list need not follow dependency order. Every get() takes its type from the matching
 * parameter of the provide function it feeds, so the parameter types, not their order, choose the
 * bindings. A type with no binding fails only when something first resolves it.
 */
internal val repositoryModule = module {
    // In each Koin single lambda, this is the resolving Scope and it holds the parameters passed
    // to the request; both are handed to the definition class, which builds the instance.
    single { NhkConnectionDefinition(this, it) }
    single { LocationManagerRepositoryDefinition(this, it) }
    single { AccessoryRepositoryDefinition(this, it) }
    single { AutomationRepositoryDefinition(this, it) }
    single { CredentialsRepositoryDefinition(this, it) }
    single { ConnectionHandlerDefinition(this, it) }
    single { DeviceRepositoryDefinition(this, it) }
    single { EnvironmentRepositoryDefinition(this, it) }
    // The explicit HomeRepository type parameter registers this binding under the interface. The
    // CompositeDisposable is constructed right here rather than resolved, so no other binding
    // receives this same instance.
    single<HomeRepository> {
        // Each argument here maps to one parameter of provideHomeRepository, so their number
        // must equal its parameter count.
        provideHomeRepository(
            get(),
            CompositeDisposable(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }
    single { InputRepositoryDefinition(this, it) }
    single { NhkBonjourRepositoryDefinition(this, it) }
    single { NhkCredentialsRepositoryDefinition(this, it) }
    // The overridden discovery manager built by provideNiceServiceDiscoveryManager is the instance
    // every injection of NiceServiceDiscoveryManager receives.
    single { NiceServiceDiscoveryManagerDefinition(this, it) }
    single { OutputRepositoryDefinition(this, it) }
    single { RemoteControlRepositoryDefinition(this, it) }
    single { WeatherRepositoryDefinition(this, it) }
    single { FavouriteRepositoryDefinition(this, it) }
    // RuleMappers and ResourceProvider need bindings in the container before RuleRepository is
    // first requested.
    single { RuleRepositoryDefinition(this, it) }
    single { SceneRepositoryDefinition(this, it) }
    single { SensorRepositoryDefinition(this, it) }
    single { ScheduleRepositoryDefinition(this, it) }
    single { SyncAccessoryCloudRepositoryDefinition(this, it) }
    single { SmartDeviceRepositoryDefinition(this, it) }
    single { TelemanagementRepositoryDefinition(this, it) }
    single { TempUserRepositoryDefinition(this, it) }
    single { UserRepositoryDefinition(this, it) }
    single { RegistrationInformationRepositoryDefinition(this, it) }
}

/**
 * Takes no dependencies and returns a new NHKConnection on each call, so sharing one connection
 * depends on the single that wraps it.
 */
internal fun provideNHKConnection() = NHKConnection()

/**
 * The location repository needs only the application context, from which the fused location client
 * is obtained.
 */
internal fun provideLocationManagerRepository(context: Application): LocationManagerRepository {
    // The lazy initializer runs when the client is read as the constructor argument below, so the
    // client is created during this call.
    val fusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(context)
    }
    return LocationManagerRepositoryImpl(fusedLocationProviderClient)
}

/**
 * The accessory repository is built from the application context and the given disposable, and
 * most other repositories here take it as a dependency.
 */
internal fun provideAccessoryRepository(
    context: Application,
    disposable: CompositeDisposable
) = AccessoryRepository(context, disposable)

/**
 * Every parameter is forwarded in the same order, so resolving this repository also builds the
 * input, output, accessory and NHK credentials repositories if they do not exist yet.
 */
internal fun provideAutomationRepository(
    context: Application,
    resourceProvider: ResourceProvider,
    automationDao: AutomationDao,
    disposable: CompositeDisposable,
    inputRepository: InputRepository,
    outputRepository: OutputRepository,
    accessoryRepository: AccessoryRepository,
    nhkCredentialsRepository: NhkCredentialsRepository
): AutomationRepository = AutomationRepositoryImpl(
    context,
    resourceProvider,
    automationDao,
    disposable,
    inputRepository,
    outputRepository,
    accessoryRepository,
    nhkCredentialsRepository
)

/**
 * The credentials repository needs only the application context, and the user repository takes it
 * as its second argument.
 */
internal fun provideCredentialsRepository(
    context: Application
) = CredentialsRepository(context)

/**
 * The connection handler combines Bonjour discovery, stored accessories, the user and NHK
 * credentials with the shared connection.
 */
internal fun provideConnectionHandler(
    nhkBonjourRepository: NhkBonjourRepository,
    accessoryDao: AccessoryDao,
    userRepository: UserRepository,
    nhkCredentialsRepository: NhkCredentialsRepository,
    nhkConnection: NHKConnection
): ConnectionHandler {
    // ConnectionHandlerImpl takes the accessory DAO after the credentials repository, so the
    // arguments are reordered rather than passed in parameter order; swapping two of them would
    // only compile where their types allow.
    return ConnectionHandlerImpl(
        nhkBonjourRepository,
        userRepository,
        nhkCredentialsRepository,
        accessoryDao, nhkConnection
    )
}

/**
 * The device repository reads through the accessory repository and receives the
 * default-environment use case as a dependency.
 */
internal fun provideDeviceRepository(
    accessoryRepository: AccessoryRepository,
    getDefaultEnvironmentUseCase: GetDefaultEnvironmentUseCase
): DeviceRepository = DeviceRepositoryImpl(accessoryRepository, getDefaultEnvironmentUseCase)

/**
 * The environment repository depends on the automation repository, so its first resolution also
 * triggers that repository's whole dependency chain.
 */
internal fun provideEnvironmentRepository(
    resourceProvider: ResourceProvider,
    environmentDao: EnvironmentDao,
    automationRepository: AutomationRepository
): EnvironmentRepository = EnvironmentRepositoryImpl(resourceProvider, environmentDao, automationRepository)

/**
 * The fifteen parameters are passed to HomeRepositoryImpl in declaration order, so changing either
 * list means changing the other and the inline binding.
 */
internal fun provideHomeRepository(
    context: Application,
    disposable: CompositeDisposable,
    homeDao: HomeDao,
    sceneRepository: SceneRepository,
    ruleRepository: RuleRepository,
    automationRepository: AutomationRepository,
    remoteControlRepository: RemoteControlRepository,
    userRepository: UserRepository,
    weatherRepository: WeatherRepository,
    inputRepository: InputRepository,
    outputRepository: OutputRepository,
    sensorRepository: SensorRepository,
    favouriteRepository: FavouriteRepository,
    environmentRepository: EnvironmentRepository,
    smartDeviceRepository: SmartDeviceRepository
): HomeRepository = HomeRepositoryImpl(
    context,
    disposable,
    homeDao,
    sceneRepository,
    ruleRepository,
    automationRepository,
    remoteControlRepository,
    userRepository,
    weatherRepository,
    inputRepository,
    outputRepository,
    sensorRepository,
    favouriteRepository,
    environmentRepository,
    smartDeviceRepository
)

/**
 * Input records come from their DAO, with the accessory repository passed alongside.
 */
internal fun provideInputRepository(
    inputDao: InputDao, accessoryRepository: AccessoryRepository
): InputRepository =
    InputRepositoryImpl(inputDao, accessoryRepository)

/**
 * The Bonjour repository is built from the application context alone, and the connection handler
 * takes it.
 */
internal fun provideNhkBonjourRepository(context: Application) =
    NhkBonjourRepository(context)

/**
 * Built like the accessory repository, from the context and a disposable; both the automation
 * repository and the connection handler take it.
 */
internal fun provideNhkCredentialsRepository(
    context: Application, disposable: CompositeDisposable
) = NhkCredentialsRepository(context, disposable)

/**
 * The manager is an anonymous subclass; the accessory and automation repositories it reads come
 * from the imported utilities, not from parameters of this function.
 */
internal fun provideNiceServiceDiscoveryManager(context: Application): NiceServiceDiscoveryManager {
    return object : NiceServiceDiscoveryManager(context) {
        /**
         * Added and removed events keep the base behaviour unchanged.
         */
        override fun serviceAdded(event: ServiceEvent?) {
            super.serviceAdded(event)
        }

        override fun serviceRemoved(event: ServiceEvent?) {
            super.serviceRemoved(event)
        }

        // Marks the first non-online automation of a resolved T4 accessory as online.
        override fun serviceResolved(event: ServiceEvent?) {
            // The base handling runs before any database work, so it still happens when no stored
            // accessory matches.
            super.serviceResolved(event)
            // A null event or null service info skips the lookup entirely.
            event?.info?.let { serviceInfo ->
                accessoryRepository
                    .getAllAccessoriesFromDB().firstOrNull {
                        // Ids are compared ignoring case, so a stored id ab12 matches a resolved
                        // string AB12. An accessory with a matching id that is not a T4 product is
                        // skipped.
                        it.id.equalsIgnoreCase(resolveMacAddressString(serviceInfo)) &&
                                it.productType.isT4Accessory()
                    }
                    ?.also { accessory ->
                        automationRepository.getAllAutomationsFromDb().firstOrNull {
                            // Only one automation changes per event. With two non-online
                            // automations on one accessory, the first resolution marks the earlier
                            // one and the next resolution, now skipping it, marks the second.
                            it.accessoryMacAddress.equalsIgnoreCase(accessory.id) &&
                                    it.networkStatus != Automation.NetworkStatus.ONLINE
                        }?.also { automation ->
                            Timber.w("Found and updated status for ${automation.name}")
                            // The status is set before the upsert so the stored row carries
                            // ONLINE.
                            automation.networkStatus = Automation.NetworkStatus.ONLINE
                            automationRepository.upsert(automation)
                        }
                    }
            }
        }
    }
}

/**
 * Output records come from their DAO, with the accessory repository passed alongside.
 */
internal fun provideOutputRepository(outputDao: OutputDao, accessoryRepository: AccessoryRepository): OutputRepository =
    OutputRepositoryImpl(outputDao, accessoryRepository)

/**
 * Remote controls depend on both the input and accessory repositories, so either is built first if
 * needed.
 */
internal fun provideRemoteControlRepository(
    remoteControlDao: RemoteControlDao,
    inputRepository: InputRepository,
    accessoryRepository: AccessoryRepository
): RemoteControlRepository = RemoteControlRepositoryImpl(remoteControlDao, inputRepository, accessoryRepository)

/**
 * Weather needs only its DAO and no other repository.
 */
internal fun provideWeatherRepository(weatherDao: WeatherDao): WeatherRepository =
    WeatherRepositoryImpl(weatherDao)

/**
 * Favourites draw on automations, scenes and accessories, so resolving them can build all three.
 */
internal fun provideFavouriteRepository(
    favouriteDao: FavouriteDao,
    automationRepository: AutomationRepository,
    sceneRepository: SceneRepository,
    accessoryRepository: AccessoryRepository
): FavouriteRepository = FavouriteRepositoryImpl(favouriteDao, automationRepository, sceneRepository, accessoryRepository)

/**
 * RuleRepositoryImpl is built from the DAO, the scene, accessory and schedule repositories, and
 * the mapper.
 */
internal fun provideRuleRepository(
    ruleDao: RuleDao,
    sceneRepository: SceneRepository,
    accessoryRepository: AccessoryRepository,
    scheduleRepository: ScheduleRepository,
    ruleMapper: RuleMappers,
    resourceProvider: ResourceProvider
): RuleRepository = RuleRepositoryImpl(
    ruleDao,
    sceneRepository, accessoryRepository, scheduleRepository, ruleMapper
)

/**
 * Scenes are read from their DAO alongside the accessory repository; the rule and favourite
 * repositories both depend on this one.
 */
internal fun provideSceneRepository(sceneDao: SceneDao, accessoryRepository: AccessoryRepository): SceneRepository =
    SceneRepositoryImpl(sceneDao, accessoryRepository)

/**
 * Sensors use the input and accessory repositories as well as their DAO.
 */
internal fun provideSensorRepository(
    sensorDao: SensorDao,
    inputRepository: InputRepository,
    accessoryRepository: AccessoryRepository
): SensorRepository = SensorRepositoryImpl(sensorDao, inputRepository, accessoryRepository)

/**
 * Schedules need only their DAO, and the rule repository takes this as a dependency.
 */
internal fun provideScheduleRepository(scheduleDao: ScheduleDao): ScheduleRepository =
    ScheduleRepositoryImpl(scheduleDao)

/**
 * Cloud sync works only through the accessory repository.
 */
internal fun provideSyncAccessoryCloudRepository(accessoryRepository: AccessoryRepository): SyncAccessoryCloudRepository =
    SyncAccessoryCloudRepositoryImpl(accessoryRepository)

/**
 * Smart devices depend on the user repository as well as their DAO.
 */
internal fun provideSmartDeviceRepository(
    smartDeviceDao: SmartDeviceDao,
    userRepository: UserRepository
): SmartDeviceRepository = SmartDeviceRepositoryImpl(smartDeviceDao, userRepository)

/**
 * The temporary user repository is built from its DAO alone.
 */
internal fun provideTempUserRepository(tempUserDao: TempUserDao): TempUserRepository =
    TempUserRepositoryImpl(tempUserDao)

/**
 * Takes no dependencies, so each call returns a new, independent implementation.
 */
internal fun provideTelemanagementRepository(): TelemanagementRepository = TelemanagementRepositoryImpl()

/**
 * The user repository pairs its DAO with the credentials repository, and the connection handler
 * and smart device repository both take it.
 */
internal fun provideUserRepository(
    userDao: UserDao, credentialsRepository: CredentialsRepository
): UserRepository = UserRepositoryImpl(userDao, credentialsRepository)

/**
 * Registration information comes from its DAO alone.
 */
internal fun provideRegistrationInformationRepository(registrationInformationDao: RegistrationInformationDao): RegistrationInformationRepository =
    RegistrationInformationRepositoryImpl(registrationInformationDao)
