/*
 * Holds typed references to the views of the forgot_password_email_fragment layout: a title, a
 * body text, an email field with its input layout, and an included action bar kept as its own
 * nested binding. inflate creates the layout and hands the root to bind, and bind also accepts a
 * root inflated elsewhere. bind checks each required child by id and wraps the action bar view
 * with IncludeActionBarBinding.bind before it constructs the object, so every public field is set
 * once an instance exists.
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

public final class ForgotPasswordEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built from the included action bar's root rather than a raw view, so
   * that part's children are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding forgotPasswordEmailActionBar;

  @NonNull
  public final TextView forgotPasswordEmailCloseBody;

  @NonNull
  public final TextInputEditText forgotPasswordEmailCloseEmailInput;

  @NonNull
  public final TextInputLayout forgotPasswordEmailCloseEmailLayout;

  @NonNull
  public final TextView forgotPasswordEmailCloseTitle;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only when every view
   * has been found.
   */
  private ForgotPasswordEmailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding forgotPasswordEmailActionBar,
      @NonNull TextView forgotPasswordEmailCloseBody,
      @NonNull TextInputEditText forgotPasswordEmailCloseEmailInput,
      @NonNull TextInputLayout forgotPasswordEmailCloseEmailLayout,
      @NonNull TextView forgotPasswordEmailCloseTitle) {
    this.rootView = rootView;
    this.forgotPasswordEmailActionBar = forgotPasswordEmailActionBar;
    this.forgotPasswordEmailCloseBody = forgotPasswordEmailCloseBody;
    this.forgotPasswordEmailCloseEmailInput = forgotPasswordEmailCloseEmailInput;
    this.forgotPasswordEmailCloseEmailLayout = forgotPasswordEmailCloseEmailLayout;
    this.forgotPasswordEmailCloseTitle = forgotPasswordEmailCloseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and the attachToParent check below decides
    // attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.forgot_password_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordEmailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before every lookup, so a break leaves it holding the first missing view in
    // the order checked here.
    missingId: {
      id = R.id.forgotPasswordEmailActionBar;
      View forgotPasswordEmailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailActionBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found and before the remaining lookups,
      // so a failure inside it stops bind before the later views are checked.
      IncludeActionBarBinding binding_forgotPasswordEmailActionBar = IncludeActionBarBinding.bind(forgotPasswordEmailActionBar);

      id = R.id.forgotPasswordEmailCloseBody;
      TextView forgotPasswordEmailCloseBody = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailCloseBody == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailCloseEmailInput;
      TextInputEditText forgotPasswordEmailCloseEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailCloseEmailInput == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailCloseEmailLayout;
      TextInputLayout forgotPasswordEmailCloseEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailCloseEmailLayout == null) {
        break missingId;
      }

      id = R.id.forgotPasswordEmailCloseTitle;
      TextView forgotPasswordEmailCloseTitle = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordEmailCloseTitle == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ForgotPasswordEmailFragmentBinding((ConstraintLayout) rootView,
          binding_forgotPasswordEmailActionBar, forgotPasswordEmailCloseBody,
          forgotPasswordEmailCloseEmailInput, forgotPasswordEmailCloseEmailLayout,
          forgotPasswordEmailCloseTitle);
    }
    // Reached only after a break, which puts the resource name of the missing id into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
