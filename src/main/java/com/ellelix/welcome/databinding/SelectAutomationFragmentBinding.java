/*
 * Exposes the select_automation_fragment layout, whose root is a LinearLayout, through typed
 * fields. Inflation yields the tree, and bind resolves the subtype list, the action bar include
 * and the title in that order. bind returns a binding only when all three are present. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SelectAutomationFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this field, typed as LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView automationSubtypeList;

  /**
   * Holds the included action bar's binding, through which the bar's own views are reached.
   */
  @NonNull
  public final IncludeActionBarBinding selectAutomationActionBar;

  @NonNull
  public final TextView selectAutomationTitle;

  private SelectAutomationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView automationSubtypeList,
      @NonNull IncludeActionBarBinding selectAutomationActionBar,
      @NonNull TextView selectAutomationTitle) {
    this.rootView = rootView;
    this.automationSubtypeList = automationSubtypeList;
    this.selectAutomationActionBar = selectAutomationActionBar;
    this.selectAutomationTitle = selectAutomationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation. A non-null parent only provides layout params,
    // and attachToParent controls the addView below.
    View root = inflater.inflate(R.layout.select_automation_fragment, parent, false);
    if (attachToParent) {
      // Fails whenever attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAutomationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The first null jumps past the return. For example, a missing title leaves id equal to
    // R.id.selectAutomationTitle for the message.
    missingId: {
      id = R.id.automationSubtypeList;
      RecyclerView automationSubtypeList = ViewBindings.findChildViewById(rootView, id);
      if (automationSubtypeList == null) {
        break missingId;
      }

      id = R.id.selectAutomationActionBar;
      View selectAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (selectAutomationActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_selectAutomationActionBar = IncludeActionBarBinding.bind(selectAutomationActionBar);

      id = R.id.selectAutomationTitle;
      TextView selectAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAutomationTitle == null) {
        break missingId;
      }

      // If the root passed to bind is not a LinearLayout, this cast throws.
      return new SelectAutomationFragmentBinding((LinearLayout) rootView, automationSubtypeList,
          binding_selectAutomationActionBar, selectAutomationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
