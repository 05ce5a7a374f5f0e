package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * The type Item switch selectable entity binding.
 */
public final class ItemSwitchSelectableEntityBinding implements ViewBinding {
  /**
   * Both child views are final and non-null. An instance exists only when the layout contains
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final SwitchCompat actionSelectedSwitch;

  private ItemSwitchSelectableEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDescription, @NonNull SwitchCompat actionSelectedSwitch) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionSelectedSwitch = actionSelectedSwitch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item switch selectable entity binding.
   *
   * @param inflater the inflater
   * @return the item switch selectable entity binding
   */
  @NonNull
  public static ItemSwitchSelectableEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item switch selectable entity binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item switch selectable entity binding
   */
  @NonNull
  public static ItemSwitchSelectableEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. The explicit addView below
    // does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_switch_selectable_entity, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item switch selectable entity binding.
   *
   * @param rootView the root view
   * @return the item switch selectable entity binding
   */
  @NonNull
  public static ItemSwitchSelectableEntityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it identifies the missing view.
    // actionDescription is checked before actionSelectedSwitch.
    missingId: {
      id = R.id.actionDescription;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.actionSelectedSwitch;
      // The view found under this id is assigned as a SwitchCompat.
      SwitchCompat actionSelectedSwitch = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectedSwitch == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemSwitchSelectableEntityBinding((ConstraintLayout) rootView, actionDescription,
          actionSelectedSwitch);
    }
    // The resource name, like package:id/actionSelectedSwitch, tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
