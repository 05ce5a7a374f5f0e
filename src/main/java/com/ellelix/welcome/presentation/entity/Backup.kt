/*
 * Holds a backup's id and date string, plus a selection flag.
 */
package com.ellelix.welcome.presentation.entity

data class Backup(
    var id: String,
    var date: String,
    var isSelected: Boolean = false
)
