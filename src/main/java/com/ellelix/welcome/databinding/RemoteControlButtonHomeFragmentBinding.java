/*
 * Binds the remote_control_button_home_fragment layout. It has a ConstraintLayout root, an action
 * bar and a navigator that are each wrapped in their own include binding, a RecyclerView list, a
 * shadow view and a title. inflate builds the tree and passes its root to bind. bind resolves the
 * five views by id in field order and throws a NullPointerException naming the first missing one,
 * so a returned binding never lacks a view.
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

public final class RemoteControlButtonHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding remoteControlButtonHomeActionBar;

  /**
   * Only the list widget is held here; this class sets no adapter or items on it.
   */
  @NonNull
  public final RecyclerView remoteControlButtonHomeList;

  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonHomeNavigator;

  @NonNull
  public final View remoteControlButtonHomeNavigatorShadow;

  @NonNull
  public final TextView remoteControlButtonHomeTitle;

  /**
   * Private, and called only from bind, which passes include bindings it has already built from
   * the found include roots.
   */
  private RemoteControlButtonHomeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding remoteControlButtonHomeActionBar,
      @NonNull RecyclerView remoteControlButtonHomeList,
      @NonNull IncludeNavigatorBinding remoteControlButtonHomeNavigator,
      @NonNull View remoteControlButtonHomeNavigatorShadow,
      @NonNull TextView remoteControlButtonHomeTitle) {
    this.rootView = rootView;
    this.remoteControlButtonHomeActionBar = remoteControlButtonHomeActionBar;
    this.remoteControlButtonHomeList = remoteControlButtonHomeList;
    this.remoteControlButtonHomeNavigator = remoteControlButtonHomeNavigator;
    this.remoteControlButtonHomeNavigatorShadow = remoteControlButtonHomeNavigatorShadow;
    this.remoteControlButtonHomeTitle = remoteControlButtonHomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlButtonHomeFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly with addView;
   * when false, parent only shapes the root's layout parameters.
   */
  @NonNull
  public static RemoteControlButtonHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remote_control_button_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlButtonHomeFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      // The action bar is checked first, so if both it and the list are missing, the message names
      // the action bar's id.
      id = R.id.remoteControlButtonHomeActionBar;
      View remoteControlButtonHomeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonHomeActionBar == null) {
        break missingId;
      }
      // The include root becomes its own binding right after its null check, before the next
      // lookup.
      IncludeActionBarBinding binding_remoteControlButtonHomeActionBar = IncludeActionBarBinding.bind(remoteControlButtonHomeActionBar);

      id = R.id.remoteControlButtonHomeList;
      RecyclerView remoteControlButtonHomeList = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonHomeList == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonHomeNavigator;
      View remoteControlButtonHomeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonHomeNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_remoteControlButtonHomeNavigator = IncludeNavigatorBinding.bind(remoteControlButtonHomeNavigator);

      id = R.id.remoteControlButtonHomeNavigatorShadow;
      View remoteControlButtonHomeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonHomeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonHomeTitle;
      TextView remoteControlButtonHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonHomeTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after every lookup, so a root of another class passes
      // all checks and then throws ClassCastException.
      return new RemoteControlButtonHomeFragmentBinding((ConstraintLayout) rootView,
          binding_remoteControlButtonHomeActionBar, remoteControlButtonHomeList,
          binding_remoteControlButtonHomeNavigator, remoteControlButtonHomeNavigatorShadow,
          remoteControlButtonHomeTitle);
    }
    // Reached only through a break, when id still holds the last id assigned, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
