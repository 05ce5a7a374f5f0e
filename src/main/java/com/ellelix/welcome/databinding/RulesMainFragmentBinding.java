/*
 * Binds the views of the rules_main_fragment layout to typed final fields, so callers can reach
 * them without doing their own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up every required id below that root in a fixed order, wraps the two
 * included sections in their own binding objects, and hands everything to the private constructor.
 * If any of the nineteen lookups finds nothing, bind throws a NullPointerException naming the
 * first missing id, so a binding exists only when all of them succeeded.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Instances come only from bind through the private constructor. Every field is final, so one
 * binding stays tied to the single view tree it was built over, and inflating again yields a new
 * binding.
 */
public final class RulesMainFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout. bind casts the root it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final IconTextView actionBarIcon;

  @NonNull
  public final IconTextView actionBarRightIcon;

  @NonNull
  public final TextView actionBarTitle;

  @NonNull
  public final Button addRuleButton;

  /**
   * Holds a nested binding rather than a view: bind finds the included view with this id and
   * builds ItemHomeBinding over it, so that section's children are reached through this object.
   */
  @NonNull
  public final ItemHomeBinding allHomeRules;

  @NonNull
  public final ConstraintLayout backgroundSheet;

  @NonNull
  public final TextView emptyAutomationListMessage;

  @NonNull
  public final TextView emptyRuleListMessage;

  @NonNull
  public final ConstraintLayout foregroundSheet;

  @NonNull
  public final CoordinatorLayout homeRule;

  @NonNull
  public final ProgressBar progressBarRules;

  @NonNull
  public final RecyclerView ruleHomeList;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView ruleListTitle;

  @NonNull
  public final ImageView ruleMainImage;

  @NonNull
  public final View ruleNavigatorShadow;

  @NonNull
  public final NestedScrollView ruleScrollView;

  /**
   * Also a nested binding: IncludeTabBarBinding is built over the view that bind found under the
   * ruleTabBar id.
   */
  @NonNull
  public final IncludeTabBarBinding ruleTabBar;

  /**
   * Only stores references. bind has already checked each looked-up view for null, which is why
   * the private constructor does no checks of its own.
   */
  private RulesMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull IconTextView actionBarIcon,
      @NonNull IconTextView actionBarRightIcon, @NonNull TextView actionBarTitle,
      @NonNull Button addRuleButton, @NonNull ItemHomeBinding allHomeRules,
      @NonNull ConstraintLayout backgroundSheet, @NonNull TextView emptyAutomationListMessage,
      @NonNull TextView emptyRuleListMessage, @NonNull ConstraintLayout foregroundSheet,
      @NonNull CoordinatorLayout homeRule, @NonNull ProgressBar progressBarRules,
      @NonNull RecyclerView ruleHomeList, @NonNull RecyclerView ruleList,
      @NonNull TextView ruleListTitle, @NonNull ImageView ruleMainImage,
      @NonNull View ruleNavigatorShadow, @NonNull NestedScrollView ruleScrollView,
      @NonNull IncludeTabBarBinding ruleTabBar) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarIcon = actionBarIcon;
    this.actionBarRightIcon = actionBarRightIcon;
    this.actionBarTitle = actionBarTitle;
    this.addRuleButton = addRuleButton;
    this.allHomeRules = allHomeRules;
    this.backgroundSheet = backgroundSheet;
    this.emptyAutomationListMessage = emptyAutomationListMessage;
    this.emptyRuleListMessage = emptyRuleListMessage;
    this.foregroundSheet = foregroundSheet;
    this.homeRule = homeRule;
    this.progressBarRules = progressBarRules;
    this.ruleHomeList = ruleHomeList;
    this.ruleList = ruleList;
    this.ruleListTitle = ruleListTitle;
    this.ruleMainImage = ruleMainImage;
    this.ruleNavigatorShadow = ruleNavigatorShadow;
    this.ruleScrollView = ruleScrollView;
    this.ruleTabBar = ruleTabBar;
  }

  /**
   * Returns the same root that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no layout params from a parent and attaches nothing, so
   * the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static RulesMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params
   * for the root; the addView below does the attaching. attachToParent true therefore needs a
   * non-null parent.
   */
  @NonNull
  public static RulesMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rules_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required ids. ViewBindings.findChildViewById searches
   * the root's children and their descendants, not the root's own id. The root must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static RulesMainFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. If both actionBar and ruleList
      // are absent, id still holds R.id.actionBar when the break runs, so only actionBar is named.
      id = R.id.actionBar;
      // The lookup is generic, so a view of another class under this id fails with
      // ClassCastException at this assignment rather than taking the null path.
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionBarIcon;
      IconTextView actionBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIcon == null) {
        break missingId;
      }

      id = R.id.actionBarRightIcon;
      IconTextView actionBarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightIcon == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.addRuleButton;
      Button addRuleButton = ViewBindings.findChildViewById(rootView, id);
      if (addRuleButton == null) {
        break missingId;
      }

      id = R.id.allHomeRules;
      // The include is first found as a plain View, so the null check and the reported id refer to
      // the include's own id. It is wrapped by ItemHomeBinding.bind only once found.
      View allHomeRules = ViewBindings.findChildViewById(rootView, id);
      if (allHomeRules == null) {
        break missingId;
      }
      ItemHomeBinding binding_allHomeRules = ItemHomeBinding.bind(allHomeRules);

      id = R.id.backgroundSheet;
      ConstraintLayout backgroundSheet = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSheet == null) {
        break missingId;
      }

      id = R.id.emptyAutomationListMessage;
      TextView emptyAutomationListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyAutomationListMessage == null) {
        break missingId;
      }

      id = R.id.emptyRuleListMessage;
      TextView emptyRuleListMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyRuleListMessage == null) {
        break missingId;
      }

      id = R.id.foregroundSheet;
      ConstraintLayout foregroundSheet = ViewBindings.findChildViewById(rootView, id);
      if (foregroundSheet == null) {
        break missingId;
      }

      id = R.id.homeRule;
      CoordinatorLayout homeRule = ViewBindings.findChildViewById(rootView, id);
      if (homeRule == null) {
        break missingId;
      }

      id = R.id.progressBarRules;
      ProgressBar progressBarRules = ViewBindings.findChildViewById(rootView, id);
      if (progressBarRules == null) {
        break missingId;
      }

      id = R.id.ruleHomeList;
      RecyclerView ruleHomeList = ViewBindings.findChildViewById(rootView, id);
      if (ruleHomeList == null) {
        break missingId;
      }

      id = R.id.ruleList;
      RecyclerView ruleList = ViewBindings.findChildViewById(rootView, id);
      if (ruleList == null) {
        break missingId;
      }

      id = R.id.ruleListTitle;
      TextView ruleListTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleListTitle == null) {
        break missingId;
      }

      id = R.id.ruleMainImage;
      ImageView ruleMainImage = ViewBindings.findChildViewById(rootView, id);
      if (ruleMainImage == null) {
        break missingId;
      }

      id = R.id.ruleNavigatorShadow;
      View ruleNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (ruleNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.ruleScrollView;
      NestedScrollView ruleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (ruleScrollView == null) {
        break missingId;
      }

      id = R.id.ruleTabBar;
      // Last lookup. If it succeeds, the tab bar is wrapped and every local is passed to the
      // constructor.
      View ruleTabBar = ViewBindings.findChildViewById(rootView, id);
      if (ruleTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_ruleTabBar = IncludeTabBarBinding.bind(ruleTabBar);

      // The cast runs only after all lookups have passed, so a root of another type fails here
      // rather than earlier.
      return new RulesMainFragmentBinding((ConstraintLayout) rootView, actionBar, actionBarIcon,
          actionBarRightIcon, actionBarTitle, addRuleButton, binding_allHomeRules, backgroundSheet,
          emptyAutomationListMessage, emptyRuleListMessage, foregroundSheet, homeRule,
          progressBarRules, ruleHomeList, ruleList, ruleListTitle, ruleMainImage,
          ruleNavigatorShadow, ruleScrollView, binding_ruleTabBar);
    }
    // Reached only through a break. getResourceName gives the full name, e.g.
    // "com.ellelix.welcome:id/ruleList" when ruleList is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so a caller handling a missing required view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
