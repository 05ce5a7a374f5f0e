/*
 * Extension that maps an Environment to its UI row model, keeping only its name as the title.
 */
package com.ellelix.welcome.presentation.view.control.models.mappers

import com.ellelix.welcome.presentation.entity.Environment
import com.ellelix.welcome.presentation.view.control.models.EnvironmentUiModel

fun Environment.toEnvironmentUiModel(): EnvironmentUiModel{
    return EnvironmentUiModel(name)
}
