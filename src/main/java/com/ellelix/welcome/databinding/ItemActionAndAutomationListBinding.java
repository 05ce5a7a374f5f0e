/*
 * Holds typed references to the item_action_and_automation_list layout: an add button TextView, a
 * RecyclerView and a message TextView under a ConstraintLayout root. Inflating goes through bind,
 * which looks up the three children in order. bind either builds the instance or throws a
 * NullPointerException naming the first id it did not find.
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

public final class ItemActionAndAutomationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addEntityButton;

  @NonNull
  public final RecyclerView entityList;

  @NonNull
  public final TextView entityListMessage;

  private ItemActionAndAutomationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addEntityButton, @NonNull RecyclerView entityList,
      @NonNull TextView entityListMessage) {
    this.rootView = rootView;
    this.addEntityButton = addEntityButton;
    this.entityList = entityList;
    this.entityListMessage = entityListMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionAndAutomationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionAndAutomationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attach false keeps the return value as the
    // inflated root.
    View root = inflater.inflate(R.layout.item_action_and_automation_list, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionAndAutomationListBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    // Checked in the order addEntityButton, entityList, entityListMessage, and the first absent
    // one is reported.
    missingId: {
      id = R.id.addEntityButton;
      TextView addEntityButton = ViewBindings.findChildViewById(rootView, id);
      if (addEntityButton == null) {
        break missingId;
      }

      id = R.id.entityList;
      RecyclerView entityList = ViewBindings.findChildViewById(rootView, id);
      if (entityList == null) {
        break missingId;
      }

      id = R.id.entityListMessage;
      TextView entityListMessage = ViewBindings.findChildViewById(rootView, id);
      if (entityListMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new ItemActionAndAutomationListBinding((ConstraintLayout) rootView, addEntityButton,
          entityList, entityListMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
