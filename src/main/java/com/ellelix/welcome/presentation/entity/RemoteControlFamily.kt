/*
 * Pairs a family id with its name and lists the supported remote control families, each with a
 * display model name and a two-character code.
 */
package com.ellelix.welcome.presentation.entity

data class RemoteControlFamily(
    var id: String,
    var name: String
) {
    enum class SupportedFamilies(val model: String, val cod: String) {
        ERA_TOUCH("ERA TOUCH", "01"),
        ERA_INTI("ERA INTI", "02"),
        ERA_ONE("ERA ONE", "03"),
        ERA_FLOR("ERA FLOR", "04"),
        NICEWAY("NICEWAY", "05"),
        ERA_P("ERA-P", "06"),
        ERA_W("ERA-W", "07"),
        ERA_MINIWAY("ERA MINIWAY", "08"),
        FLOR_S("FLOR-S", "09"),
        AGIO("AGIO", "0A");
    }


}
