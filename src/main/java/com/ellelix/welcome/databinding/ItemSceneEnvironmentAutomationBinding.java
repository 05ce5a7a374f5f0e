/*
 * Gives typed access to the select-all icon, name text and automation image of the
 * item_scene_environment_automation layout. inflate creates the tree from that layout and calls
 * bind. bind resolves the three children in order and builds the object with the ConstraintLayout
 * root. If a child is absent, bind throws with its resource name, so callers either get all three
 * views or an exception.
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
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemSceneEnvironmentAutomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView iconSelectAllAutomations;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView sceneAutomationImage;

  /**
   * This runs only after bind has found every child, so each public field is guaranteed to hold a
   * view.
   */
  private ItemSceneEnvironmentAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView iconSelectAllAutomations, @NonNull TextView itemName,
      @NonNull ImageView sceneAutomationImage) {
    this.rootView = rootView;
    this.iconSelectAllAutomations = iconSelectAllAutomations;
    this.itemName = itemName;
    this.sceneAutomationImage = sceneAutomationImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEnvironmentAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment. The root carries no container layout
    // parameters until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEnvironmentAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so the root returned is always the layout's own
    // root and can be bound. The flag below handles adding it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_environment_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEnvironmentAutomationBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Because id is assigned before each lookup, leaving the block early keeps the id of the child
    // that was not found.
    missingId: {
      // The select-all icon is checked first. It is reported ahead of name or image when several
      // are absent.
      id = R.id.iconSelectAllAutomations;
      IconTextView iconSelectAllAutomations = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectAllAutomations == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.sceneAutomationImage;
      ImageView sceneAutomationImage = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSceneEnvironmentAutomationBinding((ConstraintLayout) rootView,
          iconSelectAllAutomations, itemName, sceneAutomationImage);
    }
    // The resource name is in package:id/entry form, e.g. ending in id/sceneAutomationImage when
    // that image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
