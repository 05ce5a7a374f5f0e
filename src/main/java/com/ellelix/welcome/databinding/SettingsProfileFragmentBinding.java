/*
 * Gives typed access to the views of the settings_profile_fragment layout, so callers need no
 * findViewById lookups of their own. The inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each required child by id, wraps the included
 * sub-layouts in their own binding objects, and passes the results to the private constructor.
 * Every field is set once there and never reassigned, so a binding object stays tied to the one
 * tree it was built from. If the layout lacks any required id, bind throws instead of returning a
 * partly filled object.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SettingsProfileFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the given view to
   * ConstraintLayout, so the layout's top element must be one or a subclass, or the cast throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appVersionLabel;

  @NonNull
  public final ImageView peopleProfileImage;

  @NonNull
  public final TextView peopleProfileUserName;

  @NonNull
  public final ImageView settingProfileImageOverlay;

  @NonNull
  public final View settingProfileSeparator;

  @NonNull
  public final View settingProfileSeparator2nd;

  /**
   * Holds the included action bar's binding object rather than its View, so the views inside the
   * include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeActionBarBinding settingsProfileActionBar;

  /**
   * This field and six other row fields (Logout, NeedHelp, Password, Privacy, TermsOfUse,
   * UserData) share the ItemSensorTypeBinding type, so each row's inner views are reached through
   * that binding rather than from this class.
   */
  @NonNull
  public final ItemSensorTypeBinding settingsProfileDeleteAccount;

  @NonNull
  public final TextView settingsProfileLinkedAccounts;

  @NonNull
  public final ItemSensorTypeBinding settingsProfileLogout;

  @NonNull
  public final ItemSensorTypeBinding settingsProfileNeedHelp;

  @NonNull
  public final ItemSensorTypeBinding settingsProfilePassword;

  @NonNull
  public final ItemSensorTypeBinding settingsProfilePrivacy;

  @NonNull
  public final ItemSensorTypeBinding settingsProfileTermsOfUse;

  @NonNull
  public final TextView settingsProfileTextOverlay;

  @NonNull
  public final ItemSensorTypeBinding settingsProfileUserData;

  @NonNull
  public final TextView settingsProfileUserEmail;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private SettingsProfileFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appVersionLabel, @NonNull ImageView peopleProfileImage,
      @NonNull TextView peopleProfileUserName, @NonNull ImageView settingProfileImageOverlay,
      @NonNull View settingProfileSeparator, @NonNull View settingProfileSeparator2nd,
      @NonNull IncludeActionBarBinding settingsProfileActionBar,
      @NonNull ItemSensorTypeBinding settingsProfileDeleteAccount,
      @NonNull TextView settingsProfileLinkedAccounts,
      @NonNull ItemSensorTypeBinding settingsProfileLogout,
      @NonNull ItemSensorTypeBinding settingsProfileNeedHelp,
      @NonNull ItemSensorTypeBinding settingsProfilePassword,
      @NonNull ItemSensorTypeBinding settingsProfilePrivacy,
      @NonNull ItemSensorTypeBinding settingsProfileTermsOfUse,
      @NonNull TextView settingsProfileTextOverlay, @NonNull ItemSensorTypeBinding settingsProfileUserData,
      @NonNull TextView settingsProfileUserEmail) {
    this.rootView = rootView;
    this.appVersionLabel = appVersionLabel;
    this.peopleProfileImage = peopleProfileImage;
    this.peopleProfileUserName = peopleProfileUserName;
    this.settingProfileImageOverlay = settingProfileImageOverlay;
    this.settingProfileSeparator = settingProfileSeparator;
    this.settingProfileSeparator2nd = settingProfileSeparator2nd;
    this.settingsProfileActionBar = settingsProfileActionBar;
    this.settingsProfileDeleteAccount = settingsProfileDeleteAccount;
    this.settingsProfileLinkedAccounts = settingsProfileLinkedAccounts;
    this.settingsProfileLogout = settingsProfileLogout;
    this.settingsProfileNeedHelp = settingsProfileNeedHelp;
    this.settingsProfilePassword = settingsProfilePassword;
    this.settingsProfilePrivacy = settingsProfilePrivacy;
    this.settingsProfileTermsOfUse = settingsProfileTermsOfUse;
    this.settingsProfileTextOverlay = settingsProfileTextOverlay;
    this.settingsProfileUserData = settingsProfileUserData;
    this.settingsProfileUserEmail = settingsProfileUserEmail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent, the inflater does not turn the root's layout_
    // attributes into layout params, so whoever adds the root to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params that fit that parent
    // without attaching the root. Attaching by hand below means bind always gets the layout's own
    // root, whereas inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.settings_profile_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsProfileFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    // Lookups run in the fixed order below, so when several views are absent only the first is
    // reported. For example, if both peopleProfileImage and settingsProfileLogout are missing, the
    // second check breaks and id still holds R.id.peopleProfileImage.
    missingId: {
      id = R.id.appVersionLabel;
      // findChildViewById searches the root's descendants, so a view nested at any depth is found.
      // The return type is taken from the declared local, so a view of another class under this id
      // throws ClassCastException rather than yielding null.
      TextView appVersionLabel = ViewBindings.findChildViewById(rootView, id);
      if (appVersionLabel == null) {
        break missingId;
      }

      id = R.id.peopleProfileImage;
      ImageView peopleProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (peopleProfileImage == null) {
        break missingId;
      }

      id = R.id.peopleProfileUserName;
      TextView peopleProfileUserName = ViewBindings.findChildViewById(rootView, id);
      if (peopleProfileUserName == null) {
        break missingId;
      }

      id = R.id.settingProfileImageOverlay;
      ImageView settingProfileImageOverlay = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileImageOverlay == null) {
        break missingId;
      }

      id = R.id.settingProfileSeparator;
      View settingProfileSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileSeparator == null) {
        break missingId;
      }

      id = R.id.settingProfileSeparator2nd;
      View settingProfileSeparator2nd = ViewBindings.findChildViewById(rootView, id);
      if (settingProfileSeparator2nd == null) {
        break missingId;
      }

      id = R.id.settingsProfileActionBar;
      // An included layout is found by its include id as a plain View. It is then wrapped by that
      // layout's own bind before the next lookup starts.
      View settingsProfileActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_settingsProfileActionBar = IncludeActionBarBinding.bind(settingsProfileActionBar);

      id = R.id.settingsProfileDeleteAccount;
      View settingsProfileDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileDeleteAccount == null) {
        break missingId;
      }
      ItemSensorTypeBinding binding_settingsProfileDeleteAccount = ItemSensorTypeBinding.bind(settingsProfileDeleteAccount);

      id = R.id.settingsProfileLinkedAccounts;
      TextView settingsProfileLinkedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileLinkedAccounts == null) {
        break missingId;
      }

      id = R.id.settingsProfileLogout;
      View settingsProfileLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileLogout == null) {
        break missingId;
      }
      ItemSensorTypeBinding binding_settingsProfileLogout = ItemSensorTypeBinding.bind(settingsProfileLogout);

      id = R.id.settingsProfileNeedHelp;
      View settingsProfileNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileNeedHelp == null) {
        break missingId;
      }
      ItemSensorTypeBinding binding_settingsProfileNeedHelp = ItemSensorTypeBinding.bind(settingsProfileNeedHelp);

      id = R.id.settingsProfilePassword;
      View settingsProfilePassword = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfilePassword == null) {
        break missingId;
      }
      ItemSensorTypeBinding binding_settingsProfilePassword = ItemSensorTypeBinding.bind(settingsProfilePassword);

      id = R.id.settingsProfilePrivacy;
      View settingsProfilePrivacy = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfilePrivacy == null) {
        break missingId;
      }
      ItemSensorTypeBinding binding_settingsProfilePrivacy = ItemSensorTypeBinding.bind(settingsProfilePrivacy);

      id = R.id.settingsProfileTermsOfUse;
      View settingsProfileTermsOfUse = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileTermsOfUse == null) {
        break missingId;
      }
      ItemSensorTypeBinding binding_settingsProfileTermsOfUse = ItemSensorTypeBinding.bind(settingsProfileTermsOfUse);

      id = R.id.settingsProfileTextOverlay;
      TextView settingsProfileTextOverlay = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileTextOverlay == null) {
        break missingId;
      }

      id = R.id.settingsProfileUserData;
      View settingsProfileUserData = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileUserData == null) {
        break missingId;
      }
      ItemSensorTypeBinding binding_settingsProfileUserData = ItemSensorTypeBinding.bind(settingsProfileUserData);

      id = R.id.settingsProfileUserEmail;
      TextView settingsProfileUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileUserEmail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. Arguments must follow the constructor's
      // parameter order; several parameters share a type, so a swap would still compile but would
      // bind the wrong views.
      return new SettingsProfileFragmentBinding((ConstraintLayout) rootView, appVersionLabel,
          peopleProfileImage, peopleProfileUserName, settingProfileImageOverlay,
          settingProfileSeparator, settingProfileSeparator2nd, binding_settingsProfileActionBar,
          binding_settingsProfileDeleteAccount, settingsProfileLinkedAccounts,
          binding_settingsProfileLogout, binding_settingsProfileNeedHelp,
          binding_settingsProfilePassword, binding_settingsProfilePrivacy,
          binding_settingsProfileTermsOfUse, settingsProfileTextOverlay,
          binding_settingsProfileUserData, settingsProfileUserEmail);
    }
    // Turns the numeric id left by the break into its full resource name, so the message shows the
    // readable id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
