/*
 * Holds typed references to the item_automation_home layout: an ImageView, an IconTextView and a
 * TextView under a ConstraintLayout root. The inflate overloads hand the inflated root to bind.
 * bind resolves homeImage, homeSelectIcon and homeTitle in that order and builds the instance only
 * when all are found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemAutomationHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final IconTextView homeSelectIcon;

  @NonNull
  public final TextView homeTitle;

  private ItemAutomationHomeBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemAutomationHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, attach must stay false, because the addView step would dereference the
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomationHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout params only, and attaching happens below.
    View root = inflater.inflate(R.layout.item_automation_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomationHomeBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeSelectIcon;
      // There is no explicit cast here. The generic lookup casts to IconTextView, so a different
      // class at this id throws ClassCastException instead of reaching the null check.
      IconTextView homeSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeSelectIcon == null) {
        break missingId;
      }

      id = R.id.homeTitle;
      TextView homeTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeTitle == null) {
        break missingId;
      }

      return new ItemAutomationHomeBinding((ConstraintLayout) rootView, homeImage, homeSelectIcon,
          homeTitle);
    }
    // id holds whichever lookup broke out. For example, if only homeTitle is missing, both earlier
    // lookups pass and the message names homeTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
