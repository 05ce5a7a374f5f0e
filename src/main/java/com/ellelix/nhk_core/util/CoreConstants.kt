/*
 * Gathers string codes and enums shared across the core. The companion holds request type names,
 * table ids, binding status words and a rule limit, and the enums cover protocol, table, status
 * and action kinds. Only ManufacturerProtocolType has behaviour: it turns a four-character
 * protocol code into an enum value.
 */
package com.ellelix.nhk_core.util

class CoreConstants {
    companion object {
        const val REQUEST_TYPE_INFO = "INFO"
        const val REQUEST_TYPE_TABLE_READ = "TABLE_READ"
        const val REQUEST_TYPE_TABLE_WRITE = "TABLE_WRITE"
        const val REQUEST_TYPE_STATUS = "STATUS"
        const val REQUEST_TYPE_CHANGE = "CHANGE"

        const val REQUEST_TYPE_RUN_COMMAND = "RUN_COMMAND"

        const val REQUEST_TYPE_BINDING = "BINDING"

        const val REQUEST_TYPE_SUBSCRIBE = "SUBSCRIBE"

        const val REQUEST_TYPE_LOGS = "LOGS"

        const val REQUEST_TYPE_GROUPS = "GROUPS"

        /**
         * The value is GROUP_EDIT rather than the constant's own name, so compare against the
         * constant rather than against a literal.
         */
        const val REQUEST_TYPE_GROUPS_EDIT = "GROUP_EDIT"

        const val REQUEST_TYPE_BIDI_DEVICE_STATUS = "DEVICE_STATUS"

        /**
         * These three strings equal the values of TableTypes RULES, INPUT and OUTPUT.
         */
        const val TABLE_ID_RULES = "Rules"
        const val TABLE_ID_INPUT = "Input"
        const val TABLE_ID_OUTPUT = "Output"

        const val STATUS_SAVED = "saved"
        const val STATUS_DETECTED = "detected"
        const val STATUS_FIRST_PRESS_OK = "first_press_ok"
        const val STATUS_VERIFY_COMPLETED = "verify_completed"
        const val STATUS_BIND_STARTED = "bind_started"
        const val STATUS_BIND_INFO_COMPLETED = "bind_info_completed"
        const val STATUS_BUSY = "busy"
        const val STATUS_RADIO_ERROR = "radio_error"
        const val STATUS_WRONG_BUTTON = "wrong_button"
        const val STATUS_BIND_COMPLETED = "bind_completed"
        const val STATUS_SCAN_TIMEOUT = "scan_timeout"
        const val STATUS_READY = "ready"
        const val STATUS_SCAN = "scan"
        const val STATUS_SCAN_BIDI = "scan_bidi"

        const val MAX_NUMBER_RULES = 20
    }

    enum class ManufacturerProtocolType {
        NICE,
        NICE_FLOR,
        NICE_FLOR_PLUS_INFO,
        NICE_OPERA_433,
        NICE_HCS,
        NICE_MHOUSE_HCS,
        EVOLOGY_HCS,
        NICE_OPERA_868,
        NICE_BIDI_PLN2PLUS,
        KING_GATES,
        PECCININ,
        GENNO_HCS,
        UNKNOWN;

        companion object {
            /**
             * Looks the code up by exact, case-sensitive string match, so 000a falls through to
             * UNKNOWN. For example, 0012 yields NICE_OPERA_868 and 0052 yields PECCININ.
             */
            fun findRadioProtocolType(manufacturerProtocol: String) : ManufacturerProtocolType {
              // A blank or whitespace-only code returns UNKNOWN without reaching the lookup.
              if (!manufacturerProtocol.isBlank()) {
                 // PECCININ is reached from two separate groups, 0050 and 0052 to 0053. Several
                 // codes share one value, so an enum value cannot be turned back into a single
                 // code.
                 return when(manufacturerProtocol) {
                     "0000" -> NICE
                     "0001" -> NICE_FLOR
                     "0002" -> NICE_FLOR_PLUS_INFO
                     "0003", "0004", "0005", "0006" , "0007", "0008", "0009" -> NICE_OPERA_433
                     "000A" -> NICE_HCS
                     "000B" -> NICE_MHOUSE_HCS
                     "000C" -> EVOLOGY_HCS
                     "0010", "0011", "0012", "0013", "0014" , "0015", "0016" -> NICE_OPERA_868
                     "0041", "0042" -> KING_GATES
                     "0050" -> PECCININ
                     "0051" -> GENNO_HCS
                     "0052", "0053" -> PECCININ
                     "0030" -> NICE_BIDI_PLN2PLUS
                    else -> UNKNOWN
                }
              } else {
                  return UNKNOWN
              }
            }
        }
    }

    /**
     * Each value is the table name string, which differs in case and underscores from the constant
     * name; for example, SCENA_IN carries Scena_In.
     */
    enum class TableTypes(val value: String) {
        OUTPUT("Output"),
        INPUT("Input"),
        DEVICES("Devices"),
        SCENA_IN("Scena_In"),
        SCENA_OUT("Scena_Out"),
        RULES("Rules")
    }

    enum class StatusType(val value: String) {
        ACTIVE("active"),
        DISABLE("disable"),
        DELETE("delete")
    }

    /**
     * What a rule write does to the accessory's rule table.
     */
    enum class Action {
        ADD,
        REMOVE,
        EDIT
    }

    /**
     * Each kind carries a one-letter code: A, S or T.
     */
    enum class ActionType(val code: String) {
        ACTION("A"),
        SCENARIO("S"),
        TIME_TRIGGER("T")
    }
}
