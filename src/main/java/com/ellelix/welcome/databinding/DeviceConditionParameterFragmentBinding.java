/*
 * Binds the device parameter condition screen to typed fields. inflate builds the view tree from
 * the device_condition_parameter_fragment layout and passes its root to bind. bind checks seven
 * required children in a fixed order, binding the included action bar and navigator through their
 * own binding classes. The result is a binding whose fields are all non-null and final. The first
 * missing view stops the search and turns into an exception naming that view's ID.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class DeviceConditionParameterFragmentBinding implements ViewBinding {
  /**
   * The private root, returned by getRoot as a RelativeLayout so callers can add it to a container
   * or hand it to a fragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This binding also looks up R.id.deviceConditionScrollView, as DeviceConditionFragmentBinding
   * does. Each one searches only under its own root, so the shared ID does not mix the two
   * screens.
   */
  @NonNull
  public final NestedScrollView deviceConditionScrollView;

  @NonNull
  public final IncludeActionBarBinding deviceParameterConditionActionBar;

  @NonNull
  public final TextView deviceParameterConditionMessage;

  @NonNull
  public final IncludeNavigatorBinding deviceParameterConditionNavigator;

  @NonNull
  public final View deviceParameterConditionNavigatorShadow;

  @NonNull
  public final TextView deviceParameterConditionTitle;

  /**
   * The parameter list is the last view checked in bind, so every other view must be present
   * before its ID is tested.
   */
  @NonNull
  public final RecyclerView deviceParameterList;

  private DeviceConditionParameterFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView deviceConditionScrollView,
      @NonNull IncludeActionBarBinding deviceParameterConditionActionBar,
      @NonNull TextView deviceParameterConditionMessage,
      @NonNull IncludeNavigatorBinding deviceParameterConditionNavigator,
      @NonNull View deviceParameterConditionNavigatorShadow,
      @NonNull TextView deviceParameterConditionTitle,
      @NonNull RecyclerView deviceParameterList) {
    this.rootView = rootView;
    this.deviceConditionScrollView = deviceConditionScrollView;
    this.deviceParameterConditionActionBar = deviceParameterConditionActionBar;
    this.deviceParameterConditionMessage = deviceParameterConditionMessage;
    this.deviceParameterConditionNavigator = deviceParameterConditionNavigator;
    this.deviceParameterConditionNavigatorShadow = deviceParameterConditionNavigatorShadow;
    this.deviceParameterConditionTitle = deviceParameterConditionTitle;
    this.deviceParameterList = deviceParameterList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceConditionParameterFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container until a caller supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceConditionParameterFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the value it returns is the layout root.
    // Attaching, when asked for, happens on the next line.
    View root = inflater.inflate(R.layout.device_condition_parameter_fragment, parent, false);
    if (attachToParent) {
      // Here parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceConditionParameterFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    missingId: {
      // The scroll view is checked first. If it is missing, id already holds
      // R.id.deviceConditionScrollView when the block is left.
      id = R.id.deviceConditionScrollView;
      NestedScrollView deviceConditionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (deviceConditionScrollView == null) {
        break missingId;
      }

      id = R.id.deviceParameterConditionActionBar;
      View deviceParameterConditionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (deviceParameterConditionActionBar == null) {
        break missingId;
      }
      // Runs only after the include's root view was found under deviceParameterConditionActionBar,
      // so the nested bind starts from a non-null view.
      IncludeActionBarBinding binding_deviceParameterConditionActionBar = IncludeActionBarBinding.bind(deviceParameterConditionActionBar);

      id = R.id.deviceParameterConditionMessage;
      TextView deviceParameterConditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (deviceParameterConditionMessage == null) {
        break missingId;
      }

      id = R.id.deviceParameterConditionNavigator;
      View deviceParameterConditionNavigator = ViewBindings.findChildViewById(rootView, id);
      if (deviceParameterConditionNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_deviceParameterConditionNavigator = IncludeNavigatorBinding.bind(deviceParameterConditionNavigator);

      id = R.id.deviceParameterConditionNavigatorShadow;
      View deviceParameterConditionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (deviceParameterConditionNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.deviceParameterConditionTitle;
      TextView deviceParameterConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceParameterConditionTitle == null) {
        break missingId;
      }

      id = R.id.deviceParameterList;
      RecyclerView deviceParameterList = ViewBindings.findChildViewById(rootView, id);
      if (deviceParameterList == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast fails with ClassCastException if the
      // layout root is not a RelativeLayout.
      return new DeviceConditionParameterFragmentBinding((RelativeLayout) rootView,
          deviceConditionScrollView, binding_deviceParameterConditionActionBar,
          deviceParameterConditionMessage, binding_deviceParameterConditionNavigator,
          deviceParameterConditionNavigatorShadow, deviceParameterConditionTitle,
          deviceParameterList);
    }
    // Converts the numeric ID into its package:type/name form so the exception message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
