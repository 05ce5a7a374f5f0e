/*
 * Binds the three required views of sensor_settings_fragment, with a LinearLayout root: a scroll
 * view, a RecyclerView and an included action bar. inflate builds the tree and hands the root to
 * bind. bind looks each view up by id, wraps the action bar in its own binding, and returns a new
 * instance only if all three exist; otherwise it throws naming the first missing id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * The fields are final, set once by the constructor and taken from one inflated tree.
 */
public final class SensorSettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView configurationSensorScrollView;

  @NonNull
  public final RecyclerView sensorSettingsList;

  /**
   * Held as a nested binding so the action bar's inner views are reached through it.
   */
  @NonNull
  public final IncludeActionBarBinding settingsSensorActionBar;

  /**
   * Private, so only bind, after checking every view for null, can create an instance.
   */
  private SensorSettingsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView configurationSensorScrollView,
      @NonNull RecyclerView sensorSettingsList,
      @NonNull IncludeActionBarBinding settingsSensorActionBar) {
    this.rootView = rootView;
    this.configurationSensorScrollView = configurationSensorScrollView;
    this.sensorSettingsList = sensorSettingsList;
    this.settingsSensorActionBar = settingsSensorActionBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorSettingsFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was not found.
    int id;
    // Any failed lookup breaks out of this block and falls through to the exception below.
    missingId: {
      // id always holds the id most recently searched, which is the missing one after a break.
      id = R.id.configurationSensorScrollView;
      ScrollView configurationSensorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (configurationSensorScrollView == null) {
        break missingId;
      }

      id = R.id.sensorSettingsList;
      RecyclerView sensorSettingsList = ViewBindings.findChildViewById(rootView, id);
      if (sensorSettingsList == null) {
        break missingId;
      }

      id = R.id.settingsSensorActionBar;
      View settingsSensorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsSensorActionBar == null) {
        break missingId;
      }
      // Wrapped only after the lookup above succeeds, so bind is never handed a null view.
      IncludeActionBarBinding binding_settingsSensorActionBar = IncludeActionBarBinding.bind(settingsSensorActionBar);

      // The cast expects the layout root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new SensorSettingsFragmentBinding((LinearLayout) rootView,
          configurationSensorScrollView, sensorSettingsList, binding_settingsSensorActionBar);
    }
    // Converts the id to its resource name so the error names the missing view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
