/*
 * Wraps the automation ready screen layout and gives typed access to its root ConstraintLayout,
 * two included layouts and four direct views. The included action bar and navigator are each
 * wrapped by their own binding class, IncludeActionBarBinding and IncludeNavigatorBinding, while
 * the title, message, shadow and icon are held as views. Both inflate overloads end in bind, which
 * resolves all six children in declaration order and either builds the binding or throws naming
 * the first absent id. Because the lookups all happen in bind, a caller that gets a binding can
 * use every public field without null checks.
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

public final class AutomationReadyFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding automationReadyActionBar;

  @NonNull
  public final IncludeNavigatorBinding automationReadyNavigator;

  @NonNull
  public final TextView automationReadyTitle;

  @NonNull
  public final TextView serialCodeMessage;

  @NonNull
  public final View serialCodeNavigatorShadow;

  @NonNull
  public final IconTextView signInCompletedTitleIcon;

  /**
   * Private, so instances only come from bind once all six children have been found and the two
   * included layouts wrapped.
   */
  private AutomationReadyFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding automationReadyActionBar,
      @NonNull IncludeNavigatorBinding automationReadyNavigator,
      @NonNull TextView automationReadyTitle, @NonNull TextView serialCodeMessage,
      @NonNull View serialCodeNavigatorShadow, @NonNull IconTextView signInCompletedTitleIcon) {
    this.rootView = rootView;
    this.automationReadyActionBar = automationReadyActionBar;
    this.automationReadyNavigator = automationReadyNavigator;
    this.automationReadyTitle = automationReadyTitle;
    this.serialCodeMessage = serialCodeMessage;
    this.serialCodeNavigatorShadow = serialCodeNavigatorShadow;
    this.signInCompletedTitleIcon = signInCompletedTitleIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), which leaves the root detached and without layout
   * params from a parent.
   */
  @NonNull
  public static AutomationReadyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationReadyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attachToParent true with a null parent
    // then fails at addView.
    View root = inflater.inflate(R.layout.automation_ready_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationReadyFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Six lookups in field order; if the title and the icon are both absent, the message names
    // automationReadyTitle because it is checked first.
    missingId: {
      id = R.id.automationReadyActionBar;
      View automationReadyActionBar = ViewBindings.findChildViewById(rootView, id);
      if (automationReadyActionBar == null) {
        break missingId;
      }
      // The nested bind runs before the navigator is looked up, so anything it throws comes before
      // checks of later views.
      IncludeActionBarBinding binding_automationReadyActionBar = IncludeActionBarBinding.bind(automationReadyActionBar);

      id = R.id.automationReadyNavigator;
      View automationReadyNavigator = ViewBindings.findChildViewById(rootView, id);
      if (automationReadyNavigator == null) {
        break missingId;
      }
      // The navigator is wrapped the same way, as a nested IncludeNavigatorBinding rather than a
      // raw view.
      IncludeNavigatorBinding binding_automationReadyNavigator = IncludeNavigatorBinding.bind(automationReadyNavigator);

      id = R.id.automationReadyTitle;
      TextView automationReadyTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationReadyTitle == null) {
        break missingId;
      }

      id = R.id.serialCodeMessage;
      TextView serialCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeMessage == null) {
        break missingId;
      }

      id = R.id.serialCodeNavigatorShadow;
      View serialCodeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.signInCompletedTitleIcon;
      // The assignment target sets the type, so a view with this id that is not an IconTextView
      // throws ClassCastException here.
      IconTextView signInCompletedTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (signInCompletedTitleIcon == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException rather than the
      // missing-view error.
      return new AutomationReadyFragmentBinding((ConstraintLayout) rootView,
          binding_automationReadyActionBar, binding_automationReadyNavigator,
          automationReadyTitle, serialCodeMessage, serialCodeNavigatorShadow,
          signInCompletedTitleIcon);
    }
    // The id set before the break is resolved to package:type/entry form, such as
    // com.ellelix.welcome:id/serialCodeMessage, to name the absent view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
