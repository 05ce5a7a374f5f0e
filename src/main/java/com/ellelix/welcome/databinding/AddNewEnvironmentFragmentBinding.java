/*
 * Binds the views of add_new_environment_fragment, a form with a ConstraintLayout root that holds
 * one included action bar, a text input with its surrounding layout, and several labels. Either
 * inflate method, or a direct call to bind, leads to the same sequence. bind searches eight ids in
 * order and builds the action bar's binding. It then hands every view to the private constructor,
 * or throws a NullPointerException naming the first id it could not find.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class AddNewEnvironmentFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to ConstraintLayout before
   * storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included action bar, not a View; its inner views are fields of
   * IncludeActionBarBinding.
   */
  @NonNull
  public final IncludeActionBarBinding addNewEnvironmentActionBar;

  @NonNull
  public final TextView addNewEnvironmentCurrentHouse;

  @NonNull
  public final TextView addNewEnvironmentMessage;

  /**
   * The text field and its TextInputLayout wrapper are looked up under separate ids, so each must
   * be present in the layout for bind to succeed.
   */
  @NonNull
  public final TextInputEditText addNewEnvironmentNameInput;

  @NonNull
  public final TextInputLayout addNewEnvironmentNameLayout;

  /**
   * Stored as a plain View because bind applies no narrower type to it.
   */
  @NonNull
  public final View addNewEnvironmentNavigatorShadow;

  @NonNull
  public final TextView addNewEnvironmentTabBar;

  @NonNull
  public final TextView addNewEnvironmentTitle;

  private AddNewEnvironmentFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding addNewEnvironmentActionBar,
      @NonNull TextView addNewEnvironmentCurrentHouse, @NonNull TextView addNewEnvironmentMessage,
      @NonNull TextInputEditText addNewEnvironmentNameInput,
      @NonNull TextInputLayout addNewEnvironmentNameLayout,
      @NonNull View addNewEnvironmentNavigatorShadow, @NonNull TextView addNewEnvironmentTabBar,
      @NonNull TextView addNewEnvironmentTitle) {
    this.rootView = rootView;
    this.addNewEnvironmentActionBar = addNewEnvironmentActionBar;
    this.addNewEnvironmentCurrentHouse = addNewEnvironmentCurrentHouse;
    this.addNewEnvironmentMessage = addNewEnvironmentMessage;
    this.addNewEnvironmentNameInput = addNewEnvironmentNameInput;
    this.addNewEnvironmentNameLayout = addNewEnvironmentNameLayout;
    this.addNewEnvironmentNavigatorShadow = addNewEnvironmentNavigatorShadow;
    this.addNewEnvironmentTabBar = addNewEnvironmentTabBar;
    this.addNewEnvironmentTitle = addNewEnvironmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewEnvironmentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewEnvironmentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the addView call below attaches the root
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.add_new_environment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewEnvironmentFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that a failed search leaves it naming the missing
      // view. For example, if addNewEnvironmentTabBar is absent, six lookups succeed, id stays at
      // that view's id, and addNewEnvironmentTitle is never searched.
      id = R.id.addNewEnvironmentActionBar;
      View addNewEnvironmentActionBar = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentActionBar == null) {
        break missingId;
      }
      // IncludeActionBarBinding.bind checks the included action bar's own views and may throw for
      // one of them before the remaining ids are tried.
      IncludeActionBarBinding binding_addNewEnvironmentActionBar = IncludeActionBarBinding.bind(addNewEnvironmentActionBar);

      id = R.id.addNewEnvironmentCurrentHouse;
      TextView addNewEnvironmentCurrentHouse = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentCurrentHouse == null) {
        break missingId;
      }

      id = R.id.addNewEnvironmentMessage;
      TextView addNewEnvironmentMessage = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentMessage == null) {
        break missingId;
      }

      id = R.id.addNewEnvironmentNameInput;
      TextInputEditText addNewEnvironmentNameInput = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentNameInput == null) {
        break missingId;
      }

      id = R.id.addNewEnvironmentNameLayout;
      TextInputLayout addNewEnvironmentNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentNameLayout == null) {
        break missingId;
      }

      id = R.id.addNewEnvironmentNavigatorShadow;
      View addNewEnvironmentNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.addNewEnvironmentTabBar;
      TextView addNewEnvironmentTabBar = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentTabBar == null) {
        break missingId;
      }

      id = R.id.addNewEnvironmentTitle;
      TextView addNewEnvironmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (addNewEnvironmentTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; a root of a type other than
      // ConstraintLayout makes this cast throw ClassCastException.
      return new AddNewEnvironmentFragmentBinding((ConstraintLayout) rootView,
          binding_addNewEnvironmentActionBar, addNewEnvironmentCurrentHouse,
          addNewEnvironmentMessage, addNewEnvironmentNameInput, addNewEnvironmentNameLayout,
          addNewEnvironmentNavigatorShadow, addNewEnvironmentTabBar, addNewEnvironmentTitle);
    }
    // getResourceName yields the package:type/entry form, so the message reads like "Missing
    // required view with ID: <app package>:id/addNewEnvironmentTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
