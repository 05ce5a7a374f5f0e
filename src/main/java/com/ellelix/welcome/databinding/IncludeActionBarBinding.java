/*
 * Binds the five children of the action bar layout, three icons, a progress bar and a title, to
 * typed fields. An instance is created either by inflate from scratch or by bind on a root that is
 * already in place, as InAppLoginFragmentBinding does for its included action bar. Lookups stop at
 * the first missing child, and its resource name goes into the thrown NullPointerException.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Every field is final and set once by the private constructor that bind calls, so a binding
 * always refers to the views of one root.
 */
public final class IncludeActionBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView actionBarLeftIcon;

  @NonNull
  public final IconTextView actionBarMiddleIcon;

  @NonNull
  public final ProgressBar actionBarProgressBar;

  @NonNull
  public final IconTextView actionBarRightIcon;

  @NonNull
  public final TextView actionBarText;

  private IncludeActionBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView actionBarLeftIcon, @NonNull IconTextView actionBarMiddleIcon,
      @NonNull ProgressBar actionBarProgressBar, @NonNull IconTextView actionBarRightIcon,
      @NonNull TextView actionBarText) {
    this.rootView = rootView;
    this.actionBarLeftIcon = actionBarLeftIcon;
    this.actionBarMiddleIcon = actionBarMiddleIcon;
    this.actionBarProgressBar = actionBarProgressBar;
    this.actionBarRightIcon = actionBarRightIcon;
    this.actionBarText = actionBarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeActionBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the optional addView below is the only place the root joins
    // parent; attachToParent true with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.include_action_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeActionBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBarLeftIcon;
      IconTextView actionBarLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarLeftIcon == null) {
        break missingId;
      }

      id = R.id.actionBarMiddleIcon;
      IconTextView actionBarMiddleIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarMiddleIcon == null) {
        break missingId;
      }

      id = R.id.actionBarProgressBar;
      ProgressBar actionBarProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBarProgressBar == null) {
        break missingId;
      }

      id = R.id.actionBarRightIcon;
      IconTextView actionBarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightIcon == null) {
        break missingId;
      }

      id = R.id.actionBarText;
      TextView actionBarText = ViewBindings.findChildViewById(rootView, id);
      if (actionBarText == null) {
        break missingId;
      }

      return new IncludeActionBarBinding((ConstraintLayout) rootView, actionBarLeftIcon,
          actionBarMiddleIcon, actionBarProgressBar, actionBarRightIcon, actionBarText);
    }
    // Reached only through a break, with id set to the failed lookup, for example
    // R.id.actionBarProgressBar when the progress bar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
