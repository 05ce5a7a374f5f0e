/*
 * Builds picker lists of icon enum constants for homes, automations, scenes, rules and remote
 * controls. Some lists drop a fallback constant and get sorted. The nested types describe drawable
 * resource ids, either one per icon or one per display state.
 */
package com.ellelix.welcome.presentation.utils.homeicons

import androidx.annotation.DrawableRes

import com.ellelix.welcome.domain.models.Rule
import com.ellelix.welcome.domain.models.Scene
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Home
import com.ellelix.welcome.presentation.entity.RemoteControl

class IconsManager {

    /**
     * Any icon that exposes a single drawable resource id.
     */
    interface Icon {
        @get:DrawableRes
        val drawable: Int
    }

    /**
     * Groups eleven drawable ids so a caller can pick the image for a given state.
     */
    class States(
        @DrawableRes val default: Int,
        @DrawableRes val open: Int,
        @DrawableRes val opening: Int,
        @DrawableRes val closing: Int,
        @DrawableRes val closed: Int,
        @DrawableRes val stopped: Int,
        @DrawableRes val on: Int,
        @DrawableRes val off: Int,
        @DrawableRes val partial: Int,
        @DrawableRes val warning: Int,
        @DrawableRes val error: Int
    )

    /**
     * PLACEHOLDER is removed so it cannot be picked, and the rest are sorted by enum name rather
     * than by declaration order.
     */
    fun getHomeIconList(): List<Home.Icon> {
        return Home.Icon.values().toMutableList().apply {
            remove(Home.Icon.PLACEHOLDER)
        }.sortedBy { it.name }.toList()
    }

    fun getAutomationIconList(): List<Automation.Icon> {
        return Automation.Icon.values().toMutableList().apply {
            remove(Automation.Icon.UNKNOWN)
        }.sortedBy { it.name }.toList()
    }

    /**
     * DEFAULT is removed, and the rest are ordered by their color value, so scenes with the same
     * color end up next to each other.
     */
    fun getScenarioIconList(): List<Scene.Icon> {
        return Scene.Icon.values().toMutableList().apply {
            remove(Scene.Icon.DEFAULT)
        }.sortedBy { it.color }.toList()
    }

    /**
     * Nothing is removed here and declaration order is kept.
     */
    fun getRuleIconList(): List<Rule.Icon> {
        return Rule.Icon.values().toList()
    }

    fun getRemoteControlIconList(): List<RemoteControl.Icon> {
        return RemoteControl.Icon.values().toList()
    }
}
