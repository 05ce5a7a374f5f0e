/*
 * Gives typed access to the sensor_connection_fragment layout: an included action bar, a title, a
 * message and a progress bar under a ConstraintLayout root. inflate builds the tree and bind
 * resolves the four children in order. bind throws on the first one missing, so a returned
 * instance never holds a null field.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SensorConnectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the included action bar in its own binding rather than exposing the raw include view.
   */
  @NonNull
  public final IncludeActionBarBinding connectSensorActionBar;

  @NonNull
  public final TextView connectSensorMessage;

  @NonNull
  public final TextView connectSensorTitle;

  @NonNull
  public final ProgressBar sensorconnectProgress;

  private SensorConnectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding connectSensorActionBar,
      @NonNull TextView connectSensorMessage, @NonNull TextView connectSensorTitle,
      @NonNull ProgressBar sensorconnectProgress) {
    this.rootView = rootView;
    this.connectSensorActionBar = connectSensorActionBar;
    this.connectSensorMessage = connectSensorMessage;
    this.connectSensorTitle = connectSensorTitle;
    this.sensorconnectProgress = sensorconnectProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added to parent after inflation. With false, the
   * caller must add getRoot() to a container itself.
   */
  @NonNull
  public static SensorConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_connection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorConnectionFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the block can report exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.connectSensorActionBar;
      View connectSensorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectSensorActionBar == null) {
        break missingId;
      }
      // Only reached when the include view exists; the nested bind then resolves the action bar's
      // own children.
      IncludeActionBarBinding binding_connectSensorActionBar = IncludeActionBarBinding.bind(connectSensorActionBar);

      id = R.id.connectSensorMessage;
      TextView connectSensorMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectSensorMessage == null) {
        break missingId;
      }

      id = R.id.connectSensorTitle;
      TextView connectSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectSensorTitle == null) {
        break missingId;
      }

      id = R.id.sensorconnectProgress;
      ProgressBar sensorconnectProgress = ViewBindings.findChildViewById(rootView, id);
      if (sensorconnectProgress == null) {
        break missingId;
      }

      // The cast requires the inflated layout's root to be a ConstraintLayout.
      return new SensorConnectionFragmentBinding((ConstraintLayout) rootView,
          binding_connectSensorActionBar, connectSensorMessage, connectSensorTitle,
          sensorconnectProgress);
    }
    // Reached only through a break; the thrown message carries the full resource name of the first
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
