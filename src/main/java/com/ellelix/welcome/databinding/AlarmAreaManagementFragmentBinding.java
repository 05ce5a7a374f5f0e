/*
 * Gives typed access to the area detail layout, R.layout.alarm_area_management_fragment. inflate
 * creates the view tree without letting the inflater attach it and passes the root to bind. bind
 * checks nine required ids in declaration order and wraps the included action bar in its own
 * binding. It then returns an instance holding the views or throws a NullPointerException naming
 * the first missing id. The constructor is private, so a binding exists only once every view was
 * found.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class AlarmAreaManagementFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView areaCamerasAndPir;

  /**
   * Holds the binding of the included action bar layout, not the include's own view.
   */
  @NonNull
  public final IncludeActionBarBinding areaDetailActionBar;

  @NonNull
  public final TextView areaDetailName;

  @NonNull
  public final NestedScrollView areaDetailScrollView;

  @NonNull
  public final Button areaDetailSetAlarmButton;

  @NonNull
  public final ImageView areaDetailStatusIcon;

  /**
   * This and areaVideoCameraAndPirPreviewList are separate RecyclerViews; each shows nothing until
   * an adapter is set on it.
   */
  @NonNull
  public final RecyclerView areaSensorList;

  @NonNull
  public final TextView areaSensors;

  @NonNull
  public final RecyclerView areaVideoCameraAndPirPreviewList;

  /**
   * Stores each found view as passed, with no checks, since bind is the only caller.
   */
  private AlarmAreaManagementFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView areaCamerasAndPir, @NonNull IncludeActionBarBinding areaDetailActionBar,
      @NonNull TextView areaDetailName, @NonNull NestedScrollView areaDetailScrollView,
      @NonNull Button areaDetailSetAlarmButton, @NonNull ImageView areaDetailStatusIcon,
      @NonNull RecyclerView areaSensorList, @NonNull TextView areaSensors,
      @NonNull RecyclerView areaVideoCameraAndPirPreviewList) {
    this.rootView = rootView;
    this.areaCamerasAndPir = areaCamerasAndPir;
    this.areaDetailActionBar = areaDetailActionBar;
    this.areaDetailName = areaDetailName;
    this.areaDetailScrollView = areaDetailScrollView;
    this.areaDetailSetAlarmButton = areaDetailSetAlarmButton;
    this.areaDetailStatusIcon = areaDetailStatusIcon;
    this.areaSensorList = areaSensorList;
    this.areaSensors = areaSensors;
    this.areaVideoCameraAndPirPreviewList = areaVideoCameraAndPirPreviewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received; this is the view to display.
    return rootView;
  }

  @NonNull
  public static AlarmAreaManagementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the root that need a container are dropped, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmAreaManagementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root below means the parent only shapes
    // the LayoutParams; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.alarm_area_management_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmAreaManagementFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // This label and the later String local both use the name missingId legally, since labels and
    // variables are separate in Java.
    missingId: {
      id = R.id.areaCamerasAndPir;
      // findChildViewById looks among rootView's children and their descendants and returns null
      // on no match; a view of another class under this id fails instead with ClassCastException
      // at the assignment.
      TextView areaCamerasAndPir = ViewBindings.findChildViewById(rootView, id);
      if (areaCamerasAndPir == null) {
        break missingId;
      }

      id = R.id.areaDetailActionBar;
      View areaDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailActionBar == null) {
        break missingId;
      }
      // Any failure inside the included layout comes from IncludeActionBarBinding.bind here,
      // before the later ids are checked.
      IncludeActionBarBinding binding_areaDetailActionBar = IncludeActionBarBinding.bind(areaDetailActionBar);

      id = R.id.areaDetailName;
      TextView areaDetailName = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailName == null) {
        break missingId;
      }

      id = R.id.areaDetailScrollView;
      NestedScrollView areaDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailScrollView == null) {
        break missingId;
      }

      id = R.id.areaDetailSetAlarmButton;
      Button areaDetailSetAlarmButton = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailSetAlarmButton == null) {
        break missingId;
      }

      id = R.id.areaDetailStatusIcon;
      ImageView areaDetailStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (areaDetailStatusIcon == null) {
        break missingId;
      }

      id = R.id.areaSensorList;
      RecyclerView areaSensorList = ViewBindings.findChildViewById(rootView, id);
      if (areaSensorList == null) {
        break missingId;
      }

      id = R.id.areaSensors;
      TextView areaSensors = ViewBindings.findChildViewById(rootView, id);
      if (areaSensors == null) {
        break missingId;
      }

      id = R.id.areaVideoCameraAndPirPreviewList;
      RecyclerView areaVideoCameraAndPirPreviewList = ViewBindings.findChildViewById(rootView, id);
      if (areaVideoCameraAndPirPreviewList == null) {
        break missingId;
      }

      // Reached only after all lookups pass; a root that is not a RelativeLayout then fails with
      // ClassCastException.
      return new AlarmAreaManagementFragmentBinding((RelativeLayout) rootView, areaCamerasAndPir,
          binding_areaDetailActionBar, areaDetailName, areaDetailScrollView,
          areaDetailSetAlarmButton, areaDetailStatusIcon, areaSensorList, areaSensors,
          areaVideoCameraAndPirPreviewList);
    }
    // getResourceName gives the package-qualified name, for example
    // com.ellelix.welcome:id/areaSensors, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // If several views are missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
