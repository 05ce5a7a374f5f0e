/*
 * Binds the views of the connect_wi_fi_fragment layout to final fields whose root is a
 * ConstraintLayout. The inflate methods build the tree and pass it to bind, which checks each
 * required ID in order and fails on the first missing one. Two includes, the action bar and the
 * navigator, are each found as a plain view and then wrapped in their own binding. The password
 * field and its TextInputLayout are bound as separate fields under separate IDs.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class ConnectWiFiFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout only after every lookup
   * succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessoryWifiFrequencyWarningMessage;

  @NonNull
  public final TextView accessoryWifiPlusWarningMessage;

  @NonNull
  public final TextView accessoryWifiSsidWarningMessage;

  /**
   * Built from the view under connectWifiActionBar, then stored as an IncludeActionBarBinding.
   */
  @NonNull
  public final IncludeActionBarBinding connectWifiActionBar;

  @NonNull
  public final TextView connectWifiMessage;

  /**
   * Built the same way from the view under connectWifiNavigator, but as an
   * IncludeNavigatorBinding.
   */
  @NonNull
  public final IncludeNavigatorBinding connectWifiNavigator;

  /**
   * Typed as plain View, so any view class under this ID is accepted without a cast failure.
   */
  @NonNull
  public final View connectWifiNavigatorShadow;

  /**
   * The editable field and the TextInputLayout below are looked up independently; bind does not
   * check how they are nested.
   */
  @NonNull
  public final TextInputEditText connectWifiPasswordInput;

  @NonNull
  public final TextInputLayout connectWifiPasswordInputLayout;

  @NonNull
  public final TextView connectWifiTitle;

  @NonNull
  public final ScrollView it4wifiWifiScrollView;

  /**
   * Called only from bind once all eleven lookups are non-null; several TextView parameters sit
   * next to each other, so the argument order must match the call in bind.
   */
  private ConnectWiFiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessoryWifiFrequencyWarningMessage,
      @NonNull TextView accessoryWifiPlusWarningMessage,
      @NonNull TextView accessoryWifiSsidWarningMessage,
      @NonNull IncludeActionBarBinding connectWifiActionBar,
      @NonNull TextView connectWifiMessage,
      @NonNull IncludeNavigatorBinding connectWifiNavigator, @NonNull View connectWifiNavigatorShadow,
      @NonNull TextInputEditText connectWifiPasswordInput,
      @NonNull TextInputLayout connectWifiPasswordInputLayout,
      @NonNull TextView connectWifiTitle, @NonNull ScrollView it4wifiWifiScrollView) {
    this.rootView = rootView;
    this.accessoryWifiFrequencyWarningMessage = accessoryWifiFrequencyWarningMessage;
    this.accessoryWifiPlusWarningMessage = accessoryWifiPlusWarningMessage;
    this.accessoryWifiSsidWarningMessage = accessoryWifiSsidWarningMessage;
    this.connectWifiActionBar = connectWifiActionBar;
    this.connectWifiMessage = connectWifiMessage;
    this.connectWifiNavigator = connectWifiNavigator;
    this.connectWifiNavigatorShadow = connectWifiNavigatorShadow;
    this.connectWifiPasswordInput = connectWifiPasswordInput;
    this.connectWifiPasswordInputLayout = connectWifiPasswordInputLayout;
    this.connectWifiTitle = connectWifiTitle;
    this.it4wifiWifiScrollView = it4wifiWifiScrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectWiFiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectWiFiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is always this layout's root, never the
    // parent; attaching to the parent, if requested, happens just after.
    View root = inflater.inflate(R.layout.connect_wi_fi_fragment, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectWiFiFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // Lookups run in field order; if several views are absent, the first one in this sequence is
      // the one reported.
      id = R.id.accessoryWifiFrequencyWarningMessage;
      TextView accessoryWifiFrequencyWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryWifiFrequencyWarningMessage == null) {
        break missingId;
      }

      id = R.id.accessoryWifiPlusWarningMessage;
      TextView accessoryWifiPlusWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryWifiPlusWarningMessage == null) {
        break missingId;
      }

      id = R.id.accessoryWifiSsidWarningMessage;
      TextView accessoryWifiSsidWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (accessoryWifiSsidWarningMessage == null) {
        break missingId;
      }

      id = R.id.connectWifiActionBar;
      View connectWifiActionBar = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiActionBar == null) {
        break missingId;
      }
      // The constructor receives this wrapper, not the raw included view.
      IncludeActionBarBinding binding_connectWifiActionBar = IncludeActionBarBinding.bind(connectWifiActionBar);

      id = R.id.connectWifiMessage;
      TextView connectWifiMessage = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiMessage == null) {
        break missingId;
      }

      id = R.id.connectWifiNavigator;
      View connectWifiNavigator = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiNavigator == null) {
        break missingId;
      }
      // Same pattern as the action bar: only the include's top view is checked here, then it is
      // wrapped.
      IncludeNavigatorBinding binding_connectWifiNavigator = IncludeNavigatorBinding.bind(connectWifiNavigator);

      id = R.id.connectWifiNavigatorShadow;
      View connectWifiNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.connectWifiPasswordInput;
      // The generic lookup result is cast to TextInputEditText on assignment, so a view of another
      // class under this ID throws ClassCastException rather than reaching the missing-ID path.
      TextInputEditText connectWifiPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiPasswordInput == null) {
        break missingId;
      }

      id = R.id.connectWifiPasswordInputLayout;
      TextInputLayout connectWifiPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiPasswordInputLayout == null) {
        break missingId;
      }

      id = R.id.connectWifiTitle;
      TextView connectWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiTitle == null) {
        break missingId;
      }

      id = R.id.it4wifiWifiScrollView;
      ScrollView it4wifiWifiScrollView = ViewBindings.findChildViewById(rootView, id);
      if (it4wifiWifiScrollView == null) {
        break missingId;
      }

      // Reached only if no break occurred.
      return new ConnectWiFiFragmentBinding((ConstraintLayout) rootView,
          accessoryWifiFrequencyWarningMessage, accessoryWifiPlusWarningMessage,
          accessoryWifiSsidWarningMessage, binding_connectWifiActionBar, connectWifiMessage,
          binding_connectWifiNavigator, connectWifiNavigatorShadow, connectWifiPasswordInput,
          connectWifiPasswordInputLayout, connectWifiTitle, it4wifiWifiScrollView);
    }
    // Example: without connectWifiTitle in the layout, id holds R.id.connectWifiTitle here, and
    // the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
