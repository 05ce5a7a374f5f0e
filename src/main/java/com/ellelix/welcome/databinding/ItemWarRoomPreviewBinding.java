/*
 * Wraps the item_war_room_preview layout, whose root is a CardView, and exposes its two text views
 * and three image views as fields. inflate creates the tree and delegates to bind. bind resolves
 * the five children by ID in a fixed order and builds the holder only when all of them are
 * present. Otherwise it throws an exception carrying the resource name of the first absent child.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemWarRoomPreviewBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind, so getRoot returns a CardView rather than a plain
   * View.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView previewDescription;

  @NonNull
  public final ImageView previewIcon;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView previewImageShadow;

  @NonNull
  public final TextView previewTitle;

  private ItemWarRoomPreviewBinding(@NonNull CardView rootView,
      @NonNull TextView previewDescription, @NonNull ImageView previewIcon,
      @NonNull ImageView previewImage, @NonNull ImageView previewImageShadow,
      @NonNull TextView previewTitle) {
    this.rootView = rootView;
    this.previewDescription = previewDescription;
    this.previewIcon = previewIcon;
    this.previewImage = previewImage;
    this.previewImageShadow = previewImageShadow;
    this.previewTitle = previewTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarRoomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card's own layout_ attributes have no container to resolve against,
    // so the caller must apply layout params when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarRoomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_war_room_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarRoomPreviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // For example, if previewImage is absent, previewDescription and previewIcon are found, id is
    // set to R.id.previewImage, and the break exits; previewImageShadow and previewTitle are never
    // searched.
    missingId: {
      id = R.id.previewDescription;
      TextView previewDescription = ViewBindings.findChildViewById(rootView, id);
      if (previewDescription == null) {
        break missingId;
      }

      id = R.id.previewIcon;
      ImageView previewIcon = ViewBindings.findChildViewById(rootView, id);
      if (previewIcon == null) {
        break missingId;
      }

      id = R.id.previewImage;
      ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.previewImageShadow;
      ImageView previewImageShadow = ViewBindings.findChildViewById(rootView, id);
      if (previewImageShadow == null) {
        break missingId;
      }

      id = R.id.previewTitle;
      TextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      return new ItemWarRoomPreviewBinding((CardView) rootView, previewDescription, previewIcon,
          previewImage, previewImageShadow, previewTitle);
    }
    // id is assigned before every break, so it always holds a real view ID here. A missing view
    // surfaces as a NullPointerException with this message, not as a resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
