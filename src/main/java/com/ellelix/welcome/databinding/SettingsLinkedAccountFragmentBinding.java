/*
 * Builds typed references to the views of the settings_linked_account_fragment layout, so fragment
 * code can reach them without looking each one up itself. Callers either inflate the layout
 * through inflate, which always ends in bind, or pass an already inflated root straight to bind.
 * bind finds every required ID under the root, wraps the two included bars in their own binding
 * objects, and hands the results to the private constructor. If any ID is absent it throws rather
 * than returning a partly filled object. Every field is final and set once, so an instance never
 * changes after construction.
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

public final class SettingsLinkedAccountFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * root it receives to ConstraintLayout, so a layout with a different root type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four Facebook row fields are matched by four Google fields below, name for name and type
   * for type: two IconTextViews followed by two TextViews.
   */
  @NonNull
  public final IconTextView facebookLinkedAccountIcon;

  @NonNull
  public final IconTextView facebookLinkedAccountMainIcon;

  @NonNull
  public final TextView facebookLinkedAccountName;

  @NonNull
  public final TextView facebookLinkedAccountTitle;

  @NonNull
  public final IconTextView googleLinkedAccountIcon;

  @NonNull
  public final IconTextView googleLinkedAccountMainIcon;

  @NonNull
  public final TextView googleLinkedAccountName;

  @NonNull
  public final TextView googleLinkedAccountTitle;

  @NonNull
  public final ConstraintLayout linkedFacebookAccountLayout;

  @NonNull
  public final ConstraintLayout linkedGoogleAccountLayout;

  @NonNull
  public final TextView settingLinkedAccountsMessage;

  @NonNull
  public final View settingsLinkedAccountNavigatorShadow;

  @NonNull
  public final View settingsLinkedAccountSeparator;

  /**
   * Included layouts are held as their own binding objects rather than raw Views, so callers reach
   * a bar's inner views through these fields.
   */
  @NonNull
  public final IncludeTabBarBinding settingsLinkedAccountTabBar;

  @NonNull
  public final IncludeActionBarBinding settingsProfileLinkedAccountsActionBar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null before calling it.
   */
  private SettingsLinkedAccountFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IconTextView facebookLinkedAccountIcon,
      @NonNull IconTextView facebookLinkedAccountMainIcon,
      @NonNull TextView facebookLinkedAccountName, @NonNull TextView facebookLinkedAccountTitle,
      @NonNull IconTextView googleLinkedAccountIcon,
      @NonNull IconTextView googleLinkedAccountMainIcon, @NonNull TextView googleLinkedAccountName,
      @NonNull TextView googleLinkedAccountTitle,
      @NonNull ConstraintLayout linkedFacebookAccountLayout,
      @NonNull ConstraintLayout linkedGoogleAccountLayout, @NonNull TextView settingLinkedAccountsMessage,
      @NonNull View settingsLinkedAccountNavigatorShadow,
      @NonNull View settingsLinkedAccountSeparator,
      @NonNull IncludeTabBarBinding settingsLinkedAccountTabBar,
      @NonNull IncludeActionBarBinding settingsProfileLinkedAccountsActionBar) {
    this.rootView = rootView;
    this.facebookLinkedAccountIcon = facebookLinkedAccountIcon;
    this.facebookLinkedAccountMainIcon = facebookLinkedAccountMainIcon;
    this.facebookLinkedAccountName = facebookLinkedAccountName;
    this.facebookLinkedAccountTitle = facebookLinkedAccountTitle;
    this.googleLinkedAccountIcon = googleLinkedAccountIcon;
    this.googleLinkedAccountMainIcon = googleLinkedAccountMainIcon;
    this.googleLinkedAccountName = googleLinkedAccountName;
    this.googleLinkedAccountTitle = googleLinkedAccountTitle;
    this.linkedFacebookAccountLayout = linkedFacebookAccountLayout;
    this.linkedGoogleAccountLayout = linkedGoogleAccountLayout;
    this.settingLinkedAccountsMessage = settingLinkedAccountsMessage;
    this.settingsLinkedAccountNavigatorShadow = settingsLinkedAccountNavigatorShadow;
    this.settingsLinkedAccountSeparator = settingsLinkedAccountSeparator;
    this.settingsLinkedAccountTabBar = settingsLinkedAccountTabBar;
    this.settingsProfileLinkedAccountsActionBar = settingsProfileLinkedAccountsActionBar;
  }

  /**
   * Returns the same ConstraintLayout given at construction; every public view field was found
   * somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout parameters from the XML are not
   * applied.
   */
  @NonNull
  public static SettingsLinkedAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds; the returned binding wraps the new root whether or
   * not it was attached.
   */
  @NonNull
  public static SettingsLinkedAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below, so the parent only supplies layout parameters. With
    // true, inflate would return the parent instead of the layout's root, and bind would search
    // the wrong view.
    View root = inflater.inflate(R.layout.settings_linked_account_fragment, parent, false);
    // Attaching happens before bind, so if a required view is missing the root is already added to
    // the parent when the exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the required IDs, including a root inflated elsewhere.
   * The checks run in a fixed order and stop at the first absent ID.
   */
  @NonNull
  public static SettingsLinkedAccountFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // The return at the end of this labelled block is its only normal exit, so code after it runs
    // only after a break, with id holding the failed ID. Example: if both Facebook icons are found
    // but facebookLinkedAccountName is not, id equals R.id.facebookLinkedAccountName when the
    // break runs, and the remaining lookups are skipped.
    missingId: {
      id = R.id.facebookLinkedAccountIcon;
      // The generic lookup is assigned to the declared type, so a view of an unrelated class under
      // this ID fails with a ClassCastException rather than returning null.
      IconTextView facebookLinkedAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookLinkedAccountIcon == null) {
        break missingId;
      }

      id = R.id.facebookLinkedAccountMainIcon;
      IconTextView facebookLinkedAccountMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (facebookLinkedAccountMainIcon == null) {
        break missingId;
      }

      id = R.id.facebookLinkedAccountName;
      TextView facebookLinkedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (facebookLinkedAccountName == null) {
        break missingId;
      }

      id = R.id.facebookLinkedAccountTitle;
      TextView facebookLinkedAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (facebookLinkedAccountTitle == null) {
        break missingId;
      }

      id = R.id.googleLinkedAccountIcon;
      IconTextView googleLinkedAccountIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkedAccountIcon == null) {
        break missingId;
      }

      id = R.id.googleLinkedAccountMainIcon;
      IconTextView googleLinkedAccountMainIcon = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkedAccountMainIcon == null) {
        break missingId;
      }

      id = R.id.googleLinkedAccountName;
      TextView googleLinkedAccountName = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkedAccountName == null) {
        break missingId;
      }

      id = R.id.googleLinkedAccountTitle;
      TextView googleLinkedAccountTitle = ViewBindings.findChildViewById(rootView, id);
      if (googleLinkedAccountTitle == null) {
        break missingId;
      }

      id = R.id.linkedFacebookAccountLayout;
      ConstraintLayout linkedFacebookAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedFacebookAccountLayout == null) {
        break missingId;
      }

      id = R.id.linkedGoogleAccountLayout;
      ConstraintLayout linkedGoogleAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (linkedGoogleAccountLayout == null) {
        break missingId;
      }

      id = R.id.settingLinkedAccountsMessage;
      TextView settingLinkedAccountsMessage = ViewBindings.findChildViewById(rootView, id);
      if (settingLinkedAccountsMessage == null) {
        break missingId;
      }

      id = R.id.settingsLinkedAccountNavigatorShadow;
      View settingsLinkedAccountNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinkedAccountNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.settingsLinkedAccountSeparator;
      View settingsLinkedAccountSeparator = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinkedAccountSeparator == null) {
        break missingId;
      }

      id = R.id.settingsLinkedAccountTabBar;
      // Looked up as a plain View because it is the root of an included layout; it must exist
      // before it can be wrapped.
      View settingsLinkedAccountTabBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsLinkedAccountTabBar == null) {
        break missingId;
      }
      // IncludeTabBarBinding.bind resolves the bar's inner views, not this method. If that call
      // throws, the action bar lookup below never runs.
      IncludeTabBarBinding binding_settingsLinkedAccountTabBar = IncludeTabBarBinding.bind(settingsLinkedAccountTabBar);

      id = R.id.settingsProfileLinkedAccountsActionBar;
      View settingsProfileLinkedAccountsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (settingsProfileLinkedAccountsActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_settingsProfileLinkedAccountsActionBar = IncludeActionBarBinding.bind(settingsProfileLinkedAccountsActionBar);

      // Reached only when all fifteen lookups succeeded.
      return new SettingsLinkedAccountFragmentBinding((ConstraintLayout) rootView,
          facebookLinkedAccountIcon, facebookLinkedAccountMainIcon, facebookLinkedAccountName,
          facebookLinkedAccountTitle, googleLinkedAccountIcon, googleLinkedAccountMainIcon,
          googleLinkedAccountName, googleLinkedAccountTitle, linkedFacebookAccountLayout,
          linkedGoogleAccountLayout, settingLinkedAccountsMessage,
          settingsLinkedAccountNavigatorShadow, settingsLinkedAccountSeparator,
          binding_settingsLinkedAccountTabBar, binding_settingsProfileLinkedAccountsActionBar);
    }
    // Turns the numeric ID into its full resource name, for example
    // "com.ellelix.welcome:id/googleLinkedAccountName", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means bind never yields a binding with null fields. The
    // message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
