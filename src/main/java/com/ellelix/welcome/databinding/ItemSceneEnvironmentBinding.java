/*
 * Exposes the automation list, environment name text and select icon of the item_scene_environment
 * layout as final fields. inflate inflates that layout and hands its root to bind. bind finds the
 * list, name and icon in that order under a ConstraintLayout root. If any is absent, bind throws a
 * NullPointerException carrying its resource name instead of returning.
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

public final class ItemSceneEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is stored; no adapter or layout manager is set by any code here, so the caller
   * configures the list.
   */
  @NonNull
  public final RecyclerView environmentAutomationList;

  @NonNull
  public final TextView environmentName;

  @NonNull
  public final IconTextView iconSelectAutomation;

  private ItemSceneEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView environmentAutomationList, @NonNull TextView environmentName,
      @NonNull IconTextView iconSelectAutomation) {
    this.rootView = rootView;
    this.environmentAutomationList = environmentAutomationList;
    this.environmentName = environmentName;
    this.iconSelectAutomation = iconSelectAutomation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attachment is done by the flag
    // below, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_scene_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneEnvironmentBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // All three checks break to the same error path. id is left holding the id of the lookup that
    // returned null.
    missingId: {
      // The list is looked up first, so its absence is reported ahead of the name or icon.
      id = R.id.environmentAutomationList;
      RecyclerView environmentAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (environmentAutomationList == null) {
        break missingId;
      }

      id = R.id.environmentName;
      TextView environmentName = ViewBindings.findChildViewById(rootView, id);
      if (environmentName == null) {
        break missingId;
      }

      id = R.id.iconSelectAutomation;
      IconTextView iconSelectAutomation = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectAutomation == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, matching getRoot's
      // type.
      return new ItemSceneEnvironmentBinding((ConstraintLayout) rootView,
          environmentAutomationList, environmentName, iconSelectAutomation);
    }
    // For example, an absent icon leaves id as R.id.iconSelectAutomation, and the message ends
    // with id/iconSelectAutomation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
