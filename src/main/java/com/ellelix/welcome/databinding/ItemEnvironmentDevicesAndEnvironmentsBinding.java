/*
 * Binds the four children of the item_environment_devices_and_environments layout: an empty-list
 * description, a device RecyclerView, an edit icon and a name text. Callers create it through the
 * inflate overloads, which inflate the layout and hand the root to bind, or by calling bind on a
 * root they inflated themselves. bind checks the children one at a time in a fixed order and
 * builds the binding only when all four are found. Otherwise it throws a NullPointerException that
 * names the first id it could not find.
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
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ItemEnvironmentDevicesAndEnvironmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyEnvironmentDeviceDevicesListDescription;

  @NonNull
  public final RecyclerView homeEnvironmentDeviceList;

  @NonNull
  public final IconTextView homeEnvironmentEditIcon;

  @NonNull
  public final TextView homeEnvironmentName;

  /**
   * Private, so every instance has passed the null checks in bind first.
   */
  private ItemEnvironmentDevicesAndEnvironmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyEnvironmentDeviceDevicesListDescription,
      @NonNull RecyclerView homeEnvironmentDeviceList,
      @NonNull IconTextView homeEnvironmentEditIcon, @NonNull TextView homeEnvironmentName) {
    this.rootView = rootView;
    this.emptyEnvironmentDeviceDevicesListDescription = emptyEnvironmentDeviceDevicesListDescription;
    this.homeEnvironmentDeviceList = homeEnvironmentDeviceList;
    this.homeEnvironmentEditIcon = homeEnvironmentEditIcon;
    this.homeEnvironmentName = homeEnvironmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentDevicesAndEnvironmentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching; the root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentDevicesAndEnvironmentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters, because attachToRoot is false; the
    // view is attached by the explicit addView when attachToParent is true, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_environment_devices_and_environments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentDevicesAndEnvironmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so when a break leaves the block, id names
      // exactly the child that was missing; for example, a missing edit icon leaves id equal to
      // R.id.homeEnvironmentEditIcon.
      id = R.id.emptyEnvironmentDeviceDevicesListDescription;
      TextView emptyEnvironmentDeviceDevicesListDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyEnvironmentDeviceDevicesListDescription == null) {
        break missingId;
      }

      id = R.id.homeEnvironmentDeviceList;
      RecyclerView homeEnvironmentDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (homeEnvironmentDeviceList == null) {
        break missingId;
      }

      id = R.id.homeEnvironmentEditIcon;
      IconTextView homeEnvironmentEditIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeEnvironmentEditIcon == null) {
        break missingId;
      }

      id = R.id.homeEnvironmentName;
      TextView homeEnvironmentName = ViewBindings.findChildViewById(rootView, id);
      if (homeEnvironmentName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemEnvironmentDevicesAndEnvironmentsBinding((ConstraintLayout) rootView,
          emptyEnvironmentDeviceDevicesListDescription, homeEnvironmentDeviceList,
          homeEnvironmentEditIcon, homeEnvironmentName);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
