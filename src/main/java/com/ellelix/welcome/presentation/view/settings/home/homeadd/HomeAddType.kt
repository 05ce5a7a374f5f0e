/*
 * Marks where adding a home began, which decides where the fragment's back action leads.
 */
package com.ellelix.welcome.presentation.view.settings.home.homeadd

enum class HomeAddType(val type: String) {
    FROM_LOGIN("FROM_LOGIN"),
    FROM_HOMEVIEW("FROM_HOMEVIEW"),
    FROM_RULESVIEW("FROM_RULESVIEW"),
    FROM_SETTINGS("FROM_SETTINGS")
}
