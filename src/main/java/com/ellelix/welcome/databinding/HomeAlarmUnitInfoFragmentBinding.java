/*
 * Holds typed references to the views of the home_alarm_unit_info_fragment layout. That layout
 * pairs label text views with value text views for an alarm unit's description, local address,
 * name, PIN, serial and user. The inflate overloads inflate the layout and pass the root to bind.
 * bind resolves fifteen ids in a fixed order, wraps the action-bar and tab-bar children in their
 * own binding types, and builds an instance only when all of them are found. The root
 * ConstraintLayout stays reachable through getRoot, and every other field is public and final.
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

public final class HomeAlarmUnitInfoFragmentBinding implements ViewBinding {
  /**
   * Private, so instances come only from bind, which has already checked each reference for null
   * before calling this.
   */
  private HomeAlarmUnitInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding homeSafetyAndProtectionInfoActionBar,
      @NonNull View homeSafetyAndProtectionInfoNavigatorShadow,
      @NonNull IncludeTabBarBinding homeSafetyAndProtectionInfoTabBar, @NonNull TextView infoAlarmUnitDescription,
      @NonNull TextView infoAlarmUnitDescriptionValue, @NonNull TextView infoAlarmUnitLocalAddress,
      @NonNull TextView infoAlarmUnitName, @NonNull TextView infoAlarmUnitNameValue,
      @NonNull TextView infoAlarmUnitPin, @NonNull TextView infoAlarmUnitPinValue,
      @NonNull TextView infoAlarmUnitSerial, @NonNull TextView infoAlarmUnitSerialValue,
      @NonNull TextView infoAlarmUnitUser, @NonNull TextView infoAlarmUnitUserValue,
      @NonNull TextView infoLocalAddressValue) {
    this.rootView = rootView;
    this.homeSafetyAndProtectionInfoActionBar = homeSafetyAndProtectionInfoActionBar;
    this.homeSafetyAndProtectionInfoNavigatorShadow = homeSafetyAndProtectionInfoNavigatorShadow;
    this.homeSafetyAndProtectionInfoTabBar = homeSafetyAndProtectionInfoTabBar;
    this.infoAlarmUnitDescription = infoAlarmUnitDescription;
    this.infoAlarmUnitDescriptionValue = infoAlarmUnitDescriptionValue;
    this.infoAlarmUnitLocalAddress = infoAlarmUnitLocalAddress;
    this.infoAlarmUnitName = infoAlarmUnitName;
    this.infoAlarmUnitNameValue = infoAlarmUnitNameValue;
    this.infoAlarmUnitPin = infoAlarmUnitPin;
    this.infoAlarmUnitPinValue = infoAlarmUnitPinValue;
    this.infoAlarmUnitSerial = infoAlarmUnitSerial;
    this.infoAlarmUnitSerialValue = infoAlarmUnitSerialValue;
    this.infoAlarmUnitUser = infoAlarmUnitUser;
    this.infoAlarmUnitUserValue = infoAlarmUnitUserValue;
    this.infoLocalAddressValue = infoLocalAddressValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, the top of the inflated tree rather than any
    // container it was later added to.
    return rootView;
  }

  /**
   * Holds the IncludeActionBarBinding made from the homeSafetyAndProtectionInfoActionBar child,
   * not the child view itself.
   */
  @NonNull
  public final IncludeActionBarBinding homeSafetyAndProtectionInfoActionBar;

  /**
   * Typed as plain View, so any view carrying this id satisfies the lookup with no type check.
   */
  @NonNull
  public final View homeSafetyAndProtectionInfoNavigatorShadow;

  /**
   * Holds the IncludeTabBarBinding built from the homeSafetyAndProtectionInfoTabBar child found
   * under the root.
   */
  @NonNull
  public final IncludeTabBarBinding homeSafetyAndProtectionInfoTabBar;

  @NonNull
  public final TextView infoAlarmUnitDescription;

  @NonNull
  public final TextView infoAlarmUnitDescriptionValue;

  /**
   * Label for the local address; its value view is the infoLocalAddressValue field, whose name
   * lacks the AlarmUnit part.
   */
  @NonNull
  public final TextView infoAlarmUnitLocalAddress;

  @NonNull
  public final TextView infoAlarmUnitName;

  @NonNull
  public final TextView infoAlarmUnitNameValue;

  @NonNull
  public final TextView infoAlarmUnitPin;

  /**
   * Value view that sits next to the infoAlarmUnitPin label; each label in this class has a
   * matching value field looked up separately.
   */
  @NonNull
  public final TextView infoAlarmUnitPinValue;

  @NonNull
  public final TextView infoAlarmUnitSerial;

  @NonNull
  public final TextView infoAlarmUnitSerialValue;

  @NonNull
  public final TextView infoAlarmUnitUser;

  @NonNull
  public final TextView infoAlarmUnitUserValue;

  @NonNull
  public final TextView infoLocalAddressValue;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Without a parent, the root gets no layout parameters from a container; equivalent to calling
   * the three-argument form with null and false.
   */
  @NonNull
  public static HomeAlarmUnitInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAlarmUnitInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false yields layout parameters for that
    // parent while still returning the inflated root itself, which is the view bind must receive.
    View root = inflater.inflate(R.layout.home_alarm_unit_info_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null on this branch; if bind then fails, the root stays added to parent
      // when the exception leaves.
      parent.addView(root);
    }
    // Exceptions from bind are not caught here, so a missing id surfaces to the caller of inflate.
    return bind(root);
  }

  @NonNull
  public static HomeAlarmUnitInfoFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is then reported.
    int id;
    missingId: {
      // Ids are checked in the order written, so when several are absent only the first in this
      // sequence appears in the message.
      id = R.id.homeSafetyAndProtectionInfoActionBar;
      View homeSafetyAndProtectionInfoActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSafetyAndProtectionInfoActionBar == null) {
        break missingId;
      }
      // The include is first found as a View and then handed to IncludeActionBarBinding.bind;
      // anything that call throws propagates before the later lookups run.
      IncludeActionBarBinding binding_homeSafetyAndProtectionInfoActionBar = IncludeActionBarBinding.bind(homeSafetyAndProtectionInfoActionBar);

      id = R.id.homeSafetyAndProtectionInfoNavigatorShadow;
      View homeSafetyAndProtectionInfoNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeSafetyAndProtectionInfoNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeSafetyAndProtectionInfoTabBar;
      View homeSafetyAndProtectionInfoTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSafetyAndProtectionInfoTabBar == null) {
        break missingId;
      }
      // Same two-step pattern as the action bar: locate the included root by id, then bind it with
      // its own binding class.
      IncludeTabBarBinding binding_homeSafetyAndProtectionInfoTabBar = IncludeTabBarBinding.bind(homeSafetyAndProtectionInfoTabBar);

      id = R.id.infoAlarmUnitDescription;
      // findChildViewById returns a generic type, so a view with this id that is not a TextView
      // makes this assignment throw ClassCastException rather than break out.
      TextView infoAlarmUnitDescription = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitDescription == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitDescriptionValue;
      TextView infoAlarmUnitDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitDescriptionValue == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitLocalAddress;
      TextView infoAlarmUnitLocalAddress = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitLocalAddress == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitName;
      TextView infoAlarmUnitName = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitName == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitNameValue;
      TextView infoAlarmUnitNameValue = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitNameValue == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitPin;
      TextView infoAlarmUnitPin = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitPin == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitPinValue;
      TextView infoAlarmUnitPinValue = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitPinValue == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitSerial;
      TextView infoAlarmUnitSerial = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitSerial == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitSerialValue;
      TextView infoAlarmUnitSerialValue = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitSerialValue == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitUser;
      TextView infoAlarmUnitUser = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitUser == null) {
        break missingId;
      }

      id = R.id.infoAlarmUnitUserValue;
      TextView infoAlarmUnitUserValue = ViewBindings.findChildViewById(rootView, id);
      if (infoAlarmUnitUserValue == null) {
        break missingId;
      }

      id = R.id.infoLocalAddressValue;
      // Looked up last, although its label infoAlarmUnitLocalAddress is checked sixth, so a layout
      // missing both reports the label.
      TextView infoLocalAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (infoLocalAddressValue == null) {
        break missingId;
      }

      // All fifteen lookups succeeded at this point; the cast requires the bound root to be a
      // ConstraintLayout.
      return new HomeAlarmUnitInfoFragmentBinding((ConstraintLayout) rootView,
          binding_homeSafetyAndProtectionInfoActionBar, homeSafetyAndProtectionInfoNavigatorShadow,
          binding_homeSafetyAndProtectionInfoTabBar, infoAlarmUnitDescription,
          infoAlarmUnitDescriptionValue, infoAlarmUnitLocalAddress, infoAlarmUnitName,
          infoAlarmUnitNameValue, infoAlarmUnitPin, infoAlarmUnitPinValue, infoAlarmUnitSerial,
          infoAlarmUnitSerialValue, infoAlarmUnitUser, infoAlarmUnitUserValue,
          infoLocalAddressValue);
    }
    // Reached only by a break, with id holding the failed lookup; getResourceName gives the
    // package:type/entry form, e.g. a missing PIN value reports a name ending in
    // id/infoAlarmUnitPinValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
