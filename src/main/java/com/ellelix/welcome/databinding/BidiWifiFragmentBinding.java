/*
 * Connects a Wi-Fi password screen layout to typed references for its root and eleven named child
 * views. Two of those children are included layouts, each wrapped in its own binding. Callers
 * either inflate the layout with one of the inflate methods or pass an existing view tree to bind.
 * Both paths end in bind, which looks up every required child by id and only then calls the
 * private constructor. Nothing is shared between instances, and each call to bind returns a new
 * object over the given views.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class BidiWifiFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which hands callers the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The included action bar's own children are reached through this nested binding, not through
   * fields of this class.
   */
  @NonNull
  public final IncludeActionBarBinding bidiWifiActionBar;

  @NonNull
  public final TextView bidiWifiFrequencyWarningMessage;

  @NonNull
  public final TextView bidiWifiMessage;

  @NonNull
  public final IncludeNavigatorBinding bidiWifiNavigator;

  @NonNull
  public final View bidiWifiNavigatorShadow;

  @NonNull
  public final TextInputEditText bidiWifiPasswordInput;

  @NonNull
  public final TextInputLayout bidiWifiPasswordInputLayout;

  @NonNull
  public final TextView bidiWifiPlusWarningMessage;

  @NonNull
  public final ScrollView bidiWifiScrollView;

  @NonNull
  public final TextView bidiWifiSsidWarningMessage;

  @NonNull
  public final TextView bidiWifiTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument before
   * construction.
   */
  private BidiWifiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding bidiWifiActionBar,
      @NonNull TextView bidiWifiFrequencyWarningMessage, @NonNull TextView bidiWifiMessage,
      @NonNull IncludeNavigatorBinding bidiWifiNavigator, @NonNull View bidiWifiNavigatorShadow,
      @NonNull TextInputEditText bidiWifiPasswordInput,
      @NonNull TextInputLayout bidiWifiPasswordInputLayout,
      @NonNull TextView bidiWifiPlusWarningMessage, @NonNull ScrollView bidiWifiScrollView,
      @NonNull TextView bidiWifiSsidWarningMessage, @NonNull TextView bidiWifiTitle) {
    this.rootView = rootView;
    this.bidiWifiActionBar = bidiWifiActionBar;
    this.bidiWifiFrequencyWarningMessage = bidiWifiFrequencyWarningMessage;
    this.bidiWifiMessage = bidiWifiMessage;
    this.bidiWifiNavigator = bidiWifiNavigator;
    this.bidiWifiNavigatorShadow = bidiWifiNavigatorShadow;
    this.bidiWifiPasswordInput = bidiWifiPasswordInput;
    this.bidiWifiPasswordInputLayout = bidiWifiPasswordInputLayout;
    this.bidiWifiPlusWarningMessage = bidiWifiPlusWarningMessage;
    this.bidiWifiScrollView = bidiWifiScrollView;
    this.bidiWifiSsidWarningMessage = bidiWifiSsidWarningMessage;
    this.bidiWifiTitle = bidiWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no container layout parameters and is not
   * attached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static BidiWifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout
   * parameters, and attaching happens later through addView. When attachToParent is true the
   * parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static BidiWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bidi_wifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a child is missing the exception is thrown while the
    // root may already sit in the parent.
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all eleven ids below it. Checks run in
   * field order, and the first missing id ends the search. For example, if both the message and
   * the title are absent, id still holds the message id at the break, so only that name appears in
   * the exception.
   */
  @NonNull
  public static BidiWifiFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bidiWifiActionBar;
      View bidiWifiActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiActionBar == null) {
        break missingId;
      }
      // The nested bind checks the action bar's own children and may throw before any later id
      // here is looked up.
      IncludeActionBarBinding binding_bidiWifiActionBar = IncludeActionBarBinding.bind(bidiWifiActionBar);

      id = R.id.bidiWifiFrequencyWarningMessage;
      TextView bidiWifiFrequencyWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiFrequencyWarningMessage == null) {
        break missingId;
      }

      id = R.id.bidiWifiMessage;
      TextView bidiWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiMessage == null) {
        break missingId;
      }

      id = R.id.bidiWifiNavigator;
      View bidiWifiNavigator = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_bidiWifiNavigator = IncludeNavigatorBinding.bind(bidiWifiNavigator);

      id = R.id.bidiWifiNavigatorShadow;
      View bidiWifiNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.bidiWifiPasswordInput;
      TextInputEditText bidiWifiPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiPasswordInput == null) {
        break missingId;
      }

      id = R.id.bidiWifiPasswordInputLayout;
      TextInputLayout bidiWifiPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.bidiWifiPlusWarningMessage;
      TextView bidiWifiPlusWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiPlusWarningMessage == null) {
        break missingId;
      }

      id = R.id.bidiWifiScrollView;
      ScrollView bidiWifiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiScrollView == null) {
        break missingId;
      }

      id = R.id.bidiWifiSsidWarningMessage;
      TextView bidiWifiSsidWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiSsidWarningMessage == null) {
        break missingId;
      }

      id = R.id.bidiWifiTitle;
      TextView bidiWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidiWifiTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of another type fails here
      // with a ClassCastException instead of the missing-view error.
      return new BidiWifiFragmentBinding((ConstraintLayout) rootView, binding_bidiWifiActionBar,
          bidiWifiFrequencyWarningMessage, bidiWifiMessage, binding_bidiWifiNavigator,
          bidiWifiNavigatorShadow, bidiWifiPasswordInput, bidiWifiPasswordInputLayout,
          bidiWifiPlusWarningMessage, bidiWifiScrollView, bidiWifiSsidWarningMessage,
          bidiWifiTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; any missing child ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
