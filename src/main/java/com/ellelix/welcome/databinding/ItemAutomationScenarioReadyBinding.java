/*
 * Holds the child views of one inflated card layout in typed final fields, so callers reach its
 * ten required children without looking them up again. Both inflate overloads pass the new root to
 * bind. bind resolves every child in a fixed order and either builds the holder or throws, naming
 * the id it could not find. After construction the references never change, and getRoot hands back
 * the same CardView that bind received.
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

public final class ItemAutomationScenarioReadyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CardView so callers
   * need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout actionLayout;

  @NonNull
  public final TextView automationActionDescription;

  @NonNull
  public final TextView automationActionTitle;

  @NonNull
  public final TextView chosenAutomationName;

  @NonNull
  public final ConstraintLayout delayLayout;

  @NonNull
  public final TextView delayStatus;

  @NonNull
  public final TextView delayTitle;

  @NonNull
  public final IconTextView deleteRuleConditionEffectIcon;

  @NonNull
  public final View separator;

  @NonNull
  public final View topBackground;

  /**
   * Private, so bind is the only path to an instance, and no field is ever set until every child
   * has been found.
   */
  private ItemAutomationScenarioReadyBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout actionLayout, @NonNull TextView automationActionDescription,
      @NonNull TextView automationActionTitle, @NonNull TextView chosenAutomationName,
      @NonNull ConstraintLayout delayLayout, @NonNull TextView delayStatus,
      @NonNull TextView delayTitle, @NonNull IconTextView deleteRuleConditionEffectIcon,
      @NonNull View separator, @NonNull View topBackground) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.automationActionDescription = automationActionDescription;
    this.automationActionTitle = automationActionTitle;
    this.chosenAutomationName = chosenAutomationName;
    this.delayLayout = delayLayout;
    this.delayStatus = delayStatus;
    this.delayTitle = delayTitle;
    this.deleteRuleConditionEffectIcon = deleteRuleConditionEffectIcon;
    this.separator = separator;
    this.topBackground = topBackground;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomationScenarioReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the returned root has no layout parameters taken from a parent
    // and is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomationScenarioReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so that layout parameters are generated from it, and
    // attaching is left to the addView below; passing attachToParent as true with a null parent
    // therefore fails with a NullPointerException on that call.
    View root = inflater.inflate(R.layout.item_automation_scenario_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAutomationScenarioReadyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks straight to the throw below with id still holding the missing
    // view's id; only when all ten lookups succeed does control reach the return.
    missingId: {
      id = R.id.actionLayout;
      // The result is assigned to a typed local, so a view that has this id but another class
      // throws ClassCastException instead of reaching the null check.
      ConstraintLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.automationActionDescription;
      TextView automationActionDescription = ViewBindings.findChildViewById(rootView, id);
      if (automationActionDescription == null) {
        break missingId;
      }

      id = R.id.automationActionTitle;
      TextView automationActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationActionTitle == null) {
        break missingId;
      }

      id = R.id.chosenAutomationName;
      TextView chosenAutomationName = ViewBindings.findChildViewById(rootView, id);
      if (chosenAutomationName == null) {
        break missingId;
      }

      id = R.id.delayLayout;
      ConstraintLayout delayLayout = ViewBindings.findChildViewById(rootView, id);
      if (delayLayout == null) {
        break missingId;
      }

      id = R.id.delayStatus;
      TextView delayStatus = ViewBindings.findChildViewById(rootView, id);
      if (delayStatus == null) {
        break missingId;
      }

      id = R.id.delayTitle;
      TextView delayTitle = ViewBindings.findChildViewById(rootView, id);
      if (delayTitle == null) {
        break missingId;
      }

      id = R.id.deleteRuleConditionEffectIcon;
      IconTextView deleteRuleConditionEffectIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteRuleConditionEffectIcon == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.topBackground;
      View topBackground = ViewBindings.findChildViewById(rootView, id);
      if (topBackground == null) {
        break missingId;
      }

      // The layout's root element must be a CardView; any other root class throws
      // ClassCastException here even when every child was found.
      return new ItemAutomationScenarioReadyBinding((CardView) rootView, actionLayout,
          automationActionDescription, automationActionTitle, chosenAutomationName, delayLayout,
          delayStatus, delayTitle, deleteRuleConditionEffectIcon, separator, topBackground);
    }
    // Lookups stop at the first failure, so only one view is named: if actionLayout resolves but
    // automationActionDescription does not, the message carries the full resource name of
    // automationActionDescription, and later children are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
