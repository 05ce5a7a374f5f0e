/*
 * Gives typed access to three text views of the item_war_room_sensor layout. bind checks all three
 * children in order and returns the holder only if each one is found; otherwise it throws with the
 * missing view's resource name. Both inflate overloads go through bind, so they share that check.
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

public final class ItemWarRoomSensorBinding implements ViewBinding {
  /**
   * The same object that bind received; holding it lets getRoot hand back the whole row.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemAreaName;

  @NonNull
  public final TextView itemSensorName;

  @NonNull
  public final TextView itemSetOffTime;

  private ItemWarRoomSensorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemAreaName, @NonNull TextView itemSensorName,
      @NonNull TextView itemSetOffTime) {
    this.rootView = rootView;
    this.itemAreaName = itemAreaName;
    this.itemSensorName = itemSensorName;
    this.itemSetOffTime = itemSetOffTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarRoomSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarRoomSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params be built for the parent's layout
    // type, while attachToParent still decides whether addView attaches the row.
    View root = inflater.inflate(R.layout.item_war_room_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarRoomSensorBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // Example: a layout lacking itemSetOffTime passes the first two checks, sets id to
    // R.id.itemSetOffTime, and breaks; the exception message then carries that entry's name.
    missingId: {
      id = R.id.itemAreaName;
      TextView itemAreaName = ViewBindings.findChildViewById(rootView, id);
      if (itemAreaName == null) {
        break missingId;
      }

      id = R.id.itemSensorName;
      TextView itemSensorName = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorName == null) {
        break missingId;
      }

      id = R.id.itemSetOffTime;
      TextView itemSetOffTime = ViewBindings.findChildViewById(rootView, id);
      if (itemSetOffTime == null) {
        break missingId;
      }

      // Only reached after all three checks succeed, so every argument here is non-null, as the
      // annotations declare.
      return new ItemWarRoomSensorBinding((ConstraintLayout) rootView, itemAreaName, itemSensorName,
          itemSetOffTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
