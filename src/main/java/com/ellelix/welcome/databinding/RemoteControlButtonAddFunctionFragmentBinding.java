/*
 * Holds typed references to the views of the remote_control_button_add_function_fragment layout,
 * so a fragment can reach them without doing its own lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind finds each required child by id in a fixed order,
 * wraps the two included layouts in their own bindings, and either returns a finished binding or
 * throws, naming the first child it could not find. Every reference is set once in the private
 * constructor and never reassigned, so a binding stays tied to the one tree it was built from.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Instances only come from bind, directly or through inflate, because the constructor is private;
 * callers cannot assemble one from views of some other tree.
 */
public final class RemoteControlButtonAddFunctionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView confirmRemoteIcon;

  @NonNull
  public final TextView detectRemoteButtonMessage;

  @NonNull
  public final ProgressBar detectRemoteButtonProgressBar;

  @NonNull
  public final TextView detectRemoteButtonTitle;

  /**
   * Holds the binding object of the included action bar, not its root view, so the included views
   * are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding remoteControlButtonAddFunctionButtonActionBar;

  @NonNull
  public final IncludeNavigatorBinding remoteControlButtonAddFunctionButtonNavigator;

  /**
   * Typed only as View, so no widget-specific methods are available on it without a cast.
   */
  @NonNull
  public final View remoteControlButtonAddFunctionButtonNavigatorShadow;

  private RemoteControlButtonAddFunctionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView confirmRemoteIcon, @NonNull TextView detectRemoteButtonMessage,
      @NonNull ProgressBar detectRemoteButtonProgressBar, @NonNull TextView detectRemoteButtonTitle,
      @NonNull IncludeActionBarBinding remoteControlButtonAddFunctionButtonActionBar,
      @NonNull IncludeNavigatorBinding remoteControlButtonAddFunctionButtonNavigator,
      @NonNull View remoteControlButtonAddFunctionButtonNavigatorShadow) {
    this.rootView = rootView;
    this.confirmRemoteIcon = confirmRemoteIcon;
    this.detectRemoteButtonMessage = detectRemoteButtonMessage;
    this.detectRemoteButtonProgressBar = detectRemoteButtonProgressBar;
    this.detectRemoteButtonTitle = detectRemoteButtonTitle;
    this.remoteControlButtonAddFunctionButtonActionBar = remoteControlButtonAddFunctionButtonActionBar;
    this.remoteControlButtonAddFunctionButtonNavigator = remoteControlButtonAddFunctionButtonNavigator;
    this.remoteControlButtonAddFunctionButtonNavigatorShadow = remoteControlButtonAddFunctionButtonNavigatorShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoteControlButtonAddFunctionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the size
    // attributes on the layout's root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoteControlButtonAddFunctionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. Attachment is
    // kept false and done by hand below, because inflating with true would return the parent
    // rather than the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.remote_control_button_add_function_fragment, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoteControlButtonAddFunctionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break out of this labeled block leaves id
    // holding the one that failed, and the code after the block can report it. Reaching the return
    // inside the block means every child was found.
    missingId: {
      id = R.id.confirmRemoteIcon;
      // findChildViewById searches the children of rootView, not rootView itself, and gives null
      // when no child has this id.
      IconTextView confirmRemoteIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmRemoteIcon == null) {
        break missingId;
      }

      id = R.id.detectRemoteButtonMessage;
      TextView detectRemoteButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (detectRemoteButtonMessage == null) {
        break missingId;
      }

      id = R.id.detectRemoteButtonProgressBar;
      ProgressBar detectRemoteButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detectRemoteButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.detectRemoteButtonTitle;
      TextView detectRemoteButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (detectRemoteButtonTitle == null) {
        break missingId;
      }

      id = R.id.remoteControlButtonAddFunctionButtonActionBar;
      View remoteControlButtonAddFunctionButtonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAddFunctionButtonActionBar == null) {
        break missingId;
      }
      // The included action bar is found as a plain View and wrapped by
      // IncludeActionBarBinding.bind before the next lookup, so the field stores that binding.
      IncludeActionBarBinding binding_remoteControlButtonAddFunctionButtonActionBar = IncludeActionBarBinding.bind(remoteControlButtonAddFunctionButtonActionBar);

      id = R.id.remoteControlButtonAddFunctionButtonNavigator;
      View remoteControlButtonAddFunctionButtonNavigator = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAddFunctionButtonNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_remoteControlButtonAddFunctionButtonNavigator = IncludeNavigatorBinding.bind(remoteControlButtonAddFunctionButtonNavigator);

      id = R.id.remoteControlButtonAddFunctionButtonNavigatorShadow;
      View remoteControlButtonAddFunctionButtonNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (remoteControlButtonAddFunctionButtonNavigatorShadow == null) {
        break missingId;
      }

      // All seven children are non-null at this point, which is what lets the fields carry
      // @NonNull.
      return new RemoteControlButtonAddFunctionFragmentBinding((ConstraintLayout) rootView,
          confirmRemoteIcon, detectRemoteButtonMessage, detectRemoteButtonProgressBar,
          detectRemoteButtonTitle, binding_remoteControlButtonAddFunctionButtonActionBar,
          binding_remoteControlButtonAddFunctionButtonNavigator,
          remoteControlButtonAddFunctionButtonNavigatorShadow);
    }
    // getResourceName turns the numeric id into its package:type/name text. For example, if the
    // progress bar is absent, the search stops at it, the title and later views are never looked
    // up, and the message names detectRemoteButtonProgressBar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps every @NonNull field
    // true for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
