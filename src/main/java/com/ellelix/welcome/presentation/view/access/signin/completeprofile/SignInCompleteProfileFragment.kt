/*
 * Runs the profile-completion step of sign-in. It inflates a binding, fills the inputs from the
 * view model's account data and sends every edit back to the view model. Observers on the view
 * model's LiveData fill the fields, switch the ahead button and the progress indicator on and off,
 * and on a registration result either navigate on with the email address or show an error. A
 * profile picture comes from the camera or the gallery after a runtime permission check, and the
 * resulting file goes to the view model. The binding exists only between onCreateView and
 * onDestroyView, and the pending camera file survives recreation through the saved state.
 */
package com.ellelix.welcome.presentation.view.access.signin.completeprofile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.R
import com.ellelix.welcome.databinding.SignInCompleteProfileFragmentBinding
import com.ellelix.welcome.domain.exceptions.CreateUserAlreadyPresentException
import com.ellelix.welcome.domain.exceptions.UnableToProcessRequestException
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.customdialogs.ChooseImageDialog
import com.ellelix.welcome.presentation.utils.files.FileManager
import com.ellelix.welcome.presentation.utils.keyboard.KeyboardManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.navigatorbar.NavigatorBarManager
import com.ellelix.welcome.presentation.utils.picasso.PicassoCircleTransformation
import com.ellelix.welcome.presentation.utils.showActionError
import com.ellelix.welcome.presentation.utils.toAdapterList
import com.ellelix.welcome.presentation.view.MainActivity
import com.squareup.picasso.Picasso
import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel
import java.io.File

/**
 * Built on NavigationFragment<MainActivity>, whose addObserver and addNullableObserver helpers and
 * navigationActivity reference are used throughout.
 */
class SignInCompleteProfileFragment : NavigationFragment<MainActivity>() {

    // Binding -----------------------------------------------------------------------------------------------------
    private var layout: SignInCompleteProfileFragmentBinding? = null
    /**
     * Set before the camera launches and read back in onActivityResult. It is kept in the instance
     * state, so a result that arrives after the fragment is recreated still finds it.
     */
    private var newImage: File? = null

    // ViewModel -----------------------------------------------------------------------------------------------------
    private val viewModel: SignInCompleteProfileViewModel by viewModel()

    // Manager -----------------------------------------------------------------------------------------------------
    private val actionBarManager: ActionBarManager by inject()
    /**
     * Koin resolves these lazily, so each manager is looked up on its first access, not at
     * construction.
     */
    private val navigatorBarManager: NavigatorBarManager by inject()
    private val fileManager: FileManager by inject()
    private val keyboardManager: KeyboardManager by inject()
    private val picasso: Picasso by inject()

    // Constant -----------------------------------------------------------------------------------------------------
    private val stepNumberTwo = 2
    /**
     * initNavigator passes three as the step count and two as the selected step.
     */
    private val stepNumberThree = 3
    /**
     * Fragment-manager tag under which the image source dialog is shown.
     */
    private val dialogTag = "2"

    /**
     * MIME filter for the gallery intent, which matches any image subtype.
     */
    private val imagePath = "image/*"
    /**
     * createTempFile puts random characters between this prefix and the suffix below, giving names
     * such as MNW_123.jpg in the cache directory.
     */
    private val imagePrefix = "MNW_"
    private val imageSuffix = ".jpg"
    /**
     * Bundle key that holds the absolute path of newImage, not the File itself.
     */
    private val newImageKey = "sign_in_complete_profile_new_image"

    // Fragment -----------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilds the camera target from its saved path before any result can be delivered; with
        // no saved key, newImage stays null.
        savedInstanceState?.getString(newImageKey)?.let { newImage = File(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only while a capture file exists, so a missing key on restore means there was no
        // pending capture.
        newImage?.let { outState.putString(newImageKey, it.absolutePath) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        layout = SignInCompleteProfileFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments reach the view model before any observer or prepopulation reads its state.
        viewModel.getArguments(arguments)

        initActionBar()
        initNavigator()
        // The action bar and navigator managers are initialised above first, because these
        // observers write to both managers as soon as a value is present.
        setObservers()
        setListeners()

        // Runs after setListeners, so each setText made by these observers also fires the field's
        // TextWatcher and echoes the value back into the view model.
        prepopulateLayout()
    }

    // Init -----------------------------------------------------------------------------------------------------

    private fun initActionBar() {
        layout?.signInCompleteProfileActionBar?.root?.let {
            actionBarManager.init(it).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.sign_in
            }
        }
    }

    private fun initNavigator() {
        layout?.signInCompleteProfileNavigator?.root?.let {
            // The ahead button starts disabled and is enabled only through the
            // continueButtonEnabled observer.
            navigatorBarManager.init(it, stepNumberThree).apply {
                selectedStep = stepNumberTwo
                enableAheadButton = false
            }
        }
    }

    // Prepopulate -----------------------------------------------------------------------------------------------------

    private fun prepopulateLayout() = layout?.apply {

        // Turns the view model's gender list into an adapter for the dropdown.
        addObserver(viewModel.genderList, NavigationFragment.ObserverType.STANDARD) {
            signInCompleteProfileGenderInput.setAdapter(it.toAdapterList(requireContext()))
        }
        // A null URL shows the placeholder directly. A URL that fails to load falls back to the
        // same placeholder through error(). Both are cropped to a circle.
        addNullableObserver(viewModel.account.imageUrl, NavigationFragment.ObserverType.STANDARD) {
            if (it != null) {
                picasso.load(it)
                        .error(R.drawable.img_profile_round)
                        .transform(PicassoCircleTransformation())
                        .into(signInCompleteProfileImage)
            } else {
                picasso.load(R.drawable.img_profile_round)
                        .transform(PicassoCircleTransformation())
                        .into(signInCompleteProfileImage)
            }
        }
        addNullableObserver(viewModel.account.name, NavigationFragment.ObserverType.STANDARD) {
            signInCompleteProfileNameInput.setText(it)
        }
        addNullableObserver(viewModel.account.surname, NavigationFragment.ObserverType.STANDARD) {
            signInCompleteProfileSurnameInput.setText(it)
        }
        addNullableObserver(viewModel.account.phone, NavigationFragment.ObserverType.STANDARD) {
            signInCompleteProfilePhoneInput.setText(it)
        }
        // A null message clears the error shown on the phone field.
        addNullableObserver(viewModel.phoneNumberError) {
            signInCompleteProfilePhoneLayout.setError(it)
        }
        // The false argument fills in the text without filtering, so the dropdown does not reopen.
        // The pair's second element is the label shown, and the whole pair is passed back as the
        // selection.
        addNullableObserver(viewModel.account.gender, NavigationFragment.ObserverType.STANDARD) {
            keyboardManager.hideKeyBoard(navigationActivity)
            signInCompleteProfileGenderInput.setText(it?.second, false)
            it?.let { viewModel.genderSelectionChanged(it) }
        }
        // The keyboard is hidden here and above because these fields are chosen from a picker
        // rather than typed.
        addNullableObserver(viewModel.account.birthDate, NavigationFragment.ObserverType.STANDARD) {
            keyboardManager.hideKeyBoard(navigationActivity)
            signInCompleteProfileBirthDateInput.setDate(it)
        }

        // Register
        viewModel.registerUserLiveData.observe(viewLifecycleOwner, Observer {
            // Registration success moves to the permission screen and carries the email address
            // held by the view model.
            navigationActivity?.navigate(SignInCompleteProfileFragmentDirections.actionCompleteProfileFragmentToSignInPermissionFragment(viewModel.emailAddress))
        })
        viewModel.registerUserAlreadyPresentException.observe(viewLifecycleOwner, Observer {
            // A user that already exists gets its own error. Every other registration failure,
            // below, shows a generic processing error.
            activity?.let { it.showActionError(CreateUserAlreadyPresentException()) }
        })
        viewModel.registerUserException.observe(viewLifecycleOwner, Observer {
            activity?.let { it.showActionError(UnableToProcessRequestException()) }
        })
        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer {
            // Both this LiveData and registrationInProgress drive the same progress flag, so
            // whichever emits last decides what is shown.
            actionBarManager.showIndeterminateProgress = it
        })
    }

    private fun setObservers() {

        addObserver(viewModel.continueButtonEnabled) {
            navigatorBarManager.enableAheadButton = it
        }
        // Draws the picked or captured file as a circle, using the placeholder if Picasso cannot
        // load it.
        addObserver(viewModel.account.imageFile) {
            picasso.load(it)
                    .error(R.drawable.img_profile_round)
                    .transform(PicassoCircleTransformation())
                    .into(layout?.signInCompleteProfileImage)
        }
        addObserver(viewModel.registrationInProgress) {
            // addObserver skips null emissions, so the nullable type never carries null here.
            actionBarManager.showIndeterminateProgress = it!!
        }
    }

    private fun setListeners() {

        // Every listener is attached only when the binding exists.
        layout?.let {
            // ScrollView
            it.signInCompleteProfileScrollView.setOnScrollChangeListener { _, _, _, _, _ ->
                if (it.signInCompleteProfileScrollView.canScrollVertically(-1) != it.signInCompleteProfileActionBar.root.isSelected) {
                    // canScrollVertically(-1) is true once the content is scrolled away from the
                    // top, which marks the action bar as selected. The flag is written only when
                    // it differs from the current state.
                    it.signInCompleteProfileActionBar.root.isSelected = it.signInCompleteProfileScrollView.canScrollVertically(-1)
                }
            }

            // Action bar
            it.signInCompleteProfileActionBar.actionBarLeftIcon.setOnClickListener {
                // The back icon and the navigator's back button both go through the view model
                // with the hosting activity.
                viewModel.backClick(navigationActivity)
            }

            // Layout
            it.signInCompleteProfileImageLayout.setOnClickListener {
                showChooseImageSourceDialog()
            }
            it.signInCompleteProfileNameInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.nameTextChanged(s.toString())
                }
            })
            it.signInCompleteProfileSurnameInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.surnameTextChanged(s.toString())
                }
            })

            it.signInCompleteProfilePhoneInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    viewModel.phoneTextChanged(s.toString())
                }
            })
            // No soft keyboard opens on the gender field, because its value is picked from the
            // dropdown.
            it.signInCompleteProfileGenderInput.showSoftInputOnFocus = false
            it.signInCompleteProfileGenderInput.addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Receives the label text. The selected pair itself reaches the view model
                    // through the gender observer above.
                    viewModel.genderTextChange(s.toString())
                }
            })

            // The birth date is entered through its date callback, so the soft keyboard is
            // suppressed.
            it.signInCompleteProfileBirthDateInput.showSoftInputOnFocus = false
            it.signInCompleteProfileBirthDateInput.setOnDateChangeListener { dateCalendarSelected ->
                viewModel.birthDateChanged(dateCalendarSelected)
            }

            // Navigation
            layout?.signInCompleteProfileNavigator?.apply {
                navigationBack.setOnClickListener {
                    viewModel.backClick(navigationActivity)
                }
                navigationAhead.setOnClickListener {
                    // The current text of the three fields is pushed again before registering, so
                    // the view model holds the latest values.
                    reloadFieldsInput()
                    viewModel.registerUser()
                }
            }
        }
    }

    // Image -----------------------------------------------------------------------------------------------------

    private fun showChooseImageSourceDialog() {
        // The dialog gets the camera and gallery handlers as function references, camera first.
        ChooseImageDialog.newInstance(::choosePhotoFromCamera, ::choosePhotoFromGallery)
                .show(requireFragmentManager(), dialogTag)
    }

    // Overrides -----------------------------------------------------------------------------------------------------

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled. A cancelled capture or pick leaves newImage and the view
        // model unchanged.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Camera
                    MainActivity.IntentCodes.TAKE_PICTURE -> {
                        // The camera returns no data here, so the file created before launch is
                        // processed. If handlePicture gives null, newImage becomes null and
                        // nothing is loaded.
                        newImage = newImage?.let { fileManager.handlePicture(it) }
                        newImage?.let { viewModel.newImageLoaded(it) }
                    }
                    // Gallery
                    MainActivity.IntentCodes.SELECT_FILE -> {
                        // A result without a URI is ignored.
                        data?.data?.let { uri ->
                            try {
                                // A URI that gives no file path shows a generic error toast
                                // instead of loading an image.
                                if (fileManager.getPathFromSelectedFile(uri) != null) {
                                    newImage = fileManager.handleExternalFile(uri)
                                    newImage?.let { viewModel.newImageLoaded(it) }
                                } else
                                    navigationActivity?.let {
                                        Toast.makeText(it, getString(R.string.generic_error), Toast.LENGTH_SHORT).show()
                                    }
                            } catch (e: Exception) {
                                // Any exception while reading the chosen file is printed and
                                // reported with the same generic toast.
                                e.printStackTrace()
                                navigationActivity?.let { Toast.makeText(it, getString(R.string.generic_error), Toast.LENGTH_SHORT).show() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Public so the dialog can call it. A denied permission is ignored, because onDenied is empty.
     */
    fun choosePhotoFromGallery() {

        Permissions.check(context, RuntimePermissions.FILES.second, null, null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        activity?.let {
                            Intent(Intent.ACTION_GET_CONTENT).apply {
                                type = imagePath
                                // Without an activity able to handle the intent, nothing is
                                // launched.
                                resolveActivity(it.packageManager)?.let {
                                    startActivityForResult(this, MainActivity.IntentCodes.SELECT_FILE)
                                }
                            }
                        }
                    }

                    override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {}
                })
    }

    fun choosePhotoFromCamera() {

        Permissions.check(context, RuntimePermissions.CAMERA.second, null, null,
                object : PermissionHandler() {
                    override fun onGranted() {
                        activity?.let {
                            // The temporary file is created in the cache directory before the
                            // intent is built, whether or not a camera app exists.
                            newImage = File.createTempFile(imagePrefix, imageSuffix, it.cacheDir)
                            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                                // EXTRA_OUTPUT makes the camera write into this file's URI, which
                                // is why onActivityResult reads newImage rather than the result
                                // intent.
                                newImage?.let { file ->
                                    putExtra(MediaStore.EXTRA_OUTPUT, fileManager.getFileUri(file))
                                }
                                resolveActivity(it.packageManager)?.let {
                                    startActivityForResult(this, MainActivity.IntentCodes.TAKE_PICTURE)
                                }
                            }
                        }
                    }

                    override fun onDenied(context: Context?, deniedPermissions: java.util.ArrayList<String>?) {}
                })
    }

    /**
     * The binding is dropped once the view is gone. Later callbacks that use layout with safe
     * calls then do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    // Utils -----------------------------------------------------------------------------------------------------

    private fun reloadFieldsInput() {
        // Does nothing if the view has already been destroyed.
        layout?.let {
            viewModel.nameTextChanged(it.signInCompleteProfileNameInput.text.toString())
            viewModel.surnameTextChanged(it.signInCompleteProfileSurnameInput.text.toString())
            viewModel.phoneTextChanged(it.signInCompleteProfilePhoneInput.text.toString())
        }
    }
}
