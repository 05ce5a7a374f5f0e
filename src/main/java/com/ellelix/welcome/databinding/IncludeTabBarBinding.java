/*
 * Gives typed access to the fourteen named child views of the include_tab_bar layout, with no
 * repeated findViewById calls. inflate builds the layout and passes its root to bind; callers that
 * already hold an inflated root call bind directly. bind resolves every id in a fixed order and
 * stops at the first one that is absent, reporting it by resource name in a NullPointerException.
 * Only a successful bind reaches the private constructor, so a binding either exists with every
 * field set or is never created.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class IncludeTabBarBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot as the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and holds the view found under the same-named id; the holder only
   * stores references and never changes the views.
   */
  @NonNull
  public final ConstraintLayout homeTabBarControl;

  @NonNull
  public final IconTextView homeTabBarControlIcon;

  @NonNull
  public final TextView homeTabBarControlText;

  @NonNull
  public final ImageView homeTabBarNotificationBadge;

  @NonNull
  public final ConstraintLayout homeTabBarNotifications;

  @NonNull
  public final IconTextView homeTabBarNotificationsIcon;

  @NonNull
  public final TextView homeTabBarNotificationsNumber;

  @NonNull
  public final TextView homeTabBarNotificationsText;

  @NonNull
  public final ConstraintLayout homeTabBarRules;

  @NonNull
  public final IconTextView homeTabBarRulesIcon;

  @NonNull
  public final TextView homeTabBarRulesText;

  @NonNull
  public final ConstraintLayout homeTabBarSettings;

  @NonNull
  public final IconTextView homeTabBarSettingsIcon;

  @NonNull
  public final TextView homeTabBarSettingsText;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found and is
   * non-null.
   */
  private IncludeTabBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeTabBarControl, @NonNull IconTextView homeTabBarControlIcon,
      @NonNull TextView homeTabBarControlText, @NonNull ImageView homeTabBarNotificationBadge,
      @NonNull ConstraintLayout homeTabBarNotifications,
      @NonNull IconTextView homeTabBarNotificationsIcon,
      @NonNull TextView homeTabBarNotificationsNumber, @NonNull TextView homeTabBarNotificationsText,
      @NonNull ConstraintLayout homeTabBarRules, @NonNull IconTextView homeTabBarRulesIcon,
      @NonNull TextView homeTabBarRulesText, @NonNull ConstraintLayout homeTabBarSettings,
      @NonNull IconTextView homeTabBarSettingsIcon, @NonNull TextView homeTabBarSettingsText) {
    this.rootView = rootView;
    this.homeTabBarControl = homeTabBarControl;
    this.homeTabBarControlIcon = homeTabBarControlIcon;
    this.homeTabBarControlText = homeTabBarControlText;
    this.homeTabBarNotificationBadge = homeTabBarNotificationBadge;
    this.homeTabBarNotifications = homeTabBarNotifications;
    this.homeTabBarNotificationsIcon = homeTabBarNotificationsIcon;
    this.homeTabBarNotificationsNumber = homeTabBarNotificationsNumber;
    this.homeTabBarNotificationsText = homeTabBarNotificationsText;
    this.homeTabBarRules = homeTabBarRules;
    this.homeTabBarRulesIcon = homeTabBarRulesIcon;
    this.homeTabBarRulesText = homeTabBarRulesText;
    this.homeTabBarSettings = homeTabBarSettings;
    this.homeTabBarSettingsIcon = homeTabBarSettingsIcon;
    this.homeTabBarSettingsText = homeTabBarSettingsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root rather than parent, which
    // bind needs; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTabBarBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the failure path knows which id was being searched when the
    // block was left.
    int id;
    missingId: {
      id = R.id.homeTabBarControl;
      // The lookup searches the views under rootView, and its result is cast to the declared
      // variable type, so a view with this id but of another class throws ClassCastException
      // instead of reaching the missing-view message.
      ConstraintLayout homeTabBarControl = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarControl == null) {
        break missingId;
      }

      id = R.id.homeTabBarControlIcon;
      IconTextView homeTabBarControlIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarControlIcon == null) {
        break missingId;
      }

      id = R.id.homeTabBarControlText;
      TextView homeTabBarControlText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarControlText == null) {
        break missingId;
      }

      id = R.id.homeTabBarNotificationBadge;
      ImageView homeTabBarNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarNotificationBadge == null) {
        break missingId;
      }

      id = R.id.homeTabBarNotifications;
      ConstraintLayout homeTabBarNotifications = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarNotifications == null) {
        break missingId;
      }

      id = R.id.homeTabBarNotificationsIcon;
      IconTextView homeTabBarNotificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarNotificationsIcon == null) {
        break missingId;
      }

      id = R.id.homeTabBarNotificationsNumber;
      TextView homeTabBarNotificationsNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarNotificationsNumber == null) {
        break missingId;
      }

      id = R.id.homeTabBarNotificationsText;
      TextView homeTabBarNotificationsText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarNotificationsText == null) {
        break missingId;
      }

      // Worked case: if every earlier id is found but this one is absent, id equals
      // R.id.homeTabBarRules when the break runs, the message names that resource, and the three
      // later ids are never searched.
      id = R.id.homeTabBarRules;
      ConstraintLayout homeTabBarRules = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarRules == null) {
        break missingId;
      }

      id = R.id.homeTabBarRulesIcon;
      IconTextView homeTabBarRulesIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarRulesIcon == null) {
        break missingId;
      }

      id = R.id.homeTabBarRulesText;
      TextView homeTabBarRulesText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarRulesText == null) {
        break missingId;
      }

      id = R.id.homeTabBarSettings;
      ConstraintLayout homeTabBarSettings = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarSettings == null) {
        break missingId;
      }

      id = R.id.homeTabBarSettingsIcon;
      IconTextView homeTabBarSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarSettingsIcon == null) {
        break missingId;
      }

      id = R.id.homeTabBarSettingsText;
      TextView homeTabBarSettingsText = ViewBindings.findChildViewById(rootView, id);
      if (homeTabBarSettingsText == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root itself is cast, not searched,
      // so it must be a ConstraintLayout.
      return new IncludeTabBarBinding((ConstraintLayout) rootView, homeTabBarControl,
          homeTabBarControlIcon, homeTabBarControlText, homeTabBarNotificationBadge,
          homeTabBarNotifications, homeTabBarNotificationsIcon, homeTabBarNotificationsNumber,
          homeTabBarNotificationsText, homeTabBarRules, homeTabBarRulesIcon, homeTabBarRulesText,
          homeTabBarSettings, homeTabBarSettingsIcon, homeTabBarSettingsText);
    }
    // getResourceName gives the package:type/entry form, such as a name ending in
    // :id/homeTabBarRules, which makes the failing view identifiable from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
