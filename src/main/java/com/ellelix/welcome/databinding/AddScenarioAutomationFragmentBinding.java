/*
 * Connects the add-scenario-automation layout to typed fields for its action bar, scroll view,
 * title, message, list and empty-list text. inflate creates the view tree from the layout resource
 * and calls bind. bind looks up the six required views in a fixed order, binds the included action
 * bar as its own object, and builds the instance through the private constructor. A missing view
 * stops construction with an exception naming its resource, so every field of a returned binding
 * is non-null.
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

public final class AddScenarioAutomationFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the included action bar as its own binding object, so its inner views are reached
   * through that object rather than by id.
   */
  @NonNull
  public final IncludeActionBarBinding addScenarioAutomationActionBar;

  @NonNull
  public final NestedScrollView addScenarioAutomationScrollView;

  @NonNull
  public final TextView addSceneAutomationTitle;

  @NonNull
  public final TextView emptyEnvironmentList;

  @NonNull
  public final RecyclerView environmentList;

  @NonNull
  public final TextView selectAutomationMessage;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private AddScenarioAutomationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActionBarBinding addScenarioAutomationActionBar,
      @NonNull NestedScrollView addScenarioAutomationScrollView,
      @NonNull TextView addSceneAutomationTitle, @NonNull TextView emptyEnvironmentList,
      @NonNull RecyclerView environmentList, @NonNull TextView selectAutomationMessage) {
    this.rootView = rootView;
    this.addScenarioAutomationActionBar = addScenarioAutomationActionBar;
    this.addScenarioAutomationScrollView = addScenarioAutomationScrollView;
    this.addSceneAutomationTitle = addSceneAutomationTitle;
    this.emptyEnvironmentList = emptyEnvironmentList;
    this.environmentList = environmentList;
    this.selectAutomationMessage = selectAutomationMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the root it was given.
    return rootView;
  }

  @NonNull
  public static AddScenarioAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddScenarioAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater, so the parent only supplies layout params. Attaching is done
    // below, only when the caller asks for it.
    View root = inflater.inflate(R.layout.add_scenario_automation_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddScenarioAutomationFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Ids are checked in the order written. If the scroll view and the list are both missing, the
    // scroll view is named, because its check comes first.
    missingId: {
      id = R.id.addScenarioAutomationActionBar;
      View addScenarioAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addScenarioAutomationActionBar == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any checks it makes come ahead of the
      // remaining ids.
      IncludeActionBarBinding binding_addScenarioAutomationActionBar = IncludeActionBarBinding.bind(addScenarioAutomationActionBar);

      id = R.id.addScenarioAutomationScrollView;
      NestedScrollView addScenarioAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addScenarioAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.addSceneAutomationTitle;
      TextView addSceneAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (addSceneAutomationTitle == null) {
        break missingId;
      }

      id = R.id.emptyEnvironmentList;
      TextView emptyEnvironmentList = ViewBindings.findChildViewById(rootView, id);
      if (emptyEnvironmentList == null) {
        break missingId;
      }

      id = R.id.environmentList;
      RecyclerView environmentList = ViewBindings.findChildViewById(rootView, id);
      if (environmentList == null) {
        break missingId;
      }

      id = R.id.selectAutomationMessage;
      TextView selectAutomationMessage = ViewBindings.findChildViewById(rootView, id);
      if (selectAutomationMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Another root type raises a
      // ClassCastException here.
      return new AddScenarioAutomationFragmentBinding((LinearLayout) rootView,
          binding_addScenarioAutomationActionBar, addScenarioAutomationScrollView,
          addSceneAutomationTitle, emptyEnvironmentList, environmentList, selectAutomationMessage);
    }
    // Only a break reaches this point, so id is the first missing view's id. getResourceName
    // converts it to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
