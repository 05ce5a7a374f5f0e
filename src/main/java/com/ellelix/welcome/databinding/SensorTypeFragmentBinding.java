/*
 * Binds the five required views of sensor_type_fragment, whose root is a RelativeLayout, to final
 * fields. They are a title, an included action bar, a RecyclerView, a NestedScrollView and an
 * included navigator. inflate creates the tree and calls bind, which searches each id in turn and
 * wraps the two included sections in their binding classes. The constructor runs only after all
 * five lookups succeed. A single missing id ends the search and throws, with that id's resource
 * name in the message.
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

/**
 * All fields are non-null and final, set once from one inflated tree, so they can be read without
 * further lookups.
 */
public final class SensorTypeFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView selectSensorTypeTitle;

  /**
   * An included layout exposed as its own binding instead of a plain View.
   */
  @NonNull
  public final IncludeActionBarBinding sensorTypeActionBar;

  @NonNull
  public final RecyclerView sensorTypeList;

  @NonNull
  public final NestedScrollView sensorTypeScrollView;

  /**
   * Also an included layout, but bound with IncludeNavigatorBinding rather than the action bar
   * binding.
   */
  @NonNull
  public final IncludeNavigatorBinding sensorTypeTabBar;

  /**
   * Private; instances come only from bind, and only after every argument has passed its null
   * check.
   */
  private SensorTypeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView selectSensorTypeTitle,
      @NonNull IncludeActionBarBinding sensorTypeActionBar,
      @NonNull RecyclerView sensorTypeList, @NonNull NestedScrollView sensorTypeScrollView,
      @NonNull IncludeNavigatorBinding sensorTypeTabBar) {
    this.rootView = rootView;
    this.selectSensorTypeTitle = selectSensorTypeTitle;
    this.sensorTypeActionBar = sensorTypeActionBar;
    this.sensorTypeList = sensorTypeList;
    this.sensorTypeScrollView = sensorTypeScrollView;
    this.sensorTypeTabBar = sensorTypeTabBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SensorTypeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * parent serves layout parameters during inflation, and is only added to when attachToParent is
   * true; a true flag with a null parent fails on addView.
   */
  @NonNull
  public static SensorTypeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sensor_type_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are searched in the order title, action bar, list, scroll view, tab bar, so with
   * both the list and the tab bar missing, the list id is the one reported.
   */
  @NonNull
  public static SensorTypeFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was not found.
    int id;
    // Labelled block: a break from any check jumps past the return to the exception.
    missingId: {
      // id is set before each search so it names the failing view after a break.
      id = R.id.selectSensorTypeTitle;
      TextView selectSensorTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectSensorTypeTitle == null) {
        break missingId;
      }

      id = R.id.sensorTypeActionBar;
      View sensorTypeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeActionBar == null) {
        break missingId;
      }
      // Wrapped right after it is found, before the list and scroll view are looked up.
      IncludeActionBarBinding binding_sensorTypeActionBar = IncludeActionBarBinding.bind(sensorTypeActionBar);

      id = R.id.sensorTypeList;
      RecyclerView sensorTypeList = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeList == null) {
        break missingId;
      }

      id = R.id.sensorTypeScrollView;
      NestedScrollView sensorTypeScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeScrollView == null) {
        break missingId;
      }

      id = R.id.sensorTypeTabBar;
      View sensorTypeTabBar = ViewBindings.findChildViewById(rootView, id);
      if (sensorTypeTabBar == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_sensorTypeTabBar = IncludeNavigatorBinding.bind(sensorTypeTabBar);

      // Requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException at this cast.
      return new SensorTypeFragmentBinding((RelativeLayout) rootView, selectSensorTypeTitle,
          binding_sensorTypeActionBar, sensorTypeList, sensorTypeScrollView, binding_sensorTypeTabBar
      );
    }
    // Resolves the missing id to its resource name for the message thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
