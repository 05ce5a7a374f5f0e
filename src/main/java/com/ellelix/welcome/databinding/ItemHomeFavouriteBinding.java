/*
 * Binds the item_home_favourite layout: two IconTextView children, an icon ImageView and a name
 * TextView on a ConstraintLayout root. inflate creates the row, adds it to a parent if asked, and
 * hands it to bind. bind resolves the children by ID in the order delete, drag-and-drop, icon,
 * name, and stops at the first one that is absent.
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

public final class ItemHomeFavouriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is the app's IconTextView. If the layout puts a view of another class under
   * this ID, bind fails with ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final IconTextView itemFavouriteDelete;

  @NonNull
  public final IconTextView itemFavouriteDragAndDrop;

  @NonNull
  public final ImageView itemFavouriteIcon;

  @NonNull
  public final TextView itemFavouriteName;

  private ItemHomeFavouriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView itemFavouriteDelete,
      @NonNull IconTextView itemFavouriteDragAndDrop, @NonNull ImageView itemFavouriteIcon,
      @NonNull TextView itemFavouriteName) {
    this.rootView = rootView;
    this.itemFavouriteDelete = itemFavouriteDelete;
    this.itemFavouriteDragAndDrop = itemFavouriteDragAndDrop;
    this.itemFavouriteIcon = itemFavouriteIcon;
    this.itemFavouriteName = itemFavouriteName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to resolve the root's layout_ attributes against,
    // so they are not applied. Use the three-argument form when the row goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_favourite, parent, false);
    // Adding after inflation means the returned binding always wraps the row itself. With false,
    // the caller adds the row later.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFavouriteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.itemFavouriteDelete;
      IconTextView itemFavouriteDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFavouriteDelete == null) {
        break missingId;
      }

      id = R.id.itemFavouriteDragAndDrop;
      IconTextView itemFavouriteDragAndDrop = ViewBindings.findChildViewById(rootView, id);
      if (itemFavouriteDragAndDrop == null) {
        break missingId;
      }

      id = R.id.itemFavouriteIcon;
      ImageView itemFavouriteIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemFavouriteIcon == null) {
        break missingId;
      }

      id = R.id.itemFavouriteName;
      TextView itemFavouriteName = ViewBindings.findChildViewById(rootView, id);
      if (itemFavouriteName == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which is what lets the constructor
      // parameters be @NonNull.
      return new ItemHomeFavouriteBinding((ConstraintLayout) rootView, itemFavouriteDelete,
          itemFavouriteDragAndDrop, itemFavouriteIcon, itemFavouriteName);
    }
    // If both the delete and drag-and-drop views are missing, only the delete ID is reported,
    // because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
