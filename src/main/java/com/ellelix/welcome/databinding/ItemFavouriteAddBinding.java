/*
 * Binds the item_favourite_add layout, which has a single required child, a plus icon. The inflate
 * overloads inflate the layout and pass the root to bind, and callers can also call bind on a root
 * they already have. bind returns a binding only if the plus icon is found.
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
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemFavouriteAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView itemPlus;

  /**
   * Private, so the plus icon field is set only after bind has found it.
   */
  private ItemFavouriteAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView itemPlus) {
    this.rootView = rootView;
    this.itemPlus = itemPlus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouriteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouriteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent contributes layout parameters only, and the view is
    // added by addView when attachToParent is true.
    View root = inflater.inflate(R.layout.item_favourite_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouriteAddBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup uses the id item_plus; if it is missing, the break leaves id set to it, so the
      // message names item_plus.
      id = R.id.item_plus;
      IconTextView itemPlus = ViewBindings.findChildViewById(rootView, id);
      if (itemPlus == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemFavouriteAddBinding((ConstraintLayout) rootView, itemPlus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
