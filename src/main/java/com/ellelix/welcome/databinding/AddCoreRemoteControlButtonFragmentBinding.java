/*
 * Binds the views of add_core_remote_control_button_fragment, a layout with a ConstraintLayout
 * root that includes a list sub-layout, an action bar and a navigator, each wrapped in its own
 * binding. Both inflate methods end in bind, which can also be called directly on an inflated
 * tree. bind looks up nine required ids in a fixed order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class AddCoreRemoteControlButtonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutomationAndActionListLayoutBinding addActionLayout;

  @NonNull
  public final IncludeActionBarBinding addCoreRemoteControlButtonActionBar;

  @NonNull
  public final IncludeNavigatorBinding addCoreRemoteControlButtonNavigator;

  /**
   * Typed as a plain View because bind only looks it up by id and checks it for null, with no
   * narrower cast.
   */
  @NonNull
  public final View addCoreRemoteControlButtonNavigatorShadow;

  /**
   * IconTextView comes from the app's iconfont package; if the view under this id has another
   * type, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IconTextView confirmIcon;

  @NonNull
  public final TextView detectButtonMessage;

  @NonNull
  public final ProgressBar detectButtonProgressBar;

  @NonNull
  public final TextView detectButtonTitle;

  /**
   * Holds a ConstraintLayout child found under the id linearLayout; it is a separate view from
   * rootView, since the lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private AddCoreRemoteControlButtonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutomationAndActionListLayoutBinding addActionLayout,
      @NonNull IncludeActionBarBinding addCoreRemoteControlButtonActionBar,
      @NonNull IncludeNavigatorBinding addCoreRemoteControlButtonNavigator,
      @NonNull View addCoreRemoteControlButtonNavigatorShadow, @NonNull IconTextView confirmIcon,
      @NonNull TextView detectButtonMessage, @NonNull ProgressBar detectButtonProgressBar,
      @NonNull TextView detectButtonTitle, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.addActionLayout = addActionLayout;
    this.addCoreRemoteControlButtonActionBar = addCoreRemoteControlButtonActionBar;
    this.addCoreRemoteControlButtonNavigator = addCoreRemoteControlButtonNavigator;
    this.addCoreRemoteControlButtonNavigatorShadow = addCoreRemoteControlButtonNavigatorShadow;
    this.confirmIcon = confirmIcon;
    this.detectButtonMessage = detectButtonMessage;
    this.detectButtonProgressBar = detectButtonProgressBar;
    this.detectButtonTitle = detectButtonTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCoreRemoteControlButtonFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoreRemoteControlButtonFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens through addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_core_remote_control_button_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoreRemoteControlButtonFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so a break leaves it at the first missing view. For
      // example, if detectButtonProgressBar is absent, six lookups succeed and detectButtonTitle
      // and linearLayout are never searched.
      id = R.id.addActionLayout;
      View addActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActionLayout == null) {
        break missingId;
      }
      // Each of the three nested bind calls checks the included layout's own views and may throw
      // for one of them before later ids here are tried.
      AutomationAndActionListLayoutBinding binding_addActionLayout = AutomationAndActionListLayoutBinding.bind(addActionLayout);

      id = R.id.addCoreRemoteControlButtonActionBar;
      View addCoreRemoteControlButtonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addCoreRemoteControlButtonActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_addCoreRemoteControlButtonActionBar = IncludeActionBarBinding.bind(addCoreRemoteControlButtonActionBar);

      id = R.id.addCoreRemoteControlButtonNavigator;
      View addCoreRemoteControlButtonNavigator = ViewBindings.findChildViewById(rootView, id);
      if (addCoreRemoteControlButtonNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_addCoreRemoteControlButtonNavigator = IncludeNavigatorBinding.bind(addCoreRemoteControlButtonNavigator);

      id = R.id.addCoreRemoteControlButtonNavigatorShadow;
      View addCoreRemoteControlButtonNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (addCoreRemoteControlButtonNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.confirmIcon;
      IconTextView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.detectButtonMessage;
      TextView detectButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (detectButtonMessage == null) {
        break missingId;
      }

      id = R.id.detectButtonProgressBar;
      ProgressBar detectButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detectButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.detectButtonTitle;
      TextView detectButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (detectButtonTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Runs only after all nine lookups found a view; the cast then requires the root to be a
      // ConstraintLayout.
      return new AddCoreRemoteControlButtonFragmentBinding((ConstraintLayout) rootView,
          binding_addActionLayout, binding_addCoreRemoteControlButtonActionBar,
          binding_addCoreRemoteControlButtonNavigator, addCoreRemoteControlButtonNavigatorShadow,
          confirmIcon, detectButtonMessage, detectButtonProgressBar, detectButtonTitle,
          linearLayout);
    }
    // Converts the id to its package:type/entry name, giving a message like "Missing required view
    // with ID: <app package>:id/confirmIcon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
