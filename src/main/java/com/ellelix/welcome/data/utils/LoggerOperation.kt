/*
 * Labels for logged database operations; message is var, so it is mutable.
 */
package com.ellelix.welcome.data.utils

enum class LoggerOperation(var message: String) {
    INSERT_ON_DB("Insert DB"),
    UPDATE_FROM_DB("Update DB"),
    DELETE_FROM_DB("Delete DB"),
    GET_FROM_DB("Loading from DB")
}
