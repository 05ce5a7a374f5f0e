/*
 * Binds the insert_setup_code_fragment layout, whose root is a ConstraintLayout, to typed fields
 * for its demo image, title, message, navigator shadow, setup-code input with its layout, and
 * included action bar and navigator. Callers either inflate through an overload that forwards the
 * root to bind, or call bind on a root they already hold. bind walks eight ids in a fixed order
 * and wraps the two included layouts in their binding types. It returns an immutable instance only
 * if all are present; otherwise it throws with the first missing id's resource name.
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

public final class InsertSetupCodeFragmentBinding implements ViewBinding {
  /**
   * Root view exposed by getRoot; bind supplies it cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView insertSetupCodeDemoImage;

  /**
   * The action bar and navigator are held as their own binding objects, so their inner views are
   * reached through those objects.
   */
  @NonNull
  public final IncludeActionBarBinding serialCodeActionBar;

  @NonNull
  public final TextView serialCodeMessage;

  @NonNull
  public final IncludeNavigatorBinding serialCodeNavigator;

  /**
   * Typed as plain View, so bind requires only that it exists, not any subtype.
   */
  @NonNull
  public final View serialCodeNavigatorShadow;

  @NonNull
  public final TextView serialCodeTitle;

  @NonNull
  public final TextInputEditText setupCodeInput;

  @NonNull
  public final TextInputLayout setupCodeInputLayout;

  /**
   * The constructor is private, so instances are built only by bind, once every view has been
   * found.
   */
  private InsertSetupCodeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView insertSetupCodeDemoImage,
      @NonNull IncludeActionBarBinding serialCodeActionBar, @NonNull TextView serialCodeMessage,
      @NonNull IncludeNavigatorBinding serialCodeNavigator,
      @NonNull View serialCodeNavigatorShadow, @NonNull TextView serialCodeTitle,
      @NonNull TextInputEditText setupCodeInput,
      @NonNull TextInputLayout setupCodeInputLayout) {
    this.rootView = rootView;
    this.insertSetupCodeDemoImage = insertSetupCodeDemoImage;
    this.serialCodeActionBar = serialCodeActionBar;
    this.serialCodeMessage = serialCodeMessage;
    this.serialCodeNavigator = serialCodeNavigator;
    this.serialCodeNavigatorShadow = serialCodeNavigatorShadow;
    this.serialCodeTitle = serialCodeTitle;
    this.setupCodeInput = setupCodeInput;
    this.setupCodeInputLayout = setupCodeInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertSetupCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container supplies layout parameters for the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertSetupCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root itself, which bind requires. Adding it
    // afterwards when attachToParent is true needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.insert_setup_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertSetupCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The demo image is checked first, so it is the id reported when it is missing, even if
      // later views are missing too.
      id = R.id.insertSetupCodeDemoImage;
      ImageView insertSetupCodeDemoImage = ViewBindings.findChildViewById(rootView, id);
      if (insertSetupCodeDemoImage == null) {
        break missingId;
      }

      View serialCodeActionBar;
      id = R.id.serialCodeActionBar;
      serialCodeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeActionBar == null) {
        break missingId;
      }
      // The action bar view is wrapped by its binding class before the message lookup runs.
      IncludeActionBarBinding binding_serialCodeActionBar = IncludeActionBarBinding.bind(serialCodeActionBar);

      id = R.id.serialCodeMessage;
      TextView serialCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeMessage == null) {
        break missingId;
      }

      View serialCodeNavigator;
      id = R.id.serialCodeNavigator;
      serialCodeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_serialCodeNavigator = IncludeNavigatorBinding.bind(serialCodeNavigator);

      View serialCodeNavigatorShadow;
      id = R.id.serialCodeNavigatorShadow;
      serialCodeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.serialCodeTitle;
      TextView serialCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serialCodeTitle == null) {
        break missingId;
      }

      id = R.id.setupCodeInput;
      TextInputEditText setupCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (setupCodeInput == null) {
        break missingId;
      }

      id = R.id.setupCodeInputLayout;
      TextInputLayout setupCodeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupCodeInputLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type fails here
      // with ClassCastException.
      return new InsertSetupCodeFragmentBinding((ConstraintLayout) rootView,
          insertSetupCodeDemoImage, binding_serialCodeActionBar, serialCodeMessage,
          binding_serialCodeNavigator, serialCodeNavigatorShadow, serialCodeTitle, setupCodeInput,
          setupCodeInputLayout);
    }
    // Only a break reaches this line, leaving id at the failed lookup. For example, if only
    // setupCodeInputLayout is absent, all seven earlier checks pass and the message names
    // R.id.setupCodeInputLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
