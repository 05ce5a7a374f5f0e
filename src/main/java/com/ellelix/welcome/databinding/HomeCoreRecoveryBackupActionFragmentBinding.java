/*
 * Holds typed references to the views of the recovery-backup action layout so callers avoid
 * repeated lookups. Both inflate methods inflate the layout and end in bind, and bind can also be
 * handed a root inflated elsewhere. bind resolves six children by id in a fixed order, wraps the
 * four included layouts in their own binding objects and hands everything to the private
 * constructor, so an instance exists only when every view was found. A missing child makes bind
 * throw instead of returning a partial binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeCoreRecoveryBackupActionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the included layout's binding, not its root View, so the included views are reached
   * through this field's own fields.
   */
  @NonNull
  public final IncludeInsertCodeBinding insertCodeLayout;

  @NonNull
  public final IncludeActionBarBinding recoveryBackupInsertCodeActionBar;

  @NonNull
  public final IncludeNavigatorBinding recoveryBackupInsertCodeNavigator;

  /**
   * Kept as a plain View: bind finds it by id but wraps no binding around it.
   */
  @NonNull
  public final View recoveryBackupInsertCodeNavigatorShadow;

  @NonNull
  public final IncludeRecoveryBackupDoneBinding recoveryBackupOkLayout;

  @NonNull
  public final IncludeRecoveryBackupProgressLayoutBinding recoveryBackupProgressLayout;

  private HomeCoreRecoveryBackupActionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeInsertCodeBinding insertCodeLayout,
      @NonNull IncludeActionBarBinding recoveryBackupInsertCodeActionBar,
      @NonNull IncludeNavigatorBinding recoveryBackupInsertCodeNavigator,
      @NonNull View recoveryBackupInsertCodeNavigatorShadow,
      @NonNull IncludeRecoveryBackupDoneBinding recoveryBackupOkLayout,
      @NonNull IncludeRecoveryBackupProgressLayoutBinding recoveryBackupProgressLayout) {
    this.rootView = rootView;
    this.insertCodeLayout = insertCodeLayout;
    this.recoveryBackupInsertCodeActionBar = recoveryBackupInsertCodeActionBar;
    this.recoveryBackupInsertCodeNavigator = recoveryBackupInsertCodeNavigator;
    this.recoveryBackupInsertCodeNavigatorShadow = recoveryBackupInsertCodeNavigatorShadow;
    this.recoveryBackupOkLayout = recoveryBackupOkLayout;
    this.recoveryBackupProgressLayout = recoveryBackupProgressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoreRecoveryBackupActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoreRecoveryBackupActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. The parent only supplies layout params, so the
    // inflated root itself comes back for bind; attaching here would make the inflater return the
    // parent instead.
    View root = inflater.inflate(R.layout.home_core_recovery_backup_action_fragment, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoreRecoveryBackupActionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in a fixed order, insertCodeLayout first and recoveryBackupProgressLayout last,
    // so if both are missing the exception names insertCodeLayout. The return inside is reached
    // only after all six succeed.
    missingId: {
      id = R.id.insertCodeLayout;
      View insertCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertCodeLayout == null) {
        break missingId;
      }
      IncludeInsertCodeBinding binding_insertCodeLayout = IncludeInsertCodeBinding.bind(insertCodeLayout);

      id = R.id.recoveryBackupInsertCodeActionBar;
      View recoveryBackupInsertCodeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupInsertCodeActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_recoveryBackupInsertCodeActionBar = IncludeActionBarBinding.bind(recoveryBackupInsertCodeActionBar);

      id = R.id.recoveryBackupInsertCodeNavigator;
      View recoveryBackupInsertCodeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupInsertCodeNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_recoveryBackupInsertCodeNavigator = IncludeNavigatorBinding.bind(recoveryBackupInsertCodeNavigator);

      id = R.id.recoveryBackupInsertCodeNavigatorShadow;
      View recoveryBackupInsertCodeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupInsertCodeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.recoveryBackupOkLayout;
      View recoveryBackupOkLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupOkLayout == null) {
        break missingId;
      }
      IncludeRecoveryBackupDoneBinding binding_recoveryBackupOkLayout = IncludeRecoveryBackupDoneBinding.bind(recoveryBackupOkLayout);

      id = R.id.recoveryBackupProgressLayout;
      View recoveryBackupProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupProgressLayout == null) {
        break missingId;
      }
      IncludeRecoveryBackupProgressLayoutBinding binding_recoveryBackupProgressLayout = IncludeRecoveryBackupProgressLayoutBinding.bind(recoveryBackupProgressLayout);

      // The cast expects the root to be a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new HomeCoreRecoveryBackupActionFragmentBinding((ConstraintLayout) rootView,
          binding_insertCodeLayout, binding_recoveryBackupInsertCodeActionBar,
          binding_recoveryBackupInsertCodeNavigator, recoveryBackupInsertCodeNavigatorShadow,
          binding_recoveryBackupOkLayout, binding_recoveryBackupProgressLayout);
    }
    // id still holds the value set before the failed lookup, and getResourceName turns it into the
    // readable resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
