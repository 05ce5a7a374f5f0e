/*
 * Holds typed references to the views of the home_core_backup_recovery_fragment layout. These
 * include a switch, a progress bar, status and action texts, two separators and two nested
 * ConstraintLayouts. The inflate overloads inflate that layout and pass its root to bind. bind
 * resolves seventeen ids in a fixed order, wraps the included action bar and tab bar in their own
 * binding classes, and builds an instance only when every lookup succeeded. Fields are public and
 * final; the root is reached through getRoot.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeCoreBackupRecoveryFragmentBinding implements ViewBinding {
  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * checked for null.
   */
  private HomeCoreBackupRecoveryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backupAuto, @NonNull Switch backupAutoSwitch,
      @NonNull TextView backupChangeCode, @NonNull ProgressBar backupProgress,
      @NonNull View backupSeparator, @NonNull View backupSeparator1, @NonNull TextView cancelBackup,
      @NonNull TextView doBackup, @NonNull ConstraintLayout executeBackUpLayout,
      @NonNull IncludeActionBarBinding homeCoreBackupActionBar,
      @NonNull View homeCoreBackupNavigatorShadow,
      @NonNull IncludeTabBarBinding homeCoreBackupTabBar, @NonNull TextView lastBackup,
      @NonNull TextView progressStatus, @NonNull ConstraintLayout restoreBackUpLayout,
      @NonNull TextView restoreBackup, @NonNull TextView restoreBackupMessage) {
    this.rootView = rootView;
    this.backupAuto = backupAuto;
    this.backupAutoSwitch = backupAutoSwitch;
    this.backupChangeCode = backupChangeCode;
    this.backupProgress = backupProgress;
    this.backupSeparator = backupSeparator;
    this.backupSeparator1 = backupSeparator1;
    this.cancelBackup = cancelBackup;
    this.doBackup = doBackup;
    this.executeBackUpLayout = executeBackUpLayout;
    this.homeCoreBackupActionBar = homeCoreBackupActionBar;
    this.homeCoreBackupNavigatorShadow = homeCoreBackupNavigatorShadow;
    this.homeCoreBackupTabBar = homeCoreBackupTabBar;
    this.lastBackup = lastBackup;
    this.progressStatus = progressStatus;
    this.restoreBackUpLayout = restoreBackUpLayout;
    this.restoreBackup = restoreBackup;
    this.restoreBackupMessage = restoreBackupMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, the top of the inflated tree, not a
    // container it may sit in.
    return rootView;
  }

  @NonNull
  public final TextView backupAuto;

  /**
   * Typed as android.widget.Switch; a view with this id of any type outside that class hierarchy
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final Switch backupAutoSwitch;

  @NonNull
  public final TextView backupChangeCode;

  @NonNull
  public final ProgressBar backupProgress;

  /**
   * backupSeparator and backupSeparator1 are plain Views, so their lookups accept any view type
   * with those ids.
   */
  @NonNull
  public final View backupSeparator;

  @NonNull
  public final View backupSeparator1;

  @NonNull
  public final TextView cancelBackup;

  @NonNull
  public final TextView doBackup;

  @NonNull
  public final ConstraintLayout executeBackUpLayout;

  /**
   * Holds the IncludeActionBarBinding built from the homeCoreBackupActionBar child, not the child
   * view itself.
   */
  @NonNull
  public final IncludeActionBarBinding homeCoreBackupActionBar;

  @NonNull
  public final View homeCoreBackupNavigatorShadow;

  /**
   * Holds the IncludeTabBarBinding built from the homeCoreBackupTabBar child found under the root.
   */
  @NonNull
  public final IncludeTabBarBinding homeCoreBackupTabBar;

  @NonNull
  public final TextView lastBackup;

  @NonNull
  public final TextView progressStatus;

  @NonNull
  public final ConstraintLayout restoreBackUpLayout;

  @NonNull
  public final TextView restoreBackup;

  @NonNull
  public final TextView restoreBackupMessage;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * With no parent, the root's layout attributes are not turned into layout parameters; the caller
   * adding the root supplies them.
   */
  @NonNull
  public static HomeCoreBackupRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoreBackupRecoveryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call so the inflater returns the inflated root, not parent;
    // parent is still passed so the root receives layout parameters suited to it.
    View root = inflater.inflate(R.layout.home_core_backup_recovery_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; if bind then throws, the root remains
      // added to parent.
      parent.addView(root);
    }
    // Failures from bind are not caught, so a missing or mistyped view surfaces from inflate
    // itself.
    return bind(root);
  }

  @NonNull
  public static HomeCoreBackupRecoveryFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups follow this fixed order, so when several ids are absent the message names only the
      // earliest one here.
      id = R.id.backupAuto;
      TextView backupAuto = ViewBindings.findChildViewById(rootView, id);
      if (backupAuto == null) {
        break missingId;
      }

      id = R.id.backupAutoSwitch;
      // findChildViewById is generic, so a view with this id that is not a Switch throws
      // ClassCastException at this assignment instead of breaking out.
      Switch backupAutoSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backupAutoSwitch == null) {
        break missingId;
      }

      id = R.id.backupChangeCode;
      TextView backupChangeCode = ViewBindings.findChildViewById(rootView, id);
      if (backupChangeCode == null) {
        break missingId;
      }

      id = R.id.backupProgress;
      ProgressBar backupProgress = ViewBindings.findChildViewById(rootView, id);
      if (backupProgress == null) {
        break missingId;
      }

      id = R.id.backupSeparator;
      View backupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (backupSeparator == null) {
        break missingId;
      }

      id = R.id.backupSeparator1;
      View backupSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (backupSeparator1 == null) {
        break missingId;
      }

      id = R.id.cancelBackup;
      TextView cancelBackup = ViewBindings.findChildViewById(rootView, id);
      if (cancelBackup == null) {
        break missingId;
      }

      id = R.id.doBackup;
      TextView doBackup = ViewBindings.findChildViewById(rootView, id);
      if (doBackup == null) {
        break missingId;
      }

      id = R.id.executeBackUpLayout;
      ConstraintLayout executeBackUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (executeBackUpLayout == null) {
        break missingId;
      }

      id = R.id.homeCoreBackupActionBar;
      View homeCoreBackupActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreBackupActionBar == null) {
        break missingId;
      }
      // Found first as a View and then wrapped by IncludeActionBarBinding.bind; anything that call
      // throws propagates before later ids are checked.
      IncludeActionBarBinding binding_homeCoreBackupActionBar = IncludeActionBarBinding.bind(homeCoreBackupActionBar);

      id = R.id.homeCoreBackupNavigatorShadow;
      View homeCoreBackupNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreBackupNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeCoreBackupTabBar;
      View homeCoreBackupTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreBackupTabBar == null) {
        break missingId;
      }
      // Same two-step pattern for the tab bar: locate the included root by id, then bind it with
      // its own binding class.
      IncludeTabBarBinding binding_homeCoreBackupTabBar = IncludeTabBarBinding.bind(homeCoreBackupTabBar);

      id = R.id.lastBackup;
      TextView lastBackup = ViewBindings.findChildViewById(rootView, id);
      if (lastBackup == null) {
        break missingId;
      }

      id = R.id.progressStatus;
      TextView progressStatus = ViewBindings.findChildViewById(rootView, id);
      if (progressStatus == null) {
        break missingId;
      }

      id = R.id.restoreBackUpLayout;
      ConstraintLayout restoreBackUpLayout = ViewBindings.findChildViewById(rootView, id);
      if (restoreBackUpLayout == null) {
        break missingId;
      }

      id = R.id.restoreBackup;
      TextView restoreBackup = ViewBindings.findChildViewById(rootView, id);
      if (restoreBackup == null) {
        break missingId;
      }

      id = R.id.restoreBackupMessage;
      TextView restoreBackupMessage = ViewBindings.findChildViewById(rootView, id);
      if (restoreBackupMessage == null) {
        break missingId;
      }

      // All seventeen checks passed here; the cast requires the bound root to be a
      // ConstraintLayout, otherwise ClassCastException.
      return new HomeCoreBackupRecoveryFragmentBinding((ConstraintLayout) rootView, backupAuto,
          backupAutoSwitch, backupChangeCode, backupProgress, backupSeparator, backupSeparator1,
          cancelBackup, doBackup, executeBackUpLayout, binding_homeCoreBackupActionBar,
          homeCoreBackupNavigatorShadow, binding_homeCoreBackupTabBar, lastBackup, progressStatus,
          restoreBackUpLayout, restoreBackup, restoreBackupMessage);
    }
    // Reached only via a break, with id naming the failed lookup; getResourceName yields the
    // package:type/entry form, e.g. a missing progress bar reports a name ending in
    // id/backupProgress.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so code catching a failed bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
