/*
 * Gives typed access to the item_remote_control_buttons layout: a buttonsTitle text and a
 * buttonsSelectIcon IconTextView inside a ConstraintLayout root. Both inflate overloads end in
 * bind, which must find both children before the binding exists.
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

public final class ItemRemoteControlButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IconTextView buttonsSelectIcon;

  @NonNull
  public final TextView buttonsTitle;

  private ItemRemoteControlButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView buttonsSelectIcon, @NonNull TextView buttonsTitle) {
    this.rootView = rootView;
    this.buttonsSelectIcon = buttonsSelectIcon;
    this.buttonsTitle = buttonsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemoteControlButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemoteControlButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attaching is decided by the flag. With attachToParent false, the
    // returned root has no parent and can be added to a container later.
    View root = inflater.inflate(R.layout.item_remote_control_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemoteControlButtonsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.buttonsSelectIcon;
      // findChildViewById returns its result through a generic type. A view with this id that is
      // not an IconTextView therefore fails with ClassCastException at this assignment, not with
      // the missing-view message.
      IconTextView buttonsSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSelectIcon == null) {
        break missingId;
      }

      id = R.id.buttonsTitle;
      TextView buttonsTitle = ViewBindings.findChildViewById(rootView, id);
      if (buttonsTitle == null) {
        break missingId;
      }

      return new ItemRemoteControlButtonsBinding((ConstraintLayout) rootView, buttonsSelectIcon,
          buttonsTitle);
    }
    // The id is turned into a resource name only on failure, so a successful bind does no string
    // work. The name comes from whichever lookup set id last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
