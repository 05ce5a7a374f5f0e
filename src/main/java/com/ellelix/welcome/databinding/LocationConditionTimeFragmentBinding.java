/*
 * Binds the views of the location_condition_time_fragment layout, a ConstraintLayout root with
 * fourteen required children, to typed final fields. The two inflate overloads create the view
 * tree and pass its root to bind, and bind can also be called on a root inflated elsewhere. bind
 * checks each child in a fixed order and wraps the action bar and navigator views in their own
 * binding classes. It returns an instance only when every child was found; otherwise it throws,
 * naming the first id that was missing.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Instances are immutable holders of view references. Every reference is checked for null before
 * the private constructor runs, so no field ever needs a null check.
 */
public final class LocationConditionTimeFragmentBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the passed root to that class. A root of any other
   * type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view under conditionLocationTimeActionBar, which bind passes to
   * IncludeActionBarBinding.bind once its lookup succeeds.
   */
  @NonNull
  public final IncludeActionBarBinding conditionLocationTimeActionBar;

  @NonNull
  public final ConstraintLayout conditionLocationTimeAlwaysLayout;

  @NonNull
  public final IconTextView conditionLocationTimeAlwaysSelectIcon;

  @NonNull
  public final TextView conditionLocationTimeAlwaysTitle;

  /**
   * Wraps the view under conditionLocationTimeNavigator through IncludeNavigatorBinding.bind, so
   * its children are reached through this nested binding.
   */
  @NonNull
  public final IncludeNavigatorBinding conditionLocationTimeNavigator;

  @NonNull
  public final View conditionLocationTimeNavigatorShadow;

  @NonNull
  public final ConstraintLayout conditionLocationTimePickerLayout;

  @NonNull
  public final TextView conditionLocationTimePickerText;

  @NonNull
  public final TextView conditionLocationTimePickerTitle;

  @NonNull
  public final ConstraintLayout conditionLocationTimeScheduleLayout;

  @NonNull
  public final TextView conditionLocationTimeScheduleTitle;

  @NonNull
  public final TextView conditionLocationTimeTitle;

  @NonNull
  public final IconTextView limitationTimeScheduleSelectIcon;

  /**
   * A plain View: bind requires that the id exists but accepts any view class for it.
   */
  @NonNull
  public final View locationTimeSeparator;

  /**
   * Parameters follow the order in which bind looks the views up. bind is the only caller, so
   * every argument arrives non-null.
   */
  private LocationConditionTimeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding conditionLocationTimeActionBar,
      @NonNull ConstraintLayout conditionLocationTimeAlwaysLayout,
      @NonNull IconTextView conditionLocationTimeAlwaysSelectIcon,
      @NonNull TextView conditionLocationTimeAlwaysTitle,
      @NonNull IncludeNavigatorBinding conditionLocationTimeNavigator,
      @NonNull View conditionLocationTimeNavigatorShadow,
      @NonNull ConstraintLayout conditionLocationTimePickerLayout,
      @NonNull TextView conditionLocationTimePickerText,
      @NonNull TextView conditionLocationTimePickerTitle,
      @NonNull ConstraintLayout conditionLocationTimeScheduleLayout,
      @NonNull TextView conditionLocationTimeScheduleTitle,
      @NonNull TextView conditionLocationTimeTitle,
      @NonNull IconTextView limitationTimeScheduleSelectIcon, @NonNull View locationTimeSeparator) {
    this.rootView = rootView;
    this.conditionLocationTimeActionBar = conditionLocationTimeActionBar;
    this.conditionLocationTimeAlwaysLayout = conditionLocationTimeAlwaysLayout;
    this.conditionLocationTimeAlwaysSelectIcon = conditionLocationTimeAlwaysSelectIcon;
    this.conditionLocationTimeAlwaysTitle = conditionLocationTimeAlwaysTitle;
    this.conditionLocationTimeNavigator = conditionLocationTimeNavigator;
    this.conditionLocationTimeNavigatorShadow = conditionLocationTimeNavigatorShadow;
    this.conditionLocationTimePickerLayout = conditionLocationTimePickerLayout;
    this.conditionLocationTimePickerText = conditionLocationTimePickerText;
    this.conditionLocationTimePickerTitle = conditionLocationTimePickerTitle;
    this.conditionLocationTimeScheduleLayout = conditionLocationTimeScheduleLayout;
    this.conditionLocationTimeScheduleTitle = conditionLocationTimeScheduleTitle;
    this.conditionLocationTimeTitle = conditionLocationTimeTitle;
    this.limitationTimeScheduleSelectIcon = limitationTimeScheduleSelectIcon;
    this.locationTimeSeparator = locationTimeSeparator;
  }

  /**
   * Returns the same root object that bind received, so any change made through it affects the
   * displayed layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The returned root has no container layout params
   * until the caller places it.
   */
  @NonNull
  public static LocationConditionTimeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationConditionTimeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can create matching layout params. attachToRoot
    // stays false so the call returns the layout root itself and not the parent.
    View root = inflater.inflate(R.layout.location_condition_time_fragment, parent, false);
    // With attachToParent true, a null parent makes addView throw, so callers asking to attach
    // must supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects rootView to be the ConstraintLayout top of this layout, with every id below present
   * somewhere among its descendants.
   */
  @NonNull
  public static LocationConditionTimeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Leaving this block with break skips the return, and id keeps the value of the lookup that
    // came back null.
    missingId: {
      id = R.id.conditionLocationTimeActionBar;
      View conditionLocationTimeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_conditionLocationTimeActionBar = IncludeActionBarBinding.bind(conditionLocationTimeActionBar);

      id = R.id.conditionLocationTimeAlwaysLayout;
      // The generic lookup result is cast to ConstraintLayout by this assignment, so a view of
      // another class under this id throws ClassCastException.
      ConstraintLayout conditionLocationTimeAlwaysLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeAlwaysLayout == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimeAlwaysSelectIcon;
      IconTextView conditionLocationTimeAlwaysSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeAlwaysSelectIcon == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimeAlwaysTitle;
      TextView conditionLocationTimeAlwaysTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeAlwaysTitle == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimeNavigator;
      View conditionLocationTimeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeNavigator == null) {
        break missingId;
      }
      // Binding the navigator only after its null check keeps IncludeNavigatorBinding.bind from
      // ever being handed null by this method.
      IncludeNavigatorBinding binding_conditionLocationTimeNavigator = IncludeNavigatorBinding.bind(conditionLocationTimeNavigator);

      id = R.id.conditionLocationTimeNavigatorShadow;
      View conditionLocationTimeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimePickerLayout;
      ConstraintLayout conditionLocationTimePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimePickerLayout == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimePickerText;
      TextView conditionLocationTimePickerText = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimePickerText == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimePickerTitle;
      TextView conditionLocationTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimeScheduleLayout;
      ConstraintLayout conditionLocationTimeScheduleLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeScheduleLayout == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimeScheduleTitle;
      TextView conditionLocationTimeScheduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeScheduleTitle == null) {
        break missingId;
      }

      id = R.id.conditionLocationTimeTitle;
      TextView conditionLocationTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTimeTitle == null) {
        break missingId;
      }

      // Checked after the conditionLocationTime ids. If both conditionLocationTimePickerText and
      // this icon are absent, the pickerText lookup breaks first, so only that id is reported.
      id = R.id.limitationTimeScheduleSelectIcon;
      IconTextView limitationTimeScheduleSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (limitationTimeScheduleSelectIcon == null) {
        break missingId;
      }

      id = R.id.locationTimeSeparator;
      View locationTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationTimeSeparator == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded.
      return new LocationConditionTimeFragmentBinding((ConstraintLayout) rootView,
          binding_conditionLocationTimeActionBar, conditionLocationTimeAlwaysLayout,
          conditionLocationTimeAlwaysSelectIcon, conditionLocationTimeAlwaysTitle,
          binding_conditionLocationTimeNavigator, conditionLocationTimeNavigatorShadow,
          conditionLocationTimePickerLayout, conditionLocationTimePickerText,
          conditionLocationTimePickerTitle, conditionLocationTimeScheduleLayout,
          conditionLocationTimeScheduleTitle, conditionLocationTimeTitle,
          limitationTimeScheduleSelectIcon, locationTimeSeparator);
    }
    // getResourceName converts the numeric id into its package:type/entry name, so the message is
    // readable without looking up the constant.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces any partial result; no binding with unset fields is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
