/*
 * Binds the sign_in_permission_fragment layout, exposing a shadow view, two text views and two
 * included sub-layouts as final fields. inflate creates the root and hands it to bind. bind finds
 * the five children in declaration order, wraps the action bar and navigator includes in their own
 * bindings, and throws, naming the first absent id.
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

import com.ellelix.welcome.R;

public final class SignInPermissionFragmentBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one, or binding
   * ends in ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its id with the shadow in the email and password binding, so code handling either
   * screen finds it under R.id.ruleNavigatorShadow.
   */
  @NonNull
  public final View ruleNavigatorShadow;

  @NonNull
  public final IncludeActionBarBinding signInPermissionActionBar;

  @NonNull
  public final TextView signInPermissionBody;

  @NonNull
  public final IncludeNavigatorBinding signInPermissionNavigator;

  @NonNull
  public final TextView signInPermissionTitle;

  private SignInPermissionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ruleNavigatorShadow, @NonNull IncludeActionBarBinding signInPermissionActionBar,
      @NonNull TextView signInPermissionBody,
      @NonNull IncludeNavigatorBinding signInPermissionNavigator,
      @NonNull TextView signInPermissionTitle) {
    this.rootView = rootView;
    this.ruleNavigatorShadow = ruleNavigatorShadow;
    this.signInPermissionActionBar = signInPermissionActionBar;
    this.signInPermissionBody = signInPermissionBody;
    this.signInPermissionNavigator = signInPermissionNavigator;
    this.signInPermissionTitle = signInPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInPermissionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's root is returned and gets parent's layout params.
    // Any attach is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sign_in_permission_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInPermissionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      View ruleNavigatorShadow = ViewBindings.findChildViewById(rootView, R.id.ruleNavigatorShadow);
      if (ruleNavigatorShadow == null) {
        id = R.id.ruleNavigatorShadow;
        break missingId;
      }
      // The include root must exist before its nested binding is built. A failure here is reported
      // with the include's own id.
      View signInPermissionActionBar = ViewBindings.findChildViewById(rootView, R.id.signInPermissionActionBar);
      if (signInPermissionActionBar == null) {
        id = R.id.signInPermissionActionBar;
        break missingId;
      }
      IncludeActionBarBinding binding_signInPermissionActionBar = IncludeActionBarBinding.bind(signInPermissionActionBar);
      TextView signInPermissionBody = ViewBindings.findChildViewById(rootView, R.id.signInPermissionBody);
      if (signInPermissionBody == null) {
        id = R.id.signInPermissionBody;
        break missingId;
      }
      View signInPermissionNavigator = ViewBindings.findChildViewById(rootView, R.id.signInPermissionNavigator);
      if (signInPermissionNavigator == null) {
        id = R.id.signInPermissionNavigator;
        break missingId;
      }
      IncludeNavigatorBinding binding_signInPermissionNavigator = IncludeNavigatorBinding.bind(signInPermissionNavigator);
      // The title is checked last, so if both it and the body are absent, the message names only
      // the body.
      TextView signInPermissionTitle = ViewBindings.findChildViewById(rootView, R.id.signInPermissionTitle);
      if (signInPermissionTitle == null) {
        id = R.id.signInPermissionTitle;
        break missingId;
      }
      return new SignInPermissionFragmentBinding((ConstraintLayout) rootView, ruleNavigatorShadow,
          binding_signInPermissionActionBar, signInPermissionBody, binding_signInPermissionNavigator,
          signInPermissionTitle);
    }
    // Reachable only through a break, so id holds the first missing view's id. It is turned into a
    // resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
