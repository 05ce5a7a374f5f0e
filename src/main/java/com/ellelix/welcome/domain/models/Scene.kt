/*
 * Models a scene tied to an accessory's MAC address and exposes it to the UI as both a Tile and a
 * ControlUIListItem. Stored fields stay plain mutable values, and the overridden properties are
 * computed from them on every read, so the UI always sees the current state. The nested Icon enum
 * turns a stored icon name into a constant, and each constant into a drawable and a color
 * category. A stored name that matches no constant resolves to DEFAULT. The companion holds the
 * string defaults for delay and table version.
 */
package com.ellelix.welcome.domain.models

import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.entity.Tile
import com.ellelix.welcome.presentation.entity.Tile.OperatingStatus
import com.ellelix.welcome.presentation.utils.equalsIgnoreCase
import com.ellelix.welcome.presentation.utils.homeicons.IconsManager
import com.ellelix.welcome.presentation.view.control.models.ControlUIListItem
import java.io.Serializable

/**
 * Because it is a data class with only var fields, equals and hashCode cover every field,
 * including isSelected, so two copies of a scene that differ only in selection compare unequal,
 * and mutating an instance held in a hash-based collection changes its hash.
 */
data class Scene(
    var idRowOnAccessory: String? = null,
    var accessoryMacAddress: String,

    var name: String,
    var outputList: List<String> = ArrayList(),
    var statusDescription: String,
    var sceneIcon: Icon = Icon.SUN,
    var operatingStatus: OperatingStatus = OperatingStatus.OK,
    var isEnabled: Boolean,
    var delay: List<String>,
    var cloudId: String? = null,
    var tableVersion:String = "0",
    var pushedOnCloud: Boolean = false,
    var isSelected:Boolean = false

) : Tile, ControlUIListItem, Serializable {
    /**
     * These four getters forward straight to stored fields, so setting operatingStatus, name or
     * statusDescription changes what the tile shows on its next read.
     */
    override val status: OperatingStatus get() = operatingStatus
    override val title: String get() = name
    /**
     * A disabled scene always shows the shared placeholder, whatever its sceneIcon. For example, a
     * disabled SUN scene gets ic_disabled_scenario_placeholder, not ic_scene_sun.
     */
    override val icon: Int get() = if (isEnabled) {sceneIcon.drawable} else { sceneIcon.disabledDrawable}
    override val description: String get() = statusDescription

    /**
     * Only ERROR and ANOMALY get a distinct color; the other four statuses share black. The when
     * has no else branch, so adding an OperatingStatus value stops compilation here until it is
     * handled.
     */
    override val statusColor: Int get() = when (operatingStatus) {
        OperatingStatus.OFFLINE, OperatingStatus.LOADING, OperatingStatus.OK, OperatingStatus.NEW -> {
            R.color.black
        }
        OperatingStatus.ERROR -> R.color.red
        OperatingStatus.ANOMALY -> R.color.orangePeel
    }

    /**
     * These are string resource ids, not drawables. OFFLINE and NEW return null, meaning no status
     * icon, while ERROR and ANOMALY share one glyph.
     */
    override val statusIcon: Int? get() = when (operatingStatus) {
        OperatingStatus.OFFLINE, OperatingStatus.NEW -> null
        OperatingStatus.ERROR, OperatingStatus.ANOMALY -> R.string.icon_error
        OperatingStatus.OK -> R.string.icon_confirmation
        OperatingStatus.LOADING -> R.string.icon_loading
    }

    /**
     * Each constant carries a Color category. Its name is the key that getSceneIconFromName
     * matches, so renaming a constant changes which stored names resolve to it.
     */
    enum class Icon(val color: Color) : IconsManager.Icon {
        ALARM_CO2(Color.RED),
        ALARM_INTRUDER(Color.RED),
        ALARM_MOVEMENT(Color.RED),
        ALARM_SMOKE(Color.RED),
        BREAKFAST(Color.ORANGE),
        CAR_IN(Color.RED),
        CAR_OUT(Color.RED),
        CLEAN_HOUSE(Color.GREEN),
        CLOCK(Color.ORANGE),
        CLOUDS(Color.GREY),
        COCKTAIL(Color.ORANGE),
        COLD(Color.LIGHT_BLUE),
        COOKING(Color.RED),
        DAY(Color.ORANGE),
        DINNER(Color.LIGHT_PURPLE),
        DISCOBALL(Color.LIGHT_PURPLE),
        ECO(Color.GREEN),
        ENERGY_SAVING(Color.GREEN),
        GARDEN_LIGHT(Color.PURPLE),
        GEO_TAG(Color.GREEN),
        GUEST_DOOR(Color.RED),
        GUEST_GATE(Color.RED),
        HOME_OFFICE_1(Color.RED),
        HOME_OFFICE_2(Color.RED),
        HOT(Color.ORANGE),
        HUMIDITY(Color.LIGHT_BLUE),
        INSIDE(Color.ORANGE),
        JOYPAD(Color.LIGHT_PURPLE),
        LOCK(Color.RED),
        LUNCH(Color.ORANGE),
        MUSIC(Color.LIGHT_PURPLE),
        NIGHT_1(Color.PURPLE),
        NIGHT_2(Color.PURPLE),
        NIGHT_LIGHT(Color.PURPLE),
        OUTSIDE(Color.PURPLE),
        PACIFIER(Color.RED),
        PET(Color.RED),
        RAIN(Color.GREY),
        RELAX(Color.PURPLE),
        SCREEN(Color.PURPLE),
        SERVICE(Color.RED),
        SLEEP(Color.PURPLE),
        SOS(Color.RED),
        SPRINKLE(Color.GREEN),
        /**
         * SUN is what the Scene constructor uses when no icon is passed.
         */
        SUN(Color.ORANGE),
        TRAVEL(Color.ORANGE),
        WEIGHT_1(Color.LIGHT_PURPLE),
        WEIGHT_2(Color.LIGHT_PURPLE),
        /**
         * DEFAULT is the fallback for names that match no constant. It maps to its own drawable
         * like any other constant.
         */
        DEFAULT(Color.ORANGE);

        companion object {
            /**
             * Scans values() linearly and compares each constant name without regard to case. For
             * example, "night_1" resolves to NIGHT_1, while an unlisted name such as "moon"
             * resolves to DEFAULT.
             */
            fun getSceneIconFromName(scenarioIconName: String?): Icon =
                values().find { it.name.equalsIgnoreCase(scenarioIconName) } ?: DEFAULT
        }

        /**
         * These values are category tags only and hold no resource ids.
         */
        enum class Color { RED, PURPLE, ORANGE, GREEN, LIGHT_PURPLE, GREY, LIGHT_BLUE }

        /**
         * Every constant has its own branch and there is no else, so a new constant will not
         * compile until it gets a drawable here.
         */
        override val drawable: Int
            get() {
                return when (this) {
                    ALARM_CO2 -> R.drawable.ic_scene_alarm_co2
                    ALARM_INTRUDER -> R.drawable.ic_scene_alarm_intruder
                    ALARM_MOVEMENT -> R.drawable.ic_scene_alarm_movement
                    ALARM_SMOKE -> R.drawable.ic_scene_alarm_smoke
                    BREAKFAST -> R.drawable.ic_scene_breakfast
                    CAR_IN -> R.drawable.ic_scene_car_in
                    CAR_OUT -> R.drawable.ic_scene_car_out
                    CLEAN_HOUSE -> R.drawable.ic_scene_clean_house
                    CLOCK -> R.drawable.ic_scene_clock
                    CLOUDS -> R.drawable.ic_scene_clouds
                    COCKTAIL -> R.drawable.ic_scene_cocktail
                    COLD -> R.drawable.ic_scene_cold
                    COOKING -> R.drawable.ic_scene_cooking
                    DAY -> R.drawable.ic_scene_day
                    DINNER -> R.drawable.ic_scene_dinner
                    DISCOBALL -> R.drawable.ic_scene_discoball
                    ECO -> R.drawable.ic_scene_eco
                    ENERGY_SAVING -> R.drawable.ic_scene_energy_saving
                    GARDEN_LIGHT -> R.drawable.ic_scene_garden_light
                    GEO_TAG -> R.drawable.ic_scene_geo_tag
                    GUEST_DOOR -> R.drawable.ic_scene_guest_door
                    GUEST_GATE -> R.drawable.ic_scene_guest_gate
                    HOME_OFFICE_1 -> R.drawable.ic_scene_home_office_1
                    HOME_OFFICE_2 -> R.drawable.ic_scene_home_office_2
                    HOT -> R.drawable.ic_scene_hot
                    HUMIDITY -> R.drawable.ic_scene_humidity
                    INSIDE -> R.drawable.ic_scene_inside
                    JOYPAD -> R.drawable.ic_scene_joypad
                    LOCK -> R.drawable.ic_scene_lock
                    LUNCH -> R.drawable.ic_scene_lunch
                    MUSIC -> R.drawable.ic_scene_music
                    NIGHT_1 -> R.drawable.ic_scene_night_1
                    NIGHT_2 -> R.drawable.ic_scene_night_2
                    NIGHT_LIGHT -> R.drawable.ic_scene_night_light
                    OUTSIDE -> R.drawable.ic_scene_outside
                    PACIFIER -> R.drawable.ic_scene_pacifier
                    PET -> R.drawable.ic_scene_pet
                    RAIN -> R.drawable.ic_scene_rain
                    RELAX -> R.drawable.ic_scene_relax
                    SCREEN -> R.drawable.ic_scene_screen
                    SERVICE -> R.drawable.ic_scene_service
                    SLEEP -> R.drawable.ic_scene_sleep
                    SOS -> R.drawable.ic_scene_sos
                    SPRINKLE -> R.drawable.ic_scene_sprinkle
                    SUN -> R.drawable.ic_scene_sun
                    TRAVEL -> R.drawable.ic_scene_travel
                    WEIGHT_1 -> R.drawable.ic_scene_weight_1
                    WEIGHT_2 -> R.drawable.ic_scene_weight_2
                    DEFAULT -> R.drawable.ic_scene_default
                }
            }
        /**
         * Every constant is listed explicitly rather than covered by an else branch, and all of
         * them map to one placeholder. A new constant must be added to this list, and a per-icon
         * disabled image would need its own branch. This property is not an override of
         * IconsManager.Icon.
         */
        val disabledDrawable
            get(): Int = when (this) {
                ALARM_CO2 ,
                ALARM_INTRUDER,
                ALARM_MOVEMENT,
                ALARM_SMOKE,
                BREAKFAST,
                CAR_IN,
                CAR_OUT,
                CLEAN_HOUSE,
                CLOCK,
                CLOUDS,
                COCKTAIL,
                COLD,
                COOKING,
                DAY,
                DINNER,
                DISCOBALL,
                ECO,
                ENERGY_SAVING,
                GARDEN_LIGHT,
                GEO_TAG,
                GUEST_DOOR,
                GUEST_GATE,
                HOME_OFFICE_1,
                HOME_OFFICE_2,
                HOT,
                HUMIDITY,
                INSIDE,
                JOYPAD,
                LOCK,
                LUNCH,
                MUSIC,
                NIGHT_1,
                NIGHT_2,
                NIGHT_LIGHT,
                OUTSIDE,
                PACIFIER,
                PET,
                RAIN,
                RELAX,
                SCREEN,
                SERVICE,
                SLEEP,
                SOS,
                SPRINKLE,
                SUN,
                TRAVEL,
                WEIGHT_1,
                WEIGHT_2,
                DEFAULT -> R.drawable.ic_disabled_scenario_placeholder
            }
    }

    companion object {
        /**
         * The delay field has no default, so callers must supply a delay list. This constant is
         * the string they can use for a zero delay.
         */
        const val DEFAULT_DELAY = "0"
        /**
         * The tableVersion parameter uses its own "0" literal rather than this constant, so
         * changing one does not change the other.
         */
        const val DEFAULT_TABLE_VERSION = "0"
    }
}
