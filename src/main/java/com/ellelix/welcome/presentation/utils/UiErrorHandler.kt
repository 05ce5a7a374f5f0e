/*
 * Turns domain exceptions into modal error dialogs on a FragmentActivity. Control enters either
 * through the Observer built by handleErrorFromObservable or through a direct call to
 * showActionError. showActionError chooses a title, a message and button labels from the
 * exception's runtime type, reads them through an injected ResourceProvider, and passes them to
 * showErrorDialog. showErrorDialog is the one place that creates the dialog through
 * ErrorDialogManager and shows it. Nothing is stored between calls, and an optional positiveAction
 * callback reaches the dialog's positive button only in the branches that pass it on.
 */
package com.ellelix.welcome.presentation.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.ellelix.welcome.R
import com.ellelix.welcome.domain.exceptions.AccessoriesOfflineException
import com.ellelix.welcome.domain.exceptions.AccessoryAndCloudNotSyncedException
import com.ellelix.welcome.domain.exceptions.AccessoryInfoCouldNotRetrieved
import com.ellelix.welcome.domain.exceptions.AccessoryOfflineException
import com.ellelix.welcome.domain.exceptions.AccessoryWasUnableToProcessCommand
import com.ellelix.welcome.domain.exceptions.AccessoryWithOldCurrentOwner
import com.ellelix.welcome.domain.exceptions.ActionNotAllowedException
import com.ellelix.welcome.domain.exceptions.AddEnvironmentException
import com.ellelix.welcome.domain.exceptions.AddInstallerException
import com.ellelix.welcome.domain.exceptions.AddNewFavouritesException
import com.ellelix.welcome.domain.exceptions.AddNewSensorException
import com.ellelix.welcome.domain.exceptions.AddSmartDeviceWithIllegalDataException
import com.ellelix.welcome.domain.exceptions.AutomationNameAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.ChangeUserPermissionsForHomeException
import com.ellelix.welcome.domain.exceptions.ChangeUserPermissionsForbiddenException
import com.ellelix.welcome.domain.exceptions.CreateUserAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.CreateUserException
import com.ellelix.welcome.domain.exceptions.DeleteAccessoryException
import com.ellelix.welcome.domain.exceptions.DeleteAutomationException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRemoteControlException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRemoteControlInputException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRuleException
import com.ellelix.welcome.domain.exceptions.DeleteCloudRuleTimerException
import com.ellelix.welcome.domain.exceptions.DeleteCloudSceneException
import com.ellelix.welcome.domain.exceptions.DeleteHomeNotAllowedException
import com.ellelix.welcome.domain.exceptions.DeleteOutputException
import com.ellelix.welcome.domain.exceptions.DeleteRemoteControlException
import com.ellelix.welcome.domain.exceptions.DeleteRuleException
import com.ellelix.welcome.domain.exceptions.DeleteSceneException
import com.ellelix.welcome.domain.exceptions.DeleteUserException
import com.ellelix.welcome.domain.exceptions.DeleteUserFromHomeException
import com.ellelix.welcome.domain.exceptions.EnableDevicePushNotificationsException
import com.ellelix.welcome.domain.exceptions.EnablePushNotificationsException
import com.ellelix.welcome.domain.exceptions.EnvironmentNameAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.FavouritesLimitReachedException
import com.ellelix.welcome.domain.exceptions.ForbiddenOutputDisablingException
import com.ellelix.welcome.domain.exceptions.GPSIsNotEnabledException
import com.ellelix.welcome.domain.exceptions.GPSPermissionsAreNotGrantedException
import com.ellelix.welcome.domain.exceptions.HomeNameAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.HomeNameCannotBeEmptyException
import com.ellelix.welcome.domain.exceptions.InstallerAvailableButNotEnabledException
import com.ellelix.welcome.domain.exceptions.InstallerNotAvailableException
import com.ellelix.welcome.domain.exceptions.InternetWithLimitedConnectionException
import com.ellelix.welcome.domain.exceptions.InvalidValueException
import com.ellelix.welcome.domain.exceptions.LoadAutomationException
import com.ellelix.welcome.domain.exceptions.LoadRuleException
import com.ellelix.welcome.domain.exceptions.LocalConnectionNotAvailable
import com.ellelix.welcome.domain.exceptions.MaximumNumberRulesReachedException
import com.ellelix.welcome.domain.exceptions.NameContainsIllegalXmlCharsException
import com.ellelix.welcome.domain.exceptions.NameContainsOnlyNumbersException
import com.ellelix.welcome.domain.exceptions.NameContainsWhitespacesException
import com.ellelix.welcome.domain.exceptions.NoInternetConnectionException
import com.ellelix.welcome.domain.exceptions.OpenConnectionException
import com.ellelix.welcome.domain.exceptions.QRCodeNotLinkedWithAccessoryException
import com.ellelix.welcome.domain.exceptions.QRCodeNotRecognizedException
import com.ellelix.welcome.domain.exceptions.RadioErrorException
import com.ellelix.welcome.domain.exceptions.RedeemCodeNotValidOrNotExists
import com.ellelix.welcome.domain.exceptions.RemoteControlNameAlreadyPresent
import com.ellelix.welcome.domain.exceptions.RemoveEnvironmentException
import com.ellelix.welcome.domain.exceptions.RemoveInstallerException
import com.ellelix.welcome.domain.exceptions.RevokeInviteUserToHomeException
import com.ellelix.welcome.domain.exceptions.RuleNameAlreadyPresent
import com.ellelix.welcome.domain.exceptions.SaveCloudRemoteControlException
import com.ellelix.welcome.domain.exceptions.SaveCloudRemoteControlInputException
import com.ellelix.welcome.domain.exceptions.SaveCloudRuleException
import com.ellelix.welcome.domain.exceptions.SaveCloudRuleTimerException
import com.ellelix.welcome.domain.exceptions.SaveCloudSceneException
import com.ellelix.welcome.domain.exceptions.SaveRuleConnectionException
import com.ellelix.welcome.domain.exceptions.SaveRuleException
import com.ellelix.welcome.domain.exceptions.SaveRuleWrongTypeInException
import com.ellelix.welcome.domain.exceptions.SaveRuleWrongTypeOutException
import com.ellelix.welcome.domain.exceptions.SaveSceneException
import com.ellelix.welcome.domain.exceptions.SendAccessRequestException
import com.ellelix.welcome.domain.exceptions.SensorNameAlreadyPresent
import com.ellelix.welcome.domain.exceptions.ShowIFTTTutorial
import com.ellelix.welcome.domain.exceptions.ShowWifiPlusMessage
import com.ellelix.welcome.domain.exceptions.SmartDeviceAccessNotAllowedException
import com.ellelix.welcome.domain.exceptions.SmartDeviceAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.UnableToChangeOutputStatusException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.domain.exceptions.UnableToRedeemHomeFromCloudException
import com.ellelix.welcome.domain.exceptions.UpdateAutomationException
import com.ellelix.welcome.domain.exceptions.UpdateAutomationSettingException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRemoteControlException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRemoteControlInputException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRuleException
import com.ellelix.welcome.domain.exceptions.UpdateCloudRuleTimerException
import com.ellelix.welcome.domain.exceptions.UpdateCloudSceneException
import com.ellelix.welcome.domain.exceptions.UpdateEnvironmentException
import com.ellelix.welcome.domain.exceptions.UpdateIFTTTSettingException
import com.ellelix.welcome.domain.exceptions.UpdateRemoteControlException
import com.ellelix.welcome.domain.exceptions.UpdateRuleException
import com.ellelix.welcome.domain.exceptions.UpdateSceneException
import com.ellelix.welcome.domain.exceptions.UpdateUserEditableInfoException
import com.ellelix.welcome.domain.exceptions.UpdateUserInstallerException
import com.ellelix.welcome.domain.exceptions.UserAlreadyInvitedAtHomeException
import com.ellelix.welcome.domain.exceptions.UserNotFoundException
import com.ellelix.welcome.domain.exceptions.WaitingRebootToFinishException
import com.ellelix.welcome.domain.exceptions.WaitingUpdateToFinishException
import com.ellelix.welcome.domain.exceptions.WiFiNotEnabledException
import com.ellelix.welcome.domain.exceptions.WiFiRequirePasswordException
import com.ellelix.welcome.domain.exceptions.WiFiScanException
import com.ellelix.welcome.domain.exceptions.WifIsNotEnabledException
import com.ellelix.welcome.domain.repositories.ResourceProvider
import com.ellelix.welcome.presentation.utils.errordialog.ErrorDialogManager
import org.koin.android.ext.android.inject

/**
 * Builds an Observer to register on an exception stream, such as a LiveData of Exception, so that
 * each emitted exception opens a dialog. The positiveAction is captured once and reused for every
 * emission, so it must make sense for any exception that may arrive. Branches that do not forward
 * it drop it without notice.
 */
fun FragmentActivity.handleErrorFromObservable(
    positiveAction: (() -> Unit)? = null
): Observer<Exception> {
    // Inside the lambda, supportFragmentManager is the activity's own property, read at each
    // emission and passed explicitly. Because of that, the null fallback in showActionError is
    // never used on this path.
    return Observer { exception ->
        showActionError(exception, supportFragmentManager, positiveAction)
    }
}
            
/**
 * Maps one exception to at most one dialog. Branches are tried on runtime type in the written
 * order, so if one listed class extends another, the earlier branch wins. An exception that
 * matches no branch shows nothing and logs nothing, and the call returns quietly. The optional
 * supportFragmentManager lets a caller show the dialog through a manager other than the
 * activity's.
 */
fun FragmentActivity.showActionError(exception: Exception, supportFragmentManager: FragmentManager? = null, positiveAction: (() -> Unit)? = null) {
    // Koin's inject gives a lazy delegate, so the ResourceProvider is looked up at the first
    // getString inside a matched branch. When no branch matches, it is never looked up. The
    // delegate is local, so the lookup runs again on every call to this function.
    val resourceProvider: ResourceProvider by inject()
    // The parameter has the same name as the activity property and hides it. The explicit this is
    // needed to reach the activity's own manager when the caller passes null.
    val fm = supportFragmentManager ?: this.supportFragmentManager
    
    // This when is a statement with no else branch, so new exception types compile without a
    // mapping and simply show nothing. To give a new type a dialog, add its branch here, above any
    // branch for a class it extends.
    when(exception){
        is SaveRuleConnectionException,
        is OpenConnectionException,
        is AccessoryOfflineException,
        is LocalConnectionNotAvailable -> { // connection errors
            // These four connection failures share one dialog with a single OK button.
            // positiveAction is forwarded by name, so the caller can react once the user
            // acknowledges the error. The message key is not the same one
            // UnableToChangeOutputStatusException uses further down.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.accessory_connection_error_title),
                resourceProvider.getString(R.string.automation_accessory_offline_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is AccessoriesOfflineException -> { // redeem error
            // Unlike the connection branch above, this branch does not forward positiveAction.
            // Whatever callback the caller supplies, OK only closes the dialog.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.invitation_code_error_accessory_offline),
                resourceProvider.getString(R.string.invitation_code_error_accessory_offline_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is AccessoryInfoCouldNotRetrieved -> { // t4 error
            // Uses the shared warning title with a single OK button and no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.t4_accessory_info_error),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SendAccessRequestException -> {
            // This is the only branch that offers retry and cancel. The arguments are positional:
            // cancel becomes negativeButtonText and positiveAction fills the positiveAction slot,
            // while negativeAction stays null. No retry happens here; the caller's positiveAction
            // has to perform it.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.dialog_request_access_error_title),
                resourceProvider.getString(R.string.dialog_request_access_error_message),
                resourceProvider.getString(R.string.retry),
                resourceProvider.getString(R.string.cancel),
                positiveAction
            )
        }
        is EnablePushNotificationsException,
        is EnableDevicePushNotificationsException -> {
            // Both push-notification exception types share one dialog. Each forwards
            // positiveAction to the single OK button.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.enable_push_notification_error_title),
                resourceProvider.getString(R.string.enable_push_notification_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is DeleteAccessoryException -> {
            // An accessory removal failure forwards positiveAction to OK, so the caller can act
            // after the user dismisses the dialog.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.core_remove_message_error_title),
                resourceProvider.getString(R.string.core_remove_message_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is AccessoryAndCloudNotSyncedException -> {
            // The sync warning uses the generic warning title and forwards positiveAction to OK.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.control_core_sync_warning_dialog_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is WaitingRebootToFinishException -> {
            // A wait-for-reboot condition is reported as a warning. positiveAction is forwarded,
            // so the caller decides what follows the acknowledgement.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.t4_accessory_reboot_waiting),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is WaitingUpdateToFinishException -> {
            // A firmware update in progress gets its own message under the warning title.
            // positiveAction is forwarded as in the reboot case.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.core_update_firmware_in_progress_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is InvalidValueException -> {
            // The button shows the close label instead of OK, and positiveAction is not forwarded.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.command_not_supported_by_firmware),
                resourceProvider.getString(R.string.close)
            )
        }
        is AccessoryWasUnableToProcessCommand -> {
            // The message is built by joining strings. For an errorCode of 42 it reads "<message>
            // (<error-code label> 42)". Unlike the rule branches below, there is no elvis
            // fallback, so the suffix is always appended.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                "${resourceProvider.getString(R.string.accessory_was_unable_to_process_command)} (${resourceProvider.getString(R.string.error_code)} ${exception.errorCode})",
                resourceProvider.getString(R.string.ok)
            )
        }
        is AccessoryWithOldCurrentOwner -> {
            // Uses the close label and does not forward positiveAction, so the button only
            // dismisses the dialog.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.accessory_config_message_configured_request_error),
                resourceProvider.getString(R.string.close)
            )
        }
        is LoadRuleException -> {
            // Among the rule-related branches, only this load failure forwards positiveAction to
            // OK.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.load_rule_error_title),
                resourceProvider.getString(R.string.load_rule_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is SaveRuleException -> {
            // errorCode is nullable. With a code such as 3, the message becomes "<save message>
            // (<error-code label> 3)". With null, let is skipped and the elvis falls back to the
            // bare message. The let block always yields a non-null String, so the fallback fires
            // only for a null code.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.save_rule_error_title),
                exception.errorCode?.let {
                    "${resourceProvider.getString(R.string.save_rule_error_message)} (${resourceProvider.getString(R.string.error_code)} $it)"
                } ?: resourceProvider.getString(R.string.save_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SaveRuleWrongTypeOutException,
        is SaveRuleWrongTypeInException,
        is SaveCloudRuleException,
        is SaveCloudRuleTimerException -> {
            // The two wrong-type variants and the two cloud save variants get no code suffix here.
            // They always show the bare save message under the same title as SaveRuleException.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.save_rule_error_title),
                resourceProvider.getString(R.string.save_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is MaximumNumberRulesReachedException -> {
            // The placeholder is swapped by plain text replacement, not String.format. The escaped
            // dollar sign keeps Kotlin from treating it as a template, so the resource must
            // contain the literal %1$s. For maximumRulesNumber 20, every occurrence becomes 20. A
            // translation without that exact placeholder is shown unchanged, and any other format
            // specifiers stay as written.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.add_rule_accessory_limit_reached_error_message)
                    .replace("%1\$s", exception.maximumRulesNumber.toString()),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteRuleException -> {
            // Follows the same nullable-code pattern as the save branch. A code of 7 appends
            // "(<error-code label> 7)", and null shows the bare delete message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_rule_error_title),
                exception.errorCode?.let {
                    "${resourceProvider.getString(R.string.delete_rule_error_message)} (${resourceProvider.getString(R.string.error_code)} $it)"
                } ?: resourceProvider.getString(R.string.delete_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteCloudRuleException,
        is DeleteCloudRuleTimerException -> {
            // The cloud rule and cloud timer deletion failures carry no code in this mapping. They
            // always show the plain delete message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_rule_error_title),
                resourceProvider.getString(R.string.delete_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateRuleException -> {
            // Update failures use the same code-or-fallback construction: a present errorCode is
            // added in parentheses after the update message, and null leaves the message alone.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_rule_error_title),
                exception.errorCode?.let {
                    "${resourceProvider.getString(R.string.update_rule_error_message)} (${resourceProvider.getString(R.string.error_code)} $it)"
                } ?: resourceProvider.getString(R.string.update_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateCloudRuleException,
        is UpdateCloudRuleTimerException -> {
            // The cloud update variants share one branch with no code suffix and no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_rule_error_title),
                resourceProvider.getString(R.string.update_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is RuleNameAlreadyPresent -> {
            // A duplicate rule name is reported as a warning. OK only dismisses, because
            // positiveAction is not forwarded.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.rule_name_already_present),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SaveSceneException,
        is SaveCloudSceneException -> {
            // Local and cloud scene save failures share one branch, so the dialog text does not
            // tell them apart. Neither carries a callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_rule_error_title),
                resourceProvider.getString(R.string.delete_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateSceneException,
        is UpdateCloudSceneException -> {
            // Local and cloud scene update failures share one branch with no callback. The caller
            // cannot hook the button through this function for these types.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_rule_error_title),
                resourceProvider.getString(R.string.delete_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteSceneException,
        is DeleteCloudSceneException -> {
            // Local and cloud scene deletion failures share one branch, and the dialog offers only
            // OK.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_rule_error_title),
                resourceProvider.getString(R.string.delete_rule_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateAutomationSettingException -> {
            // The automation settings failure has its own title and message. positiveAction is not
            // forwarded.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_automation_settings_error_title),
                resourceProvider.getString(R.string.update_automation_settings_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateAutomationException -> {
            // A failure to update the automation description gets its own title and message, and
            // OK only dismisses.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_automation_desc_error_title),
                resourceProvider.getString(R.string.update_automation_desc_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteAutomationException -> {
            // Automation deletion failure is a single-button dialog with no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_automation_error_title),
                resourceProvider.getString(R.string.delete_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateIFTTTSettingException -> {
            // The IFTTT setting update failure has dedicated strings and no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_ifttt_setting_error_title),
                resourceProvider.getString(R.string.update_ifttt_setting_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is LoadAutomationException -> {
            // LoadAutomationException is shown with the automation-not-found title and message. OK
            // is not wired to positiveAction, so a caller that wants to leave the screen must do
            // so elsewhere.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.automation_not_found_error_title),
                resourceProvider.getString(R.string.automation_not_found_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is AutomationNameAlreadyPresentException -> {
            // A duplicate automation name uses the generic warning title with its own message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.automation_name_already_present),
                resourceProvider.getString(R.string.ok)
            )
        }
        is RadioErrorException -> {
            // A radio failure is shown as a warning with a single OK button.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.radio_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SaveCloudRemoteControlException -> {
            // Only the cloud variant of remote-control saving is matched here. Any other save
            // exception for remote controls falls through with no dialog unless it extends this
            // class.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.save_remote_control_error_title),
                resourceProvider.getString(R.string.save_remote_control_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateRemoteControlException,
        is UpdateCloudRemoteControlException -> {
            // Local and cloud remote-control update failures share one dialog.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_remote_control_error_title),
                resourceProvider.getString(R.string.update_remote_control_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteRemoteControlException,
        is DeleteCloudRemoteControlException -> {
            // Local and cloud remote-control deletion failures share one dialog, with OK as the
            // only button.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_remote_control_error_title),
                resourceProvider.getString(R.string.delete_remote_control_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is RemoteControlNameAlreadyPresent -> {
            // A duplicate remote-control name is reported under the warning title.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.remote_control_name_already_present),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SaveCloudRemoteControlInputException -> {
            // Each remote-control input operation (save, update, delete) has its own branch and
            // strings. Only cloud variants are listed.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.save_remote_control_input_error_title),
                resourceProvider.getString(R.string.save_remote_control_input_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateCloudRemoteControlInputException -> {
            // The input update failure uses its own title and message with no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_remote_control_input_error_title),
                resourceProvider.getString(R.string.update_remote_control_input_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteCloudRemoteControlInputException -> {
            // The input deletion failure uses its own title and message with no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_remote_control_input_error_title),
                resourceProvider.getString(R.string.delete_remote_control_input_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is HomeNameCannotBeEmptyException -> {
            // Validation for an empty home name ends in a warning with one OK button.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.empty_home_name),
                resourceProvider.getString(R.string.ok)
            )
        }
        is HomeNameAlreadyPresentException -> {
            // A duplicate home name is reported under the warning title.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.home_name_already_present),
                resourceProvider.getString(R.string.ok)
            )
        }
        is ChangeUserPermissionsForHomeException -> {
            // A general failure to change a user's permissions is kept apart from the forbidden
            // case below. Each has its own title and message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_user_permissions_error_title),
                resourceProvider.getString(R.string.update_user_permissions_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is ChangeUserPermissionsForbiddenException -> {
            // The forbidden permission change has dedicated strings, so the user can tell it from
            // a general failure.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.update_user_permissions_forbidden_error_title),
                resourceProvider.getString(R.string.update_user_permissions_forbidden_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteUserFromHomeException -> {
            // Removing a user from a home failed; the dialog has OK only.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_user_from_home_error_title),
                resourceProvider.getString(R.string.delete_user_from_home_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UserAlreadyInvitedAtHomeException -> {
            // Both the title and the message come from the invitation-code string group, not the
            // generic warning title.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.invitation_code_error_already_invited),
                resourceProvider.getString(R.string.invitation_code_error_already_invited_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is RevokeInviteUserToHomeException -> {
            // Revoking a pending invitation failed; the dialog has its own title and message with
            // no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.revoke_user_invite_error_title),
                resourceProvider.getString(R.string.revoke_user_invite_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is RedeemCodeNotValidOrNotExists -> {
            // An invalid or unknown redeem code uses the invitation-code error strings.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.invitation_code_error),
                resourceProvider.getString(R.string.invitation_code_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UnableToRedeemHomeFromCloudException -> {
            // Redeeming a home failed on the cloud side; the dialog uses the cloud-specific
            // invitation strings.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.invitation_code_error_cloud),
                resourceProvider.getString(R.string.invitation_code_error_cloud_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteHomeNotAllowedException -> {
            // Home deletion that is not allowed is shown as a warning using the disabled-deletion
            // text.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.dialog_delete_home_content_disabled),
                resourceProvider.getString(R.string.ok)
            )
        }
        is CreateUserException -> {
            // This branch shows the same generic message key as several other user, installer,
            // environment, sensor, output and request failures in this function. The dialog text
            // therefore does not distinguish among them.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is CreateUserAlreadyPresentException -> {
            // An already-registered email gets its own warning message, unlike the generic
            // CreateUserException branch above.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.email_error_already_registered),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateUserEditableInfoException -> {
            // Uses the shared generic message under the warning title.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UserNotFoundException -> {
            // A missing user forwards positiveAction to OK, so the caller can respond after the
            // user dismisses the dialog.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.load_user_error_title),
                resourceProvider.getString(R.string.load_user_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is DeleteUserException -> {
            // An account deletion failure forwards positiveAction to OK.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.delete_account_error_title),
                resourceProvider.getString(R.string.delete_account_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is ActionNotAllowedException -> {
            // A permission denial forwards positiveAction to OK under the warning title.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.user_permissions_deny_error_message),
                resourceProvider.getString(R.string.ok),
                positiveAction = positiveAction
            )
        }
        is AddNewFavouritesException -> {
            // A favourite-adding failure reuses the shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is FavouritesLimitReachedException -> {
            // Reaching the favourites limit shows the close label and no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.home_favourites_add_dialog_message),
                resourceProvider.getString(R.string.close)
            )
        }
        is InstallerNotAvailableException -> {
            // InstallerNotAvailableException and the branch below have separate messages, so a
            // missing installer reads differently from one that exists but is disabled.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.installer_does_not_exist_share_automation_dialog_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is InstallerAvailableButNotEnabledException -> {
            // The installer exists but is not enabled; this branch has its own message and OK
            // only.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.installer_exists_but_not_enabled_dialog_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is AddInstallerException -> {
            // Installer addition failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateUserInstallerException -> {
            // Installer update failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is RemoveInstallerException -> {
            // Installer removal failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is AddEnvironmentException -> {
            // Environment creation failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is EnvironmentNameAlreadyPresentException -> {
            // A duplicate environment name has its own message, unlike the other environment
            // failures around it.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.environment_name_already_present),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UpdateEnvironmentException -> {
            // Environment update failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is RemoveEnvironmentException -> {
            // Environment removal failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is AddNewSensorException -> {
            // Sensor addition failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SensorNameAlreadyPresent-> {
            // A duplicate sensor name has a dedicated message under the warning title.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.sensor_name_already_present),
                resourceProvider.getString(R.string.ok)
            )
        }
        is DeleteOutputException -> {
            // Output deletion failure, shared generic message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is ForbiddenOutputDisablingException -> {
            // Disabling an output that may not be disabled gets a dedicated warning message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.forbidden_output_disabling_error),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UnableToChangeOutputStatusException -> {
            // Reuses the connection error title from the first branch but pairs it with a
            // different message key. positiveAction is not forwarded.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.accessory_connection_error_title),
                resourceProvider.getString(R.string.accessory_connection_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is AddSmartDeviceWithIllegalDataException -> {
            // Smart-device input rejected as illegal is reported as a warning.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.smart_device_illegal_data_insert_error),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SmartDeviceAccessNotAllowedException -> {
            // Smart-device access refusal has its own message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.smart_device_access_not_allowed_error),
                resourceProvider.getString(R.string.ok)
            )
        }
        is SmartDeviceAlreadyPresentException -> {
            // A duplicate smart device has its own message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.smart_device_already_present),
                resourceProvider.getString(R.string.ok)
            )
        }
        is UnableToProcessRequestException-> {
            // A request the server could not process also falls back to the shared generic
            // message.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.share_automation_error_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is NoInternetConnectionException -> {
            // One OK button with no callback. The trailing comma in the argument list is allowed
            // by Kotlin and changes nothing.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.no_connection_error_message),
                resourceProvider.getString(R.string.ok),
            )
        }
        is InternetWithLimitedConnectionException -> {
            // The Wi-Fi-related branches here are two-button dialogs. The yes label goes to the
            // positive button and close to the negative one, with positiveAction forwarded by
            // position. The caller's callback is the only thing that acts on yes.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.no_wifi_network_message),
                resourceProvider.getString(R.string.navigation_yes),
                resourceProvider.getString(R.string.close),
                positiveAction
            )
        }
        is WiFiScanException -> {
            // No Wi-Fi networks were found by the scan; yes and close buttons, with positiveAction
            // on yes.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.no_wifi_networks_found),
                resourceProvider.getString(R.string.navigation_yes),
                resourceProvider.getString(R.string.close),
                positiveAction
            )
        }
        is WiFiNotEnabledException -> {
            // WiFiNotEnabledException offers yes and close. WifIsNotEnabledException below is a
            // separate type with its own single-button dialog, and each is matched on its own.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.no_wifi_enabled_message),
                resourceProvider.getString(R.string.navigation_yes),
                resourceProvider.getString(R.string.close),
                positiveAction
            )
        }
        is WiFiRequirePasswordException-> {
            // A network that needs a password shows only a close button, with no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.access_wifi_require_password),
                resourceProvider.getString(R.string.close)
            )
        }
        is GPSIsNotEnabledException -> {
            // The positive button carries the continue label. Any follow-up after continue depends
            // entirely on positiveAction.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.gps_not_enabled_error_message),
                resourceProvider.getString(R.string.navigation_continue),
                resourceProvider.getString(R.string.close),
                positiveAction
            )
        }
        is GPSPermissionsAreNotGrantedException -> {
            // The positive button shows the settings tab label, but nothing here navigates
            // anywhere. Opening settings, if wanted, is up to the caller's positiveAction.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.no_gps_permissions_granted_message),
                resourceProvider.getString(R.string.tab_bar_settings),
                resourceProvider.getString(R.string.close),
                positiveAction
            )
        }
        is WifIsNotEnabledException -> {
            // This is a different type from WiFiNotEnabledException above. It shows an
            // empty-network message with one OK button and no callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.core_wifi_network_wifi_empty),
                resourceProvider.getString(R.string.ok)
            )
        }
        is ShowIFTTTutorial -> {
            // Informational dialogs are modelled as exceptions so they can travel the same
            // observer path. The IFTTT tutorial uses its own title instead of a warning.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.enable_ifttt_tutorial_dialog_title),
                resourceProvider.getString(R.string.enable_ifttt_tutorial_dialog_message),
                resourceProvider.getString(R.string.ok)
            )
        }
        is ShowWifiPlusMessage -> {
            // The Wi-Fi plus notice is likewise informational, with a close button and no
            // callback.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.wifi_plus_title),
                resourceProvider.getString(R.string.wifi_plus_message),
                resourceProvider.getString(R.string.close)
            )
        }
        is NameContainsIllegalXmlCharsException -> {
            // Each name-validation failure type has its own message. This one covers characters
            // illegal in XML.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.text_contains_illegal_xml_characters),
                resourceProvider.getString(R.string.ok)
            )
        }
        is NameContainsWhitespacesException -> {
            // A name containing whitespace gets its own warning text.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.text_contains_whitespaces_characters),
                resourceProvider.getString(R.string.ok)
            )
        }
        is NameContainsOnlyNumbersException -> {
            // A name made only of digits gets its own warning text.
            showErrorDialog(
                fm,
                resourceProvider.getString(R.string.warning),
                resourceProvider.getString(R.string.text_contains_only_numbers),
                resourceProvider.getString(R.string.ok)
            )
        }
        is QRCodeNotRecognizedException -> {
            // An unrecognised QR code forwards positiveAction by name, so the caller can react
            // after the user acknowledges it.
            showErrorDialog(
                    fm,
                    resourceProvider.getString(R.string.warning),
                    resourceProvider.getString(R.string.code_not_recognized),
                    resourceProvider.getString(R.string.ok), positiveAction = positiveAction
            )
        }
        is QRCodeNotLinkedWithAccessoryException -> {
            // A QR code not linked to an accessory also forwards positiveAction, letting the
            // caller take the same follow-up as in the branch above.
            showErrorDialog(
                    fm,
                    resourceProvider.getString(R.string.warning),
                    resourceProvider.getString(R.string.code_not_legit),
                    resourceProvider.getString(R.string.ok)
                    , positiveAction = positiveAction)
        }
    }
}
            
/**
 * Every branch above ends here, and the function can also be called directly from anywhere. Only
 * positiveButtonText is required. A null negativeButtonText and null actions are handed to
 * ErrorDialogManager unchanged, and ErrorDialogManager decides how they are rendered.
 */
fun showErrorDialog(supportFragmentManager: FragmentManager,
                    title: String,
                    description: String,
                    positiveButtonText: String,
                    negativeButtonText: String? = null,
                    positiveAction: (() -> Unit)? = null,
                    negativeAction: (() -> Unit)? = null) {

    // Each call creates a new dialog instance and shows it under the fixed tag UiErrorHandler.
    // Nothing here looks up or dismisses an earlier dialog with that tag before showing this one.
    ErrorDialogManager.getNewInstance(title, description, positiveButtonText, negativeButtonText, positiveAction,negativeAction)
            .show(supportFragmentManager, "UiErrorHandler")
    
}
