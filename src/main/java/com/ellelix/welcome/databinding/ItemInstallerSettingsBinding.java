/*
 * Binds the item_installer_settings layout, whose root is a CardView rather than a
 * ConstraintLayout. The root contains four text views for automation name, company name, company
 * status and house name, an image view, and a plain View separator. inflate builds the card and
 * hands it to bind. bind checks all six children by ID in a fixed order and creates the binding
 * only when every one is found.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemInstallerSettingsBinding implements ViewBinding {
  /**
   * Typed as CardView because the layout root is a card. getRoot returns the same type, so callers
   * can use CardView methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView installerUserAutomationName;

  @NonNull
  public final TextView installerUserCompanyName;

  @NonNull
  public final TextView installerUserCompanyStatus;

  @NonNull
  public final TextView installerUserHouseName;

  @NonNull
  public final ImageView installerUserImage;

  /**
   * Held as a plain View. bind checks only that a view with this ID exists, not its class, so any
   * view type satisfies it.
   */
  @NonNull
  public final View settingMainInstallerLayoutSeparator;

  private ItemInstallerSettingsBinding(@NonNull CardView rootView,
      @NonNull TextView installerUserAutomationName, @NonNull TextView installerUserCompanyName,
      @NonNull TextView installerUserCompanyStatus, @NonNull TextView installerUserHouseName,
      @NonNull ImageView installerUserImage, @NonNull View settingMainInstallerLayoutSeparator) {
    this.rootView = rootView;
    this.installerUserAutomationName = installerUserAutomationName;
    this.installerUserCompanyName = installerUserCompanyName;
    this.installerUserCompanyStatus = installerUserCompanyStatus;
    this.installerUserHouseName = installerUserHouseName;
    this.installerUserImage = installerUserImage;
    this.settingMainInstallerLayoutSeparator = settingMainInstallerLayoutSeparator;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's own layout_ attributes are not applied. Callers that place it
    // in a container should use the overload that takes a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallerSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the CardView itself. An optional attach follows, so
    // the binding always wraps the card.
    View root = inflater.inflate(R.layout.item_installer_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallerSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required child view that is missing.
    int id;
    missingId: {
      // The six lookups run in field order: automation name, company name, company status, house
      // name, image, separator. The first missing one stops the search.
      id = R.id.installerUserAutomationName;
      TextView installerUserAutomationName = ViewBindings.findChildViewById(rootView, id);
      if (installerUserAutomationName == null) {
        break missingId;
      }

      id = R.id.installerUserCompanyName;
      TextView installerUserCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (installerUserCompanyName == null) {
        break missingId;
      }

      id = R.id.installerUserCompanyStatus;
      TextView installerUserCompanyStatus = ViewBindings.findChildViewById(rootView, id);
      if (installerUserCompanyStatus == null) {
        break missingId;
      }

      id = R.id.installerUserHouseName;
      TextView installerUserHouseName = ViewBindings.findChildViewById(rootView, id);
      if (installerUserHouseName == null) {
        break missingId;
      }

      id = R.id.installerUserImage;
      ImageView installerUserImage = ViewBindings.findChildViewById(rootView, id);
      if (installerUserImage == null) {
        break missingId;
      }

      // The last check. Passing it means all six children exist and the constructor below can be
      // called.
      id = R.id.settingMainInstallerLayoutSeparator;
      View settingMainInstallerLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingMainInstallerLayoutSeparator == null) {
        break missingId;
      }

      // Casts to CardView. A layout with another root type throws ClassCastException here, not the
      // missing-view exception.
      return new ItemInstallerSettingsBinding((CardView) rootView, installerUserAutomationName,
          installerUserCompanyName, installerUserCompanyStatus, installerUserHouseName,
          installerUserImage, settingMainInstallerLayoutSeparator);
    }
    // Example: a card layout without installerUserImage but with the four text views present gives
    // a message ending in id/installerUserImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
