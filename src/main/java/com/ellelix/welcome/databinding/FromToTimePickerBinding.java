/*
 * Holds typed references to the views of the from_to_time_picker layout: a displayDelay row with
 * hours, minutes and delayWhen texts and a separator, and three number pickers for hours, minutes
 * and whenPicker. inflate creates the layout and hands its root to bind, and bind also accepts a
 * root inflated elsewhere. bind looks up all eight children by id and builds the object only when
 * every one is found, so the public fields are never null on an instance.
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

public final class FromToTimePickerBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delayHours;

  @NonNull
  public final TextView delayMinutes;

  @NonNull
  public final TextView delayWhen;

  @NonNull
  public final LinearLayout displayDelay;

  @NonNull
  public final MaterialNumberPicker hoursPicker;

  @NonNull
  public final MaterialNumberPicker minutesPicker;

  @NonNull
  public final TextView separator;

  @NonNull
  public final MaterialNumberPicker whenPicker;

  /**
   * Only bind calls this, with every value non-null; four TextView and three MaterialNumberPicker
   * parameters share types, so reordering same-typed arguments compiles but wires the wrong views.
   */
  private FromToTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView delayHours,
      @NonNull TextView delayMinutes, @NonNull TextView delayWhen,
      @NonNull LinearLayout displayDelay, @NonNull MaterialNumberPicker hoursPicker,
      @NonNull MaterialNumberPicker minutesPicker, @NonNull TextView separator,
      @NonNull MaterialNumberPicker whenPicker) {
    this.rootView = rootView;
    this.delayHours = delayHours;
    this.delayMinutes = delayMinutes;
    this.delayWhen = delayWhen;
    this.displayDelay = displayDelay;
    this.hoursPicker = hoursPicker;
    this.minutesPicker = minutesPicker;
    this.separator = separator;
    this.whenPicker = whenPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FromToTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FromToTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lets the inflater build the root's layout params, and the attachToParent check
    // below decides attachment; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.from_to_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FromToTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the missing view; with
    // several missing, the first in this order is reported, with delayHours checked first and
    // whenPicker last.
    missingId: {
      id = R.id.delayHours;
      TextView delayHours = ViewBindings.findChildViewById(rootView, id);
      if (delayHours == null) {
        break missingId;
      }

      id = R.id.delayMinutes;
      TextView delayMinutes = ViewBindings.findChildViewById(rootView, id);
      if (delayMinutes == null) {
        break missingId;
      }

      id = R.id.delayWhen;
      TextView delayWhen = ViewBindings.findChildViewById(rootView, id);
      if (delayWhen == null) {
        break missingId;
      }

      id = R.id.displayDelay;
      LinearLayout displayDelay = ViewBindings.findChildViewById(rootView, id);
      if (displayDelay == null) {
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

      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.whenPicker;
      MaterialNumberPicker whenPicker = ViewBindings.findChildViewById(rootView, id);
      if (whenPicker == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout for this cast to succeed, and the arguments must
      // follow the constructor's parameter order.
      return new FromToTimePickerBinding((LinearLayout) rootView, delayHours, delayMinutes,
          delayWhen, displayDelay, hoursPicker, minutesPicker, separator, whenPicker);
    }
    // Reached only by a break; getResourceName converts the int id into a readable name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
