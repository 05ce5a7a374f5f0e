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

/**
 * The type Item sensor rule binding.
 */
public final class ItemSensorRuleBinding implements ViewBinding {
  /**
   * ruleIcon and ruleName are never null. bind throws instead of building an instance without
   * them.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ruleIcon;

  @NonNull
  public final TextView ruleName;

  private ItemSensorRuleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ruleIcon,
      @NonNull TextView ruleName) {
    this.rootView = rootView;
    this.ruleIcon = ruleIcon;
    this.ruleName = ruleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate item sensor rule binding.
   *
   * @param inflater the inflater
   * @return the item sensor rule binding
   */
  @NonNull
  public static ItemSensorRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate item sensor rule binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the item sensor rule binding
   */
  @NonNull
  public static ItemSensorRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached still applies the parent's layout params. Attaching happens only through
    // addView below.
    View root = inflater.inflate(R.layout.item_sensor_rule, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind item sensor rule binding.
   *
   * @param rootView the root view
   * @return the item sensor rule binding
   */
  @NonNull
  public static ItemSensorRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the current lookup, so breaking out reports the first absent view, with ruleIcon
    // checked before ruleName.
    missingId: {
      id = R.id.ruleIcon;
      ImageView ruleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ruleIcon == null) {
        break missingId;
      }

      id = R.id.ruleName;
      TextView ruleName = ViewBindings.findChildViewById(rootView, id);
      if (ruleName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ItemSensorRuleBinding((ConstraintLayout) rootView, ruleIcon, ruleName);
    }
    // The resource name, such as package:id/ruleName, identifies which required view the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
