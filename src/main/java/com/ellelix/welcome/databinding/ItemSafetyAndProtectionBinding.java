/*
 * Wraps the item_safety_and_protection layout, whose root is a CardView, exposing two images and
 * two text views as final fields. inflate inflates that layout and passes the root to bind. bind
 * requires all four children and constructs the object only if each one is found. Otherwise it
 * throws with the resource name of the first child it could not find, checking alarm background,
 * alarm icon, description, then title.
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

/**
 * getRoot returns CardView instead of View, so callers get the card type without a cast.
 */
public final class ItemSafetyAndProtectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView alarmBackground;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  private ItemSafetyAndProtectionBinding(@NonNull CardView rootView,
      @NonNull ImageView alarmBackground, @NonNull ImageView alarmIcon,
      @NonNull TextView description, @NonNull TextView title) {
    this.rootView = rootView;
    this.alarmBackground = alarmBackground;
    this.alarmIcon = alarmIcon;
    this.description = description;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSafetyAndProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSafetyAndProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the card layout parameters from the parent
    // without adding it. The addView below adds it only when the flag is true, and then the parent
    // must not be null.
    View root = inflater.inflate(R.layout.item_safety_and_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSafetyAndProtectionBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id always holds the most recent lookup's id, so breaking out leaves exactly the id of the
    // absent child for the message below.
    missingId: {
      id = R.id.alarmBackground;
      ImageView alarmBackground = ViewBindings.findChildViewById(rootView, id);
      if (alarmBackground == null) {
        break missingId;
      }

      id = R.id.alarmIcon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // title is checked last. If description is also absent, description is the one reported.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to CardView. A layout whose root element is another type throws
      // ClassCastException here.
      return new ItemSafetyAndProtectionBinding((CardView) rootView, alarmBackground, alarmIcon,
          description, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name, such as one ending in id/alarmIcon when that
    // image is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
