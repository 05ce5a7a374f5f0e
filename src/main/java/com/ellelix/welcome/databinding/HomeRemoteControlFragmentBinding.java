/*
 * Wraps the remote-control home layout: it inflates the layout or takes an existing root, finds
 * six required child views by id, and holds them in final fields. Both inflate overloads end in
 * bind, and bind is the only caller of the private constructor, so every instance it returns has
 * every field set. The three included layouts are exposed through their own binding objects rather
 * than as raw views.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeRemoteControlFragmentBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; bind casts the view it is given to RelativeLayout, so
   * that view must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeRemoteControlList;

  @NonNull
  public final IncludeActionBarBinding homeRemoteControlActionBar;

  @NonNull
  public final RecyclerView homeRemoteControlListList;

  @NonNull
  public final View homeRemoteControlNavigatorShadow;

  @NonNull
  public final ScrollView homeRemoteControlScrollView;

  @NonNull
  public final IncludeTabBarBinding homeRemoteControlTabBar;

  /**
   * Only stores references; bind calls it after every lookup has returned a non-null view.
   */
  private HomeRemoteControlFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeRemoteControlList,
      @NonNull IncludeActionBarBinding homeRemoteControlActionBar,
      @NonNull RecyclerView homeRemoteControlListList, @NonNull View homeRemoteControlNavigatorShadow,
      @NonNull ScrollView homeRemoteControlScrollView,
      @NonNull IncludeTabBarBinding homeRemoteControlTabBar) {
    this.rootView = rootView;
    this.emptyHomeRemoteControlList = emptyHomeRemoteControlList;
    this.homeRemoteControlActionBar = homeRemoteControlActionBar;
    this.homeRemoteControlListList = homeRemoteControlListList;
    this.homeRemoteControlNavigatorShadow = homeRemoteControlNavigatorShadow;
    this.homeRemoteControlScrollView = homeRemoteControlScrollView;
    this.homeRemoteControlTabBar = homeRemoteControlTabBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached, so the caller
    // must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRemoteControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent without adding the view; the view is added below instead, so bind gets the layout's
    // own root and not the parent, which inflate would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.home_remote_control_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRemoteControlFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.emptyHomeRemoteControlList;
      View emptyHomeRemoteControlList = ViewBindings.findChildViewById(rootView, id);
      if (emptyHomeRemoteControlList == null) {
        break missingId;
      }
      // The include's own bind runs at once, so a view missing inside the included layout fails
      // there, before the later ids here are checked.
      IncludeEnvironmentsDevicesEmptyLayoutBinding binding_emptyHomeRemoteControlList = IncludeEnvironmentsDevicesEmptyLayoutBinding.bind(emptyHomeRemoteControlList);

      id = R.id.homeRemoteControlActionBar;
      View homeRemoteControlActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeRemoteControlActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_homeRemoteControlActionBar = IncludeActionBarBinding.bind(homeRemoteControlActionBar);

      id = R.id.homeRemoteControlListList;
      // findChildViewById returns a generic type that is cast to RecyclerView here, so a view with
      // this id of another type throws ClassCastException instead of taking the null branch.
      RecyclerView homeRemoteControlListList = ViewBindings.findChildViewById(rootView, id);
      if (homeRemoteControlListList == null) {
        break missingId;
      }

      id = R.id.homeRemoteControlNavigatorShadow;
      View homeRemoteControlNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeRemoteControlNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeRemoteControlScrollView;
      ScrollView homeRemoteControlScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeRemoteControlScrollView == null) {
        break missingId;
      }

      id = R.id.homeRemoteControlTabBar;
      View homeRemoteControlTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeRemoteControlTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_homeRemoteControlTabBar = IncludeTabBarBinding.bind(homeRemoteControlTabBar);

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new HomeRemoteControlFragmentBinding((RelativeLayout) rootView,
          binding_emptyHomeRemoteControlList, binding_homeRemoteControlActionBar,
          homeRemoteControlListList, homeRemoteControlNavigatorShadow, homeRemoteControlScrollView,
          binding_homeRemoteControlTabBar);
    }
    // id still holds the first id that was not found. For example, if only
    // homeRemoteControlActionBar is absent, the empty-list binding already built is dropped, and
    // the message ends with that view's name in the package:id/name form that getResourceName
    // returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
