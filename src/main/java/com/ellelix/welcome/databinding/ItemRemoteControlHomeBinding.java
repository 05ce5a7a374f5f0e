/*
 * Gives typed access to the image, select icon and title views of the item_remote_control_home
 * layout. Both inflate overloads inflate the layout and pass its root to bind. bind finds each
 * child by id and then either builds the object or throws, naming the first child it could not
 * find. getRoot returns the ConstraintLayout root so the caller can place it in a list or screen.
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

public final class ItemRemoteControlHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final IconTextView homeSelectIcon;

  @NonNull
  public final TextView homeTitle;

  /**
   * The constructor is private, so bind is the only way to build an instance. Every view has
   * already been found by then, which keeps the public fields non-null.
   */
  private ItemRemoteControlHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeImage, @NonNull IconTextView homeSelectIcon,
      @NonNull TextView homeTitle) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.homeSelectIcon = homeSelectIcon;
    this.homeTitle = homeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes layout parameters from it. Attaching is left to
    // the check below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remote_control_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlHomeBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id is reassigned before each lookup. When a break leaves the block, id still holds the id of
    // the child that was not found, and the message below names it.
    missingId: {
      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeSelectIcon;
      IconTextView homeSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectIcon == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemRemoteControlHomeBinding((ConstraintLayout) rootView, homeImage,
          homeSelectIcon, homeTitle);
    }
    // getResourceName gives the package:type/entry form, so an absent title gives a name ending in
    // id/homeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
