/*
 * Connects the add-scenario layout to typed fields for nineteen views, two of which are included
 * sections exposed as their own binding objects. inflate creates the tree from the layout resource
 * and passes its root to bind. bind looks up each required id in turn, wraps the two includes as
 * soon as they are found, and hands all the results to the private constructor. The first id that
 * cannot be found ends the lookup and throws a NullPointerException naming that resource. A
 * returned binding therefore has every field set. The only other state is the root view returned
 * by getRoot.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class AddScenarioFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The included automation-and-action list is held as its own binding object, not as a raw view,
   * so its inner views are reached through it.
   */
  @NonNull
  public final AutomationAndActionListLayoutBinding addAutomationLayout;

  /**
   * The included action bar is also held as a binding object, built in bind right after the view
   * is found.
   */
  @NonNull
  public final IncludeActionBarBinding addScenarioActionBar;

  @NonNull
  public final NestedScrollView addScenarioScrollView;

  /**
   * Typed as SwitchMaterial, so callers can use the switch's checked-state methods without a cast.
   */
  @NonNull
  public final SwitchMaterial automationEnableFavourite;

  @NonNull
  public final TextView automationFavourite;

  @NonNull
  public final TextView automationsListTitle;

  @NonNull
  public final TextView changeScenarioIconLabel;

  @NonNull
  public final ConstraintLayout changeScenarioIconLayout;

  @NonNull
  public final ConstraintLayout enableSceneLayout;

  @NonNull
  public final SwitchMaterial enableSceneSwitch;

  @NonNull
  public final TextView enableSceneTitle;

  @NonNull
  public final ImageView scenarioBackgroundIcon;

  @NonNull
  public final ImageView scenarioIcon;

  /**
   * The text input and its TextInputLayout are kept as separate fields, so callers can read the
   * entered text from one and use the layout's own methods on the other.
   */
  @NonNull
  public final TextInputEditText scenarioNameInput;

  @NonNull
  public final TextInputLayout scenarioNameLayout;

  @NonNull
  public final TextView sceneDelete;

  @NonNull
  public final ConstraintLayout setScenarioAsFavourite;

  @NonNull
  public final TextView testScene;

  @NonNull
  public final ProgressBar testSceneProgress;

  /**
   * Private, so the only way to get an instance is through bind. It takes the root plus one
   * argument for each of the nineteen public fields, in the order bind found them.
   */
  private AddScenarioFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutomationAndActionListLayoutBinding addAutomationLayout,
      @NonNull IncludeActionBarBinding addScenarioActionBar,
      @NonNull NestedScrollView addScenarioScrollView,
      @NonNull SwitchMaterial automationEnableFavourite, @NonNull TextView automationFavourite,
      @NonNull TextView automationsListTitle, @NonNull TextView changeScenarioIconLabel,
      @NonNull ConstraintLayout changeScenarioIconLayout,
      @NonNull ConstraintLayout enableSceneLayout, @NonNull SwitchMaterial enableSceneSwitch,
      @NonNull TextView enableSceneTitle, @NonNull ImageView scenarioBackgroundIcon,
      @NonNull ImageView scenarioIcon, @NonNull TextInputEditText scenarioNameInput,
      @NonNull TextInputLayout scenarioNameLayout, @NonNull TextView sceneDelete,
      @NonNull ConstraintLayout setScenarioAsFavourite, @NonNull TextView testScene,
      @NonNull ProgressBar testSceneProgress) {
    this.rootView = rootView;
    this.addAutomationLayout = addAutomationLayout;
    this.addScenarioActionBar = addScenarioActionBar;
    this.addScenarioScrollView = addScenarioScrollView;
    this.automationEnableFavourite = automationEnableFavourite;
    this.automationFavourite = automationFavourite;
    this.automationsListTitle = automationsListTitle;
    this.changeScenarioIconLabel = changeScenarioIconLabel;
    this.changeScenarioIconLayout = changeScenarioIconLayout;
    this.enableSceneLayout = enableSceneLayout;
    this.enableSceneSwitch = enableSceneSwitch;
    this.enableSceneTitle = enableSceneTitle;
    this.scenarioBackgroundIcon = scenarioBackgroundIcon;
    this.scenarioIcon = scenarioIcon;
    this.scenarioNameInput = scenarioNameInput;
    this.scenarioNameLayout = scenarioNameLayout;
    this.sceneDelete = sceneDelete;
    this.setScenarioAsFavourite = setScenarioAsFavourite;
    this.testScene = testScene;
    this.testSceneProgress = testSceneProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind cast from the root passed in.
    return rootView;
  }

  @NonNull
  public static AddScenarioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddScenarioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here regardless of attachToParent. A given parent still supplies layout params,
    // and attaching happens in the explicit step below.
    View root = inflater.inflate(R.layout.add_scenario_fragment, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddScenarioFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in the order written and stop at the first missing id. For example, if only
    // testSceneProgress is missing, all eighteen earlier lookups and both nested binds complete,
    // then the final check breaks and testSceneProgress is the id reported.
    missingId: {
      id = R.id.addAutomationLayout;
      View addAutomationLayout = ViewBindings.findChildViewById(rootView, id);
      if (addAutomationLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any checks it makes happen before
      // the action bar and the rest are looked up.
      AutomationAndActionListLayoutBinding binding_addAutomationLayout = AutomationAndActionListLayoutBinding.bind(addAutomationLayout);

      id = R.id.addScenarioActionBar;
      View addScenarioActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addScenarioActionBar == null) {
        break missingId;
      }
      // The action bar's nested bind likewise runs before the scroll view and later views are
      // checked.
      IncludeActionBarBinding binding_addScenarioActionBar = IncludeActionBarBinding.bind(addScenarioActionBar);

      id = R.id.addScenarioScrollView;
      NestedScrollView addScenarioScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addScenarioScrollView == null) {
        break missingId;
      }

      id = R.id.automationEnableFavourite;
      SwitchMaterial automationEnableFavourite = ViewBindings.findChildViewById(rootView, id);
      if (automationEnableFavourite == null) {
        break missingId;
      }

      id = R.id.automationFavourite;
      TextView automationFavourite = ViewBindings.findChildViewById(rootView, id);
      if (automationFavourite == null) {
        break missingId;
      }

      id = R.id.automationsListTitle;
      TextView automationsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationsListTitle == null) {
        break missingId;
      }

      id = R.id.changeScenarioIconLabel;
      TextView changeScenarioIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeScenarioIconLabel == null) {
        break missingId;
      }

      id = R.id.changeScenarioIconLayout;
      ConstraintLayout changeScenarioIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeScenarioIconLayout == null) {
        break missingId;
      }

      id = R.id.enableSceneLayout;
      ConstraintLayout enableSceneLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableSceneLayout == null) {
        break missingId;
      }

      id = R.id.enableSceneSwitch;
      SwitchMaterial enableSceneSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableSceneSwitch == null) {
        break missingId;
      }

      id = R.id.enableSceneTitle;
      TextView enableSceneTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableSceneTitle == null) {
        break missingId;
      }

      id = R.id.scenarioBackgroundIcon;
      ImageView scenarioBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (scenarioBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.scenarioIcon;
      ImageView scenarioIcon = ViewBindings.findChildViewById(rootView, id);
      if (scenarioIcon == null) {
        break missingId;
      }

      id = R.id.scenarioNameInput;
      TextInputEditText scenarioNameInput = ViewBindings.findChildViewById(rootView, id);
      if (scenarioNameInput == null) {
        break missingId;
      }

      id = R.id.scenarioNameLayout;
      TextInputLayout scenarioNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (scenarioNameLayout == null) {
        break missingId;
      }

      id = R.id.sceneDelete;
      TextView sceneDelete = ViewBindings.findChildViewById(rootView, id);
      if (sceneDelete == null) {
        break missingId;
      }

      id = R.id.setScenarioAsFavourite;
      ConstraintLayout setScenarioAsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (setScenarioAsFavourite == null) {
        break missingId;
      }

      id = R.id.testScene;
      TextView testScene = ViewBindings.findChildViewById(rootView, id);
      if (testScene == null) {
        break missingId;
      }

      id = R.id.testSceneProgress;
      ProgressBar testSceneProgress = ViewBindings.findChildViewById(rootView, id);
      if (testSceneProgress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Another root type raises a
      // ClassCastException here instead of the missing-view error.
      return new AddScenarioFragmentBinding((LinearLayout) rootView, binding_addAutomationLayout,
          binding_addScenarioActionBar, addScenarioScrollView, automationEnableFavourite,
          automationFavourite, automationsListTitle, changeScenarioIconLabel,
          changeScenarioIconLayout, enableSceneLayout, enableSceneSwitch, enableSceneTitle,
          scenarioBackgroundIcon, scenarioIcon, scenarioNameInput, scenarioNameLayout, sceneDelete,
          setScenarioAsFavourite, testScene, testSceneProgress);
    }
    // Only a break reaches this line, so id still holds the first id that failed. getResourceName
    // turns it into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
