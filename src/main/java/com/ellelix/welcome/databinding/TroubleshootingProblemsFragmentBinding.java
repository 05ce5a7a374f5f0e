/*
 * Binds the troubleshooting_problems_fragment layout to typed fields for update progress and
 * status texts, separators and two included bars. inflate creates the view tree and passes it to
 * bind. bind resolves every required id in a fixed order, turns the action bar and tab bar
 * includes into nested bindings, and only then calls the private constructor, so callers never see
 * a partly filled instance.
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

public final class TroubleshootingProblemsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newTableVersionsUpdating;

  /**
   * Binding of the included action bar, made in bind from the view under this id.
   */
  @NonNull
  public final IncludeActionBarBinding syncUpdateActionBar;

  @NonNull
  public final View tableVersionsUpdateNavigatorShadow;

  /**
   * Binding of the included tab bar, made in bind right after its root is found.
   */
  @NonNull
  public final IncludeTabBarBinding tableVersionsUpdateTabBar;

  @NonNull
  public final ProgressBar updateProgress;

  @NonNull
  public final TextView updateStatus;

  @NonNull
  public final TextView updateStatusMessage;

  @NonNull
  public final TextView updatingMessage;

  @NonNull
  public final View updatingTableVersionsSeparator;

  /**
   * Private: only bind creates instances, and only after every argument has been checked non-null.
   */
  private TroubleshootingProblemsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView newTableVersionsUpdating,
      @NonNull IncludeActionBarBinding syncUpdateActionBar,
      @NonNull View tableVersionsUpdateNavigatorShadow,
      @NonNull IncludeTabBarBinding tableVersionsUpdateTabBar,
      @NonNull ProgressBar updateProgress, @NonNull TextView updateStatus,
      @NonNull TextView updateStatusMessage, @NonNull TextView updatingMessage,
      @NonNull View updatingTableVersionsSeparator) {
    this.rootView = rootView;
    this.newTableVersionsUpdating = newTableVersionsUpdating;
    this.syncUpdateActionBar = syncUpdateActionBar;
    this.tableVersionsUpdateNavigatorShadow = tableVersionsUpdateNavigatorShadow;
    this.tableVersionsUpdateTabBar = tableVersionsUpdateTabBar;
    this.updateProgress = updateProgress;
    this.updateStatus = updateStatus;
    this.updateStatusMessage = updateStatusMessage;
    this.updatingMessage = updatingMessage;
    this.updatingTableVersionsSeparator = updatingTableVersionsSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshootingProblemsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleshootingProblemsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not parent; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.troubleshooting_problems_fragment, parent, false);
    // Attaching is a separate step, so a true attachToParent requires a non-null parent; otherwise
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView or
   * a found child has an unexpected class.
   */
  @NonNull
  public static TroubleshootingProblemsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break leaves this block before the constructor call, so the code after it runs only when
    // a view is missing.
    missingId: {
      id = R.id.newTableVersionsUpdating;
      TextView newTableVersionsUpdating = ViewBindings.findChildViewById(rootView, id);
      if (newTableVersionsUpdating == null) {
        break missingId;
      }

      id = R.id.syncUpdateActionBar;
      View syncUpdateActionBar = ViewBindings.findChildViewById(rootView, id);
      if (syncUpdateActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_syncUpdateActionBar = IncludeActionBarBinding.bind(syncUpdateActionBar);

      id = R.id.tableVersionsUpdateNavigatorShadow;
      View tableVersionsUpdateNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (tableVersionsUpdateNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.tableVersionsUpdateTabBar;
      // The tab bar's include root is found as a View and immediately wrapped, so its internal
      // lookups run before updateProgress is looked up.
      View tableVersionsUpdateTabBar = ViewBindings.findChildViewById(rootView, id);
      if (tableVersionsUpdateTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_tableVersionsUpdateTabBar = IncludeTabBarBinding.bind(tableVersionsUpdateTabBar);

      id = R.id.updateProgress;
      ProgressBar updateProgress = ViewBindings.findChildViewById(rootView, id);
      if (updateProgress == null) {
        break missingId;
      }

      id = R.id.updateStatus;
      TextView updateStatus = ViewBindings.findChildViewById(rootView, id);
      if (updateStatus == null) {
        break missingId;
      }

      id = R.id.updateStatusMessage;
      TextView updateStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateStatusMessage == null) {
        break missingId;
      }

      id = R.id.updatingMessage;
      TextView updatingMessage = ViewBindings.findChildViewById(rootView, id);
      if (updatingMessage == null) {
        break missingId;
      }

      id = R.id.updatingTableVersionsSeparator;
      View updatingTableVersionsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (updatingTableVersionsSeparator == null) {
        break missingId;
      }

      // All nine lookups succeeded to get here; the cast requires the root to be a
      // ConstraintLayout.
      return new TroubleshootingProblemsFragmentBinding((ConstraintLayout) rootView,
          newTableVersionsUpdating, binding_syncUpdateActionBar, tableVersionsUpdateNavigatorShadow,
          binding_tableVersionsUpdateTabBar, updateProgress, updateStatus, updateStatusMessage,
          updatingMessage, updatingTableVersionsSeparator);
    }
    // The lookups stop at the first null, so if both updateStatus and updatingMessage were absent,
    // only updateStatus would be named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
