/*
 * Binds the area selection layout, R.layout.alarm_activation_select_area_fragment, to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds the scroll view, the
 * included action bar, the area list and two texts in that order, then returns a binding or throws
 * a NullPointerException naming the first absent id. The root must be a LinearLayout for the final
 * cast to pass.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class AlarmActivationSelectAreaFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView alarmActivationScrollView;

  /**
   * Wraps the included action bar layout; its own children are reached through this binding.
   */
  @NonNull
  public final IncludeActionBarBinding alarmPartialActivationActionBar;

  @NonNull
  public final RecyclerView areaList;

  @NonNull
  public final TextView selectAreaMessage;

  @NonNull
  public final TextView selectAreasTitle;

  /**
   * Only bind calls this, so every argument has already been found.
   */
  private AlarmActivationSelectAreaFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView alarmActivationScrollView,
      @NonNull IncludeActionBarBinding alarmPartialActivationActionBar,
      @NonNull RecyclerView areaList, @NonNull TextView selectAreaMessage,
      @NonNull TextView selectAreasTitle) {
    this.rootView = rootView;
    this.alarmActivationScrollView = alarmActivationScrollView;
    this.alarmPartialActivationActionBar = alarmPartialActivationActionBar;
    this.areaList = areaList;
    this.selectAreaMessage = selectAreaMessage;
    this.selectAreasTitle = selectAreasTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlarmActivationSelectAreaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlarmActivationSelectAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps inflation the same whether or not the
    // root is attached; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.alarm_activation_select_area_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlarmActivationSelectAreaFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.alarmActivationScrollView;
      NestedScrollView alarmActivationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (alarmActivationScrollView == null) {
        break missingId;
      }

      id = R.id.alarmPartialActivationActionBar;
      View alarmPartialActivationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (alarmPartialActivationActionBar == null) {
        break missingId;
      }
      // A missing view inside the included layout is reported by IncludeActionBarBinding.bind,
      // before areaList and the two texts are looked up.
      IncludeActionBarBinding binding_alarmPartialActivationActionBar = IncludeActionBarBinding.bind(alarmPartialActivationActionBar);

      id = R.id.areaList;
      RecyclerView areaList = ViewBindings.findChildViewById(rootView, id);
      if (areaList == null) {
        break missingId;
      }

      id = R.id.selectAreaMessage;
      TextView selectAreaMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectAreaMessage == null) {
        break missingId;
      }

      id = R.id.selectAreasTitle;
      TextView selectAreasTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectAreasTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only once all five lookups succeed.
      return new AlarmActivationSelectAreaFragmentBinding((LinearLayout) rootView,
          alarmActivationScrollView, binding_alarmPartialActivationActionBar, areaList,
          selectAreaMessage, selectAreasTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if selectAreasTitle alone is missing, four checks pass, id ends as
    // R.id.selectAreasTitle, and the message names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
