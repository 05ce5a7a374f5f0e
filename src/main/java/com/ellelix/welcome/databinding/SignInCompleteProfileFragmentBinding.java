/*
 * Ties the complete-profile screen layout to typed view references. inflate builds the view tree
 * from R.layout.sign_in_complete_profile_fragment and hands its root to bind. bind looks up every
 * required child by id, wraps the two included sub-layouts in their own binding objects, and
 * passes all of it to the private constructor. Callers then read views through the final fields
 * instead of searching the tree again. A layout that lacks any listed id fails inside bind, so no
 * field is ever left null.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.view.DatePickerEditText;

public final class SignInCompleteProfileFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a RelativeLayout rather
   * than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View ruleNavigatorShadow;

  /**
   * Holds the binding of the included action bar, not its root view, so the views inside the
   * include are reached through this object's own fields.
   */
  @NonNull
  public final IncludeActionBarBinding signInCompleteProfileActionBar;

  @NonNull
  public final DatePickerEditText signInCompleteProfileBirthDateInput;

  @NonNull
  public final TextInputLayout signInCompleteProfileBirthDateLayout;

  @NonNull
  public final TextView signInCompleteProfileBody;

  @NonNull
  public final AutoCompleteTextView signInCompleteProfileGenderInput;

  @NonNull
  public final TextInputLayout signInCompleteProfileGenderLayout;

  @NonNull
  public final ImageView signInCompleteProfileImage;

  @NonNull
  public final TextView signInCompleteProfileImageEdit;

  @NonNull
  public final LinearLayout signInCompleteProfileImageLayout;

  @NonNull
  public final TextInputEditText signInCompleteProfileNameInput;

  @NonNull
  public final TextInputLayout signInCompleteProfileNameLayout;

  /**
   * Like the action bar, the included navigator is stored as its binding object, which bind builds
   * from the include's root view.
   */
  @NonNull
  public final IncludeNavigatorBinding signInCompleteProfileNavigator;

  @NonNull
  public final TextInputEditText signInCompleteProfilePhoneInput;

  @NonNull
  public final TextInputLayout signInCompleteProfilePhoneLayout;

  @NonNull
  public final ScrollView signInCompleteProfileScrollView;

  @NonNull
  public final TextInputEditText signInCompleteProfileSurnameInput;

  @NonNull
  public final TextInputLayout signInCompleteProfileSurnameLayout;

  @NonNull
  public final TextView signInCompleteProfileTitle;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * returned a view.
   */
  private SignInCompleteProfileFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View ruleNavigatorShadow, @NonNull IncludeActionBarBinding signInCompleteProfileActionBar,
      @NonNull DatePickerEditText signInCompleteProfileBirthDateInput,
      @NonNull TextInputLayout signInCompleteProfileBirthDateLayout,
      @NonNull TextView signInCompleteProfileBody,
      @NonNull AutoCompleteTextView signInCompleteProfileGenderInput,
      @NonNull TextInputLayout signInCompleteProfileGenderLayout,
      @NonNull ImageView signInCompleteProfileImage, @NonNull TextView signInCompleteProfileImageEdit,
      @NonNull LinearLayout signInCompleteProfileImageLayout,
      @NonNull TextInputEditText signInCompleteProfileNameInput,
      @NonNull TextInputLayout signInCompleteProfileNameLayout,
      @NonNull IncludeNavigatorBinding signInCompleteProfileNavigator,
      @NonNull TextInputEditText signInCompleteProfilePhoneInput,
      @NonNull TextInputLayout signInCompleteProfilePhoneLayout,
      @NonNull ScrollView signInCompleteProfileScrollView,
      @NonNull TextInputEditText signInCompleteProfileSurnameInput,
      @NonNull TextInputLayout signInCompleteProfileSurnameLayout,
      @NonNull TextView signInCompleteProfileTitle) {
    this.rootView = rootView;
    this.ruleNavigatorShadow = ruleNavigatorShadow;
    this.signInCompleteProfileActionBar = signInCompleteProfileActionBar;
    this.signInCompleteProfileBirthDateInput = signInCompleteProfileBirthDateInput;
    this.signInCompleteProfileBirthDateLayout = signInCompleteProfileBirthDateLayout;
    this.signInCompleteProfileBody = signInCompleteProfileBody;
    this.signInCompleteProfileGenderInput = signInCompleteProfileGenderInput;
    this.signInCompleteProfileGenderLayout = signInCompleteProfileGenderLayout;
    this.signInCompleteProfileImage = signInCompleteProfileImage;
    this.signInCompleteProfileImageEdit = signInCompleteProfileImageEdit;
    this.signInCompleteProfileImageLayout = signInCompleteProfileImageLayout;
    this.signInCompleteProfileNameInput = signInCompleteProfileNameInput;
    this.signInCompleteProfileNameLayout = signInCompleteProfileNameLayout;
    this.signInCompleteProfileNavigator = signInCompleteProfileNavigator;
    this.signInCompleteProfilePhoneInput = signInCompleteProfilePhoneInput;
    this.signInCompleteProfilePhoneLayout = signInCompleteProfilePhoneLayout;
    this.signInCompleteProfileScrollView = signInCompleteProfileScrollView;
    this.signInCompleteProfileSurnameInput = signInCompleteProfileSurnameInput;
    this.signInCompleteProfileSurnameLayout = signInCompleteProfileSurnameLayout;
    this.signInCompleteProfileTitle = signInCompleteProfileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the View return type of ViewBinding.getRoot; the cast in bind guarantees the stored
    // root really is a RelativeLayout.
    return rootView;
  }

  @NonNull
  public static SignInCompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params from a parent and the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInCompleteProfileFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but a non-null parent still supplies the layout
    // params for the root; attaching, when asked, is done by the addView call below.
    View root = inflater.inflate(R.layout.sign_in_complete_profile_fragment, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInCompleteProfileFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block: any failed lookup breaks out of it with id still holding the id that
    // failed, and only the full success path returns from inside.
    missingId: {
      // id is reassigned before each lookup so that after a break it names the view that was not
      // found.
      id = R.id.ruleNavigatorShadow;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing
      // carries the id.
      View ruleNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (ruleNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileActionBar;
      View signInCompleteProfileActionBar = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileActionBar == null) {
        break missingId;
      }
      // The include's root view is handed to IncludeActionBarBinding.bind, which binds the views
      // inside the included layout.
      IncludeActionBarBinding binding_signInCompleteProfileActionBar = IncludeActionBarBinding.bind(signInCompleteProfileActionBar);

      id = R.id.signInCompleteProfileBirthDateInput;
      // The lookup result is cast to the declared type on assignment, so a view of an unrelated
      // class under this id throws ClassCastException here rather than breaking out.
      DatePickerEditText signInCompleteProfileBirthDateInput = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileBirthDateInput == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileBirthDateLayout;
      TextInputLayout signInCompleteProfileBirthDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileBirthDateLayout == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileBody;
      TextView signInCompleteProfileBody = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileBody == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileGenderInput;
      AutoCompleteTextView signInCompleteProfileGenderInput = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileGenderInput == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileGenderLayout;
      TextInputLayout signInCompleteProfileGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileGenderLayout == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileImage;
      ImageView signInCompleteProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileImage == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileImageEdit;
      TextView signInCompleteProfileImageEdit = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileImageEdit == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileImageLayout;
      LinearLayout signInCompleteProfileImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileImageLayout == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileNameInput;
      TextInputEditText signInCompleteProfileNameInput = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileNameInput == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileNameLayout;
      TextInputLayout signInCompleteProfileNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileNameLayout == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileNavigator;
      View signInCompleteProfileNavigator = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileNavigator == null) {
        break missingId;
      }
      // Same as the action bar: the navigator's root is bound through IncludeNavigatorBinding, and
      // that binding is what the constructor receives.
      IncludeNavigatorBinding binding_signInCompleteProfileNavigator = IncludeNavigatorBinding.bind(signInCompleteProfileNavigator);

      id = R.id.signInCompleteProfilePhoneInput;
      TextInputEditText signInCompleteProfilePhoneInput = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfilePhoneInput == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfilePhoneLayout;
      TextInputLayout signInCompleteProfilePhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfilePhoneLayout == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileScrollView;
      ScrollView signInCompleteProfileScrollView = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileScrollView == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileSurnameInput;
      TextInputEditText signInCompleteProfileSurnameInput = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileSurnameInput == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileSurnameLayout;
      TextInputLayout signInCompleteProfileSurnameLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileSurnameLayout == null) {
        break missingId;
      }

      id = R.id.signInCompleteProfileTitle;
      // Last check; the lookups run in field order, so with both the birth date input and this
      // title missing, the error names the birth date input.
      TextView signInCompleteProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInCompleteProfileTitle == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a RelativeLayout; any other root type
      // throws ClassCastException instead of the missing-view error below.
      return new SignInCompleteProfileFragmentBinding((RelativeLayout) rootView, ruleNavigatorShadow,
          binding_signInCompleteProfileActionBar, signInCompleteProfileBirthDateInput,
          signInCompleteProfileBirthDateLayout, signInCompleteProfileBody,
          signInCompleteProfileGenderInput, signInCompleteProfileGenderLayout,
          signInCompleteProfileImage, signInCompleteProfileImageEdit,
          signInCompleteProfileImageLayout, signInCompleteProfileNameInput,
          signInCompleteProfileNameLayout, binding_signInCompleteProfileNavigator,
          signInCompleteProfilePhoneInput, signInCompleteProfilePhoneLayout,
          signInCompleteProfileScrollView, signInCompleteProfileSurnameInput,
          signInCompleteProfileSurnameLayout, signInCompleteProfileTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces a layout and binding mismatch as soon as binding runs, instead of a null field
    // later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
