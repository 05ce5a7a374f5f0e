/*
 * Provides the progress bar, status text and name text of the item_scenario_automation layout as
 * typed fields. inflate builds the view tree, optionally attaches it, and calls bind. bind finds
 * the progress bar, status and name in that order and wraps them with the ConstraintLayout root.
 * If any is absent, bind throws a NullPointerException naming the first absent id, so a returned
 * instance always has all three views.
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

public final class ItemScenarioAutomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemAutomationActionProgressBar;

  @NonNull
  public final TextView itemAutomationActionStatus;

  @NonNull
  public final TextView itemName;

  /**
   * Reached only from bind after every child lookup returned a view, so all three fields are
   * non-null.
   */
  private ItemScenarioAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemAutomationActionProgressBar,
      @NonNull TextView itemAutomationActionStatus, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.itemAutomationActionProgressBar = itemAutomationActionProgressBar;
    this.itemAutomationActionStatus = itemAutomationActionStatus;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScenarioAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root has no layout parameters from a
    // container until the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScenarioAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added by the addView
    // call, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_scenario_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScenarioAutomationBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The label lets any failed lookup jump straight to the error path with id still set to the
    // failing lookup.
    missingId: {
      id = R.id.itemAutomationActionProgressBar;
      // The progress bar is looked up first. If it is absent, the message names it even when the
      // other views are also absent.
      ProgressBar itemAutomationActionProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemAutomationActionProgressBar == null) {
        break missingId;
      }

      id = R.id.itemAutomationActionStatus;
      TextView itemAutomationActionStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemAutomationActionStatus == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The ConstraintLayout cast ties this class to the layout's root element type.
      return new ItemScenarioAutomationBinding((ConstraintLayout) rootView,
          itemAutomationActionProgressBar, itemAutomationActionStatus, itemName);
    }
    // For example, an absent status view leaves id as R.id.itemAutomationActionStatus, and the
    // message ends with id/itemAutomationActionStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
