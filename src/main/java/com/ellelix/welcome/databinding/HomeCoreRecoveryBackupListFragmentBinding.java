/*
 * Holds typed references to the views of the backup-list layout: a RecyclerView, two TextViews, a
 * plain shadow View and two included layouts wrapped in their own bindings. The inflate methods
 * inflate the layout and pass its root to bind. bind finds each child by id, in the order the
 * lookups are written, and either returns a binding with every field filled or throws naming the
 * first id it could not find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeCoreRecoveryBackupListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found directly with its RecyclerView type; if the view under this id had another type, the
   * assignment in bind would fail with ClassCastException.
   */
  @NonNull
  public final RecyclerView backupList;

  @NonNull
  public final IncludeActionBarBinding backupListActionBar;

  @NonNull
  public final IncludeNavigatorBinding backupListNavigator;

  @NonNull
  public final View backupListNavigatorShadow;

  @NonNull
  public final TextView backupListTitle;

  @NonNull
  public final TextView emptyBackupList;

  private HomeCoreRecoveryBackupListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView backupList, @NonNull IncludeActionBarBinding backupListActionBar,
      @NonNull IncludeNavigatorBinding backupListNavigator,
      @NonNull View backupListNavigatorShadow, @NonNull TextView backupListTitle,
      @NonNull TextView emptyBackupList) {
    this.rootView = rootView;
    this.backupList = backupList;
    this.backupListActionBar = backupListActionBar;
    this.backupListNavigator = backupListNavigator;
    this.backupListNavigatorShadow = backupListNavigatorShadow;
    this.backupListTitle = backupListTitle;
    this.emptyBackupList = emptyBackupList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoreRecoveryBackupListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoreRecoveryBackupListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params while still
    // returning the root itself. A true flag here would return the parent, which bind could not
    // use.
    View root = inflater.inflate(R.layout.home_core_recovery_backup_list_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoreRecoveryBackupListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Order matters only for the error: with backupListTitle and emptyBackupList both missing, the
    // message names backupListTitle because its lookup comes first.
    missingId: {
      id = R.id.backupList;
      RecyclerView backupList = ViewBindings.findChildViewById(rootView, id);
      if (backupList == null) {
        break missingId;
      }

      id = R.id.backupListActionBar;
      View backupListActionBar = ViewBindings.findChildViewById(rootView, id);
      if (backupListActionBar == null) {
        break missingId;
      }
      // The included action bar is wrapped as soon as it is found; a later missing id still ends
      // in the exception, and this wrapper is discarded.
      IncludeActionBarBinding binding_backupListActionBar = IncludeActionBarBinding.bind(backupListActionBar);

      id = R.id.backupListNavigator;
      View backupListNavigator = ViewBindings.findChildViewById(rootView, id);
      if (backupListNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_backupListNavigator = IncludeNavigatorBinding.bind(backupListNavigator);

      id = R.id.backupListNavigatorShadow;
      View backupListNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (backupListNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.backupListTitle;
      TextView backupListTitle = ViewBindings.findChildViewById(rootView, id);
      if (backupListTitle == null) {
        break missingId;
      }

      id = R.id.emptyBackupList;
      TextView emptyBackupList = ViewBindings.findChildViewById(rootView, id);
      if (emptyBackupList == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires the inflated root to be a
      // ConstraintLayout.
      return new HomeCoreRecoveryBackupListFragmentBinding((ConstraintLayout) rootView, backupList,
          binding_backupListActionBar, binding_backupListNavigator, backupListNavigatorShadow,
          backupListTitle, emptyBackupList);
    }
    // Converts the failing id to its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
