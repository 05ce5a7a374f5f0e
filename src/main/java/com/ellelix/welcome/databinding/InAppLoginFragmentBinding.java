/*
 * Binds the views of the in-app login layout to typed fields, so callers can reach them without
 * their own id lookups. Callers either go through one of the inflate methods, which hand the new
 * root to bind, or pass an already inflated root straight to bind. bind looks up each required
 * child in a fixed order and wraps the included action bar in its own IncludeActionBarBinding. It
 * builds an instance only when every view is found; the first missing one is reported by resource
 * name in a NullPointerException.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

/**
 * The constructor is private, so instances come only from bind, and every field points at a view
 * found under the same root.
 */
public final class InAppLoginFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding inAppLoginActionBar;

  @NonNull
  public final TextView inAppLoginBody;

  @NonNull
  public final Button inAppLoginButton;

  @NonNull
  public final TextInputEditText inAppLoginEmailInput;

  @NonNull
  public final TextInputLayout inAppLoginEmailLayout;

  @NonNull
  public final TextView inAppLoginForgotPassword;

  @NonNull
  public final TextView inAppLoginNoAccountText;

  @NonNull
  public final TextInputEditText inAppLoginPasswordInput;

  @NonNull
  public final TextInputLayout inAppLoginPasswordLayout;

  @NonNull
  public final TextView inAppLoginSignInButton;

  @NonNull
  public final TextView inAppLoginTitle;

  @NonNull
  public final CheckBox inAppRememberCredentialsCheckBox;

  @NonNull
  public final TextView inAppRememberCredentialsText;

  private InAppLoginFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding inAppLoginActionBar, @NonNull TextView inAppLoginBody,
      @NonNull Button inAppLoginButton, @NonNull TextInputEditText inAppLoginEmailInput,
      @NonNull TextInputLayout inAppLoginEmailLayout, @NonNull TextView inAppLoginForgotPassword,
      @NonNull TextView inAppLoginNoAccountText, @NonNull TextInputEditText inAppLoginPasswordInput,
      @NonNull TextInputLayout inAppLoginPasswordLayout,
      @NonNull TextView inAppLoginSignInButton, @NonNull TextView inAppLoginTitle,
      @NonNull CheckBox inAppRememberCredentialsCheckBox,
      @NonNull TextView inAppRememberCredentialsText) {
    this.rootView = rootView;
    this.inAppLoginActionBar = inAppLoginActionBar;
    this.inAppLoginBody = inAppLoginBody;
    this.inAppLoginButton = inAppLoginButton;
    this.inAppLoginEmailInput = inAppLoginEmailInput;
    this.inAppLoginEmailLayout = inAppLoginEmailLayout;
    this.inAppLoginForgotPassword = inAppLoginForgotPassword;
    this.inAppLoginNoAccountText = inAppLoginNoAccountText;
    this.inAppLoginPasswordInput = inAppLoginPasswordInput;
    this.inAppLoginPasswordLayout = inAppLoginPasswordLayout;
    this.inAppLoginSignInButton = inAppLoginSignInButton;
    this.inAppLoginTitle = inAppLoginTitle;
    this.inAppRememberCredentialsCheckBox = inAppRememberCredentialsCheckBox;
    this.inAppRememberCredentialsText = inAppRememberCredentialsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InAppLoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root that depend on a parent
    // are not resolved here, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InAppLoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent but leaves adding the root to the step below.
    View root = inflater.inflate(R.layout.in_app_login_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works only when rootView is a ConstraintLayout, because the cast in the final constructor call
   * throws ClassCastException otherwise.
   */
  @NonNull
  public static InAppLoginFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block is the single exit for failures: each null check breaks out to the error
    // code after it, while success returns from inside, so that code runs only when a view was
    // missing.
    missingId: {
      id = R.id.inAppLoginActionBar;
      View inAppLoginActionBar = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginActionBar == null) {
        break missingId;
      }
      // Binding the include here means a missing child inside the action bar throws from
      // IncludeActionBarBinding.bind, naming that child, before the remaining login views are
      // checked.
      IncludeActionBarBinding binding_inAppLoginActionBar = IncludeActionBarBinding.bind(inAppLoginActionBar);

      id = R.id.inAppLoginBody;
      TextView inAppLoginBody = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginBody == null) {
        break missingId;
      }

      id = R.id.inAppLoginButton;
      Button inAppLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginButton == null) {
        break missingId;
      }

      id = R.id.inAppLoginEmailInput;
      TextInputEditText inAppLoginEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginEmailInput == null) {
        break missingId;
      }

      id = R.id.inAppLoginEmailLayout;
      TextInputLayout inAppLoginEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginEmailLayout == null) {
        break missingId;
      }

      id = R.id.inAppLoginForgotPassword;
      TextView inAppLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.inAppLoginNoAccountText;
      TextView inAppLoginNoAccountText = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginNoAccountText == null) {
        break missingId;
      }

      id = R.id.inAppLoginPasswordInput;
      TextInputEditText inAppLoginPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginPasswordInput == null) {
        break missingId;
      }

      id = R.id.inAppLoginPasswordLayout;
      TextInputLayout inAppLoginPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginPasswordLayout == null) {
        break missingId;
      }

      id = R.id.inAppLoginSignInButton;
      TextView inAppLoginSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginSignInButton == null) {
        break missingId;
      }

      id = R.id.inAppLoginTitle;
      TextView inAppLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (inAppLoginTitle == null) {
        break missingId;
      }

      id = R.id.inAppRememberCredentialsCheckBox;
      CheckBox inAppRememberCredentialsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inAppRememberCredentialsCheckBox == null) {
        break missingId;
      }

      id = R.id.inAppRememberCredentialsText;
      TextView inAppRememberCredentialsText = ViewBindings.findChildViewById(rootView, id);
      if (inAppRememberCredentialsText == null) {
        break missingId;
      }

      return new InAppLoginFragmentBinding((ConstraintLayout) rootView, binding_inAppLoginActionBar,
          inAppLoginBody, inAppLoginButton, inAppLoginEmailInput, inAppLoginEmailLayout,
          inAppLoginForgotPassword, inAppLoginNoAccountText, inAppLoginPasswordInput,
          inAppLoginPasswordLayout, inAppLoginSignInButton, inAppLoginTitle,
          inAppRememberCredentialsCheckBox, inAppRememberCredentialsText);
    }
    // id still holds the id of the lookup that failed, since each id is assigned just before its
    // lookup; if the email input is absent, id is R.id.inAppLoginEmailInput and the name comes
    // back in the form package:id/inAppLoginEmailInput.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a partly bound instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
