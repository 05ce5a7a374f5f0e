/*
 * Binds the layout shown when there are no devices, a configure button and a description text, to
 * typed fields. inflate builds the root and passes it to bind, which checks the button first and
 * then the description. A missing one makes bind throw a NullPointerException naming it, so no
 * instance with a null field is ever returned.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * The private constructor runs only after both lookups succeed, so both public fields are always
 * set.
 */
public final class IncludeEnvironmentsDevicesEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button homeConfigureDeviceButton;

  @NonNull
  public final TextView homeEmptyDevicesListDescription;

  private IncludeEnvironmentsDevicesEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button homeConfigureDeviceButton,
      @NonNull TextView homeEmptyDevicesListDescription) {
    this.rootView = rootView;
    this.homeConfigureDeviceButton = homeConfigureDeviceButton;
    this.homeEmptyDevicesListDescription = homeEmptyDevicesListDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEnvironmentsDevicesEmptyLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEnvironmentsDevicesEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws from addView, so callers without a parent must
    // pass false.
    View root = inflater.inflate(R.layout.include_environments_devices_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEnvironmentsDevicesEmptyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.homeConfigureDeviceButton;
      Button homeConfigureDeviceButton = ViewBindings.findChildViewById(rootView, id);
      if (homeConfigureDeviceButton == null) {
        break missingId;
      }

      id = R.id.homeEmptyDevicesListDescription;
      TextView homeEmptyDevicesListDescription = ViewBindings.findChildViewById(rootView, id);
      if (homeEmptyDevicesListDescription == null) {
        break missingId;
      }

      return new IncludeEnvironmentsDevicesEmptyLayoutBinding((ConstraintLayout) rootView,
          homeConfigureDeviceButton, homeEmptyDevicesListDescription);
    }
    // id still holds the failed lookup, for example R.id.homeEmptyDevicesListDescription when only
    // the description is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
