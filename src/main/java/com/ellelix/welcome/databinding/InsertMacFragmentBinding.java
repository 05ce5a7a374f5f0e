/*
 * Binds the insert_mac_fragment layout, whose root is a ConstraintLayout, to typed fields for its
 * title, message, demo image, shadow, input field with its layout, and included action bar and
 * navigator. The inflate overloads inflate the layout and hand its root to bind; bind can also be
 * called on an existing root. bind checks the eight required ids in a fixed order, stops at the
 * first one it cannot find and throws with that id's resource name. Otherwise it constructs an
 * immutable instance.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class InsertMacFragmentBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; bind casts the supplied root to ConstraintLayout before storing
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The shadow keeps its id name as it stands in the layout. It is typed as plain View, so bind
   * only checks that it exists.
   */
  @NonNull
  public final View configurationAutomationNavigatorShadow;

  /**
   * The included action bar and navigator are stored as their own binding objects rather than as
   * the Views that bind located.
   */
  @NonNull
  public final IncludeActionBarBinding insertMacActionBar;

  @NonNull
  public final ImageView insertMacDemoImage;

  @NonNull
  public final TextInputEditText insertMacInput;

  @NonNull
  public final TextInputLayout insertMacInputLayout;

  @NonNull
  public final TextView insertMacMessage;

  @NonNull
  public final IncludeNavigatorBinding insertMacNavigator;

  @NonNull
  public final TextView insertMacTitle;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind or inflate,
   * after every lookup has succeeded.
   */
  private InsertMacFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull View configurationAutomationNavigatorShadow,
      @NonNull IncludeActionBarBinding insertMacActionBar, @NonNull ImageView insertMacDemoImage,
      @NonNull TextInputEditText insertMacInput, @NonNull TextInputLayout insertMacInputLayout,
      @NonNull TextView insertMacMessage, @NonNull IncludeNavigatorBinding insertMacNavigator,
      @NonNull TextView insertMacTitle) {
    this.rootView = rootView;
    this.configurationAutomationNavigatorShadow = configurationAutomationNavigatorShadow;
    this.insertMacActionBar = insertMacActionBar;
    this.insertMacDemoImage = insertMacDemoImage;
    this.insertMacInput = insertMacInput;
    this.insertMacInputLayout = insertMacInputLayout;
    this.insertMacMessage = insertMacMessage;
    this.insertMacNavigator = insertMacNavigator;
    this.insertMacTitle = insertMacTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertMacFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertMacFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the layout root itself and not the parent. A
    // true attachToParent then adds the root by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.insert_mac_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertMacFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View configurationAutomationNavigatorShadow;
      // The shadow is checked first, so if it and later views are all absent, the exception names
      // the shadow.
      id = R.id.configurationAutomationNavigatorShadow;
      configurationAutomationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (configurationAutomationNavigatorShadow == null) {
        break missingId;
      }

      View insertMacActionBar;
      id = R.id.insertMacActionBar;
      insertMacActionBar = ViewBindings.findChildViewById(rootView, id);
      if (insertMacActionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped by its binding class immediately, before the image and
      // input lookups run.
      IncludeActionBarBinding binding_insertMacActionBar = IncludeActionBarBinding.bind(insertMacActionBar);

      id = R.id.insertMacDemoImage;
      ImageView insertMacDemoImage = ViewBindings.findChildViewById(rootView, id);
      if (insertMacDemoImage == null) {
        break missingId;
      }

      id = R.id.insertMacInput;
      TextInputEditText insertMacInput = ViewBindings.findChildViewById(rootView, id);
      if (insertMacInput == null) {
        break missingId;
      }

      id = R.id.insertMacInputLayout;
      TextInputLayout insertMacInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertMacInputLayout == null) {
        break missingId;
      }

      id = R.id.insertMacMessage;
      TextView insertMacMessage = ViewBindings.findChildViewById(rootView, id);
      if (insertMacMessage == null) {
        break missingId;
      }

      View insertMacNavigator;
      id = R.id.insertMacNavigator;
      insertMacNavigator = ViewBindings.findChildViewById(rootView, id);
      if (insertMacNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_insertMacNavigator = IncludeNavigatorBinding.bind(insertMacNavigator);

      id = R.id.insertMacTitle;
      TextView insertMacTitle = ViewBindings.findChildViewById(rootView, id);
      if (insertMacTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new InsertMacFragmentBinding((ConstraintLayout) rootView,
          configurationAutomationNavigatorShadow, binding_insertMacActionBar, insertMacDemoImage,
          insertMacInput, insertMacInputLayout, insertMacMessage, binding_insertMacNavigator,
          insertMacTitle);
    }
    // This is reached only after a break, so id is the id of the lookup that returned null. For
    // example, if only insertMacTitle is absent, the seven earlier checks pass and the message
    // names R.id.insertMacTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
