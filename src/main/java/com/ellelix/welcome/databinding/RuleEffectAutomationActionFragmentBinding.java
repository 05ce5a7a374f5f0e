/*
 * Binds the rule_effect_automation_action_fragment layout to typed, non-null fields on a
 * RelativeLayout root. The fields cover a command list, an empty-list text, a message, a title, a
 * NestedScrollView, a shadow view, and included action-bar and navigator layouts held as their own
 * bindings. inflate builds the views and passes the root to bind. bind resolves eight children one
 * by one and returns a binding only if all exist, otherwise throwing with the resource name of the
 * first absent id. The fields are final and set once, so a binding always refers to the same view
 * tree it was built from.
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

public final class RuleEffectAutomationActionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeActionBarBinding ruleEffectAutomationSelectCommandActionBar;

  /**
   * Bound alongside ruleEffectAutomationSelectCommandList as a separate required view; this class
   * does not switch between the two, so their visibility is left to the caller.
   */
  @NonNull
  public final TextView ruleEffectAutomationSelectCommandEmptyList;

  @NonNull
  public final RecyclerView ruleEffectAutomationSelectCommandList;

  @NonNull
  public final TextView ruleEffectAutomationSelectCommandMessage;

  @NonNull
  public final IncludeNavigatorBinding ruleEffectAutomationSelectCommandNavigator;

  @NonNull
  public final View ruleEffectAutomationSelectCommandNavigatorShadow;

  /**
   * Typed as the androidx NestedScrollView, so the lookup's result must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final NestedScrollView ruleEffectAutomationSelectCommandScrollView;

  @NonNull
  public final TextView ruleEffectAutomationSelectCommandTitle;

  /**
   * Private, so bind is the only caller and every argument has passed its null check.
   */
  private RuleEffectAutomationActionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding ruleEffectAutomationSelectCommandActionBar,
      @NonNull TextView ruleEffectAutomationSelectCommandEmptyList,
      @NonNull RecyclerView ruleEffectAutomationSelectCommandList,
      @NonNull TextView ruleEffectAutomationSelectCommandMessage,
      @NonNull IncludeNavigatorBinding ruleEffectAutomationSelectCommandNavigator,
      @NonNull View ruleEffectAutomationSelectCommandNavigatorShadow,
      @NonNull NestedScrollView ruleEffectAutomationSelectCommandScrollView,
      @NonNull TextView ruleEffectAutomationSelectCommandTitle) {
    this.rootView = rootView;
    this.ruleEffectAutomationSelectCommandActionBar = ruleEffectAutomationSelectCommandActionBar;
    this.ruleEffectAutomationSelectCommandEmptyList = ruleEffectAutomationSelectCommandEmptyList;
    this.ruleEffectAutomationSelectCommandList = ruleEffectAutomationSelectCommandList;
    this.ruleEffectAutomationSelectCommandMessage = ruleEffectAutomationSelectCommandMessage;
    this.ruleEffectAutomationSelectCommandNavigator = ruleEffectAutomationSelectCommandNavigator;
    this.ruleEffectAutomationSelectCommandNavigatorShadow = ruleEffectAutomationSelectCommandNavigatorShadow;
    this.ruleEffectAutomationSelectCommandScrollView = ruleEffectAutomationSelectCommandScrollView;
    this.ruleEffectAutomationSelectCommandTitle = ruleEffectAutomationSelectCommandTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RuleEffectAutomationActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment; the root's layout_
    // attributes get no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleEffectAutomationActionFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; adding to it happens on the next
    // lines, and only if attachToParent is true.
    View root = inflater.inflate(R.layout.rule_effect_automation_action_fragment, parent, false);
    if (attachToParent) {
      // Here parent must be non-null; calling with attachToParent true and a null parent fails
      // with NullPointerException on this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleEffectAutomationActionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so at a break it names the view that returned null.
    // For example, if the action bar and empty-list text are found but
    // ruleEffectAutomationSelectCommandList is not, id holds
    // R.id.ruleEffectAutomationSelectCommandList. The message, navigator, shadow, scroll view and
    // title are then never looked up.
    missingId: {
      id = R.id.ruleEffectAutomationSelectCommandActionBar;
      View ruleEffectAutomationSelectCommandActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandActionBar == null) {
        break missingId;
      }
      // Binding the included action bar at once means any failure inside
      // IncludeActionBarBinding.bind is raised before the empty-list text is checked.
      IncludeActionBarBinding binding_ruleEffectAutomationSelectCommandActionBar = IncludeActionBarBinding.bind(ruleEffectAutomationSelectCommandActionBar);

      id = R.id.ruleEffectAutomationSelectCommandEmptyList;
      TextView ruleEffectAutomationSelectCommandEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandEmptyList == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationSelectCommandList;
      RecyclerView ruleEffectAutomationSelectCommandList = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandList == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationSelectCommandMessage;
      TextView ruleEffectAutomationSelectCommandMessage = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandMessage == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationSelectCommandNavigator;
      View ruleEffectAutomationSelectCommandNavigator = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandNavigator == null) {
        break missingId;
      }
      // The navigator include is bound as soon as its root is found, so an error from
      // IncludeNavigatorBinding.bind comes before the shadow and scroll view lookups.
      IncludeNavigatorBinding binding_ruleEffectAutomationSelectCommandNavigator = IncludeNavigatorBinding.bind(ruleEffectAutomationSelectCommandNavigator);

      id = R.id.ruleEffectAutomationSelectCommandNavigatorShadow;
      View ruleEffectAutomationSelectCommandNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationSelectCommandScrollView;
      // The generic lookup infers NestedScrollView from the variable's type; a view of another
      // class under this id would fail with ClassCastException, not with the missing-view
      // exception.
      NestedScrollView ruleEffectAutomationSelectCommandScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandScrollView == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationSelectCommandTitle;
      TextView ruleEffectAutomationSelectCommandTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationSelectCommandTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new RuleEffectAutomationActionFragmentBinding((RelativeLayout) rootView,
          binding_ruleEffectAutomationSelectCommandActionBar,
          ruleEffectAutomationSelectCommandEmptyList, ruleEffectAutomationSelectCommandList,
          ruleEffectAutomationSelectCommandMessage, binding_ruleEffectAutomationSelectCommandNavigator,
          ruleEffectAutomationSelectCommandNavigatorShadow, ruleEffectAutomationSelectCommandScrollView,
          ruleEffectAutomationSelectCommandTitle);
    }
    // Converts the id left by the break into its full resource name, so the example above gives a
    // message ending in :id/ruleEffectAutomationSelectCommandList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
