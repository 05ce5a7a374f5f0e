/*
 * Binds the rule_effect_fragment layout, whose ConstraintLayout root holds four parallel option
 * blocks: alarm, automation, noFunction and scenario. Each block is made of a layout, an image, a
 * title, a message and a select icon, and the root also holds a title, a navigator shadow and two
 * included sub-layouts. inflate builds the tree and hands it to bind, and bind can also be called
 * directly on a tree that is already inflated. bind resolves all 24 required ids one at a time. It
 * either returns an instance with every field set or throws naming the first id that was not
 * found.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Every public field is final and set once by bind, so an instance never changes after
 * construction and never holds a null view reference.
 */
public final class RuleEffectFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five alarm fields form one block. The automation, noFunction and scenario blocks below
   * repeat the same five types in the same order: ImageView, ConstraintLayout, TextView,
   * IconTextView, TextView.
   */
  @NonNull
  public final ImageView alarmImage;

  /**
   * This block container is its own ConstraintLayout found under the root, separate from the root
   * view returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout alarmLayout;

  @NonNull
  public final TextView alarmMessage;

  /**
   * bind assigns the lookup result to an IconTextView variable, so a view of another class under
   * this id makes bind throw ClassCastException.
   */
  @NonNull
  public final IconTextView alarmSelectIcon;

  @NonNull
  public final TextView alarmTitle;

  @NonNull
  public final ImageView automationImage;

  @NonNull
  public final ConstraintLayout automationLayout;

  @NonNull
  public final TextView automationMessage;

  @NonNull
  public final IconTextView automationSelectIcon;

  @NonNull
  public final TextView automationTitle;

  @NonNull
  public final ImageView noFunctionImage;

  @NonNull
  public final ConstraintLayout noFunctionLayout;

  @NonNull
  public final TextView noFunctionMessage;

  @NonNull
  public final IconTextView noFunctionSelectIcon;

  @NonNull
  public final TextView noFunctionTitle;

  /**
   * Included sub-layouts are held as their own bindings, so their inner views are reached through
   * these objects rather than through fields of this class.
   */
  @NonNull
  public final IncludeActionBarBinding ruleEffectActionBar;

  @NonNull
  public final IncludeNavigatorBinding ruleEffectNavigator;

  /**
   * Only the id lookup matters here, so the view is kept as a plain View.
   */
  @NonNull
  public final View ruleEffectNavigatorShadow;

  @NonNull
  public final TextView ruleEffectTitle;

  @NonNull
  public final ImageView scenarioImage;

  @NonNull
  public final ConstraintLayout scenarioLayout;

  @NonNull
  public final TextView scenarioMessage;

  @NonNull
  public final IconTextView scenarioSelectIcon;

  @NonNull
  public final TextView scenarioTitle;

  /**
   * Private, so bind is the only way to build an instance. The 25 arguments are positional and
   * many share a type, so swapping two of the same type would compile and silently cross the
   * fields.
   */
  private RuleEffectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView alarmImage, @NonNull ConstraintLayout alarmLayout,
      @NonNull TextView alarmMessage, @NonNull IconTextView alarmSelectIcon,
      @NonNull TextView alarmTitle, @NonNull ImageView automationImage,
      @NonNull ConstraintLayout automationLayout, @NonNull TextView automationMessage,
      @NonNull IconTextView automationSelectIcon, @NonNull TextView automationTitle,
      @NonNull ImageView noFunctionImage, @NonNull ConstraintLayout noFunctionLayout,
      @NonNull TextView noFunctionMessage, @NonNull IconTextView noFunctionSelectIcon,
      @NonNull TextView noFunctionTitle,
      @NonNull IncludeActionBarBinding ruleEffectActionBar,
      @NonNull IncludeNavigatorBinding ruleEffectNavigator,
      @NonNull View ruleEffectNavigatorShadow, @NonNull TextView ruleEffectTitle,
      @NonNull ImageView scenarioImage, @NonNull ConstraintLayout scenarioLayout,
      @NonNull TextView scenarioMessage, @NonNull IconTextView scenarioSelectIcon,
      @NonNull TextView scenarioTitle) {
    this.rootView = rootView;
    this.alarmImage = alarmImage;
    this.alarmLayout = alarmLayout;
    this.alarmMessage = alarmMessage;
    this.alarmSelectIcon = alarmSelectIcon;
    this.alarmTitle = alarmTitle;
    this.automationImage = automationImage;
    this.automationLayout = automationLayout;
    this.automationMessage = automationMessage;
    this.automationSelectIcon = automationSelectIcon;
    this.automationTitle = automationTitle;
    this.noFunctionImage = noFunctionImage;
    this.noFunctionLayout = noFunctionLayout;
    this.noFunctionMessage = noFunctionMessage;
    this.noFunctionSelectIcon = noFunctionSelectIcon;
    this.noFunctionTitle = noFunctionTitle;
    this.ruleEffectActionBar = ruleEffectActionBar;
    this.ruleEffectNavigator = ruleEffectNavigator;
    this.ruleEffectNavigatorShadow = ruleEffectNavigatorShadow;
    this.ruleEffectTitle = ruleEffectTitle;
    this.scenarioImage = scenarioImage;
    this.scenarioLayout = scenarioLayout;
    this.scenarioMessage = scenarioMessage;
    this.scenarioSelectIcon = scenarioSelectIcon;
    this.scenarioTitle = scenarioTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind searched, which is the view to use as the fragment's
    // content.
    return rootView;
  }

  @NonNull
  public static RuleEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut form with no parent, so the root keeps only the layout parameters declared in the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RuleEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself. parent is
    // passed only so the root gets matching layout parameters.
    View root = inflater.inflate(R.layout.rule_effect_fragment, parent, false);
    // With attachToParent true the caller must supply a non-null parent, otherwise addView throws
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RuleEffectFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in alphabetical order of their names, and each one is stored before its
      // lookup. So the reported id is the first missing one in that order: if both alarmTitle and
      // scenarioTitle were absent, the message names alarmTitle.
      id = R.id.alarmImage;
      ImageView alarmImage = ViewBindings.findChildViewById(rootView, id);
      if (alarmImage == null) {
        break missingId;
      }

      id = R.id.alarmLayout;
      ConstraintLayout alarmLayout = ViewBindings.findChildViewById(rootView, id);
      if (alarmLayout == null) {
        break missingId;
      }

      id = R.id.alarmMessage;
      TextView alarmMessage = ViewBindings.findChildViewById(rootView, id);
      if (alarmMessage == null) {
        break missingId;
      }

      id = R.id.alarmSelectIcon;
      IconTextView alarmSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmSelectIcon == null) {
        break missingId;
      }

      id = R.id.alarmTitle;
      TextView alarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (alarmTitle == null) {
        break missingId;
      }

      id = R.id.automationImage;
      ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
      if (automationImage == null) {
        break missingId;
      }

      id = R.id.automationLayout;
      ConstraintLayout automationLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationLayout == null) {
        break missingId;
      }

      id = R.id.automationMessage;
      TextView automationMessage = ViewBindings.findChildViewById(rootView, id);
      if (automationMessage == null) {
        break missingId;
      }

      id = R.id.automationSelectIcon;
      IconTextView automationSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationSelectIcon == null) {
        break missingId;
      }

      id = R.id.automationTitle;
      TextView automationTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationTitle == null) {
        break missingId;
      }

      id = R.id.noFunctionImage;
      ImageView noFunctionImage = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionImage == null) {
        break missingId;
      }

      id = R.id.noFunctionLayout;
      ConstraintLayout noFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionLayout == null) {
        break missingId;
      }

      id = R.id.noFunctionMessage;
      TextView noFunctionMessage = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionMessage == null) {
        break missingId;
      }

      id = R.id.noFunctionSelectIcon;
      IconTextView noFunctionSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionSelectIcon == null) {
        break missingId;
      }

      id = R.id.noFunctionTitle;
      TextView noFunctionTitle = ViewBindings.findChildViewById(rootView, id);
      if (noFunctionTitle == null) {
        break missingId;
      }

      // The action bar's sub-binding is built right after its view is found, before any of the
      // remaining lookups here.
      id = R.id.ruleEffectActionBar;
      View ruleEffectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_ruleEffectActionBar = IncludeActionBarBinding.bind(ruleEffectActionBar);

      id = R.id.ruleEffectNavigator;
      View ruleEffectNavigator = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_ruleEffectNavigator = IncludeNavigatorBinding.bind(ruleEffectNavigator);

      // The navigator shadow only has to exist. It is stored as found, with no further binding.
      id = R.id.ruleEffectNavigatorShadow;
      View ruleEffectNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.ruleEffectTitle;
      TextView ruleEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleEffectTitle == null) {
        break missingId;
      }

      // The scenario block comes last in the lookup order, so its views are checked only after
      // every earlier id has been found.
      id = R.id.scenarioImage;
      ImageView scenarioImage = ViewBindings.findChildViewById(rootView, id);
      if (scenarioImage == null) {
        break missingId;
      }

      id = R.id.scenarioLayout;
      ConstraintLayout scenarioLayout = ViewBindings.findChildViewById(rootView, id);
      if (scenarioLayout == null) {
        break missingId;
      }

      id = R.id.scenarioMessage;
      TextView scenarioMessage = ViewBindings.findChildViewById(rootView, id);
      if (scenarioMessage == null) {
        break missingId;
      }

      id = R.id.scenarioSelectIcon;
      IconTextView scenarioSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (scenarioSelectIcon == null) {
        break missingId;
      }

      id = R.id.scenarioTitle;
      TextView scenarioTitle = ViewBindings.findChildViewById(rootView, id);
      if (scenarioTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all 24 lookups succeed. A layout with a
      // different root type therefore throws ClassCastException here rather than the missing-view
      // exception.
      return new RuleEffectFragmentBinding((ConstraintLayout) rootView, alarmImage, alarmLayout,
          alarmMessage, alarmSelectIcon, alarmTitle, automationImage, automationLayout,
          automationMessage, automationSelectIcon, automationTitle, noFunctionImage,
          noFunctionLayout, noFunctionMessage, noFunctionSelectIcon, noFunctionTitle,
          binding_ruleEffectActionBar, binding_ruleEffectNavigator, ruleEffectNavigatorShadow,
          ruleEffectTitle, scenarioImage, scenarioLayout, scenarioMessage, scenarioSelectIcon,
          scenarioTitle);
    }
    // Control reaches this line only through a break, so id holds the first missing id.
    // getResourceName expands it to the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it, and a layout that
    // lacks a view fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
