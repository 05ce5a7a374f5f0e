/*
 * Shows a dialog where the user enters an environment name, and passes the result to one of
 * several view models chosen by a navigation argument. onCreateDialog reads the mode, name and
 * cloud id from the arguments, gets the matching view model from a Koin scope, and builds an
 * AlertDialog whose button handlers are attached once it is shown. Those handlers cast the stored
 * view model back to the type that the same mode selected. In the two environment modes the name
 * is validated before the dialog closes, and in edit mode the negative button deletes the
 * environment.
 */
package com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.dialogcreateenvironment

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModel
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.ellelix.welcome.R
import com.ellelix.welcome.presentation.utils.checkEnvironmentAsciiLength
import com.ellelix.welcome.presentation.utils.checkValidEnvironmentName
import com.ellelix.welcome.presentation.utils.nameEnvironmentAsciiLengthTextWatcher
import com.ellelix.welcome.presentation.utils.navigation.NavigationDialogFragment
import com.ellelix.welcome.presentation.view.MainActivity
import com.ellelix.welcome.presentation.view.control.configuration.alarmunit.configurealarmautomationdetail.AlarmUnitConfigAutomationDetailViewModel
import com.ellelix.welcome.presentation.view.control.configuration.automation.automationconfiguration.ConfigurationAutomationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.automationconfiguration.addcoreautomation.AddCoreAutomationViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensordetail.SensorDetailViewModel
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.sensorconfiguration.sensormonodirectionaldetail.SensorMonodirectionalDetailViewModel
import com.ellelix.welcome.presentation.view.settings.home.devicesandenvironments.HomeDeviceEnvironmentListViewModel
import org.koin.core.scope.Scope
import org.koin.java.KoinJavaComponent

/**
 * Every use of session, viewModel and mode depends on onCreateDialog having assigned them first.
 */
class DialogCreateEnvironmentFragment :
    NavigationDialogFragment<MainActivity>() {

    /**
     * Koin scope looked up by a fixed id for the current mode; a scope with that id is expected to
     * exist already.
     */
    private lateinit var session: Scope
    /**
     * Typed only as ViewModel, so each click handler casts it back to the class that the mode
     * picked.
     */
    private lateinit var viewModel: ViewModel
    private lateinit var mode: Mode
    /**
     * Stays null if there is no activity to inflate from; every lookup below uses safe calls, so
     * the views then do nothing.
     */
    private var customView: View? = null

    /**
     * Chooses both the view model and how the buttons behave. ENVIRONMENT_NEW and ENVIRONMENT_EDIT
     * share the same scope and view model type.
     */
    enum class Mode {
        CONTROL,
        CONFIGURATION,
        SENSOR,
        SENSOR_MONODIRECTIONAL,
        ALARM_UNIT,
        ENVIRONMENT_NEW,
        ENVIRONMENT_EDIT
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = activity?.layoutInflater
        customView = inflater?.inflate(R.layout.dialog_create_environment_fragment, null)
        // The arguments are parsed again for each value; mode must be set before
        // isEnvironmentEditMode is called below.
        mode = DialogCreateEnvironmentFragmentArgs.fromBundle(requireArguments()).mode
        val environmentName = DialogCreateEnvironmentFragmentArgs.fromBundle(requireArguments()).environmentName
        val environmentIdOnCloud = DialogCreateEnvironmentFragmentArgs.fromBundle(requireArguments()).environmentIdOnCloud
        // Each branch must fetch the same view model class that the casts in both click handlers
        // expect. A mismatch would throw ClassCastException on click.
        when(mode) {
            Mode.CONTROL -> {
                session = KoinJavaComponent.getKoin().getScope("automation_mono")
                viewModel = session.get<AddCoreAutomationViewModel>()
            }
            Mode.CONFIGURATION -> {
                session = KoinJavaComponent.getKoin().getScope("automation_bidi")
                viewModel = session.get<ConfigurationAutomationViewModel>()
            }
            Mode.SENSOR -> {
                session = KoinJavaComponent.getKoin().getScope("sensor_detail")
                viewModel = session.get<SensorDetailViewModel>()
            }
           Mode.SENSOR_MONODIRECTIONAL -> {
                session = KoinJavaComponent.getKoin().getScope("sensor_detail_mono")
                viewModel = session.get<SensorMonodirectionalDetailViewModel>()
            }
            Mode.ALARM_UNIT -> {
                session = KoinJavaComponent.getKoin().getScope("alarm_unit")
                viewModel = session.get<AlarmUnitConfigAutomationDetailViewModel>()
            }
            Mode.ENVIRONMENT_NEW -> {
                session = KoinJavaComponent.getKoin().getScope("environment_devices")
                viewModel = session.get<HomeDeviceEnvironmentListViewModel>()
            }
            Mode.ENVIRONMENT_EDIT -> {
                session = KoinJavaComponent.getKoin().getScope("environment_devices")
                viewModel = session.get<HomeDeviceEnvironmentListViewModel>()
            }
        }

        // Only ENVIRONMENT_EDIT gets the edit texts; all six other modes use the "new" title,
        // message and buttons.
        val titleDialog = when(isEnvironmentEditMode()) {
            true -> R.string.environment_edit
            false -> R.string.environment_new
        }

        val messageDialog = when(isEnvironmentEditMode()) {
            true -> R.string.home_edit_environment_update_message
            false -> R.string.dialog_new_environment_message
        }

        val okButton = when(isEnvironmentEditMode()) {
            true -> R.string.update
            false -> R.string.add
        }

        val cancelButton = when(isEnvironmentEditMode()) {
            // In edit mode the negative button deletes the environment instead of cancelling,
            // which is why it is coloured red once shown.
            true -> R.string.delete
            false -> R.string.cancel
        }

        // Pre-fills the current name only when editing; in other modes the input starts empty.
        if(isEnvironmentEditMode()) {
            customView?.findViewById<TextInputEditText>(R.id.environmentNameInput)?.setText(environmentName)
        }
        // The "new" message chosen above is never set here, so outside edit mode the text view
        // keeps whatever the layout defines.
        if(isEnvironmentEditMode()) {
            customView?.findViewById<TextView>(R.id.environmentMessageText)?.setText(messageDialog)
        }


        // Needs customView to be inflated already, which is why it runs after the inflate step.
        setListeners()

        // The button listeners are null here and replaced in the show listener. AlertDialog's own
        // listeners dismiss on every click, so a failed validation could not keep the dialog open.
        return AlertDialog.Builder(context, R.style.Base_ThemeOverlay_MaterialComponents_Dialog)
            .setTitle(titleDialog)
            .setView(customView)
            .setPositiveButton(okButton, null)
            .setNegativeButton(cancelButton, null)
            .create()
            .apply {
                // getButton returns the buttons only once the dialog has been shown, so the
                // handlers are wired up here.
                setOnShowListener { dialogInterface ->
                    val dialog = dialogInterface as AlertDialog
                    val okButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    okButton.setOnClickListener {
                        // The text is read on each click, not captured earlier. It may be null if
                        // the view or text is missing.
                        val environmentName = customView?.findViewById<TextInputEditText>(R.id.environmentNameInput)?.text?.toString()
                        when (mode) {
                            // In the five automation and sensor modes the raw text, which may be
                            // null or empty, goes straight to the view model with no validation
                            // here.
                            Mode.CONTROL -> {
                                (viewModel as AddCoreAutomationViewModel).addNewControlEnvironment(environmentName = environmentName)
                            }
                            Mode.CONFIGURATION -> {
                                (viewModel as ConfigurationAutomationViewModel).addNewEnvironment(environmentName = environmentName)
                            }
                            Mode.SENSOR -> {
                                (viewModel as SensorDetailViewModel).addNewEnvironment(environment = environmentName)
                            }
                            Mode.SENSOR_MONODIRECTIONAL -> {
                                (viewModel as SensorMonodirectionalDetailViewModel).addNewEnvironment(environmentName = environmentName)
                            }
                            Mode.ALARM_UNIT -> {
                                (viewModel as AlarmUnitConfigAutomationDetailViewModel).addNewEnvironment(environmentName = environmentName)
                            }
                            Mode.ENVIRONMENT_NEW -> {
                                // Checks run in order and stop at the first failure. Example:
                                // empty text shows the label error. A name that fails the ASCII
                                // length check sets no error here and leaves the dialog open. A
                                // name that fails checkValidEnvironmentName shows the label error.
                                // Only a name passing all three is added, and then the dialog is
                                // dismissed.
                                when {
                                    environmentName.isNullOrEmpty() -> {
                                        customView?.findViewById<TextInputLayout>(R.id.environmentNameLayout)?.error =
                                            getString(R.string.home_edit_environment_label_error)
                                    }
                                    // After the isNullOrEmpty branch, environmentName is
                                    // smart-cast to a non-null String for the remaining branches.
                                    !environmentName.checkEnvironmentAsciiLength() -> {}
                                    !environmentName.checkValidEnvironmentName() -> {
                                        customView?.findViewById<TextInputLayout>(R.id.environmentNameLayout)?.error =
                                            getString(R.string.home_edit_environment_label_error)
                                    }
                                    else -> {
                                        (viewModel as HomeDeviceEnvironmentListViewModel).addNewEnvironment(environmentName = environmentName)
                                        dialog.dismiss()
                                    }
                                }
                            }
                            Mode.ENVIRONMENT_EDIT -> {
                                // Uses the same validation order as ENVIRONMENT_NEW, but a valid
                                // name updates the environment identified by environmentIdOnCloud
                                // from the arguments.
                                when {
                                    environmentName.isNullOrEmpty() -> {
                                        customView?.findViewById<TextInputLayout>(R.id.environmentNameLayout)?.error =
                                        getString(R.string.home_edit_environment_label_error)
                                    }
                                    !environmentName.checkEnvironmentAsciiLength() -> {}
                                    !environmentName.checkValidEnvironmentName() -> {
                                        customView?.findViewById<TextInputLayout>(R.id.environmentNameLayout)?.error =
                                        getString(R.string.home_edit_environment_label_error)
                                    }
                                    else -> {
                                        (viewModel as HomeDeviceEnvironmentListViewModel).updateEnvironment(environmentNameUpdated = environmentName, environmentIdOnCloud = environmentIdOnCloud, isFromDialog = true)
                                        dialog.dismiss()
                                    }
                                }
                            }
                        }
                    }
                    // The negative handler also replaces the default dismiss, so each branch calls
                    // dismiss itself after notifying its view model.
                    val cancelButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    if (isEnvironmentEditMode()) {
                        cancelButton.setTextColor(Color.RED)
                    }
                    cancelButton.setOnClickListener() {
                        when (mode) {
                            // These branches call the same view model methods as the positive
                            // button but without a name, and close the dialog unconditionally.
                            Mode.CONTROL -> {
                                (viewModel as AddCoreAutomationViewModel).addNewControlEnvironment()
                                dialog.dismiss()
                            }
                            Mode.CONFIGURATION -> {
                                (viewModel as ConfigurationAutomationViewModel).addNewEnvironment()
                                dialog.dismiss()
                            }
                            Mode.SENSOR -> {
                                (viewModel as SensorDetailViewModel).addNewEnvironment()
                                dialog.dismiss()
                            }
                            Mode.SENSOR_MONODIRECTIONAL -> {
                                (viewModel as SensorMonodirectionalDetailViewModel).addNewEnvironment()
                                dialog.dismiss()
                            }
                            Mode.ALARM_UNIT -> {
                                (viewModel as AlarmUnitConfigAutomationDetailViewModel).addNewEnvironment()
                                dialog.dismiss()
                            }
                            Mode.ENVIRONMENT_NEW -> {
                                (viewModel as HomeDeviceEnvironmentListViewModel).addNewEnvironment()
                                dialog.dismiss()
                            }
                            // Deletes the environment whose cloud id came in the arguments, then
                            // closes the dialog with no confirmation step.
                            Mode.ENVIRONMENT_EDIT -> {
                                (viewModel as HomeDeviceEnvironmentListViewModel).removeEnvironment(environmentIdOnCloud = environmentIdOnCloud, true)
                                dialog.dismiss()
                            }
                        }
                    }
                }
            }
    }

    /**
     * Reads the lateinit mode field, so it throws if called before onCreateDialog sets it.
     */
    private fun isEnvironmentEditMode(): Boolean {
        return mode == Mode.ENVIRONMENT_EDIT
    }

    /**
     * Attaches two separate watchers to the same input: the shared ASCII length watcher from the
     * utils, and one that clears errors.
     */
    private fun setListeners() {
        customView?.findViewById<TextInputEditText>(R.id.environmentNameInput)?.let { input ->
            input.nameEnvironmentAsciiLengthTextWatcher()
        }

        customView?.findViewById<TextInputEditText>(R.id.environmentNameInput)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Clears the layout error on every edit, so an error set by the positive button
            // disappears as soon as the user types again.
            override fun afterTextChanged(s: Editable?) {
                customView?.findViewById<TextInputLayout>(R.id.environmentNameLayout)?.error = null
            }
        })
    }

}
