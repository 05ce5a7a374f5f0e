/*
 * Holds typed references to the views of the scenario_details_fragment layout, so callers do not
 * have to repeat id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds each required child by id, wraps the included action bar in its own binding, and
 * returns an instance only when all nine children exist. If any child is absent, bind ends with a
 * NullPointerException that names that id. The private constructor sets every field once, and none
 * of them change afterwards.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ScenarioDetailsFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and returned by getRoot already typed as LinearLayout, because bind
   * casts the view it receives to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView entityList;

  @NonNull
  public final TextView scenarioCountdown;

  /**
   * Holds the binding object for the included action bar, not its root view, so the bar's own
   * children are reached through this field.
   */
  @NonNull
  public final IncludeActionBarBinding scenarioDetailsActionBar;

  @NonNull
  public final Button scenarioExecuteButton;

  @NonNull
  public final ImageView scenarioImage;

  @NonNull
  public final NestedScrollView scenarioScrollView;

  @NonNull
  public final TextView scenarioTitle;

  @NonNull
  public final TextView sceneAutomationTitle;

  @NonNull
  public final ConstraintLayout scrollParent;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * arguments can be null here.
   */
  private ScenarioDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView entityList, @NonNull TextView scenarioCountdown,
      @NonNull IncludeActionBarBinding scenarioDetailsActionBar,
      @NonNull Button scenarioExecuteButton, @NonNull ImageView scenarioImage,
      @NonNull NestedScrollView scenarioScrollView, @NonNull TextView scenarioTitle,
      @NonNull TextView sceneAutomationTitle, @NonNull ConstraintLayout scrollParent) {
    this.rootView = rootView;
    this.entityList = entityList;
    this.scenarioCountdown = scenarioCountdown;
    this.scenarioDetailsActionBar = scenarioDetailsActionBar;
    this.scenarioExecuteButton = scenarioExecuteButton;
    this.scenarioImage = scenarioImage;
    this.scenarioScrollView = scenarioScrollView;
    this.scenarioTitle = scenarioTitle;
    this.sceneAutomationTitle = sceneAutomationTitle;
    this.scrollParent = scrollParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenarioDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenarioDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. A non-null parent still supplies layout params
    // for the root, and attaching happens below only when it is asked for.
    View root = inflater.inflate(R.layout.scenario_details_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenarioDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any break skips the return and jumps to the exception below, with id still holding the
    // failed lookup. For example, if entityList is found but scenarioCountdown is not, id equals
    // R.id.scenarioCountdown when the block exits.
    missingId: {
      id = R.id.entityList;
      RecyclerView entityList = ViewBindings.findChildViewById(rootView, id);
      if (entityList == null) {
        break missingId;
      }

      id = R.id.scenarioCountdown;
      TextView scenarioCountdown = ViewBindings.findChildViewById(rootView, id);
      if (scenarioCountdown == null) {
        break missingId;
      }

      id = R.id.scenarioDetailsActionBar;
      View scenarioDetailsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (scenarioDetailsActionBar == null) {
        break missingId;
      }
      // The include's root is wrapped right away, so later code sees only the nested binding and
      // not the raw view.
      IncludeActionBarBinding binding_scenarioDetailsActionBar = IncludeActionBarBinding.bind(scenarioDetailsActionBar);

      id = R.id.scenarioExecuteButton;
      Button scenarioExecuteButton = ViewBindings.findChildViewById(rootView, id);
      if (scenarioExecuteButton == null) {
        break missingId;
      }

      id = R.id.scenarioImage;
      ImageView scenarioImage = ViewBindings.findChildViewById(rootView, id);
      if (scenarioImage == null) {
        break missingId;
      }

      id = R.id.scenarioScrollView;
      NestedScrollView scenarioScrollView = ViewBindings.findChildViewById(rootView, id);
      if (scenarioScrollView == null) {
        break missingId;
      }

      id = R.id.scenarioTitle;
      TextView scenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTitle == null) {
        break missingId;
      }

      id = R.id.sceneAutomationTitle;
      TextView sceneAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (sceneAutomationTitle == null) {
        break missingId;
      }

      id = R.id.scrollParent;
      ConstraintLayout scrollParent = ViewBindings.findChildViewById(rootView, id);
      if (scrollParent == null) {
        break missingId;
      }

      // If the root passed in is not a LinearLayout, this cast throws ClassCastException, even
      // when every child was found.
      return new ScenarioDetailsFragmentBinding((LinearLayout) rootView, entityList,
          scenarioCountdown, binding_scenarioDetailsActionBar, scenarioExecuteButton, scenarioImage,
          scenarioScrollView, scenarioTitle, sceneAutomationTitle, scrollParent);
    }
    // getResourceName returns a name such as package:id/scenarioCountdown, and that name is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
