/*
 * Binds the time_condition_fragment layout to typed fields, so callers reach its date, time,
 * exact-time, sunrise, sunset and repetition rows, titles and icons without doing their own id
 * lookups. Callers get an instance from inflate, which builds the view tree and then hands it to
 * bind, or they call bind directly on a tree they already hold. bind resolves every required id in
 * a fixed order and reaches the private constructor only once all lookups succeed, so each public
 * field is set exactly once and is never null. Two included sub-layouts are exposed as their own
 * binding objects instead of as raw views.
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
 * Instances are immutable holders: every field is final and is assigned only in the constructor.
 */
public final class TimeConditionFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that bind received,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conditionDatePickerLayout;

  @NonNull
  public final TextView conditionDatePickerText;

  @NonNull
  public final TextView conditionDatePickerTitle;

  /**
   * Holds the binding of the included action bar, not its root view; bind builds it from the view
   * found under conditionTimeActionBar, so the action bar's own children are already resolved.
   */
  @NonNull
  public final IncludeActionBarBinding conditionTimeActionBar;

  @NonNull
  public final ConstraintLayout conditionTimeExactTimeLayout;

  @NonNull
  public final IconTextView conditionTimeExactTimeSelectIcon;

  @NonNull
  public final TextView conditionTimeExactTimeTitle;

  /**
   * Nested binding for the included navigator, built the same way as conditionTimeActionBar.
   */
  @NonNull
  public final IncludeNavigatorBinding conditionTimeNavigator;

  @NonNull
  public final View conditionTimeNavigatorShadow;

  @NonNull
  public final ConstraintLayout conditionTimePickerLayout;

  @NonNull
  public final TextView conditionTimePickerText;

  @NonNull
  public final TextView conditionTimePickerTitle;

  @NonNull
  public final ConstraintLayout conditionTimeRepetitionLayout;

  @NonNull
  public final TextView conditionTimeRepetitionTitle;

  @NonNull
  public final TextView conditionTimeRepetitionValue;

  @NonNull
  public final ConstraintLayout conditionTimeSunriseLayout;

  @NonNull
  public final IconTextView conditionTimeSunriseSelectIcon;

  @NonNull
  public final TextView conditionTimeSunriseTitle;

  @NonNull
  public final ConstraintLayout conditionTimeSunsetLayout;

  @NonNull
  public final IconTextView conditionTimeSunsetSelectIcon;

  @NonNull
  public final TextView conditionTimeSunsetTitle;

  @NonNull
  public final TextView conditionTimeTitle;

  @NonNull
  public final View locationTimeSeparator;

  private TimeConditionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conditionDatePickerLayout,
      @NonNull TextView conditionDatePickerText, @NonNull TextView conditionDatePickerTitle,
      @NonNull IncludeActionBarBinding conditionTimeActionBar,
      @NonNull ConstraintLayout conditionTimeExactTimeLayout,
      @NonNull IconTextView conditionTimeExactTimeSelectIcon,
      @NonNull TextView conditionTimeExactTimeTitle,
      @NonNull IncludeNavigatorBinding conditionTimeNavigator,
      @NonNull View conditionTimeNavigatorShadow, @NonNull ConstraintLayout conditionTimePickerLayout,
      @NonNull TextView conditionTimePickerText, @NonNull TextView conditionTimePickerTitle,
      @NonNull ConstraintLayout conditionTimeRepetitionLayout,
      @NonNull TextView conditionTimeRepetitionTitle,
      @NonNull TextView conditionTimeRepetitionValue,
      @NonNull ConstraintLayout conditionTimeSunriseLayout,
      @NonNull IconTextView conditionTimeSunriseSelectIcon,
      @NonNull TextView conditionTimeSunriseTitle,
      @NonNull ConstraintLayout conditionTimeSunsetLayout,
      @NonNull IconTextView conditionTimeSunsetSelectIcon,
      @NonNull TextView conditionTimeSunsetTitle, @NonNull TextView conditionTimeTitle,
      @NonNull View locationTimeSeparator) {
    this.rootView = rootView;
    this.conditionDatePickerLayout = conditionDatePickerLayout;
    this.conditionDatePickerText = conditionDatePickerText;
    this.conditionDatePickerTitle = conditionDatePickerTitle;
    this.conditionTimeActionBar = conditionTimeActionBar;
    this.conditionTimeExactTimeLayout = conditionTimeExactTimeLayout;
    this.conditionTimeExactTimeSelectIcon = conditionTimeExactTimeSelectIcon;
    this.conditionTimeExactTimeTitle = conditionTimeExactTimeTitle;
    this.conditionTimeNavigator = conditionTimeNavigator;
    this.conditionTimeNavigatorShadow = conditionTimeNavigatorShadow;
    this.conditionTimePickerLayout = conditionTimePickerLayout;
    this.conditionTimePickerText = conditionTimePickerText;
    this.conditionTimePickerTitle = conditionTimePickerTitle;
    this.conditionTimeRepetitionLayout = conditionTimeRepetitionLayout;
    this.conditionTimeRepetitionTitle = conditionTimeRepetitionTitle;
    this.conditionTimeRepetitionValue = conditionTimeRepetitionValue;
    this.conditionTimeSunriseLayout = conditionTimeSunriseLayout;
    this.conditionTimeSunriseSelectIcon = conditionTimeSunriseSelectIcon;
    this.conditionTimeSunriseTitle = conditionTimeSunriseTitle;
    this.conditionTimeSunsetLayout = conditionTimeSunsetLayout;
    this.conditionTimeSunsetSelectIcon = conditionTimeSunsetSelectIcon;
    this.conditionTimeSunsetTitle = conditionTimeSunsetTitle;
    this.conditionTimeTitle = conditionTimeTitle;
    this.locationTimeSeparator = locationTimeSeparator;
  }

  /**
   * Returns the view that was passed to bind; for an instance made by inflate, this is the freshly
   * inflated root, which is attached to parent only if attachToParent was true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add it to a hierarchy.
   */
  @NonNull
  public static TimeConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to LayoutInflater only so it can build the root's layout params, and
    // attachToRoot stays false. With true, inflate would return parent itself, and bind would then
    // search the wrong tree.
    View root = inflater.inflate(R.layout.time_condition_fragment, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView runs on null and
    // throws NullPointerException before bind is reached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and wraps the results in a new instance.
   * rootView must be a ConstraintLayout, or the cast at the final return throws
   * ClassCastException.
   */
  @NonNull
  public static TimeConditionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Labeled block: any null lookup breaks out to the code after the block and skips the
    // constructor. Reaching the return inside means every id was found.
    missingId: {
      id = R.id.conditionDatePickerLayout;
      // findChildViewById is generic, so the cast to the declared local type happens at this
      // assignment. If the layout puts a different widget class under this id, the result is a
      // ClassCastException here, not the missing-view exception.
      ConstraintLayout conditionDatePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionDatePickerLayout == null) {
        break missingId;
      }

      id = R.id.conditionDatePickerText;
      TextView conditionDatePickerText = ViewBindings.findChildViewById(rootView, id);
      if (conditionDatePickerText == null) {
        break missingId;
      }

      id = R.id.conditionDatePickerTitle;
      TextView conditionDatePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionDatePickerTitle == null) {
        break missingId;
      }

      id = R.id.conditionTimeActionBar;
      // Found as a plain View because it is only the root of an include; it is passed to
      // IncludeActionBarBinding.bind before the next lookup starts.
      View conditionTimeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_conditionTimeActionBar = IncludeActionBarBinding.bind(conditionTimeActionBar);

      id = R.id.conditionTimeExactTimeLayout;
      ConstraintLayout conditionTimeExactTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeExactTimeLayout == null) {
        break missingId;
      }

      id = R.id.conditionTimeExactTimeSelectIcon;
      IconTextView conditionTimeExactTimeSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeExactTimeSelectIcon == null) {
        break missingId;
      }

      id = R.id.conditionTimeExactTimeTitle;
      TextView conditionTimeExactTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeExactTimeTitle == null) {
        break missingId;
      }

      id = R.id.conditionTimeNavigator;
      View conditionTimeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeNavigator == null) {
        break missingId;
      }
      // The navigator include is wrapped immediately, just like the action bar, so the constructor
      // receives binding objects for both.
      IncludeNavigatorBinding binding_conditionTimeNavigator = IncludeNavigatorBinding.bind(conditionTimeNavigator);

      id = R.id.conditionTimeNavigatorShadow;
      View conditionTimeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.conditionTimePickerLayout;
      ConstraintLayout conditionTimePickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimePickerLayout == null) {
        break missingId;
      }

      id = R.id.conditionTimePickerText;
      TextView conditionTimePickerText = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimePickerText == null) {
        break missingId;
      }

      id = R.id.conditionTimePickerTitle;
      TextView conditionTimePickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimePickerTitle == null) {
        break missingId;
      }

      id = R.id.conditionTimeRepetitionLayout;
      ConstraintLayout conditionTimeRepetitionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeRepetitionLayout == null) {
        break missingId;
      }

      id = R.id.conditionTimeRepetitionTitle;
      TextView conditionTimeRepetitionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeRepetitionTitle == null) {
        break missingId;
      }

      id = R.id.conditionTimeRepetitionValue;
      TextView conditionTimeRepetitionValue = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeRepetitionValue == null) {
        break missingId;
      }

      id = R.id.conditionTimeSunriseLayout;
      ConstraintLayout conditionTimeSunriseLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeSunriseLayout == null) {
        break missingId;
      }

      id = R.id.conditionTimeSunriseSelectIcon;
      IconTextView conditionTimeSunriseSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeSunriseSelectIcon == null) {
        break missingId;
      }

      id = R.id.conditionTimeSunriseTitle;
      TextView conditionTimeSunriseTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeSunriseTitle == null) {
        break missingId;
      }

      id = R.id.conditionTimeSunsetLayout;
      ConstraintLayout conditionTimeSunsetLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeSunsetLayout == null) {
        break missingId;
      }

      id = R.id.conditionTimeSunsetSelectIcon;
      IconTextView conditionTimeSunsetSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeSunsetSelectIcon == null) {
        break missingId;
      }

      id = R.id.conditionTimeSunsetTitle;
      TextView conditionTimeSunsetTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeSunsetTitle == null) {
        break missingId;
      }

      // Lookups run in this fixed order and stop at the first null. For example, if both
      // conditionTimePickerText and conditionTimeTitle were absent, the exception would name only
      // conditionTimePickerText.
      id = R.id.conditionTimeTitle;
      TextView conditionTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionTimeTitle == null) {
        break missingId;
      }

      id = R.id.locationTimeSeparator;
      View locationTimeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (locationTimeSeparator == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null. The include roots are not passed
      // here, only their wrapping bindings.
      return new TimeConditionFragmentBinding((ConstraintLayout) rootView,
          conditionDatePickerLayout, conditionDatePickerText, conditionDatePickerTitle,
          binding_conditionTimeActionBar, conditionTimeExactTimeLayout,
          conditionTimeExactTimeSelectIcon, conditionTimeExactTimeTitle,
          binding_conditionTimeNavigator, conditionTimeNavigatorShadow, conditionTimePickerLayout,
          conditionTimePickerText, conditionTimePickerTitle, conditionTimeRepetitionLayout,
          conditionTimeRepetitionTitle, conditionTimeRepetitionValue, conditionTimeSunriseLayout,
          conditionTimeSunriseSelectIcon, conditionTimeSunriseTitle, conditionTimeSunsetLayout,
          conditionTimeSunsetSelectIcon, conditionTimeSunsetTitle, conditionTimeTitle,
          locationTimeSeparator);
    }
    // Reached only through a break, so id holds the first absent id. getResourceName turns it into
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, with its resource name in the message, instead of
    // surfacing later as a null field dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
