/*
 * Wraps an inflated four-digit picker layout, keeping a reference to each of its four number
 * pickers. Inflation hands the layout root to bind, which finds each picker among the root's
 * descendants and throws naming the first missing id. The fields are final, so an instance stays
 * tied to the tree it was built from.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;
import com.ellelix.welcome.R;

public final class PinCodePickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields and constructor parameters run First, Fourth, Second, Third rather than in digit order,
   * so callers must pick pickers by name, never by position.
   */
  @NonNull
  public final MaterialNumberPicker pinFirstNumberPicker;

  @NonNull
  public final MaterialNumberPicker pinFourthNumberPicker;

  @NonNull
  public final MaterialNumberPicker pinSecondNumberPicker;

  @NonNull
  public final MaterialNumberPicker pinThirdNumberPicker;

  /**
   * Private; only bind calls it, passing the pickers in that same name order after checking each
   * against null.
   */
  private PinCodePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialNumberPicker pinFirstNumberPicker,
      @NonNull MaterialNumberPicker pinFourthNumberPicker,
      @NonNull MaterialNumberPicker pinSecondNumberPicker,
      @NonNull MaterialNumberPicker pinThirdNumberPicker) {
    this.rootView = rootView;
    this.pinFirstNumberPicker = pinFirstNumberPicker;
    this.pinFourthNumberPicker = pinFourthNumberPicker;
    this.pinSecondNumberPicker = pinSecondNumberPicker;
    this.pinThirdNumberPicker = pinThirdNumberPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinCodePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinCodePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only; attachment, if requested, is done by addView below,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.pin_code_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinCodePickerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup records its id before searching, so if pinSecondNumberPicker is missing after
    // the first and fourth are found, its id is the one reported.
    missingId: {
      id = R.id.pinFirstNumberPicker;
      MaterialNumberPicker pinFirstNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (pinFirstNumberPicker == null) {
        break missingId;
      }

      id = R.id.pinFourthNumberPicker;
      MaterialNumberPicker pinFourthNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (pinFourthNumberPicker == null) {
        break missingId;
      }

      id = R.id.pinSecondNumberPicker;
      MaterialNumberPicker pinSecondNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (pinSecondNumberPicker == null) {
        break missingId;
      }

      id = R.id.pinThirdNumberPicker;
      MaterialNumberPicker pinThirdNumberPicker = ViewBindings.findChildViewById(rootView, id);
      if (pinThirdNumberPicker == null) {
        break missingId;
      }

      // Reached only when all four pickers exist; the root must also be a ConstraintLayout or the
      // cast throws.
      return new PinCodePickerBinding((ConstraintLayout) rootView, pinFirstNumberPicker,
          pinFourthNumberPicker, pinSecondNumberPicker, pinThirdNumberPicker);
    }
    // Turns the failing integer id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
