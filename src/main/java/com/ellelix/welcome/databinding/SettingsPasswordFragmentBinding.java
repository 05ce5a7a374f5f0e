/*
 * Binds the settings_password_fragment layout. It holds three password fields (current, new and
 * confirm), each as both a TextInputEditText and a TextInputLayout, plus a title, a shadow view
 * and the included action and tab bars. Control flows from inflate to bind to the private
 * constructor. bind checks ten IDs in order and throws on the first missing one, so a returned
 * binding never has null fields. The class only collects references; reading, validating or
 * comparing the passwords is left to its callers.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class SettingsPasswordFragmentBinding implements ViewBinding {
  /**
   * bind casts the supplied root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView settingPasswordResetTitle;

  @NonNull
  public final IncludeActionBarBinding settingsPasswordActionBar;

  /**
   * Each password field is stored twice: the TextInputEditText that holds the typed text, and the
   * TextInputLayout, the Material container that displays hints and error state.
   */
  @NonNull
  public final TextInputEditText settingsPasswordConfirmPasswordInput;

  @NonNull
  public final TextInputLayout settingsPasswordConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText settingsPasswordCurrentPasswordInput;

  @NonNull
  public final TextInputLayout settingsPasswordCurrentPasswordLayout;

  @NonNull
  public final View settingsPasswordNavigatorShadow;

  @NonNull
  public final TextInputEditText settingsPasswordNewPasswordInput;

  @NonNull
  public final TextInputLayout settingsPasswordNewPasswordLayout;

  @NonNull
  public final IncludeTabBarBinding settingsPasswordTabBar;

  /**
   * Private, so bind's null checks always run before any instance exists.
   */
  private SettingsPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView settingPasswordResetTitle,
      @NonNull IncludeActionBarBinding settingsPasswordActionBar,
      @NonNull TextInputEditText settingsPasswordConfirmPasswordInput,
      @NonNull TextInputLayout settingsPasswordConfirmPasswordLayout,
      @NonNull TextInputEditText settingsPasswordCurrentPasswordInput,
      @NonNull TextInputLayout settingsPasswordCurrentPasswordLayout,
      @NonNull View settingsPasswordNavigatorShadow,
      @NonNull TextInputEditText settingsPasswordNewPasswordInput,
      @NonNull TextInputLayout settingsPasswordNewPasswordLayout,
      @NonNull IncludeTabBarBinding settingsPasswordTabBar) {
    this.rootView = rootView;
    this.settingPasswordResetTitle = settingPasswordResetTitle;
    this.settingsPasswordActionBar = settingsPasswordActionBar;
    this.settingsPasswordConfirmPasswordInput = settingsPasswordConfirmPasswordInput;
    this.settingsPasswordConfirmPasswordLayout = settingsPasswordConfirmPasswordLayout;
    this.settingsPasswordCurrentPasswordInput = settingsPasswordCurrentPasswordInput;
    this.settingsPasswordCurrentPasswordLayout = settingsPasswordCurrentPasswordLayout;
    this.settingsPasswordNavigatorShadow = settingsPasswordNavigatorShadow;
    this.settingsPasswordNewPasswordInput = settingsPasswordNewPasswordInput;
    this.settingsPasswordNewPasswordLayout = settingsPasswordNewPasswordLayout;
    this.settingsPasswordTabBar = settingsPasswordTabBar;
  }

  /**
   * Returns the tree that holds every view referenced by the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so layout parameters from the XML root are dropped.
   */
  @NonNull
  public static SettingsPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the layout's own
    // root; the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.settings_password_fragment, parent, false);
    // The root is added before binding, so it stays attached even when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ten IDs in a fixed order; the first absent one ends the search.
   */
  @NonNull
  public static SettingsPasswordFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Code after this labelled block runs only after a break. Example: if the title, action bar
    // and confirm input are found but settingsPasswordConfirmPasswordLayout is not, id equals that
    // ID and the last six checks are skipped.
    missingId: {
      id = R.id.settingPasswordResetTitle;
      TextView settingPasswordResetTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingPasswordResetTitle == null) {
        break missingId;
      }

      id = R.id.settingsPasswordActionBar;
      // Fetched as a plain View because it roots an included layout; it is wrapped immediately
      // after the check.
      View settingsPasswordActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordActionBar == null) {
        break missingId;
      }
      // If IncludeActionBarBinding.bind throws, the input lookups below never run.
      IncludeActionBarBinding binding_settingsPasswordActionBar = IncludeActionBarBinding.bind(settingsPasswordActionBar);

      id = R.id.settingsPasswordConfirmPasswordInput;
      // The result is assigned as the Material TextInputEditText, so a plain EditText under this
      // ID raises a ClassCastException.
      TextInputEditText settingsPasswordConfirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordConfirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.settingsPasswordConfirmPasswordLayout;
      TextInputLayout settingsPasswordConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordConfirmPasswordLayout == null) {
        break missingId;
      }

      id = R.id.settingsPasswordCurrentPasswordInput;
      TextInputEditText settingsPasswordCurrentPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordCurrentPasswordInput == null) {
        break missingId;
      }

      id = R.id.settingsPasswordCurrentPasswordLayout;
      TextInputLayout settingsPasswordCurrentPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordCurrentPasswordLayout == null) {
        break missingId;
      }

      id = R.id.settingsPasswordNavigatorShadow;
      View settingsPasswordNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsPasswordNewPasswordInput;
      TextInputEditText settingsPasswordNewPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordNewPasswordInput == null) {
        break missingId;
      }

      id = R.id.settingsPasswordNewPasswordLayout;
      TextInputLayout settingsPasswordNewPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordNewPasswordLayout == null) {
        break missingId;
      }

      id = R.id.settingsPasswordTabBar;
      View settingsPasswordTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsPasswordTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_settingsPasswordTabBar = IncludeTabBarBinding.bind(settingsPasswordTabBar);

      // Reached only once all ten lookups have succeeded.
      return new SettingsPasswordFragmentBinding((ConstraintLayout) rootView,
          settingPasswordResetTitle, binding_settingsPasswordActionBar,
          settingsPasswordConfirmPasswordInput, settingsPasswordConfirmPasswordLayout,
          settingsPasswordCurrentPasswordInput, settingsPasswordCurrentPasswordLayout,
          settingsPasswordNavigatorShadow, settingsPasswordNewPasswordInput,
          settingsPasswordNewPasswordLayout, binding_settingsPasswordTabBar);
    }
    // Resolves the ID to a readable name such as
    // "com.ellelix.welcome:id/settingsPasswordNewPasswordInput" for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the resolved resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
