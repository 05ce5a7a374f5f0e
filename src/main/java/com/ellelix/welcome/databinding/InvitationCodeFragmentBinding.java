/*
 * Binds the invitation code layout, exposing its Material text input, two message TextViews,
 * separator and shadow views, and the nested action bar and navigator as typed fields. Inflate
 * builds the tree and hands its root to bind. Bind looks up each required view in a fixed order,
 * wraps the two nested layouts in their own binding classes, and stops at the first absent view
 * with a NullPointerException naming its id. The private constructor is reached only after every
 * check, so no field is null.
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

public final class InvitationCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by its own id, separately from the TextInputLayout in settingsInvitationCodeLayout; bind
   * requires both.
   */
  @NonNull
  public final TextInputEditText invitationCodeInput;

  @NonNull
  public final IncludeActionBarBinding settingsInvitationCodeActionBar;

  @NonNull
  public final TextInputLayout settingsInvitationCodeLayout;

  @NonNull
  public final TextView settingsInvitationCodeMessage;

  @NonNull
  public final TextView settingsInvitationCodeMessageWarning;

  /**
   * Wrapped in IncludeNavigatorBinding by bind, so the navigator's inner views are reached through
   * this field rather than by id from the root.
   */
  @NonNull
  public final IncludeNavigatorBinding settingsInvitationCodeNavigator;

  /**
   * Plain View fields: a view of any class with these ids satisfies bind.
   */
  @NonNull
  public final View settingsInvitationCodeNavigatorShadow;

  @NonNull
  public final View settingsInvitationCodeSeparator;

  /**
   * Private; its only call is in bind, after each argument has passed its null check.
   */
  private InvitationCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText invitationCodeInput,
      @NonNull IncludeActionBarBinding settingsInvitationCodeActionBar,
      @NonNull TextInputLayout settingsInvitationCodeLayout,
      @NonNull TextView settingsInvitationCodeMessage,
      @NonNull TextView settingsInvitationCodeMessageWarning,
      @NonNull IncludeNavigatorBinding settingsInvitationCodeNavigator,
      @NonNull View settingsInvitationCodeNavigatorShadow,
      @NonNull View settingsInvitationCodeSeparator) {
    this.rootView = rootView;
    this.invitationCodeInput = invitationCodeInput;
    this.settingsInvitationCodeActionBar = settingsInvitationCodeActionBar;
    this.settingsInvitationCodeLayout = settingsInvitationCodeLayout;
    this.settingsInvitationCodeMessage = settingsInvitationCodeMessage;
    this.settingsInvitationCodeMessageWarning = settingsInvitationCodeMessageWarning;
    this.settingsInvitationCodeNavigator = settingsInvitationCodeNavigator;
    this.settingsInvitationCodeNavigatorShadow = settingsInvitationCodeNavigatorShadow;
    this.settingsInvitationCodeSeparator = settingsInvitationCodeSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitationCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.invitation_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitationCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores id before searching, so a break leaves id on the first view not found. For
    // example, if settingsInvitationCodeMessageWarning were absent, the four lookups before it
    // succeed and the exception names that id.
    missingId: {
      id = R.id.invitationCodeInput;
      // findChildViewById searches below rootView and takes its type from the assignment, so a
      // view with this id that is not a TextInputEditText throws a ClassCastException rather than
      // breaking.
      TextInputEditText invitationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (invitationCodeInput == null) {
        break missingId;
      }

      id = R.id.settingsInvitationCodeActionBar;
      View settingsInvitationCodeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeActionBar == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure inside the nested action bar surfaces from
      // its own bind ahead of the outer views checked after it.
      IncludeActionBarBinding binding_settingsInvitationCodeActionBar = IncludeActionBarBinding.bind(settingsInvitationCodeActionBar);

      id = R.id.settingsInvitationCodeLayout;
      TextInputLayout settingsInvitationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeLayout == null) {
        break missingId;
      }

      id = R.id.settingsInvitationCodeMessage;
      TextView settingsInvitationCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeMessage == null) {
        break missingId;
      }

      id = R.id.settingsInvitationCodeMessageWarning;
      TextView settingsInvitationCodeMessageWarning = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeMessageWarning == null) {
        break missingId;
      }

      id = R.id.settingsInvitationCodeNavigator;
      View settingsInvitationCodeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_settingsInvitationCodeNavigator = IncludeNavigatorBinding.bind(settingsInvitationCodeNavigator);

      id = R.id.settingsInvitationCodeNavigatorShadow;
      View settingsInvitationCodeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsInvitationCodeSeparator;
      View settingsInvitationCodeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsInvitationCodeSeparator == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; argument order must match the constructor,
      // since several neighbours share the View or TextView type.
      return new InvitationCodeFragmentBinding((ConstraintLayout) rootView, invitationCodeInput,
          binding_settingsInvitationCodeActionBar, settingsInvitationCodeLayout,
          settingsInvitationCodeMessage, settingsInvitationCodeMessageWarning,
          binding_settingsInvitationCodeNavigator, settingsInvitationCodeNavigatorShadow,
          settingsInvitationCodeSeparator);
    }
    // getResourceName turns the int id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
