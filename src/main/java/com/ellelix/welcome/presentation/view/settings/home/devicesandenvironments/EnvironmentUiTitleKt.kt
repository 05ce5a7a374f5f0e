/*
 * Pairs each dragged device with the id of the nearest title above it in the list. It keeps only
 * titles and dragged models in their original order, indexes them, drops titles that have no
 * dragged model right after them, then walks what remains, updating the current id at each title
 * and emitting one pair per model.
 */
@file:JvmName("EnvironmentUiTitleKt")

package com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments

import com.ellelix.welcome.presentation.utils.buildEmptyString
import kotlin.Pair

fun List<EnvironmentUIItem>.mapDraggedDevicesWithNewEnvironment(): List<Pair<String, EnvironmentUiModel>> {
    val environmentsWithIndex = arrayListOf<Pair<Int, EnvironmentUIItem>>()
    val result = arrayListOf<Pair<String, EnvironmentUiModel>>()
    // A dragged device that comes before every title is paired with this initial value.
    var currentEnvironment = buildEmptyString()

    // Models whose isDragged is null or false are dropped, as is EnvironmentUIEmpty.
    val uiItems = filter { it is EnvironmentUiTitle || ((it as? EnvironmentUiModel)?.isDragged == true) }.toMutableList()
    environmentsWithIndex.addAll(uiItems.mapIndexed { index, environmentUIItem -> Pair(index, environmentUIItem) })


    // Drop titles that are not followed by a dragged device
    environmentsWithIndex.removeAll(
        environmentsWithIndex.filter {
            (it.second is EnvironmentUiTitle &&
                    it.first == environmentsWithIndex.lastIndex) ||
                    (it.second is EnvironmentUiTitle &&
                            environmentsWithIndex[it.first + 1].second !is EnvironmentUiModel)
        }
    )

    for (item in environmentsWithIndex) {
        when (val uiItem = item.second) {
            is EnvironmentUiTitle -> {
                currentEnvironment = uiItem.id
            }
            is EnvironmentUiModel -> {
                // For [T1, D, T2, T3, D2] with D and D2 dragged, the output is (T1.id, D) and
                // (T3.id, D2).
                result.add(Pair(currentEnvironment, uiItem))
            }
            else -> {}
        }
    }

    return result
}
