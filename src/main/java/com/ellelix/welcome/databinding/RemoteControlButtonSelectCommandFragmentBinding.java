/*
 * Gives typed access to the views of the remote_control_button_select_command_fragment layout, so
 * callers need no id lookups of their own. Callers either inflate the layout through an inflate
 * method, which ends in bind, or pass a root they already have straight to bind. bind resolves
 * eight ids in a fixed order and wraps the action bar and navigator includes in their own binding
 * classes. Only then does it call the private constructor, so a built instance has every field
 * set. getRoot hands back the RelativeLayout at the top of the layout.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class RemoteControlButtonSelectCommandFragmentBinding implements ViewBinding {
  /**
   * The top view of the layout; bind casts the given root to RelativeLayout, so a root of any
   * other class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built from the view found under this id, not that view itself.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlButtonSelectCommandActionBar;

  @NonNull
  public final TextView remoteControlButtonSelectCommandEmptyList;

  @NonNull
  public final RecyclerView remoteControlButtonSelectCommandList;

  @NonNull
  public final TextView remoteControlButtonSelectCommandMessage;

  /**
   * Nested binding for the included navigator, built the same way as the action bar's.
   */
  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonSelectCommandNavigator;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View remoteControlButtonSelectCommandNavigatorShadow;

  @NonNull
  public final ScrollView remoteControlButtonSelectCommandScrollView;

  @NonNull
  public final TextView remoteControlButtonSelectCommandTitle;

  /**
   * Private, so bind is the only caller; it runs only after every lookup has succeeded, which is
   * why each argument is non-null.
   */
  private RemoteControlButtonSelectCommandFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding remoteControlButtonSelectCommandActionBar,
      @NonNull TextView remoteControlButtonSelectCommandEmptyList,
      @NonNull RecyclerView remoteControlButtonSelectCommandList,
      @NonNull TextView remoteControlButtonSelectCommandMessage,
      @NonNull IncludeNavigatorBinding remoteControlButtonSelectCommandNavigator,
      @NonNull View remoteControlButtonSelectCommandNavigatorShadow,
      @NonNull ScrollView remoteControlButtonSelectCommandScrollView,
      @NonNull TextView remoteControlButtonSelectCommandTitle) {
    this.rootView = rootView;
    this.remoteControlButtonSelectCommandActionBar = remoteControlButtonSelectCommandActionBar;
    this.remoteControlButtonSelectCommandEmptyList = remoteControlButtonSelectCommandEmptyList;
    this.remoteControlButtonSelectCommandList = remoteControlButtonSelectCommandList;
    this.remoteControlButtonSelectCommandMessage = remoteControlButtonSelectCommandMessage;
    this.remoteControlButtonSelectCommandNavigator = remoteControlButtonSelectCommandNavigator;
    this.remoteControlButtonSelectCommandNavigatorShadow = remoteControlButtonSelectCommandNavigatorShadow;
    this.remoteControlButtonSelectCommandScrollView = remoteControlButtonSelectCommandScrollView;
    this.remoteControlButtonSelectCommandTitle = remoteControlButtonSelectCommandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlButtonSelectCommandFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlButtonSelectCommandFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent without
    // attaching; attaching is left to the caller's flag below.
    View root = inflater.inflate(R.layout.remote_control_button_select_command_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as one passed straight to bind, so a
    // layout that lacks an id fails here too.
    return bind(root);
  }

  @NonNull
  public static RemoteControlButtonSelectCommandFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.remoteControlButtonSelectCommandActionBar;
      // findChildViewById returns null when no descendant has the id, and that null sends control
      // past the return to the throw below.
      View remoteControlButtonSelectCommandActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_remoteControlButtonSelectCommandActionBar = IncludeActionBarBinding.bind(remoteControlButtonSelectCommandActionBar);

      id = R.id.remoteControlButtonSelectCommandEmptyList;
      TextView remoteControlButtonSelectCommandEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandEmptyList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonSelectCommandList;
      RecyclerView remoteControlButtonSelectCommandList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonSelectCommandMessage;
      TextView remoteControlButtonSelectCommandMessage = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandMessage == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonSelectCommandNavigator;
      View remoteControlButtonSelectCommandNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_remoteControlButtonSelectCommandNavigator = IncludeNavigatorBinding.bind(remoteControlButtonSelectCommandNavigator);

      id = R.id.remoteControlButtonSelectCommandNavigatorShadow;
      View remoteControlButtonSelectCommandNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonSelectCommandScrollView;
      ScrollView remoteControlButtonSelectCommandScrollView = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandScrollView == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonSelectCommandTitle;
      TextView remoteControlButtonSelectCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonSelectCommandTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view.
      return new RemoteControlButtonSelectCommandFragmentBinding((RelativeLayout) rootView,
          binding_remoteControlButtonSelectCommandActionBar, remoteControlButtonSelectCommandEmptyList,
          remoteControlButtonSelectCommandList, remoteControlButtonSelectCommandMessage,
          binding_remoteControlButtonSelectCommandNavigator, remoteControlButtonSelectCommandNavigatorShadow,
          remoteControlButtonSelectCommandScrollView, remoteControlButtonSelectCommandTitle);
    }
    // Each step sets id before its lookup, so id holds the first one that failed; if the message
    // and the title views are both absent, the error names remoteControlButtonSelectCommandMessage
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended so the error names the missing view rather than a bare
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
