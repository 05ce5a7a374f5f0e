/*
 * Screen where the user types a PIN for an alarm action. onViewCreated passes the fragment
 * arguments to the view model, makes the window resize for the keyboard and opens it, then wires
 * listeners and observers. Each text change goes to the view model, whose observed values drive
 * the widget: digit slots, OK button visibility, left margin and reset. The confirm button shows a
 * progress dialog for three seconds and then, in demo UI only, a chooser that confirms the PIN or
 * shows an error. The saved soft input mode is restored in onDestroy, and any pending delayed
 * dismissal is cancelled in onDestroyView.
 */
package com.ellelix.welcome.presentation.view.control.alarmmanagement.alarmpininput

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.AlarmPinInputFragmentBinding
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.dummyflows.DummyFlowsManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.progressdialog.ProgressDialogManager
import com.ellelix.welcome.presentation.view.MainActivity
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

class AlarmPinInputFragment : NavigationFragment<MainActivity>() {
    /**
     * Binding exists only between onCreateView and onDestroyView, where it is set back to null;
     * most accesses use safe calls for that reason.
     */
    private var layout: AlarmPinInputFragmentBinding? = null
    private val viewModel: AlarmPinInputViewModel by viewModel()
    private val actionBarManager: ActionBarManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    private val progressDialog: ProgressDialogManager = ProgressDialogManager.getNewInstance()
    /**
     * Created on the first confirm tap and kept so onDestroyView can remove its pending callback.
     */
    private var dismissHandler: Handler? = null

    // Soft input mode of the window before this screen changed it, restored on destroy
    private var mode: Int? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        layout = AlarmPinInputFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.apply {
            getArgs(arguments)
        }

        setWindowMode()
        setListeners()
        setObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Restores the mode read in setWindowMode; if it was never read, the window keeps the
        // resize mode set here.
        mode?.let { activity?.window?.setSoftInputMode(it) }
    }

    private fun setWindowMode() {
        // Read before the window is changed below, so onDestroy can put the earlier value back.
        mode = navigationActivity?.window?.attributes?.softInputMode
        activity?.window?.apply {
            setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Resize mode shrinks the content above the keyboard instead of letting the keyboard
            // cover it.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        keyboardManager.showKeyboard(layout?.insertPinInput?.insertCodeWidget!!)
    }

    private fun setObservers() {
        addObserver(viewModel.inputMode, ObserverType.ONCE) { mode ->
            layout?.insertPinInput?.insertCodeTitle?.text = getString(R.string.telemanagement_insert_pin)
            // Title and action bar depend on the input mode, so they are set only once it arrives.
            initActionBar(mode)
        }

        addObserver(viewModel.showOkButton) { visibility ->
            layout?.confirmPinButton?.visibility = if (visibility) View.VISIBLE else View.INVISIBLE
        }

        addObserver(viewModel.addPinDigitInput) { digits ->
            layout?.insertPinInput?.insertCodeWidget?.run {
                // Only the one-digit state gets the rounded background; any other count removes
                // it.
                setItemBackground(if (digits == 1) context.getDrawable(R.drawable.round_background_antiflash_white) else null)
                // Counts outside 1..6 leave the previous slot count in place, so 7 keeps six
                // slots.
                if (digits in 1..6) {
                    setItemCount(digits)
                }
            }
        }

        addObserver(viewModel.pinHasMaxOrMinLength) { maxOrMinLength ->
            moveCenterWidget(if (maxOrMinLength) 0 else 48)
        }

        addObserver(viewModel.resetPinText) { shouldResetText ->
            if (shouldResetText) {
                // Clearing the text also fires afterTextChanged, so the view model receives the
                // empty text through insertPin.
                layout?.insertPinInput?.insertCodeWidget?.setText("")
                keyboardManager.showKeyboard(layout?.insertPinInput?.insertCodeWidget!!)
            }
        }
    }

    private fun setListeners() {
        layout?.insertPinActionBar?.actionBarLeftIcon?.setOnClickListener {
            viewModel.backButtonClick(navigationActivity)
        }

        layout?.insertPinInput?.insertCodeWidget?.run {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // unused
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // unused
                }

                override fun afterTextChanged(s: Editable?) {
                    // Receives the whole current text on every edit, including the programmatic
                    // reset.
                    viewModel.insertPin(s)
                }
            })
        }

        layout?.confirmPinButton?.setOnClickListener {
            showProgressDialog()
        }
    }

    private fun initActionBar(inputMode: AlarmPinInputViewModel.InputMode) {
        val actionBar = actionBarManager.init(layout?.insertPinActionBar!!.root)
        // Any other mode leaves the action bar as init returned it.
        when (inputMode) {
            AlarmPinInputViewModel.InputMode.TURN_ON -> {
                actionBar.titleRes = R.string.set_alarm_on
                actionBar.leftIconRes = R.string.icon_nav_close
            }
            AlarmPinInputViewModel.InputMode.TURN_OFF -> {
                actionBar.titleRes = R.string.set_alarm_off
                actionBar.leftIconRes = R.string.icon_nav_close
            }
            AlarmPinInputViewModel.InputMode.PARTIAL -> {
                actionBar.titleRes = R.string.alarm_partial_activation
                actionBar.leftIconRes = R.string.icon_nav_back
            }
            else -> {}
        }
    }

    /**
     * Takes a left margin in dp and converts it by screen density; at density 2.0, 48 dp gives 96
     * px. Other margins are kept, and reassigning layoutParams makes the widget lay out again.
     */
    private fun moveCenterWidget(by: Int) {
        val res = this.context?.resources
        val density = res?.displayMetrics?.density!!
        val displaceMargin = (by * density).toInt()

        val params = layout?.insertPinInput?.insertCodeWidget?.layoutParams as ViewGroup.MarginLayoutParams
        params.setMargins(displaceMargin, params.topMargin, params.rightMargin, params.bottomMargin)
        layout?.insertPinInput?.insertCodeWidget?.layoutParams = params
    }

    private fun showProgressDialog() {
        progressDialog.show(navigationActivity!!.supportFragmentManager, "")

        val handler = dismissHandler ?: Handler().also { dismissHandler = it }
        // After 3000 ms the progress dialog is dismissed and the next step opens.
        handler.postDelayed({
            progressDialog.dismiss()
            showDummyDialog()
        }, 3000)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the pending dismissal so it cannot run after the view has been destroyed.
        dismissHandler?.removeCallbacksAndMessages(null)
        layout = null
    }

    private fun showDummyDialog() {
        // Outside demo UI nothing follows the dismissal. Choice 0 hides the keyboard and confirms
        // the PIN; any other index shows the error dialog.
        if (DummyFlowsManager.isDemoUI()) DummyFlowsManager.showDummyChooseDialog(navigationActivity, arrayOf<CharSequence>("Pin valido", "Pin errato")) { dialog, i ->
            dialog.dismiss()
            if (i == 0) {
                keyboardManager.hideKeyBoard(navigationActivity)
                viewModel.confirmPin(navigationActivity)
            }
            else {
                viewModel.showErrorDialog(navigationActivity)
            }
        }
    }
}
