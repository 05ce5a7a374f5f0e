/*
 * Wraps the item_environment_with_checkbox layout: a check-all icon, a selectable automation
 * RecyclerView, the root layout exposed under its own field, and a name text. The inflate
 * overloads inflate the layout and pass the root to bind, and bind can also take a root directly.
 * bind finds three children by id and reuses the root for the fourth field. It returns a binding
 * only when all three lookups succeed; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemEnvironmentWithCheckboxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView environmentCheckAllIcon;

  @NonNull
  public final RecyclerView environmentSelectableAutomationList;

  /**
   * Refers to the same object as rootView, because bind passes the root for both fields.
   */
  @NonNull
  public final ConstraintLayout selectEnvironmentAutomationLayout;

  @NonNull
  public final TextView selectableEnvironmentName;

  private ItemEnvironmentWithCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView environmentCheckAllIcon,
      @NonNull RecyclerView environmentSelectableAutomationList,
      @NonNull ConstraintLayout selectEnvironmentAutomationLayout,
      @NonNull TextView selectableEnvironmentName) {
    this.rootView = rootView;
    this.environmentCheckAllIcon = environmentCheckAllIcon;
    this.environmentSelectableAutomationList = environmentSelectableAutomationList;
    this.selectEnvironmentAutomationLayout = selectEnvironmentAutomationLayout;
    this.selectableEnvironmentName = selectableEnvironmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentWithCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only provides layout parameters, and addView does the
    // attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_environment_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentWithCheckboxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup uses the id environment_check_all_icon, not a camel-case name, so renaming
      // that id in the layout means changing it here too.
      id = R.id.environment_check_all_icon;
      IconTextView environmentCheckAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (environmentCheckAllIcon == null) {
        break missingId;
      }

      id = R.id.environmentSelectableAutomationList;
      RecyclerView environmentSelectableAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (environmentSelectableAutomationList == null) {
        break missingId;
      }

      // This field is the root itself and needs no lookup, so it cannot fail, and id keeps the
      // value it had for the list lookup.
      ConstraintLayout selectEnvironmentAutomationLayout = (ConstraintLayout) rootView;

      id = R.id.selectableEnvironmentName;
      TextView selectableEnvironmentName = ViewBindings.findChildViewById(rootView, id);
      if (selectableEnvironmentName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout twice, once for rootView and once above, and both
      // casts need the layout root to be that type.
      return new ItemEnvironmentWithCheckboxBinding((ConstraintLayout) rootView,
          environmentCheckAllIcon, environmentSelectableAutomationList,
          selectEnvironmentAutomationLayout, selectableEnvironmentName);
    }
    // If selectableEnvironmentName is missing, id holds R.id.selectableEnvironmentName, and its
    // full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
