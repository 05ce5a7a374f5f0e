/*
 * Binds the item_preview layout, whose root is a CardView, to typed fields for its title,
 * description, icon, image and image shadow. The inflate overloads create the view tree and hand
 * it to bind. bind looks up the five children in a fixed order and either returns a fully
 * populated binding or throws, naming the first absent id. Fields are final and set once in the
 * private constructor, so a binding instance keeps pointing at the same views.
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

public final class ItemPreviewBinding implements ViewBinding {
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

  /**
   * Private so that instances come only from bind, which passes in only views it found non-null.
   */
  private ItemPreviewBinding(@NonNull CardView rootView, @NonNull TextView previewDescription,
      @NonNull ImageView previewIcon, @NonNull ImageView previewImage,
      @NonNull ImageView previewImageShadow, @NonNull TextView previewTitle) {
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
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. Use the
    // three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.previewDescription;
      // findChildViewById returns null when no view with this id exists under the root. That null
      // leads to the break below rather than to an immediate exception.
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

      // The root is cast to CardView only after all lookups succeed. A root of another type
      // therefore passes the child checks and then fails here with ClassCastException.
      return new ItemPreviewBinding((CardView) rootView, previewDescription, previewIcon,
          previewImage, previewImageShadow, previewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
