/*
 * Picks which output command to run over the core protocol for an automation, then chains a
 * logging step after it. The returned Function takes a CoreProtocol and branches on the
 * automation's main type into three groups: gates and doors, blinds and shutters, and lights,
 * dimmers and locks. Any other type yields Single.just(Unit) and sends nothing. Inside each group,
 * bidirectional automations derive the action from the current physical status. The others pick
 * entries from the list by type and choose among them using the latest movement status. The chosen
 * action's id goes to runCommand as an OUTPUT, and the resulting Single is flatMapped into one of
 * the log functions; many of these also receive outputStatusUsed, a mutable holder shared with the
 * caller.
 */
package com.ellelix.welcome.data.repositories

import com.ellelix.nhk_core.CoreProtocol
import com.ellelix.nhk_core.CoreProtocolInterface
import com.ellelix.welcome.data.utils.containsOnly
import com.ellelix.welcome.presentation.entity.Automation
import com.ellelix.welcome.presentation.entity.Automation.MainType.Companion.isDimmer
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isClosed
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isCloseOrStoppedClosing
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isNotUnknown
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isOpenOrStoppedOpening
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isOpened
import com.ellelix.welcome.presentation.entity.Automation.PhysicalStatus.Companion.isStopped
import com.ellelix.welcome.presentation.entity.AutomationAction
import com.ellelix.welcome.presentation.utils.toIntOrZero
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import kotlin.jvm.internal.Ref

/**
 * Builds the function that picks the output to trigger for [automation] from
 * [newAutomationActionList] and runs it over the core protocol.
 */
internal fun PlaySbsCoreAccessoryFunction(
  automation: Automation,
  newAutomationActionList: List<AutomationAction>,
  outputStatusUsed: Ref.ObjectRef<Automation.PhysicalStatus>,
) =
  Function<CoreProtocol, SingleSource<out Unit>> {
    // Every branch returns a SingleSource of Unit, so a path that finds nothing to send still
    // completes normally with Unit instead of failing.
    when (automation.automationType) {
      Automation.MainType.SLIDING,
      Automation.MainType.SECTIONAL,
      Automation.MainType.SWING,
      Automation.MainType.BARRIER,
      Automation.MainType.UP_AND_OVER,
      Automation.MainType.PEDESTRIAN_GATE,
      Automation.MainType.PATIO,
      -> {
        // Only bidirectional gates whose physical status is not unknown take the status-based
        // path. Gates with an unknown status fall to the else branch, the same one used by one-way
        // gates.
        if (automation.isBidirectional && isNotUnknown(automation.physicalStatus)) {
          // An MDAx entry wins over any direction-based choice. This is a var because it is
          // replaced by the status-derived lookup when no MDAx entry exists.
          var action: AutomationAction? = newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.MDAx }

          if (action == null) {
            // Reverses the current state. A gate that is open or stopped while opening gets CLOSE,
            // and one closed or stopped while closing gets OPEN. A plain stop gets OPEN and
            // anything else gets CLOSE. The first two tests use both the current and the latest
            // movement status, so they must run before the plain isStopped check.
            val type =
              if (
                isOpenOrStoppedOpening(
                  automation.physicalStatus,
                  automation.latestMovementPhysicalStatus
                )
              ) {
                AutomationAction.Type.CLOSE
              } else if (
                isCloseOrStoppedClosing(
                  automation.physicalStatus,
                  automation.latestMovementPhysicalStatus
                )
              ) {
                AutomationAction.Type.OPEN
              } else if (isStopped(automation.physicalStatus)) {
                AutomationAction.Type.OPEN
              } else {
                AutomationAction.Type.CLOSE
              }

            // If the list has no entry of the derived type, action stays null and the command is
            // skipped.
            action = newAutomationActionList.firstOrNull { it.type == type }
          }
          if (action != null) {
            // A non-numeric id yields null here, which ends in Single.just(Unit) with no command
            // sent.
            val id = action.id.toIntOrNull()
            if (id != null) {
              it
                .runCommand(value = id, type = CoreProtocolInterface.Type.OUTPUT)
                .flatMap(SbsProcessStatusLog(automation, action))
            } else {
              Single.just(Unit)
            }
          } else {
            Single.just(Unit)
          }
        } else {
          // With no status-based choice, MDAx is still preferred. When present it is sent alone
          // and logged with SbsProcessValueLog instead of the status log used above.
          val action =
            newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.MDAx }
          if (action != null) {
            val id = action.id.toIntOrNull()
            if (id != null) {
              it
                .runCommand(value = id, type = CoreProtocolInterface.Type.OUTPUT)
                .flatMap(SbsProcessValueLog(automation, action))
            } else {
              Single.just(Unit)
            }
          } else {
            // With no MDAx entry, every candidate is looked up once up front. firstCommand is
            // taken by position and the others by the first match of each type; a type missing
            // from the list leaves its variable null.
            val firstCommand = newAutomationActionList.firstOrNull()
            val openCommand =
              newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.OPEN }
            val stopCommand =
              newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.STOP }
            val closeCommand =
              newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.CLOSE }
            val partialOpenCommand =
              newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.PARTIAL_OPEN }

            // The ids go through toIntOrZero so every branch below can hand an Int to runCommand,
            // even when that type is absent from the list.
            val firstCommandId = firstCommand?.id.toIntOrZero()
            val openCommandId = openCommand?.id.toIntOrZero()
            val stopCommandId = stopCommand?.id.toIntOrZero()
            val closeCommandId = closeCommand?.id.toIntOrZero()
            val partialOpenCommandId = partialOpenCommand?.id.toIntOrZero()

            // Type names are kept apart from the actions and passed to the log functions together
            // with the nullable actions themselves.
            val firstCommandTypeName = firstCommand?.type?.name
            val openCommandTypeName = openCommand?.type?.name
            val stopCommandTypeName = stopCommand?.type?.name
            val closeCommandTypeName = closeCommand?.type?.name
            val partialOpenCommandTypeName = partialOpenCommand?.type?.name

            // This check runs before the mixed-type branches, so a list made of a single type
            // never reaches the status-based choices below.
            if (
              newAutomationActionList.containsOnly(AutomationAction.Type.OPEN) ||
                newAutomationActionList.containsOnly(AutomationAction.Type.STOP) ||
                newAutomationActionList.containsOnly(AutomationAction.Type.CLOSE) ||
                newAutomationActionList.containsOnly(AutomationAction.Type.PARTIAL_OPEN)
            ) {
              // When every entry has the same type, the first entry is sent whatever that type is.
              // This is why firstCommand is taken by position rather than by type.
              it.runCommand(firstCommandId, CoreProtocolInterface.Type.OUTPUT).flatMap(
                SbsProcessFirstCommandLog(automation, firstCommandTypeName, outputStatusUsed, firstCommand)
              )
            } else {
              // Mixed lists are sorted by which of CLOSE, STOP and OPEN appear. All three present
              // leads to the nested checks below. CLOSE with STOP but no OPEN alternates close and
              // stop. CLOSE without STOP alternates open and close. No CLOSE at all alternates
              // open and stop.
              if (
                newAutomationActionList.any { action -> action.type == AutomationAction.Type.CLOSE }
              ) {
                if (
                  newAutomationActionList.any { action -> action.type == AutomationAction.Type.STOP }
                ) {
                  if (
                    newAutomationActionList.any { action -> action.type == AutomationAction.Type.OPEN }
                  ) {
                    if (
                      newAutomationActionList.none { action ->
                        action.type == AutomationAction.Type.STOP ||
                          action.type == AutomationAction.Type.CLOSE
                      }
                    ) {
                      it
                        .runCommand(
                          value =
                            if (isOpened(automation.latestMovementPhysicalStatus)) partialOpenCommandId else openCommandId,
                          type = CoreProtocolInterface.Type.OUTPUT,
                        )
                        .flatMap(
                          SbsProcessOpenOrPartialLog(
                            automation,
                            partialOpenCommandTypeName,
                            openCommandTypeName,
                            outputStatusUsed,
                            partialOpenCommand,
                            openCommand,
                          )
                        )
                    } else if (
                      newAutomationActionList.none { action ->
                        action.type == AutomationAction.Type.OPEN ||
                          action.type == AutomationAction.Type.CLOSE
                      }
                    ) {
                      it
                        .runCommand(
                          value =
                            if (isStopped(automation.latestMovementPhysicalStatus)) partialOpenCommandId else stopCommandId,
                          type = CoreProtocolInterface.Type.OUTPUT,
                        )
                        .flatMap(
                          SbsProcessStoppedLog(
                            automation,
                            partialOpenCommandTypeName,
                            stopCommandTypeName,
                            outputStatusUsed,
                            partialOpenCommand,
                            stopCommand,
                          )
                        )
                    } else if (
                      newAutomationActionList.none { action ->
                        action.type == AutomationAction.Type.OPEN ||
                          action.type == AutomationAction.Type.STOP
                      }
                    ) {
                      it
                        .runCommand(
                          value =
                            if (isClosed(automation.latestMovementPhysicalStatus)) partialOpenCommandId else closeCommandId,
                          type = CoreProtocolInterface.Type.OUTPUT,
                        )
                        .flatMap(
                          SbsProcessClosedLog(
                            automation,
                            partialOpenCommandTypeName,
                            closeCommandTypeName,
                            outputStatusUsed,
                            partialOpenCommand,
                            closeCommand,
                          )
                        )
                    } else {
                      // A three-step cycle keyed on the last movement: after OPEN it sends stop,
                      // after STOPPED it sends close, and after any other status, including a
                      // closed one, it sends open. For example, a last movement of OPEN, then
                      // STOPPED, then CLOSED sends stop, close and open in turn.
                      it
                        .runCommand(
                          value =
                            when (automation.latestMovementPhysicalStatus) {
                              Automation.PhysicalStatus.OPEN -> stopCommandId
                              Automation.PhysicalStatus.STOPPED -> closeCommandId
                              else -> openCommandId
                            },
                          type = CoreProtocolInterface.Type.OUTPUT,
                        )
                        .flatMap(
                          SbsProcessSwitchLog(
                            automation,
                            stopCommandTypeName,
                            closeCommandTypeName,
                            openCommandTypeName,
                            outputStatusUsed,
                            stopCommand,
                            closeCommand,
                            openCommand,
                          )
                        )
                    }
                  } else {
                    // CLOSE and STOP without OPEN: a last movement of closed sends the stop id,
                    // and any other status sends the close id.
                    it
                      .runCommand(
                        value =
                          if (isClosed(automation.latestMovementPhysicalStatus)) stopCommandId else closeCommandId,
                        type = CoreProtocolInterface.Type.OUTPUT,
                      )
                      .flatMap(
                        SbsProcessCloseOrStopLog(
                          automation,
                          stopCommandTypeName,
                          closeCommandTypeName,
                          outputStatusUsed,
                          stopCommand,
                          closeCommand,
                        )
                      )
                  }
                } else {
                  // CLOSE without STOP toggles, sending close after an opened movement and open
                  // otherwise. Its log step is PlaySbsCoreAccessoryOpenCloseFunction rather than
                  // one of the SbsProcess functions.
                  it
                    .runCommand(
                      value =
                        if (isOpened(automation.latestMovementPhysicalStatus)) closeCommandId else openCommandId,
                      type = CoreProtocolInterface.Type.OUTPUT,
                    )
                    .flatMap(
                      PlaySbsCoreAccessoryOpenCloseFunction(
                        automation,
                        closeCommandTypeName,
                        openCommandTypeName,
                        outputStatusUsed,
                        closeCommand,
                        openCommand,
                      )
                    )
                }
              } else {
                // No CLOSE in the list: stop after an opened movement, otherwise open. If STOP is
                // absent too, stopCommandId comes from toIntOrZero on null.
                it
                  .runCommand(
                    value =
                      if (isOpened(automation.latestMovementPhysicalStatus)) stopCommandId else openCommandId,
                    type = CoreProtocolInterface.Type.OUTPUT,
                  )
                  .flatMap(
                    SbsProcessOpenedLog(
                      automation,
                      stopCommandTypeName,
                      openCommandTypeName,
                      outputStatusUsed,
                      stopCommand,
                      openCommand,
                    )
                  )
              }
            }
          }
        }
      }
      // Blinds and shutters use UP, DOWN and STOP in place of OPEN and CLOSE, and never look for
      // MDAx or PARTIAL_OPEN.
      Automation.MainType.BLINDS,
      Automation.MainType.ROLLER_SHUTTER,
      Automation.MainType.VENETIAN_BLINDS,
      -> {
        // No isNotUnknown guard applies here, so every bidirectional blind takes the status-based
        // path.
        if (automation.isBidirectional) {
          // The same reversal as for gates, with DOWN for CLOSE and UP for OPEN. For example, a
          // blind that is open or stopped while opening gets DOWN, and one that is only stopped,
          // with neither movement test matching, gets UP.
          val type =
            if (
              isOpenOrStoppedOpening(
                automation.physicalStatus,
                automation.latestMovementPhysicalStatus
              )
            ) {
              AutomationAction.Type.DOWN
            } else if (
              isCloseOrStoppedClosing(
                automation.physicalStatus,
                automation.latestMovementPhysicalStatus
              )
            ) {
              AutomationAction.Type.UP
            } else if (isStopped(automation.physicalStatus)) {
              AutomationAction.Type.UP
            } else {
              AutomationAction.Type.DOWN
            }

          // If no entry of the derived type is in the list, nothing is sent.
          val action = newAutomationActionList.firstOrNull { it.type == type }
          if (action != null) {
            val actionId = action.id
            // Here the id is null-checked before parsing. Both a null id and a non-numeric one end
            // in Single.just(Unit) with no command.
            if (actionId != null) {
              val id = actionId.toIntOrNull()
              if (id != null) {
                it
                  .runCommand(value = id, type = CoreProtocolInterface.Type.OUTPUT)
                  .flatMap(PlaySbsCoreAccessoryStatusLogFunction(automation, action))
              } else {
                Single.just(Unit)
              }
            } else {
              Single.just(Unit)
            }
          } else {
            Single.just(Unit)
          }
        } else {
          // One-way blinds step through a cycle keyed on the latest movement, in the same pattern
          // as the three-command gate switch.
          val upCommand =
            newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.UP }
          val stopCommand =
            newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.STOP }
          val downCommand =
            newAutomationActionList.firstOrNull { it.type == AutomationAction.Type.DOWN }

          // Missing actions still produce an Int id through toIntOrZero, so the when below always
          // has a value to send.
          val upCommandId = upCommand?.id.toIntOrZero()
          val stopCommandId = stopCommand?.id.toIntOrZero()
          val downCommandId = downCommand?.id.toIntOrZero()

          val upCommandTypeName = upCommand?.type?.name
          val stopCommandTypeName = stopCommand?.type?.name
          val downCommandTypeName = downCommand?.type?.name

          // After OPEN it sends stop, after STOPPED it sends down, and otherwise it sends up. For
          // example, a latest movement of OPEN picks stopCommandId. All three actions and their
          // names go to the log function whichever id was sent.
          it
            .runCommand(
              value =
                when (automation.latestMovementPhysicalStatus) {
                  Automation.PhysicalStatus.OPEN -> stopCommandId
                  Automation.PhysicalStatus.STOPPED -> downCommandId
                  else -> upCommandId
                },
              type = CoreProtocolInterface.Type.OUTPUT,
            )
            .flatMap(
              PlaySbsCoreAccessoryStopUpDownFunction(
                automation,
                stopCommandTypeName,
                downCommandTypeName,
                upCommandTypeName,
                outputStatusUsed,
                stopCommand,
                downCommand,
                upCommand,
              )
            )
        }
      }
      // Lights, dimmers, on/off outputs and locks share one branch. isDimmer decides between
      // DIMMER_UP/DIMMER_DOWN, which carry a position, and ON/OFF, which carry none.
      Automation.MainType.DIMMER,
      Automation.MainType.ON_OFF,
      Automation.MainType.LIGHTS,
      Automation.MainType.DOOR_LOCK,
      -> {
        if (automation.isBidirectional) {
          // ONOFF or ACTIVATE is preferred, taking whichever of the two comes first in the list.
          var action = newAutomationActionList.firstOrNull { action ->
            action.type == AutomationAction.Type.ONOFF ||
              action.type == AutomationAction.Type.ACTIVATE
          }
          // This is the position passed with the command. It stays null unless a dimmer action is
          // derived below, and it is paired with the action for the log step.
          var value: Int? = null
          // The action is derived from the current status only when no ONOFF or ACTIVATE entry
          // exists. Otherwise value stays null, even for a dimmer.
          if (action == null) {
            val type =
              if (isDimmer(automation.automationType)) {
                // A dimmer that is ON is sent DIMMER_DOWN with position 0; any other status gives
                // DIMMER_UP with position 100.
                if (automation.physicalStatus == Automation.PhysicalStatus.ON) {
                  value = 0
                  AutomationAction.Type.DIMMER_DOWN
                } else {
                  value = 100
                  AutomationAction.Type.DIMMER_UP
                }
              } else {
                // Non-dimmers simply invert: ON gets OFF, and any other status, including unknown,
                // gets ON.
                if (automation.physicalStatus == Automation.PhysicalStatus.ON) {
                  AutomationAction.Type.OFF
                } else {
                  AutomationAction.Type.ON
                }
              }
            // If the derived type is missing from the list, action stays null and no command is
            // sent.
            action = newAutomationActionList.firstOrNull { it.type == type }
          }
          if (action != null) {
            val id = action.id.toIntOrNull()
            if (id != null) {
              // The log function receives the whole action list plus the action paired with the
              // position actually sent.
              it
                .runCommand(
                  value = id,
                  type = CoreProtocolInterface.Type.OUTPUT,
                  position = value,
                )
                .flatMap(
                  SbsCoreProcessLogFunction(automation, newAutomationActionList, action to value)
                )
            } else {
              Single.just(Unit)
            }
          } else {
            Single.just(Unit)
          }
        } else {
          // One-way outputs also prefer ONOFF or ACTIVATE. These are sent without a position and
          // logged with SbsCoreActionLogFunction.
          val action = newAutomationActionList.firstOrNull { action ->
            action.type == AutomationAction.Type.ONOFF ||
              action.type == AutomationAction.Type.ACTIVATE
          }

          if (action != null) {
            val id = action.id.toIntOrNull()
            if (id != null) {
              it
                .runCommand(value = id, type = CoreProtocolInterface.Type.OUTPUT)
                .flatMap(SbsCoreActionLogFunction(automation, action))
            } else {
              Single.just(Unit)
            }
          } else {
            // The fallback defaults to the on-type command. It is a var because it is swapped for
            // the off command below when the last movement was ON.
            var commandToSend =
              newAutomationActionList.firstOrNull {
                it.type ==
                  if (isDimmer(automation.automationType)) {
                    AutomationAction.Type.DIMMER_UP
                  } else {
                    AutomationAction.Type.ON
                  }
              }
            val offCommand =
              newAutomationActionList.firstOrNull {
                it.type ==
                  if (isDimmer(automation.automationType)) {
                    AutomationAction.Type.DIMMER_DOWN
                  } else {
                    AutomationAction.Type.OFF
                  }
              }

            // Both ids are computed before the swap, so the next steps can replace the action and
            // its id independently.
            var commandToSendId = commandToSend?.id.toIntOrZero()
            val offCommandId = offCommand?.id.toIntOrZero()

            // The action and the id are replaced under the same condition, so the logged action
            // matches the sent id. A last movement of ON sends the off command, and any other
            // status keeps the on command.
            if (automation.latestMovementPhysicalStatus == Automation.PhysicalStatus.ON) {
              commandToSend = offCommand
            }

            if (automation.latestMovementPhysicalStatus == Automation.PhysicalStatus.ON) {
              commandToSendId = offCommandId
            }

            // The dimmer position follows the current physical status, not the latest movement: ON
            // gives 0, and anything else gives 100. Non-dimmers send a null position.
            val value =
              if (isDimmer(automation.automationType)) {
                if (automation.physicalStatus == Automation.PhysicalStatus.ON) 0 else 100
              } else {
                null
              }

            // SbsProcessOutputStatus receives the possibly null command, the position and the
            // shared outputStatusUsed holder, whichever command was chosen.
            it
              .runCommand(
                value = commandToSendId,
                type = CoreProtocolInterface.Type.OUTPUT,
                position = value,
              )
              .flatMap(SbsProcessOutputStatus(automation, commandToSend, value, outputStatusUsed))
          }
        }
      }
      else -> Single.just(Unit)
    }
  }
