/*
 * Wraps the automation and action list layout, whose two required children are both included
 * layouts, in nested bindings: addEntities as an ItemAddObjectsBinding and entitiesReadyList as an
 * ItemActionAndAutomationListBinding. inflate builds the tree with attachToRoot false, optionally
 * adds it to parent, and passes it to bind. bind finds both include roots in order and throws a
 * NullPointerException naming the first missing ID.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class AutomationAndActionListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemAddObjectsBinding addEntities;

  @NonNull
  public final ItemActionAndAutomationListBinding entitiesReadyList;

  private AutomationAndActionListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemAddObjectsBinding addEntities,
      @NonNull ItemActionAndAutomationListBinding entitiesReadyList) {
    this.rootView = rootView;
    this.addEntities = addEntities;
    this.entitiesReadyList = entitiesReadyList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationAndActionListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutomationAndActionListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.automation_and_action_list_layout, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutomationAndActionListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If addEntities is absent, id is R.id.addEntities and entitiesReadyList is never looked up.
    // If only entitiesReadyList is absent, the addEntities binding already built is discarded and
    // the exception names entitiesReadyList.
    missingId: {
      id = R.id.addEntities;
      View addEntities = ViewBindings.findChildViewById(rootView, id);
      if (addEntities == null) {
        break missingId;
      }
      // Runs only with a found view, and before the second lookup, so any checks inside the nested
      // bind happen first.
      ItemAddObjectsBinding binding_addEntities = ItemAddObjectsBinding.bind(addEntities);

      id = R.id.entitiesReadyList;
      View entitiesReadyList = ViewBindings.findChildViewById(rootView, id);
      if (entitiesReadyList == null) {
        break missingId;
      }
      ItemActionAndAutomationListBinding binding_entitiesReadyList = ItemActionAndAutomationListBinding.bind(entitiesReadyList);

      // The root must be a ConstraintLayout, or this cast throws.
      return new AutomationAndActionListLayoutBinding((ConstraintLayout) rootView, binding_addEntities,
          binding_entitiesReadyList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
