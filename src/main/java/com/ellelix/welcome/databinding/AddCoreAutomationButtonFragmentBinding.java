/*
 * Gives typed access to the views of the add_core_automation_button_fragment layout, rooted at a
 * ConstraintLayout. inflate produces the tree, and bind collects nine required children, three of
 * them included layouts bound through AutomationAndActionListLayoutBinding,
 * IncludeActionBarBinding and IncludeNavigatorBinding. The resulting binding holds final
 * references, so for its whole life it reflects the tree it was built from. Any missing view
 * aborts bind with an exception naming that view's resource.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Nested bindings for addActionLayout, the action bar and the navigator expose those includes'
 * children; the remaining fields are direct view references.
 */
public final class AddCoreAutomationButtonFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AutomationAndActionListLayoutBinding addActionLayout;

  @NonNull
  public final IncludeActionBarBinding addCoreAutomationButtonActionBar;

  @NonNull
  public final IncludeNavigatorBinding addCoreAutomationButtonNavigator;

  @NonNull
  public final View addCoreAutomationButtonNavigatorShadow;

  @NonNull
  public final IconTextView confirmIcon;

  @NonNull
  public final TextView detectButtonMessage;

  @NonNull
  public final ProgressBar detectButtonProgressBar;

  @NonNull
  public final TextView detectButtonTitle;

  /**
   * Holds a ConstraintLayout, the type its lookup in bind assigns.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  private AddCoreAutomationButtonFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutomationAndActionListLayoutBinding addActionLayout,
      @NonNull IncludeActionBarBinding addCoreAutomationButtonActionBar,
      @NonNull IncludeNavigatorBinding addCoreAutomationButtonNavigator,
      @NonNull View addCoreAutomationButtonNavigatorShadow, @NonNull IconTextView confirmIcon,
      @NonNull TextView detectButtonMessage, @NonNull ProgressBar detectButtonProgressBar,
      @NonNull TextView detectButtonTitle, @NonNull ConstraintLayout linearLayout) {
    this.rootView = rootView;
    this.addActionLayout = addActionLayout;
    this.addCoreAutomationButtonActionBar = addCoreAutomationButtonActionBar;
    this.addCoreAutomationButtonNavigator = addCoreAutomationButtonNavigator;
    this.addCoreAutomationButtonNavigatorShadow = addCoreAutomationButtonNavigatorShadow;
    this.confirmIcon = confirmIcon;
    this.detectButtonMessage = detectButtonMessage;
    this.detectButtonProgressBar = detectButtonProgressBar;
    this.detectButtonTitle = detectButtonTitle;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddCoreAutomationButtonFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; placing the returned root is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddCoreAutomationButtonFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.add_core_automation_button_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddCoreAutomationButtonFragmentBinding bind(@NonNull View rootView) {
    // On a break, id holds the lookup that failed; because checks follow this order,
    // addActionLayout is reported first if several views are missing.
    int id;
    missingId: {
      id = R.id.addActionLayout;
      // The include's root is found by the id given on the include and then handed to its own
      // binding, which may throw for its own missing children before later ids here are checked.
      View addActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (addActionLayout == null) {
        break missingId;
      }
      AutomationAndActionListLayoutBinding binding_addActionLayout = AutomationAndActionListLayoutBinding.bind(addActionLayout);

      id = R.id.addCoreAutomationButtonActionBar;
      View addCoreAutomationButtonActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addCoreAutomationButtonActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_addCoreAutomationButtonActionBar = IncludeActionBarBinding.bind(addCoreAutomationButtonActionBar);

      id = R.id.addCoreAutomationButtonNavigator;
      View addCoreAutomationButtonNavigator = ViewBindings.findChildViewById(rootView, id);
      if (addCoreAutomationButtonNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_addCoreAutomationButtonNavigator = IncludeNavigatorBinding.bind(addCoreAutomationButtonNavigator);

      id = R.id.addCoreAutomationButtonNavigatorShadow;
      View addCoreAutomationButtonNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (addCoreAutomationButtonNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.confirmIcon;
      IconTextView confirmIcon = ViewBindings.findChildViewById(rootView, id);
      if (confirmIcon == null) {
        break missingId;
      }

      id = R.id.detectButtonMessage;
      TextView detectButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (detectButtonMessage == null) {
        break missingId;
      }

      id = R.id.detectButtonProgressBar;
      // No cast is written because findChildViewById is generic and infers ProgressBar from the
      // target; a view of another type with this id throws ClassCastException at this assignment.
      ProgressBar detectButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (detectButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.detectButtonTitle;
      TextView detectButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (detectButtonTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root cast needs the layout root to be a ConstraintLayout.
      return new AddCoreAutomationButtonFragmentBinding((ConstraintLayout) rootView, binding_addActionLayout,
          binding_addCoreAutomationButtonActionBar, binding_addCoreAutomationButtonNavigator,
          addCoreAutomationButtonNavigatorShadow, confirmIcon, detectButtonMessage,
          detectButtonProgressBar, detectButtonTitle, linearLayout);
    }
    // Turns the failing id into its resource name so the NullPointerException message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
