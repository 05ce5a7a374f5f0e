/*
 * Binds the dark action bar layout to four typed fields: left and right icons, a title and a
 * subtitle. Unlike the other action bar bindings it has no middle icon or progress bar. It follows
 * the same flow: inflate builds the root and hands it to bind, bind checks each child in turn, and
 * the first missing one is thrown as a NullPointerException with its resource name.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Fields are final and set only by the private constructor that bind calls after all four lookups
 * succeed.
 */
public final class IncludeDarkActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView actionBarLeftIcon;

  @NonNull
  public final IconTextView actionBarRightIcon;

  @NonNull
  public final TextView actionBarSubText;

  @NonNull
  public final TextView actionBarText;

  private IncludeDarkActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView actionBarLeftIcon, @NonNull IconTextView actionBarRightIcon,
      @NonNull TextView actionBarSubText, @NonNull TextView actionBarText) {
    this.rootView = rootView;
    this.actionBarLeftIcon = actionBarLeftIcon;
    this.actionBarRightIcon = actionBarRightIcon;
    this.actionBarSubText = actionBarSubText;
    this.actionBarText = actionBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDarkActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDarkActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.include_dark_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDarkActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBarLeftIcon;
      IconTextView actionBarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLeftIcon == null) {
        break missingId;
      }

      id = R.id.actionBarRightIcon;
      IconTextView actionBarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightIcon == null) {
        break missingId;
      }

      id = R.id.actionBarSubText;
      TextView actionBarSubText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarSubText == null) {
        break missingId;
      }

      id = R.id.actionBarText;
      TextView actionBarText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarText == null) {
        break missingId;
      }

      return new IncludeDarkActionBarBinding((ConstraintLayout) rootView, actionBarLeftIcon,
          actionBarRightIcon, actionBarSubText, actionBarText);
    }
    // id holds the lookup that failed; for a layout lacking the subtitle it is
    // R.id.actionBarSubText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
