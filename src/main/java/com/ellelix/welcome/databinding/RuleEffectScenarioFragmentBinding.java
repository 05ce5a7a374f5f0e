/*
 * Binds the rule_effect_scenario_fragment layout, a RelativeLayout root with a title, message,
 * list, empty-list text, plain ScrollView, navigator shadow and two included sub-layouts. inflate
 * builds the tree and passes it to bind, which can also be called on a tree that already exists.
 * bind resolves eight required ids in a fixed order. It returns a fully set instance or throws
 * naming the first one missing.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Fields are final and assigned once by bind, so an instance never changes after construction.
 */
public final class RuleEffectScenarioFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as the included layout's own binding, so its inner views are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding ruleEffectScenarioActionBar;

  @NonNull
  public final TextView ruleEffectScenarioEmptyList;

  @NonNull
  public final RecyclerView ruleEffectScenarioList;

  @NonNull
  public final TextView ruleEffectScenarioMessage;

  @NonNull
  public final IncludeNavigatorBinding ruleEffectScenarioNavigator;

  @NonNull
  public final View ruleEffectScenarioNavigatorShadow;

  /**
   * Declared as android.widget.ScrollView, so bind needs the view under this id to be that class
   * or a subclass of it.
   */
  @NonNull
  public final ScrollView ruleEffectScenarioScrollView;

  @NonNull
  public final TextView ruleEffectScenarioTitle;

  /**
   * Private, so instances come only from bind. The arguments are positional, and the three
   * TextViews share a type, so swapping them would compile but cross the fields.
   */
  private RuleEffectScenarioFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding ruleEffectScenarioActionBar,
      @NonNull TextView ruleEffectScenarioEmptyList, @NonNull RecyclerView ruleEffectScenarioList,
      @NonNull TextView ruleEffectScenarioMessage,
      @NonNull IncludeNavigatorBinding ruleEffectScenarioNavigator,
      @NonNull View ruleEffectScenarioNavigatorShadow,
      @NonNull ScrollView ruleEffectScenarioScrollView, @NonNull TextView ruleEffectScenarioTitle) {
    this.rootView = rootView;
    this.ruleEffectScenarioActionBar = ruleEffectScenarioActionBar;
    this.ruleEffectScenarioEmptyList = ruleEffectScenarioEmptyList;
    this.ruleEffectScenarioList = ruleEffectScenarioList;
    this.ruleEffectScenarioMessage = ruleEffectScenarioMessage;
    this.ruleEffectScenarioNavigator = ruleEffectScenarioNavigator;
    this.ruleEffectScenarioNavigatorShadow = ruleEffectScenarioNavigatorShadow;
    this.ruleEffectScenarioScrollView = ruleEffectScenarioScrollView;
    this.ruleEffectScenarioTitle = ruleEffectScenarioTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind searched, to be used as the fragment's content.
    return rootView;
  }

  @NonNull
  public static RuleEffectScenarioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps only the layout parameters declared in the layout
    // file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleEffectScenarioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root. parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.rule_effect_scenario_fragment, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleEffectScenarioFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id on the missing view. If
      // only the scroll view were absent, id would be R.id.ruleEffectScenarioScrollView and the
      // title would never be looked up.
      id = R.id.ruleEffectScenarioActionBar;
      View ruleEffectScenarioActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_ruleEffectScenarioActionBar = IncludeActionBarBinding.bind(ruleEffectScenarioActionBar);

      id = R.id.ruleEffectScenarioEmptyList;
      TextView ruleEffectScenarioEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioEmptyList == null) {
        break missingId;
      }

      id = R.id.ruleEffectScenarioList;
      RecyclerView ruleEffectScenarioList = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioList == null) {
        break missingId;
      }

      id = R.id.ruleEffectScenarioMessage;
      TextView ruleEffectScenarioMessage = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioMessage == null) {
        break missingId;
      }

      id = R.id.ruleEffectScenarioNavigator;
      View ruleEffectScenarioNavigator = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioNavigator == null) {
        break missingId;
      }
      // The navigator is wrapped right after it is found, before the shadow and scroll view
      // lookups.
      IncludeNavigatorBinding binding_ruleEffectScenarioNavigator = IncludeNavigatorBinding.bind(ruleEffectScenarioNavigator);

      id = R.id.ruleEffectScenarioNavigatorShadow;
      View ruleEffectScenarioNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.ruleEffectScenarioScrollView;
      ScrollView ruleEffectScenarioScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioScrollView == null) {
        break missingId;
      }

      id = R.id.ruleEffectScenarioTitle;
      TextView ruleEffectScenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectScenarioTitle == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and runs only after all eight lookups succeed,
      // otherwise it throws ClassCastException.
      return new RuleEffectScenarioFragmentBinding((RelativeLayout) rootView,
          binding_ruleEffectScenarioActionBar, ruleEffectScenarioEmptyList, ruleEffectScenarioList,
          ruleEffectScenarioMessage, binding_ruleEffectScenarioNavigator,
          ruleEffectScenarioNavigatorShadow, ruleEffectScenarioScrollView, ruleEffectScenarioTitle);
    }
    // Reached only by a break, so id is always one of the eight ids above. getResourceName gives
    // its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
