/*
 * Gives typed access to the views of the include_slider layout. Either inflate builds the layout
 * and passes its root to bind, or a caller hands an existing root straight to bind. bind finds the
 * three required children by id, throws naming the first one absent, and otherwise returns a
 * holder whose fields never change.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.view.VerticalSlider;

public final class IncludeSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerticalSlider slider;

  @NonNull
  public final TextView sliderBottomButton;

  @NonNull
  public final TextView sliderTopButton;

  private IncludeSliderBinding(@NonNull ConstraintLayout rootView, @NonNull VerticalSlider slider,
      @NonNull TextView sliderBottomButton, @NonNull TextView sliderTopButton) {
    this.rootView = rootView;
    this.slider = slider;
    this.sliderBottomButton = sliderBottomButton;
    this.sliderTopButton = sliderTopButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, not parent, and bind
    // searches the right view; parent is still used to build layout params. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSliderBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after a break, it still holds the id that was not
    // found.
    int id;
    missingId: {
      id = R.id.slider;
      VerticalSlider slider = ViewBindings.findChildViewById(rootView, id);
      if (slider == null) {
        break missingId;
      }

      id = R.id.sliderBottomButton;
      TextView sliderBottomButton = ViewBindings.findChildViewById(rootView, id);
      if (sliderBottomButton == null) {
        break missingId;
      }

      id = R.id.sliderTopButton;
      TextView sliderTopButton = ViewBindings.findChildViewById(rootView, id);
      if (sliderTopButton == null) {
        break missingId;
      }

      // The root is cast, not searched, so a root of another type throws ClassCastException here.
      return new IncludeSliderBinding((ConstraintLayout) rootView, slider, sliderBottomButton,
          sliderTopButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
