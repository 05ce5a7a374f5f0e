/*
 * Wraps the sensor home layout: a RelativeLayout root holding six required children, including
 * included empty-state, action-bar and tab-bar layouts exposed through their own bindings, a
 * RecyclerView and an androidx NestedScrollView. Both inflate overloads pass the inflated root to
 * bind. bind finds the ids in declaration order and calls the private constructor only if all of
 * them are found; otherwise it throws, naming the first id that is missing.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeSensorFragmentBinding implements ViewBinding {
  /**
   * bind casts the view it is given to RelativeLayout, so the layout root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeSensorList;

  @NonNull
  public final IncludeActionBarBinding homeSensorActionBar;

  @NonNull
  public final RecyclerView homeSensorList;

  @NonNull
  public final View homeSensorNavigatorShadow;

  /**
   * Typed as NestedScrollView, so a view with this id must be that class or a subclass of it.
   */
  @NonNull
  public final NestedScrollView homeSensorScrollView;

  @NonNull
  public final IncludeTabBarBinding homeSensorTabBar;

  /**
   * Only stores references; bind calls it after checking every view.
   */
  private HomeSensorFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeSensorList,
      @NonNull IncludeActionBarBinding homeSensorActionBar, @NonNull RecyclerView homeSensorList,
      @NonNull View homeSensorNavigatorShadow, @NonNull NestedScrollView homeSensorScrollView,
      @NonNull IncludeTabBarBinding homeSensorTabBar) {
    this.rootView = rootView;
    this.emptyHomeSensorList = emptyHomeSensorList;
    this.homeSensorActionBar = homeSensorActionBar;
    this.homeSensorList = homeSensorList;
    this.homeSensorNavigatorShadow = homeSensorNavigatorShadow;
    this.homeSensorScrollView = homeSensorScrollView;
    this.homeSensorTabBar = homeSensorTabBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSensorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent layout params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSensorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.home_sensor_fragment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSensorFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.emptyHomeSensorList;
      View emptyHomeSensorList = ViewBindings.findChildViewById(rootView, id);
      if (emptyHomeSensorList == null) {
        break missingId;
      }
      // Binding the include at once means views missing inside it fail here, before the remaining
      // ids are tried.
      IncludeEnvironmentsDevicesEmptyLayoutBinding binding_emptyHomeSensorList = IncludeEnvironmentsDevicesEmptyLayoutBinding.bind(emptyHomeSensorList);

      id = R.id.homeSensorActionBar;
      View homeSensorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSensorActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_homeSensorActionBar = IncludeActionBarBinding.bind(homeSensorActionBar);

      id = R.id.homeSensorList;
      RecyclerView homeSensorList = ViewBindings.findChildViewById(rootView, id);
      if (homeSensorList == null) {
        break missingId;
      }

      id = R.id.homeSensorNavigatorShadow;
      View homeSensorNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeSensorNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeSensorScrollView;
      // A plain ScrollView with this id would not satisfy this cast and would throw
      // ClassCastException rather than take the null branch.
      NestedScrollView homeSensorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeSensorScrollView == null) {
        break missingId;
      }

      id = R.id.homeSensorTabBar;
      View homeSensorTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSensorTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_homeSensorTabBar = IncludeTabBarBinding.bind(homeSensorTabBar);

      // Reached only when all six lookups returned non-null views.
      return new HomeSensorFragmentBinding((RelativeLayout) rootView, binding_emptyHomeSensorList,
          binding_homeSensorActionBar, homeSensorList, homeSensorNavigatorShadow,
          homeSensorScrollView, binding_homeSensorTabBar);
    }
    // For example, if only homeSensorScrollView is missing, the first four lookups and two include
    // bindings succeed and are dropped, and the message names homeSensorScrollView in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
