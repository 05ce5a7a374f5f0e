/*
 * Wraps the security-and-protection home layout: a ConstraintLayout root holding eleven required
 * children, mostly TextViews and plain views, a nested ConstraintLayout, and two included layouts
 * exposed through their bindings. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each child by id in the same order the fields are declared and calls the
 * private constructor only when all eleven are present; the first missing id ends the search and
 * is reported in the thrown exception.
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

public final class HomeSecurityAndProtectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView alarmUnitDelete;

  @NonNull
  public final TextView alarmUnitInfo;

  @NonNull
  public final IncludeActionBarBinding homeSafetyAndProtectionActionBar;

  @NonNull
  public final View homeSafetyAndProtectionNavigatorShadow;

  @NonNull
  public final IncludeTabBarBinding homeSafetyAndProtectionTabBar;

  @NonNull
  public final TextView remoteManagement;

  @NonNull
  public final TextView safetyAndProtectionFirmwareAvailable;

  @NonNull
  public final TextView safetyAndProtectionFirmwareUpdateTitle;

  @NonNull
  public final View safetyAndProtectionSeparator;

  @NonNull
  public final View safetyAndProtectionSeparator1;

  @NonNull
  public final ConstraintLayout safetyAndProtectionUpdateFirmwareLayout;

  /**
   * Takes the views that bind has already found and checked; nothing here looks up or validates
   * them.
   */
  private HomeSecurityAndProtectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView alarmUnitDelete, @NonNull TextView alarmUnitInfo,
      @NonNull IncludeActionBarBinding homeSafetyAndProtectionActionBar,
      @NonNull View homeSafetyAndProtectionNavigatorShadow,
      @NonNull IncludeTabBarBinding homeSafetyAndProtectionTabBar,
      @NonNull TextView remoteManagement,
      @NonNull TextView safetyAndProtectionFirmwareAvailable,
      @NonNull TextView safetyAndProtectionFirmwareUpdateTitle,
      @NonNull View safetyAndProtectionSeparator, @NonNull View safetyAndProtectionSeparator1,
      @NonNull ConstraintLayout safetyAndProtectionUpdateFirmwareLayout) {
    this.rootView = rootView;
    this.alarmUnitDelete = alarmUnitDelete;
    this.alarmUnitInfo = alarmUnitInfo;
    this.homeSafetyAndProtectionActionBar = homeSafetyAndProtectionActionBar;
    this.homeSafetyAndProtectionNavigatorShadow = homeSafetyAndProtectionNavigatorShadow;
    this.homeSafetyAndProtectionTabBar = homeSafetyAndProtectionTabBar;
    this.remoteManagement = remoteManagement;
    this.safetyAndProtectionFirmwareAvailable = safetyAndProtectionFirmwareAvailable;
    this.safetyAndProtectionFirmwareUpdateTitle = safetyAndProtectionFirmwareUpdateTitle;
    this.safetyAndProtectionSeparator = safetyAndProtectionSeparator;
    this.safetyAndProtectionSeparator1 = safetyAndProtectionSeparator1;
    this.safetyAndProtectionUpdateFirmwareLayout = safetyAndProtectionUpdateFirmwareLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSecurityAndProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSecurityAndProtectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; parent only shapes its layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.home_security_and_protection_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSecurityAndProtectionFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.alarmUnitDelete;
      // A view with this id that is not a TextView throws ClassCastException at this assignment
      // rather than breaking out.
      TextView alarmUnitDelete = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitDelete == null) {
        break missingId;
      }

      id = R.id.alarmUnitInfo;
      TextView alarmUnitInfo = ViewBindings.findChildViewById(rootView, id);
      if (alarmUnitInfo == null) {
        break missingId;
      }

      id = R.id.homeSafetyAndProtectionActionBar;
      View homeSafetyAndProtectionActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSafetyAndProtectionActionBar == null) {
        break missingId;
      }
      // The included action bar is bound immediately, so a view missing inside it fails here,
      // before any later id is tried.
      IncludeActionBarBinding binding_homeSafetyAndProtectionActionBar = IncludeActionBarBinding.bind(homeSafetyAndProtectionActionBar);

      id = R.id.homeSafetyAndProtectionNavigatorShadow;
      View homeSafetyAndProtectionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeSafetyAndProtectionNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeSafetyAndProtectionTabBar;
      View homeSafetyAndProtectionTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeSafetyAndProtectionTabBar == null) {
        break missingId;
      }
      // Bound at once, like the action bar, so its inner views are checked before
      // remoteManagement.
      IncludeTabBarBinding binding_homeSafetyAndProtectionTabBar = IncludeTabBarBinding.bind(homeSafetyAndProtectionTabBar);

      id = R.id.remoteManagement;
      TextView remoteManagement = ViewBindings.findChildViewById(rootView, id);
      if (remoteManagement == null) {
        break missingId;
      }

      id = R.id.safetyAndProtectionFirmwareAvailable;
      TextView safetyAndProtectionFirmwareAvailable = ViewBindings.findChildViewById(rootView, id);
      if (safetyAndProtectionFirmwareAvailable == null) {
        break missingId;
      }

      id = R.id.safetyAndProtectionFirmwareUpdateTitle;
      TextView safetyAndProtectionFirmwareUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (safetyAndProtectionFirmwareUpdateTitle == null) {
        break missingId;
      }

      id = R.id.safetyAndProtectionSeparator;
      View safetyAndProtectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (safetyAndProtectionSeparator == null) {
        break missingId;
      }

      id = R.id.safetyAndProtectionSeparator1;
      View safetyAndProtectionSeparator1 = ViewBindings.findChildViewById(rootView, id);
      if (safetyAndProtectionSeparator1 == null) {
        break missingId;
      }

      id = R.id.safetyAndProtectionUpdateFirmwareLayout;
      // The cast to ConstraintLayout applies here too, so another view type with this id throws
      // instead of breaking out.
      ConstraintLayout safetyAndProtectionUpdateFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (safetyAndProtectionUpdateFirmwareLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new HomeSecurityAndProtectionFragmentBinding((ConstraintLayout) rootView,
          alarmUnitDelete, alarmUnitInfo, binding_homeSafetyAndProtectionActionBar,
          homeSafetyAndProtectionNavigatorShadow, binding_homeSafetyAndProtectionTabBar,
          remoteManagement, safetyAndProtectionFirmwareAvailable,
          safetyAndProtectionFirmwareUpdateTitle, safetyAndProtectionSeparator,
          safetyAndProtectionSeparator1, safetyAndProtectionUpdateFirmwareLayout);
    }
    // id holds the first id not found; for example, if only safetyAndProtectionSeparator1 is
    // missing, nine lookups and both include bindings succeed and are discarded, and the message
    // names safetyAndProtectionSeparator1 in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
