/*
 * Binds the troubleshooting_problems_check_fragment layout to typed fields covering sync status
 * text, a progress bar, an update message and two included bars. inflate builds the tree and
 * delegates to bind. bind looks up each required id in order, wraps the action bar and tab bar
 * includes in their own bindings, and builds an instance only when nothing is missing; otherwise
 * it throws, naming the first id it could not find.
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

public final class TroubleshootingProblemsCheckFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View syncCoreSeparator;

  @NonNull
  public final TextView syncInProgress;

  @NonNull
  public final TextView syncTablesVersions;

  /**
   * Nested binding for the included action bar; its children are resolved inside bind, not by
   * callers.
   */
  @NonNull
  public final IncludeActionBarBinding troubleshootingProblemsActionBar;

  @NonNull
  public final ProgressBar troubleshootingProblemsAvailabilityProgress;

  @NonNull
  public final View troubleshootingProblemsNavigatorShadow;

  /**
   * Nested binding for the included tab bar, created in bind from the include's root view.
   */
  @NonNull
  public final IncludeTabBarBinding troubleshootingProblemsTabBar;

  @NonNull
  public final TextView updateMessage;

  private TroubleshootingProblemsCheckFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View syncCoreSeparator, @NonNull TextView syncInProgress,
      @NonNull TextView syncTablesVersions,
      @NonNull IncludeActionBarBinding troubleshootingProblemsActionBar,
      @NonNull ProgressBar troubleshootingProblemsAvailabilityProgress,
      @NonNull View troubleshootingProblemsNavigatorShadow,
      @NonNull IncludeTabBarBinding troubleshootingProblemsTabBar,
      @NonNull TextView updateMessage) {
    this.rootView = rootView;
    this.syncCoreSeparator = syncCoreSeparator;
    this.syncInProgress = syncInProgress;
    this.syncTablesVersions = syncTablesVersions;
    this.troubleshootingProblemsActionBar = troubleshootingProblemsActionBar;
    this.troubleshootingProblemsAvailabilityProgress = troubleshootingProblemsAvailabilityProgress;
    this.troubleshootingProblemsNavigatorShadow = troubleshootingProblemsNavigatorShadow;
    this.troubleshootingProblemsTabBar = troubleshootingProblemsTabBar;
    this.updateMessage = updateMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TroubleshootingProblemsCheckFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TroubleshootingProblemsCheckFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so inflate returns the layout's own root, which bind needs;
    // parent serves only for layout params.
    View root = inflater.inflate(R.layout.troubleshooting_problems_check_fragment, parent, false);
    // When attachToParent is true, a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains every id below. A missing id throws
   * NullPointerException, and a root of another class throws ClassCastException at the return.
   */
  @NonNull
  public static TroubleshootingProblemsCheckFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.syncCoreSeparator;
      View syncCoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (syncCoreSeparator == null) {
        break missingId;
      }

      id = R.id.syncInProgress;
      TextView syncInProgress = ViewBindings.findChildViewById(rootView, id);
      if (syncInProgress == null) {
        break missingId;
      }

      id = R.id.syncTablesVersions;
      TextView syncTablesVersions = ViewBindings.findChildViewById(rootView, id);
      if (syncTablesVersions == null) {
        break missingId;
      }

      id = R.id.troubleshootingProblemsActionBar;
      // Kept as a View because it is the include root, and it is wrapped by
      // IncludeActionBarBinding.bind on the next line.
      View troubleshootingProblemsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingProblemsActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_troubleshootingProblemsActionBar = IncludeActionBarBinding.bind(troubleshootingProblemsActionBar);

      id = R.id.troubleshootingProblemsAvailabilityProgress;
      // Assigning to ProgressBar casts the generic result, so a different widget under this id
      // throws ClassCastException.
      ProgressBar troubleshootingProblemsAvailabilityProgress = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingProblemsAvailabilityProgress == null) {
        break missingId;
      }

      id = R.id.troubleshootingProblemsNavigatorShadow;
      View troubleshootingProblemsNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingProblemsNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.troubleshootingProblemsTabBar;
      View troubleshootingProblemsTabBar = ViewBindings.findChildViewById(rootView, id);
      if (troubleshootingProblemsTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_troubleshootingProblemsTabBar = IncludeTabBarBinding.bind(troubleshootingProblemsTabBar);

      id = R.id.updateMessage;
      TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
      if (updateMessage == null) {
        break missingId;
      }

      // Only reached after all eight lookups succeed, so no constructor argument is null.
      return new TroubleshootingProblemsCheckFragmentBinding((ConstraintLayout) rootView,
          syncCoreSeparator, syncInProgress, syncTablesVersions,
          binding_troubleshootingProblemsActionBar, troubleshootingProblemsAvailabilityProgress,
          troubleshootingProblemsNavigatorShadow, binding_troubleshootingProblemsTabBar,
          updateMessage);
    }
    // id still holds the value set just before the failing lookup; for example, if updateMessage
    // alone were absent, the message would carry that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
