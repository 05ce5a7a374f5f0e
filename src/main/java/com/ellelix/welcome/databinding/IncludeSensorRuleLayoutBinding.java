/*
 * Holds typed references to the five child views of the include_sensor_rule_layout layout, whose
 * root is a ConstraintLayout. inflate builds the tree and passes its root to bind. bind looks each
 * child up by ID in declaration order and returns a binding only if all exist; otherwise it throws
 * with the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class IncludeSensorRuleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * addNewRuleLayout, addRule and addRuleIcon are found independently under the root, so bind does
   * not check whether addRule and addRuleIcon sit inside addNewRuleLayout.
   */
  @NonNull
  public final ConstraintLayout addNewRuleLayout;

  @NonNull
  public final TextView addRule;

  @NonNull
  public final ImageView addRuleIcon;

  /**
   * Only the RecyclerView itself is bound; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView sensorRuleList;

  @NonNull
  public final TextView sensorRulesTitle;

  private IncludeSensorRuleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addNewRuleLayout, @NonNull TextView addRule,
      @NonNull ImageView addRuleIcon, @NonNull RecyclerView sensorRuleList,
      @NonNull TextView sensorRulesTitle) {
    this.rootView = rootView;
    this.addNewRuleLayout = addNewRuleLayout;
    this.addRule = addRule;
    this.addRuleIcon = addRuleIcon;
    this.sensorRuleList = sensorRuleList;
    this.sensorRulesTitle = sensorRulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSensorRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSensorRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root for bind. attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.include_sensor_rule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSensorRuleLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.addNewRuleLayout;
      ConstraintLayout addNewRuleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewRuleLayout == null) {
        break missingId;
      }

      id = R.id.addRule;
      TextView addRule = ViewBindings.findChildViewById(rootView, id);
      if (addRule == null) {
        break missingId;
      }

      id = R.id.addRuleIcon;
      ImageView addRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (addRuleIcon == null) {
        break missingId;
      }

      id = R.id.sensorRuleList;
      RecyclerView sensorRuleList = ViewBindings.findChildViewById(rootView, id);
      if (sensorRuleList == null) {
        break missingId;
      }

      id = R.id.sensorRulesTitle;
      TextView sensorRulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (sensorRulesTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException at this cast.
      return new IncludeSensorRuleLayoutBinding((ConstraintLayout) rootView, addNewRuleLayout,
          addRule, addRuleIcon, sensorRuleList, sensorRulesTitle);
    }
    // With sensorRuleList and sensorRulesTitle both absent, only sensorRuleList, which is searched
    // first, is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
