/*
 * Checks the types in a list of Actor values and turns one Actor's comma-separated actions and
 * states into MonoSaveOutRequest outputs and inputs. For outputs, the actions string is split,
 * entries are stripped by automation type in removeObsoleteOutputActions, and each remaining entry
 * becomes an Output. PATIO skips that path and gets a fixed list of three outputs.
 */
package com.ellelix.welcome.data.utils

import com.ellelix.nhk.communication.element.Actor
import com.ellelix.nhk_core.communication.request.binding.MonoSaveOutRequest
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.entity.AutomationInput
import com.ellelix.welcome.presentation.utils.buildEmptyString

/**
 * A null list gives false; an empty list gives true, because all holds when there is nothing to
 * check.
 */
fun List<Actor>?.areAllActorsUnknown() = this?.all { actor -> actor.type == Automation.MainType.UNKNOWN.family } ?: false

/**
 * Each actor is compared with the first one, so an empty list is true and a null list is false.
 */
fun List<Actor>?.areAllActorsWithSameType() = this?.let { actors -> actors.all { actor -> actor.type == actors.firstOrNull()?.type } } ?: false

fun List<Actor>?.isSameTypeAsUserSelection(automationFamily: String) = this?.all { actor -> actor.type == automationFamily } ?: false

fun MutableList<String>.removeObsoleteOutputActions(automationType: Automation.MainType): MutableList<String>  {
    // remove drops only the first "00FF" entry, if there is one; the list is changed in place and
    // returned.
    remove("00FF")
    when (automationType) {
        Automation.MainType.BLINDS, Automation.MainType.VENETIAN_BLINDS, Automation.MainType.ROLLER_SHUTTER -> removeAll {
            val name = AutomationAction.Type.getActionTypeNameFromBindingFunct(it)
            name == AutomationAction.Type.OPEN.name || name == AutomationAction.Type.CLOSE.name
        }
        Automation.MainType.DIMMER -> removeAll {
            val name = AutomationAction.Type.getActionTypeNameFromBindingFunct(it)
            name == AutomationAction.Type.ON.name || name == AutomationAction.Type.OFF.name
        }
        Automation.MainType.ON_OFF, Automation.MainType.LIGHTS -> removeAll {
            AutomationAction.Type.ONOFF.name == AutomationAction.Type.getActionTypeNameFromBindingFunct(it)
        }
        else -> {}
    }
    return this
}

fun Actor?.mapActorOutputActions(automationType: Automation.MainType, automationName: String) : List<MonoSaveOutRequest.Output> {
    if (automationType != Automation.MainType.PATIO){
        // A null Actor or null actions string yields an empty list. For each action the value
        // falls back from the value lookup to the funct lookup and then to buildEmptyString().
        return this?.actions?.split(",")?.toMutableList()?.removeObsoleteOutputActions(automationType)?.map { action ->
            MonoSaveOutRequest.Output(
                AutomationAction.Type.getActionTypeValueFromBindingFunct(action) ?: AutomationAction.Type.getActionTypeFunctFromBindingFunct(action) ?: buildEmptyString(),
                AutomationAction.Type.getActionTypeFunctFromBindingFunct(action) ?: buildEmptyString(),
                automationName
            )
        }.orEmptyMutableList()
    } else {
        // The actor is ignored here and the result is always UP, STOP, DOWN, with UP carrying
        // CLOSE's funct and DOWN carrying OPEN's funct.
        return mutableListOf<MonoSaveOutRequest.Output>().apply {
            add(MonoSaveOutRequest.Output(
                AutomationAction.Type.UP.value,
                AutomationAction.Type.CLOSE.funct,
                automationName)
            )
            add(MonoSaveOutRequest.Output(
                AutomationAction.Type.STOP.value,
                AutomationAction.Type.STOP.funct,
                automationName)
            )
            add(MonoSaveOutRequest.Output(
                AutomationAction.Type.DOWN.value,
                AutomationAction.Type.OPEN.funct,
                automationName)
            )
        }
    }
}

/**
 * Returns null when the actor or its states are null, and leaves out any state value with no
 * matching input description.
 */
fun Actor?.mapActorInputStates() : MutableList<MonoSaveOutRequest.Input>? = this?.states?.split(",")?.toMutableList()?.mapNotNull {
    AutomationInput.Type.getAutomationInputDescFromValue(it)?.let { description ->
        MonoSaveOutRequest.Input(it, description)
    }
}?.toMutableList()
