/*
 * Binds the views of the configure_device_fragment layout to typed, final fields, so callers reach
 * each view without doing their own lookups. Either inflate method builds the view tree and passes
 * its root to bind. bind looks up every required ID in a fixed order and, only if all are found,
 * hands the views to the private constructor. The first ID not found stops the lookups and becomes
 * a NullPointerException naming that resource, so a binding object exists only when every field is
 * filled. The view under configureDeviceActionBar is wrapped in its own IncludeActionBarBinding
 * rather than stored as a bare view.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Instances cannot change after construction: each view reference is final and set once, and the
 * only way to get one is through the static inflate and bind methods.
 */
public final class ConfigureDeviceFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the ViewBinding return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding wrapped around the view found under configureDeviceActionBar, not the
   * raw view itself.
   */
  @NonNull
  public final IncludeActionBarBinding configureDeviceActionBar;

  @NonNull
  public final ScrollView configureDeviceScrollView;

  /**
   * Automation, camera, central alarm, core, remote, scenario and sensor each get the same trio of
   * fields: an ImageView, a ConstraintLayout and a TextView title, each looked up separately in
   * bind.
   */
  @NonNull
  public final ImageView deviceConfigurationAutomationImage;

  @NonNull
  public final ConstraintLayout deviceConfigurationAutomationLayout;

  @NonNull
  public final TextView deviceConfigurationAutomationTitle;

  @NonNull
  public final TextView deviceConfigurationBody;

  @NonNull
  public final ImageView deviceConfigurationCameraImage;

  @NonNull
  public final ConstraintLayout deviceConfigurationCameraLayout;

  @NonNull
  public final TextView deviceConfigurationCameraTitle;

  @NonNull
  public final ImageView deviceConfigurationCentralAlarmImage;

  @NonNull
  public final ConstraintLayout deviceConfigurationCentralAlarmLayout;

  @NonNull
  public final TextView deviceConfigurationCentralAlarmTitle;

  @NonNull
  public final ImageView deviceConfigurationCoreImage;

  @NonNull
  public final ConstraintLayout deviceConfigurationCoreLayout;

  @NonNull
  public final TextView deviceConfigurationCoreTitle;

  @NonNull
  public final ImageView deviceConfigurationRemoteImage;

  @NonNull
  public final ConstraintLayout deviceConfigurationRemoteLayout;

  @NonNull
  public final TextView deviceConfigurationRemoteTitle;

  @NonNull
  public final ImageView deviceConfigurationScenarioImage;

  @NonNull
  public final ConstraintLayout deviceConfigurationScenarioLayout;

  @NonNull
  public final TextView deviceConfigurationScenarioTitle;

  @NonNull
  public final ImageView deviceConfigurationSensorImage;

  @NonNull
  public final ConstraintLayout deviceConfigurationSensorLayout;

  @NonNull
  public final TextView deviceConfigurationSensorTitle;

  @NonNull
  public final TextView deviceConfigurationTitle;

  /**
   * Called only from bind, after every lookup has returned non-null. The argument order must match
   * that call exactly: many neighbouring parameters share a type, so a swap would compile but put
   * the wrong view in a field.
   */
  private ConfigureDeviceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActionBarBinding configureDeviceActionBar,
      @NonNull ScrollView configureDeviceScrollView,
      @NonNull ImageView deviceConfigurationAutomationImage,
      @NonNull ConstraintLayout deviceConfigurationAutomationLayout,
      @NonNull TextView deviceConfigurationAutomationTitle,
      @NonNull TextView deviceConfigurationBody,
      @NonNull ImageView deviceConfigurationCameraImage,
      @NonNull ConstraintLayout deviceConfigurationCameraLayout,
      @NonNull TextView deviceConfigurationCameraTitle,
      @NonNull ImageView deviceConfigurationCentralAlarmImage,
      @NonNull ConstraintLayout deviceConfigurationCentralAlarmLayout,
      @NonNull TextView deviceConfigurationCentralAlarmTitle,
      @NonNull ImageView deviceConfigurationCoreImage,
      @NonNull ConstraintLayout deviceConfigurationCoreLayout,
      @NonNull TextView deviceConfigurationCoreTitle,
      @NonNull ImageView deviceConfigurationRemoteImage,
      @NonNull ConstraintLayout deviceConfigurationRemoteLayout,
      @NonNull TextView deviceConfigurationRemoteTitle,
      @NonNull ImageView deviceConfigurationScenarioImage,
      @NonNull ConstraintLayout deviceConfigurationScenarioLayout,
      @NonNull TextView deviceConfigurationScenarioTitle,
      @NonNull ImageView deviceConfigurationSensorImage,
      @NonNull ConstraintLayout deviceConfigurationSensorLayout,
      @NonNull TextView deviceConfigurationSensorTitle,
      @NonNull TextView deviceConfigurationTitle) {
    this.rootView = rootView;
    this.configureDeviceActionBar = configureDeviceActionBar;
    this.configureDeviceScrollView = configureDeviceScrollView;
    this.deviceConfigurationAutomationImage = deviceConfigurationAutomationImage;
    this.deviceConfigurationAutomationLayout = deviceConfigurationAutomationLayout;
    this.deviceConfigurationAutomationTitle = deviceConfigurationAutomationTitle;
    this.deviceConfigurationBody = deviceConfigurationBody;
    this.deviceConfigurationCameraImage = deviceConfigurationCameraImage;
    this.deviceConfigurationCameraLayout = deviceConfigurationCameraLayout;
    this.deviceConfigurationCameraTitle = deviceConfigurationCameraTitle;
    this.deviceConfigurationCentralAlarmImage = deviceConfigurationCentralAlarmImage;
    this.deviceConfigurationCentralAlarmLayout = deviceConfigurationCentralAlarmLayout;
    this.deviceConfigurationCentralAlarmTitle = deviceConfigurationCentralAlarmTitle;
    this.deviceConfigurationCoreImage = deviceConfigurationCoreImage;
    this.deviceConfigurationCoreLayout = deviceConfigurationCoreLayout;
    this.deviceConfigurationCoreTitle = deviceConfigurationCoreTitle;
    this.deviceConfigurationRemoteImage = deviceConfigurationRemoteImage;
    this.deviceConfigurationRemoteLayout = deviceConfigurationRemoteLayout;
    this.deviceConfigurationRemoteTitle = deviceConfigurationRemoteTitle;
    this.deviceConfigurationScenarioImage = deviceConfigurationScenarioImage;
    this.deviceConfigurationScenarioLayout = deviceConfigurationScenarioLayout;
    this.deviceConfigurationScenarioTitle = deviceConfigurationScenarioTitle;
    this.deviceConfigurationSensorImage = deviceConfigurationSensorImage;
    this.deviceConfigurationSensorLayout = deviceConfigurationSensorLayout;
    this.deviceConfigurationSensorTitle = deviceConfigurationSensorTitle;
    this.deviceConfigurationTitle = deviceConfigurationTitle;
  }

  /**
   * Returns the same view that bind received, which is the top of the inflated tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere; the caller must place getRoot in a hierarchy itself.
   */
  @NonNull
  public static ConfigureDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ConfigureDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. With true, LayoutInflater
    // would return the parent instead of the inflated root, and bind would search the wrong view.
    // Attaching is done separately below, and the parent is still passed so it can supply the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.configure_device_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that has already been inflated from this layout, so a view the caller inflated
   * by other means can be wrapped too.
   */
  @NonNull
  public static ConfigureDeviceFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the error message then reports.
    int id;
    // Every lookup sits inside this labeled block. A null result breaks out past the return, skips
    // the remaining lookups and falls through to the exception below.
    missingId: {
      // The id assignment must come before each lookup; if it came after, a failure would report
      // the previous view's ID instead of the missing one.
      id = R.id.configureDeviceActionBar;
      // findChildViewById searches the views below the root and returns null when no view carries
      // the ID.
      View configureDeviceActionBar = ViewBindings.findChildViewById(rootView, id);
      if (configureDeviceActionBar == null) {
        break missingId;
      }
      // For the include, only its top view is checked for presence. The constructor receives this
      // wrapper built around it, not the raw view.
      IncludeActionBarBinding binding_configureDeviceActionBar = IncludeActionBarBinding.bind(configureDeviceActionBar);

      id = R.id.configureDeviceScrollView;
      // The lookup is generic in its return type, so the value is cast to ScrollView on
      // assignment. A view of another class under this ID throws ClassCastException here instead
      // of taking the missing-ID path.
      ScrollView configureDeviceScrollView = ViewBindings.findChildViewById(rootView, id);
      if (configureDeviceScrollView == null) {
        break missingId;
      }

      // Example: if the layout lacks deviceConfigurationAutomationImage, id already holds
      // R.id.deviceConfigurationAutomationImage when this lookup returns null. The break then
      // skips every later check, and the exception names that ID.
      id = R.id.deviceConfigurationAutomationImage;
      ImageView deviceConfigurationAutomationImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationAutomationImage == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationAutomationLayout;
      ConstraintLayout deviceConfigurationAutomationLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationAutomationLayout == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationAutomationTitle;
      TextView deviceConfigurationAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationAutomationTitle == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationBody;
      TextView deviceConfigurationBody = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationBody == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCameraImage;
      ImageView deviceConfigurationCameraImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCameraImage == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCameraLayout;
      ConstraintLayout deviceConfigurationCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCameraLayout == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCameraTitle;
      TextView deviceConfigurationCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCameraTitle == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCentralAlarmImage;
      ImageView deviceConfigurationCentralAlarmImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCentralAlarmImage == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCentralAlarmLayout;
      ConstraintLayout deviceConfigurationCentralAlarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCentralAlarmLayout == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCentralAlarmTitle;
      TextView deviceConfigurationCentralAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCentralAlarmTitle == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCoreImage;
      ImageView deviceConfigurationCoreImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCoreImage == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCoreLayout;
      ConstraintLayout deviceConfigurationCoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCoreLayout == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationCoreTitle;
      TextView deviceConfigurationCoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationCoreTitle == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationRemoteImage;
      ImageView deviceConfigurationRemoteImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationRemoteImage == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationRemoteLayout;
      ConstraintLayout deviceConfigurationRemoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationRemoteLayout == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationRemoteTitle;
      TextView deviceConfigurationRemoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationRemoteTitle == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationScenarioImage;
      ImageView deviceConfigurationScenarioImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationScenarioImage == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationScenarioLayout;
      ConstraintLayout deviceConfigurationScenarioLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationScenarioLayout == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationScenarioTitle;
      TextView deviceConfigurationScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationScenarioTitle == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationSensorImage;
      ImageView deviceConfigurationSensorImage = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationSensorImage == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationSensorLayout;
      ConstraintLayout deviceConfigurationSensorLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationSensorLayout == null) {
        break missingId;
      }

      id = R.id.deviceConfigurationSensorTitle;
      TextView deviceConfigurationSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationSensorTitle == null) {
        break missingId;
      }

      // When several views are missing, this order decides which one is reported, since the first
      // missing one in the sequence wins.
      id = R.id.deviceConfigurationTitle;
      TextView deviceConfigurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceConfigurationTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast to LinearLayout happens after all
      // the ID checks, so a wrong root type shows up only in a layout that has every required
      // view.
      return new ConfigureDeviceFragmentBinding((LinearLayout) rootView, binding_configureDeviceActionBar,
          configureDeviceScrollView, deviceConfigurationAutomationImage,
          deviceConfigurationAutomationLayout, deviceConfigurationAutomationTitle,
          deviceConfigurationBody, deviceConfigurationCameraImage, deviceConfigurationCameraLayout,
          deviceConfigurationCameraTitle, deviceConfigurationCentralAlarmImage,
          deviceConfigurationCentralAlarmLayout, deviceConfigurationCentralAlarmTitle,
          deviceConfigurationCoreImage, deviceConfigurationCoreLayout, deviceConfigurationCoreTitle,
          deviceConfigurationRemoteImage, deviceConfigurationRemoteLayout,
          deviceConfigurationRemoteTitle, deviceConfigurationScenarioImage,
          deviceConfigurationScenarioLayout, deviceConfigurationScenarioTitle,
          deviceConfigurationSensorImage, deviceConfigurationSensorLayout,
          deviceConfigurationSensorTitle, deviceConfigurationTitle);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so the message carries a readable name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the @NonNull contract of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
