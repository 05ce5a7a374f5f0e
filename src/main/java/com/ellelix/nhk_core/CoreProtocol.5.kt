package com.ellelix.nhk_core

import com.ellelix.nhk.protocol.NHKProtocolImpl
import com.ellelix.nhk.util.ParserMethods
import com.ellelix.nhk_core.communication.element.Input
import com.ellelix.nhk_core.communication.element.Scena
import com.ellelix.nhk_core.communication.request.table.TableDeviceWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableInputWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableScenaWriteRequest
import com.ellelix.nhk_core.communication.request.table.TableWriteRequest
import com.ellelix.nhk_core.communication.response.table.TableDeviceReadResponse
import com.ellelix.nhk_core.communication.response.table.TableDeviceWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableOutputWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaInReadResponse
import com.ellelix.nhk_core.communication.response.table.TableScenaWriteResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteRemoteControlResponse
import com.ellelix.nhk_core.communication.response.table.TableWriteSensorResponse
import com.ellelix.nhk_core.util.CoreConstants.StatusType
import io.reactivex.rxjava3.core.Single

/**
 * Builds table write requests for scenas, inputs and devices and sends them with the current
 * session. Each write first checks that the session is open.
 */
class CoreProtocol : NHKProtocolImpl(), CoreProtocolInterface {


    /**
     * Add a List of Input (Input Scena).
     *
     * @param titleScene      title of Scenas
     * @param statusScene     status of Scena
     * @param inputList        input list of Scenas
     * @param delay          delay list of Scenas
     */
    private fun tableAddScenaIn(
        titleScene: String,
        statusScene: StatusType,
        inputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse> {
        val inputListString = inputList.joinToString(separator = ",")

        // Lists are sent as comma-joined strings. For example, inputs ["3","7"] give "3,7" and
        // delays ["0","5"] give "0,5". A null delay list gives "0", while an empty input list
        // gives "".
        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaInWrite(null, titleScene, statusScene, inputListString, delayListString)
    }

    /**
     * Update a List of Input (Input Scena).
     *
     * @param idScenaIn      id of Scena
     * @param titleScene     title of Scena
     * @param statusScene    status of Scena
     * @param inputList       input list of Scena
     * @param delay         delay list of Scenas
     */
    private fun tableUpdateScenaIn(
        idScenaIn: String,
        titleScene: String,
        statusScene: StatusType,
        inputList: List<String>, delay: List<String>?
    ): Single<TableScenaWriteResponse> {
        val inputListString = inputList.joinToString(separator = ",")

        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaInWrite(
            idScenaIn,
            titleScene,
            statusScene,
            inputListString,
            delayListString
        )
    }

    /**
     * Delete a List of Input (Input Scena).
     *
     * @param idScenaIn      id of Scena
     */
    private fun tableDeleteScenaIn(idScenaIn: String): Single<TableScenaWriteResponse> {
        // idScenaIn must be non-empty. An empty string would make tableScenaInWrite pick a free id
        // instead of targeting the existing Scena.
        return tableScenaInWrite(idScenaIn, null, StatusType.DELETE, null, null)
    }

    /**
     * Delete the Input (Remote Control Scena).
     *
     * @param remoteRemoteControlInputList input id of Remote Control Scena
     */
    override fun tableDeleteRemoteControlInput(remoteRemoteControlInputList: List<String>): Single<TableWriteRemoteControlResponse> {
        return tableRemoteControlExistingInputWrite(
            remoteRemoteControlInputList,
            null,
            StatusType.DELETE
        )
    }

    /**
     * Delete a Button (Remote Control Scena).
     *
     * @param idRemoteControlDevice id of Remote Control Scena
     */
    override fun tableDeleteRemoteControlDevice(idRemoteControlDevice: String): Single<TableWriteRemoteControlResponse> {
        // idRemoteControlDevice must be non-empty. An empty string would make the write read the
        // device table and pick a free id.
        return tableRemoteControlDeviceWrite(idRemoteControlDevice, null, StatusType.DELETE)
    }

    /**
     * Delete the Input (Sensor Scena).
     *
     * @param sensorInputList      input id of Sensor Scena
     */
    override fun tableDeleteSensorInput(sensorInputList: List<String>): Single<TableWriteSensorResponse> {
        return tableSensorExistingInputWrite(sensorInputList, null, StatusType.DELETE)
    }

    /**
     * Delete the Input (Maintenance inputs).
     *
     * @param inputList      Input id of inputs list
     */
    override fun tableDeleteInputList(inputList: List<String>): Single<TableWriteSensorResponse> {
        // This shares the sensor path: the same input-table write with DELETE status. That is why
        // the reply type is TableWriteSensorResponse.
        return tableSensorExistingInputWrite(inputList, null, StatusType.DELETE)
    }

    /**
     * Delete Automation (OutputMultiple).
     *
     * @param outputIDs  Output ID of MonoAutomation
     */
    override fun tableDeleteMonoAutomation(outputIDs: List<Int>): Single<TableOutputWriteResponse> {
        return tableOutputMultipleWrite(outputIDs, null, StatusType.DELETE)
    }

    /**
     * Delete BIDIAutomation (Write Device Table with delete status).
     *
     * @param idAutomation  id of BIDIAutomation
     */
    override fun tableDeleteBIDIAutomation(idAutomation: Int): Single<TableDeviceWriteResponse> {
        return tableDeviceWrite(idAutomation, null, null, StatusType.DELETE)
    }

    /**
     * @param remoteRemoteControlInputList      new input id of Remote Control Scena
     * @param titleRemoteControl    New Title
     * @param statusRemoteControl    New status
     */
    private fun tableRemoteControlExistingInputWrite(
        remoteRemoteControlInputList: List<String>,
        titleRemoteControl: String?,
        statusRemoteControl: StatusType
    ): Single<TableWriteRemoteControlResponse> {
        // A session counts as open only when it exists and has a non-empty username. Otherwise
        // nothing is sent, and the Single succeeds with an error response instead of failing.
        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            // Every id in the list gets the same status and description. For deletes the
            // description is null.
            val inputList = mutableListOf<Input>()

            for (item in remoteRemoteControlInputList) {
                val input = Input()
                // A non-numeric id throws NumberFormatException here. It is thrown synchronously,
                // before any Single is returned.
                input.id = item.toInt()
                input.status = statusRemoteControl.value
                input.description = titleRemoteControl
                inputList.add(input)
            }

            // The !! cannot fail because isSessionOpen is only true when nhkSession is non-null.
            val request = TableInputWriteRequest(
                nhkSession!!,
                TableInputWriteRequest.Table().apply { inputs = inputList.toMutableList() })

            // The reply is mapped to the typed response, and errors from sendMessage pass through
            // flatMap as Single errors.
            val response = nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                null, nhkSession, null
            ).flatMap { item ->
                toRemoteControlExistingInputResponse(item)
            }

            return response

        } else {
            val nhkErrorResponse =
                TableWriteRemoteControlResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * @param idRemoteControlDevice      new Button id of Remote Control Scena
     * @param titleRemoteControl    New Title
     * @param statusRemoteControl    New status
     */
    private fun tableRemoteControlDeviceWrite(
        idRemoteControlDevice: String?,
        titleRemoteControl: String?,
        statusRemoteControl: StatusType
    ): Single<TableWriteRemoteControlResponse> {
        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            // A null or empty id means a new button, so a free id is taken from the current device
            // table.
            val id = if (idRemoteControlDevice.isNullOrEmpty()) {
                // blockingGet blocks the calling thread until the device table is read. If that
                // read fails, its error is rethrown here instead of arriving through the returned
                // Single.
                val deviceList = tableDeviceRead().blockingGet()

                getFreeIDDevice(deviceList.table?.devices)
            } else {
                idRemoteControlDevice
            }

            val device = TableDeviceWriteRequest.Device()
            device.id = id.toString()
            device.status = statusRemoteControl.value

            val request = TableDeviceWriteRequest(
                nhkSession!!, TableDeviceWriteRequest.Table().apply {
                    // The table is tagged as the devices table, and each request carries exactly
                    // one device.
                    this.id = TableWriteRequest.Table.Type.DEVICES.value
                    this.devices = mutableListOf(device)
                })

            val response = nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                null, nhkSession, null
            ).flatMap { item ->
                toRemoteControlDeviceResponse(item)
            }

            return response

        } else {
            val nhkErrorResponse =
                TableWriteRemoteControlResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * @param sensorInputList       new input id of Sensor Scena
     * @param titleSensor    New Title
     * @param statusSensor    New status
     */
    private fun tableSensorExistingInputWrite(
        sensorInputList: List<String>,
        titleSensor: String?,
        statusSensor: StatusType
    ): Single<TableWriteSensorResponse> {
        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            val inputList = mutableListOf<Input>()

            for (item in sensorInputList) {
                val input = Input()
                input.id = item.toInt()
                input.status = statusSensor.value
                input.description = titleSensor
                inputList.add(input)
            }

            val request = TableInputWriteRequest(
                nhkSession!!,
                TableInputWriteRequest.Table().apply { inputs = inputList.toMutableList() })

            val response = nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                null, nhkSession, null
            ).flatMap { item ->
                toSensorExistingInputResponse(item)
            }

            return response

        } else {
            val nhkErrorResponse =
                TableWriteSensorResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * @param idScenaIn     new id of Scena
     * @param titleScene    New Title
     * @param statusScene    New status
     * @param inputList      New List of Input
     * @param delay         New List of delay
     */
    private fun tableScenaInWrite(
        idScenaIn: String?,
        titleScene: String?,
        statusScene: StatusType,
        inputList: String?,
        delay: String?
    ): Single<TableScenaWriteResponse> {

        val isSessionOpen = !nhkSession?.username.isNullOrEmpty()

        if (isSessionOpen) {

            //no id given: take a free one from the scena in table
            val id = if (idScenaIn.isNullOrEmpty()) {

                // This blocks the calling thread like the device lookup, and a failed read throws
                // here. Both branches give an id that is then stored as a string.
                val scenaRead = tableScenaInRead().blockingGet()

                val scenaInList = scenaRead.tables?.table?.scenaInList

                getFreeIDScena(scenaInList)
            } else {
                idScenaIn
            }

            // Delete calls pass null title, list and delay, so only id and status carry meaning
            // for them.
            val scena = Scena().apply {
                this.id = id.toString()
                this.status = statusScene.value
                this.list = inputList
                this.delay = delay
                this.description = titleScene
            }

            val request = TableScenaWriteRequest(
                nhkSession!!,
                TableScenaWriteRequest.Tables.Table(
                    TableWriteRequest.Table.Type.SCENA_IN.value,
                    mutableListOf(scena)
                )
            )

            val response = nhkConnection.sendMessage(
                ParserMethods.toXML(request), request.id,
                null, nhkSession, null
            ).flatMap { item ->
                toScenaInResponse(item)
            }

            return response

        } else {

            val nhkErrorResponse =
                TableScenaWriteResponse()

            setSessionNotOpenResponseError(nhkErrorResponse)

            return Single.just(nhkErrorResponse)
        }
    }

    /**
     * Add the list of Output (Output Scena).
     *
     * @param titleScene    Title of Scena Out
     * @param statusScene   Status of Scena Out
     * @param outputList    List of outputs of Scena Out
     * @param delay        List of delays of Scena Out;
     */
    override fun tableAddScenaOut(
        titleScene: String,
        statusScene: StatusType,
        outputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse> {

        val outputListString = outputList.joinToString(separator = ",")

        // A null delay list becomes "0", the same as for Scena In.
        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaOutWrite(null, titleScene, statusScene, outputListString, delayListString)
    }

    override fun tableUpdateScenaOut(
        idScenaOut: String,
        titleScene: String,
        statusScene: StatusType,
        outputList: List<String>,
        delay: List<String>?
    ): Single<TableScenaWriteResponse> {

        val outputListString = outputList.joinToString(separator = ",")

        val delayListString = delay?.joinToString(separator = ",") ?: "0"

        return tableScenaOutWrite(
            idScenaOut,
            titleScene,
            statusScene,
            outputListString,
            delayListString
        )
    }

    override fun tableDeleteScenaOut(idScenaOut: String): Single<TableScenaWriteResponse> {
        return tableScenaOutWrite(idScenaOut, null, StatusType.DELETE, null, null)
    }

}
