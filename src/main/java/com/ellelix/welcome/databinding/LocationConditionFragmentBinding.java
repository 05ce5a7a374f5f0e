/*
 * Binds the views of the location_condition_fragment layout to typed final fields, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and a caller holding an
 * already inflated root can call bind directly. bind looks up every expected child by id and wraps
 * two of them in IncludeActionBarBinding and IncludeNavigatorBinding. Only after all lookups
 * succeed does it build the instance, so any existing binding holds a non-null reference in every
 * field. If a view is missing, construction stops with a NullPointerException that names the first
 * id not found.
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
 * Has no setters: every field is final and set once by the private constructor, which only bind
 * calls.
 */
public final class LocationConditionFragmentBinding implements ViewBinding {
  /**
   * bind casts the root it is given to ConstraintLayout, so a layout with another root type fails
   * with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view found under conditionLocationActionBar, passed through
   * IncludeActionBarBinding.bind rather than stored as a plain View.
   */
  @NonNull
  public final IncludeActionBarBinding conditionLocationActionBar;

  @NonNull
  public final TextView conditionLocationFromOptionDescription;

  @NonNull
  public final ConstraintLayout conditionLocationFromOptionLayout;

  @NonNull
  public final IconTextView conditionLocationFromOptionSelectIcon;

  @NonNull
  public final TextView conditionLocationFromOptionTitle;

  @NonNull
  public final IncludeNavigatorBinding conditionLocationNavigator;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not what class it
   * is.
   */
  @NonNull
  public final View conditionLocationNavigatorShadow;

  @NonNull
  public final TextView conditionLocationStartOptionToDescription;

  @NonNull
  public final ConstraintLayout conditionLocationStartOptionToLayout;

  @NonNull
  public final IconTextView conditionLocationStartOptionToSelectIcon;

  @NonNull
  public final TextView conditionLocationStartOptionToTitle;

  @NonNull
  public final TextView conditionLocationTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument in
   * the same order as these parameters.
   */
  private LocationConditionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding conditionLocationActionBar,
      @NonNull TextView conditionLocationFromOptionDescription,
      @NonNull ConstraintLayout conditionLocationFromOptionLayout,
      @NonNull IconTextView conditionLocationFromOptionSelectIcon,
      @NonNull TextView conditionLocationFromOptionTitle,
      @NonNull IncludeNavigatorBinding conditionLocationNavigator,
      @NonNull View conditionLocationNavigatorShadow,
      @NonNull TextView conditionLocationStartOptionToDescription,
      @NonNull ConstraintLayout conditionLocationStartOptionToLayout,
      @NonNull IconTextView conditionLocationStartOptionToSelectIcon,
      @NonNull TextView conditionLocationStartOptionToTitle,
      @NonNull TextView conditionLocationTitle) {
    this.rootView = rootView;
    this.conditionLocationActionBar = conditionLocationActionBar;
    this.conditionLocationFromOptionDescription = conditionLocationFromOptionDescription;
    this.conditionLocationFromOptionLayout = conditionLocationFromOptionLayout;
    this.conditionLocationFromOptionSelectIcon = conditionLocationFromOptionSelectIcon;
    this.conditionLocationFromOptionTitle = conditionLocationFromOptionTitle;
    this.conditionLocationNavigator = conditionLocationNavigator;
    this.conditionLocationNavigatorShadow = conditionLocationNavigatorShadow;
    this.conditionLocationStartOptionToDescription = conditionLocationStartOptionToDescription;
    this.conditionLocationStartOptionToLayout = conditionLocationStartOptionToLayout;
    this.conditionLocationStartOptionToSelectIcon = conditionLocationStartOptionToSelectIcon;
    this.conditionLocationStartOptionToTitle = conditionLocationStartOptionToTitle;
    this.conditionLocationTitle = conditionLocationTitle;
  }

  /**
   * Returns the same ConstraintLayout passed to bind, not a copy, so layout changes made through
   * it show on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static LocationConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without attaching the view, so root is always the layout's own top view.
    View root = inflater.inflate(R.layout.location_condition_fragment, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose descendants include every id below. A view found under the right id but of
   * the wrong class fails with ClassCastException at its assignment, not with the missing-view
   * message.
   */
  @NonNull
  public static LocationConditionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this labelled block, skipping the return and falling through to the throw,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.conditionLocationActionBar;
      View conditionLocationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_conditionLocationActionBar = IncludeActionBarBinding.bind(conditionLocationActionBar);

      id = R.id.conditionLocationFromOptionDescription;
      // findChildViewById searches the views below rootView, and its generic result is cast to
      // TextView here by the assignment.
      TextView conditionLocationFromOptionDescription = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationFromOptionDescription == null) {
        break missingId;
      }

      id = R.id.conditionLocationFromOptionLayout;
      ConstraintLayout conditionLocationFromOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationFromOptionLayout == null) {
        break missingId;
      }

      id = R.id.conditionLocationFromOptionSelectIcon;
      IconTextView conditionLocationFromOptionSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationFromOptionSelectIcon == null) {
        break missingId;
      }

      id = R.id.conditionLocationFromOptionTitle;
      TextView conditionLocationFromOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationFromOptionTitle == null) {
        break missingId;
      }

      id = R.id.conditionLocationNavigator;
      View conditionLocationNavigator = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationNavigator == null) {
        break missingId;
      }
      // The included root is wrapped only after its null check passes, so
      // IncludeNavigatorBinding.bind never receives null from this method.
      IncludeNavigatorBinding binding_conditionLocationNavigator = IncludeNavigatorBinding.bind(conditionLocationNavigator);

      id = R.id.conditionLocationNavigatorShadow;
      View conditionLocationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.conditionLocationStartOptionToDescription;
      TextView conditionLocationStartOptionToDescription = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationStartOptionToDescription == null) {
        break missingId;
      }

      id = R.id.conditionLocationStartOptionToLayout;
      ConstraintLayout conditionLocationStartOptionToLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationStartOptionToLayout == null) {
        break missingId;
      }

      id = R.id.conditionLocationStartOptionToSelectIcon;
      IconTextView conditionLocationStartOptionToSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationStartOptionToSelectIcon == null) {
        break missingId;
      }

      id = R.id.conditionLocationStartOptionToTitle;
      TextView conditionLocationStartOptionToTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationStartOptionToTitle == null) {
        break missingId;
      }

      id = R.id.conditionLocationTitle;
      TextView conditionLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conditionLocationTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new LocationConditionFragmentBinding((ConstraintLayout) rootView,
          binding_conditionLocationActionBar, conditionLocationFromOptionDescription,
          conditionLocationFromOptionLayout, conditionLocationFromOptionSelectIcon,
          conditionLocationFromOptionTitle, binding_conditionLocationNavigator,
          conditionLocationNavigatorShadow, conditionLocationStartOptionToDescription,
          conditionLocationStartOptionToLayout, conditionLocationStartOptionToSelectIcon,
          conditionLocationStartOptionToTitle, conditionLocationTitle);
    }
    // getResourceName turns the int id into its package:type/entry name. For example, if
    // conditionLocationNavigatorShadow is absent, the six earlier lookups succeed, id holds that
    // view's id, the check breaks out, and the message names conditionLocationNavigatorShadow.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
