/*
 * Holds typed references to the views of the home_add_device_fragment layout, so callers can reach
 * them without repeated id lookups. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id, wraps the action-bar child in an
 * IncludeActionBarBinding, and hands everything to the private constructor. Because instances come
 * only from bind, and bind stops at the first id it cannot find, every view field of a returned
 * instance refers to a view found under the same root.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeAddDeviceFragmentBinding implements ViewBinding {
  /**
   * Private, so an instance exists only after every lookup in bind has succeeded; it stores the
   * references and does no checks of its own.
   */
  private HomeAddDeviceFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding homeAddDeviceActionBar,
      @NonNull ImageView homeAddDeviceAutomationImage,
      @NonNull ConstraintLayout homeAddDeviceAutomationLayout,
      @NonNull TextView homeAddDeviceAutomationTitle, @NonNull TextView homeAddDeviceBody,
      @NonNull ImageView homeAddDeviceCameraImage,
      @NonNull ConstraintLayout homeAddDeviceCameraLayout,
      @NonNull TextView homeAddDeviceCameraTitle, @NonNull ImageView homeAddDeviceSensorImage,
      @NonNull ConstraintLayout homeAddDeviceSensorLayout,
      @NonNull TextView homeAddDeviceSensorTitle, @NonNull TextView homeAddDeviceTitle) {
    this.rootView = rootView;
    this.homeAddDeviceActionBar = homeAddDeviceActionBar;
    this.homeAddDeviceAutomationImage = homeAddDeviceAutomationImage;
    this.homeAddDeviceAutomationLayout = homeAddDeviceAutomationLayout;
    this.homeAddDeviceAutomationTitle = homeAddDeviceAutomationTitle;
    this.homeAddDeviceBody = homeAddDeviceBody;
    this.homeAddDeviceCameraImage = homeAddDeviceCameraImage;
    this.homeAddDeviceCameraLayout = homeAddDeviceCameraLayout;
    this.homeAddDeviceCameraTitle = homeAddDeviceCameraTitle;
    this.homeAddDeviceSensorImage = homeAddDeviceSensorImage;
    this.homeAddDeviceSensorLayout = homeAddDeviceSensorLayout;
    this.homeAddDeviceSensorTitle = homeAddDeviceSensorTitle;
    this.homeAddDeviceTitle = homeAddDeviceTitle;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is the top of the inflated tree, not any
   * parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Holds the IncludeActionBarBinding made from the child with id homeAddDeviceActionBar, not that
   * child view itself.
   */
  @NonNull
  public final IncludeActionBarBinding homeAddDeviceActionBar;

  @NonNull
  public final ImageView homeAddDeviceAutomationImage;

  @NonNull
  public final ConstraintLayout homeAddDeviceAutomationLayout;

  @NonNull
  public final TextView homeAddDeviceAutomationTitle;

  @NonNull
  public final TextView homeAddDeviceBody;

  @NonNull
  public final ImageView homeAddDeviceCameraImage;

  @NonNull
  public final ConstraintLayout homeAddDeviceCameraLayout;

  @NonNull
  public final TextView homeAddDeviceCameraTitle;

  @NonNull
  public final ImageView homeAddDeviceSensorImage;

  @NonNull
  public final ConstraintLayout homeAddDeviceSensorLayout;

  @NonNull
  public final TextView homeAddDeviceSensorTitle;

  @NonNull
  public final TextView homeAddDeviceTitle;

  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * With no parent, LayoutInflater has no container to turn the root's layout attributes into
   * layout parameters, so whoever adds the root later supplies them.
   */
  @NonNull
  public static HomeAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is used directly to add the
   * root.
   */
  @NonNull
  public static HomeAddDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout parameters
    // for that parent without adding it. It also makes the inflater return the inflated root
    // instead of the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.home_add_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind propagates out of inflate; if attachToParent was true, the root has
    // already been added to parent by then.
    return bind(root);
  }

  @NonNull
  public static HomeAddDeviceFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several ids are absent only the first one in this
      // order is reported.
      id = R.id.homeAddDeviceActionBar;
      View homeAddDeviceActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceActionBar == null) {
        break missingId;
      }
      // The included layout is first found as a plain View and only then wrapped; an exception
      // from IncludeActionBarBinding.bind propagates before any later id is checked.
      IncludeActionBarBinding binding_homeAddDeviceActionBar = IncludeActionBarBinding.bind(homeAddDeviceActionBar);

      id = R.id.homeAddDeviceAutomationImage;
      // findChildViewById is generic, so if the id exists but belongs to a view of another type,
      // this assignment throws ClassCastException instead of taking the missing-view path.
      ImageView homeAddDeviceAutomationImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceAutomationImage == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceAutomationLayout;
      ConstraintLayout homeAddDeviceAutomationLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceAutomationLayout == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceAutomationTitle;
      TextView homeAddDeviceAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceAutomationTitle == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceBody;
      TextView homeAddDeviceBody = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceBody == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceCameraImage;
      ImageView homeAddDeviceCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceCameraImage == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceCameraLayout;
      ConstraintLayout homeAddDeviceCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceCameraLayout == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceCameraTitle;
      TextView homeAddDeviceCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceCameraTitle == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceSensorImage;
      ImageView homeAddDeviceSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceSensorImage == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceSensorLayout;
      ConstraintLayout homeAddDeviceSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceSensorLayout == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceSensorTitle;
      TextView homeAddDeviceSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceSensorTitle == null) {
        break missingId;
      }

      id = R.id.homeAddDeviceTitle;
      TextView homeAddDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeAddDeviceTitle == null) {
        break missingId;
      }

      // All twelve checks have passed here, so every argument is non-null; the cast throws
      // ClassCastException if the root passed in is not a ConstraintLayout.
      return new HomeAddDeviceFragmentBinding((ConstraintLayout) rootView,
          binding_homeAddDeviceActionBar, homeAddDeviceAutomationImage,
          homeAddDeviceAutomationLayout, homeAddDeviceAutomationTitle, homeAddDeviceBody,
          homeAddDeviceCameraImage, homeAddDeviceCameraLayout, homeAddDeviceCameraTitle,
          homeAddDeviceSensorImage, homeAddDeviceSensorLayout, homeAddDeviceSensorTitle,
          homeAddDeviceTitle);
    }
    // Reached only through a break, with id holding the lookup that failed; getResourceName gives
    // its package:type/entry name, so a missing body view yields a message ending in
    // id/homeAddDeviceBody.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
