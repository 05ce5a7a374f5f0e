/*
 * Binds the user_shared_home_list_fragment layout, whose root is a RelativeLayout. It exposes a
 * scroll view, a RecyclerView for the shared home list, name, title and add texts, a profile
 * image, a shadow view, and included action and tab bars. Views come from inflate or from an
 * existing root passed to bind. bind checks nine ids in a fixed order, turns the two included bars
 * into their binding types, and creates the object only when all nine are present. A missing id
 * ends in a NullPointerException that names that id, never a binding with null fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class UserSharedHomeListFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; the other fields are children found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addNewSharedHome;

  @NonNull
  public final View peopleHouseListNavigatorShadow;

  /**
   * Holds IncludeTabBarBinding built from the child with id peopleHouseListTabBar, not the child
   * view itself.
   */
  @NonNull
  public final IncludeTabBarBinding peopleHouseListTabBar;

  @NonNull
  public final ScrollView settingsSharedHomesScrollView;

  @NonNull
  public final TextView sharedHomeListTitle;

  @NonNull
  public final RecyclerView sharedHouseList;

  @NonNull
  public final IncludeActionBarBinding userSharedHomeActionBar;

  @NonNull
  public final TextView userSharedHomeName;

  @NonNull
  public final ImageView userSharedHomeProfileImage;

  /**
   * Parameter order must match the constructor call in bind. Several parameters share the type
   * TextView, so a mix-up would compile and silently swap views.
   */
  private UserSharedHomeListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addNewSharedHome, @NonNull View peopleHouseListNavigatorShadow,
      @NonNull IncludeTabBarBinding peopleHouseListTabBar,
      @NonNull ScrollView settingsSharedHomesScrollView, @NonNull TextView sharedHomeListTitle,
      @NonNull RecyclerView sharedHouseList,
      @NonNull IncludeActionBarBinding userSharedHomeActionBar,
      @NonNull TextView userSharedHomeName, @NonNull ImageView userSharedHomeProfileImage) {
    this.rootView = rootView;
    this.addNewSharedHome = addNewSharedHome;
    this.peopleHouseListNavigatorShadow = peopleHouseListNavigatorShadow;
    this.peopleHouseListTabBar = peopleHouseListTabBar;
    this.settingsSharedHomesScrollView = settingsSharedHomesScrollView;
    this.sharedHomeListTitle = sharedHomeListTitle;
    this.sharedHouseList = sharedHouseList;
    this.userSharedHomeActionBar = userSharedHomeActionBar;
    this.userSharedHomeName = userSharedHomeName;
    this.userSharedHomeProfileImage = userSharedHomeProfileImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSharedHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserSharedHomeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is false so that bind gets the layout's root. The
    // optional attach below requires parent to be non-null.
    View root = inflater.inflate(R.layout.user_shared_home_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserSharedHomeListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Example: a layout lacking sharedHomeListTitle passes the first four checks and breaks at the
    // fifth. id is left at R.id.sharedHomeListTitle, so the error names that view.
    missingId: {
      id = R.id.addNewSharedHome;
      TextView addNewSharedHome = ViewBindings.findChildViewById(rootView, id);
      if (addNewSharedHome == null) {
        break missingId;
      }

      id = R.id.peopleHouseListNavigatorShadow;
      View peopleHouseListNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (peopleHouseListNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.peopleHouseListTabBar;
      View viewpeopleHouseListTabBar = ViewBindings.findChildViewById(rootView, id);
      if (viewpeopleHouseListTabBar == null) {
        break missingId;
      }
      // The tab bar child is wrapped only after its null check, so IncludeTabBarBinding.bind
      // always gets a real view.
      IncludeTabBarBinding peopleHouseListTabBar = IncludeTabBarBinding.bind(viewpeopleHouseListTabBar);

      id = R.id.settingsSharedHomesScrollView;
      ScrollView settingsSharedHomesScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSharedHomesScrollView == null) {
        break missingId;
      }

      id = R.id.sharedHomeListTitle;
      TextView sharedHomeListTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedHomeListTitle == null) {
        break missingId;
      }

      id = R.id.sharedHouseList;
      RecyclerView sharedHouseList = ViewBindings.findChildViewById(rootView, id);
      if (sharedHouseList == null) {
        break missingId;
      }

      id = R.id.userSharedHomeActionBar;
      View viewuserSharedHomeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewuserSharedHomeActionBar == null) {
        break missingId;
      }
      // Same pattern for the action bar: look up, null-check, then wrap in
      // IncludeActionBarBinding.
      IncludeActionBarBinding userSharedHomeActionBar = IncludeActionBarBinding.bind(viewuserSharedHomeActionBar);

      id = R.id.userSharedHomeName;
      TextView userSharedHomeName = ViewBindings.findChildViewById(rootView, id);
      if (userSharedHomeName == null) {
        break missingId;
      }

      id = R.id.userSharedHomeProfileImage;
      ImageView userSharedHomeProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (userSharedHomeProfileImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root throws
      // ClassCastException here.
      return new UserSharedHomeListFragmentBinding((RelativeLayout) rootView, addNewSharedHome,
          peopleHouseListNavigatorShadow, peopleHouseListTabBar, settingsSharedHomesScrollView,
          sharedHomeListTitle, sharedHouseList, userSharedHomeActionBar, userSharedHomeName,
          userSharedHomeProfileImage);
    }
    // Runs only after a break. getResourceName turns the failed id into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
