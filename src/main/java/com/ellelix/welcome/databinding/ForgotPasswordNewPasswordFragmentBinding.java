/*
 * Holds typed references to the views of the forgot_password_new_password_fragment layout: a
 * title, a body, a password field and a confirm field each with its own input layout, a reset
 * button, and an included action bar kept as a nested binding. inflate creates the layout and
 * passes the root to bind, and bind also accepts a root inflated elsewhere. bind looks up all
 * eight children by id, wraps the action bar with IncludeActionBarBinding.bind, and constructs the
 * object only if every lookup succeeds, so the public fields are never null.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class ForgotPasswordNewPasswordFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView forgotPasswordNewPasswordBody;

  /**
   * Each edit text and the layout around it are bound as separate fields, so either one can be
   * used without walking the view hierarchy.
   */
  @NonNull
  public final TextInputEditText forgotPasswordNewPasswordConfirmPasswordInput;

  @NonNull
  public final TextInputLayout forgotPasswordNewPasswordConfirmPasswordLayout;

  /**
   * Holds the nested binding for the included action bar rather than the bare view, so its inner
   * views are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding forgotPasswordNewPasswordEmailActionBar;

  @NonNull
  public final TextInputEditText forgotPasswordNewPasswordPasswordInput;

  @NonNull
  public final TextInputLayout forgotPasswordNewPasswordPasswordLayout;

  @NonNull
  public final Button forgotPasswordNewPasswordResetButton;

  @NonNull
  public final TextView forgotPasswordNewPasswordTitle;

  /**
   * Reached only from bind, once all values are non-null; the two password inputs, the two layouts
   * and the two text views share types, so swapping same-typed arguments would still compile but
   * bind the wrong views.
   */
  private ForgotPasswordNewPasswordFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView forgotPasswordNewPasswordBody,
      @NonNull TextInputEditText forgotPasswordNewPasswordConfirmPasswordInput,
      @NonNull TextInputLayout forgotPasswordNewPasswordConfirmPasswordLayout,
      @NonNull IncludeActionBarBinding forgotPasswordNewPasswordEmailActionBar,
      @NonNull TextInputEditText forgotPasswordNewPasswordPasswordInput,
      @NonNull TextInputLayout forgotPasswordNewPasswordPasswordLayout,
      @NonNull Button forgotPasswordNewPasswordResetButton,
      @NonNull TextView forgotPasswordNewPasswordTitle) {
    this.rootView = rootView;
    this.forgotPasswordNewPasswordBody = forgotPasswordNewPasswordBody;
    this.forgotPasswordNewPasswordConfirmPasswordInput = forgotPasswordNewPasswordConfirmPasswordInput;
    this.forgotPasswordNewPasswordConfirmPasswordLayout = forgotPasswordNewPasswordConfirmPasswordLayout;
    this.forgotPasswordNewPasswordEmailActionBar = forgotPasswordNewPasswordEmailActionBar;
    this.forgotPasswordNewPasswordPasswordInput = forgotPasswordNewPasswordPasswordInput;
    this.forgotPasswordNewPasswordPasswordLayout = forgotPasswordNewPasswordPasswordLayout;
    this.forgotPasswordNewPasswordResetButton = forgotPasswordNewPasswordResetButton;
    this.forgotPasswordNewPasswordTitle = forgotPasswordNewPasswordTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordNewPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordNewPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params, and attachment depends on
    // attachToParent below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.forgot_password_new_password_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordNewPasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found in
    // this order.
    missingId: {
      id = R.id.forgotPasswordNewPasswordBody;
      TextView forgotPasswordNewPasswordBody = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordBody == null) {
        break missingId;
      }

      id = R.id.forgotPasswordNewPasswordConfirmPasswordInput;
      TextInputEditText forgotPasswordNewPasswordConfirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordConfirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordNewPasswordConfirmPasswordLayout;
      TextInputLayout forgotPasswordNewPasswordConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordConfirmPasswordLayout == null) {
        break missingId;
      }

      // The action bar is checked fourth, so it is reported missing only when the body and both
      // confirm-password views exist.
      id = R.id.forgotPasswordNewPasswordEmailActionBar;
      View forgotPasswordNewPasswordEmailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordEmailActionBar == null) {
        break missingId;
      }
      // Built before the remaining lookups, so a failure inside it stops bind before the password
      // fields, button and title are checked.
      IncludeActionBarBinding binding_forgotPasswordNewPasswordEmailActionBar = IncludeActionBarBinding.bind(forgotPasswordNewPasswordEmailActionBar);

      id = R.id.forgotPasswordNewPasswordPasswordInput;
      TextInputEditText forgotPasswordNewPasswordPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordPasswordInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordNewPasswordPasswordLayout;
      TextInputLayout forgotPasswordNewPasswordPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordPasswordLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordNewPasswordResetButton;
      Button forgotPasswordNewPasswordResetButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordResetButton == null) {
        break missingId;
      }

      id = R.id.forgotPasswordNewPasswordTitle;
      TextView forgotPasswordNewPasswordTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordNewPasswordTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, and the arguments must follow the
      // constructor's parameter order exactly.
      return new ForgotPasswordNewPasswordFragmentBinding((ConstraintLayout) rootView,
          forgotPasswordNewPasswordBody, forgotPasswordNewPasswordConfirmPasswordInput,
          forgotPasswordNewPasswordConfirmPasswordLayout,
          binding_forgotPasswordNewPasswordEmailActionBar, forgotPasswordNewPasswordPasswordInput,
          forgotPasswordNewPasswordPasswordLayout, forgotPasswordNewPasswordResetButton,
          forgotPasswordNewPasswordTitle);
    }
    // Reached only by a break; the missing view's resource name goes into the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
