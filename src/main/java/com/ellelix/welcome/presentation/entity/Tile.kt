/*
 * Declares what a tile exposes: an operating status with its colour and optional icon, plus title,
 * description and icon.
 */
package com.ellelix.welcome.presentation.entity

interface Tile {
    val status: OperatingStatus
    val statusColor: Int
    val statusIcon: Int?
    val title: String
    val description: String
    val icon: Int

    enum class OperatingStatus{
        ERROR, ANOMALY, OK, OFFLINE, LOADING, NEW
    }
}
