/*
 * Wraps the sensor assistance layout: a LinearLayout root with an included action bar, a Button, a
 * RecyclerView and a ScrollView, all required. Both inflate overloads end in bind, which resolves
 * the four ids in order and either builds the binding or throws for the first id it cannot find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeSensorAssistanceFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActionBarBinding assistanceActionBar;

  @NonNull
  public final Button assistanceButton;

  @NonNull
  public final RecyclerView assistanceFaqList;

  @NonNull
  public final ScrollView assistanceScroll;

  /**
   * Called only by bind once all four children are found.
   */
  private HomeSensorAssistanceFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActionBarBinding assistanceActionBar, @NonNull Button assistanceButton,
      @NonNull RecyclerView assistanceFaqList, @NonNull ScrollView assistanceScroll) {
    this.rootView = rootView;
    this.assistanceActionBar = assistanceActionBar;
    this.assistanceButton = assistanceButton;
    this.assistanceFaqList = assistanceFaqList;
    this.assistanceScroll = assistanceScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSensorAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSensorAssistanceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.home_sensor_assistance_fragment, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSensorAssistanceFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.assistanceActionBar;
      View assistanceActionBar = ViewBindings.findChildViewById(rootView, id);
      if (assistanceActionBar == null) {
        break missingId;
      }
      // The action bar's own bind runs first, so a view missing inside the include fails before
      // assistanceButton is checked.
      IncludeActionBarBinding binding_assistanceActionBar = IncludeActionBarBinding.bind(assistanceActionBar);

      id = R.id.assistanceButton;
      // The generic lookup is cast to Button here; a view of another type with this id throws
      // ClassCastException instead of breaking out.
      Button assistanceButton = ViewBindings.findChildViewById(rootView, id);
      if (assistanceButton == null) {
        break missingId;
      }

      id = R.id.assistanceFaqList;
      RecyclerView assistanceFaqList = ViewBindings.findChildViewById(rootView, id);
      if (assistanceFaqList == null) {
        break missingId;
      }

      id = R.id.assistanceScroll;
      ScrollView assistanceScroll = ViewBindings.findChildViewById(rootView, id);
      if (assistanceScroll == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the root has another type.
      return new HomeSensorAssistanceFragmentBinding((LinearLayout) rootView,
          binding_assistanceActionBar, assistanceButton, assistanceFaqList, assistanceScroll);
    }
    // id names the first child not found, e.g. assistanceScroll when the other three were all
    // present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
