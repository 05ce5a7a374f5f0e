/*
 * Binds a camera details layout whose root is a LinearLayout. It exposes battery and status
 * sections, a title, info text, an editable name field inside a text input layout and an included
 * action bar. Construction always goes through bind, whether the tree comes from an inflate method
 * or from the caller. bind finds the eleven children in a fixed order and builds the object only
 * when all of them exist. Fields are public and final, so callers reach views directly without
 * further lookups.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class CameraDetailFragmentBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns that type rather than a ConstraintLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActionBarBinding cameraDetailActionBar;

  @NonNull
  public final TextView cameraDetailBattery;

  /**
   * A ConstraintLayout found from the root by id like the other fields; the binding does not
   * record which views sit inside it.
   */
  @NonNull
  public final ConstraintLayout cameraDetailBatteryLayout;

  @NonNull
  public final TextView cameraDetailBatteryValue;

  @NonNull
  public final TextView cameraDetailInfo;

  @NonNull
  public final TextView cameraDetailState;

  @NonNull
  public final TextView cameraDetailStateDescription;

  @NonNull
  public final ConstraintLayout cameraDetailStatusLayout;

  @NonNull
  public final TextView cameraDetailTitle;

  /**
   * The edit text and its enclosing input layout are both kept, so callers can reach the entered
   * text and the surrounding layout separately.
   */
  @NonNull
  public final TextInputEditText cameraNameInput;

  @NonNull
  public final TextInputLayout cameraNameLayout;

  private CameraDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActionBarBinding cameraDetailActionBar,
      @NonNull TextView cameraDetailBattery,
      @NonNull ConstraintLayout cameraDetailBatteryLayout,
      @NonNull TextView cameraDetailBatteryValue, @NonNull TextView cameraDetailInfo,
      @NonNull TextView cameraDetailState, @NonNull TextView cameraDetailStateDescription,
      @NonNull ConstraintLayout cameraDetailStatusLayout, @NonNull TextView cameraDetailTitle,
      @NonNull TextInputEditText cameraNameInput, @NonNull TextInputLayout cameraNameLayout) {
    this.rootView = rootView;
    this.cameraDetailActionBar = cameraDetailActionBar;
    this.cameraDetailBattery = cameraDetailBattery;
    this.cameraDetailBatteryLayout = cameraDetailBatteryLayout;
    this.cameraDetailBatteryValue = cameraDetailBatteryValue;
    this.cameraDetailInfo = cameraDetailInfo;
    this.cameraDetailState = cameraDetailState;
    this.cameraDetailStateDescription = cameraDetailStateDescription;
    this.cameraDetailStatusLayout = cameraDetailStatusLayout;
    this.cameraDetailTitle = cameraDetailTitle;
    this.cameraNameInput = cameraNameInput;
    this.cameraNameLayout = cameraNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here; a null parent leaves the root without
    // them.
    View root = inflater.inflate(R.layout.camera_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root with all eleven ids below it, tried from the action bar to the
   * name layout. If only the state description and the name input were missing, the break would
   * occur at the state description. The message would then name that view, and the missing name
   * input would go unreported.
   */
  @NonNull
  public static CameraDetailFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cameraDetailActionBar;
      View cameraDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailActionBar == null) {
        break missingId;
      }
      // The included action bar is bound before any other lookup, so a view missing from it is
      // reported first.
      IncludeActionBarBinding binding_cameraDetailActionBar = IncludeActionBarBinding.bind(cameraDetailActionBar);

      id = R.id.cameraDetailBattery;
      TextView cameraDetailBattery = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailBattery == null) {
        break missingId;
      }

      id = R.id.cameraDetailBatteryLayout;
      ConstraintLayout cameraDetailBatteryLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailBatteryLayout == null) {
        break missingId;
      }

      id = R.id.cameraDetailBatteryValue;
      TextView cameraDetailBatteryValue = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailBatteryValue == null) {
        break missingId;
      }

      id = R.id.cameraDetailInfo;
      TextView cameraDetailInfo = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailInfo == null) {
        break missingId;
      }

      id = R.id.cameraDetailState;
      TextView cameraDetailState = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailState == null) {
        break missingId;
      }

      id = R.id.cameraDetailStateDescription;
      TextView cameraDetailStateDescription = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailStateDescription == null) {
        break missingId;
      }

      id = R.id.cameraDetailStatusLayout;
      ConstraintLayout cameraDetailStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailStatusLayout == null) {
        break missingId;
      }

      id = R.id.cameraDetailTitle;
      TextView cameraDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (cameraDetailTitle == null) {
        break missingId;
      }

      id = R.id.cameraNameInput;
      TextInputEditText cameraNameInput = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameInput == null) {
        break missingId;
      }

      id = R.id.cameraNameLayout;
      TextInputLayout cameraNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraNameLayout == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of another type throws ClassCastException only
      // after every child was found.
      return new CameraDetailFragmentBinding((LinearLayout) rootView, binding_cameraDetailActionBar,
          cameraDetailBattery, cameraDetailBatteryLayout, cameraDetailBatteryValue, cameraDetailInfo,
          cameraDetailState, cameraDetailStateDescription, cameraDetailStatusLayout,
          cameraDetailTitle, cameraNameInput, cameraNameLayout);
    }
    // Looks up the name of the failing id, which the message then appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
