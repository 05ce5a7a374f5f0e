/*
 * Builds a typed holder for the sensor_available_fragment layout, which shows available sensors in
 * a list with a title, refresh control, empty-list text and an included action bar. Either inflate
 * variant produces the view tree and hands it to bind. bind looks up every required child by id,
 * in field order, and stops at the first one that is absent. It then throws with that id's
 * resource name instead of returning a partly filled holder. Each public field is therefore
 * non-null once an instance exists.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class SensorAvailableFragmentBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it is given to LinearLayout, so a layout whose
   * root is another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addSensorManually;

  @NonNull
  public final TextView addSensorsMessage;

  @NonNull
  public final View bottomSeparator;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final IconTextView refreshSensorAvailableList;

  /**
   * A nested binding for the included action bar layout, not a plain view; its own children are
   * reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding sensorAvailableActionBar;

  @NonNull
  public final ConstraintLayout sensorAvailableListLayout;

  @NonNull
  public final ScrollView sensorAvailableScrollView;

  @NonNull
  public final TextView sensorAvailableTitle;

  @NonNull
  public final RecyclerView sensorBidirectionalAvailableList;

  @NonNull
  public final View topSeparator;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private SensorAvailableFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addSensorManually, @NonNull TextView addSensorsMessage,
      @NonNull View bottomSeparator, @NonNull TextView emptyList,
      @NonNull IconTextView refreshSensorAvailableList,
      @NonNull IncludeActionBarBinding sensorAvailableActionBar,
      @NonNull ConstraintLayout sensorAvailableListLayout,
      @NonNull ScrollView sensorAvailableScrollView, @NonNull TextView sensorAvailableTitle,
      @NonNull RecyclerView sensorBidirectionalAvailableList, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.addSensorManually = addSensorManually;
    this.addSensorsMessage = addSensorsMessage;
    this.bottomSeparator = bottomSeparator;
    this.emptyList = emptyList;
    this.refreshSensorAvailableList = refreshSensorAvailableList;
    this.sensorAvailableActionBar = sensorAvailableActionBar;
    this.sensorAvailableListLayout = sensorAvailableListLayout;
    this.sensorAvailableScrollView = sensorAvailableScrollView;
    this.sensorAvailableTitle = sensorAvailableTitle;
    this.sensorBidirectionalAvailableList = sensorBidirectionalAvailableList;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static SensorAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SensorAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params; attaching is
    // done below so that the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.sensor_available_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SensorAvailableFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block and skips the return. For example, if every view
    // up to emptyList is found but refreshSensorAvailableList is not, id is left at
    // R.id.refreshSensorAvailableList and the exception names that entry.
    missingId: {
      id = R.id.addSensorManually;
      TextView addSensorManually = ViewBindings.findChildViewById(rootView, id);
      if (addSensorManually == null) {
        break missingId;
      }

      id = R.id.addSensorsMessage;
      TextView addSensorsMessage = ViewBindings.findChildViewById(rootView, id);
      if (addSensorsMessage == null) {
        break missingId;
      }

      id = R.id.bottomSeparator;
      View bottomSeparator = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeparator == null) {
        break missingId;
      }

      id = R.id.emptyList;
      TextView emptyList = ViewBindings.findChildViewById(rootView, id);
      if (emptyList == null) {
        break missingId;
      }

      id = R.id.refreshSensorAvailableList;
      IconTextView refreshSensorAvailableList = ViewBindings.findChildViewById(rootView, id);
      if (refreshSensorAvailableList == null) {
        break missingId;
      }

      id = R.id.sensorAvailableActionBar;
      View sensorAvailableActionBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorAvailableActionBar == null) {
        break missingId;
      }
      // The view found under the include's id becomes the root of the nested action bar binding.
      IncludeActionBarBinding binding_sensorAvailableActionBar = IncludeActionBarBinding.bind(sensorAvailableActionBar);

      id = R.id.sensorAvailableListLayout;
      ConstraintLayout sensorAvailableListLayout = ViewBindings.findChildViewById(rootView, id);
      if (sensorAvailableListLayout == null) {
        break missingId;
      }

      id = R.id.sensorAvailableScrollView;
      ScrollView sensorAvailableScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sensorAvailableScrollView == null) {
        break missingId;
      }

      id = R.id.sensorAvailableTitle;
      TextView sensorAvailableTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorAvailableTitle == null) {
        break missingId;
      }

      id = R.id.sensorBidirectionalAvailableList;
      RecyclerView sensorBidirectionalAvailableList = ViewBindings.findChildViewById(rootView, id);
      if (sensorBidirectionalAvailableList == null) {
        break missingId;
      }

      id = R.id.topSeparator;
      View topSeparator = ViewBindings.findChildViewById(rootView, id);
      if (topSeparator == null) {
        break missingId;
      }

      return new SensorAvailableFragmentBinding((LinearLayout) rootView, addSensorManually,
          addSensorsMessage, bottomSeparator, emptyList, refreshSensorAvailableList,
          binding_sensorAvailableActionBar, sensorAvailableListLayout, sensorAvailableScrollView,
          sensorAvailableTitle, sensorBidirectionalAvailableList, topSeparator);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
