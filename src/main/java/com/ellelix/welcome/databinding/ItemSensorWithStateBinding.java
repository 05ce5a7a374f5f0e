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

/**
 * The type Item sensor with state binding.
 */
public final class ItemSensorWithStateBinding implements ViewBinding {
  /**
   * Both TextViews are final and non-null. bind either fills both or throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSensorName;

  @NonNull
  public final TextView itemSensorState;

  private ItemSensorWithStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSensorName, @NonNull TextView itemSensorState) {
    this.rootView = rootView;
    this.itemSensorName = itemSensorName;
    this.itemSensorState = itemSensorState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item sensor with state binding.
   *
   * @param inflater the inflater
   * @return the item sensor with state binding
   */
  @NonNull
  public static ItemSensorWithStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item sensor with state binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item sensor with state binding
   */
  @NonNull
  public static ItemSensorWithStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the parent provide layout params. Attaching is done only by the
    // explicit addView.
    View root = inflater.inflate(R.layout.item_sensor_with_state, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item sensor with state binding.
   *
   * @param rootView the root view
   * @return the item sensor with state binding
   */
  @NonNull
  public static ItemSensorWithStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so after a break it names the missing view. itemSensorName is
    // checked before itemSensorState.
    missingId: {
      id = R.id.itemSensorName;
      TextView itemSensorName = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorName == null) {
        break missingId;
      }

      id = R.id.itemSensorState;
      TextView itemSensorState = ViewBindings.findChildViewById(rootView, id);
      if (itemSensorState == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSensorWithStateBinding((ConstraintLayout) rootView, itemSensorName,
          itemSensorState);
    }
    // A missing view surfaces as a NullPointerException whose message names the resource, for
    // example package:id/itemSensorState.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
