/*
 * Binds the insert_codes_manually_fragment layout to typed fields, so callers reach its title,
 * message, scroll view, shadow, the two included bars and the two text input pairs without looking
 * them up again. A caller either uses an inflate overload, which inflates the layout and passes
 * its root to bind, or calls bind on a root it already holds. bind resolves each required id in a
 * fixed order and wraps the two included layouts in their own binding types. It builds the
 * instance only when every view was found; otherwise it throws, naming the first id it could not
 * find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class InsertCodesManuallyFragmentBinding implements ViewBinding {
  /**
   * The layout's root. It stays private and is reached through getRoot, and bind requires it to be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The included action bar is held as its own binding object rather than as a plain View, so its
   * inner views are reached through that object.
   */
  @NonNull
  public final IncludeActionBarBinding insertCodesActionBar;

  @NonNull
  public final TextView insertCodesMessage;

  /**
   * Like the action bar, the included navigator is stored as its binding type and not as the View
   * that bind found.
   */
  @NonNull
  public final IncludeNavigatorBinding insertCodesNavigator;

  @NonNull
  public final ScrollView insertCodesScrollView;

  @NonNull
  public final View insertCodesShadow;

  @NonNull
  public final TextView insertCodesTitle;

  @NonNull
  public final TextInputEditText insertMacManuallyInput;

  @NonNull
  public final TextInputLayout insertMacManuallyInputLayout;

  @NonNull
  public final TextInputEditText setupCodeManuallyInput;

  @NonNull
  public final TextInputLayout setupCodeManuallyInputLayout;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found non-null.
   */
  private InsertCodesManuallyFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding insertCodesActionBar, @NonNull TextView insertCodesMessage,
      @NonNull IncludeNavigatorBinding insertCodesNavigator,
      @NonNull ScrollView insertCodesScrollView, @NonNull View insertCodesShadow,
      @NonNull TextView insertCodesTitle, @NonNull TextInputEditText insertMacManuallyInput,
      @NonNull TextInputLayout insertMacManuallyInputLayout,
      @NonNull TextInputEditText setupCodeManuallyInput,
      @NonNull TextInputLayout setupCodeManuallyInputLayout) {
    this.rootView = rootView;
    this.insertCodesActionBar = insertCodesActionBar;
    this.insertCodesMessage = insertCodesMessage;
    this.insertCodesNavigator = insertCodesNavigator;
    this.insertCodesScrollView = insertCodesScrollView;
    this.insertCodesShadow = insertCodesShadow;
    this.insertCodesTitle = insertCodesTitle;
    this.insertMacManuallyInput = insertMacManuallyInput;
    this.insertMacManuallyInputLayout = insertMacManuallyInputLayout;
    this.setupCodeManuallyInput = setupCodeManuallyInput;
    this.setupCodeManuallyInputLayout = setupCodeManuallyInputLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsertCodesManuallyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the inflated root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertCodesManuallyFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout's own root instead of the parent, which
    // is the view bind must receive. Passing parent still lets the root take layout parameters
    // from it. When attachToParent is true, parent must be non-null because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.insert_codes_manually_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertCodesManuallyFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      View insertCodesActionBar;
      id = R.id.insertCodesActionBar;
      insertCodesActionBar = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesActionBar == null) {
        break missingId;
      }
      // The included action bar is turned into its own binding here, before any later id is looked
      // up.
      IncludeActionBarBinding binding_insertCodesActionBar = IncludeActionBarBinding.bind(insertCodesActionBar);

      id = R.id.insertCodesMessage;
      TextView insertCodesMessage = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesMessage == null) {
        break missingId;
      }

      View insertCodesNavigator;
      id = R.id.insertCodesNavigator;
      insertCodesNavigator = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_insertCodesNavigator = IncludeNavigatorBinding.bind(insertCodesNavigator);

      id = R.id.insertCodesScrollView;
      ScrollView insertCodesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesScrollView == null) {
        break missingId;
      }

      View insertCodesShadow;
      id = R.id.insertCodesShadow;
      insertCodesShadow = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesShadow == null) {
        break missingId;
      }

      id = R.id.insertCodesTitle;
      TextView insertCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesTitle == null) {
        break missingId;
      }

      id = R.id.insertMacManuallyInput;
      TextInputEditText insertMacManuallyInput = ViewBindings.findChildViewById(rootView, id);
      if (insertMacManuallyInput == null) {
        break missingId;
      }

      id = R.id.insertMacManuallyInputLayout;
      TextInputLayout insertMacManuallyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (insertMacManuallyInputLayout == null) {
        break missingId;
      }

      id = R.id.setupCodeManuallyInput;
      TextInputEditText setupCodeManuallyInput = ViewBindings.findChildViewById(rootView, id);
      if (setupCodeManuallyInput == null) {
        break missingId;
      }

      id = R.id.setupCodeManuallyInputLayout;
      TextInputLayout setupCodeManuallyInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (setupCodeManuallyInputLayout == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type fails here
      // with ClassCastException.
      return new InsertCodesManuallyFragmentBinding((RelativeLayout) rootView,
          binding_insertCodesActionBar, insertCodesMessage, binding_insertCodesNavigator,
          insertCodesScrollView, insertCodesShadow, insertCodesTitle, insertMacManuallyInput,
          insertMacManuallyInputLayout, setupCodeManuallyInput, setupCodeManuallyInputLayout);
    }
    // This line is reached only through a break, so id holds the last id assigned. For example, if
    // only insertCodesTitle is absent, the six earlier lookups succeed and id equals
    // R.id.insertCodesTitle, so the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
