package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * The type Item selectable entity binding.
 */
public final class ItemSelectableEntityBinding implements ViewBinding {
  /**
   * Every view field is final and non-null. An instance exists only after bind has found each
   * required child, so callers need no null checks.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionDescription;

  @NonNull
  public final IconTextView actionSelectedIcon;

  private ItemSelectableEntityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionDescription, @NonNull IconTextView actionSelectedIcon) {
    this.rootView = rootView;
    this.actionDescription = actionDescription;
    this.actionSelectedIcon = actionSelectedIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item selectable entity binding.
   *
   * @param inflater the inflater
   * @return the item selectable entity binding
   */
  @NonNull
  public static ItemSelectableEntityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item selectable entity binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item selectable entity binding
   */
  @NonNull
  public static ItemSelectableEntityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent still supplies the layout
    // params, and attaching is left to the step below.
    View root = inflater.inflate(R.layout.item_selectable_entity, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException after
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item selectable entity binding.
   *
   * @param rootView the root view
   * @return the item selectable entity binding
   */
  @NonNull
  public static ItemSelectableEntityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the last id looked up. A break out of this block therefore reports the first
    // required view that is absent.
    missingId: {
      id = R.id.actionDescription;
      TextView actionDescription = ViewBindings.findChildViewById(rootView, id);
      if (actionDescription == null) {
        break missingId;
      }

      id = R.id.actionSelectedIcon;
      IconTextView actionSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionSelectedIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ItemSelectableEntityBinding((ConstraintLayout) rootView, actionDescription,
          actionSelectedIcon);
    }
    // The resource name has the form package:id/actionDescription, which points at the layout
    // entry that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
