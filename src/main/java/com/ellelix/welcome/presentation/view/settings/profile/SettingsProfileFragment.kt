/*
 * Shows the signed-in user's profile settings screen: profile picture, name, email, app version
 * and rows that navigate to the other settings screens. A Koin-provided view model exposes the
 * user's fields, and observers push each change into the bound views. Tapping the picture opens a
 * dialog that chooses camera or gallery, and each choice first checks a runtime permission and
 * then starts an activity for a result. onActivityResult turns the returned picture into a File
 * and passes it to the view model. The pending camera file path is kept in the saved state, so a
 * capture still completes if the fragment is recreated while the camera app is open.
 */
package com.ellelix.welcome.presentation.view.settings.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.navigation.fragment.navArgs

import com.instabug.library.Instabug
import com.nabinbhandari.android.permissions.PermissionHandler
import com.nabinbhandari.android.permissions.Permissions
import com.ellelix.welcome.R
import com.ellelix.welcome.data.utils.buildAppVersion
import com.ellelix.welcome.data.utils.isProductionReleaseVersion
import com.ellelix.welcome.data.utils.setTextColor
import com.ellelix.welcome.databinding.SettingsProfileFragmentBinding
import com.ellelix.welcome.presentation.utils.RuntimePermissions
import com.ellelix.welcome.presentation.utils.actionbar.ActionBarManager
import com.ellelix.welcome.presentation.utils.customdialogs.ChooseImageDialog
import com.ellelix.welcome.presentation.utils.files.FileManager
import com.ellelix.welcome.presentation.utils.navigation.NavigationFragment
import com.ellelix.welcome.presentation.utils.picasso.PicassoCircleTransformation
import com.ellelix.welcome.presentation.view.MainActivity
import com.squareup.picasso.Picasso

import java.io.File
import java.util.ArrayList

import org.koin.android.ext.android.inject
import org.koin.android.viewmodel.ext.android.viewModel

/**
 * Most navigation calls go through navigationActivity, so each one does nothing when that is null.
 */
class SettingsProfileFragment : NavigationFragment<MainActivity>() {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access uses layout?.apply,
     * so calls made outside that window are skipped.
     */
    private var layout: SettingsProfileFragmentBinding? = null
    private val viewModel by viewModel<SettingsProfileViewModel>()
    private val actionBarManager by inject<ActionBarManager>()
    private val picasso by inject<Picasso>()
    private val fileManager by inject<FileManager>()
    private val args: SettingsProfileFragmentArgs by navArgs()
    /**
     * The file the current camera capture writes into, or the processed picture after a result; it
     * is null until the first camera launch or restore.
     */
    private var newImage: File? = null
    /**
     * The tag the choose-image dialog is shown under in the parent fragment manager.
     */
    private val chooseImageDialogTag = "2"
    /**
     * The MIME filter for the gallery intent, so any image type can be picked.
     */
    private val imagePath = "image/*"
    private val imagePrefix ="MNW_"
    private val imageSuffix = ".jpg"

    /**
     * The saved path is turned back into a File here, before the view exists and before
     * onActivityResult can deliver a camera result that needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.getString(NEW_IMAGE_KEY)?.let { newImage = File(it) }
    }

    /**
     * Only the absolute path is stored; if newImage is null, no key is written, and onCreate then
     * leaves the field null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        newImage?.let { outState.putString(NEW_IMAGE_KEY, it.absolutePath) }
    }

    override fun onCreateView (
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        layout = SettingsProfileFragmentBinding.inflate(inflater, container, false)
        return layout?.root
    }

    /**
     * The view model gets the navigation arguments before the action bar, static texts, observers
     * and click listeners are set up, in that order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getArguments(args)
        initActionBar()
        initLayout()
        setObservers()
        setListeners()
    }

    private fun initActionBar() {
        layout?.apply {
            actionBarManager.init(settingsProfileActionBar.root).apply {
                leftIconRes = R.string.icon_nav_back
                titleRes = R.string.user_settings
            }
        }
    }

    /**
     * Sets the fixed row titles; logout and delete account are centred, red and shown without the
     * arrow that the navigating rows keep.
     */
    private fun initLayout() {
        layout?.apply {
            settingsProfileUserData.cardViewTitle.text = getString(R.string.user_data_title)
            settingsProfilePassword.cardViewTitle.text = getString(R.string.change_password)
            settingsProfilePrivacy.cardViewTitle.text = getString(R.string.privacy_label)
            settingsProfileTermsOfUse.cardViewTitle.text = getString(R.string.terms_of_service_label)

            // The help row is hidden in production release builds and shown in every other build,
            // so Instabug.show can only be reached outside production.
            settingsProfileNeedHelp.root.visibility = if (isProductionReleaseVersion()) View.GONE else View.VISIBLE
            settingsProfileNeedHelp.cardViewTitle.text = getString(R.string.request_assistance)

            settingsProfileLogout.cardViewTitle.text = getString(R.string.logout)
            settingsProfileLogout.cardViewTitle.setTextColor(context, R.color.red)

            settingsProfileLogout.cardViewTitle.gravity = Gravity.CENTER_HORIZONTAL
            settingsProfileLogout.cardViewArrowIcon.visibility = View.GONE

            settingsProfileDeleteAccount.cardViewTitle.text = getString(R.string.delete_account)
            settingsProfileDeleteAccount.cardViewTitle.setTextColor(
                    context,
                    R.color.red)
            settingsProfileDeleteAccount.cardViewTitle.gravity = Gravity.CENTER_HORIZONTAL
            settingsProfileDeleteAccount.cardViewArrowIcon.visibility = View.GONE

            // Passes false along with the context to buildAppVersion for the version label.
            appVersionLabel.text = buildAppVersion(false, context)
        }
    }

    private fun setObservers() {
        layout?.apply {
            // A null or blank URL loads the bundled round placeholder; any other URL loads with
            // that placeholder as its error image. Both branches crop to a circle.
            addObserver(viewModel.user.imgUrl) {
                when {
                    it.isNullOrBlank() -> picasso.load(R.drawable.img_profile_round)
                            .transform(PicassoCircleTransformation())
                            .into(peopleProfileImage)

                    else -> picasso.load(it)
                            .error(R.drawable.img_profile_round)
                            .transform(PicassoCircleTransformation())
                            .into(peopleProfileImage)
                }
            }
            // Fires when the view model gets a newly chosen local picture, so the avatar updates
            // from the file without waiting for a URL.
            addObserver(viewModel.user.imgFile) {
                picasso.load(it)
                        .error(R.drawable.img_profile_round)
                        .transform(PicassoCircleTransformation())
                        .into(peopleProfileImage)
            }
            addObserver(viewModel.user.email) { settingsProfileUserEmail.text = it }
            addObserver(viewModel.user.name) { peopleProfileUserName.text = it }
            // Rebuilds the full name from the current name value, so name "Ada" and surname
            // "Lovelace" show as "Ada Lovelace".
            addObserver(viewModel.user.surname) { peopleProfileUserName.text = viewModel.user.name.value + " " + it }
        }
    }

    /**
     * Title and arrow of each navigating row share one handler, so either tap does the same thing.
     */
    private fun setListeners() {
        layout?.apply {
            settingsProfileActionBar.actionBarLeftIcon.setOnClickListener { onBackPressed() }
            peopleProfileImage.setOnClickListener { showChooseImageSourceDialog() }

            settingsProfileUserData.cardViewTitle.setOnClickListener { userDataClick() }
            settingsProfileUserData.cardViewArrowIcon.setOnClickListener { userDataClick() }

            settingsProfilePassword.cardViewTitle.setOnClickListener { changePasswordClick() }
            settingsProfilePassword.cardViewArrowIcon.setOnClickListener { changePasswordClick() }

            settingsProfileLinkedAccounts.setOnClickListener { linkedAccountsClick() }

            // Both web rows open the same web view destination; the boolean is true for privacy
            // and false for terms, and each passes its URL from resources.
            settingsProfilePrivacy.cardViewTitle.setOnClickListener { webViewClick(true, getString(R.string.privacy_link_1_url)) }
            settingsProfilePrivacy.cardViewArrowIcon.setOnClickListener { webViewClick(true, getString(R.string.privacy_link_1_url)) }

            settingsProfileTermsOfUse.cardViewTitle.setOnClickListener { webViewClick(false, getString(R.string.privacy_link_2_url)) }
            settingsProfileTermsOfUse.cardViewArrowIcon.setOnClickListener { webViewClick(false, getString(R.string.privacy_link_2_url)) }

            // Opens the Instabug reporting UI.
            settingsProfileNeedHelp.cardViewTitle.setOnClickListener { Instabug.show() }
            settingsProfileNeedHelp.cardViewArrowIcon.setOnClickListener { Instabug.show() }

            settingsProfileDeleteAccount.cardViewTitle.setOnClickListener { deleteAccountClick() }

            // Delete account and logout only listen on their titles, because their arrows are
            // hidden.
            settingsProfileLogout.cardViewTitle.setOnClickListener { logoutClick() }
        }
    }

    private fun onBackPressed() {
        navigationActivity?.onBackPressed()
    }

    /**
     * The user data, password and delete account destinations receive args.userId, while linked
     * accounts and logout take no arguments.
     */
    private fun userDataClick() {
        navigationActivity?.navigate(
                SettingsProfileFragmentDirections.actionSettingsProfileFragmentToSettingsUserDataFragment(
                        args.userId
                )
        )
    }

    private fun changePasswordClick() {
        navigationActivity?.navigate(
                SettingsProfileFragmentDirections.actionSettingsProfileFragmentToSettingsPasswordFragment(
                        args.userId
                )
        )
    }

    private fun linkedAccountsClick() {
        navigationActivity?.navigate(SettingsProfileFragmentDirections.actionSettingsProfileFragmentToSettingsLinkedAccountFragment())
    }

    private fun webViewClick(isPrivacy : Boolean, url : String) {
        navigationActivity?.navigate(SettingsProfileFragmentDirections.actionSettingsProfileFragmentToWebViewFragment(isPrivacy, url))
    }

    private fun deleteAccountClick() {
        navigationActivity?.navigate(
                SettingsProfileFragmentDirections.actionSettingsProfileFragmentToDeleteAccountFragment(
                        args.userId
                )
        )
    }

    private fun logoutClick() {
        navigationActivity?.navigate(SettingsProfileFragmentDirections.actionSettingsProfileFragmentToLogoutDialogFragment())
    }

    /**
     * The dialog gets the camera and gallery actions as two lambdas and is shown in the parent
     * fragment manager.
     */
    private fun showChooseImageSourceDialog() {
        val fm = parentFragmentManager
        ChooseImageDialog.newInstance(
                { choosePhotoFromCamera() },
                { choosePhotoFromGallery() })
                .show(fm, chooseImageDialogTag)
    }

    /**
     * Uses the permission set in RuntimePermissions.FILES.second. When granted, it starts a
     * GET_CONTENT picker for images, and the picked URI comes back in onActivityResult under
     * GALLERY_REQUEST. A denial does nothing.
     */
    private fun choosePhotoFromGallery() {
        Permissions.check(context, RuntimePermissions.FILES.second,  null,null, object : PermissionHandler() {
            override fun onGranted() {
                activity?.let { parentActivity ->
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = imagePath

                    // The picker is started only if some app can handle the intent; otherwise the
                    // tap has no visible effect.
                    if (intent.resolveActivity(parentActivity.packageManager) != null) {
                        startActivityForResult(intent, GALLERY_REQUEST)
                    }
                }
            }
            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {}
        })
    }

    /**
     * Before the camera is launched, an empty temp file named with the MNW_ prefix and .jpg suffix
     * is created in the activity cache directory and stored in newImage. The camera app is told to
     * write its output there.
     */
    private fun choosePhotoFromCamera() {
        Permissions.check(context, RuntimePermissions.CAMERA.second,  null,null, object : PermissionHandler() {
            override fun onGranted() {
                activity?.let { parentActivity ->
                    newImage = File.createTempFile(imagePrefix, imageSuffix, parentActivity.cacheDir)

                    val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    // EXTRA_OUTPUT gets a URI from fileManager for the temp file rather than the
                    // raw path, and the result branch reads that same file back.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileManager.getFileUri(newImage!!))

                    // If no camera app resolves, nothing is launched, but newImage still points at
                    // the new empty temp file.
                    if (intent.resolveActivity(parentActivity.packageManager) != null) {
                        startActivityForResult(intent, CAMERA_REQUEST)
                    }
                }
            }
            override fun onDenied(context: Context?, deniedPermissions: ArrayList<String>) {}
        })
    }

    /**
     * Handles the result of both pickers, matched by request code. Any result code other than
     * RESULT_OK, including a cancelled capture or pick, shows the generic error toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)

        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                CAMERA_REQUEST -> {
                    // Needs newImage to have been set by choosePhotoFromCamera, or restored from
                    // the saved state after a recreation; the capture writes into that file, and
                    // the intent's result data is not read here. handlePicture's return value
                    // replaces the reference before it reaches the view model.
                    newImage = fileManager.handlePicture(newImage!!)
                    viewModel.newImageLoaded(newImage!!)
                }
                GALLERY_REQUEST -> {
                    // If the result intent or its data URI is null, this branch does nothing and
                    // shows no toast.
                    result?.data?.let { image ->
                        try {
                            // A null path from getPathFromSelectedFile counts as a failure and
                            // shows the toast. Otherwise the original URI, not the path, is passed
                            // to handleExternalFile, and its result goes to the view model.
                            fileManager.getPathFromSelectedFile(image)?.let {
                                newImage = fileManager.handleExternalFile(image)
                                viewModel.newImageLoaded(newImage!!)
                            } ?: navigationActivity?.apply {
                                Toast.makeText(
                                        this,
                                        getString(R.string.generic_error),
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                        } catch (ex: Exception) {
                            // An exception thrown by either file call is printed and shown to the
                            // user as the same generic error as a null path.
                            ex.printStackTrace()
                            navigationActivity?.apply {
                                Toast.makeText(
                                        this,
                                        getString(R.string.generic_error),
                                        Toast.LENGTH_SHORT
                                ).show()
                            }
                        }
                    }
                }
            }
        } else {
            navigationActivity?.apply {
                Toast.makeText(
                        this,
                        getString(R.string.generic_error),
                        Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Drops the binding so the destroyed view hierarchy isn't held while the fragment instance
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        layout = null
    }

    /**
     * Both request codes are private to this fragment and only need to differ from each other,
     * because onActivityResult tells the two pickers apart by them.
     */
    companion object {
        private const val CAMERA_REQUEST = 1
        private const val GALLERY_REQUEST = 2
        /**
         * The bundle key that links onSaveInstanceState with onCreate for the pending image path.
         */
        private const val NEW_IMAGE_KEY = "settings_profile_new_image"
    }
}
