/*
 * Turns the add_rule_fragment layout into one object whose fields hold all twenty-three required
 * child views. Inflation goes through inflate, which always finishes in bind, and bind can also be
 * called on a root inflated elsewhere. The lookups run in a fixed order, and included sub-layouts
 * are handed to their own binding classes. The instance is built only after every lookup succeeds;
 * the first absent id instead ends bind with an exception naming it.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

/**
 * Instances exist only through bind, because the constructor is private. getRoot() satisfies the
 * ViewBinding contract.
 */
public final class AddRuleFragmentBinding implements ViewBinding {
  /**
   * The root type is fixed to LinearLayout. bind casts to it, so changing the layout's top element
   * type breaks binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * addCondition and addEffect are two separate includes of the same sub-layout. Each field gets
   * its own ItemAddObjectsBinding over its own subtree, so inner ids that repeat between them do
   * not clash.
   */
  @NonNull
  public final ItemAddObjectsBinding addCondition;

  @NonNull
  public final ItemAddObjectsBinding addEffect;

  @NonNull
  public final TextView addOtherEffect;

  @NonNull
  public final IncludeActionBarBinding addRuleActionBar;

  @NonNull
  public final NestedScrollView addRuleScrollView;

  @NonNull
  public final TextView changeRuleIconLabel;

  @NonNull
  public final ConstraintLayout changeRuleIconLayout;

  @NonNull
  public final TextView conditionMessage;

  /**
   * This is a nested binding built from the included tile layout. It is not a plain View, so its
   * parts are reached through the nested object's fields.
   */
  @NonNull
  public final IncludeRuleConditionEffectTileBinding conditionTileLayout;

  @NonNull
  public final TextView deleteRule;

  /**
   * Only the reference is stored. Any adapter or layout manager for the effect rows must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView effectList;

  @NonNull
  public final TextView effectMessage;

  @NonNull
  public final ConstraintLayout enableRuleLayout;

  /**
   * This is a bare reference. Reading or changing the checked state, and reacting to toggles,
   * happens outside this class.
   */
  @NonNull
  public final SwitchCompat enableRuleSwitch;

  @NonNull
  public final TextView enableRuleTitle;

  @NonNull
  public final ImageView ruleBackgroundIcon;

  @NonNull
  public final ConstraintLayout ruleConditionLayout;

  @NonNull
  public final TextView ruleConditionTitle;

  @NonNull
  public final ConstraintLayout ruleEffectLayout;

  @NonNull
  public final TextView ruleEffectTitle;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final TextInputEditText ruleNameInput;

  @NonNull
  public final TextInputLayout ruleNameLayout;

  /**
   * By the time this runs, bind has confirmed each argument is non-null, so the fields can be read
   * without null checks.
   */
  private AddRuleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAddObjectsBinding addCondition, @NonNull ItemAddObjectsBinding addEffect,
      @NonNull TextView addOtherEffect, @NonNull IncludeActionBarBinding addRuleActionBar,
      @NonNull NestedScrollView addRuleScrollView, @NonNull TextView changeRuleIconLabel,
      @NonNull ConstraintLayout changeRuleIconLayout, @NonNull TextView conditionMessage,
      @NonNull IncludeRuleConditionEffectTileBinding conditionTileLayout,
      @NonNull TextView deleteRule, @NonNull RecyclerView effectList, @NonNull TextView effectMessage,
      @NonNull ConstraintLayout enableRuleLayout, @NonNull SwitchCompat enableRuleSwitch,
      @NonNull TextView enableRuleTitle, @NonNull ImageView ruleBackgroundIcon,
      @NonNull ConstraintLayout ruleConditionLayout, @NonNull TextView ruleConditionTitle,
      @NonNull ConstraintLayout ruleEffectLayout, @NonNull TextView ruleEffectTitle,
      @NonNull ImageView ruleIcon, @NonNull TextInputEditText ruleNameInput,
      @NonNull TextInputLayout ruleNameLayout) {
    this.rootView = rootView;
    this.addCondition = addCondition;
    this.addEffect = addEffect;
    this.addOtherEffect = addOtherEffect;
    this.addRuleActionBar = addRuleActionBar;
    this.addRuleScrollView = addRuleScrollView;
    this.changeRuleIconLabel = changeRuleIconLabel;
    this.changeRuleIconLayout = changeRuleIconLayout;
    this.conditionMessage = conditionMessage;
    this.conditionTileLayout = conditionTileLayout;
    this.deleteRule = deleteRule;
    this.effectList = effectList;
    this.effectMessage = effectMessage;
    this.enableRuleLayout = enableRuleLayout;
    this.enableRuleSwitch = enableRuleSwitch;
    this.enableRuleTitle = enableRuleTitle;
    this.ruleBackgroundIcon = ruleBackgroundIcon;
    this.ruleConditionLayout = ruleConditionLayout;
    this.ruleConditionTitle = ruleConditionTitle;
    this.ruleEffectLayout = ruleEffectLayout;
    this.ruleEffectTitle = ruleEffectTitle;
    this.ruleIcon = ruleIcon;
    this.ruleNameInput = ruleNameInput;
    this.ruleNameLayout = ruleNameLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static AddRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, identical to calling inflate(inflater, null,
    // false).
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required whenever attachToParent is true, since it is used directly to
   * add the root.
   */
  @NonNull
  public static AddRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root. A non-null parent
    // still lends layout parameters to that root, and attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.add_rule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even after the root was added to parent.
    return bind(root);
  }

  @NonNull
  public static AddRuleFragmentBinding bind(@NonNull View rootView) {
    // Set before each search, so on an early exit it holds the id that failed.
    int id;
    // Reaching the end of this block means some lookup failed. The return inside is the only
    // successful way out.
    missingId: {
      id = R.id.addCondition;
      // Returns null when no view below rootView carries this id, which sends control to the
      // throw.
      View addCondition = ViewBindings.findChildViewById(rootView, id);
      if (addCondition == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own children. A failure there throws at once,
      // before addEffect or any later id is examined.
      ItemAddObjectsBinding binding_addCondition = ItemAddObjectsBinding.bind(addCondition);

      id = R.id.addEffect;
      View addEffect = ViewBindings.findChildViewById(rootView, id);
      if (addEffect == null) {
        break missingId;
      }
      ItemAddObjectsBinding binding_addEffect = ItemAddObjectsBinding.bind(addEffect);

      id = R.id.addOtherEffect;
      TextView addOtherEffect = ViewBindings.findChildViewById(rootView, id);
      if (addOtherEffect == null) {
        break missingId;
      }

      id = R.id.addRuleActionBar;
      View addRuleActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addRuleActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_addRuleActionBar = IncludeActionBarBinding.bind(addRuleActionBar);

      id = R.id.addRuleScrollView;
      NestedScrollView addRuleScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addRuleScrollView == null) {
        break missingId;
      }

      id = R.id.changeRuleIconLabel;
      TextView changeRuleIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeRuleIconLabel == null) {
        break missingId;
      }

      id = R.id.changeRuleIconLayout;
      ConstraintLayout changeRuleIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeRuleIconLayout == null) {
        break missingId;
      }

      id = R.id.conditionMessage;
      TextView conditionMessage = ViewBindings.findChildViewById(rootView, id);
      if (conditionMessage == null) {
        break missingId;
      }

      id = R.id.conditionTileLayout;
      View conditionTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTileLayout == null) {
        break missingId;
      }
      // Like the other includes, this one is looked up on the outer root by its include id and
      // then bound within its own subtree.
      IncludeRuleConditionEffectTileBinding binding_conditionTileLayout = IncludeRuleConditionEffectTileBinding.bind(conditionTileLayout);

      id = R.id.deleteRule;
      TextView deleteRule = ViewBindings.findChildViewById(rootView, id);
      if (deleteRule == null) {
        break missingId;
      }

      id = R.id.effectList;
      RecyclerView effectList = ViewBindings.findChildViewById(rootView, id);
      if (effectList == null) {
        break missingId;
      }

      id = R.id.effectMessage;
      TextView effectMessage = ViewBindings.findChildViewById(rootView, id);
      if (effectMessage == null) {
        break missingId;
      }

      id = R.id.enableRuleLayout;
      ConstraintLayout enableRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableRuleLayout == null) {
        break missingId;
      }

      id = R.id.enableRuleSwitch;
      SwitchCompat enableRuleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableRuleSwitch == null) {
        break missingId;
      }

      id = R.id.enableRuleTitle;
      TextView enableRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableRuleTitle == null) {
        break missingId;
      }

      id = R.id.ruleBackgroundIcon;
      ImageView ruleBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.ruleConditionLayout;
      ConstraintLayout ruleConditionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleConditionLayout == null) {
        break missingId;
      }

      id = R.id.ruleConditionTitle;
      TextView ruleConditionTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleConditionTitle == null) {
        break missingId;
      }

      id = R.id.ruleEffectLayout;
      ConstraintLayout ruleEffectLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectLayout == null) {
        break missingId;
      }

      id = R.id.ruleEffectTitle;
      TextView ruleEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectTitle == null) {
        break missingId;
      }

      id = R.id.ruleIcon;
      ImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.ruleNameInput;
      TextInputEditText ruleNameInput = ViewBindings.findChildViewById(rootView, id);
      if (ruleNameInput == null) {
        break missingId;
      }

      id = R.id.ruleNameLayout;
      TextInputLayout ruleNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleNameLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException.
      return new AddRuleFragmentBinding((LinearLayout) rootView, binding_addCondition,
          binding_addEffect, addOtherEffect, binding_addRuleActionBar, addRuleScrollView,
          changeRuleIconLabel, changeRuleIconLayout, conditionMessage, binding_conditionTileLayout,
          deleteRule, effectList, effectMessage, enableRuleLayout, enableRuleSwitch, enableRuleTitle,
          ruleBackgroundIcon, ruleConditionLayout, ruleConditionTitle, ruleEffectLayout,
          ruleEffectTitle, ruleIcon, ruleNameInput, ruleNameLayout);
    }
    // Worked example: if conditionTileLayout were absent, the eight earlier lookups succeed and id
    // still equals R.id.conditionTileLayout when the block is left. getResourceName then yields a
    // package:id/conditionTileLayout style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing child in lookup order, because the block stops at the first
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
