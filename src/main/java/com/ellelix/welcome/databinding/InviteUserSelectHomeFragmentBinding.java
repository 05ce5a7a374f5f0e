/*
 * Holds typed references to the views of the invite_user_select_home_fragment layout, whose root
 * is a ConstraintLayout. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each required child by id, wraps the action bar and navigator includes in their
 * own bindings, and passes everything to the private constructor. A missing child stops bind with
 * a NullPointerException naming that id, so any constructed instance holds every view. All fields
 * are final and are set once by the constructor.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class InviteUserSelectHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the binding for the included action bar layout, not the raw included view, so its
   * inner views are reached through it.
   */
  @NonNull
  public final IncludeActionBarBinding inviteUserSelectHomeActionBar;

  @NonNull
  public final RecyclerView inviteUserSelectHomeList;

  @NonNull
  public final TextView inviteUserSelectHomeMessage;

  @NonNull
  public final IncludeNavigatorBinding inviteUserSelectHomeNavigator;

  @NonNull
  public final View inviteUserSelectHomeNavigatorShadow;

  @NonNull
  public final TextView inviteUserSelectHomeTitle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private InviteUserSelectHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding inviteUserSelectHomeActionBar,
      @NonNull RecyclerView inviteUserSelectHomeList, @NonNull TextView inviteUserSelectHomeMessage,
      @NonNull IncludeNavigatorBinding inviteUserSelectHomeNavigator,
      @NonNull View inviteUserSelectHomeNavigatorShadow, @NonNull TextView inviteUserSelectHomeTitle) {
    this.rootView = rootView;
    this.inviteUserSelectHomeActionBar = inviteUserSelectHomeActionBar;
    this.inviteUserSelectHomeList = inviteUserSelectHomeList;
    this.inviteUserSelectHomeMessage = inviteUserSelectHomeMessage;
    this.inviteUserSelectHomeNavigator = inviteUserSelectHomeNavigator;
    this.inviteUserSelectHomeNavigatorShadow = inviteUserSelectHomeNavigatorShadow;
    this.inviteUserSelectHomeTitle = inviteUserSelectHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteUserSelectHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteUserSelectHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so the inflater can build layout params from it. The
    // call still returns the inflated root rather than the parent, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.invite_user_select_home_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteUserSelectHomeFragmentBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    // Lookups run in the order below and stop at the first missing view. For example, if both the
    // list and the title were absent, the message would name inviteUserSelectHomeList, because it
    // is checked first.
    missingId: {
      id = R.id.inviteUserSelectHomeActionBar;
      View inviteUserSelectHomeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSelectHomeActionBar == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding before the next lookup runs.
      IncludeActionBarBinding binding_inviteUserSelectHomeActionBar = IncludeActionBarBinding.bind(inviteUserSelectHomeActionBar);

      id = R.id.inviteUserSelectHomeList;
      RecyclerView inviteUserSelectHomeList = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSelectHomeList == null) {
        break missingId;
      }

      id = R.id.inviteUserSelectHomeMessage;
      TextView inviteUserSelectHomeMessage = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSelectHomeMessage == null) {
        break missingId;
      }

      id = R.id.inviteUserSelectHomeNavigator;
      View inviteUserSelectHomeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSelectHomeNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_inviteUserSelectHomeNavigator = IncludeNavigatorBinding.bind(inviteUserSelectHomeNavigator);

      id = R.id.inviteUserSelectHomeNavigatorShadow;
      View inviteUserSelectHomeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSelectHomeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.inviteUserSelectHomeTitle;
      TextView inviteUserSelectHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (inviteUserSelectHomeTitle == null) {
        break missingId;
      }

      // The cast expects the layout root to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new InviteUserSelectHomeFragmentBinding((ConstraintLayout) rootView,
          binding_inviteUserSelectHomeActionBar, inviteUserSelectHomeList,
          inviteUserSelectHomeMessage, binding_inviteUserSelectHomeNavigator,
          inviteUserSelectHomeNavigatorShadow, inviteUserSelectHomeTitle);
    }
    // This is reached only by a break, so id is the first id whose lookup returned null.
    // getResourceName turns it into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
