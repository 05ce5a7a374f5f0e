/*
 * Ties the sign-in completed screen layout to typed view references. inflate builds the tree from
 * R.layout.sign_in_completed_fragment and passes its root to bind. bind finds every required child
 * by id, wraps the included action bar and navigator in their own binding objects, and builds the
 * instance. The root must be a ConstraintLayout, and any missing id stops binding with an
 * exception.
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
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class SignInCompletedFragmentBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ruleNavigatorShadow;

  /**
   * Stored as the included layout's binding, so its inner views are reached through that object.
   */
  @NonNull
  public final IncludeActionBarBinding signInCompletedActionBar;

  @NonNull
  public final TextView signInCompletedBody;

  @NonNull
  public final IncludeNavigatorBinding signInCompletedNavigator;

  @NonNull
  public final TextView signInCompletedTitle;

  @NonNull
  public final IconTextView signInCompletedTitleIcon;

  private SignInCompletedFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View ruleNavigatorShadow, @NonNull IncludeActionBarBinding signInCompletedActionBar,
      @NonNull TextView signInCompletedBody,
      @NonNull IncludeNavigatorBinding signInCompletedNavigator,
      @NonNull TextView signInCompletedTitle, @NonNull IconTextView signInCompletedTitleIcon) {
    this.rootView = rootView;
    this.ruleNavigatorShadow = ruleNavigatorShadow;
    this.signInCompletedActionBar = signInCompletedActionBar;
    this.signInCompletedBody = signInCompletedBody;
    this.signInCompletedNavigator = signInCompletedNavigator;
    this.signInCompletedTitle = signInCompletedTitle;
    this.signInCompletedTitleIcon = signInCompletedTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Safe to return as a ConstraintLayout because bind casts the root before constructing.
    return rootView;
  }

  @NonNull
  public static SignInCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInCompletedFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; a non-null parent only supplies layout params, and attaching
    // is done by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.sign_in_completed_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInCompletedFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first failed lookup breaks out with id naming the missing view; full success returns
    // from inside the block.
    missingId: {
      id = R.id.ruleNavigatorShadow;
      View ruleNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (ruleNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.signInCompletedActionBar;
      View signInCompletedActionBar = ViewBindings.findChildViewById(rootView, id);
      if (signInCompletedActionBar == null) {
        break missingId;
      }
      // The include's root view is passed to IncludeActionBarBinding.bind to bind the views inside
      // it.
      IncludeActionBarBinding binding_signInCompletedActionBar = IncludeActionBarBinding.bind(signInCompletedActionBar);

      id = R.id.signInCompletedBody;
      TextView signInCompletedBody = ViewBindings.findChildViewById(rootView, id);
      if (signInCompletedBody == null) {
        break missingId;
      }

      id = R.id.signInCompletedNavigator;
      View signInCompletedNavigator = ViewBindings.findChildViewById(rootView, id);
      if (signInCompletedNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_signInCompletedNavigator = IncludeNavigatorBinding.bind(signInCompletedNavigator);

      id = R.id.signInCompletedTitle;
      TextView signInCompletedTitle = ViewBindings.findChildViewById(rootView, id);
      if (signInCompletedTitle == null) {
        break missingId;
      }

      id = R.id.signInCompletedTitleIcon;
      // The result is cast to IconTextView on assignment, so a view of another class under this id
      // throws ClassCastException.
      IconTextView signInCompletedTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInCompletedTitleIcon == null) {
        break missingId;
      }

      // Casting the root here throws ClassCastException if the layout's root is not a
      // ConstraintLayout.
      return new SignInCompletedFragmentBinding((ConstraintLayout) rootView, ruleNavigatorShadow,
          binding_signInCompletedActionBar, signInCompletedBody, binding_signInCompletedNavigator,
          signInCompletedTitle, signInCompletedTitleIcon);
    }
    // Only reached by a break; the resource name makes the error message readable, for example
    // naming the title when it is the first of the checks to fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
