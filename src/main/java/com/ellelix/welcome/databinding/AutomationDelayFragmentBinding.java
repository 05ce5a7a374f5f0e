/*
 * Wraps the automation delay screen layout and gives typed access to its root ConstraintLayout,
 * the included action bar, three text views and an inner ConstraintLayout. A caller either
 * inflates the layout through one of the inflate overloads, both of which end in bind, or passes
 * an already inflated view straight to bind. bind looks up every required child before building
 * anything, so once a binding object exists all of its public fields are non-null and stay fixed
 * to the same views.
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

public final class AutomationDelayFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding automationDelayActionBar;

  @NonNull
  public final TextView currentDelay;

  @NonNull
  public final TextView delayMessage;

  @NonNull
  public final TextView delayTitle;

  @NonNull
  public final ConstraintLayout setDelayLayout;

  /**
   * Private, so instances only come out of bind after every lookup has succeeded.
   */
  private AutomationDelayFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding automationDelayActionBar, @NonNull TextView currentDelay,
      @NonNull TextView delayMessage, @NonNull TextView delayTitle,
      @NonNull ConstraintLayout setDelayLayout) {
    this.rootView = rootView;
    this.automationDelayActionBar = automationDelayActionBar;
    this.currentDelay = currentDelay;
    this.delayMessage = delayMessage;
    this.delayTitle = delayTitle;
    this.setDelayLayout = setDelayLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no layout params from a parent and is
   * left detached.
   */
  @NonNull
  public static AutomationDelayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationDelayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can take layout params from it while
    // attaching is left to the step below; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.automation_delay_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationDelayFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first one,
    // for example currentDelay rather than delayTitle.
    missingId: {
      id = R.id.automationDelayActionBar;
      View automationDelayActionBar = ViewBindings.findChildViewById(rootView, id);
      if (automationDelayActionBar == null) {
        break missingId;
      }
      // The found view goes to IncludeActionBarBinding.bind, so the action bar is exposed as a
      // nested binding rather than a raw view.
      IncludeActionBarBinding binding_automationDelayActionBar = IncludeActionBarBinding.bind(automationDelayActionBar);

      id = R.id.currentDelay;
      TextView currentDelay = ViewBindings.findChildViewById(rootView, id);
      if (currentDelay == null) {
        break missingId;
      }

      id = R.id.delayMessage;
      TextView delayMessage = ViewBindings.findChildViewById(rootView, id);
      if (delayMessage == null) {
        break missingId;
      }

      id = R.id.delayTitle;
      TextView delayTitle = ViewBindings.findChildViewById(rootView, id);
      if (delayTitle == null) {
        break missingId;
      }

      id = R.id.setDelayLayout;
      ConstraintLayout setDelayLayout = ViewBindings.findChildViewById(rootView, id);
      if (setDelayLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, not a missing-view error.
      return new AutomationDelayFragmentBinding((ConstraintLayout) rootView,
          binding_automationDelayActionBar, currentDelay, delayMessage, delayTitle,
          setDelayLayout);
    }
    // getResourceName turns the numeric id into package:type/entry form, such as
    // com.ellelix.welcome:id/currentDelay, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
