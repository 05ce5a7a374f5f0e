/*
 * Turns a null Boolean into false, leaving true and false unchanged.
 */
package com.ellelix.welcome.data.utils

fun Boolean?.orFalse() : Boolean = this ?: false
