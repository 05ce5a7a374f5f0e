/*
 * Binds the time_condition_day_repetition_fragment layout to two fields: a nested binding for the
 * included action bar and the dayList RecyclerView. inflate creates the root and calls bind. bind
 * looks up the include first, wraps it with IncludeActionBarBinding.bind, then finds the list,
 * throwing a NullPointerException with the first missing id's name. No adapter or layout manager
 * is set on the list here.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class TimeConditionDayRepetitionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding built from the include's root view, not the root view itself.
   */
  @NonNull
  public final IncludeActionBarBinding conditionTimeDayRepetitionActionBar;

  @NonNull
  public final RecyclerView dayList;

  private TimeConditionDayRepetitionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding conditionTimeDayRepetitionActionBar,
      @NonNull RecyclerView dayList) {
    this.rootView = rootView;
    this.conditionTimeDayRepetitionActionBar = conditionTimeDayRepetitionActionBar;
    this.dayList = dayList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TimeConditionDayRepetitionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeConditionDayRepetitionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root. parent, when given,
    // only shapes its layout params until addView attaches it.
    View root = inflater.inflate(R.layout.time_condition_day_repetition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeConditionDayRepetitionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      View conditionTimeDayRepetitionActionBar = ViewBindings.findChildViewById(rootView, R.id.conditionTimeDayRepetitionActionBar);
      if (conditionTimeDayRepetitionActionBar == null) {
        id = R.id.conditionTimeDayRepetitionActionBar;
        break missingId;
      }
      // The nested binding is built before dayList is searched, so a missing list is reported only
      // after the include has already been bound.
      IncludeActionBarBinding binding_conditionTimeDayRepetitionActionBar = IncludeActionBarBinding.bind(conditionTimeDayRepetitionActionBar);
      RecyclerView dayList = ViewBindings.findChildViewById(rootView, R.id.dayList);
      if (dayList == null) {
        id = R.id.dayList;
        break missingId;
      }
      // Reached only when both lookups succeeded. The cast then requires a ConstraintLayout root,
      // or it throws ClassCastException.
      return new TimeConditionDayRepetitionFragmentBinding((ConstraintLayout) rootView,
          binding_conditionTimeDayRepetitionActionBar, dayList);
    }
    // id holds whichever view's break was taken first, and its resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
