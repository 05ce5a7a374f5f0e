/*
 * Connects the add-scenario-automation-action layout to typed view references, so callers reach
 * each view through a final field instead of looking it up by id. Both inflate overloads end in
 * bind. bind finds every required view under the root, wraps the two included sections in their
 * own binding objects, and passes everything to the private constructor. The object keeps no other
 * state: once built, its fields point at the same views for its whole life. A missing view or a
 * root of the wrong type ends construction with an exception, so a partly filled binding is never
 * returned.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class AddScenarioAutomationActionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding object for the included action bar rather than the raw view, so the views
   * inside it are reached through that object.
   */
  @NonNull
  public final IncludeActionBarBinding sceneAutomationSelectCommandActionBar;

  @NonNull
  public final TextView sceneAutomationSelectCommandEmptyList;

  @NonNull
  public final RecyclerView sceneAutomationSelectCommandList;

  @NonNull
  public final TextView sceneAutomationSelectCommandMessage;

  /**
   * Like the action bar, the navigator is exposed through its own binding object, which bind
   * builds as soon as the navigator view is found.
   */
  @NonNull
  public final IncludeNavigatorBinding sceneAutomationSelectCommandNavigator;

  @NonNull
  public final View sceneAutomationSelectCommandNavigatorShadow;

  @NonNull
  public final NestedScrollView sceneAutomationSelectCommandScrollView;

  @NonNull
  public final TextView sceneAutomationSelectCommandTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private AddScenarioAutomationActionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding sceneAutomationSelectCommandActionBar,
      @NonNull TextView sceneAutomationSelectCommandEmptyList,
      @NonNull RecyclerView sceneAutomationSelectCommandList,
      @NonNull TextView sceneAutomationSelectCommandMessage,
      @NonNull IncludeNavigatorBinding sceneAutomationSelectCommandNavigator,
      @NonNull View sceneAutomationSelectCommandNavigatorShadow,
      @NonNull NestedScrollView sceneAutomationSelectCommandScrollView,
      @NonNull TextView sceneAutomationSelectCommandTitle) {
    this.rootView = rootView;
    this.sceneAutomationSelectCommandActionBar = sceneAutomationSelectCommandActionBar;
    this.sceneAutomationSelectCommandEmptyList = sceneAutomationSelectCommandEmptyList;
    this.sceneAutomationSelectCommandList = sceneAutomationSelectCommandList;
    this.sceneAutomationSelectCommandMessage = sceneAutomationSelectCommandMessage;
    this.sceneAutomationSelectCommandNavigator = sceneAutomationSelectCommandNavigator;
    this.sceneAutomationSelectCommandNavigatorShadow = sceneAutomationSelectCommandNavigatorShadow;
    this.sceneAutomationSelectCommandScrollView = sceneAutomationSelectCommandScrollView;
    this.sceneAutomationSelectCommandTitle = sceneAutomationSelectCommandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast from the root view it was given.
    return rootView;
  }

  @NonNull
  public static AddScenarioAutomationActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddScenarioAutomationActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching. The parent, if given, still supplies layout params
    // for the root, and attaching happens in one explicit step below.
    View root = inflater.inflate(R.layout.add_scenario_automation_action_fragment, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Views are looked up after any attaching, so bind sees the same subtree either way.
    return bind(root);
  }

  @NonNull
  public static AddScenarioAutomationActionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The label has the same name as the string declared after the block. Java keeps labels and
    // local variables in separate namespaces, so both compile.
    missingId: {
      id = R.id.sceneAutomationSelectCommandActionBar;
      View sceneAutomationSelectCommandActionBar = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandActionBar == null) {
        break missingId;
      }
      // Any checks the nested bind makes run here, before the remaining ids in this method are
      // looked up.
      IncludeActionBarBinding binding_sceneAutomationSelectCommandActionBar = IncludeActionBarBinding.bind(sceneAutomationSelectCommandActionBar);

      id = R.id.sceneAutomationSelectCommandEmptyList;
      TextView sceneAutomationSelectCommandEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandEmptyList == null) {
        break missingId;
      }

      id = R.id.sceneAutomationSelectCommandList;
      RecyclerView sceneAutomationSelectCommandList = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandList == null) {
        break missingId;
      }

      id = R.id.sceneAutomationSelectCommandMessage;
      TextView sceneAutomationSelectCommandMessage = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandMessage == null) {
        break missingId;
      }

      id = R.id.sceneAutomationSelectCommandNavigator;
      View sceneAutomationSelectCommandNavigator = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_sceneAutomationSelectCommandNavigator = IncludeNavigatorBinding.bind(sceneAutomationSelectCommandNavigator);

      id = R.id.sceneAutomationSelectCommandNavigatorShadow;
      View sceneAutomationSelectCommandNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.sceneAutomationSelectCommandScrollView;
      NestedScrollView sceneAutomationSelectCommandScrollView = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandScrollView == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both the message and the title are missing,
      // the break at the message check fires first, so the message id is the one named.
      id = R.id.sceneAutomationSelectCommandTitle;
      TextView sceneAutomationSelectCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationSelectCommandTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type fails here with
      // a ClassCastException, not through the missing-view path.
      return new AddScenarioAutomationActionFragmentBinding((RelativeLayout) rootView,
          binding_sceneAutomationSelectCommandActionBar, sceneAutomationSelectCommandEmptyList,
          sceneAutomationSelectCommandList, sceneAutomationSelectCommandMessage,
          binding_sceneAutomationSelectCommandNavigator, sceneAutomationSelectCommandNavigatorShadow,
          sceneAutomationSelectCommandScrollView, sceneAutomationSelectCommandTitle);
    }
    // This line is reached only through a break, so id holds the first missing view's id.
    // getResourceName turns that id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
