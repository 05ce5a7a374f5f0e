/*
 * Keeps rules in step across the local rule DAO, the device that runs them (a CORE hub or a WiFi
 * accessory) and the cloud API. Save, delete and update pick a path by accessory product type,
 * open a connection with a ten-second timeout, write to the device, then write locally, call the
 * cloud and refresh the local row, all chained as RxJava Singles so an error skips every later
 * step. Local inserts, updates and deletes are started on the io scheduler and not awaited, while
 * most reads block the caller. Timer rules also own a Schedule row kept through
 * ScheduleRepository, and multi-effect scenarios own a Scene. Cloud sync drops local rules that
 * have no cloud id and writes cloud rules and schedules into the database.
 */
package com.ellelix.welcome.data.repositories

import com.quaronia.sdk.web.api.NhkApiService
import com.quaronia.sdk.web.api.element.RuleMacro
import com.quaronia.sdk.web.api.request.SyncRulesCloudRequest
import com.quaronia.sdk.web.api.response.AddRuleResponse
import com.quaronia.sdk.web.api.response.DeleteRuleResponse
import com.quaronia.sdk.web.api.response.SyncRulesCloudResponse
import com.quaronia.sdk.web.api.response.UpdateRuleResponse
import com.quaronia.sdk.web.api.response.UserMacroDataResponse
import com.ellelix.nhk_core.util.CoreConstants
import com.ellelix.welcome.data.database.dao.RuleDao
import com.ellelix.welcome.data.database.entities.rule.RuleDaoEntity
import com.ellelix.welcome.data.mappers.RuleMappers
import com.ellelix.welcome.data.mappers.toSchedule
import com.ellelix.welcome.data.utils.LoggerOperation
import com.ellelix.welcome.data.utils.buildStrDateTimeTrigger
import com.ellelix.welcome.data.utils.buildStrRepetitionTimeTrigger
import com.ellelix.welcome.data.utils.handleErrorOrReturn
import com.ellelix.welcome.data.utils.handleOperationResult
import com.ellelix.welcome.domain.executeInSequence
import com.ellelix.welcome.domain.exceptions.DeleteRuleException
import com.ellelix.welcome.domain.exceptions.SaveRuleException
import com.ellelix.welcome.domain.exceptions.SaveRuleWrongTypeOutException
import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Rule.ActionTypeIn
import com.ellelix.welcome.domain.models.Rule.ActionTypeOut
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.domain.models.Schedule
import com.ellelix.welcome.domain.repositories.RuleRepository
import com.ellelix.welcome.domain.repositories.SceneRepository
import com.ellelix.welcome.domain.repositories.ScheduleRepository
import com.ellelix.welcome.domain.timeoutTenSeconds
import com.ellelix.welcome.domain.toSingle
import com.ellelix.welcome.presentation.database.accessory.AccessoryRepository
import com.ellelix.welcome.presentation.entity.Accessory
import com.ellelix.welcome.presentation.entity.Accessory.ProductType.Companion.isCORE
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionDevice
import com.ellelix.welcome.presentation.entity.rulecondition.ConditionTime
import com.ellelix.welcome.presentation.entity.ruleeffect.EffectDevice
import com.ellelix.welcome.presentation.utils.buildEmptyString
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response

/*
 * Repository for the rule functions.
 */
class RuleRepositoryImpl(
    private val ruleDao: RuleDao,
    internal val sceneRepository: SceneRepository,
    private val accessoryRepository: AccessoryRepository,
    internal val scheduleRepository: ScheduleRepository,
    internal val ruleMappers: RuleMappers,
) : RuleRepository {

    /**
     * Each read of this property builds a new anonymous KoinComponent and resolves the service
     * through Koin again, so nothing is cached in the repository itself.
     */
    private val nhkApiService: NhkApiService
        get() = object : KoinComponent {
            val webLib: NhkApiService by inject()
        }.webLib

    // *************************** ACCESS DB ***************************

    internal fun insertFullRuleDB(rule: Rule, scene: Scene? = null) {
        // For ACTION rules the first condition's activation time is copied onto the rule before
        // mapping. If that condition is missing or is not a ConditionDevice, the field is set to
        // null and any earlier value is overwritten.
        if (rule.typeIn == ActionTypeIn.ACTION) {
            val ruleConditionIn = rule.conditions.getOrNull(0)
            val activationTime = (ruleConditionIn as? ConditionDevice)?.activationTime?.value
            rule.activationTime = activationTime
        } else if (rule.typeIn == ActionTypeIn.TIMER) {
            // For TIMER rules a Schedule keyed by the rule's idIn and MAC is stored as ACTIVE. If
            // the first condition is not a ConditionTime or has no time, no schedule is written,
            // but the rule row still is.
            val ruleConditionIn = rule.conditions.getOrNull(0) as? ConditionTime
            ruleConditionIn?.time?.let { time ->
                val strDateTimeTrigger = time.buildStrDateTimeTrigger()
                val strRepetitionTimeTrigger = ruleConditionIn.repetition.buildStrRepetitionTimeTrigger()
                // The day/night trigger is optional; when dayTime is null the schedule stores null
                // for it.
                val strDayNightTrigger = ruleConditionIn.dayTime?.name

                val schedule = Schedule(
                    null,
                    rule.idIn,
                    rule.accessoryMacAddress,
                    CoreConstants.StatusType.ACTIVE,
                    strDateTimeTrigger,
                    strRepetitionTimeTrigger,
                    strDayNightTrigger,
                )
                scheduleRepository.insertDB(schedule)
            }
        }

        // A scene is stored only when the output is SCENARIO, there is more than one effect and a
        // scene was passed. Single-effect scenarios store only the rule row.
        if (rule.typeOut == ActionTypeOut.SCENARIO && rule.effects.size > 1 && scene != null) {
            sceneRepository.insertScenarioDB(scene)
        }

        // The rule row is written for every input type, after the schedule and scene steps above.
        insertRuleOnlyDB(rule)
    }

    /**
     * Maps the rule and starts the insert on the io scheduler without waiting; the outcome is only
     * passed to handleOperationResult. If the mapper returns null, nothing is inserted and no
     * error is raised.
     */
    private fun insertRuleOnlyDB(rule: Rule) {
        ruleMappers.fromRuleToRuleDaoEntity(rule)?.let { ruleDaoEntity ->
            ruleDao.insert(ruleDaoEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .handleOperationResult(LoggerOperation.INSERT_ON_DB, ruleDaoEntity)
                .subscribe()
        }
    }

    /**
     * Needs idRowRuleOnAccessory and an existing row matching that id and the MAC; the lookup
     * blocks the calling thread. When the id is null, no row matches or mapping fails, the method
     * does nothing.
     */
    private fun updateRuleOnlyDB(rule: Rule) {
        rule.idRowRuleOnAccessory?.let { idRuleOnAccessory ->
            ruleDao.getRuleByIdAndMac(rule.accessoryMacAddress, idRuleOnAccessory)
                .blockingGet()?.let { ruleDaoEntity ->
                    val oldId = ruleDaoEntity.id

                    ruleMappers.fromRuleToRuleDaoEntity(rule)?.let {
                        // The new entity takes over the stored primary key so the update targets
                        // the existing row; for example, a stored row with id 7 is rewritten in
                        // place as id 7.
                        it.id = oldId

                        ruleDao.update(it)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .handleOperationResult(LoggerOperation.UPDATE_FROM_DB, it)
                            .subscribe()
                    }
                }
        }
    }

    /**
     * For TIMER rules the schedule is removed by MAC and idIn first. The rule row is removed only
     * when idRowRuleOnAccessory is set, and both deletes are started without being awaited.
     */
    internal fun deleteFullRuleFromDB(rule: Rule) {
        if (rule.typeIn == ActionTypeIn.TIMER) {
            scheduleRepository.deleteDB(rule.accessoryMacAddress, rule.idIn ?: "")
        }
        rule.idRowRuleOnAccessory?.let { idRuleOnAccessory ->
            ruleDao.delete(rule.accessoryMacAddress, idRuleOnAccessory)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .handleOperationResult(LoggerOperation.DELETE_FROM_DB, rule)
                .subscribe()
        }
    }

    /**
     * Blocks until the DAO answers; a null DAO result or an entity the mapper cannot convert both
     * yield null.
     */
    override fun getRuleByIdRowOnAccessoryFromDB(homeId: String, idRowOnAccessory: String): Rule? {
        return ruleDao.getRule(homeId, idRowOnAccessory)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()?.let { ruleMappers.mapToRuleEntityOrNull(it) }
    }

    /**
     * Same as the home-based lookup, but the row is matched by accessory MAC address instead of
     * home id.
     */
    override fun getRuleByIdRowOnAccessoryAndMacFromDB(accessoryMacAddress: String, idRowOnAccessory: String): Rule? {
        return ruleDao.getRuleByIdAndMac(accessoryMacAddress, idRowOnAccessory)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .blockingGet()?.let { ruleMappers.mapToRuleEntityOrNull(it) }
    }

    /**
     * Returns unmapped DAO entities and does not block; addFromCloud maps them itself.
     */
    override fun getAllRulesFromDB(homeId: String): Single<List<RuleDaoEntity>> {
        return ruleDao.getAllRules(homeId)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
    }

    // *************************** SAVE RULE ***************************

    override fun saveRule(username: String, homeId: String, rule: Rule): Single<Any> {
        // Routing: an ACTION rule with exactly one effect is saved according to the device type,
        // an ACTION rule with several effects and every SCENARIO rule use the CORE scenario path,
        // and any other output type throws. For example, an ACTION rule with three effects goes to
        // saveRuleCoreScenario.
        return when (rule.typeOut) {
            ActionTypeOut.ACTION -> {
                if (rule.effects.size == 1) {
                    // CORE hubs and the three WiFi product types have their own save paths; any
                    // other product type is rejected.
                    when (accessoryRepository.checkDeviceType(rule.accessoryMacAddress)) {
                        Accessory.ProductType.CORE -> saveRuleCoreAction(username, homeId, rule)
                        Accessory.ProductType.IT4WIFI, Accessory.ProductType.BIDIWIFI, Accessory.ProductType.CU_WIFI -> saveRuleAccessoryWifi(
                            username,
                            rule,
                            rule.accessoryMacAddress,
                        )
                        else -> {
                            // Thrown directly while saveRule runs, not emitted as a Single error,
                            // so the caller sees it before anything subscribes.
                            throw SaveRuleWrongTypeOutException()
                        }
                    }
                } else {
                    // Several effects cannot be sent as one device action, so they are grouped
                    // into a scene through the scenario path.
                    saveRuleCoreScenario(username, homeId, rule)
                }
            }
            ActionTypeOut.SCENARIO -> saveRuleCoreScenario(username, homeId, rule)
            else -> throw SaveRuleWrongTypeOutException()
        }
    }

    /**
     * Only the first condition (as ConditionTime), the first effect, its first device as
     * Automation and that automation's first action are sent to the accessory; later entries are
     * ignored and missing ones are passed on as null.
     */
    private fun saveRuleAccessoryWifi(
        username: String,
        rule: Rule,
        accessoryMacAddress: String,
    ): Single<Any> {
        val ruleConditionIn = rule.conditions.getOrNull(0) as? ConditionTime
        val ruleEffect = rule.effects.getOrNull(0) as? EffectDevice
        val automation = ruleEffect?.devices?.getOrNull(0) as? Automation
        val automationAction = automation?.actions?.getOrNull(0)

        return accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress)
            .timeoutTenSeconds()
            .concatMap(WiFiAddRuleRequest(automation, rule, automationAction, ruleConditionIn))
            // When the accessory reports an error, nothing is written locally or to the cloud.
            // Otherwise the row is written before the cloud call. If the cloud step fails, the
            // local row is left without a cloud id, and addFromCloud deletes such rows on the next
            // sync.
            .concatMap(WiFiRuleWriteResultHandler(rule, this))
            .concatMap {
                // The cloud add is built from the rule as it stands after the accessory write and
                // local insert.
                saveRuleCloud(rule)
            }
            .concatMap(CloudRuleIdHandler(rule, this))
            .concatMap {
                // Rewrites the local row from the rule after the cloud step, so the values set by
                // the id handler reach the database. It does nothing if the rule has no
                // idRowRuleOnAccessory.
                updateRuleOnlyDB(rule)
                Unit.toSingle()
            }
    }

    /**
     * Order: CORE write, response check, local insert including any timer schedule, cloud add,
     * cloud response handling, then a local row refresh.
     */
    private fun saveRuleCoreAction(username: String, homeId: String, rule: Rule): Single<Any> {
        // Check if we have enough parameters
        if (rule.conditions.isEmpty() || rule.effects.isEmpty()) {
            // Thrown synchronously, before any connection is requested.
            throw SaveRuleException()
        }
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .timeoutTenSeconds()
            .flatMap(CoreRuleWriteRequest(rule))
            .flatMap(SaveRuleCoreActionResponseMapper(rule))
            .flatMap {
                // No scene is passed, so only the rule row and, for timers, its schedule are
                // stored.
                insertFullRuleDB(rule, null)

                Unit.toSingle()
            }.flatMap {
                // If this cloud call fails, the rows inserted above stay without a cloud id;
                // addFromCloud deletes such rows on the next sync.
                saveRuleCloud(rule)
            }.flatMap(SaveRuleCoreActionCloudMapper(rule, this))
            .flatMap {
                updateRuleOnlyDB(rule)
                Unit.toSingle()
            }
    }

    /**
     * savedScene is a mutable reference shared with the request and response mappers so they can
     * hand back the scene written to the CORE. The later steps copy it into the captured scene
     * variable. Local and cloud storage of the rule come before the scene is saved on the cloud,
     * which is the final step.
     */
    private fun saveRuleCoreScenario(username: String, homeId: String, rule: Rule): Single<Any> {
        val numRuleEffect: Int = rule.effects.size
        // For example, two effects make this true and the scene is stored and uploaded; one effect
        // makes it false and the placeholder scene is never used.
        val isMultipleEffects = numRuleEffect > 1
        // The empty scene is replaced by the scene written to the core only for multiple effects,
        // and single-effect rules never store it.
        var scene: Scene = buildEmptyScene()
        // Filled by the request mapper with the scene written to the core
        val savedScene = Ref.ObjectRef<Scene>().apply { element = scene }

        // Check if we have enough parameters
        if (rule.conditions.isEmpty() || rule.effects.isEmpty()) {
            // Thrown synchronously, before any connection is requested.
            throw SaveRuleException()
        }

        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .timeoutTenSeconds()
            .flatMap(SaveRuleCoreScenarioRequestMapper(rule, savedScene, isMultipleEffects))
            .flatMap(SaveRuleCoreScenarioResponseMapper(rule, isMultipleEffects, savedScene))
            .flatMap {
                if (isMultipleEffects) {
                    // Takes the scene filled in by the mappers, so the steps below store and
                    // upload it rather than the placeholder.
                    scene = savedScene.element
                }
                // The rule is only passed along as a value; the next step ignores it.
                rule.toSingle()
            }.flatMap {
                if (isMultipleEffects) {
                    // insertFullRuleDB stores this scene only when the rule's output type is also
                    // SCENARIO.
                    insertFullRuleDB(rule, scene)
                } else {
                    insertFullRuleDB(rule)
                }
                Unit.toSingle()
            }.flatMap {
                saveRuleCloud(rule)
            }.flatMap(SaveRuleCoreScenarioCloudMapper(rule, this))
            .flatMap {
                updateRuleOnlyDB(rule)
                Unit.toSingle()
            }.flatMap {
                if (isMultipleEffects) {
                    // Runs last, so a failure here is reported after the rule is already stored
                    // locally and on the cloud.
                    sceneRepository.saveScenarioOnCloud(scene)
                } else {
                    Unit.toSingle()
                }
            }
    }

    /**
     * The cloud body comes from the same mapper that updateRuleCloud uses; the response goes
     * through handleErrorOrReturn.
     */
    private fun saveRuleCloud(rule: Rule): Single<Response<AddRuleResponse>> {
        val cloudRuleEntity = ruleMappers.fromRuleEntityToCloudRuleEntity(rule)
        return this.nhkApiService.addRule(cloudRuleEntity).handleErrorOrReturn()
    }

    // *************************** DELETE RULE ***************************

    override fun deleteRule(username: String, homeId: String, rule: Rule): Single<Any> {
        // Deletion is routed by device type only; an unsupported type throws a plain Exception
        // synchronously.
        return when (accessoryRepository.checkDeviceType(rule.accessoryMacAddress)) {
            Accessory.ProductType.CORE -> deleteRuleCore(username, homeId, rule)
            Accessory.ProductType.IT4WIFI, Accessory.ProductType.BIDIWIFI, Accessory.ProductType.CU_WIFI -> deleteRuleWifiAccessory(
                username,
                rule,
            )
            else -> throw Exception()
        }
    }

    /**
     * Removes only local rows, with no device or cloud call. The deletes are not awaited, so the
     * returned Single can succeed before the rows are gone.
     */
    override fun deleteRuleOnDAO(rule: Rule): Single<Any> {
        deleteFullRuleFromDB(rule)
        return Unit.toSingle()
    }

    /**
     * The accessory is told first; local rows are removed only if it reports no error. The cloud
     * delete runs only when cloudId parses as a Long: "42" becomes 42, while null or non-numeric
     * ids skip the cloud and still succeed.
     */
    private fun deleteRuleWifiAccessory(username: String, rule: Rule): Single<Any> {
        val ruleEffect = rule.effects.getOrNull(0) as? EffectDevice
        val automation = ruleEffect?.devices?.getOrNull(0) as? Automation

        return accessoryRepository.loadWiFiAccessoryConnection(username, rule.accessoryMacAddress)
            .timeoutTenSeconds()
            .flatMap(RuleRepositoryImplDeleteRuleWifiRequest(automation, rule))
            .flatMap { ruleWriteResponse ->
                if (ruleWriteResponse.error != null) {
                    // Stops the chain with the accessory's error code; the local and cloud copies
                    // are left in place.
                    throw DeleteRuleException(ruleWriteResponse.error?.code)
                }
                deleteFullRuleFromDB(rule)
                Unit.toSingle()
            }
            .flatMap {
                val ruleIdOnCloud = rule.cloudId?.toLongOrNull()
                if (ruleIdOnCloud != null) {
                    deleteRuleCloud(ruleIdOnCloud)
                } else {
                    Unit.toSingle()
                }
            }
    }

    /**
     * Unlike the WiFi path, the local rows are deleted last, after the CORE and cloud steps.
     */
    private fun deleteRuleCore(username: String, homeId: String, rule: Rule): Single<Any> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .timeoutTenSeconds()
            .flatMap(RuleRepositoryImplDeleteRuleCoreRequest(rule))
            // The cloud delete runs before the local one, and only when the CORE reports no
            // error. The local rows are removed only after the cloud call succeeds.
            .flatMap(RuleRepositoryImplDeleteRuleCoreCloud(rule, this))
            .flatMap {
                deleteFullRuleFromDB(rule)
                Unit.toSingle()
            }
    }

    /**
     * Internal rather than private; the helper objects built with this repository receive it as an
     * argument.
     */
    internal fun deleteRuleCloud(ruleIdOnCloud: Long): Single<Response<DeleteRuleResponse>> {
        return this.nhkApiService.deleteRule(ruleIdOnCloud).handleErrorOrReturn()
    }

    // *************************** UPDATE (ALL) ***************************

    override fun updateRule(username: String, homeId: String, rule: Rule, oldRule: Rule): Single<Any> = if (rule.accessoryMacAddress ==
        oldRule.accessoryMacAddress &&
        rule.conditions.firstOrNull()?.type == oldRule.conditions.firstOrNull()?.type &&
        rule.effects.firstOrNull()?.type == oldRule.effects.firstOrNull()?.type
    ) {
        // An in-place update is used only when the MAC and the types of the first condition and
        // first effect are unchanged. Any product type that is not CORE takes the WiFi path.
        val productType = accessoryRepository.checkDeviceType(rule.accessoryMacAddress)

        if (productType.isCORE()) {
            updateRuleCore(username, homeId, rule, oldRule)
        } else {
            updateRuleWifiAccessory(username, rule)
        }
    } else {
        // Both arguments are built eagerly while the list is created, so the synchronous checks in
        // deleteRule and saveRule run before anything is subscribed. A rejected new rule therefore
        // throws before the old one is deleted.
        listOf(
            deleteRule(username, homeId, oldRule),
            saveRule(username, homeId, rule),
        ).executeInSequence()
    }

    /**
     * Blocks the caller; rows the mapper cannot convert are dropped from the list.
     */
    override fun getRemoteControlRules(accessoryMacAddress: String): List<Rule> {
        return ruleDao.getRemoteControlRules(accessoryMacAddress)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .handleOperationResult(LoggerOperation.GET_FROM_DB)
            .blockingGet()
            .mapNotNull { ruleMappers.mapToRuleEntityOrNull(it) }
    }

    // *************************** UPDATE (WIFI ACCESSORY) ***************************

    private fun updateRuleWifiAccessory(username: String, rule: Rule): Single<Any> {
        // Hard cast: if the first condition is missing or is not a ConditionTime, this throws
        // before any connection is made.
        val ruleConditionIn = rule.conditions.getOrNull(0) as ConditionTime
        val ruleEffect = rule.effects.getOrNull(0) as? EffectDevice
        val automation = ruleEffect?.devices?.getOrNull(0) as? Automation
        val automationAction = automation?.actions?.getOrNull(0)

        // Order: accessory write, response check, local row update, timer schedule update on the
        // cloud, then the rule update on the cloud.
        return accessoryRepository.loadWiFiAccessoryConnection(username, rule.accessoryMacAddress)
            .timeoutTenSeconds()
            .flatMap(UpdateRuleWifiFunction(automation, rule, automationAction, ruleConditionIn))
            .flatMap(RuleWriteResponseHandler(rule))
            .flatMap {
                updateRuleOnlyDB(rule)
                Unit.toSingle()
            }.flatMap {
                // A null from updateTimerRuleCloud means no schedule call, and the rule is passed
                // on as a placeholder value.
                scheduleRepository.updateTimerRuleCloud(rule) ?: rule.toSingle()
            }
            .flatMap {
                // The cloud rule is updated only when cloudId parses as a Long; otherwise the
                // chain ends successfully.
                val ruleIdOnCloud = rule.cloudId?.toLongOrNull()
                if (ruleIdOnCloud != null) {
                    updateRuleCloud(ruleIdOnCloud, rule)
                } else {
                    Unit.toSingle()
                }
            }
    }

    /**
     * Both the old and the new rule go to the CORE write so it can replace the existing entry.
     */
    private fun updateRuleCore(
        username: String,
        homeId: String,
        rule: Rule,
        oldRule: Rule,
    ): Single<Any> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .timeoutTenSeconds()
            .flatMap(UpdateRuleCoreFunction(oldRule, rule))
            .flatMap(UpdateRuleResultMapper(rule))
            .flatMap {
                updateRuleOnlyDB(rule)
                Unit.toSingle()
            }
            .flatMap {
                // When no schedule call is made, oldRule is used as the placeholder value.
                scheduleRepository.updateTimerRuleCloud(rule) ?: oldRule.toSingle()
            }
            .flatMap {
                val ruleIdOnCloud = rule.cloudId?.toLongOrNull()
                if (ruleIdOnCloud != null) {
                    updateRuleCloud(ruleIdOnCloud, rule)
                } else {
                    Unit.toSingle()
                }
            }
    }

    /**
     * Sends the whole mapped rule under its numeric cloud id.
     */
    internal fun updateRuleCloud(ruleIdOnCloud: Long, rule: Rule): Single<Response<UpdateRuleResponse>> {
        val cloudRuleEntity = ruleMappers.fromRuleEntityToCloudRuleEntity(rule)

        return this.nhkApiService.updateRule(ruleIdOnCloud, cloudRuleEntity).handleErrorOrReturn()
    }

    // *************************** AUXILIARY FUNCTIONS ***************************
    private fun buildEmptyScene(): Scene {
        // Placeholder only: it seeds the shared scene reference in saveRuleCoreScenario and is
        // replaced when a multi-effect save completes.
        return Scene(
            null,
            buildEmptyString(),
            buildEmptyString(),
            arrayListOf(),
            buildEmptyString(),
            Scene.Icon.SUN,
            Tile.OperatingStatus.OK,
            true,
            emptyList(),
            null,
            "0",
            false,
            false,
        )
    }

    // *************************** SYNC CLOUD ***************************
    override fun syncRules(response: Response<UserMacroDataResponse>) {
        // A null body does nothing. Homes without an id are skipped, and numeric ids are converted
        // to strings for the local queries.
        response.body()?.run {
            data?.homes?.forEach { home ->
                home.id?.toString()?.let { homeId ->
                    addFromCloud(homeId, home.rules)
                }
            }
        }
    }

    /**
     * Reads all schedules and the home's rules, blocking for the rules. Local rules without a
     * cloud id are deleted first. Each cloud rule matched by cloud id updates a row and any other
     * is inserted. Cloud schedules are handled the same way by their cloud id.
     */
    internal fun addFromCloud(homeId: String, cloudRuleList: List<RuleMacro>?) {
        val schedulesDB = scheduleRepository.getAllSchedulesFromDB()
        val rulesDB = getAllRulesFromDB(homeId).blockingGet().mapNotNull { ruleMappers.mapToRuleEntityOrNull(it) }

        // delete from DB not migrated rules
        rulesDB.filter { rule -> rule.cloudId.isNullOrEmpty() }.forEach { rule ->
            deleteFullRuleFromDB(rule)
        }

        // add from Cloud to DB
        cloudRuleList?.forEach { macro ->
            macro.rule?.forEach { cloudRuleEntity ->
                val rule = rulesDB.firstOrNull { rule ->
                    rule.cloudId == cloudRuleEntity.id?.toString()
                }
                if (rule != null) {
                    // updateRuleOnlyDB finds the row by MAC and idRowRuleOnAccessory taken from
                    // the cloud-mapped rule, not by cloud id; if the mapped rule lacks that id,
                    // nothing changes.
                    updateRuleOnlyDB(ruleMappers.fromCloudRuleEntityToRuleEntity(cloudRuleEntity, homeId, mutableListOf(), mutableListOf()))
                } else {
                    insertRuleOnlyDB(ruleMappers.fromCloudRuleEntityToRuleEntity(cloudRuleEntity, homeId, mutableListOf(), mutableListOf()))
                }
            }

            // A schedule matched by cloud id is rewritten but keeps the MAC address already stored
            // locally.
            macro.timeTrigger?.forEach { cloudSchedule ->
                val localSchedule = schedulesDB.firstOrNull { schedule -> schedule.cloudId == cloudSchedule.cloudId }
                if (localSchedule != null) {
                    scheduleRepository.updateDB(cloudSchedule.toSchedule(localSchedule.accessoryMacAddress))
                } else {
                    // A new schedule takes the MAC of the rule in the same macro whose id equals
                    // its ruleId; for example, ruleId 5 uses rule 5's MAC. If no rule matches, the
                    // schedule is skipped.
                    val macAddress = macro.rule?.firstOrNull { rule -> rule.id == cloudSchedule.ruleId }?.accessoryMacAddress

                    macAddress?.let {
                        scheduleRepository.insertDB(cloudSchedule.toSchedule(macAddress))
                    }
                }
            }
        }
    }

    /**
     * Reads the CORE's rule table over the home connection; RuleTableMapper gets the same
     * connection and this repository to build rules and schedules.
     */
    internal fun getAllCoreRulesTable(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
    ): Single<Pair<List<Rule>, List<Schedule>>> {
        return accessoryRepository.loadCoreConnectionForHome(username, homeId)
            .timeoutTenSeconds()
            .concatMap { coreProtocol ->
                coreProtocol.tableRuleRead()
                    .concatMap(RuleTableMapper(coreProtocol, this, homeId, accessoryMacAddress))
            }
    }

    /**
     * Only the first device's schedules are read. Each maps to a rule and schedule pair, and the
     * pairs are split into two lists, so three schedules give three rules and three schedules. A
     * missing device or schedule list gives two empty lists.
     */
    internal fun getAllWiFiAccessoryRules(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        deviceType: Accessory.ProductType,
    ) = accessoryRepository.loadWiFiAccessoryConnection(username, accessoryMacAddress)
        .timeoutTenSeconds()
        .concatMap(WiFiAccessoryStatusMapper)
        .concatMap { readRulesResponse ->
            val rulesWithSchedules = readRulesResponse.anDevices?.getOrNull(0)?.schedules?.map {
                ruleMappers.mapFromWiFiAccessoryRuleEntityToRuleEntity(it, homeId, accessoryMacAddress, deviceType)
            } ?: emptyList()

            (rulesWithSchedules.map { it.first } to rulesWithSchedules.map { it.second }).toSingle()
        }

    /**
     * The two mutable lists are created fresh on each call. The cloud step fills them and the diff
     * step reads them, which works because flatMap runs the diff only after the cloud step
     * succeeds.
     */
    override fun checkAccessoryTableRulesSync(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        deviceType: Accessory.ProductType,
    ): Single<Pair<List<Pair<Rule, Schedule?>>, List<Rule>>> {
        val rulesFromCloud = mutableListOf<Rule>()
        val schedulersFromCloud = mutableListOf<Schedule>()

        // Any error in the chain becomes two empty lists, so callers cannot tell a failure from
        // having nothing to add or delete.
        return nhkApiService.getAllRules(accessoryMacAddress)
            .flatMap(RuleRepositoryImplCheckAccessoryTableRulesSyncCloud(rulesFromCloud, schedulersFromCloud, deviceType, this, username, homeId, accessoryMacAddress))
            .flatMap(RuleRepositoryImplCheckAccessoryTableRulesSyncDiff(rulesFromCloud, mutableListOf(), mutableListOf(), schedulersFromCloud))
            .onErrorReturn { emptyList<Pair<Rule, Schedule?>>() to emptyList<Rule>() }
    }

    override fun syncRulesOnCloud(
        username: String,
        homeId: String,
        accessoryMacAddress: String,
        rulesToAdd: List<Pair<Rule, Schedule?>>,
        rulesToDelete: List<Rule>,
    ): Single<Response<SyncRulesCloudResponse>> {
        // Each rule is sent with its optional schedule.
        val rulesToSave = rulesToAdd.map { ruleMappers.mapFromRuleEntityToRuleSyncEntity(it.first, it.second) }
        // Cloud ids that are null or not integers are dropped: ["12", "x", null] becomes [12].
        val rulesToDel = rulesToDelete.mapNotNull { it.cloudId?.toIntOrNull() }

        val syncRulesCloudRequest = SyncRulesCloudRequest(accessoryMacAddress, rulesToDel, rulesToSave)

        // SyncRulesConsumer runs only after a successful response and receives the rules that were
        // deleted.
        return nhkApiService.syncRulesCloud(syncRulesCloudRequest)
            .handleErrorOrReturn()
            .doOnSuccess(SyncRulesConsumer(rulesToDelete, this, homeId))
    }
}
