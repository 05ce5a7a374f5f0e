/*
 * Declares the operations a client of the core protocol offers: reading and writing the device,
 * output, input, rule and scenario tables, scanning RF and binding devices, reading info, status,
 * groups and logs, setting the date, and waiting for pushed events. Every method returns an RxJava
 * Single, so each call yields either one typed response or one error. The interface holds no
 * state, so identifiers such as rule, scenario and subsession IDs are passed in on each call.
 * Which calls must come first, or how requests reach the device, is left to implementations.
 */
package com.ellelix.nhk_core

import com.ellelix.nhk_core.communication.element.Output
import com.ellelix.nhk_core.communication.element.Rule
import com.ellelix.nhk_core.communication.event.NHKBindingEvent
import com.ellelix.nhk_core.communication.event.NHKChangeEvent
import com.ellelix.nhk_core.communication.event.NHKDeviceStatusEvent
import com.ellelix.nhk_core.communication.event.NHKTableChangeEvent
import com.ellelix.nhk_core.communication.request.ChangeRequest
import com.ellelix.nhk_core.communication.request.DeviceStatusRequest
import com.ellelix.nhk_core.communication.request.SubscribeRequest
import com.ellelix.nhk_core.communication.request.binding.BidiAcceptBindRequest
import com.ellelix.nhk_core.communication.request.binding.MonoBindStartRequest
import com.ellelix.nhk_core.communication.request.binding.MonoSaveOutRequest
import com.ellelix.nhk_core.communication.request.binding.SaveTlcRequest
import com.ellelix.nhk_core.communication.request.binding.ScanRfRequest
import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.ChangeResponse
import com.ellelix.nhk_core.communication.response.DeviceStatusResponse
import com.ellelix.nhk_core.communication.response.FirstSetupAccessoryResponse
import com.ellelix.nhk_core.communication.response.GroupEditResponse
import com.ellelix.nhk_core.communication.response.GroupResponse
import com.ellelix.nhk_core.communication.response.InfoResponse
import com.ellelix.nhk_core.communication.response.LogsResponse
import com.ellelix.nhk_core.communication.response.StatusResponse
import com.ellelix.nhk_core.communication.response.SubscribeResponse
import com.ellelix.nhk_core.communication.response.UpdateDateAndTimezoneResponse
import com.ellelix.nhk_core.communication.response.binding.AbortBindResponse
import com.ellelix.nhk_core.communication.response.binding.AcquireRfStatusResponse
import com.ellelix.nhk_core.communication.response.binding.BidiAcceptBindResponse
import com.ellelix.nhk_core.communication.response.binding.BidiSaveOutResponse
import com.ellelix.nhk_core.communication.response.binding.ListenModeOnResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindInfoResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindStartResponse
import com.ellelix.nhk_core.communication.response.binding.MonoBindVerifyResponse
import com.ellelix.nhk_core.communication.response.binding.MonoSaveOutResponse
import com.ellelix.nhk_core.communication.response.binding.SaveTlcResponse
import com.ellelix.nhk_core.communication.response.binding.ScanRfResponse
import com.ellelix.nhk_core.communication.response.table.RunCommandResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableInputReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputReadResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableReadVersionsResponse
import com.ellelix.nhk_core.communication.response.table.TableRuleReadResponse
import com.ellelix.nhk_core.communication.response.table.TableRuleWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaInReadResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaOutReadResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteRemoteControlResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteSensorResponse
import com.ellelix.nhk_core.util.CoreConstants
import io.reactivex.rxjava3.core.Single
import java.io.IOException

interface CoreProtocolInterface {

    @Throws(IOException::class, InterruptedException::class)
    fun tableAddRuleDeviceINDeviceOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse>

    /**
     * Takes the same inputs as the add variant plus the rule's own ID. oldRuleTimerIdIn is
     * optional and defaults to null. Add and update both answer with TableRuleWriteResponse.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateRuleDeviceINDeviceOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        oldRuleTimerIdIn: String? = null,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse>

    /**
     * time and repeat have defaults but come before the required idOut. A Kotlin caller that skips
     * them must use named arguments, for example tableAddRuleTimerINDeviceOUT(status, idOut =
     * "5").
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableAddRuleTimerINDeviceOUT(
        statusRule: CoreConstants.StatusType,
        time: String? = null,
        repeat: String? = null,
        idOut: String,
        dayTime: Rule.RuleDayTime? = null
    ): Single<TableRuleWriteResponse>

    /**
     * The parameter list is identical to tableAddRuleTimerINDeviceOUT. The compiler cannot catch a
     * call made to the wrong one of the two.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableAddRuleTimeINExistingScenarioOUT(
        statusRule: CoreConstants.StatusType,
        time: String? = null,
        repeat: String? = null,
        idOut: String,
        dayTime: Rule.RuleDayTime? = null
    ): Single<TableRuleWriteResponse>

    /**
     * Only the table type is passed. The answer is the generic TableWriteResponse rather than a
     * table-specific type.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableWrite(
        tableType: TableWriteRequest.Table.Type,
        ): Single<TableWriteResponse>

    /**
     * The whole device list goes in one call and gets one response back, not one response per
     * device.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun multipleTableDeviceNotify(
        deviceList: List<TableDeviceWriteRequest.Device>,
    ): Single<TableDeviceWriteResponse>

    /**
     * Batch counterpart of tableUpdateOutputDesc. It takes full Output elements and returns the
     * same TableOutputWriteResponse.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun multipleTableOutputWrite(
        outputList: List<Output>,
    ): Single<TableOutputWriteResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun change(
        coreChangeType: ChangeRequest.CoreChangeType,
        ): Single<ChangeResponse>

    fun runCommand(
        value: Int,
        type: Type,
        position: Int? = null
    ): Single<RunCommandResponse>

    /**
     * Takes no arguments. A Single gives one response per subscription, so refreshing the data
     * means calling or subscribing again.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableInputRead(
    ): Single<TableInputReadResponse>

    /**
     * Here the device ID is an Int, while the rule methods take String IDs. Callers converting
     * between the two must keep the same number.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateDeviceDesc(
        deviceId: Int,
        deviceDesc: String
    ): Single<TableDeviceWriteResponse>

    /**
     * Shares TableDeviceWriteResponse with tableUpdateDeviceDesc and multipleTableDeviceNotify.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateDeviceNotify(
        deviceId: Int,
        notificationsEnabled: Boolean
    ): Single<TableDeviceWriteResponse>

    /**
     * Output IDs are Int here but String in the rule and scenario methods.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateOutputDesc(
        outputId: Int,
        outputDesc: String
    ): Single<TableOutputWriteResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableDeviceRead(
    ): Single<TableDeviceReadResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableOutputRead(
    ): Single<TableOutputReadResponse>

    /**
     * delay is nullable yet has no default, so callers must pass it explicitly, possibly as null.
     * outputList cannot be null.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableAddScenaOut(
        titleScene: String,
        statusScene: CoreConstants.StatusType,
        outputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse>

    /**
     * outputList and delay are optional here, but tableAddScenaOut requires outputList. Callers must
     * not assume the two methods accept the same argument sets.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableAddRuleDeviceINScenarioOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        titleScene: String,
        outputList: List<String>? = null,
        delay: List<String>? = null,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableScenaOutRead(
    ): Single<TableScenaOutReadResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableScenaInRead(
    ): Single<TableScenaInReadResponse>

    /**
     * titleScene is required but follows the defaulted time and repeat. Callers omitting those two
     * must name titleScene and every later argument.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableAddRuleTimeINScenarioOUT(
        statusRule: CoreConstants.StatusType,
        time: String? = null,
        repeat: String? = null,
        titleScene: String,
        outputList: List<String>? = null,
        delay: List<String>? = null,
        dayTime: Rule.RuleDayTime? = null
    ): Single<TableRuleWriteResponse>

    /**
     * Same parameter list as tableAddRuleDeviceINDeviceOUT. Only the method chosen tells the two
     * apart.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableAddRuleDeviceINExistingScenarioOUT(
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse>

    /**
     * Returns the rule table that the tableAddRule and tableUpdateRule methods write to.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableRuleRead(
    ): Single<TableRuleReadResponse>

    /**
     * expectedButton and expectedSensor are nullable without defaults, so both must be supplied,
     * possibly as null.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun scanRf(
        expectedButton: String?,
        expectedSensor: Boolean?, // Sensor exist?
        subsessionID: String,
        type: ScanRfRequest.DeviceType,
    ): Single<ScanRfResponse>

    /**
     * Coordinates are plain Doubles with no range enforced at this level.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun firstSetupAccessory(
        latitude: Double,
        longitude: Double
    ): Single<FirstSetupAccessoryResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun acquireRfStatus(
    ): Single<AcquireRfStatusResponse>

    /**
     * Every field except delay is non-null. An update therefore supplies the complete scenario
     * definition again, not only the fields that changed.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateScenaOut(
        idScenaOut: String,
        titleScene: String,
        statusScene: CoreConstants.StatusType,
        outputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse>

    /**
     * Deleting needs only the scenario ID. It answers with the same TableScenaWriteResponse as add
     * and update.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteScenaOut(idScenaOut: String): Single<TableScenaWriteResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun info(): Single<InfoResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun status(): Single<StatusResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun groups(): Single<GroupResponse>

    /**
     * Takes no arguments, like groups(), but returns its own GroupEditResponse type.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun groupsEdit(): Single<GroupEditResponse>

    fun loadDeviceStatus(deviceList: List<DeviceStatusRequest.Device>): Single<DeviceStatusResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun subscribeForDeviceStatus(deviceList: List<SubscribeRequest.Device>): Single<SubscribeResponse>

    /**
     * Here time and repeat are non-null and have no defaults. In
     * tableAddRuleTimeINExistingScenarioOUT both are optional.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateRuleTimerINExistingScenarioOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        time: String,
        repeat: String,
        idOut: String,
        oldRuleTimerIdIn: String? = null,
        dayTime: Rule.RuleDayTime? = null
    ): Single<TableRuleWriteResponse>

    /**
     * Parameter list matches tableUpdateRuleTimerINExistingScenarioOUT exactly.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateRuleTimerINDeviceOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        time: String,
        repeat: String,
        idOut: String,
        oldRuleTimerIdIn: String? = null,
        dayTime: Rule.RuleDayTime? = null
    ): Single<TableRuleWriteResponse>

    /**
     * Needs only the rule ID, whereas tableDeleteRuleTimeIN also takes an input ID.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteDefaultRule(idRule: String): Single<TableRuleWriteResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableUpdateRuleDeviceINExistingScenarioOUT(
        idRule: String,
        statusRule: CoreConstants.StatusType,
        idIn: String,
        idOut: String,
        oldRuleTimerIdIn: String? = null,
        activationTime: String? = null
    ): Single<TableRuleWriteResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteRuleTimeIN(idRule: String, idIn: String): Single<TableRuleWriteResponse>

    /**
     * Takes a list of Int output IDs and answers with an output-table response.
     * tableDeleteBIDIAutomation takes one Int and answers with a device-table response.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteMonoAutomation(outputIDs: List<Int>): Single<TableOutputWriteResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteBIDIAutomation(idAutomation: Int): Single<TableDeviceWriteResponse>

    /**
     * The subsession ID is passed explicitly. The interface keeps nothing between binding calls,
     * so the caller must hold any value it reuses across the mono binding methods.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun monoBindStart(
        autom: String, // Nuovo ID automatismo
        manuf: String, // Marchio del Produttore
        subsessionID: String,
        type: MonoBindStartRequest.Type,
    ): Single<MonoBindStartResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun monoBindInfo(
        subsessionID: String
    ): Single<MonoBindInfoResponse>

    /**
     * inputs is nullable with no default, so it must be given, possibly as null. outputs is
     * required.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun monoSaveOut(
        autom: String,
        outputs: List<MonoSaveOutRequest.Output>,
        inputs: List<MonoSaveOutRequest.Input>?,
        subsessionID: String
    ): Single<MonoSaveOutResponse>

    /**
     * expectedButton is nullable and has no default.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun monoBindVerify(
        subsessionID: String,
        expectedButton: String?,
    ): Single<MonoBindVerifyResponse>

    /**
     * Both sensor-delete methods take String ID lists and return TableWriteSensorResponse.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteInputList(inputList: List<String>): Single<TableWriteSensorResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteSensorInput(sensorInputList: List<String>): Single<TableWriteSensorResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun listenModeOn(): Single<ListenModeOnResponse>

    /**
     * Removes one device by String ID. tableDeleteRemoteControlInput takes a list of input IDs
     * instead.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteRemoteControlDevice(
        idRemoteControlDevice: String
    ): Single<TableWriteRemoteControlResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun tableDeleteRemoteControlInput(
        remoteControlInputList: List<String>
    ): Single<TableWriteRemoteControlResponse>

    /**
     * The parameter is spelled subsessionId here, with a lower-case d, while the mono methods use
     * subsessionID. Positional calls are unaffected, but named arguments must match each spelling.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun bidiAcceptBind(
        description: String,
        info: String,
        inputs: List<BidiAcceptBindRequest.Input>,
        subsessionId: String,
    ): Single<BidiAcceptBindResponse>


    /**
     * Takes no arguments, unlike monoSaveOut, which needs outputs and a subsession ID.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun bidiSaveOut(): Single<BidiSaveOutResponse>

    /**
     * Both filters default to null, so logs() can be called with no arguments.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun logs(
        idDevice: Int? = null,
        numEvents: Int? = null,
    ): Single<LogsResponse>

    /**
     * The add, update and delete button-function methods all take a full Rule list and share
     * TableWriteRemoteControlResponse.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun updateRemoteControlButtonFunctions(
        rules: List<Rule>
    ): Single<TableWriteRemoteControlResponse>

    /**
     * Takes no arguments, so whatever date is sent is chosen by the implementation. updateDate and
     * updateDateAndTimezone share one response type.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun updateDate(): Single<UpdateDateAndTimezoneResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun updateDateAndTimezone(): Single<UpdateDateAndTimezoneResponse>

    /**
     * Only info is nullable and none of the parameters has a default, so all seven arguments must
     * be passed.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun saveTlc(
        description: String,
        inputs: List<SaveTlcRequest.Input>,
        protocol: String,
        info: String?,
        type: String,
        prod: String,
        subsessionId: String
    ): Single<SaveTlcResponse>

    /**
     * Takes no subsession ID, unlike the binding calls that take one.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun abortBind(): Single<AbortBindResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun addRemoteControlButtonFunctions(
        rules: List<Rule>
    ): Single<TableWriteRemoteControlResponse>

    @Throws(IOException::class, InterruptedException::class)
    fun deleteRemoteControlButtonFunctions(
        rules: List<Rule>
    ): Single<TableWriteRemoteControlResponse>

    /**
     * Takes no arguments and returns a TableReadVersionsResponse.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun readTableVersion(): Single<TableReadVersionsResponse>

    /**
     * A Single emits at most once, so each subscription yields one NHKChangeEvent. Continuous
     * listening means subscribing again, for example with a repeat operator. The same holds for
     * the three listeners below.
     */
    @Throws(IOException::class, InterruptedException::class)
    fun listenForChangeEvent(): Single<NHKChangeEvent>

    @Throws(IOException::class, InterruptedException::class)
    fun listenForDeviceStatusEvent(): Single<NHKDeviceStatusEvent>

    @Throws(IOException::class, InterruptedException::class)
    fun listenForBindingEvent(): Single<NHKBindingEvent>

    @Throws(IOException::class, InterruptedException::class)
    fun listenForTableChangeEvent(): Single<NHKTableChangeEvent>

    /**
     * Nested enum giving runCommand's type argument a protocol string. Each constant's value
     * differs from its Kotlin name, so code sending the type should use value rather than name.
     */
    enum class Type(val value: String) {
        // For example, OUTPUT.value is "Output" and SCENA_OUT.value is "Scena_Out", while their
        // names are "OUTPUT" and "SCENA_OUT".
        OUTPUT("Output"),
        SCENA_OUT("Scena_Out")
    }

}
