/*
 * Holds typed references to the item_automation layout: two ImageViews, an IconTextView and a
 * TextView under a ConstraintLayout root. The inflate overloads build the tree and pass its root
 * to bind. bind resolves the four children in order and constructs the instance only when every
 * lookup succeeds. A missing child ends bind with a NullPointerException naming the first id that
 * was not found.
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

public final class ItemAutomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView automationBackgroundIcon;

  @NonNull
  public final ImageView automationImage;

  /**
   * A view class from the project's iconfont package, not a plain TextView.
   */
  @NonNull
  public final IconTextView automationSelectIcon;

  @NonNull
  public final TextView automationTitle;

  private ItemAutomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView automationBackgroundIcon, @NonNull ImageView automationImage,
      @NonNull IconTextView automationSelectIcon, @NonNull TextView automationTitle) {
    this.rootView = rootView;
    this.automationBackgroundIcon = automationBackgroundIcon;
    this.automationImage = automationImage;
    this.automationSelectIcon = automationSelectIcon;
    this.automationTitle = automationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the return value is the inflated root. The flag is honored
    // by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_automation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomationBinding bind(@NonNull View rootView) {
    // On a failed lookup, id still holds the missing view's id for the error message.
    int id;
    missingId: {
      id = R.id.automationBackgroundIcon;
      ImageView automationBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.automationSelectIcon;
      // The generic lookup is cast to IconTextView on assignment, so a different view class at
      // this id throws ClassCastException instead of reaching the null check.
      IconTextView automationSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationSelectIcon == null) {
        break missingId;
      }

      id = R.id.automationTitle;
      TextView automationTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null, and the root cast expects a
      // ConstraintLayout.
      return new ItemAutomationBinding((ConstraintLayout) rootView, automationBackgroundIcon,
          automationImage, automationSelectIcon, automationTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
