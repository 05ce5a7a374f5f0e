/*
 * Gives the settings_main_fragment layout typed fields for each view that settings-screen code
 * uses, with a RelativeLayout as the root. inflate turns the layout resource into a view tree and
 * passes it to bind. bind checks that all sixteen required IDs are present, wraps three included
 * layouts (itemSettingsMain, the action bar and the tab bar) in nested binding objects, and calls
 * the private constructor. No view is looked up after construction; the fields stay fixed
 * references into the same tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SettingsMainFragmentBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout before storing it here, so binding a tree with any
   * other root class fails with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An included layout is held as its own binding rather than a plain View; its inner views are
   * reached through this object.
   */
  @NonNull
  public final ItemHomeSettingsBinding itemSettingsMain;

  @NonNull
  public final View settingMainSeparator2nd;

  @NonNull
  public final ImageView settingMainUserImage;

  @NonNull
  public final TextView settingMainUserTitle;

  @NonNull
  public final IncludeActionBarBinding settingsMainActionBar;

  /**
   * Both RecyclerViews are only located here. Nothing in this class sets their adapters or layout
   * managers, so the caller must.
   */
  @NonNull
  public final RecyclerView settingsMainHomeList;

  @NonNull
  public final TextView settingsMainHomesTitle;

  @NonNull
  public final RecyclerView settingsMainHouseInstallerList;

  @NonNull
  public final View settingsMainNavigatorShadow;

  @NonNull
  public final TextView settingsMainRemoteManagementTitle;

  @NonNull
  public final ScrollView settingsMainScrollView;

  @NonNull
  public final View settingsMainSeparator;

  @NonNull
  public final IncludeTabBarBinding settingsMainTabBar;

  @NonNull
  public final TextView settingsMainUserEmail;

  @NonNull
  public final ConstraintLayout settingsMainUserLayout;

  @NonNull
  public final TextView settingsMainUserName;

  /**
   * Only stores references; all lookups and null checks have already happened in bind.
   */
  private SettingsMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemHomeSettingsBinding itemSettingsMain,
      @NonNull View settingMainSeparator2nd, @NonNull ImageView settingMainUserImage,
      @NonNull TextView settingMainUserTitle, @NonNull IncludeActionBarBinding settingsMainActionBar,
      @NonNull RecyclerView settingsMainHomeList, @NonNull TextView settingsMainHomesTitle,
      @NonNull RecyclerView settingsMainHouseInstallerList,
      @NonNull View settingsMainNavigatorShadow,
      @NonNull TextView settingsMainRemoteManagementTitle,
      @NonNull ScrollView settingsMainScrollView, @NonNull View settingsMainSeparator,
      @NonNull IncludeTabBarBinding settingsMainTabBar, @NonNull TextView settingsMainUserEmail,
      @NonNull ConstraintLayout settingsMainUserLayout, @NonNull TextView settingsMainUserName) {
    this.rootView = rootView;
    this.itemSettingsMain = itemSettingsMain;
    this.settingMainSeparator2nd = settingMainSeparator2nd;
    this.settingMainUserImage = settingMainUserImage;
    this.settingMainUserTitle = settingMainUserTitle;
    this.settingsMainActionBar = settingsMainActionBar;
    this.settingsMainHomeList = settingsMainHomeList;
    this.settingsMainHomesTitle = settingsMainHomesTitle;
    this.settingsMainHouseInstallerList = settingsMainHouseInstallerList;
    this.settingsMainNavigatorShadow = settingsMainNavigatorShadow;
    this.settingsMainRemoteManagementTitle = settingsMainRemoteManagementTitle;
    this.settingsMainScrollView = settingsMainScrollView;
    this.settingsMainSeparator = settingsMainSeparator;
    this.settingsMainTabBar = settingsMainTabBar;
    this.settingsMainUserEmail = settingsMainUserEmail;
    this.settingsMainUserLayout = settingsMainUserLayout;
    this.settingsMainUserName = settingsMainUserName;
  }

  /**
   * The tree that the fragment shows; every public view field lies beneath it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attaching, so layout parameters declared on
   * the XML root are not applied.
   */
  @NonNull
  public static SettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only shapes the root's layout
    // parameters, and the value returned is always the layout's own root.
    View root = inflater.inflate(R.layout.settings_main_fragment, parent, false);
    // The root is added before binding, so a failed bind leaves the view attached to the parent
    // while the exception propagates.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks sixteen IDs in a fixed order and returns a binding only when each one is found.
   */
  @NonNull
  public static SettingsMainFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The only normal way out of this labelled block is the return at its end. Example: if
    // itemSettingsMain is found but settingMainSeparator2nd is not, the break leaves id equal to
    // R.id.settingMainSeparator2nd and the fourteen later checks never run.
    missingId: {
      id = R.id.itemSettingsMain;
      // Fetched as a plain View because it is the root of an included layout; the nested binding
      // is built from it just below.
      View itemSettingsMain = ViewBindings.findChildViewById(rootView, id);
      if (itemSettingsMain == null) {
        break missingId;
      }
      // Wrapping happens right after the null check and before the next lookup, so if this call
      // throws, the later IDs are never checked.
      ItemHomeSettingsBinding binding_itemSettingsMain = ItemHomeSettingsBinding.bind(itemSettingsMain);

      id = R.id.settingMainSeparator2nd;
      View settingMainSeparator2nd = ViewBindings.findChildViewById(rootView, id);
      if (settingMainSeparator2nd == null) {
        break missingId;
      }

      id = R.id.settingMainUserImage;
      // The lookup result is assigned to the declared class, so a view of another type under this
      // ID raises a ClassCastException, not a missing-view error.
      ImageView settingMainUserImage = ViewBindings.findChildViewById(rootView, id);
      if (settingMainUserImage == null) {
        break missingId;
      }

      id = R.id.settingMainUserTitle;
      TextView settingMainUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingMainUserTitle == null) {
        break missingId;
      }

      id = R.id.settingsMainActionBar;
      View settingsMainActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_settingsMainActionBar = IncludeActionBarBinding.bind(settingsMainActionBar);

      id = R.id.settingsMainHomeList;
      RecyclerView settingsMainHomeList = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainHomeList == null) {
        break missingId;
      }

      id = R.id.settingsMainHomesTitle;
      TextView settingsMainHomesTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainHomesTitle == null) {
        break missingId;
      }

      id = R.id.settingsMainHouseInstallerList;
      RecyclerView settingsMainHouseInstallerList = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainHouseInstallerList == null) {
        break missingId;
      }

      id = R.id.settingsMainNavigatorShadow;
      View settingsMainNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsMainRemoteManagementTitle;
      TextView settingsMainRemoteManagementTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainRemoteManagementTitle == null) {
        break missingId;
      }

      id = R.id.settingsMainScrollView;
      ScrollView settingsMainScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainScrollView == null) {
        break missingId;
      }

      id = R.id.settingsMainSeparator;
      View settingsMainSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainSeparator == null) {
        break missingId;
      }

      id = R.id.settingsMainTabBar;
      View settingsMainTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_settingsMainTabBar = IncludeTabBarBinding.bind(settingsMainTabBar);

      id = R.id.settingsMainUserEmail;
      TextView settingsMainUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainUserEmail == null) {
        break missingId;
      }

      id = R.id.settingsMainUserLayout;
      ConstraintLayout settingsMainUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainUserLayout == null) {
        break missingId;
      }

      id = R.id.settingsMainUserName;
      TextView settingsMainUserName = ViewBindings.findChildViewById(rootView, id);
      if (settingsMainUserName == null) {
        break missingId;
      }

      // Reached only after all sixteen checks pass.
      return new SettingsMainFragmentBinding((RelativeLayout) rootView, binding_itemSettingsMain,
          settingMainSeparator2nd, settingMainUserImage, settingMainUserTitle,
          binding_settingsMainActionBar, settingsMainHomeList, settingsMainHomesTitle,
          settingsMainHouseInstallerList, settingsMainNavigatorShadow,
          settingsMainRemoteManagementTitle, settingsMainScrollView, settingsMainSeparator,
          binding_settingsMainTabBar, settingsMainUserEmail, settingsMainUserLayout,
          settingsMainUserName);
    }
    // The message carries the resource name, for example
    // "com.ellelix.welcome:id/settingsMainUserEmail", instead of the bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with null fields; the message is the
    // fixed prefix plus the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
