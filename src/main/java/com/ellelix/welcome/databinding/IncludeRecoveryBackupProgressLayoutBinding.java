/*
 * Keeps typed references to the child views of the include_recovery_backup_progress_layout layout.
 * Both inflate overloads build the view tree and pass its root to bind. bind resolves each
 * required child by ID and either returns a complete binding or throws. A root inflated elsewhere
 * can go straight to bind, and the references are set once in the private constructor and never
 * change.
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

public final class IncludeRecoveryBackupProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rebootCore;

  @NonNull
  public final TextView recoveryBackupDate;

  @NonNull
  public final ProgressBar recoveryBackupProgress;

  @NonNull
  public final View recoveryBackupSeparator;

  @NonNull
  public final TextView recoveyBackupMessage;

  private IncludeRecoveryBackupProgressLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rebootCore, @NonNull TextView recoveryBackupDate,
      @NonNull ProgressBar recoveryBackupProgress, @NonNull View recoveryBackupSeparator,
      @NonNull TextView recoveyBackupMessage) {
    this.rootView = rootView;
    this.rebootCore = rebootCore;
    this.recoveryBackupDate = recoveryBackupDate;
    this.recoveryBackupProgress = recoveryBackupProgress;
    this.recoveryBackupSeparator = recoveryBackupSeparator;
    this.recoveyBackupMessage = recoveyBackupMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecoveryBackupProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML have no container to be resolved
    // against, so the root has no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecoveryBackupProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater returns this layout's root rather than the parent, while a
    // non-null parent still supplies layout params; attaching is done by hand below. With
    // attachToParent true and parent null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_recovery_backup_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecoveryBackupProgressLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.rebootCore;
      TextView rebootCore = ViewBindings.findChildViewById(rootView, id);
      if (rebootCore == null) {
        break missingId;
      }

      id = R.id.recoveryBackupDate;
      TextView recoveryBackupDate = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupDate == null) {
        break missingId;
      }

      id = R.id.recoveryBackupProgress;
      ProgressBar recoveryBackupProgress = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupProgress == null) {
        break missingId;
      }

      id = R.id.recoveryBackupSeparator;
      View recoveryBackupSeparator = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupSeparator == null) {
        break missingId;
      }

      id = R.id.recoveyBackupMessage;
      TextView recoveyBackupMessage = ViewBindings.findChildViewById(rootView, id);
      if (recoveyBackupMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even when every
      // child was found.
      return new IncludeRecoveryBackupProgressLayoutBinding((ConstraintLayout) rootView, rebootCore,
          recoveryBackupDate, recoveryBackupProgress, recoveryBackupSeparator,
          recoveyBackupMessage);
    }
    // Lookups run in declaration order, so if rebootCore and recoveyBackupMessage are both absent,
    // only rebootCore is named. getResourceName supplies the ID's package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
