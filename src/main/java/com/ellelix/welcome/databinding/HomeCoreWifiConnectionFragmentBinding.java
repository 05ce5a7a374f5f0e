/*
 * Holds typed references to the views of the Wi-Fi connection layout: a Material password field
 * and its TextInputLayout container, two TextViews, a shadow View and two included layouts wrapped
 * in their own bindings. The inflate methods inflate the layout and hand the root to bind. bind
 * resolves seven children by id in the written order and passes them to the private constructor.
 * If any child is missing, bind throws a NullPointerException naming the first missing id rather
 * than returning a partial binding.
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

public final class HomeCoreWifiConnectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionBarBinding homeCoreWifiActionBar;

  @NonNull
  public final TextView homeCoreWifiMessage;

  @NonNull
  public final IncludeNavigatorBinding homeCoreWifiNavigator;

  @NonNull
  public final View homeCoreWifiNavigatorShadow;

  /**
   * The editable field and the layout that wraps it are separate fields, each found by its own id.
   */
  @NonNull
  public final TextInputEditText homeCoreWifiPasswordInput;

  /**
   * Held alongside the input so hint or error state on the container can be set without walking
   * the view tree.
   */
  @NonNull
  public final TextInputLayout homeCoreWifiPasswordInputLayout;

  @NonNull
  public final TextView homeCoreWifiTitle;

  private HomeCoreWifiConnectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding homeCoreWifiActionBar,
      @NonNull TextView homeCoreWifiMessage,
      @NonNull IncludeNavigatorBinding homeCoreWifiNavigator,
      @NonNull View homeCoreWifiNavigatorShadow,
      @NonNull TextInputEditText homeCoreWifiPasswordInput,
      @NonNull TextInputLayout homeCoreWifiPasswordInputLayout,
      @NonNull TextView homeCoreWifiTitle) {
    this.rootView = rootView;
    this.homeCoreWifiActionBar = homeCoreWifiActionBar;
    this.homeCoreWifiMessage = homeCoreWifiMessage;
    this.homeCoreWifiNavigator = homeCoreWifiNavigator;
    this.homeCoreWifiNavigatorShadow = homeCoreWifiNavigatorShadow;
    this.homeCoreWifiPasswordInput = homeCoreWifiPasswordInput;
    this.homeCoreWifiPasswordInputLayout = homeCoreWifiPasswordInputLayout;
    this.homeCoreWifiTitle = homeCoreWifiTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoreWifiConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent, the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoreWifiConnectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attachToRoot is false, so the inflater returns
    // this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.home_core_wifi_connection_fragment, parent, false);
    if (attachToParent) {
      // parent must be non-null here; the @Nullable annotation only holds when attachToParent is
      // false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoreWifiConnectionFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Seven lookups run in the order written, so a layout lacking both homeCoreWifiPasswordInput
    // and homeCoreWifiTitle produces a message naming homeCoreWifiPasswordInput.
    missingId: {
      id = R.id.homeCoreWifiActionBar;
      View homeCoreWifiActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_homeCoreWifiActionBar = IncludeActionBarBinding.bind(homeCoreWifiActionBar);

      id = R.id.homeCoreWifiMessage;
      TextView homeCoreWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiMessage == null) {
        break missingId;
      }

      id = R.id.homeCoreWifiNavigator;
      View homeCoreWifiNavigator = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_homeCoreWifiNavigator = IncludeNavigatorBinding.bind(homeCoreWifiNavigator);

      id = R.id.homeCoreWifiNavigatorShadow;
      View homeCoreWifiNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeCoreWifiPasswordInput;
      // findChildViewById is generic, so the TextInputEditText type is enforced by the assignment;
      // a view of another type under this id throws ClassCastException.
      TextInputEditText homeCoreWifiPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiPasswordInput == null) {
        break missingId;
      }

      id = R.id.homeCoreWifiPasswordInputLayout;
      TextInputLayout homeCoreWifiPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.homeCoreWifiTitle;
      TextView homeCoreWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiTitle == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast fails with ClassCastException
      // if the layout root is not a ConstraintLayout.
      return new HomeCoreWifiConnectionFragmentBinding((ConstraintLayout) rootView,
          binding_homeCoreWifiActionBar, homeCoreWifiMessage, binding_homeCoreWifiNavigator,
          homeCoreWifiNavigatorShadow, homeCoreWifiPasswordInput, homeCoreWifiPasswordInputLayout,
          homeCoreWifiTitle);
    }
    // Uses the id from the failed lookup to put the view's resource name into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
