/*
 * Binds the weather_condition_fragment layout. It gives typed access to a title and a message
 * text, a RecyclerView of options, a shadow view and two included layouts: an action bar and a
 * navigator. bind resolves six ids in order and turns the two included roots into
 * IncludeActionBarBinding and IncludeNavigatorBinding objects. Only then does it call the
 * constructor. inflate is a thin wrapper that creates the view tree first and then delegates to
 * bind.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class WeatherConditionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding weatherConditionActionBar;

  @NonNull
  public final TextView weatherConditionMessage;

  /**
   * Built by IncludeNavigatorBinding.bind from the child with id weatherConditionNavigator, not
   * the raw view.
   */
  @NonNull
  public final IncludeNavigatorBinding weatherConditionNavigator;

  @NonNull
  public final View weatherConditionNavigatorShadow;

  @NonNull
  public final TextView weatherConditionTitle;

  @NonNull
  public final RecyclerView weatherOptionList;

  /**
   * Private, so every instance passes through bind's null checks before reaching here.
   */
  private WeatherConditionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding weatherConditionActionBar,
      @NonNull TextView weatherConditionMessage,
      @NonNull IncludeNavigatorBinding weatherConditionNavigator,
      @NonNull View weatherConditionNavigatorShadow, @NonNull TextView weatherConditionTitle,
      @NonNull RecyclerView weatherOptionList) {
    this.rootView = rootView;
    this.weatherConditionActionBar = weatherConditionActionBar;
    this.weatherConditionMessage = weatherConditionMessage;
    this.weatherConditionNavigator = weatherConditionNavigator;
    this.weatherConditionNavigatorShadow = weatherConditionNavigatorShadow;
    this.weatherConditionTitle = weatherConditionTitle;
    this.weatherOptionList = weatherOptionList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeatherConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeatherConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the layout's root. When attachToParent is true,
    // the addView call below needs a non-null parent.
    View root = inflater.inflate(R.layout.weather_condition_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeatherConditionFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup breaks out with id set to that lookup's id. Later views in the list
    // are not looked up.
    missingId: {
      id = R.id.weatherConditionActionBar;
      View viewweatherConditionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewweatherConditionActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding weatherConditionActionBar = IncludeActionBarBinding.bind(viewweatherConditionActionBar);

      id = R.id.weatherConditionMessage;
      TextView weatherConditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionMessage == null) {
        break missingId;
      }

      id = R.id.weatherConditionNavigator;
      View viewweatherConditionNavigator = ViewBindings.findChildViewById(rootView, id);
      if (viewweatherConditionNavigator == null) {
        break missingId;
      }
      // Wrapped only after the null check above, so a missing navigator is reported by its id.
      IncludeNavigatorBinding weatherConditionNavigator = IncludeNavigatorBinding.bind(viewweatherConditionNavigator);

      id = R.id.weatherConditionNavigatorShadow;
      View weatherConditionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.weatherConditionTitle;
      TextView weatherConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (weatherConditionTitle == null) {
        break missingId;
      }

      id = R.id.weatherOptionList;
      RecyclerView weatherOptionList = ViewBindings.findChildViewById(rootView, id);
      if (weatherOptionList == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new WeatherConditionFragmentBinding((ConstraintLayout) rootView,
          weatherConditionActionBar, weatherConditionMessage, weatherConditionNavigator,
          weatherConditionNavigatorShadow, weatherConditionTitle, weatherOptionList);
    }
    // Example: if weatherOptionList is missing, the first five lookups passed and the message ends
    // with the resource name of weatherOptionList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
