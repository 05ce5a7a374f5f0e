/*
 * Binds the children of the settings_home_summary_fragment layout to public final fields:
 * twenty-five required views, two of them included layouts. Both inflate overloads inflate that
 * layout without letting the inflater attach it, attach it by hand when asked, and hand the root
 * to bind. bind resolves each id in the order the fields are declared, stopping at the first
 * absent view. It converts the action bar and tab bar include views into their own binding objects
 * and only then calls the private constructor. Callers thus get either a binding with every field
 * set or an exception naming the missing view.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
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

public final class SettingsHomeSummaryFragmentBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the passed root to that class; the root is not among
   * the looked-up children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of six separator views, each held as a plain View and each looked up and required on its
   * own, so the layout must give all six their ids.
   */
  @NonNull
  public final View settingHomeSummarySeparator;

  @NonNull
  public final View settingHomeSummarySeparator2nd;

  @NonNull
  public final View settingHomeSummarySeparator3rd;

  @NonNull
  public final View settingHomeSummarySeparator4th;

  @NonNull
  public final View settingHomeSummarySeparator5th;

  @NonNull
  public final View settingHomeSummarySeparator6th;

  /**
   * The invite text, its image and their ConstraintLayout container are three distinct required
   * views; bind fails if any one of them lacks its id.
   */
  @NonNull
  public final TextView settingsHomeInvitePerson;

  @NonNull
  public final ImageView settingsHomeInvitePersonImage;

  @NonNull
  public final ConstraintLayout settingsHomeInvitePersonLayout;

  /**
   * Wrapper binding for the included action bar, built by IncludeActionBarBinding.bind from the
   * view found under this id.
   */
  @NonNull
  public final IncludeActionBarBinding settingsHomeSummaryActionBar;

  @NonNull
  public final TextView settingsHomeSummaryCore;

  /**
   * Declared as a RadioButton, so the view under this id must be a RadioButton or a subclass, or
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final RadioButton settingsHomeSummaryCoreIcon;

  @NonNull
  public final TextView settingsHomeSummaryDeviceAndEnvironments;

  @NonNull
  public final TextView settingsHomeSummaryEvents;

  @NonNull
  public final TextView settingsHomeSummaryFavourites;

  @NonNull
  public final TextView settingsHomeSummaryHomeDetails;

  @NonNull
  public final View settingsHomeSummaryNavigatorShadow;

  @NonNull
  public final TextView settingsHomeSummaryPeople;

  /**
   * This class only looks the list up; setting its adapter is left to the caller.
   */
  @NonNull
  public final RecyclerView settingsHomeSummaryPeopleList;

  @NonNull
  public final TextView settingsHomeSummaryRemoteControls;

  @NonNull
  public final TextView settingsHomeSummarySafety;

  @NonNull
  public final TextView settingsHomeSummaryScenery;

  /**
   * A plain ScrollView here, unlike the NestedScrollView held by the events binding.
   */
  @NonNull
  public final ScrollView settingsHomeSummaryScrollView;

  @NonNull
  public final TextView settingsHomeSummarySensors;

  /**
   * Second include wrapper; like the action bar it exposes the tab bar's children through
   * IncludeTabBarBinding rather than a raw View.
   */
  @NonNull
  public final IncludeTabBarBinding settingsHomeSummaryTabBar;

  /**
   * Receives every view already resolved; only bind calls it, after all lookups succeed, so no
   * argument arrives null.
   */
  private SettingsHomeSummaryFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull View settingHomeSummarySeparator, @NonNull View settingHomeSummarySeparator2nd,
      @NonNull View settingHomeSummarySeparator3rd, @NonNull View settingHomeSummarySeparator4th,
      @NonNull View settingHomeSummarySeparator5th, @NonNull View settingHomeSummarySeparator6th,
      @NonNull TextView settingsHomeInvitePerson, @NonNull ImageView settingsHomeInvitePersonImage,
      @NonNull ConstraintLayout settingsHomeInvitePersonLayout,
      @NonNull IncludeActionBarBinding settingsHomeSummaryActionBar,
      @NonNull TextView settingsHomeSummaryCore, @NonNull RadioButton settingsHomeSummaryCoreIcon,
      @NonNull TextView settingsHomeSummaryDeviceAndEnvironments,
      @NonNull TextView settingsHomeSummaryEvents, @NonNull TextView settingsHomeSummaryFavourites,
      @NonNull TextView settingsHomeSummaryHomeDetails,
      @NonNull View settingsHomeSummaryNavigatorShadow, @NonNull TextView settingsHomeSummaryPeople,
      @NonNull RecyclerView settingsHomeSummaryPeopleList,
      @NonNull TextView settingsHomeSummaryRemoteControls, @NonNull TextView settingsHomeSummarySafety,
      @NonNull TextView settingsHomeSummaryScenery, @NonNull ScrollView settingsHomeSummaryScrollView,
      @NonNull TextView settingsHomeSummarySensors,
      @NonNull IncludeTabBarBinding settingsHomeSummaryTabBar) {
    this.rootView = rootView;
    this.settingHomeSummarySeparator = settingHomeSummarySeparator;
    this.settingHomeSummarySeparator2nd = settingHomeSummarySeparator2nd;
    this.settingHomeSummarySeparator3rd = settingHomeSummarySeparator3rd;
    this.settingHomeSummarySeparator4th = settingHomeSummarySeparator4th;
    this.settingHomeSummarySeparator5th = settingHomeSummarySeparator5th;
    this.settingHomeSummarySeparator6th = settingHomeSummarySeparator6th;
    this.settingsHomeInvitePerson = settingsHomeInvitePerson;
    this.settingsHomeInvitePersonImage = settingsHomeInvitePersonImage;
    this.settingsHomeInvitePersonLayout = settingsHomeInvitePersonLayout;
    this.settingsHomeSummaryActionBar = settingsHomeSummaryActionBar;
    this.settingsHomeSummaryCore = settingsHomeSummaryCore;
    this.settingsHomeSummaryCoreIcon = settingsHomeSummaryCoreIcon;
    this.settingsHomeSummaryDeviceAndEnvironments = settingsHomeSummaryDeviceAndEnvironments;
    this.settingsHomeSummaryEvents = settingsHomeSummaryEvents;
    this.settingsHomeSummaryFavourites = settingsHomeSummaryFavourites;
    this.settingsHomeSummaryHomeDetails = settingsHomeSummaryHomeDetails;
    this.settingsHomeSummaryNavigatorShadow = settingsHomeSummaryNavigatorShadow;
    this.settingsHomeSummaryPeople = settingsHomeSummaryPeople;
    this.settingsHomeSummaryPeopleList = settingsHomeSummaryPeopleList;
    this.settingsHomeSummaryRemoteControls = settingsHomeSummaryRemoteControls;
    this.settingsHomeSummarySafety = settingsHomeSummarySafety;
    this.settingsHomeSummaryScenery = settingsHomeSummaryScenery;
    this.settingsHomeSummaryScrollView = settingsHomeSummaryScrollView;
    this.settingsHomeSummarySensors = settingsHomeSummarySensors;
    this.settingsHomeSummaryTabBar = settingsHomeSummaryTabBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance that was passed to bind, not its parent.
    return rootView;
  }

  @NonNull
  public static SettingsHomeSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsHomeSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching and makes it return the new root; a non-null parent
    // still supplies layout parameters.
    View root = inflater.inflate(R.layout.settings_home_summary_fragment, parent, false);
    if (attachToParent) {
      // Manual attach: a true flag with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    // Hands the fresh root to bind, so a layout lacking any required id fails here, at inflation
    // time.
    return bind(root);
  }

  @NonNull
  public static SettingsHomeSummaryFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block is the only way to reach the throw after it; a successful pass
    // returns from inside.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.settingHomeSummarySeparator;
      View settingHomeSummarySeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeSummarySeparator == null) {
        break missingId;
      }

      id = R.id.settingHomeSummarySeparator2nd;
      View settingHomeSummarySeparator2nd = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeSummarySeparator2nd == null) {
        break missingId;
      }

      id = R.id.settingHomeSummarySeparator3rd;
      View settingHomeSummarySeparator3rd = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeSummarySeparator3rd == null) {
        break missingId;
      }

      id = R.id.settingHomeSummarySeparator4th;
      View settingHomeSummarySeparator4th = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeSummarySeparator4th == null) {
        break missingId;
      }

      id = R.id.settingHomeSummarySeparator5th;
      View settingHomeSummarySeparator5th = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeSummarySeparator5th == null) {
        break missingId;
      }

      id = R.id.settingHomeSummarySeparator6th;
      View settingHomeSummarySeparator6th = ViewBindings.findChildViewById(rootView, id);
      if (settingHomeSummarySeparator6th == null) {
        break missingId;
      }

      id = R.id.settingsHomeInvitePerson;
      TextView settingsHomeInvitePerson = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeInvitePerson == null) {
        break missingId;
      }

      id = R.id.settingsHomeInvitePersonImage;
      ImageView settingsHomeInvitePersonImage = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeInvitePersonImage == null) {
        break missingId;
      }

      id = R.id.settingsHomeInvitePersonLayout;
      ConstraintLayout settingsHomeInvitePersonLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeInvitePersonLayout == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryActionBar;
      View settingsHomeSummaryActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryActionBar == null) {
        break missingId;
      }
      // The include is first found as a plain View and then bound by IncludeActionBarBinding; if
      // that nested bind throws, none of the later lookups run.
      IncludeActionBarBinding binding_settingsHomeSummaryActionBar = IncludeActionBarBinding.bind(settingsHomeSummaryActionBar);

      id = R.id.settingsHomeSummaryCore;
      TextView settingsHomeSummaryCore = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryCore == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryCoreIcon;
      // The generic lookup casts at this assignment, so a non-RadioButton under this id throws
      // ClassCastException rather than reaching the named-id message.
      RadioButton settingsHomeSummaryCoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryCoreIcon == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryDeviceAndEnvironments;
      TextView settingsHomeSummaryDeviceAndEnvironments = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryDeviceAndEnvironments == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryEvents;
      TextView settingsHomeSummaryEvents = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryEvents == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryFavourites;
      TextView settingsHomeSummaryFavourites = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryFavourites == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryHomeDetails;
      TextView settingsHomeSummaryHomeDetails = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryHomeDetails == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryNavigatorShadow;
      View settingsHomeSummaryNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryPeople;
      TextView settingsHomeSummaryPeople = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryPeople == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryPeopleList;
      RecyclerView settingsHomeSummaryPeopleList = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryPeopleList == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryRemoteControls;
      TextView settingsHomeSummaryRemoteControls = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryRemoteControls == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummarySafety;
      TextView settingsHomeSummarySafety = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummarySafety == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryScenery;
      TextView settingsHomeSummaryScenery = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryScenery == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryScrollView;
      // Matching is by id anywhere beneath the root, so nesting this view inside other containers
      // does not break the lookup.
      ScrollView settingsHomeSummaryScrollView = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryScrollView == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummarySensors;
      TextView settingsHomeSummarySensors = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummarySensors == null) {
        break missingId;
      }

      id = R.id.settingsHomeSummaryTabBar;
      View settingsHomeSummaryTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsHomeSummaryTabBar == null) {
        break missingId;
      }
      // The tab bar include is wrapped the same way as the action bar; it is the last lookup, so
      // reaching this line means the first 24 views were found.
      IncludeTabBarBinding binding_settingsHomeSummaryTabBar = IncludeTabBarBinding.bind(settingsHomeSummaryTabBar);

      // All twenty-five children are non-null here; the cast of rootView to RelativeLayout is the
      // last step that can still throw.
      return new SettingsHomeSummaryFragmentBinding((RelativeLayout) rootView,
          settingHomeSummarySeparator, settingHomeSummarySeparator2nd, settingHomeSummarySeparator3rd,
          settingHomeSummarySeparator4th, settingHomeSummarySeparator5th,
          settingHomeSummarySeparator6th, settingsHomeInvitePerson, settingsHomeInvitePersonImage,
          settingsHomeInvitePersonLayout, binding_settingsHomeSummaryActionBar, settingsHomeSummaryCore,
          settingsHomeSummaryCoreIcon, settingsHomeSummaryDeviceAndEnvironments,
          settingsHomeSummaryEvents, settingsHomeSummaryFavourites, settingsHomeSummaryHomeDetails,
          settingsHomeSummaryNavigatorShadow, settingsHomeSummaryPeople, settingsHomeSummaryPeopleList,
          settingsHomeSummaryRemoteControls, settingsHomeSummarySafety, settingsHomeSummaryScenery,
          settingsHomeSummaryScrollView, settingsHomeSummarySensors, binding_settingsHomeSummaryTabBar);
    }
    // Example: if only settingsHomeSummarySafety is absent, twenty lookups succeed, id holds
    // R.id.settingsHomeSummarySafety at the break, and getResourceName yields its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces the return entirely, so no partly built binding ever reaches a
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
