/*
 * Holds typed references to the views of the exact_time_picker layout: a display row with hour and
 * minute texts and a separator, and an hour picker and a minute picker. inflate builds the layout
 * and passes its root to bind, and bind can also be given a root that was inflated elsewhere. bind
 * looks up each required child by id and builds the object only when all of them are found, so
 * every public field is non-null once an instance exists.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;
import com.ellelix.welcome.R;

public final class ExactTimePickerBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout displayTime;

  @NonNull
  public final TextView exactTimeHours;

  @NonNull
  public final TextView exactTimeMinutes;

  @NonNull
  public final MaterialNumberPicker hoursPicker;

  @NonNull
  public final MaterialNumberPicker minutesPicker;

  @NonNull
  public final TextView separator1;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument arrives null.
   */
  private ExactTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout displayTime, @NonNull TextView exactTimeHours,
      @NonNull TextView exactTimeMinutes, @NonNull MaterialNumberPicker hoursPicker,
      @NonNull MaterialNumberPicker minutesPicker, @NonNull TextView separator1) {
    this.rootView = rootView;
    this.displayTime = displayTime;
    this.exactTimeHours = exactTimeHours;
    this.exactTimeMinutes = exactTimeMinutes;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.separator1 = separator1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExactTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExactTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root, and
    // attachment is left to the check below; when attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.exact_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExactTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the view that was not
    // found; if several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.displayTime;
      LinearLayout displayTime = ViewBindings.findChildViewById(rootView, id);
      if (displayTime == null) {
        break missingId;
      }

      id = R.id.exactTimeHours;
      TextView exactTimeHours = ViewBindings.findChildViewById(rootView, id);
      if (exactTimeHours == null) {
        break missingId;
      }

      id = R.id.exactTimeMinutes;
      TextView exactTimeMinutes = ViewBindings.findChildViewById(rootView, id);
      if (exactTimeMinutes == null) {
        break missingId;
      }

      id = R.id.hoursPicker;
      MaterialNumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
      if (hoursPicker == null) {
        break missingId;
      }

      id = R.id.minutesPicker;
      MaterialNumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
      if (minutesPicker == null) {
        break missingId;
      }

      id = R.id.separator1;
      TextView separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout; any other root type fails here
      // with ClassCastException, even after all children were found.
      return new ExactTimePickerBinding((LinearLayout) rootView, displayTime, exactTimeHours,
          exactTimeMinutes, hoursPicker, minutesPicker, separator1);
    }
    // Reached only through a break; getResourceName turns the int id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
