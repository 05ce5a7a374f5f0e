/*
 * Binds the seven required children of the settings_linked_account_detail_fragment layout, one of
 * them an included action bar, to typed final fields on a ConstraintLayout root. Inflation goes
 * through inflate, which never lets the inflater attach the root, adds it to the parent only on
 * request, then calls bind. bind looks up the children in declaration order and either returns a
 * full binding or throws naming the first view it could not find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SettingsLinkedAccountDetailFragmentBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout here, unlike the RelativeLayout roots of the settings home
   * bindings, so bind's cast expects that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disconnectAccountTitle;

  /**
   * Same class as the root but a separate child view, found by its own id.
   */
  @NonNull
  public final ConstraintLayout mainAccountLayout;

  @NonNull
  public final TextView mainAccountTitle;

  @NonNull
  public final TextView settingLinkedAccountsDetailMessage;

  @NonNull
  public final View settingsLinkedAccountDetailSeparator;

  /**
   * Uses the platform Switch widget, so the view under this id must be an android.widget.Switch or
   * a subclass.
   */
  @NonNull
  public final Switch settingsLinkedAccountSetAsMainButton;

  @NonNull
  public final IncludeActionBarBinding settingsProfileLinkedAccountsDetailActionBar;

  /**
   * Reached only from bind, once all seven children have been found.
   */
  private SettingsLinkedAccountDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disconnectAccountTitle, @NonNull ConstraintLayout mainAccountLayout,
      @NonNull TextView mainAccountTitle, @NonNull TextView settingLinkedAccountsDetailMessage,
      @NonNull View settingsLinkedAccountDetailSeparator,
      @NonNull Switch settingsLinkedAccountSetAsMainButton,
      @NonNull IncludeActionBarBinding settingsProfileLinkedAccountsDetailActionBar) {
    this.rootView = rootView;
    this.disconnectAccountTitle = disconnectAccountTitle;
    this.mainAccountLayout = mainAccountLayout;
    this.mainAccountTitle = mainAccountTitle;
    this.settingLinkedAccountsDetailMessage = settingLinkedAccountsDetailMessage;
    this.settingsLinkedAccountDetailSeparator = settingsLinkedAccountDetailSeparator;
    this.settingsLinkedAccountSetAsMainButton = settingsLinkedAccountSetAsMainButton;
    this.settingsProfileLinkedAccountsDetailActionBar = settingsProfileLinkedAccountsDetailActionBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsLinkedAccountDetailFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsLinkedAccountDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root itself; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.settings_linked_account_detail_fragment, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsLinkedAccountDetailFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id left at the missing view's id.
    missingId: {
      id = R.id.disconnectAccountTitle;
      TextView disconnectAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (disconnectAccountTitle == null) {
        break missingId;
      }

      id = R.id.mainAccountLayout;
      ConstraintLayout mainAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountLayout == null) {
        break missingId;
      }

      id = R.id.mainAccountTitle;
      TextView mainAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (mainAccountTitle == null) {
        break missingId;
      }

      id = R.id.settingLinkedAccountsDetailMessage;
      TextView settingLinkedAccountsDetailMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingLinkedAccountsDetailMessage == null) {
        break missingId;
      }

      id = R.id.settingsLinkedAccountDetailSeparator;
      View settingsLinkedAccountDetailSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinkedAccountDetailSeparator == null) {
        break missingId;
      }

      id = R.id.settingsLinkedAccountSetAsMainButton;
      // Implicit generic cast: a non-Switch view here throws ClassCastException, which is not
      // caught and gives no named-id message.
      Switch settingsLinkedAccountSetAsMainButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinkedAccountSetAsMainButton == null) {
        break missingId;
      }

      id = R.id.settingsProfileLinkedAccountsDetailActionBar;
      View settingsProfileLinkedAccountsDetailActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileLinkedAccountsDetailActionBar == null) {
        break missingId;
      }
      // The nested bind for the include can itself throw for a child missing inside the action bar
      // layout.
      IncludeActionBarBinding binding_settingsProfileLinkedAccountsDetailActionBar = IncludeActionBarBinding.bind(settingsProfileLinkedAccountsDetailActionBar);

      // The cast throws if the root passed to bind is not a ConstraintLayout.
      return new SettingsLinkedAccountDetailFragmentBinding((ConstraintLayout) rootView,
          disconnectAccountTitle, mainAccountLayout, mainAccountTitle,
          settingLinkedAccountsDetailMessage, settingsLinkedAccountDetailSeparator,
          settingsLinkedAccountSetAsMainButton, binding_settingsProfileLinkedAccountsDetailActionBar);
    }
    // Example: with only mainAccountTitle absent, two lookups succeed, id stays
    // R.id.mainAccountTitle, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
