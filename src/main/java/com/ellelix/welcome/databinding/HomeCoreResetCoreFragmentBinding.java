/*
 * Holds typed references to the views of the reset-core layout: an image, a message TextView, a
 * plain shadow View and two included bars wrapped in their own bindings. bind is the only path
 * that calls the private constructor. The inflate methods feed it a freshly inflated root, and it
 * either returns a binding with all five children resolved or throws.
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

public final class HomeCoreResetCoreFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View coreResetNavigatorShadow;

  /**
   * The tab bar is an included layout, so this holds its binding and its views are reached through
   * it.
   */
  @NonNull
  public final IncludeTabBarBinding coreResetTabBar;

  @NonNull
  public final IncludeActionBarBinding resetCoreActionBar;

  @NonNull
  public final ImageView resetCoreImage;

  @NonNull
  public final TextView resetCoreMessage;

  private HomeCoreResetCoreFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View coreResetNavigatorShadow, @NonNull IncludeTabBarBinding coreResetTabBar,
      @NonNull IncludeActionBarBinding resetCoreActionBar, @NonNull ImageView resetCoreImage,
      @NonNull TextView resetCoreMessage) {
    this.rootView = rootView;
    this.coreResetNavigatorShadow = coreResetNavigatorShadow;
    this.coreResetTabBar = coreResetTabBar;
    this.resetCoreActionBar = resetCoreActionBar;
    this.resetCoreImage = resetCoreImage;
    this.resetCoreMessage = resetCoreMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoreResetCoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the returned root is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoreResetCoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.home_core_reset_core_fragment, parent, false);
    if (attachToParent) {
      // If parent is null while attachToParent is true, calling addView on it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoreResetCoreFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ids are checked coreResetNavigatorShadow, coreResetTabBar, resetCoreActionBar,
    // resetCoreImage, resetCoreMessage. If both resetCoreImage and resetCoreMessage are missing,
    // the message reports resetCoreImage.
    missingId: {
      id = R.id.coreResetNavigatorShadow;
      View coreResetNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (coreResetNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.coreResetTabBar;
      View coreResetTabBar = ViewBindings.findChildViewById(rootView, id);
      if (coreResetTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_coreResetTabBar = IncludeTabBarBinding.bind(coreResetTabBar);

      id = R.id.resetCoreActionBar;
      View resetCoreActionBar = ViewBindings.findChildViewById(rootView, id);
      if (resetCoreActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_resetCoreActionBar = IncludeActionBarBinding.bind(resetCoreActionBar);

      id = R.id.resetCoreImage;
      ImageView resetCoreImage = ViewBindings.findChildViewById(rootView, id);
      if (resetCoreImage == null) {
        break missingId;
      }

      id = R.id.resetCoreMessage;
      TextView resetCoreMessage = ViewBindings.findChildViewById(rootView, id);
      if (resetCoreMessage == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws ClassCastException
      // here.
      return new HomeCoreResetCoreFragmentBinding((ConstraintLayout) rootView,
          coreResetNavigatorShadow, binding_coreResetTabBar, binding_resetCoreActionBar,
          resetCoreImage, resetCoreMessage);
    }
    // id holds the last assigned value, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
