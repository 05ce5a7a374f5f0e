/*
 * Holds direct references to the views of the item_user_notification layout, so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind finds each required child by ID and builds the holder, or stops at the first child that is
 * absent. The root kept by the holder is the same ConstraintLayout passed to bind, and getRoot
 * returns it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemUserNotificationBinding implements ViewBinding {
  /**
   * The view passed to bind, stored so getRoot can hand the whole item back to the caller for
   * display or attachment.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout itemDetailLayout;

  @NonNull
  public final RecyclerView itemNotificationButtonList;

  @NonNull
  public final TextView itemNotificationDescription;

  @NonNull
  public final IconTextView itemNotificationDetailAction;

  @NonNull
  public final ImageView itemNotificationIcon;

  @NonNull
  public final TextView itemNotificationTitle;

  private ItemUserNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemDetailLayout,
      @NonNull RecyclerView itemNotificationButtonList,
      @NonNull TextView itemNotificationDescription,
      @NonNull IconTextView itemNotificationDetailAction, @NonNull ImageView itemNotificationIcon,
      @NonNull TextView itemNotificationTitle) {
    this.rootView = rootView;
    this.itemDetailLayout = itemDetailLayout;
    this.itemNotificationButtonList = itemNotificationButtonList;
    this.itemNotificationDescription = itemNotificationDescription;
    this.itemNotificationDetailAction = itemNotificationDetailAction;
    this.itemNotificationIcon = itemNotificationIcon;
    this.itemNotificationTitle = itemNotificationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container to resolve its layout_ attributes
    // against, so the caller must supply layout params when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params. When attachment is
    // asked for, addView below does it, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_user_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserNotificationBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Each step writes its ID into id before searching, so when a break leaves the block, id still
    // holds the ID of the view that was not found. The checks run in declaration order, so only
    // the first missing view is reported.
    missingId: {
      id = R.id.item_detail_layout;
      ConstraintLayout itemDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailLayout == null) {
        break missingId;
      }

      id = R.id.itemNotificationButtonList;
      RecyclerView itemNotificationButtonList = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationButtonList == null) {
        break missingId;
      }

      id = R.id.itemNotificationDescription;
      TextView itemNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationDescription == null) {
        break missingId;
      }

      id = R.id.itemNotificationDetailAction;
      IconTextView itemNotificationDetailAction = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationDetailAction == null) {
        break missingId;
      }

      id = R.id.itemNotificationIcon;
      ImageView itemNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationIcon == null) {
        break missingId;
      }

      id = R.id.itemNotificationTitle;
      TextView itemNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemNotificationTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ItemUserNotificationBinding((ConstraintLayout) rootView, itemDetailLayout,
          itemNotificationButtonList, itemNotificationDescription, itemNotificationDetailAction,
          itemNotificationIcon, itemNotificationTitle);
    }
    // getResourceName gives the full package:type/entry name. For example, if itemNotificationIcon
    // is absent, the first four lookups pass, id is R.id.itemNotificationIcon, and the message
    // names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
