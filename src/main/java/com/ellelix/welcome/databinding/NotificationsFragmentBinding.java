/*
 * Wraps an inflated notifications screen and keeps typed references to its views: action bar
 * parts, two sheets, two lists, an empty-state text, a scroll view, a progress bar, a
 * swipe-to-refresh container and two included sub-layouts. Inflation always ends in bind, which
 * searches the root's descendants for each required id in turn and either builds the object from
 * all of them or throws naming the first id it could not find. The fields are final and set once,
 * so one instance stays tied to one view tree; inflating again yields a new tree and a new
 * binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class NotificationsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found directly in this layout by id, not through an included binding, so its icons and title
   * are separate fields of this class.
   */
  @NonNull
  public final ConstraintLayout actionBar;

  @NonNull
  public final IconTextView actionBarIcon;

  @NonNull
  public final IconTextView actionBarRightIcon;

  @NonNull
  public final TextView actionBarTitle;

  /**
   * Binding for the home-item layout placed under the allHomeNotifications id; the view found
   * there is handed to ItemHomeBinding.bind and only that wrapper is kept.
   */
  @NonNull
  public final ItemHomeBinding allHomeNotifications;

  @NonNull
  public final ConstraintLayout backgroundSheet;

  @NonNull
  public final TextView emptyNotificationList;

  @NonNull
  public final ConstraintLayout foregroundSheet;

  @NonNull
  public final RecyclerView homeList;

  @NonNull
  public final CoordinatorLayout homeNotifications;

  @NonNull
  public final View notificationNavigatorShadow;

  /**
   * Binding for the included tab bar, created from the view found under notificationTabBar in the
   * same way.
   */
  @NonNull
  public final IncludeTabBarBinding notificationTabBar;

  @NonNull
  public final RecyclerView notificationsList;

  @NonNull
  public final NestedScrollView notificationsScrollView;

  @NonNull
  public final ProgressBar progressBarNotifications;

  @NonNull
  public final SwipeRefreshLayout swipeUpToRefreshLayout;

  /**
   * Takes the root plus sixteen views in the same order bind passes them; being private, it is
   * never called with unchecked references.
   */
  private NotificationsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout actionBar, @NonNull IconTextView actionBarIcon,
      @NonNull IconTextView actionBarRightIcon, @NonNull TextView actionBarTitle,
      @NonNull ItemHomeBinding allHomeNotifications, @NonNull ConstraintLayout backgroundSheet,
      @NonNull TextView emptyNotificationList, @NonNull ConstraintLayout foregroundSheet,
      @NonNull RecyclerView homeList, @NonNull CoordinatorLayout homeNotifications,
      @NonNull View notificationNavigatorShadow, @NonNull IncludeTabBarBinding notificationTabBar,
      @NonNull RecyclerView notificationsList, @NonNull NestedScrollView notificationsScrollView,
      @NonNull ProgressBar progressBarNotifications,
      @NonNull SwipeRefreshLayout swipeUpToRefreshLayout) {
    // Stored as the cast ConstraintLayout, the same object bind received, so getRoot returns the
    // exact view that was inflated or supplied.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionBarIcon = actionBarIcon;
    this.actionBarRightIcon = actionBarRightIcon;
    this.actionBarTitle = actionBarTitle;
    this.allHomeNotifications = allHomeNotifications;
    this.backgroundSheet = backgroundSheet;
    this.emptyNotificationList = emptyNotificationList;
    this.foregroundSheet = foregroundSheet;
    this.homeList = homeList;
    this.homeNotifications = homeNotifications;
    this.notificationNavigatorShadow = notificationNavigatorShadow;
    this.notificationTabBar = notificationTabBar;
    this.notificationsList = notificationsList;
    this.notificationsScrollView = notificationsScrollView;
    this.progressBarNotifications = progressBarNotifications;
    this.swipeUpToRefreshLayout = swipeUpToRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no container: the returned root carries no parent-specific layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attachToRoot stays false so the value
    // handed to bind is the layout root, whatever attachToParent says.
    View root = inflater.inflate(R.layout.notifications_fragment, parent, false);
    // Attaching after inflation needs a non-null parent whenever attachToParent is true, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Sixteen lookups run in field order, each setting id first so that a break leaves id on the
    // failing view; if homeList were absent, the first eight would succeed and R.id.homeList would
    // be named in the exception.
    missingId: {
      id = R.id.actionBar;
      ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionBarIcon;
      IconTextView actionBarIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarIcon == null) {
        break missingId;
      }

      id = R.id.actionBarRightIcon;
      IconTextView actionBarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionBarRightIcon == null) {
        break missingId;
      }

      id = R.id.actionBarTitle;
      TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionBarTitle == null) {
        break missingId;
      }

      id = R.id.allHomeNotifications;
      View allHomeNotifications = ViewBindings.findChildViewById(rootView, id);
      if (allHomeNotifications == null) {
        break missingId;
      }
      // Wrapping happens right after the null check, so a failure inside ItemHomeBinding.bind
      // stops this method before backgroundSheet is searched.
      ItemHomeBinding binding_allHomeNotifications = ItemHomeBinding.bind(allHomeNotifications);

      id = R.id.backgroundSheet;
      ConstraintLayout backgroundSheet = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSheet == null) {
        break missingId;
      }

      id = R.id.emptyNotificationList;
      TextView emptyNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (emptyNotificationList == null) {
        break missingId;
      }

      id = R.id.foregroundSheet;
      ConstraintLayout foregroundSheet = ViewBindings.findChildViewById(rootView, id);
      if (foregroundSheet == null) {
        break missingId;
      }

      id = R.id.homeList;
      RecyclerView homeList = ViewBindings.findChildViewById(rootView, id);
      if (homeList == null) {
        break missingId;
      }

      id = R.id.homeNotifications;
      CoordinatorLayout homeNotifications = ViewBindings.findChildViewById(rootView, id);
      if (homeNotifications == null) {
        break missingId;
      }

      id = R.id.notificationNavigatorShadow;
      View notificationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (notificationNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.notificationTabBar;
      View notificationTabBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationTabBar == null) {
        break missingId;
      }
      // The tab bar include is wrapped the same way; the plain View found above is not kept as a
      // field of its own.
      IncludeTabBarBinding binding_notificationTabBar = IncludeTabBarBinding.bind(notificationTabBar);

      id = R.id.notificationsList;
      RecyclerView notificationsList = ViewBindings.findChildViewById(rootView, id);
      if (notificationsList == null) {
        break missingId;
      }

      id = R.id.notificationsScrollView;
      NestedScrollView notificationsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsScrollView == null) {
        break missingId;
      }

      id = R.id.progressBarNotifications;
      ProgressBar progressBarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotifications == null) {
        break missingId;
      }

      id = R.id.swipeUpToRefreshLayout;
      SwipeRefreshLayout swipeUpToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeUpToRefreshLayout == null) {
        break missingId;
      }

      // Runs only once every lookup returned a view; the cast of rootView to ConstraintLayout is
      // the final requirement on the inflated tree.
      return new NotificationsFragmentBinding((ConstraintLayout) rootView, actionBar, actionBarIcon,
          actionBarRightIcon, actionBarTitle, binding_allHomeNotifications, backgroundSheet,
          emptyNotificationList, foregroundSheet, homeList, homeNotifications,
          notificationNavigatorShadow, binding_notificationTabBar, notificationsList,
          notificationsScrollView, progressBarNotifications, swipeUpToRefreshLayout);
    }
    // Resolves the last id assigned inside the block into its resource name; this is reachable
    // only by a break, because the block otherwise returns.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown, so code catching binding failures must catch that
    // type rather than a dedicated one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
