/*
 * Gives typed access to the three children of the item_environment_automation layout: a
 * description text, an image and a name text. Both inflate overloads end in bind, and a caller
 * that already holds an inflated root can call bind directly. bind looks up every required child
 * once, then either returns a binding that holds all of them or throws, so a binding never holds a
 * missing view.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemEnvironmentAutomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView automationDescription;

  @NonNull
  public final ImageView automationImage;

  @NonNull
  public final TextView itemName;

  /**
   * Private, so instances come only from bind after every child lookup has succeeded.
   */
  private ItemEnvironmentAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView automationDescription, @NonNull ImageView automationImage,
      @NonNull TextView itemName) {
    this.rootView = rootView;
    this.automationDescription = automationDescription;
    this.automationImage = automationImage;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout parameters and
    // attaching is left to the explicit addView; passing true for attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_environment_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentAutomationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Children are checked in this order, so when several are missing the exception names only
      // the first, with automationDescription checked before automationImage and itemName.
      id = R.id.automationDescription;
      TextView automationDescription = ViewBindings.findChildViewById(rootView, id);
      if (automationDescription == null) {
        break missingId;
      }

      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after all children were found.
      return new ItemEnvironmentAutomationBinding((ConstraintLayout) rootView, automationDescription,
          automationImage, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
