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

/**
 * The type Item selectable environment automation binding.
 */
public final class ItemSelectableEnvironmentAutomationBinding implements ViewBinding {
  /**
   * All fields are final and non-null, and they are set only once all three child lookups in bind
   * succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView automationImage;

  @NonNull
  public final IconTextView iconSelectAutomation;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ConstraintLayout selectableAutomationLayout;

  private ItemSelectableEnvironmentAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView automationImage, @NonNull IconTextView iconSelectAutomation,
      @NonNull TextView itemName, @NonNull ConstraintLayout selectableAutomationLayout) {
    this.rootView = rootView;
    this.automationImage = automationImage;
    this.iconSelectAutomation = iconSelectAutomation;
    this.itemName = itemName;
    this.selectableAutomationLayout = selectableAutomationLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item selectable environment automation binding.
   *
   * @param inflater the inflater
   * @return the item selectable environment automation binding
   */
  @NonNull
  public static ItemSelectableEnvironmentAutomationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item selectable environment automation binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item selectable environment automation binding
   */
  @NonNull
  public static ItemSelectableEnvironmentAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching, so attaching happens only
    // through the addView call below.
    View root = inflater.inflate(R.layout.item_selectable_environment_automation, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item selectable environment automation binding.
   *
   * @param rootView the root view
   * @return the item selectable environment automation binding
   */
  @NonNull
  public static ItemSelectableEnvironmentAutomationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order. When several views are absent, only the first one, held in id,
    // is named in the exception.
    missingId: {
      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.iconSelectAutomation;
      IconTextView iconSelectAutomation = ViewBindings.findChildViewById(rootView, id);
      if (iconSelectAutomation == null) {
        break missingId;
      }

      id = R.id.itemName;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      // selectableAutomationLayout is the root view itself, not a child, so it needs no lookup and
      // can never be the missing id. It and getRoot() return the same object.
      ConstraintLayout selectableAutomationLayout = (ConstraintLayout) rootView;

      // This cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSelectableEnvironmentAutomationBinding((ConstraintLayout) rootView,
          automationImage, iconSelectAutomation, itemName, selectableAutomationLayout);
    }
    // For example, this yields package:id/itemName when itemName was the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
