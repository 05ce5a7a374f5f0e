/*
 * Lists the action strings binding requests write into their action element.
 */
package com.ellelix.nhk_core.communication.request.binding

/**
 * Constructors take plain Strings, so callers pass value; ABORT_BIND gives abort_bind.
 */
enum class CommandActionValues(val value: String) {
    ACQUIRE_RF_STATUS("acquire_rf_status"),
    ABORT_BIND("abort_bind"),
    LISTEN_MODE_ON("listen_mode_on"),
    BIDI_ACCEPT_BIND("bidi_accept_bind"),
    BIDI_SAVE_OUT("bidi_save_out"),
    SCAN_RF("scan_rf"),
    SAVE_TLC("save_tlc"),
    BIND_INFO("bind_info"),
    MONO_BIND_START("mono_bind_start"),
    MONO_BIND_VERIFY("mono_bind_verify"),
    MONO_SAVE_OUT("mono_save_out")
}
