/*
 * Holds typed references to the item_automation_monodirectional_action_show_all layout, with the
 * same fields and lookup steps as ItemAutomationMonodirectionalActionBinding but bound to a
 * different layout resource. Its root ConstraintLayout doubles as actionLayout, while actionButton
 * and actionLoading are found by id in bind. The instance is built only when both are found, and
 * otherwise a NullPointerException names the first absent id.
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

public final class ItemAutomationMonodirectionalActionShowAllBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  /**
   * Refers to the root view, not to a child found by id.
   */
  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final ProgressBar actionLoading;

  private ItemAutomationMonodirectionalActionShowAllBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAutomationMonodirectionalActionShowAllBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Null parent and attach false, so the root is returned detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomationMonodirectionalActionShowAllBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_automation_monodirectional_action_show_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomationMonodirectionalActionShowAllBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.actionButton;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root is reused by cast, so this step has no null check to fail and leaves id at
      // actionButton's value until the next assignment.
      ConstraintLayout actionLayout = (ConstraintLayout) rootView;

      id = R.id.actionLoading;
      ProgressBar actionLoading = ViewBindings.findChildViewById(rootView, id);
      if (actionLoading == null) {
        break missingId;
      }

      // actionLayout and the first argument are the same root object, so actionLayout == getRoot()
      // holds for every instance built here.
      return new ItemAutomationMonodirectionalActionShowAllBinding((ConstraintLayout) rootView,
          actionButton, actionLayout, actionLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
