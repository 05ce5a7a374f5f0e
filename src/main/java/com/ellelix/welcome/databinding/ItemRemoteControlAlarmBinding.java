/*
 * Wraps the item_remote_control_alarm layout, giving typed access to its alarm title text and its
 * IconTextView select icon beneath a ConstraintLayout root. Inflation goes through bind, which
 * resolves both children by id and then constructs the binding, or throws a NullPointerException
 * that names the missing id.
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

public final class ItemRemoteControlAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView alarmSelectIcon;

  @NonNull
  public final TextView alarmTitle;

  private ItemRemoteControlAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView alarmSelectIcon, @NonNull TextView alarmTitle) {
    this.rootView = rootView;
    this.alarmSelectIcon = alarmSelectIcon;
    this.alarmTitle = alarmTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. The view joins the parent only through the
    // explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_remote_control_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlAlarmBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      // alarmSelectIcon is looked up first, so when neither child exists the error names
      // alarmSelectIcon. id is overwritten before each lookup so that the right name is still
      // available after the break.
      id = R.id.alarmSelectIcon;
      IconTextView alarmSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmSelectIcon == null) {
        break missingId;
      }

      id = R.id.alarmTitle;
      TextView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      return new ItemRemoteControlAlarmBinding((ConstraintLayout) rootView, alarmSelectIcon,
          alarmTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
