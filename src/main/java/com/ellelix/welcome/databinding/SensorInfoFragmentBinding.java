/*
 * Binds the sensor_info_fragment layout: a scroll view, an included action bar and a list, under a
 * LinearLayout root. inflate creates the tree and bind resolves the three children in order. bind
 * throws naming the first missing one, so a returned instance always has all fields set.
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

public final class SensorInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView configurationSensorScrollView;

  /**
   * Holds the nested binding of the included action bar, not its root view.
   */
  @NonNull
  public final IncludeActionBarBinding infoSensorActionBar;

  @NonNull
  public final RecyclerView sensorInfoList;

  private SensorInfoFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView configurationSensorScrollView,
      @NonNull IncludeActionBarBinding infoSensorActionBar,
      @NonNull RecyclerView sensorInfoList) {
    this.rootView = rootView;
    this.configurationSensorScrollView = configurationSensorScrollView;
    this.infoSensorActionBar = infoSensorActionBar;
    this.sensorInfoList = sensorInfoList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. The root is added to it afterwards
   * only when attachToParent is true.
   */
  @NonNull
  public static SensorInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorInfoFragmentBinding bind(@NonNull View rootView) {
    // Left holding the failed id when a lookup breaks out of the block below.
    int id;
    missingId: {
      id = R.id.configurationSensorScrollView;
      ScrollView configurationSensorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (configurationSensorScrollView == null) {
        break missingId;
      }

      id = R.id.infoSensorActionBar;
      View infoSensorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (infoSensorActionBar == null) {
        break missingId;
      }
      // The include's root view is handed to the nested binding, which resolves the action bar's
      // own children.
      IncludeActionBarBinding binding_infoSensorActionBar = IncludeActionBarBinding.bind(infoSensorActionBar);

      id = R.id.sensorInfoList;
      RecyclerView sensorInfoList = ViewBindings.findChildViewById(rootView, id);
      if (sensorInfoList == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a LinearLayout.
      return new SensorInfoFragmentBinding((LinearLayout) rootView, configurationSensorScrollView,
          binding_infoSensorActionBar, sensorInfoList);
    }
    // Converts the numeric id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
