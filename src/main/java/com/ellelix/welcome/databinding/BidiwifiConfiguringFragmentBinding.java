/*
 * Binds a layout holding a title, a message, a progress bar, a confirmation icon, a shadow view
 * and two included layouts that have their own bindings. Every path to an instance goes through
 * bind: the inflate methods build the view tree and then hand its root to it. Instances keep only
 * final references fixed at construction. Replacing a view in the layout therefore means changing
 * the field, the constructor argument and the lookup in bind together.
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

public final class BidiwifiConfiguringFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding bidiwifiConfiguringActionBar;

  @NonNull
  public final TextView bidiwifiConfiguringMessage;

  @NonNull
  public final IncludeNavigatorBinding bidiwifiConfiguringNavigator;

  @NonNull
  public final View bidiwifiConfiguringNavigatorShadow;

  @NonNull
  public final ProgressBar bidiwifiConfiguringProgressBar;

  @NonNull
  public final TextView bidiwifiConfiguringTitle;

  /**
   * The lookup is typed by the assignment in bind, so a layout element of another class at this id
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final IconTextView bidiwifiConfirmIcon;

  private BidiwifiConfiguringFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding bidiwifiConfiguringActionBar,
      @NonNull TextView bidiwifiConfiguringMessage,
      @NonNull IncludeNavigatorBinding bidiwifiConfiguringNavigator,
      @NonNull View bidiwifiConfiguringNavigatorShadow,
      @NonNull ProgressBar bidiwifiConfiguringProgressBar,
      @NonNull TextView bidiwifiConfiguringTitle, @NonNull IconTextView bidiwifiConfirmIcon) {
    this.rootView = rootView;
    this.bidiwifiConfiguringActionBar = bidiwifiConfiguringActionBar;
    this.bidiwifiConfiguringMessage = bidiwifiConfiguringMessage;
    this.bidiwifiConfiguringNavigator = bidiwifiConfiguringNavigator;
    this.bidiwifiConfiguringNavigatorShadow = bidiwifiConfiguringNavigatorShadow;
    this.bidiwifiConfiguringProgressBar = bidiwifiConfiguringProgressBar;
    this.bidiwifiConfiguringTitle = bidiwifiConfiguringTitle;
    this.bidiwifiConfirmIcon = bidiwifiConfirmIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no
   * container layout parameters yet.
   */
  @NonNull
  public static BidiwifiConfiguringFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BidiwifiConfiguringFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the flag below, not the inflater, decides whether the root joins
    // the parent.
    View root = inflater.inflate(R.layout.bidiwifi_configuring_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven children in declaration order, from the action bar to the confirm icon. The
   * first one that cannot be found decides the error, even when later ones are missing too.
   */
  @NonNull
  public static BidiwifiConfiguringFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.bidiwifiConfiguringActionBar;
      View bidiwifiConfiguringActionBar = ViewBindings.findChildViewById(rootView, id);
      if (bidiwifiConfiguringActionBar == null) {
        break missingId;
      }
      // Resolving the nested binding here means a missing view inside the included action bar
      // surfaces before the message, the navigator and later views are looked up.
      IncludeActionBarBinding binding_bidiwifiConfiguringActionBar = IncludeActionBarBinding.bind(bidiwifiConfiguringActionBar);

      id = R.id.bidiwifiConfiguringMessage;
      TextView bidiwifiConfiguringMessage = ViewBindings.findChildViewById(rootView, id);
      if (bidiwifiConfiguringMessage == null) {
        break missingId;
      }

      id = R.id.bidiwifiConfiguringNavigator;
      View bidiwifiConfiguringNavigator = ViewBindings.findChildViewById(rootView, id);
      if (bidiwifiConfiguringNavigator == null) {
        break missingId;
      }
      // The included navigator's own children are validated by its bind at this point, before the
      // shadow view is searched.
      IncludeNavigatorBinding binding_bidiwifiConfiguringNavigator = IncludeNavigatorBinding.bind(bidiwifiConfiguringNavigator);

      id = R.id.bidiwifiConfiguringNavigatorShadow;
      View bidiwifiConfiguringNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (bidiwifiConfiguringNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.bidiwifiConfiguringProgressBar;
      ProgressBar bidiwifiConfiguringProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (bidiwifiConfiguringProgressBar == null) {
        break missingId;
      }

      id = R.id.bidiwifiConfiguringTitle;
      TextView bidiwifiConfiguringTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidiwifiConfiguringTitle == null) {
        break missingId;
      }

      id = R.id.bidiwifiConfirmIcon;
      IconTextView bidiwifiConfirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (bidiwifiConfirmIcon == null) {
        break missingId;
      }

      // The root is cast only after all lookups, so a root that is not a ConstraintLayout passes
      // the child checks and then fails here.
      return new BidiwifiConfiguringFragmentBinding((ConstraintLayout) rootView,
          binding_bidiwifiConfiguringActionBar, bidiwifiConfiguringMessage,
          binding_bidiwifiConfiguringNavigator, bidiwifiConfiguringNavigatorShadow,
          bidiwifiConfiguringProgressBar, bidiwifiConfiguringTitle, bidiwifiConfirmIcon);
    }
    // Converts the id assigned last before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
