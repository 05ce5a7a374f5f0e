/*
 * Wraps the views of the sign_in_email_password_fragment layout so a caller reaches them through
 * typed final fields instead of repeated id lookups. A caller either calls inflate, which creates
 * the root and hands it to bind, or passes an already inflated root straight to bind. bind looks
 * up each required child in a fixed order and wraps the two included sub-layouts in their own
 * binding objects. It then either builds one instance holding everything or throws, naming the
 * first id it could not find. Once built, an instance only hands out the views it was given and
 * looks nothing up again.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class SignInEmailPasswordFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever view it receives to RelativeLayout, so a root
   * of any other type ends in ClassCastException once all lookups have succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Its id is shared with the permission screen's binding, which also binds a view under
   * R.id.ruleNavigatorShadow. It is held only as a plain View.
   */
  @NonNull
  public final View ruleNavigatorShadow;

  /**
   * Holds a nested binding, not a view: bind finds the included layout's root by id and passes
   * that view to IncludeActionBarBinding.bind.
   */
  @NonNull
  public final IncludeActionBarBinding signInEmailPasswordActionBar;

  @NonNull
  public final TextView signInEmailPasswordBody;

  /**
   * Each input is held alongside a separate TextInputLayout field. The two are looked up by
   * distinct ids, so bind does not check that one sits inside the other.
   */
  @NonNull
  public final TextInputEditText signInEmailPasswordConfirmPasswordInput;

  @NonNull
  public final TextInputLayout signInEmailPasswordConfirmPasswordLayout;

  @NonNull
  public final TextInputEditText signInEmailPasswordEmailInput;

  @NonNull
  public final TextInputLayout signInEmailPasswordEmailLayout;

  @NonNull
  public final TextView signInEmailPasswordMandatoryText;

  @NonNull
  public final IncludeNavigatorBinding signInEmailPasswordNavigator;

  @NonNull
  public final TextInputEditText signInEmailPasswordPasswordInput;

  @NonNull
  public final TextInputLayout signInEmailPasswordPasswordLayout;

  /**
   * The three CheckBox fields each have a TextView field with the same number, and bind finds each
   * as a separate view.
   */
  @NonNull
  public final CheckBox signInEmailPasswordPrivacy1;

  @NonNull
  public final TextView signInEmailPasswordPrivacy1Text;

  @NonNull
  public final CheckBox signInEmailPasswordPrivacy2;

  @NonNull
  public final TextView signInEmailPasswordPrivacy2Text;

  @NonNull
  public final CheckBox signInEmailPasswordPrivacy3;

  @NonNull
  public final TextView signInEmailPasswordPrivacy3Text;

  @NonNull
  public final ScrollView signInEmailPasswordScrollView;

  @NonNull
  public final TextView signInEmailPasswordTitle;

  /**
   * Private, so bind is the only way an instance is created. It stores each argument as given and
   * checks nothing itself, relying on bind to have stopped on any null lookup.
   */
  private SignInEmailPasswordFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View ruleNavigatorShadow, @NonNull IncludeActionBarBinding signInEmailPasswordActionBar,
      @NonNull TextView signInEmailPasswordBody,
      @NonNull TextInputEditText signInEmailPasswordConfirmPasswordInput,
      @NonNull TextInputLayout signInEmailPasswordConfirmPasswordLayout,
      @NonNull TextInputEditText signInEmailPasswordEmailInput,
      @NonNull TextInputLayout signInEmailPasswordEmailLayout,
      @NonNull TextView signInEmailPasswordMandatoryText,
      @NonNull IncludeNavigatorBinding signInEmailPasswordNavigator,
      @NonNull TextInputEditText signInEmailPasswordPasswordInput,
      @NonNull TextInputLayout signInEmailPasswordPasswordLayout,
      @NonNull CheckBox signInEmailPasswordPrivacy1,
      @NonNull TextView signInEmailPasswordPrivacy1Text,
      @NonNull CheckBox signInEmailPasswordPrivacy2,
      @NonNull TextView signInEmailPasswordPrivacy2Text,
      @NonNull CheckBox signInEmailPasswordPrivacy3,
      @NonNull TextView signInEmailPasswordPrivacy3Text,
      @NonNull ScrollView signInEmailPasswordScrollView, @NonNull TextView signInEmailPasswordTitle) {
    this.rootView = rootView;
    this.ruleNavigatorShadow = ruleNavigatorShadow;
    this.signInEmailPasswordActionBar = signInEmailPasswordActionBar;
    this.signInEmailPasswordBody = signInEmailPasswordBody;
    this.signInEmailPasswordConfirmPasswordInput = signInEmailPasswordConfirmPasswordInput;
    this.signInEmailPasswordConfirmPasswordLayout = signInEmailPasswordConfirmPasswordLayout;
    this.signInEmailPasswordEmailInput = signInEmailPasswordEmailInput;
    this.signInEmailPasswordEmailLayout = signInEmailPasswordEmailLayout;
    this.signInEmailPasswordMandatoryText = signInEmailPasswordMandatoryText;
    this.signInEmailPasswordNavigator = signInEmailPasswordNavigator;
    this.signInEmailPasswordPasswordInput = signInEmailPasswordPasswordInput;
    this.signInEmailPasswordPasswordLayout = signInEmailPasswordPasswordLayout;
    this.signInEmailPasswordPrivacy1 = signInEmailPasswordPrivacy1;
    this.signInEmailPasswordPrivacy1Text = signInEmailPasswordPrivacy1Text;
    this.signInEmailPasswordPrivacy2 = signInEmailPasswordPrivacy2;
    this.signInEmailPasswordPrivacy2Text = signInEmailPasswordPrivacy2Text;
    this.signInEmailPasswordPrivacy3 = signInEmailPasswordPrivacy3;
    this.signInEmailPasswordPrivacy3Text = signInEmailPasswordPrivacy3Text;
    this.signInEmailPasswordScrollView = signInEmailPasswordScrollView;
    this.signInEmailPasswordTitle = signInEmailPasswordTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root handed to bind, typed as RelativeLayout through the covariant return, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static SignInEmailPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout attributes that need a parent's LayoutParams are not
    // applied to the root, and the root is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInEmailPasswordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so that inflate returns the layout's own root rather than
    // parent. Parent is still supplied so the root's layout params are built for that container.
    View root = inflater.inflate(R.layout.sign_in_email_password_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view failure is thrown with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static SignInEmailPasswordFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup searches beneath rootView, and the first null result stops the scan, so later
      // views are never searched. For example, if both signInEmailPasswordBody and
      // signInEmailPasswordTitle are absent, the exception names only the body's id, because the
      // body is checked first.
      View ruleNavigatorShadow = ViewBindings.findChildViewById(rootView, R.id.ruleNavigatorShadow);
      if (ruleNavigatorShadow == null) {
        id = R.id.ruleNavigatorShadow;
        break missingId;
      }
      // Fetched as a plain View because only the include's root is needed. Right after its null
      // check it is wrapped by IncludeActionBarBinding.bind, before any of the remaining lookups
      // run.
      View signInEmailPasswordActionBar = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordActionBar);
      if (signInEmailPasswordActionBar == null) {
        id = R.id.signInEmailPasswordActionBar;
        break missingId;
      }
      IncludeActionBarBinding binding_signInEmailPasswordActionBar = IncludeActionBarBinding.bind(signInEmailPasswordActionBar);
      TextView signInEmailPasswordBody = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordBody);
      if (signInEmailPasswordBody == null) {
        id = R.id.signInEmailPasswordBody;
        break missingId;
      }
      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A view with this id but another class fails with ClassCastException, not the
      // missing-view error.
      TextInputEditText signInEmailPasswordConfirmPasswordInput = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordConfirmPasswordInput);
      if (signInEmailPasswordConfirmPasswordInput == null) {
        id = R.id.signInEmailPasswordConfirmPasswordInput;
        break missingId;
      }
      TextInputLayout signInEmailPasswordConfirmPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordConfirmPasswordLayout);
      if (signInEmailPasswordConfirmPasswordLayout == null) {
        id = R.id.signInEmailPasswordConfirmPasswordLayout;
        break missingId;
      }
      TextInputEditText signInEmailPasswordEmailInput = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordEmailInput);
      if (signInEmailPasswordEmailInput == null) {
        id = R.id.signInEmailPasswordEmailInput;
        break missingId;
      }
      TextInputLayout signInEmailPasswordEmailLayout = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordEmailLayout);
      if (signInEmailPasswordEmailLayout == null) {
        id = R.id.signInEmailPasswordEmailLayout;
        break missingId;
      }
      TextView signInEmailPasswordMandatoryText = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordMandatoryText);
      if (signInEmailPasswordMandatoryText == null) {
        id = R.id.signInEmailPasswordMandatoryText;
        break missingId;
      }
      // Handled like the action bar include: the plain view is checked for null, then wrapped by
      // IncludeNavigatorBinding.bind.
      View signInEmailPasswordNavigator = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordNavigator);
      if (signInEmailPasswordNavigator == null) {
        id = R.id.signInEmailPasswordNavigator;
        break missingId;
      }
      IncludeNavigatorBinding binding_signInEmailPasswordNavigator = IncludeNavigatorBinding.bind(signInEmailPasswordNavigator);
      TextInputEditText signInEmailPasswordPasswordInput = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPasswordInput);
      if (signInEmailPasswordPasswordInput == null) {
        id = R.id.signInEmailPasswordPasswordInput;
        break missingId;
      }
      TextInputLayout signInEmailPasswordPasswordLayout = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPasswordLayout);
      if (signInEmailPasswordPasswordLayout == null) {
        id = R.id.signInEmailPasswordPasswordLayout;
        break missingId;
      }
      // Checkboxes and their texts alternate in the lookup order, so for each number the CheckBox
      // must be found before its TextView is even searched.
      CheckBox signInEmailPasswordPrivacy1 = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPrivacy1);
      if (signInEmailPasswordPrivacy1 == null) {
        id = R.id.signInEmailPasswordPrivacy1;
        break missingId;
      }
      TextView signInEmailPasswordPrivacy1Text = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPrivacy1Text);
      if (signInEmailPasswordPrivacy1Text == null) {
        id = R.id.signInEmailPasswordPrivacy1Text;
        break missingId;
      }
      CheckBox signInEmailPasswordPrivacy2 = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPrivacy2);
      if (signInEmailPasswordPrivacy2 == null) {
        id = R.id.signInEmailPasswordPrivacy2;
        break missingId;
      }
      TextView signInEmailPasswordPrivacy2Text = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPrivacy2Text);
      if (signInEmailPasswordPrivacy2Text == null) {
        id = R.id.signInEmailPasswordPrivacy2Text;
        break missingId;
      }
      CheckBox signInEmailPasswordPrivacy3 = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPrivacy3);
      if (signInEmailPasswordPrivacy3 == null) {
        id = R.id.signInEmailPasswordPrivacy3;
        break missingId;
      }
      TextView signInEmailPasswordPrivacy3Text = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordPrivacy3Text);
      if (signInEmailPasswordPrivacy3Text == null) {
        id = R.id.signInEmailPasswordPrivacy3Text;
        break missingId;
      }
      ScrollView signInEmailPasswordScrollView = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordScrollView);
      if (signInEmailPasswordScrollView == null) {
        id = R.id.signInEmailPasswordScrollView;
        break missingId;
      }
      TextView signInEmailPasswordTitle = ViewBindings.findChildViewById(rootView, R.id.signInEmailPasswordTitle);
      if (signInEmailPasswordTitle == null) {
        id = R.id.signInEmailPasswordTitle;
        break missingId;
      }
      // Reached only after every one of the nineteen lookups found its view. The root cast here is
      // the last step that can fail.
      return new SignInEmailPasswordFragmentBinding((RelativeLayout) rootView, ruleNavigatorShadow,
          binding_signInEmailPasswordActionBar, signInEmailPasswordBody,
          signInEmailPasswordConfirmPasswordInput, signInEmailPasswordConfirmPasswordLayout,
          signInEmailPasswordEmailInput, signInEmailPasswordEmailLayout,
          signInEmailPasswordMandatoryText, binding_signInEmailPasswordNavigator,
          signInEmailPasswordPasswordInput, signInEmailPasswordPasswordLayout,
          signInEmailPasswordPrivacy1, signInEmailPasswordPrivacy1Text, signInEmailPasswordPrivacy2,
          signInEmailPasswordPrivacy2Text, signInEmailPasswordPrivacy3, signInEmailPasswordPrivacy3Text,
          signInEmailPasswordScrollView, signInEmailPasswordTitle);
    }
    // Only a break out of the block reaches here, which is why id is definitely assigned when
    // read. getResourceName turns the numeric id into its package, type and entry name, so the
    // message says which view is absent rather than printing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
