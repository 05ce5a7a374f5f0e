package com.ellelix.nhk_core

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.element.Scena
import com.ellelix.nhk_core.communication.element.Service
import com.ellelix.nhk_core.communication.request.table.TableRuleWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableScenaWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaWriteResponse
import com.ellelix.nhk_core.util.CoreConstants

import io.reactivex.rxjava3.core.Single
import java.io.IOException

// This file shows one part of the CoreProtocol class: the operations that write
// scenario-out and rule tables, plus the helper that finds a free schedule id.
// Members used here but declared in other parts of the class:
// setSessionNotOpenResponseError, setWrongIdOutRuleTableResponseError, setResponseError,
// tableRuleRead, tableScenaOutRead, tableAddSchedule, tableUpdateSchedule, tableDeleteSchedule,
// tableAddScenaOut, getFreeIDScena, getFreeIDRule
public class CoreProtocol : NHKProtocolImpl(), CoreProtocolInterface {

    //region <<< TABLE SCENA OUT >>>

    /**
     * Writes a Scena_Out row; when idScenaOut is null or empty the first free id is used
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun tableScenaOutWrite(
        idScenaOut: String?,
        titleScene: String?,
        statusScene: CoreConstants.StatusType,
        outputList: String?,
        delay: String?
    ): Single<TableScenaWriteResponse> {
        // Typed Any because a free id from getFreeIDScena replaces the string. Every use goes
        // through toString.
        var idScenaOutLocal: Any = idScenaOut ?: ""
        val sessionName = nhkSession?.username

        // The session is checked before reading the table, so the error response is returned
        // without contacting the server.
        if (sessionName.isNullOrEmpty()) {
            val tableScenaWriteResponse = TableScenaWriteResponse()
            setSessionNotOpenResponseError(tableScenaWriteResponse)
            return Single.just(tableScenaWriteResponse)
        }

        // Only a missing id triggers a blocking read of Scena_Out to pick the first free row. A
        // given id is written as is, so an existing row with that id is overwritten.
        if (idScenaOut.isNullOrEmpty()) {
            val tableScenaOutReadResponse = tableScenaOutRead().blockingGet()
            val tableList = tableScenaOutReadResponse.tables?.table?.scenaOutList
            idScenaOutLocal = getFreeIDScena(tableList)
        }

        val scenaOutRequest = Scena().apply {
            id = idScenaOutLocal.toString()
            status = statusScene.value
            list = outputList
            this.delay = delay
            description = titleScene
        }
        val tableScenaWriteRequest =
            TableScenaWriteRequest(nhkSession!!, TableScenaWriteRequest.Tables.Table(
                TableWriteRequest.Table.Type.SCENA_OUT.value,
                mutableListOf(scenaOutRequest)
            )
        )

        // The final id, given or computed, goes to the callback so the response can report the row
        // that was written.
        return nhkConnection.sendMessage(
            ParserMethods.toXML(tableScenaWriteRequest),
            tableScenaWriteRequest.id,
            session = nhkSession
        )
            .flatMap { scenaOutWriteCallback(idScenaOutLocal.toString())(it) }
    }

    //endregion

    //region <<< RULE TIME IN SCENA OUT >>>

    /**
     * Method for create new rule linked input [TABLE_RULE_TIME] with output scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param titleScene title of Scena_Out created
     * @param outputList list of devices connect to Scena_Out
     * @param delay delay of output devices
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleTimeINScenarioOUT(
        statusRule: CoreConstants.StatusType,
        time: String?,
        repeat: String?,
        titleScene: String,
        outputList: List<String>?,
        delay: List<String>?,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        // These steps run in order and each waits on blockingGet. The schedule and the scenario
        // are created before the rule because the rule needs both row ids. The schedule is always
        // ACTIVE, and statusRule applies only to the rule.
        val tableScheduleWriteResponse = tableAddSchedule(
            CoreConstants.StatusType.ACTIVE,
            time ?: "",
            repeat ?: "",
            dayTime
        ).blockingGet()
        // A missing schedule id becomes an empty string and is still used as the rule input.
        val idTableSchedule = tableScheduleWriteResponse.idRow ?: ""
        val tableScenaOutWriteResponse = tableAddScenaOut(
            titleScene,
            CoreConstants.StatusType.ACTIVE,
            outputList ?: emptyList(),
            delay
        ).blockingGet()
        // A null idRow here makes addScenarioRuleWrite answer with a wrong-id error instead of
        // writing the rule.
        val idScenaOut = tableScenaOutWriteResponse.idRow

        return addScenarioRuleWrite(
            statusRule,
            idTableSchedule,
            idScenaOut,
            CoreConstants.ActionType.TIME_TRIGGER
        )
    }

    /**
     * Method for create new rule linked input [TABLE_RULE_TIME] with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleTimeINExistingScenarioOUT(
        statusRule: CoreConstants.StatusType,
        time: String?,
        repeat: String?,
        idOut: String,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        val tableScheduleWriteResponse = tableAddSchedule(
            CoreConstants.StatusType.ACTIVE,
            time ?: "",
            repeat ?: "",
            dayTime
        ).blockingGet()
        val idTableSchedule = tableScheduleWriteResponse.idRow ?: ""

        return addScenarioRuleWrite(
            statusRule,
            idTableSchedule,
            idOut,
            CoreConstants.ActionType.TIME_TRIGGER
        )
    }

    //endregion

    //region <<< RULE DEVICES IN SCENA OUT >>>

    /**
     * Method for create new rule linked input NHK device with output scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param titleScene title of Scena_Out created
     * @param outputList list of devices connect to Scena_Out
     * @param delay delay of output devices
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleDeviceINScenarioOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        titleScene: String,
        outputList: List<String>?,
        delay: List<String>?,
        activationTime: String?,
    ): Single<TableRuleWriteResponse> {
        // The scenario must exist first, because its row id becomes the rule output.
        val outputScenaWriteResponse = tableAddScenaOut(
            titleScene,
            CoreConstants.StatusType.ACTIVE,
            outputList ?: emptyList(),
            delay
        ).blockingGet()
        return addScenarioRuleWrite(
            statusRule,
            idIn,
            outputScenaWriteResponse.idRow,
            CoreConstants.ActionType.ACTION,
            activationTime
        )
    }

    /**
     * Method for create new rule linked input NHK device with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleDeviceINExistingScenarioOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        activationTime: String?,
    ): Single<TableRuleWriteResponse> {
        return addScenarioRuleWrite(
            statusRule,
            idIn,
            idOut,
            CoreConstants.ActionType.ACTION,
            activationTime
        )
    }

    /**
     * Method for create new rule linked input NHK device with output NHK device
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleDeviceINDeviceOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        activationTime: String?
    ): Single<TableRuleWriteResponse> {
        return tableRuleWrite(
            statusRule,
            idIn = idIn,
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.ACTION,
            actionTypeOut = CoreConstants.ActionType.ACTION,
            activationTime = activationTime
        )
    }

    /**
     * Method for create new rule linked input schedule with output NHK device
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableAddRuleTimerINDeviceOUT(
        statusRule: CoreConstants.StatusType,
        time: String?,
        repeat: String?,
        idOut: String,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {
        // The schedule is written and awaited first, because its row id is the rule input.
        val timerIdIn = tableAddSchedule(
            CoreConstants.StatusType.ACTIVE,
            time ?: "",
            repeat ?: "",
            dayTime
        ).blockingGet().idRow

        return tableRuleWrite(
            statusRule,
            idIn = timerIdIn ?: "",
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.TIME_TRIGGER,
            actionTypeOut = CoreConstants.ActionType.ACTION,
        )
    }

    //endregion

    //region <<< RULE UPDATES >>>

    /**
     * Method for update rule linked input NHK input device with output NHK device
     *
     * @param idRule rule's id
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleDeviceINDeviceOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        activationTime: String?
    ): Single<TableRuleWriteResponse> {
        // The new input is a device, so a timer input the rule used before is passed to
        // tableDeleteSchedule.
        oldRuleTimerIdIn?.also { tableDeleteSchedule(it) }

        return tableRuleWrite(
            statusRule,
            idRule,
            idIn,
            idOut,
            CoreConstants.ActionType.ACTION,
            CoreConstants.ActionType.ACTION,
            activationTime = activationTime
        )
    }

    /**
     * Method for update rule linked input NHK input device with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param idIn id of NHK device IN
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleDeviceINExistingScenarioOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        activationTime: String?
    ): Single<TableRuleWriteResponse> {
        // The new input is a device, so a timer input the rule used before is passed to
        // tableDeleteSchedule.
        oldRuleTimerIdIn?.also { tableDeleteSchedule(it) }

        return tableRuleWrite(
            statusRule,
            idRule,
            idIn,
            idOut,
            CoreConstants.ActionType.ACTION,
            CoreConstants.ActionType.SCENARIO,
            activationTime = activationTime
        )
    }

    /**
     * Method for update rule linked input [TABLE_RULE_TIME] with output NHK output device
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut id of NHK output device
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleTimerINDeviceOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        time: String,
        repeat: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        // Search if sevice row already exist for the rule
        var timerIdIn: String? = null

        // If the rule already had a schedule row, that row is updated in place so its id can be
        // kept.
        if (oldRuleTimerIdIn != null)
            timerIdIn = tableUpdateSchedule(
                oldRuleTimerIdIn,
                CoreConstants.StatusType.ACTIVE,
                time,
                repeat,
                dayTime
            ).blockingGet().idRow

        // If sevice row does not exist, create one
        if (timerIdIn == null)
            // This covers a rule with no previous schedule, and also an update that returned no
            // id. In both cases a new schedule row is added.
            timerIdIn =
                tableAddSchedule(CoreConstants.StatusType.ACTIVE, time, repeat, dayTime)
                    .blockingGet().idRow

        // If both the update and the add returned no id, the rule is written with an empty input.
        return tableRuleWrite(
            statusRule,
            idRule = idRule,
            idIn = timerIdIn ?: "",
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.TIME_TRIGGER,
            actionTypeOut = CoreConstants.ActionType.ACTION,
        )
    }

    /**
     * Method for update rule linked input time with output existing scenario [TABLE_SCENA_OUT]
     *
     * @param statusRule status of Rule created
     * @param time String time of Schedule
     * @param repeat String repeat of Schedule
     * @param idOut Scena_Out row ID
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableUpdateRuleTimerINExistingScenarioOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        time: String,
        repeat: String,
        idOut: String,
        oldRuleTimerIdIn: String?,
        dayTime: Rule.RuleDayTime?,
    ): Single<TableRuleWriteResponse> {

        // Search if sevice row already exist for the rule
        var timerIdIn: String? = null

        if (oldRuleTimerIdIn != null)
            // If the rule already had a schedule row, that row is updated in place so its id can
            // be kept.
            timerIdIn = tableUpdateSchedule(
                oldRuleTimerIdIn,
                CoreConstants.StatusType.ACTIVE,
                time,
                repeat,
                dayTime
            ).blockingGet().idRow

        // If sevice row does not exist, create one
        if (timerIdIn == null)
            // This covers a rule with no previous schedule, and also an update that returned no
            // id. In both cases a new schedule row is added.
            timerIdIn =
                tableAddSchedule(CoreConstants.StatusType.ACTIVE, time, repeat, dayTime)
                    .blockingGet().idRow

        return tableRuleWrite(
            statusRule,
            idRule = idRule,
            idIn = timerIdIn ?: "",
            idOut = idOut,
            actionTypeIn = CoreConstants.ActionType.TIME_TRIGGER,
            actionTypeOut = CoreConstants.ActionType.SCENARIO,
        )
    }
    //endregion

    //region <<< DELETE RULE >>>

    /**
     * Method for delete particular linked rule input of rule x with output
     *
     * @param idRule id of rule to delete
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableDeleteDefaultRule(idRule: String): Single<TableRuleWriteResponse> {
        // A delete carries only the rule id and the DELETE status. Input, output and action types
        // are left empty.
        return tableRuleWrite(
            CoreConstants.StatusType.DELETE,
            idRule = idRule,
            actionTypeIn = null,
            actionTypeOut = null,
        )
    }

    /**
     * Method for delete the service table row with id = idIn and then the rule with id = idRule
     *
     * @param idRule id of rule to delete
     * @param idIn id of Scheduler service row that NHK server assigned, to delete
     * @return Single of [TableRuleWriteResponse]
     */
    @Throws(IOException::class, InterruptedException::class)
    override fun tableDeleteRuleTimeIN(idRule: String, idIn: String):Single<TableRuleWriteResponse>{
        // The schedule deletion is awaited before the rule deletion is sent.
        tableDeleteSchedule(idIn).blockingGet()
        return tableRuleWrite(
            CoreConstants.StatusType.DELETE,
            idRule = idRule,
            actionTypeIn = null,
            actionTypeOut = null,
        )
    }

    //endregion

    //region <<< WRITE RULE >>>

    /**
     * Writes a rule whose output is a scenario; answers with an error response when idOut is null
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun addScenarioRuleWrite(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String?,
        typeIn: CoreConstants.ActionType,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse> {
        // A null idOut means no scenario row id is available, for example when creating the
        // scenario returned none.
        return idOut?.let {
            tableRuleWrite(
                statusRule,
                idIn = idIn,
                idOut = it,
                actionTypeIn = typeIn,
                actionTypeOut = CoreConstants.ActionType.SCENARIO,
                activationTime = activationTime
            )
        } ?: run {
            // No request is sent in this case. The caller gets an error response instead of an
            // exception.
            val response = TableRuleWriteResponse()
            setWrongIdOutRuleTableResponseError(response)
            Single.just(response)
        }
    }

    /**
     * Writes a row of the rules table; when idRule is null or empty the first free id is used
     */
    @Throws(IOException::class, InterruptedException::class)
    private fun tableRuleWrite(
        statusRule: CoreConstants.StatusType,
        idRule: String? = null,
        idIn: String? = null,
        idOut: String? = null,
        actionTypeIn: CoreConstants.ActionType?,
        actionTypeOut: CoreConstants.ActionType?,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse> {
        // Both the 20-rule check and the request are returned from inside this block, which leaves
        // tableRuleWrite directly. Execution reaches the code below only when there is no session
        // or its username is empty.
        nhkSession?.takeIf { it.username.isNotEmpty() }?.let { session ->
            val idNewRule: Int? = if (idRule.isNullOrEmpty()) {
                // Only a new rule (no idRule) needs the current rules table. It is read
                // synchronously because the free id and the limit check both depend on it.
                val rules: List<Rule> = tableRuleRead().blockingGet().tables?.table?.rules ?: ArrayList()
                // The server accepts at most 20 rules
                if (rules.size >= 20) {
                    val response = TableRuleWriteResponse()
                    setResponseError(
                        response,
                        com.ellelix.nhk.communication.element.Error.CODE_MAX_NUMBER_RULES_REACHED,
                        "You have reached maximum number of rules"
                    )
                    return Single.just(response)
                }
                // getFreeIDRule works on the same list just read, so the chosen id reflects the
                // table as it was at that read.
                getFreeIDRule(rules)
            } else {
                // An existing id that is not numeric becomes null, and the rule is then written
                // with an empty id.
                idRule.toIntOrNull()
            }

            val rule = Rule()
            // Missing in/out ids are sent as empty strings. This is what a DELETE with only idRule
            // relies on. The session source goes into the rule as well.
            rule.setData(
                idNewRule?.toString() ?: "",
                idIn ?: "",
                idOut ?: "",
                actionTypeIn,
                actionTypeOut,
                session.source,
                activationTime
            )
            rule.status = statusRule.value

            val tableRuleWriteRequest = TableRuleWriteRequest(
                session,
                TableRuleWriteRequest.Tables.Table(
                    TableWriteRequest.Table.Type.RULES.value,
                    mutableListOf(rule)
                )
            )

            // The rule built here is passed to the callback so the response can be matched with
            // what was written.
            return nhkConnection.sendMessage(
                ParserMethods.toXML(tableRuleWriteRequest),
                tableRuleWriteRequest.id,
                session = session
            )
                .flatMap { ruleWriteCallback(rule)(it) }
        }

        // Reached only without an open session. The error is returned as a response rather than
        // thrown.
        val response = TableRuleWriteResponse()
        setSessionNotOpenResponseError(response)
        return Single.just(response)
    }

    //endregion

    //region <<< SCHEDULE ID >>>

    /**
     * Method to get the first free ID on the service table
     *
     * @param tableList table list
     * @return first free ID of this table
     */
    private fun getFreeIDSchedule(tableList: List<Service>?): Int {
        // For an empty or null list the result is 1.
        var tmp = 0
        if (!tableList.isNullOrEmpty()) {
            // The search assumes the list is sorted by ascending numeric id with ids starting at
            // 1, so the last element holds the highest id. Any id that is not a number makes toInt
            // throw NumberFormatException.
            val lastId = tableList[tableList.size.dec()].id?.toInt()
            // Position i should hold id i + 1. The first position where it doesn't marks a gap,
            // and that missing id is returned. Example: ids 1, 2, 4 give a mismatch at i = 2, so
            // the result is 3.
            lastId?.also { for (i in 0 until it) if (i + 1 != tableList[i].id?.toInt()) {
                tmp = i + 1
                break
            } }
            // If no gap was found, the next id after the last one is used. Example: ids 1, 2, 3
            // give 4.
            tmp = if (tmp == 0) tableList[tableList.size.dec()].id?.toInt()?.inc() ?: 1 else tmp
        } else tmp++

        return tmp
    }
    //endregion
}
