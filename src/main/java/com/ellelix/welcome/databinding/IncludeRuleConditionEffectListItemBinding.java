/*
 * Binds the four child views of the include_rule_condition_effect_list_item layout to typed
 * fields. inflate builds the tree and passes its root to bind. bind finds each child by ID in
 * declaration order and returns a binding only if all four exist; otherwise it throws with the
 * first missing ID.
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

public final class IncludeRuleConditionEffectListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView conditionDescription;

  @NonNull
  public final TextView conditionName;

  /**
   * IconTextView comes from the app's own iconfont utilities package. bind casts the found view to
   * it, so a plain TextView with this ID throws ClassCastException.
   */
  @NonNull
  public final IconTextView conditionSelectIcon;

  @NonNull
  public final ImageView ruleConditionIcon;

  private IncludeRuleConditionEffectListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView conditionDescription, @NonNull TextView conditionName,
      @NonNull IconTextView conditionSelectIcon, @NonNull ImageView ruleConditionIcon) {
    this.rootView = rootView;
    this.conditionDescription = conditionDescription;
    this.conditionName = conditionName;
    this.conditionSelectIcon = conditionSelectIcon;
    this.ruleConditionIcon = ruleConditionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRuleConditionEffectListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not turned into layout params yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRuleConditionEffectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so it returns this layout's root for bind. When attachToParent
    // is true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.include_rule_condition_effect_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRuleConditionEffectListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.conditionDescription;
      TextView conditionDescription = ViewBindings.findChildViewById(rootView, id);
      if (conditionDescription == null) {
        break missingId;
      }

      id = R.id.conditionName;
      TextView conditionName = ViewBindings.findChildViewById(rootView, id);
      if (conditionName == null) {
        break missingId;
      }

      id = R.id.conditionSelectIcon;
      IconTextView conditionSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionSelectIcon == null) {
        break missingId;
      }

      id = R.id.ruleConditionIcon;
      ImageView ruleConditionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleConditionIcon == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new IncludeRuleConditionEffectListItemBinding((ConstraintLayout) rootView,
          conditionDescription, conditionName, conditionSelectIcon, ruleConditionIcon);
    }
    // If conditionName and ruleConditionIcon are both missing, only conditionName, which is
    // searched first, appears in the message as a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
