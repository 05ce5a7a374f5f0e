/*
 * Holds typed references to the views of the Wi-Fi network-change layout: a title and message, a
 * connect Button, a plain shadow View, and an included action bar and tab bar each wrapped in its
 * own binding. Both inflate methods end in bind. bind looks up six children by id in a fixed order
 * and builds an instance through the private constructor only when all are found; otherwise it
 * throws with the first missing id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeCoreWifiNetworkChangeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeNetworkMessage;

  @NonNull
  public final TextView changeNetworkTitle;

  /**
   * Exposed as a Button, so listeners can be set on it without casting.
   */
  @NonNull
  public final Button connectWifiNetworkButton;

  @NonNull
  public final IncludeActionBarBinding homeCoreWifiNetworkChangeActionBar;

  @NonNull
  public final View homeCoreWifiNetworkChangeNavigatorShadow;

  /**
   * Holds the included tab bar's binding; its inner views are reached through it rather than
   * through this class.
   */
  @NonNull
  public final IncludeTabBarBinding homeCoreWifiNetworkChangeTabBar;

  private HomeCoreWifiNetworkChangeFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeNetworkMessage, @NonNull TextView changeNetworkTitle,
      @NonNull Button connectWifiNetworkButton,
      @NonNull IncludeActionBarBinding homeCoreWifiNetworkChangeActionBar,
      @NonNull View homeCoreWifiNetworkChangeNavigatorShadow,
      @NonNull IncludeTabBarBinding homeCoreWifiNetworkChangeTabBar) {
    this.rootView = rootView;
    this.changeNetworkMessage = changeNetworkMessage;
    this.changeNetworkTitle = changeNetworkTitle;
    this.connectWifiNetworkButton = connectWifiNetworkButton;
    this.homeCoreWifiNetworkChangeActionBar = homeCoreWifiNetworkChangeActionBar;
    this.homeCoreWifiNetworkChangeNavigatorShadow = homeCoreWifiNetworkChangeNavigatorShadow;
    this.homeCoreWifiNetworkChangeTabBar = homeCoreWifiNetworkChangeTabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCoreWifiNetworkChangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no container: the root is returned detached, without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCoreWifiNetworkChangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; with true the inflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.home_core_wifi_network_change_fragment, parent, false);
    // A null parent with attachToParent true throws NullPointerException when addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCoreWifiNetworkChangeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The text views and the button are checked before the included bars. With
    // connectWifiNetworkButton and the tab bar both missing, the error names
    // connectWifiNetworkButton.
    missingId: {
      id = R.id.changeNetworkMessage;
      TextView changeNetworkMessage = ViewBindings.findChildViewById(rootView, id);
      if (changeNetworkMessage == null) {
        break missingId;
      }

      id = R.id.changeNetworkTitle;
      TextView changeNetworkTitle = ViewBindings.findChildViewById(rootView, id);
      if (changeNetworkTitle == null) {
        break missingId;
      }

      id = R.id.connectWifiNetworkButton;
      // The Button type is enforced by this assignment; another view type under this id throws
      // ClassCastException rather than the missing-view error.
      Button connectWifiNetworkButton = ViewBindings.findChildViewById(rootView, id);
      if (connectWifiNetworkButton == null) {
        break missingId;
      }

      id = R.id.homeCoreWifiNetworkChangeActionBar;
      View homeCoreWifiNetworkChangeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiNetworkChangeActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_homeCoreWifiNetworkChangeActionBar = IncludeActionBarBinding.bind(homeCoreWifiNetworkChangeActionBar);

      id = R.id.homeCoreWifiNetworkChangeNavigatorShadow;
      View homeCoreWifiNetworkChangeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiNetworkChangeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeCoreWifiNetworkChangeTabBar;
      View homeCoreWifiNetworkChangeTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreWifiNetworkChangeTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_homeCoreWifiNetworkChangeTabBar = IncludeTabBarBinding.bind(homeCoreWifiNetworkChangeTabBar);

      // Requires the inflated root to be a ConstraintLayout; other root types fail on this cast.
      return new HomeCoreWifiNetworkChangeFragmentBinding((ConstraintLayout) rootView,
          changeNetworkMessage, changeNetworkTitle, connectWifiNetworkButton,
          binding_homeCoreWifiNetworkChangeActionBar, homeCoreWifiNetworkChangeNavigatorShadow,
          binding_homeCoreWifiNetworkChangeTabBar);
    }
    // id is the one assigned before the lookup that returned null, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
