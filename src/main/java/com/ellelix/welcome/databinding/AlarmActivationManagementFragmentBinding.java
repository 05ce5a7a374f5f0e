/*
 * Gives typed access to the views of the alarm activation management layout,
 * R.layout.alarm_activation_management_fragment. The inflate methods build the view tree and hand
 * its root to bind. bind looks up every required child id in a fixed order and wraps the included
 * action bar and tab bar in their own bindings. It then either returns a binding that holds all of
 * them or throws a NullPointerException naming the first id it could not find. The constructor is
 * private, so bind is the only way to get a binding, and every public field is set once one
 * exists.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Each public field refers to a view inside the tree under rootView; the binding only holds
 * references, so the views stay in that tree and any change made through a field shows there. All
 * fields are final and assigned once in the constructor.
 */
public final class AlarmActivationManagementFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to RelativeLayout, so a layout whose top element is
   * another type fails there with ClassCastException rather than with a missing-id error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView alarmActivateAll;

  @NonNull
  public final ImageView alarmActivateAllIcon;

  /**
   * Holds the binding made from the included view, not that view itself; the included layout's
   * children are reached through it.
   */
  @NonNull
  public final IncludeActionBarBinding alarmActivationActionBar;

  @NonNull
  public final TextView alarmActivationAreas;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View alarmActivationNavigatorShadow;

  @NonNull
  public final NestedScrollView alarmActivationScrollView;

  /**
   * Like the action bar above, this is the binding of an included layout rather than a single
   * view.
   */
  @NonNull
  public final IncludeTabBarBinding alarmActivationTabBar;

  @NonNull
  public final TextView alarmCamerasAndPir;

  @NonNull
  public final CardView alarmDeactivateAll;

  @NonNull
  public final ImageView alarmDeactivateAllIcon;

  @NonNull
  public final TextView alarmDetails;

  @NonNull
  public final TextView alarmEvents;

  @NonNull
  public final CardView alarmPartialActivation;

  @NonNull
  public final ImageView alarmPartialActivationIcon;

  @NonNull
  public final TextView alarmSensors;

  @NonNull
  public final TextView alarmStatus;

  @NonNull
  public final ImageView alarmStatusIcon;

  @NonNull
  public final ConstraintLayout alarmUnitConnectedLayout;

  @NonNull
  public final ConstraintLayout alarmUnitMaintenance;

  @NonNull
  public final TextView alarmUnitMaintenanceMessage;

  @NonNull
  public final TextView alarmUnitMaintenanceTitle;

  /**
   * RecyclerView shows no items until an adapter is set on it; the binding only finds the view.
   */
  @NonNull
  public final RecyclerView areasList;

  @NonNull
  public final ConstraintLayout noAlarmUnitLayout;

  @NonNull
  public final TextView sensorStatusTitle;

  @NonNull
  public final TextView sensorStatusValue;

  @NonNull
  public final ConstraintLayout sensorsStatusLayout;

  @NonNull
  public final RecyclerView videoCameraAndPirPreviewList;

  @NonNull
  public final ImageView warningBackGround;

  @NonNull
  public final ImageView warningIcon;

  /**
   * Stores each argument as given, with no checks of its own, because bind passes only views it
   * has already found.
   */
  private AlarmActivationManagementFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView alarmActivateAll, @NonNull ImageView alarmActivateAllIcon,
      @NonNull IncludeActionBarBinding alarmActivationActionBar,
      @NonNull TextView alarmActivationAreas, @NonNull View alarmActivationNavigatorShadow,
      @NonNull NestedScrollView alarmActivationScrollView,
      @NonNull IncludeTabBarBinding alarmActivationTabBar, @NonNull TextView alarmCamerasAndPir,
      @NonNull CardView alarmDeactivateAll, @NonNull ImageView alarmDeactivateAllIcon,
      @NonNull TextView alarmDetails, @NonNull TextView alarmEvents,
      @NonNull CardView alarmPartialActivation, @NonNull ImageView alarmPartialActivationIcon,
      @NonNull TextView alarmSensors, @NonNull TextView alarmStatus, @NonNull ImageView alarmStatusIcon,
      @NonNull ConstraintLayout alarmUnitConnectedLayout,
      @NonNull ConstraintLayout alarmUnitMaintenance,
      @NonNull TextView alarmUnitMaintenanceMessage, @NonNull TextView alarmUnitMaintenanceTitle,
      @NonNull RecyclerView areasList, @NonNull ConstraintLayout noAlarmUnitLayout,
      @NonNull TextView sensorStatusTitle, @NonNull TextView sensorStatusValue,
      @NonNull ConstraintLayout sensorsStatusLayout,
      @NonNull RecyclerView videoCameraAndPirPreviewList, @NonNull ImageView warningBackGround,
      @NonNull ImageView warningIcon) {
    this.rootView = rootView;
    this.alarmActivateAll = alarmActivateAll;
    this.alarmActivateAllIcon = alarmActivateAllIcon;
    this.alarmActivationActionBar = alarmActivationActionBar;
    this.alarmActivationAreas = alarmActivationAreas;
    this.alarmActivationNavigatorShadow = alarmActivationNavigatorShadow;
    this.alarmActivationScrollView = alarmActivationScrollView;
    this.alarmActivationTabBar = alarmActivationTabBar;
    this.alarmCamerasAndPir = alarmCamerasAndPir;
    this.alarmDeactivateAll = alarmDeactivateAll;
    this.alarmDeactivateAllIcon = alarmDeactivateAllIcon;
    this.alarmDetails = alarmDetails;
    this.alarmEvents = alarmEvents;
    this.alarmPartialActivation = alarmPartialActivation;
    this.alarmPartialActivationIcon = alarmPartialActivationIcon;
    this.alarmSensors = alarmSensors;
    this.alarmStatus = alarmStatus;
    this.alarmStatusIcon = alarmStatusIcon;
    this.alarmUnitConnectedLayout = alarmUnitConnectedLayout;
    this.alarmUnitMaintenance = alarmUnitMaintenance;
    this.alarmUnitMaintenanceMessage = alarmUnitMaintenanceMessage;
    this.alarmUnitMaintenanceTitle = alarmUnitMaintenanceTitle;
    this.areasList = areasList;
    this.noAlarmUnitLayout = noAlarmUnitLayout;
    this.sensorStatusTitle = sensorStatusTitle;
    this.sensorStatusValue = sensorStatusValue;
    this.sensorsStatusLayout = sensorsStatusLayout;
    this.videoCameraAndPirPreviewList = videoCameraAndPirPreviewList;
    this.warningBackGround = warningBackGround;
    this.warningIcon = warningIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as RelativeLayout; this is the view to
    // display or attach.
    return rootView;
  }

  @NonNull
  public static AlarmActivationManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the root that need a container's LayoutParams are not
    // applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmActivationManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and attaching by hand below means the parent is used only to
    // build fitting LayoutParams for the root; bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.alarm_activation_management_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmActivationManagementFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // This label and the String missingId declared after the block share a name without clashing,
    // because Java keeps labels and variables apart. Only a pass in which every lookup succeeds
    // reaches the return; any failure jumps past it to the exception.
    missingId: {
      id = R.id.alarmActivateAll;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when no view has this id or rootView is not a ViewGroup. A view
      // with this id but of another class fails with ClassCastException at the assignment.
      CardView alarmActivateAll = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivateAll == null) {
        break missingId;
      }

      id = R.id.alarmActivateAllIcon;
      ImageView alarmActivateAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivateAllIcon == null) {
        break missingId;
      }

      id = R.id.alarmActivationActionBar;
      // The include's own id is looked up as a plain View and wrapped below; a missing include is
      // reported by this id, not by an id inside it.
      View alarmActivationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivationActionBar == null) {
        break missingId;
      }
      // A failure inside the included layout comes from IncludeActionBarBinding.bind at this
      // point, before the remaining ids of this layout are checked.
      IncludeActionBarBinding binding_alarmActivationActionBar = IncludeActionBarBinding.bind(alarmActivationActionBar);

      id = R.id.alarmActivationAreas;
      TextView alarmActivationAreas = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivationAreas == null) {
        break missingId;
      }

      id = R.id.alarmActivationNavigatorShadow;
      View alarmActivationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivationNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.alarmActivationScrollView;
      NestedScrollView alarmActivationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivationScrollView == null) {
        break missingId;
      }

      id = R.id.alarmActivationTabBar;
      View alarmActivationTabBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivationTabBar == null) {
        break missingId;
      }
      // As with the action bar, any failure inside the included tab bar surfaces here, before
      // alarmCamerasAndPir is looked up.
      IncludeTabBarBinding binding_alarmActivationTabBar = IncludeTabBarBinding.bind(alarmActivationTabBar);

      id = R.id.alarmCamerasAndPir;
      TextView alarmCamerasAndPir = ViewBindings.findChildViewById(rootView, id);
      if (alarmCamerasAndPir == null) {
        break missingId;
      }

      id = R.id.alarmDeactivateAll;
      CardView alarmDeactivateAll = ViewBindings.findChildViewById(rootView, id);
      if (alarmDeactivateAll == null) {
        break missingId;
      }

      id = R.id.alarmDeactivateAllIcon;
      ImageView alarmDeactivateAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmDeactivateAllIcon == null) {
        break missingId;
      }

      id = R.id.alarmDetails;
      TextView alarmDetails = ViewBindings.findChildViewById(rootView, id);
      if (alarmDetails == null) {
        break missingId;
      }

      id = R.id.alarmEvents;
      TextView alarmEvents = ViewBindings.findChildViewById(rootView, id);
      if (alarmEvents == null) {
        break missingId;
      }

      id = R.id.alarmPartialActivation;
      CardView alarmPartialActivation = ViewBindings.findChildViewById(rootView, id);
      if (alarmPartialActivation == null) {
        break missingId;
      }

      id = R.id.alarmPartialActivationIcon;
      ImageView alarmPartialActivationIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmPartialActivationIcon == null) {
        break missingId;
      }

      id = R.id.alarmSensors;
      TextView alarmSensors = ViewBindings.findChildViewById(rootView, id);
      if (alarmSensors == null) {
        break missingId;
      }

      id = R.id.alarmStatus;
      TextView alarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (alarmStatus == null) {
        break missingId;
      }

      id = R.id.alarmStatusIcon;
      ImageView alarmStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmStatusIcon == null) {
        break missingId;
      }

      id = R.id.alarmUnitConnectedLayout;
      ConstraintLayout alarmUnitConnectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitConnectedLayout == null) {
        break missingId;
      }

      id = R.id.alarmUnitMaintenance;
      ConstraintLayout alarmUnitMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitMaintenance == null) {
        break missingId;
      }

      id = R.id.alarmUnitMaintenanceMessage;
      TextView alarmUnitMaintenanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitMaintenanceMessage == null) {
        break missingId;
      }

      id = R.id.alarmUnitMaintenanceTitle;
      TextView alarmUnitMaintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitMaintenanceTitle == null) {
        break missingId;
      }

      id = R.id.areasList;
      RecyclerView areasList = ViewBindings.findChildViewById(rootView, id);
      if (areasList == null) {
        break missingId;
      }

      id = R.id.noAlarmUnitLayout;
      ConstraintLayout noAlarmUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAlarmUnitLayout == null) {
        break missingId;
      }

      id = R.id.sensorStatusTitle;
      TextView sensorStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorStatusTitle == null) {
        break missingId;
      }

      id = R.id.sensorStatusValue;
      TextView sensorStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (sensorStatusValue == null) {
        break missingId;
      }

      id = R.id.sensorsStatusLayout;
      ConstraintLayout sensorsStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorsStatusLayout == null) {
        break missingId;
      }

      id = R.id.videoCameraAndPirPreviewList;
      RecyclerView videoCameraAndPirPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (videoCameraAndPirPreviewList == null) {
        break missingId;
      }

      id = R.id.warningBackGround;
      ImageView warningBackGround = ViewBindings.findChildViewById(rootView, id);
      if (warningBackGround == null) {
        break missingId;
      }

      // Last lookup. For example, if only warningIcon were absent, every earlier check passes, id
      // stays R.id.warningIcon, and the message names that id.
      id = R.id.warningIcon;
      ImageView warningIcon = ViewBindings.findChildViewById(rootView, id);
      if (warningIcon == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of the wrong type is reported as
      // ClassCastException even when every child is present.
      return new AlarmActivationManagementFragmentBinding((RelativeLayout) rootView,
          alarmActivateAll, alarmActivateAllIcon, binding_alarmActivationActionBar,
          alarmActivationAreas, alarmActivationNavigatorShadow, alarmActivationScrollView,
          binding_alarmActivationTabBar, alarmCamerasAndPir, alarmDeactivateAll,
          alarmDeactivateAllIcon, alarmDetails, alarmEvents, alarmPartialActivation,
          alarmPartialActivationIcon, alarmSensors, alarmStatus, alarmStatusIcon,
          alarmUnitConnectedLayout, alarmUnitMaintenance, alarmUnitMaintenanceMessage,
          alarmUnitMaintenanceTitle, areasList, noAlarmUnitLayout, sensorStatusTitle,
          sensorStatusValue, sensorsStatusLayout, videoCameraAndPirPreviewList, warningBackGround,
          warningIcon);
    }
    // Turns the numeric id into a readable name for the message, for example
    // com.ellelix.welcome:id/warningIcon.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time rather than later through a null field; if two ids
    // are missing, only the earlier one in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
