/*
 * Holds typed references to the item_automation_monodirectional_action layout: a Button, a
 * ProgressBar and the ConstraintLayout root, which is exposed a second time as actionLayout. bind
 * looks up the button and progress bar by id, takes actionLayout straight from the root, and then
 * constructs the instance. A missing button or progress bar ends in a NullPointerException naming
 * its id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemAutomationMonodirectionalActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * This is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ProgressBar actionLoading;

  private ItemAutomationMonodirectionalActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout actionLayout,
      @NonNull ProgressBar actionLoading) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.actionLoading = actionLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomationMonodirectionalActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomationMonodirectionalActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The flag is applied by the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_automation_monodirectional_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomationMonodirectionalActionBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // actionLayout is the root itself, taken by cast with no lookup or null check, so id is not
      // updated here. As a result, only actionButton or actionLoading can be reported missing, and
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout actionLayout = (ConstraintLayout) rootView;

      id = R.id.actionLoading;
      ProgressBar actionLoading = ViewBindings.findChildViewById(rootView, id);
      if (actionLoading == null) {
        break missingId;
      }

      return new ItemAutomationMonodirectionalActionBinding((ConstraintLayout) rootView,
          actionButton, actionLayout, actionLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
