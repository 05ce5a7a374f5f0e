/*
 * Wraps the installer details layout in an object whose public fields hold its views, so callers
 * reach each view without looking it up by id. Either inflate overload builds the view tree and
 * hands the root to bind. Bind finds every required child in a fixed order and wraps the two
 * nested layouts in their own binding classes. Only then does it call the private constructor, so
 * a binding never holds a null view. A layout that lacks a view fails inside bind with a
 * NullPointerException naming the first absent id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class InstallerDetailsFragmentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the view it receives to RelativeLayout, so a root of
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The company installer views and companyInstallerLayout are matched by id anywhere below the
   * root, not by position, so moving them within the layout does not affect bind.
   */
  @NonNull
  public final TextView companyInstallerAddressValue;

  @NonNull
  public final TextView companyInstallerCityValue;

  @NonNull
  public final TextView companyInstallerCountryValue;

  @NonNull
  public final ConstraintLayout companyInstallerLayout;

  @NonNull
  public final TextView companyInstallerNameValue;

  @NonNull
  public final TextView companyInstallerTitle;

  /**
   * Held as a binding rather than a raw View; bind builds it with IncludeActionBarBinding.bind, so
   * the action bar's inner views are reached through this field.
   */
  @NonNull
  public final IncludeActionBarBinding installerDetailsActionBar;

  @NonNull
  public final ConstraintLayout installerDetailsLayout;

  @NonNull
  public final View installerDetailsNavigatorShadow;

  @NonNull
  public final ScrollView installerDetailsScrollView;

  /**
   * Nested tab bar binding; InstallerTabBarBinding.bind casts this view to ConstraintLayout and
   * requires removeAccessTabBar and renewAccessTabBar inside it, so a tab bar without them fails
   * even when every outer view exists.
   */
  @NonNull
  public final InstallerTabBarBinding installerDetailsTabBar;

  /**
   * The shared rows follow one pattern for automation, expiration date, house, permission level
   * and status: a ConstraintLayout, a Title TextView and a TitleValue TextView. Adding a row means
   * adding a field, a constructor parameter at the same position as its argument in bind's final
   * call, and a lookup in bind.
   */
  @NonNull
  public final ConstraintLayout sharedAutomationLayout;

  @NonNull
  public final TextView sharedAutomationTitle;

  @NonNull
  public final TextView sharedAutomationTitleValue;

  @NonNull
  public final ConstraintLayout sharedExpirationDateLayout;

  @NonNull
  public final TextView sharedExpirationDateTitle;

  @NonNull
  public final TextView sharedExpirationDateTitleValue;

  @NonNull
  public final ConstraintLayout sharedHouseLayout;

  @NonNull
  public final TextView sharedHouseTitle;

  @NonNull
  public final TextView sharedHouseTitleValue;

  @NonNull
  public final ConstraintLayout sharedPermissionLevelLayout;

  @NonNull
  public final TextView sharedPermissionLevelTitle;

  @NonNull
  public final TextView sharedPermissionLevelTitleValue;

  @NonNull
  public final ConstraintLayout sharedStatusLayout;

  @NonNull
  public final TextView sharedStatusTitle;

  @NonNull
  public final TextView sharedStatusTitleValue;

  /**
   * Private, so bind is its only caller and passes each view only after its null check; the
   * constructor stores the references as given.
   */
  private InstallerDetailsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView companyInstallerAddressValue, @NonNull TextView companyInstallerCityValue,
      @NonNull TextView companyInstallerCountryValue, @NonNull ConstraintLayout companyInstallerLayout,
      @NonNull TextView companyInstallerNameValue, @NonNull TextView companyInstallerTitle,
      @NonNull IncludeActionBarBinding installerDetailsActionBar,
      @NonNull ConstraintLayout installerDetailsLayout,
      @NonNull View installerDetailsNavigatorShadow, @NonNull ScrollView installerDetailsScrollView,
      @NonNull InstallerTabBarBinding installerDetailsTabBar,
      @NonNull ConstraintLayout sharedAutomationLayout, @NonNull TextView sharedAutomationTitle,
      @NonNull TextView sharedAutomationTitleValue,
      @NonNull ConstraintLayout sharedExpirationDateLayout,
      @NonNull TextView sharedExpirationDateTitle,
      @NonNull TextView sharedExpirationDateTitleValue, @NonNull ConstraintLayout sharedHouseLayout,
      @NonNull TextView sharedHouseTitle, @NonNull TextView sharedHouseTitleValue,
      @NonNull ConstraintLayout sharedPermissionLevelLayout,
      @NonNull TextView sharedPermissionLevelTitle,
      @NonNull TextView sharedPermissionLevelTitleValue, @NonNull ConstraintLayout sharedStatusLayout,
      @NonNull TextView sharedStatusTitle, @NonNull TextView sharedStatusTitleValue) {
    this.rootView = rootView;
    this.companyInstallerAddressValue = companyInstallerAddressValue;
    this.companyInstallerCityValue = companyInstallerCityValue;
    this.companyInstallerCountryValue = companyInstallerCountryValue;
    this.companyInstallerLayout = companyInstallerLayout;
    this.companyInstallerNameValue = companyInstallerNameValue;
    this.companyInstallerTitle = companyInstallerTitle;
    this.installerDetailsActionBar = installerDetailsActionBar;
    this.installerDetailsLayout = installerDetailsLayout;
    this.installerDetailsNavigatorShadow = installerDetailsNavigatorShadow;
    this.installerDetailsScrollView = installerDetailsScrollView;
    this.installerDetailsTabBar = installerDetailsTabBar;
    this.sharedAutomationLayout = sharedAutomationLayout;
    this.sharedAutomationTitle = sharedAutomationTitle;
    this.sharedAutomationTitleValue = sharedAutomationTitleValue;
    this.sharedExpirationDateLayout = sharedExpirationDateLayout;
    this.sharedExpirationDateTitle = sharedExpirationDateTitle;
    this.sharedExpirationDateTitleValue = sharedExpirationDateTitleValue;
    this.sharedHouseLayout = sharedHouseLayout;
    this.sharedHouseTitle = sharedHouseTitle;
    this.sharedHouseTitleValue = sharedHouseTitleValue;
    this.sharedPermissionLevelLayout = sharedPermissionLevelLayout;
    this.sharedPermissionLevelTitle = sharedPermissionLevelTitle;
    this.sharedPermissionLevelTitleValue = sharedPermissionLevelTitleValue;
    this.sharedStatusLayout = sharedStatusLayout;
    this.sharedStatusTitle = sharedStatusTitle;
    this.sharedStatusTitleValue = sharedStatusTitleValue;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no container to produce layout params and the
   * root is not attached; the caller must add getRoot to a hierarchy.
   */
  @NonNull
  public static InstallerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstallerDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it, so the same tree reaches bind whether or not it is attached.
    View root = inflater.inflate(R.layout.installer_details_fragment, parent, false);
    // Attaching is done by hand; attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after addView, so a failed lookup leaves the root already attached to parent when
    // the exception is thrown.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is present; rootView must be this layout's
   * root, because the lookups search below it and the final cast requires a RelativeLayout.
   */
  @NonNull
  public static InstallerDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Id is declared outside this labeled block and set before each lookup, so after a break it
    // still holds the view that was not found; if several are absent, the first in this order is
    // reported.
    missingId: {
      id = R.id.companyInstallerAddressValue;
      // ViewBindings.findChildViewById searches the descendants of rootView and takes its type
      // from the assignment, so a view with this id but a different class throws a
      // ClassCastException here instead of breaking.
      TextView companyInstallerAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (companyInstallerAddressValue == null) {
        break missingId;
      }

      id = R.id.companyInstallerCityValue;
      TextView companyInstallerCityValue = ViewBindings.findChildViewById(rootView, id);
      if (companyInstallerCityValue == null) {
        break missingId;
      }

      id = R.id.companyInstallerCountryValue;
      TextView companyInstallerCountryValue = ViewBindings.findChildViewById(rootView, id);
      if (companyInstallerCountryValue == null) {
        break missingId;
      }

      id = R.id.companyInstallerLayout;
      ConstraintLayout companyInstallerLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyInstallerLayout == null) {
        break missingId;
      }

      id = R.id.companyInstallerNameValue;
      TextView companyInstallerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (companyInstallerNameValue == null) {
        break missingId;
      }

      id = R.id.companyInstallerTitle;
      TextView companyInstallerTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyInstallerTitle == null) {
        break missingId;
      }

      id = R.id.installerDetailsActionBar;
      View installerDetailsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (installerDetailsActionBar == null) {
        break missingId;
      }
      // Runs before the remaining outer lookups, so any failure inside the nested action bar
      // surfaces from its own bind before later outer views are checked.
      IncludeActionBarBinding binding_installerDetailsActionBar = IncludeActionBarBinding.bind(installerDetailsActionBar);

      id = R.id.installerDetailsLayout;
      ConstraintLayout installerDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (installerDetailsLayout == null) {
        break missingId;
      }

      id = R.id.installerDetailsNavigatorShadow;
      View installerDetailsNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (installerDetailsNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.installerDetailsScrollView;
      ScrollView installerDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (installerDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.installerDetailsTabBar;
      View installerDetailsTabBar = ViewBindings.findChildViewById(rootView, id);
      if (installerDetailsTabBar == null) {
        break missingId;
      }
      // If a tab inside is absent, the NullPointerException comes from InstallerTabBarBinding.bind
      // and names that inner id, not installerDetailsTabBar.
      InstallerTabBarBinding binding_installerDetailsTabBar = InstallerTabBarBinding.bind(installerDetailsTabBar);

      id = R.id.sharedAutomationLayout;
      ConstraintLayout sharedAutomationLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedAutomationLayout == null) {
        break missingId;
      }

      id = R.id.sharedAutomationTitle;
      TextView sharedAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedAutomationTitle == null) {
        break missingId;
      }

      id = R.id.sharedAutomationTitleValue;
      TextView sharedAutomationTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (sharedAutomationTitleValue == null) {
        break missingId;
      }

      id = R.id.sharedExpirationDateLayout;
      ConstraintLayout sharedExpirationDateLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedExpirationDateLayout == null) {
        break missingId;
      }

      id = R.id.sharedExpirationDateTitle;
      TextView sharedExpirationDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedExpirationDateTitle == null) {
        break missingId;
      }

      id = R.id.sharedExpirationDateTitleValue;
      TextView sharedExpirationDateTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (sharedExpirationDateTitleValue == null) {
        break missingId;
      }

      id = R.id.sharedHouseLayout;
      ConstraintLayout sharedHouseLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedHouseLayout == null) {
        break missingId;
      }

      // Example: if the layout lacked sharedHouseTitle, lookups through sharedHouseLayout succeed,
      // id becomes R.id.sharedHouseTitle, this lookup returns null and the break skips the
      // constructor; the message then ends with the package:id/sharedHouseTitle resource name.
      id = R.id.sharedHouseTitle;
      TextView sharedHouseTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedHouseTitle == null) {
        break missingId;
      }

      id = R.id.sharedHouseTitleValue;
      TextView sharedHouseTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (sharedHouseTitleValue == null) {
        break missingId;
      }

      id = R.id.sharedPermissionLevelLayout;
      ConstraintLayout sharedPermissionLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedPermissionLevelLayout == null) {
        break missingId;
      }

      id = R.id.sharedPermissionLevelTitle;
      TextView sharedPermissionLevelTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedPermissionLevelTitle == null) {
        break missingId;
      }

      id = R.id.sharedPermissionLevelTitleValue;
      TextView sharedPermissionLevelTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (sharedPermissionLevelTitleValue == null) {
        break missingId;
      }

      id = R.id.sharedStatusLayout;
      ConstraintLayout sharedStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharedStatusLayout == null) {
        break missingId;
      }

      id = R.id.sharedStatusTitle;
      TextView sharedStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedStatusTitle == null) {
        break missingId;
      }

      id = R.id.sharedStatusTitleValue;
      TextView sharedStatusTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (sharedStatusTitleValue == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; argument order must match the constructor's
      // parameters, since many neighbours share a type and a swap would still compile.
      return new InstallerDetailsFragmentBinding((RelativeLayout) rootView,
          companyInstallerAddressValue, companyInstallerCityValue, companyInstallerCountryValue,
          companyInstallerLayout, companyInstallerNameValue, companyInstallerTitle,
          binding_installerDetailsActionBar, installerDetailsLayout, installerDetailsNavigatorShadow,
          installerDetailsScrollView, binding_installerDetailsTabBar, sharedAutomationLayout,
          sharedAutomationTitle, sharedAutomationTitleValue, sharedExpirationDateLayout,
          sharedExpirationDateTitle, sharedExpirationDateTitleValue, sharedHouseLayout,
          sharedHouseTitle, sharedHouseTitleValue, sharedPermissionLevelLayout,
          sharedPermissionLevelTitle, sharedPermissionLevelTitleValue, sharedStatusLayout,
          sharedStatusTitle, sharedStatusTitleValue);
    }
    // Turns the numeric id into its package:type/entry resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
