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

/**
 * The type Item senosr type with sensor list binding.
 */
public final class ItemSenosrTypeWithSensorListBinding implements ViewBinding {
  /**
   * Both child views are non-null and fixed once bind returns. A layout lacking either one never
   * produces an instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView connectedSensorsType;

  @NonNull
  public final RecyclerView sensorsList;

  private ItemSenosrTypeWithSensorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView connectedSensorsType, @NonNull RecyclerView sensorsList) {
    this.rootView = rootView;
    this.connectedSensorsType = connectedSensorsType;
    this.sensorsList = sensorsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item senosr type with sensor list binding.
   *
   * @param inflater the inflater
   * @return the item senosr type with sensor list binding
   */
  @NonNull
  public static ItemSenosrTypeWithSensorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item senosr type with sensor list binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item senosr type with sensor list binding
   */
  @NonNull
  public static ItemSenosrTypeWithSensorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. Attaching waits for the explicit addView, so a
    // view is never added twice.
    View root = inflater.inflate(R.layout.item_senosr_type_with_sensor_list, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item senosr type with sensor list binding.
   *
   * @param rootView the root view
   * @return the item senosr type with sensor list binding
   */
  @NonNull
  public static ItemSenosrTypeWithSensorListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that was
    // not found.
    missingId: {
      id = R.id.connectedSensorsType;
      TextView connectedSensorsType = ViewBindings.findChildViewById(rootView, id);
      if (connectedSensorsType == null) {
        break missingId;
      }

      id = R.id.sensorsList;
      RecyclerView sensorsList = ViewBindings.findChildViewById(rootView, id);
      if (sensorsList == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new ItemSenosrTypeWithSensorListBinding((ConstraintLayout) rootView,
          connectedSensorsType, sensorsList);
    }
    // The missing view is reported as a NullPointerException carrying its resource name, for
    // example package:id/sensorsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
