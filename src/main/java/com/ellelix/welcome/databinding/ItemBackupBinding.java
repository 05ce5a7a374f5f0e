/*
 * Binds the backup list item layout, exposing its date text and selection icon as final fields.
 * Either inflate overload feeds the new root to bind. bind finds both children in order and
 * returns the holder, or throws naming the first child it did not find.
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

public final class ItemBackupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backupDate;

  @NonNull
  public final IconTextView selectBackup;

  private ItemBackupBinding(@NonNull ConstraintLayout rootView, @NonNull TextView backupDate,
      @NonNull IconTextView selectBackup) {
    this.rootView = rootView;
    this.backupDate = backupDate;
    this.selectBackup = selectBackup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred here and done by addView only when asked, so a true flag needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_backup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backupDate;
      // A view found under this id but of another class fails the typed assignment with
      // ClassCastException.
      TextView backupDate = ViewBindings.findChildViewById(rootView, id);
      if (backupDate == null) {
        break missingId;
      }

      id = R.id.selectBackup;
      IconTextView selectBackup = ViewBindings.findChildViewById(rootView, id);
      if (selectBackup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemBackupBinding((ConstraintLayout) rootView, backupDate, selectBackup);
    }
    // If backupDate is found but selectBackup is not, id still holds R.id.selectBackup, and that
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
