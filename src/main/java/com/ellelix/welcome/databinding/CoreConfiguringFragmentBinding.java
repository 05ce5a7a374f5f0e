/*
 * Binds the core_configuring_fragment layout's views to typed fields: an action bar and a
 * navigator (each as a nested binding), a shadow view, a progress bar, two texts and an icon.
 * inflate builds the layout without attaching, optionally adds it to parent, and then calls bind.
 * bind looks up every id in turn and throws naming the first one missing, so a returned binding
 * always has all seven fields set.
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

public final class CoreConfiguringFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding coreConfiguringActionBar;

  @NonNull
  public final TextView coreConfiguringMessage;

  /**
   * Holds a nested binding over the included navigator, not the bare view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final IncludeNavigatorBinding coreConfiguringNavigator;

  @NonNull
  public final View coreConfiguringNavigatorShadow;

  @NonNull
  public final ProgressBar coreConfiguringProgressBar;

  @NonNull
  public final TextView coreConfiguringTitle;

  @NonNull
  public final IconTextView coreConfirmIcon;

  /**
   * Argument order must match what bind passes; coreConfiguringMessage and coreConfiguringTitle
   * are both TextView, so swapping them would compile unnoticed.
   */
  private CoreConfiguringFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding coreConfiguringActionBar,
      @NonNull TextView coreConfiguringMessage,
      @NonNull IncludeNavigatorBinding coreConfiguringNavigator,
      @NonNull View coreConfiguringNavigatorShadow,
      @NonNull ProgressBar coreConfiguringProgressBar, @NonNull TextView coreConfiguringTitle,
      @NonNull IconTextView coreConfirmIcon) {
    this.rootView = rootView;
    this.coreConfiguringActionBar = coreConfiguringActionBar;
    this.coreConfiguringMessage = coreConfiguringMessage;
    this.coreConfiguringNavigator = coreConfiguringNavigator;
    this.coreConfiguringNavigatorShadow = coreConfiguringNavigatorShadow;
    this.coreConfiguringProgressBar = coreConfiguringProgressBar;
    this.coreConfiguringTitle = coreConfiguringTitle;
    this.coreConfirmIcon = coreConfirmIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoreConfiguringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoreConfiguringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the layout's root rather than parent,
    // which bind requires. If attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.core_configuring_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoreConfiguringFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the throw, while success returns from inside
    // it.
    missingId: {
      id = R.id.coreConfiguringActionBar;
      View coreConfiguringActionBar = ViewBindings.findChildViewById(rootView, id);
      if (coreConfiguringActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_coreConfiguringActionBar = IncludeActionBarBinding.bind(coreConfiguringActionBar);

      id = R.id.coreConfiguringMessage;
      TextView coreConfiguringMessage = ViewBindings.findChildViewById(rootView, id);
      if (coreConfiguringMessage == null) {
        break missingId;
      }

      id = R.id.coreConfiguringNavigator;
      View coreConfiguringNavigator = ViewBindings.findChildViewById(rootView, id);
      if (coreConfiguringNavigator == null) {
        break missingId;
      }
      // The navigator include is turned into its own binding right after it is found, before the
      // shadow, progress bar and text lookups.
      IncludeNavigatorBinding binding_coreConfiguringNavigator = IncludeNavigatorBinding.bind(coreConfiguringNavigator);

      id = R.id.coreConfiguringNavigatorShadow;
      View coreConfiguringNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (coreConfiguringNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.coreConfiguringProgressBar;
      ProgressBar coreConfiguringProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (coreConfiguringProgressBar == null) {
        break missingId;
      }

      id = R.id.coreConfiguringTitle;
      TextView coreConfiguringTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreConfiguringTitle == null) {
        break missingId;
      }

      id = R.id.coreConfirmIcon;
      // This is the last lookup, so reaching the return means all seven views were found.
      IconTextView coreConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (coreConfirmIcon == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException even when every id is present.
      return new CoreConfiguringFragmentBinding((ConstraintLayout) rootView,
          binding_coreConfiguringActionBar, coreConfiguringMessage, binding_coreConfiguringNavigator,
          coreConfiguringNavigatorShadow, coreConfiguringProgressBar, coreConfiguringTitle,
          coreConfirmIcon);
    }
    // id still holds the lookup that failed; for example, a missing coreConfiguringProgressBar
    // stops the checks there, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
