/*
 * Wraps the scene home layout, whose root is a ConstraintLayout, and exposes five required
 * children: two included layouts through their bindings, a RecyclerView, a plain view and a tab
 * bar binding. A call to inflate inflates the layout and passes its root to bind. bind resolves
 * the ids in declaration order and returns an instance only if every one is found, otherwise it
 * throws.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class HomeSceneFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeScenarioList;

  @NonNull
  public final IncludeActionBarBinding homeScenarioActionBar;

  @NonNull
  public final RecyclerView homeScenarioList;

  @NonNull
  public final View homeScenarioNavigatorShadow;

  @NonNull
  public final IncludeTabBarBinding homeScenarioTabBar;

  /**
   * Called only from bind, after every lookup has returned a non-null view.
   */
  private HomeSceneFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeScenarioList,
      @NonNull IncludeActionBarBinding homeScenarioActionBar,
      @NonNull RecyclerView homeScenarioList, @NonNull View homeScenarioNavigatorShadow,
      @NonNull IncludeTabBarBinding homeScenarioTabBar) {
    this.rootView = rootView;
    this.emptyHomeScenarioList = emptyHomeScenarioList;
    this.homeScenarioActionBar = homeScenarioActionBar;
    this.homeScenarioList = homeScenarioList;
    this.homeScenarioNavigatorShadow = homeScenarioNavigatorShadow;
    this.homeScenarioTabBar = homeScenarioTabBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSceneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root has no parent, so it gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSceneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; parent is used only to
    // build its layout params.
    View root = inflater.inflate(R.layout.home_scene_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSceneFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.emptyHomeScenarioList;
      View emptyHomeScenarioList = ViewBindings.findChildViewById(rootView, id);
      if (emptyHomeScenarioList == null) {
        break missingId;
      }
      // Binds the included layout immediately, so errors inside it surface before
      // homeScenarioActionBar is checked.
      IncludeEnvironmentsDevicesEmptyLayoutBinding binding_emptyHomeScenarioList = IncludeEnvironmentsDevicesEmptyLayoutBinding.bind(emptyHomeScenarioList);

      id = R.id.homeScenarioActionBar;
      View homeScenarioActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeScenarioActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_homeScenarioActionBar = IncludeActionBarBinding.bind(homeScenarioActionBar);

      id = R.id.homeScenarioList;
      // The generic result is cast to RecyclerView, so a view of another type with this id throws
      // ClassCastException rather than breaking out.
      RecyclerView homeScenarioList = ViewBindings.findChildViewById(rootView, id);
      if (homeScenarioList == null) {
        break missingId;
      }

      id = R.id.homeScenarioNavigatorShadow;
      View homeScenarioNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeScenarioNavigatorShadow == null) {
        break missingId;
      }

      // The tab bar is the last id checked, so it is reported only when all four earlier lookups
      // succeeded.
      id = R.id.homeScenarioTabBar;
      View homeScenarioTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeScenarioTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_homeScenarioTabBar = IncludeTabBarBinding.bind(homeScenarioTabBar);

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new HomeSceneFragmentBinding((ConstraintLayout) rootView,
          binding_emptyHomeScenarioList, binding_homeScenarioActionBar, homeScenarioList,
          homeScenarioNavigatorShadow, binding_homeScenarioTabBar);
    }
    // For example, if only homeScenarioTabBar is missing, both earlier include bindings are built
    // and then discarded, and the message names homeScenarioTabBar in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
