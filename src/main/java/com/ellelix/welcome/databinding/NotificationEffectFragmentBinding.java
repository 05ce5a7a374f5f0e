/*
 * Wraps an inflated notification-effect layout and holds direct references to its views, so
 * callers can reach them without repeated lookups. Either inflate overload turns the layout
 * resource into a view tree and hands its root to bind. bind looks up every required id beneath
 * that root, wraps the two included sub-layouts in their own binding objects, and stores
 * everything in final fields. An instance never changes once built, and getRoot supplies the view
 * a fragment or container attaches. A required view absent from the tree stops construction with
 * an exception naming that id.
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

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class NotificationEffectFragmentBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind casts whatever view it is given to ConstraintLayout, so a
   * layout with a different root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emailNotificationLayout;

  @NonNull
  public final IconTextView emailNotificationSelectIcon;

  @NonNull
  public final TextView emailTitle;

  /**
   * Binding for the included action bar, built by passing the include's root view to that
   * binding's own bind, so the bar's children are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding notificationEffectActionBar;

  @NonNull
  public final TextView notificationEffectMessage;

  /**
   * Binding for the included navigator, obtained the same way as the action bar from the view
   * found under its include id.
   */
  @NonNull
  public final IncludeNavigatorBinding notificationEffectNavigator;

  @NonNull
  public final View notificationEffectNavigatorShadow;

  @NonNull
  public final TextView notificationEffectTitle;

  @NonNull
  public final ConstraintLayout pushNotificationLayout;

  @NonNull
  public final IconTextView pushNotificationSelectIcon;

  @NonNull
  public final TextView pushTitle;

  private NotificationEffectFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailNotificationLayout,
      @NonNull IconTextView emailNotificationSelectIcon, @NonNull TextView emailTitle,
      @NonNull IncludeActionBarBinding notificationEffectActionBar,
      @NonNull TextView notificationEffectMessage,
      @NonNull IncludeNavigatorBinding notificationEffectNavigator,
      @NonNull View notificationEffectNavigatorShadow, @NonNull TextView notificationEffectTitle,
      @NonNull ConstraintLayout pushNotificationLayout,
      @NonNull IconTextView pushNotificationSelectIcon, @NonNull TextView pushTitle) {
    this.rootView = rootView;
    this.emailNotificationLayout = emailNotificationLayout;
    this.emailNotificationSelectIcon = emailNotificationSelectIcon;
    this.emailTitle = emailTitle;
    this.notificationEffectActionBar = notificationEffectActionBar;
    this.notificationEffectMessage = notificationEffectMessage;
    this.notificationEffectNavigator = notificationEffectNavigator;
    this.notificationEffectNavigatorShadow = notificationEffectNavigatorShadow;
    this.notificationEffectTitle = notificationEffectTitle;
    this.pushNotificationLayout = pushNotificationLayout;
    this.pushNotificationSelectIcon = pushNotificationSelectIcon;
    this.pushTitle = pushTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // that parent while leaving insertion to the explicit addView below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.notification_effect_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced on the next
    // line.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationEffectFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step stores the id it is about to search for before the lookup, so when a lookup
    // returns null and the block is left, id still names the missing view; if emailTitle is
    // absent, the two layout lookups succeed, id becomes R.id.emailTitle, and that name is
    // reported.
    missingId: {
      id = R.id.emailNotificationLayout;
      // findChildViewById searches the root's descendants and its generic result is cast on
      // assignment, so an id placed on a different widget class surfaces as a ClassCastException
      // rather than a null.
      ConstraintLayout emailNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationLayout == null) {
        break missingId;
      }

      id = R.id.emailNotificationSelectIcon;
      IconTextView emailNotificationSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationSelectIcon == null) {
        break missingId;
      }

      id = R.id.emailTitle;
      TextView emailTitle = ViewBindings.findChildViewById(rootView, id);
      if (emailTitle == null) {
        break missingId;
      }

      id = R.id.notificationEffectActionBar;
      View notificationEffectActionBar = ViewBindings.findChildViewById(rootView, id);
      if (notificationEffectActionBar == null) {
        break missingId;
      }
      // The include is bound immediately after its null check and before the remaining lookups, so
      // anything that nested bind throws also ends this method.
      IncludeActionBarBinding binding_notificationEffectActionBar = IncludeActionBarBinding.bind(notificationEffectActionBar);

      id = R.id.notificationEffectMessage;
      TextView notificationEffectMessage = ViewBindings.findChildViewById(rootView, id);
      if (notificationEffectMessage == null) {
        break missingId;
      }

      id = R.id.notificationEffectNavigator;
      View notificationEffectNavigator = ViewBindings.findChildViewById(rootView, id);
      if (notificationEffectNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_notificationEffectNavigator = IncludeNavigatorBinding.bind(notificationEffectNavigator);

      id = R.id.notificationEffectNavigatorShadow;
      View notificationEffectNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (notificationEffectNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.notificationEffectTitle;
      TextView notificationEffectTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationEffectTitle == null) {
        break missingId;
      }

      id = R.id.pushNotificationLayout;
      ConstraintLayout pushNotificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationLayout == null) {
        break missingId;
      }

      id = R.id.pushNotificationSelectIcon;
      IconTextView pushNotificationSelectIcon = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationSelectIcon == null) {
        break missingId;
      }

      id = R.id.pushTitle;
      TextView pushTitle = ViewBindings.findChildViewById(rootView, id);
      if (pushTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, the root cast being the last check
      // performed.
      return new NotificationEffectFragmentBinding((ConstraintLayout) rootView,
          emailNotificationLayout, emailNotificationSelectIcon, emailTitle,
          binding_notificationEffectActionBar, notificationEffectMessage,
          binding_notificationEffectNavigator, notificationEffectNavigatorShadow,
          notificationEffectTitle, pushNotificationLayout, pushNotificationSelectIcon, pushTitle);
    }
    // getResourceName turns the stored integer id into its package:type/entry name so the message
    // is readable; this line runs only after leaving the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
