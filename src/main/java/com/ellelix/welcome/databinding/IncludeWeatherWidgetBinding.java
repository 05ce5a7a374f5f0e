/*
 * Gives typed access to the twelve named child views of the include_weather_widget layout. inflate
 * builds the layout and hands its root to bind, while bind alone can wrap a root inflated
 * elsewhere. bind checks each id in turn, exits the labelled block at the first view that is
 * absent, and turns that id into a readable resource name for the NullPointerException it throws.
 * When all are present, the private constructor stores them in final fields.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class IncludeWeatherWidgetBinding implements ViewBinding {
  /**
   * Private; getRoot is the only accessor and returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView environmentMessage;

  /**
   * Declared as Button, so the view under this id must be a Button or a subclass, or the lookup
   * cast fails.
   */
  @NonNull
  public final Button messageDetailButton;

  @NonNull
  public final ConstraintLayout weatherAdditionalDataLayout;

  @NonNull
  public final TextView weatherDescription;

  @NonNull
  public final ImageView weatherHumidityImage;

  @NonNull
  public final TextView weatherHumidityText;

  @NonNull
  public final ImageView weatherImage;

  @NonNull
  public final TextView weatherPlace;

  @NonNull
  public final IconTextView weatherPlaceIcon;

  @NonNull
  public final TextView weatherTemperature;

  @NonNull
  public final ImageView weatherTemperatureMinMaxImage;

  @NonNull
  public final TextView weatherTemperatureMinMaxText;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private IncludeWeatherWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView environmentMessage, @NonNull Button messageDetailButton,
      @NonNull ConstraintLayout weatherAdditionalDataLayout, @NonNull TextView weatherDescription,
      @NonNull ImageView weatherHumidityImage, @NonNull TextView weatherHumidityText,
      @NonNull ImageView weatherImage, @NonNull TextView weatherPlace,
      @NonNull IconTextView weatherPlaceIcon, @NonNull TextView weatherTemperature,
      @NonNull ImageView weatherTemperatureMinMaxImage,
      @NonNull TextView weatherTemperatureMinMaxText) {
    this.rootView = rootView;
    this.environmentMessage = environmentMessage;
    this.messageDetailButton = messageDetailButton;
    this.weatherAdditionalDataLayout = weatherAdditionalDataLayout;
    this.weatherDescription = weatherDescription;
    this.weatherHumidityImage = weatherHumidityImage;
    this.weatherHumidityText = weatherHumidityText;
    this.weatherImage = weatherImage;
    this.weatherPlace = weatherPlace;
    this.weatherPlaceIcon = weatherPlaceIcon;
    this.weatherTemperature = weatherTemperature;
    this.weatherTemperatureMinMaxImage = weatherTemperatureMinMaxImage;
    this.weatherTemperatureMinMaxText = weatherTemperatureMinMaxText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeWeatherWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns this layout's root rather than parent, so bind searches the
    // right view; addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_weather_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeWeatherWidgetBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.environmentMessage;
      TextView environmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (environmentMessage == null) {
        break missingId;
      }

      id = R.id.messageDetailButton;
      Button messageDetailButton = ViewBindings.findChildViewById(rootView, id);
      if (messageDetailButton == null) {
        break missingId;
      }

      // A nested ConstraintLayout is found by id like any other child; nothing here looks inside
      // it separately.
      id = R.id.weatherAdditionalDataLayout;
      ConstraintLayout weatherAdditionalDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (weatherAdditionalDataLayout == null) {
        break missingId;
      }

      id = R.id.weatherDescription;
      TextView weatherDescription = ViewBindings.findChildViewById(rootView, id);
      if (weatherDescription == null) {
        break missingId;
      }

      id = R.id.weatherHumidityImage;
      ImageView weatherHumidityImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherHumidityImage == null) {
        break missingId;
      }

      id = R.id.weatherHumidityText;
      TextView weatherHumidityText = ViewBindings.findChildViewById(rootView, id);
      if (weatherHumidityText == null) {
        break missingId;
      }

      // Worked case: if the first six views exist but this one does not, the break leaves id at
      // R.id.weatherImage and the five ids after it are never looked up.
      id = R.id.weatherImage;
      ImageView weatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherImage == null) {
        break missingId;
      }

      id = R.id.weatherPlace;
      TextView weatherPlace = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlace == null) {
        break missingId;
      }

      id = R.id.weatherPlaceIcon;
      IconTextView weatherPlaceIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherPlaceIcon == null) {
        break missingId;
      }

      id = R.id.weatherTemperature;
      TextView weatherTemperature = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperature == null) {
        break missingId;
      }

      id = R.id.weatherTemperatureMinMaxImage;
      ImageView weatherTemperatureMinMaxImage = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperatureMinMaxImage == null) {
        break missingId;
      }

      id = R.id.weatherTemperatureMinMaxText;
      TextView weatherTemperatureMinMaxText = ViewBindings.findChildViewById(rootView, id);
      if (weatherTemperatureMinMaxText == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded; the root is cast to ConstraintLayout, so any
      // other root type throws ClassCastException.
      return new IncludeWeatherWidgetBinding((ConstraintLayout) rootView, environmentMessage,
          messageDetailButton, weatherAdditionalDataLayout, weatherDescription,
          weatherHumidityImage, weatherHumidityText, weatherImage, weatherPlace, weatherPlaceIcon,
          weatherTemperature, weatherTemperatureMinMaxImage, weatherTemperatureMinMaxText);
    }
    // Converts the numeric id into its package:type/entry name so the message names the missing
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
