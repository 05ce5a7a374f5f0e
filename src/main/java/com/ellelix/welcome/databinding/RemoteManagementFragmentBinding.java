/*
 * Gives typed, non-null access to the views of the remote_management_fragment layout. The layout
 * has a ConstraintLayout root holding buttons, text views, a PIN-entry row, a shadow and a
 * separator, plus three included layouts exposed as their own bindings. A caller either uses
 * inflate, which builds the view tree and hands its root to bind, or calls bind directly on a root
 * inflated elsewhere. bind looks up each required child in a fixed order and returns a fully
 * populated binding or throws, so no field of a returned instance is null.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class RemoteManagementFragmentBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it typed as ConstraintLayout
   * instead of a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmPinButton;

  @NonNull
  public final Button enableRemoteManagementButton;

  /**
   * A nested binding for the included insert-code layout rather than a View; its own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeInsertCodeBinding insertPinInput;

  @NonNull
  public final LinearLayout insertPinLayout;

  @NonNull
  public final IncludeActionBarBinding remoteManagementActionBar;

  @NonNull
  public final TextView remoteManagementActiveFooter;

  @NonNull
  public final TextView remoteManagementActiveLabel;

  @NonNull
  public final TextView remoteManagementActiveValue;

  @NonNull
  public final TextView remoteManagementMessage;

  @NonNull
  public final View remoteManagementNavigatorShadow;

  @NonNull
  public final IncludeTabBarBinding remoteManagementTabBar;

  @NonNull
  public final View separator;

  /**
   * Private, so bind is the only way to build an instance, which is what ensures every argument
   * was looked up and null-checked first.
   */
  private RemoteManagementFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmPinButton, @NonNull Button enableRemoteManagementButton,
      @NonNull IncludeInsertCodeBinding insertPinInput, @NonNull LinearLayout insertPinLayout,
      @NonNull IncludeActionBarBinding remoteManagementActionBar,
      @NonNull TextView remoteManagementActiveFooter,
      @NonNull TextView remoteManagementActiveLabel, @NonNull TextView remoteManagementActiveValue,
      @NonNull TextView remoteManagementMessage, @NonNull View remoteManagementNavigatorShadow,
      @NonNull IncludeTabBarBinding remoteManagementTabBar, @NonNull View separator) {
    this.rootView = rootView;
    this.confirmPinButton = confirmPinButton;
    this.enableRemoteManagementButton = enableRemoteManagementButton;
    this.insertPinInput = insertPinInput;
    this.insertPinLayout = insertPinLayout;
    this.remoteManagementActionBar = remoteManagementActionBar;
    this.remoteManagementActiveFooter = remoteManagementActiveFooter;
    this.remoteManagementActiveLabel = remoteManagementActiveLabel;
    this.remoteManagementActiveValue = remoteManagementActiveValue;
    this.remoteManagementMessage = remoteManagementMessage;
    this.remoteManagementNavigatorShadow = remoteManagementNavigatorShadow;
    this.remoteManagementTabBar = remoteManagementTabBar;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so layout_
    // attributes on the layout's root are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false lets the inflater derive the root's layout params
    // from it without adding it yet. When attachToParent is true, parent must not be null, because
    // it is dereferenced below.
    View root = inflater.inflate(R.layout.remote_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteManagementFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, and the checks stop at the first miss. For example,
    // if confirmPinButton is found but enableRemoteManagementButton is not, the block is left with
    // id equal to R.id.enableRemoteManagementButton, and insertPinInput and the views after it are
    // never looked up.
    missingId: {
      id = R.id.confirmPinButton;
      // findChildViewById searches the views below rootView, not rootView itself.
      Button confirmPinButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmPinButton == null) {
        break missingId;
      }

      id = R.id.enableRemoteManagementButton;
      Button enableRemoteManagementButton = ViewBindings.findChildViewById(rootView, id);
      if (enableRemoteManagementButton == null) {
        break missingId;
      }

      id = R.id.insertPinInput;
      View insertPinInput = ViewBindings.findChildViewById(rootView, id);
      if (insertPinInput == null) {
        break missingId;
      }
      // The include is bound at once, so any failure inside IncludeInsertCodeBinding.bind surfaces
      // here, before insertPinLayout is checked.
      IncludeInsertCodeBinding binding_insertPinInput = IncludeInsertCodeBinding.bind(insertPinInput);

      id = R.id.insertPinLayout;
      LinearLayout insertPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertPinLayout == null) {
        break missingId;
      }

      id = R.id.remoteManagementActionBar;
      View remoteManagementActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagementActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_remoteManagementActionBar = IncludeActionBarBinding.bind(remoteManagementActionBar);

      id = R.id.remoteManagementActiveFooter;
      TextView remoteManagementActiveFooter = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagementActiveFooter == null) {
        break missingId;
      }

      id = R.id.remoteManagementActiveLabel;
      TextView remoteManagementActiveLabel = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagementActiveLabel == null) {
        break missingId;
      }

      id = R.id.remoteManagementActiveValue;
      TextView remoteManagementActiveValue = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagementActiveValue == null) {
        break missingId;
      }

      id = R.id.remoteManagementMessage;
      TextView remoteManagementMessage = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagementMessage == null) {
        break missingId;
      }

      id = R.id.remoteManagementNavigatorShadow;
      View remoteManagementNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagementNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.remoteManagementTabBar;
      View remoteManagementTabBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagementTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_remoteManagementTabBar = IncludeTabBarBinding.bind(remoteManagementTabBar);

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new RemoteManagementFragmentBinding((ConstraintLayout) rootView, confirmPinButton,
          enableRemoteManagementButton, binding_insertPinInput, insertPinLayout,
          binding_remoteManagementActionBar, remoteManagementActiveFooter,
          remoteManagementActiveLabel, remoteManagementActiveValue, remoteManagementMessage,
          remoteManagementNavigatorShadow, binding_remoteManagementTabBar, separator);
    }
    // Turns the integer id into its full resource name, so the example above yields a message
    // ending in :id/enableRemoteManagementButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
