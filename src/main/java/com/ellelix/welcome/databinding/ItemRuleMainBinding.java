/*
 * Exposes the diagonal bar image and three text views (home name, icon and name) from the
 * item_rule_main layout. inflate creates the tree from that layout and passes it to bind. bind
 * looks up four children in declaration order and builds the object with a ConstraintLayout root.
 * At the first absent child it throws instead, carrying that child's resource name.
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

public final class ItemRuleMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemRuleDiagonalBar;

  @NonNull
  public final TextView itemRuleHomeName;

  @NonNull
  public final TextView itemRuleIcon;

  @NonNull
  public final TextView itemRuleName;

  /**
   * The constructor is private and called only once bind has found all four views. Callers
   * therefore never see a null field.
   */
  private ItemRuleMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemRuleDiagonalBar, @NonNull TextView itemRuleHomeName,
      @NonNull TextView itemRuleIcon, @NonNull TextView itemRuleName) {
    this.rootView = rootView;
    this.itemRuleDiagonalBar = itemRuleDiagonalBar;
    this.itemRuleHomeName = itemRuleHomeName;
    this.itemRuleIcon = itemRuleIcon;
    this.itemRuleName = itemRuleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRuleMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRuleMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given. The parent only supplies layout
    // parameters, and attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.item_rule_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRuleMainBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Four lookups share one exit. Since id is set before each lookup, the error path reports the
    // first of the four that failed, in the order bar, home name, icon, name.
    missingId: {
      id = R.id.itemRuleDiagonalBar;
      ImageView itemRuleDiagonalBar = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleDiagonalBar == null) {
        break missingId;
      }

      id = R.id.itemRuleHomeName;
      TextView itemRuleHomeName = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleHomeName == null) {
        break missingId;
      }

      // itemRuleIcon is looked up as a TextView, not an image, so its view in the layout has to be
      // a TextView or a subclass of it.
      id = R.id.itemRuleIcon;
      TextView itemRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleIcon == null) {
        break missingId;
      }

      id = R.id.itemRuleName;
      TextView itemRuleName = ViewBindings.findChildViewById(rootView, id);
      if (itemRuleName == null) {
        break missingId;
      }

      // The ConstraintLayout cast only works if the layout's top element is a ConstraintLayout.
      return new ItemRuleMainBinding((ConstraintLayout) rootView, itemRuleDiagonalBar,
          itemRuleHomeName, itemRuleIcon, itemRuleName);
    }
    // The resource name comes from the same resources as the root view, so it is in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
