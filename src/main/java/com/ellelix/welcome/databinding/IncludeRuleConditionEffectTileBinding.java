/*
 * Gives typed access to the views of the include_rule_condition_effect_tile layout. Its root is a
 * CardView whose fourteen required children include three groups of a row layout with title and
 * value TextViews. inflate builds the tree and hands the root to bind, which finds the children by
 * ID in order and creates the binding only when none is missing. The first missing ID ends binding
 * with an exception naming it, and the final fields are fixed once the private constructor has
 * run.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Every field of a built instance is non-null, because the only construction path runs through
 * bind's checks.
 */
public final class IncludeRuleConditionEffectTileBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Row layouts and their title and value views are searched for separately under the root, so
   * bind does not verify how they are nested.
   */
  @NonNull
  public final ConstraintLayout conditionRowOneLayout;

  @NonNull
  public final TextView conditionRowOneTitle;

  @NonNull
  public final TextView conditionRowOneValue;

  @NonNull
  public final ConstraintLayout conditionRowThreeLayout;

  @NonNull
  public final TextView conditionRowThreeTitle;

  @NonNull
  public final TextView conditionRowThreeValue;

  @NonNull
  public final ConstraintLayout conditionRowTwoLayout;

  @NonNull
  public final TextView conditionRowTwoTitle;

  @NonNull
  public final TextView conditionRowTwoValue;

  /**
   * conditionSeparator and conditionSeparator2 are plain View fields, so bind accepts any view
   * class under those IDs.
   */
  @NonNull
  public final View conditionSeparator;

  @NonNull
  public final View conditionSeparator2;

  @NonNull
  public final TextView conditionType;

  /**
   * Typed as IconTextView, so a view with this ID of another class makes bind throw
   * ClassCastException at its assignment.
   */
  @NonNull
  public final IconTextView deleteRuleConditionEffectIcon;

  /**
   * topBackground is likewise a plain View, so any view class with this ID is accepted.
   */
  @NonNull
  public final View topBackground;

  private IncludeRuleConditionEffectTileBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout conditionRowOneLayout, @NonNull TextView conditionRowOneTitle,
      @NonNull TextView conditionRowOneValue, @NonNull ConstraintLayout conditionRowThreeLayout,
      @NonNull TextView conditionRowThreeTitle, @NonNull TextView conditionRowThreeValue,
      @NonNull ConstraintLayout conditionRowTwoLayout, @NonNull TextView conditionRowTwoTitle,
      @NonNull TextView conditionRowTwoValue, @NonNull View conditionSeparator,
      @NonNull View conditionSeparator2, @NonNull TextView conditionType,
      @NonNull IconTextView deleteRuleConditionEffectIcon, @NonNull View topBackground) {
    this.rootView = rootView;
    this.conditionRowOneLayout = conditionRowOneLayout;
    this.conditionRowOneTitle = conditionRowOneTitle;
    this.conditionRowOneValue = conditionRowOneValue;
    this.conditionRowThreeLayout = conditionRowThreeLayout;
    this.conditionRowThreeTitle = conditionRowThreeTitle;
    this.conditionRowThreeValue = conditionRowThreeValue;
    this.conditionRowTwoLayout = conditionRowTwoLayout;
    this.conditionRowTwoTitle = conditionRowTwoTitle;
    this.conditionRowTwoValue = conditionRowTwoValue;
    this.conditionSeparator = conditionSeparator;
    this.conditionSeparator2 = conditionSeparator2;
    this.conditionType = conditionType;
    this.deleteRuleConditionEffectIcon = deleteRuleConditionEffectIcon;
    this.topBackground = topBackground;
  }

  /**
   * Returns the CardView root that bind cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRuleConditionEffectTileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's XML layout attributes stay unresolved until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRuleConditionEffectTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so the inflater returns the card rather than the parent,
    // while a non-null parent still provides layout params. A null parent with attachToParent true
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_rule_condition_effect_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other means, provided it is a CardView containing all
   * fourteen IDs.
   */
  @NonNull
  public static IncludeRuleConditionEffectTileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.conditionRowOneLayout;
      // findChildViewById searches the root's descendants, and the returned view is cast to
      // ConstraintLayout at this assignment.
      ConstraintLayout conditionRowOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowOneLayout == null) {
        break missingId;
      }

      id = R.id.conditionRowOneTitle;
      TextView conditionRowOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowOneTitle == null) {
        break missingId;
      }

      id = R.id.conditionRowOneValue;
      TextView conditionRowOneValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowOneValue == null) {
        break missingId;
      }

      id = R.id.conditionRowThreeLayout;
      ConstraintLayout conditionRowThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowThreeLayout == null) {
        break missingId;
      }

      id = R.id.conditionRowThreeTitle;
      TextView conditionRowThreeTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowThreeTitle == null) {
        break missingId;
      }

      id = R.id.conditionRowThreeValue;
      TextView conditionRowThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowThreeValue == null) {
        break missingId;
      }

      id = R.id.conditionRowTwoLayout;
      ConstraintLayout conditionRowTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowTwoLayout == null) {
        break missingId;
      }

      id = R.id.conditionRowTwoTitle;
      TextView conditionRowTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowTwoTitle == null) {
        break missingId;
      }

      id = R.id.conditionRowTwoValue;
      TextView conditionRowTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionRowTwoValue == null) {
        break missingId;
      }

      id = R.id.conditionSeparator;
      View conditionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (conditionSeparator == null) {
        break missingId;
      }

      id = R.id.conditionSeparator2;
      View conditionSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (conditionSeparator2 == null) {
        break missingId;
      }

      id = R.id.conditionType;
      TextView conditionType = ViewBindings.findChildViewById(rootView, id);
      if (conditionType == null) {
        break missingId;
      }

      id = R.id.deleteRuleConditionEffectIcon;
      IconTextView deleteRuleConditionEffectIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteRuleConditionEffectIcon == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // A root of any type other than CardView throws ClassCastException here.
      return new IncludeRuleConditionEffectTileBinding((CardView) rootView, conditionRowOneLayout,
          conditionRowOneTitle, conditionRowOneValue, conditionRowThreeLayout,
          conditionRowThreeTitle, conditionRowThreeValue, conditionRowTwoLayout,
          conditionRowTwoTitle, conditionRowTwoValue, conditionSeparator, conditionSeparator2,
          conditionType, deleteRuleConditionEffectIcon, topBackground);
    }
    // Lookups go in declaration order. With conditionSeparator and topBackground both absent, the
    // message reports only conditionSeparator, as the package:id/entry name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
