/*
 * Wraps the rule_effect_automation_fragment layout and holds typed references to its views. The
 * root is a RelativeLayout, and the fields cover its title, message, list, empty-list text, scroll
 * view, navigator shadow and two included sub-layouts. Callers either inflate, which builds the
 * view tree and then calls bind, or call bind on a tree they already have. bind looks up eight
 * required ids in a fixed order. It either returns an instance with every field set or throws
 * naming the first id it could not find, so no instance ever holds a missing view.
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

/**
 * Every public field is final and set once by bind, so an instance never changes after
 * construction and its references stay valid while the inflated tree is kept.
 */
public final class RuleEffectAutomationFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included action bar is held as its own binding rather than a raw view, so its inner views
   * are reached through this object instead of through fields of this class.
   */
  @NonNull
  public final IncludeActionBarBinding ruleEffectAutomationActionBar;

  @NonNull
  public final TextView ruleEffectAutomationEmptyList;

  @NonNull
  public final RecyclerView ruleEffectAutomationList;

  @NonNull
  public final TextView ruleEffectAutomationMessage;

  @NonNull
  public final IncludeNavigatorBinding ruleEffectAutomationNavigator;

  /**
   * Typed as a plain View because only the id lookup is needed, not any subclass behavior.
   */
  @NonNull
  public final View ruleEffectAutomationNavigatorShadow;

  @NonNull
  public final NestedScrollView ruleEffectAutomationScrollView;

  @NonNull
  public final TextView ruleEffectAutomationTitle;

  /**
   * Private, so bind is the only way to get an instance. The arguments are positional, so swapping
   * two of the same type, such as the three TextViews, would still compile but cross the fields.
   */
  private RuleEffectAutomationFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding ruleEffectAutomationActionBar,
      @NonNull TextView ruleEffectAutomationEmptyList,
      @NonNull RecyclerView ruleEffectAutomationList, @NonNull TextView ruleEffectAutomationMessage,
      @NonNull IncludeNavigatorBinding ruleEffectAutomationNavigator,
      @NonNull View ruleEffectAutomationNavigatorShadow,
      @NonNull NestedScrollView ruleEffectAutomationScrollView,
      @NonNull TextView ruleEffectAutomationTitle) {
    this.rootView = rootView;
    this.ruleEffectAutomationActionBar = ruleEffectAutomationActionBar;
    this.ruleEffectAutomationEmptyList = ruleEffectAutomationEmptyList;
    this.ruleEffectAutomationList = ruleEffectAutomationList;
    this.ruleEffectAutomationMessage = ruleEffectAutomationMessage;
    this.ruleEffectAutomationNavigator = ruleEffectAutomationNavigator;
    this.ruleEffectAutomationNavigatorShadow = ruleEffectAutomationNavigatorShadow;
    this.ruleEffectAutomationScrollView = ruleEffectAutomationScrollView;
    this.ruleEffectAutomationTitle = ruleEffectAutomationTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind searched, which is the view to use as the fragment's
    // content.
    return rootView;
  }

  @NonNull
  public static RuleEffectAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root keeps only the layout parameters
    // declared in the layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleEffectAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root rather than the
    // parent. parent is still passed so the root gets layout parameters that suit it.
    View root = inflater.inflate(R.layout.rule_effect_automation_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleEffectAutomationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so whichever check breaks out leaves id on the
      // absent view. If only the list is missing, id ends as R.id.ruleEffectAutomationList and the
      // later views are never looked up.
      id = R.id.ruleEffectAutomationActionBar;
      View ruleEffectAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationActionBar == null) {
        break missingId;
      }
      // The included view is wrapped at once, before the next lookup, so the sub-binding is built
      // at this point in the sequence.
      IncludeActionBarBinding binding_ruleEffectAutomationActionBar = IncludeActionBarBinding.bind(ruleEffectAutomationActionBar);

      id = R.id.ruleEffectAutomationEmptyList;
      TextView ruleEffectAutomationEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationEmptyList == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationList;
      RecyclerView ruleEffectAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationList == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationMessage;
      TextView ruleEffectAutomationMessage = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationMessage == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationNavigator;
      View ruleEffectAutomationNavigator = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_ruleEffectAutomationNavigator = IncludeNavigatorBinding.bind(ruleEffectAutomationNavigator);

      id = R.id.ruleEffectAutomationNavigatorShadow;
      View ruleEffectAutomationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationScrollView;
      NestedScrollView ruleEffectAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.ruleEffectAutomationTitle;
      TextView ruleEffectAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectAutomationTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all eight lookups have succeeded.
      return new RuleEffectAutomationFragmentBinding((RelativeLayout) rootView,
          binding_ruleEffectAutomationActionBar, ruleEffectAutomationEmptyList,
          ruleEffectAutomationList, ruleEffectAutomationMessage,
          binding_ruleEffectAutomationNavigator, ruleEffectAutomationNavigatorShadow,
          ruleEffectAutomationScrollView, ruleEffectAutomationTitle);
    }
    // Control reaches this line only through a break, so id is always one of the ids above.
    // getResourceName turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
