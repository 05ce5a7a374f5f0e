/*
 * Wraps the inflated invite-user layout with typed references to its name, email and message
 * fields and their layouts, an included action bar, an included navigator and the navigator's
 * shadow view. inflate builds the view tree from the layout resource and passes its root to bind.
 * bind looks up each required child by id and returns a binding only when every lookup succeeds;
 * otherwise it throws an exception naming the id that failed. The fields are final and set once by
 * the private constructor, so instances come only from inflate or bind.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class InviteUserFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the included view, not the raw included view.
   */
  @NonNull
  public final IncludeActionBarBinding invitePeopleActionBar;

  @NonNull
  public final TextInputEditText invitePeopleEmailInput;

  @NonNull
  public final TextInputLayout invitePeopleEmailLayout;

  @NonNull
  public final TextInputEditText invitePeopleMessageInput;

  @NonNull
  public final TextInputLayout invitePeopleMessageLayout;

  @NonNull
  public final TextInputEditText invitePeopleNameInput;

  @NonNull
  public final IncludeNavigatorBinding inviteUserNavigator;

  /**
   * Declared as a plain View, so no widget-specific type is assumed for the shadow.
   */
  @NonNull
  public final View inviteUserNavigatorShadow;

  @NonNull
  public final TextInputLayout inviteePeopleNameLayout;

  private InviteUserFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding invitePeopleActionBar,
      @NonNull TextInputEditText invitePeopleEmailInput,
      @NonNull TextInputLayout invitePeopleEmailLayout,
      @NonNull TextInputEditText invitePeopleMessageInput,
      @NonNull TextInputLayout invitePeopleMessageLayout,
      @NonNull TextInputEditText invitePeopleNameInput,
      @NonNull IncludeNavigatorBinding inviteUserNavigator,
      @NonNull View inviteUserNavigatorShadow, @NonNull TextInputLayout inviteePeopleNameLayout) {
    this.rootView = rootView;
    this.invitePeopleActionBar = invitePeopleActionBar;
    this.invitePeopleEmailInput = invitePeopleEmailInput;
    this.invitePeopleEmailLayout = invitePeopleEmailLayout;
    this.invitePeopleMessageInput = invitePeopleMessageInput;
    this.invitePeopleMessageLayout = invitePeopleMessageLayout;
    this.invitePeopleNameInput = invitePeopleNameInput;
    this.inviteUserNavigator = inviteUserNavigator;
    this.inviteUserNavigatorShadow = inviteUserNavigatorShadow;
    this.inviteePeopleNameLayout = inviteePeopleNameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached tree, and LayoutInflater then ignores the
    // root element's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so root is the layout's own root;
    // inflating with attach set to true would return the parent instead. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.invite_user_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, with id still
    // holding the failed lookup's id. Lookups run in a fixed order, so only the first missing view
    // is reported: if both the email input and the shadow are missing, the message names
    // invitePeopleEmailInput.
    missingId: {
      id = R.id.invitePeopleActionBar;
      View invitePeopleActionBar = ViewBindings.findChildViewById(rootView, id);
      // The two included views are checked with a non-null test rather than a break, and their
      // nested bindings are created as soon as they are found.
      if (invitePeopleActionBar != null) {
        IncludeActionBarBinding binding_invitePeopleActionBar = IncludeActionBarBinding.bind(invitePeopleActionBar);
        id = R.id.invitePeopleEmailInput;
        TextInputEditText invitePeopleEmailInput = ViewBindings.findChildViewById(rootView, id);
        if (invitePeopleEmailInput == null) {
          break missingId;
        }

        id = R.id.invitePeopleEmailLayout;
        TextInputLayout invitePeopleEmailLayout = ViewBindings.findChildViewById(rootView, id);
        if (invitePeopleEmailLayout == null) {
          break missingId;
        }

        id = R.id.invitePeopleMessageInput;
        TextInputEditText invitePeopleMessageInput = ViewBindings.findChildViewById(rootView, id);
        if (invitePeopleMessageInput == null) {
          break missingId;
        }

        id = R.id.invitePeopleMessageLayout;
        TextInputLayout invitePeopleMessageLayout = ViewBindings.findChildViewById(rootView, id);
        if (invitePeopleMessageLayout == null) {
          break missingId;
        }

        id = R.id.invitePeopleNameInput;
        TextInputEditText invitePeopleNameInput = ViewBindings.findChildViewById(rootView, id);
        if (invitePeopleNameInput == null) {
          break missingId;
        }

        id = R.id.inviteUserNavigator;
        View inviteUserNavigator = ViewBindings.findChildViewById(rootView, id);
        if (inviteUserNavigator != null) {
          IncludeNavigatorBinding binding_inviteUserNavigator = IncludeNavigatorBinding.bind(inviteUserNavigator);
          id = R.id.inviteUserNavigatorShadow;
          View inviteUserNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
          if (inviteUserNavigatorShadow == null) {
            break missingId;
          }

          id = R.id.inviteePeopleNameLayout;
          TextInputLayout inviteePeopleNameLayout = ViewBindings.findChildViewById(rootView, id);
          if (inviteePeopleNameLayout == null) {
            break missingId;
          }

          // The cast requires the inflated root to be a ConstraintLayout, otherwise a
          // ClassCastException is thrown here.
          return new InviteUserFragmentBinding((ConstraintLayout) rootView,
              binding_invitePeopleActionBar, invitePeopleEmailInput, invitePeopleEmailLayout,
              invitePeopleMessageInput, invitePeopleMessageLayout, invitePeopleNameInput,
              binding_inviteUserNavigator, inviteUserNavigatorShadow, inviteePeopleNameLayout);
        }
      }
    }
    // Reached only when a lookup returned null, because every successful path returns from inside
    // the block above.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g.
    // "com.ellelix.welcome:id/invitePeopleNameInput".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
