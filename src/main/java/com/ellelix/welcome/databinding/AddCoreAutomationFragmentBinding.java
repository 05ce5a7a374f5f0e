/*
 * Holds typed references to the views of the add_core_automation_fragment layout, so callers reach
 * them without repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods, both of which end in bind, or calls bind directly on a tree that is already
 * inflated. bind looks up every required id in a fixed order and wraps the two included
 * sub-layouts in their own binding objects. It then passes everything to the private constructor,
 * so each public field is set once and is non-null from then on. A lookup that finds nothing
 * aborts construction with a NullPointerException naming that id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class AddCoreAutomationFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as LinearLayout because bind casts the view it receives to
   * that type; callers reach it through getRoot rather than as a field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding object for an included sub-layout rather than a View; the views inside it are reached
   * through the fields of AutomationAndActionListLayoutBinding, which that class's own bind fills
   * in.
   */
  @NonNull
  public final AutomationAndActionListLayoutBinding addActionLayout;

  /**
   * Also a nested binding, for the included action bar, built by IncludeActionBarBinding.bind from
   * the view found under this id.
   */
  @NonNull
  public final IncludeActionBarBinding addCoreAutomationActionBar;

  @NonNull
  public final NestedScrollView addCoreAutomationScrollView;

  @NonNull
  public final TextView automationActionTitle;

  @NonNull
  public final ImageView automationBackgroundIcon;

  @NonNull
  public final SwitchCompat automationEnableFavourite;

  @NonNull
  public final AutoCompleteTextView automationEnvironmentInput;

  @NonNull
  public final TextInputLayout automationEnvironmentLayout;

  @NonNull
  public final TextView automationFavourite;

  @NonNull
  public final ImageView automationIcon;

  @NonNull
  public final TextView automationMonoDelete;

  @NonNull
  public final TextInputEditText automationNameInput;

  @NonNull
  public final TextInputLayout automationNameLayout;

  @NonNull
  public final TextView changeAutomationIconLabel;

  @NonNull
  public final ConstraintLayout changeAutomationIconLayout;

  @NonNull
  public final ConstraintLayout setAutomationMonoAsFavourite;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private AddCoreAutomationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AutomationAndActionListLayoutBinding addActionLayout,
      @NonNull IncludeActionBarBinding addCoreAutomationActionBar,
      @NonNull NestedScrollView addCoreAutomationScrollView,
      @NonNull TextView automationActionTitle, @NonNull ImageView automationBackgroundIcon,
      @NonNull SwitchCompat automationEnableFavourite,
      @NonNull AutoCompleteTextView automationEnvironmentInput,
      @NonNull TextInputLayout automationEnvironmentLayout, @NonNull TextView automationFavourite,
      @NonNull ImageView automationIcon, @NonNull TextView automationMonoDelete,
      @NonNull TextInputEditText automationNameInput,
      @NonNull TextInputLayout automationNameLayout, @NonNull TextView changeAutomationIconLabel,
      @NonNull ConstraintLayout changeAutomationIconLayout,
      @NonNull ConstraintLayout setAutomationMonoAsFavourite) {
    this.rootView = rootView;
    this.addActionLayout = addActionLayout;
    this.addCoreAutomationActionBar = addCoreAutomationActionBar;
    this.addCoreAutomationScrollView = addCoreAutomationScrollView;
    this.automationActionTitle = automationActionTitle;
    this.automationBackgroundIcon = automationBackgroundIcon;
    this.automationEnableFavourite = automationEnableFavourite;
    this.automationEnvironmentInput = automationEnvironmentInput;
    this.automationEnvironmentLayout = automationEnvironmentLayout;
    this.automationFavourite = automationFavourite;
    this.automationIcon = automationIcon;
    this.automationMonoDelete = automationMonoDelete;
    this.automationNameInput = automationNameInput;
    this.automationNameLayout = automationNameLayout;
    this.changeAutomationIconLabel = changeAutomationIconLabel;
    this.changeAutomationIconLayout = changeAutomationIconLayout;
    this.setAutomationMonoAsFavourite = setAutomationMonoAsFavourite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCoreAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no layout parameters from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoreAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so parent only supplies layout parameters
    // for root; the explicit addView below does the attaching and needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.add_core_automation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout: if rootView is not a LinearLayout, the cast in the final
   * constructor call throws ClassCastException even when every child was found.
   */
  @NonNull
  public static AddCoreAutomationFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report the right view, because
      // on a failed search id still holds that view's id. For example, if
      // automationEnvironmentInput is absent, the first six lookups succeed, the seventh breaks
      // out, and the later views are never searched.
      id = R.id.addActionLayout;
      // findChildViewById searches the views below rootView, not rootView itself, so a matching id
      // on the root would not be found.
      View addActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActionLayout == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own required views and can itself throw for
      // one of them, before any of the remaining ids here are tried.
      AutomationAndActionListLayoutBinding binding_addActionLayout = AutomationAndActionListLayoutBinding.bind(addActionLayout);

      id = R.id.addCoreAutomationActionBar;
      View addCoreAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addCoreAutomationActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_addCoreAutomationActionBar = IncludeActionBarBinding.bind(addCoreAutomationActionBar);

      id = R.id.addCoreAutomationScrollView;
      NestedScrollView addCoreAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
      if (addCoreAutomationScrollView == null) {
        break missingId;
      }

      id = R.id.automationActionTitle;
      TextView automationActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationActionTitle == null) {
        break missingId;
      }

      id = R.id.automationBackgroundIcon;
      ImageView automationBackgroundIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationBackgroundIcon == null) {
        break missingId;
      }

      id = R.id.automationEnableFavourite;
      // The view found under this id is assigned to a SwitchCompat, so a view of another type
      // under the same id makes this assignment throw ClassCastException.
      SwitchCompat automationEnableFavourite = ViewBindings.findChildViewById(rootView, id);
      if (automationEnableFavourite == null) {
        break missingId;
      }

      id = R.id.automationEnvironmentInput;
      AutoCompleteTextView automationEnvironmentInput = ViewBindings.findChildViewById(rootView, id);
      if (automationEnvironmentInput == null) {
        break missingId;
      }

      id = R.id.automationEnvironmentLayout;
      TextInputLayout automationEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.automationFavourite;
      TextView automationFavourite = ViewBindings.findChildViewById(rootView, id);
      if (automationFavourite == null) {
        break missingId;
      }

      id = R.id.automationIcon;
      ImageView automationIcon = ViewBindings.findChildViewById(rootView, id);
      if (automationIcon == null) {
        break missingId;
      }

      id = R.id.automationMonoDelete;
      TextView automationMonoDelete = ViewBindings.findChildViewById(rootView, id);
      if (automationMonoDelete == null) {
        break missingId;
      }

      id = R.id.automationNameInput;
      TextInputEditText automationNameInput = ViewBindings.findChildViewById(rootView, id);
      if (automationNameInput == null) {
        break missingId;
      }

      id = R.id.automationNameLayout;
      TextInputLayout automationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationNameLayout == null) {
        break missingId;
      }

      id = R.id.changeAutomationIconLabel;
      TextView changeAutomationIconLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeAutomationIconLabel == null) {
        break missingId;
      }

      id = R.id.changeAutomationIconLayout;
      ConstraintLayout changeAutomationIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeAutomationIconLayout == null) {
        break missingId;
      }

      id = R.id.setAutomationMonoAsFavourite;
      ConstraintLayout setAutomationMonoAsFavourite = ViewBindings.findChildViewById(rootView, id);
      if (setAutomationMonoAsFavourite == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view; the order of arguments must match the
      // constructor's parameter list.
      return new AddCoreAutomationFragmentBinding((LinearLayout) rootView, binding_addActionLayout,
          binding_addCoreAutomationActionBar, addCoreAutomationScrollView, automationActionTitle,
          automationBackgroundIcon, automationEnableFavourite, automationEnvironmentInput,
          automationEnvironmentLayout, automationFavourite, automationIcon, automationMonoDelete,
          automationNameInput, automationNameLayout, changeAutomationIconLabel,
          changeAutomationIconLayout, setAutomationMonoAsFavourite);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <app package>:id/automationIcon" rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
