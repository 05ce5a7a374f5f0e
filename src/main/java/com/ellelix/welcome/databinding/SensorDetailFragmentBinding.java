/*
 * Binds the sensor_detail_fragment layout, a sensor's detail screen with name and environment
 * inputs, battery and state rows, a rule list with an add-rule entry, a delete control, and
 * included action and tab bars. inflate creates the tree under a RelativeLayout root and passes it
 * to bind. bind resolves 25 children in a fixed order and nests two further bindings for the
 * included bars. The first missing id aborts the whole bind with an exception naming it. As a
 * result, callers either get every field set or get no instance.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.view.SpinnerEditText;

public final class SensorDetailFragmentBinding implements ViewBinding {
  /**
   * Exposed through getRoot; its type follows from the RelativeLayout cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout addNewRuleLayout;

  @NonNull
  public final TextView addRule;

  @NonNull
  public final ImageView addRuleIcon;

  @NonNull
  public final TextView sensorBattery;

  @NonNull
  public final ConstraintLayout sensorBatteryLayout;

  @NonNull
  public final TextView sensorBatteryValue;

  @NonNull
  public final TextView sensorBidiDelete;

  @NonNull
  public final View sensorBidiDetailSeparator;

  /**
   * Nested binding built from the included action bar's root view.
   */
  @NonNull
  public final IncludeActionBarBinding sensorDetailActionBar;

  @NonNull
  public final ScrollView sensorDetailScrollView;

  /**
   * Nested binding for the included tab bar, built the same way as the action bar binding.
   */
  @NonNull
  public final IncludeTabBarBinding sensorDetailTabBar;

  @NonNull
  public final TextView sensorDetailTitle;

  @NonNull
  public final TextView sensorDetailsTitle;

  /**
   * A project view type; bind assigns the found view to this type, so a view of another class
   * under that id fails with ClassCastException.
   */
  @NonNull
  public final SpinnerEditText sensorEnvironmentInput;

  @NonNull
  public final TextInputLayout sensorEnvironmentLayout;

  @NonNull
  public final TextView sensorInfo;

  @NonNull
  public final TextInputEditText sensorNameInput;

  @NonNull
  public final TextInputLayout sensorNameLayout;

  @NonNull
  public final RecyclerView sensorRuleList;

  @NonNull
  public final TextView sensorRulesTitle;

  @NonNull
  public final TextView sensorSettings;

  @NonNull
  public final TextView sensorState;

  @NonNull
  public final TextView sensorStateDescription;

  @NonNull
  public final ConstraintLayout sensorStatusLayout;

  @NonNull
  public final View settingsHomeSummaryNavigatorShadow;

  /**
   * Only bind calls this, and only after every argument has been found non-null, which is what
   * backs the NonNull annotations on the fields.
   */
  private SensorDetailFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout addNewRuleLayout, @NonNull TextView addRule,
      @NonNull ImageView addRuleIcon, @NonNull TextView sensorBattery,
      @NonNull ConstraintLayout sensorBatteryLayout, @NonNull TextView sensorBatteryValue,
      @NonNull TextView sensorBidiDelete, @NonNull View sensorBidiDetailSeparator,
      @NonNull IncludeActionBarBinding sensorDetailActionBar,
      @NonNull ScrollView sensorDetailScrollView, @NonNull IncludeTabBarBinding sensorDetailTabBar,
      @NonNull TextView sensorDetailTitle, @NonNull TextView sensorDetailsTitle,
      @NonNull SpinnerEditText sensorEnvironmentInput,
      @NonNull TextInputLayout sensorEnvironmentLayout, @NonNull TextView sensorInfo,
      @NonNull TextInputEditText sensorNameInput, @NonNull TextInputLayout sensorNameLayout,
      @NonNull RecyclerView sensorRuleList, @NonNull TextView sensorRulesTitle,
      @NonNull TextView sensorSettings, @NonNull TextView sensorState,
      @NonNull TextView sensorStateDescription, @NonNull ConstraintLayout sensorStatusLayout,
      @NonNull View settingsHomeSummaryNavigatorShadow) {
    this.rootView = rootView;
    this.addNewRuleLayout = addNewRuleLayout;
    this.addRule = addRule;
    this.addRuleIcon = addRuleIcon;
    this.sensorBattery = sensorBattery;
    this.sensorBatteryLayout = sensorBatteryLayout;
    this.sensorBatteryValue = sensorBatteryValue;
    this.sensorBidiDelete = sensorBidiDelete;
    this.sensorBidiDetailSeparator = sensorBidiDetailSeparator;
    this.sensorDetailActionBar = sensorDetailActionBar;
    this.sensorDetailScrollView = sensorDetailScrollView;
    this.sensorDetailTabBar = sensorDetailTabBar;
    this.sensorDetailTitle = sensorDetailTitle;
    this.sensorDetailsTitle = sensorDetailsTitle;
    this.sensorEnvironmentInput = sensorEnvironmentInput;
    this.sensorEnvironmentLayout = sensorEnvironmentLayout;
    this.sensorInfo = sensorInfo;
    this.sensorNameInput = sensorNameInput;
    this.sensorNameLayout = sensorNameLayout;
    this.sensorRuleList = sensorRuleList;
    this.sensorRulesTitle = sensorRulesTitle;
    this.sensorSettings = sensorSettings;
    this.sensorState = sensorState;
    this.sensorStateDescription = sensorStateDescription;
    this.sensorStatusLayout = sensorStatusLayout;
    this.settingsHomeSummaryNavigatorShadow = settingsHomeSummaryNavigatorShadow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static SensorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root rather than
    // the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.sensor_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorDetailFragmentBinding bind(@NonNull View rootView) {
    // Kept outside the block and updated before each lookup, so a break leaves it at the id that
    // was not found.
    int id;
    // Lookups run in field order and each null breaks out, skipping the constructor call. For
    // example, if addRule is found but addRuleIcon is not, id stays R.id.addRuleIcon and the views
    // after it are never searched.
    missingId: {
      id = R.id.addNewRuleLayout;
      ConstraintLayout addNewRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewRuleLayout == null) {
        break missingId;
      }

      id = R.id.addRule;
      TextView addRule = ViewBindings.findChildViewById(rootView, id);
      if (addRule == null) {
        break missingId;
      }

      id = R.id.addRuleIcon;
      ImageView addRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRuleIcon == null) {
        break missingId;
      }

      id = R.id.sensorBattery;
      TextView sensorBattery = ViewBindings.findChildViewById(rootView, id);
      if (sensorBattery == null) {
        break missingId;
      }

      id = R.id.sensorBatteryLayout;
      ConstraintLayout sensorBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorBatteryLayout == null) {
        break missingId;
      }

      id = R.id.sensorBatteryValue;
      TextView sensorBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (sensorBatteryValue == null) {
        break missingId;
      }

      id = R.id.sensorBidiDelete;
      TextView sensorBidiDelete = ViewBindings.findChildViewById(rootView, id);
      if (sensorBidiDelete == null) {
        break missingId;
      }

      id = R.id.sensorBidiDetailSeparator;
      View sensorBidiDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (sensorBidiDetailSeparator == null) {
        break missingId;
      }

      // The include is found like any other child, then wrapped; if the include is absent the
      // nested binding is never built.
      id = R.id.sensorDetailActionBar;
      View sensorDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorDetailActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_sensorDetailActionBar = IncludeActionBarBinding.bind(sensorDetailActionBar);

      id = R.id.sensorDetailScrollView;
      ScrollView sensorDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sensorDetailScrollView == null) {
        break missingId;
      }

      // Same include pattern as the action bar: a missing tab bar root fails here, before its
      // nested binding is built.
      id = R.id.sensorDetailTabBar;
      View sensorDetailTabBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorDetailTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_sensorDetailTabBar = IncludeTabBarBinding.bind(sensorDetailTabBar);

      id = R.id.sensorDetailTitle;
      TextView sensorDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorDetailTitle == null) {
        break missingId;
      }

      id = R.id.sensorDetailsTitle;
      TextView sensorDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorDetailsTitle == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to SpinnerEditText happens at this assignment.
      id = R.id.sensorEnvironmentInput;
      SpinnerEditText sensorEnvironmentInput = ViewBindings.findChildViewById(rootView, id);
      if (sensorEnvironmentInput == null) {
        break missingId;
      }

      id = R.id.sensorEnvironmentLayout;
      TextInputLayout sensorEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.sensorInfo;
      TextView sensorInfo = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfo == null) {
        break missingId;
      }

      // TextInputEditText and its TextInputLayout are looked up separately; each must exist on its
      // own.
      id = R.id.sensorNameInput;
      TextInputEditText sensorNameInput = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameInput == null) {
        break missingId;
      }

      id = R.id.sensorNameLayout;
      TextInputLayout sensorNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorNameLayout == null) {
        break missingId;
      }

      id = R.id.sensorRuleList;
      RecyclerView sensorRuleList = ViewBindings.findChildViewById(rootView, id);
      if (sensorRuleList == null) {
        break missingId;
      }

      id = R.id.sensorRulesTitle;
      TextView sensorRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorRulesTitle == null) {
        break missingId;
      }

      id = R.id.sensorSettings;
      TextView sensorSettings = ViewBindings.findChildViewById(rootView, id);
      if (sensorSettings == null) {
        break missingId;
      }

      id = R.id.sensorState;
      TextView sensorState = ViewBindings.findChildViewById(rootView, id);
      if (sensorState == null) {
        break missingId;
      }

      id = R.id.sensorStateDescription;
      TextView sensorStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (sensorStateDescription == null) {
        break missingId;
      }

      id = R.id.sensorStatusLayout;
      ConstraintLayout sensorStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorStatusLayout == null) {
        break missingId;
      }

      // Last lookup; once it passes, all 25 views and both nested bindings are in hand.
      id = R.id.settingsHomeSummaryNavigatorShadow;
      View settingsHomeSummaryNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryNavigatorShadow == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the two include entries pass their
      // nested bindings, not the raw views.
      return new SensorDetailFragmentBinding((RelativeLayout) rootView, addNewRuleLayout, addRule,
          addRuleIcon, sensorBattery, sensorBatteryLayout, sensorBatteryValue, sensorBidiDelete,
          sensorBidiDetailSeparator, binding_sensorDetailActionBar, sensorDetailScrollView,
          binding_sensorDetailTabBar, sensorDetailTitle, sensorDetailsTitle, sensorEnvironmentInput,
          sensorEnvironmentLayout, sensorInfo, sensorNameInput, sensorNameLayout, sensorRuleList,
          sensorRulesTitle, sensorSettings, sensorState, sensorStateDescription, sensorStatusLayout,
          settingsHomeSummaryNavigatorShadow);
    }
    // Only reached through a break, and id is then a resource that exists, so getResourceName can
    // build the message from it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
