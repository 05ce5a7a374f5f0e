/*
 * Binds the include_recovery_backup_done layout, a ConstraintLayout with an icon view and two text
 * views. inflate hands the new root to bind. bind finds the three children by id in order and
 * throws with the resource name of the first missing one. Otherwise it casts the root to
 * ConstraintLayout and builds the binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class IncludeRecoveryBackupDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView confirmBackUpDoneIcon;

  @NonNull
  public final TextView recoveryBackupDone;

  @NonNull
  public final TextView recoveryOkMessage;

  private IncludeRecoveryBackupDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView confirmBackUpDoneIcon, @NonNull TextView recoveryBackupDone,
      @NonNull TextView recoveryOkMessage) {
    this.rootView = rootView;
    this.confirmBackUpDoneIcon = confirmBackUpDoneIcon;
    this.recoveryBackupDone = recoveryBackupDone;
    this.recoveryOkMessage = recoveryOkMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRecoveryBackupDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRecoveryBackupDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout's own root for bind. parent only contributes layout params and,
    // when attachToParent is true, must be non-null for the addView below.
    View root = inflater.inflate(R.layout.include_recovery_backup_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRecoveryBackupDoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first missing id breaks out. A layout lacking both text
    // views is therefore reported by recoveryBackupDone's name.
    missingId: {
      id = R.id.confirmBackUpDoneIcon;
      IconTextView confirmBackUpDoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmBackUpDoneIcon == null) {
        break missingId;
      }

      id = R.id.recoveryBackupDone;
      TextView recoveryBackupDone = ViewBindings.findChildViewById(rootView, id);
      if (recoveryBackupDone == null) {
        break missingId;
      }

      id = R.id.recoveryOkMessage;
      TextView recoveryOkMessage = ViewBindings.findChildViewById(rootView, id);
      if (recoveryOkMessage == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after the three lookups, so a wrong root type throws
      // ClassCastException rather than the missing-id exception.
      return new IncludeRecoveryBackupDoneBinding((ConstraintLayout) rootView,
          confirmBackUpDoneIcon, recoveryBackupDone, recoveryOkMessage);
    }
    // Reached only by break. The message carries the resource name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
