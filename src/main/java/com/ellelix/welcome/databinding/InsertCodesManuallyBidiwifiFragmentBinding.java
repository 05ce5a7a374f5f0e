/*
 * Gives typed access to the named views of the insert_codes_manually_bidiwifi_fragment layout,
 * whose root is a RelativeLayout. Two of its children are included layouts, so bind finds each one
 * as a plain View and wraps it in that layout's own binding. Other children are stored directly.
 * inflate builds the layout and calls bind, and bind stops at the first absent id with a
 * NullPointerException that names it. Only a complete lookup reaches the private constructor, so
 * every field is set once and never reassigned.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class InsertCodesManuallyBidiwifiFragmentBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding made from the included view, not the view itself; that view's
   * children are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding insertCodesActionBar;

  @NonNull
  public final TextView insertCodesMessage;

  @NonNull
  public final IncludeNavigatorBinding insertCodesNavigator;

  @NonNull
  public final ScrollView insertCodesScrollView;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View insertCodesShadow;

  @NonNull
  public final TextView insertCodesTitle;

  @NonNull
  public final ImageView insertMacAddressImage;

  /**
   * The input view and the layout view below are found under separate ids, so both must exist with
   * their own ids.
   */
  @NonNull
  public final TextInputEditText insertMacManuallyInput;

  @NonNull
  public final TextInputLayout insertMacManuallyInputLayout;

  @NonNull
  public final TextInputEditText setupCodeManuallyInput;

  @NonNull
  public final TextInputLayout setupCodeManuallyInputLayout;

  /**
   * Private so that bind, after finding every view and nested binding, is the only caller.
   */
  private InsertCodesManuallyBidiwifiFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding insertCodesActionBar, @NonNull TextView insertCodesMessage,
      @NonNull IncludeNavigatorBinding insertCodesNavigator,
      @NonNull ScrollView insertCodesScrollView, @NonNull View insertCodesShadow,
      @NonNull TextView insertCodesTitle, @NonNull ImageView insertMacAddressImage,
      @NonNull TextInputEditText insertMacManuallyInput,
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
    this.insertMacAddressImage = insertMacAddressImage;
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
  public static InsertCodesManuallyBidiwifiFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsertCodesManuallyBidiwifiFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this layout's root rather than parent, which bind needs; a
    // non-null parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.insert_codes_manually_bidiwifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsertCodesManuallyBidiwifiFragmentBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failure path reports the id that was being searched.
    int id;
    missingId: {
      id = R.id.insertCodesActionBar;
      // Looked up as a plain View because it is only handed on to the nested bind below, not
      // stored.
      View insertCodesActionBar = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesActionBar == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups. Any exception it throws propagates out of
      // this method unchanged and skips the missing-id message below.
      IncludeActionBarBinding binding_insertCodesActionBar = IncludeActionBarBinding.bind(insertCodesActionBar);

      id = R.id.insertCodesMessage;
      TextView insertCodesMessage = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesMessage == null) {
        break missingId;
      }

      id = R.id.insertCodesNavigator;
      View insertCodesNavigator = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesNavigator == null) {
        break missingId;
      }
      // Same pattern as the action bar: the found view becomes a nested binding, and the remaining
      // ids are searched only after this returns.
      IncludeNavigatorBinding binding_insertCodesNavigator = IncludeNavigatorBinding.bind(insertCodesNavigator);

      // Worked case: if both included views and the message exist but this id is absent, the break
      // leaves id at R.id.insertCodesScrollView and the remaining lookups are skipped.
      id = R.id.insertCodesScrollView;
      ScrollView insertCodesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesScrollView == null) {
        break missingId;
      }

      id = R.id.insertCodesShadow;
      View insertCodesShadow = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesShadow == null) {
        break missingId;
      }

      id = R.id.insertCodesTitle;
      TextView insertCodesTitle = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesTitle == null) {
        break missingId;
      }

      id = R.id.insertMacAddressImage;
      ImageView insertMacAddressImage = ViewBindings.findChildViewById(rootView, id);
      if (insertMacAddressImage == null) {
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

      // Receives the two nested bindings in place of their raw views; the root is cast, not
      // searched, so it must be a RelativeLayout.
      return new InsertCodesManuallyBidiwifiFragmentBinding((RelativeLayout) rootView,
          binding_insertCodesActionBar, insertCodesMessage, binding_insertCodesNavigator,
          insertCodesScrollView, insertCodesShadow, insertCodesTitle, insertMacAddressImage,
          insertMacManuallyInput, insertMacManuallyInputLayout, setupCodeManuallyInput,
          setupCodeManuallyInputLayout);
    }
    // Turns the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
