/*
 * Builds a typed holder of view references for the share-automation-with-installer screen layout.
 * Either inflate overload inflates the layout resource, optionally attaches it to a parent, and
 * hands the root to bind. bind looks up each required descendant by id, wraps three included
 * sub-layouts in their own binding classes, and passes everything to the private constructor.
 * Every field is final and set once there, so callers read views straight from the fields after
 * inflate or bind returns. If any required view is absent, bind throws a NullPointerException that
 * names the missing resource, and no binding object is returned.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.view.DatePickerEditText;

/**
 * Holds one reference per required view in the layout, plus the root; instances come only from the
 * static inflate and bind factories because the constructor is private.
 */
public final class ShareAutomationWithInstallerFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract; its type
   * matches the cast applied to the root in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView automationInfoAutomationName;

  @NonNull
  public final TextView automationInfoHouseName;

  @NonNull
  public final ConstraintLayout automationInfoLayout;

  @NonNull
  public final TextView companyTitle;

  @NonNull
  public final TextInputEditText contactInstallerEmailInput;

  @NonNull
  public final TextInputLayout contactInstallerEmailLayout;

  @NonNull
  public final ConstraintLayout contactInstallerLayout;

  @NonNull
  public final TextView contactInstallerTitle;

  @NonNull
  public final RecyclerView dateOfExpirationButtonList;

  @NonNull
  public final DatePickerEditText dateOfExpirationLabelInput;

  @NonNull
  public final TextInputLayout dateOfExpirationLabelLayout;

  @NonNull
  public final ConstraintLayout dateOfExpirationLayout;

  @NonNull
  public final TextView dateOfExpirationTitle;

  @NonNull
  public final ConstraintLayout installerInfoLayout;

  /**
   * Holds the binding of an included sub-layout rather than a raw view, so that sub-layout's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final IncludeActionBarBinding shareAutomationWithInstallerActionBar;

  /**
   * Typed as plain View because nothing here needs more than the base view type for it.
   */
  @NonNull
  public final View shareAutomationWithInstallerNavigatorShadow;

  @NonNull
  public final ScrollView shareAutomationWithInstallerScrollView;

  @NonNull
  public final IncludeNavigatorBinding shareAutomationWithInstallerTabBar;

  @NonNull
  public final ConstraintLayout sharedAutomationLayout;

  @NonNull
  public final TextView sharedAutomationTitle;

  @NonNull
  public final Button sharedInstallerButton;

  /**
   * A nested binding like the action bar and tab bar fields; it was bound from the view found
   * under this id, so its children must also be present or bind fails.
   */
  @NonNull
  public final IncludeInstallerDataTileBinding sharedInstallerDetails;

  @NonNull
  public final ConstraintLayout sharingPermissionsContainer;

  @NonNull
  public final AutoCompleteTextView sharingPermissionsInput;

  @NonNull
  public final TextInputLayout sharingPermissionsLayout;

  @NonNull
  public final TextView sharingPermissionsTitle;

  /**
   * Called only from bind, which passes each looked-up view in this exact parameter order; adding
   * a field means updating this signature, the assignments below and that call together.
   */
  private ShareAutomationWithInstallerFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView automationInfoAutomationName, @NonNull TextView automationInfoHouseName,
      @NonNull ConstraintLayout automationInfoLayout, @NonNull TextView companyTitle,
      @NonNull TextInputEditText contactInstallerEmailInput,
      @NonNull TextInputLayout contactInstallerEmailLayout,
      @NonNull ConstraintLayout contactInstallerLayout, @NonNull TextView contactInstallerTitle,
      @NonNull RecyclerView dateOfExpirationButtonList,
      @NonNull DatePickerEditText dateOfExpirationLabelInput,
      @NonNull TextInputLayout dateOfExpirationLabelLayout,
      @NonNull ConstraintLayout dateOfExpirationLayout, @NonNull TextView dateOfExpirationTitle,
      @NonNull ConstraintLayout installerInfoLayout,
      @NonNull IncludeActionBarBinding shareAutomationWithInstallerActionBar,
      @NonNull View shareAutomationWithInstallerNavigatorShadow,
      @NonNull ScrollView shareAutomationWithInstallerScrollView,
      @NonNull IncludeNavigatorBinding shareAutomationWithInstallerTabBar,
      @NonNull ConstraintLayout sharedAutomationLayout, @NonNull TextView sharedAutomationTitle,
      @NonNull Button sharedInstallerButton,
      @NonNull IncludeInstallerDataTileBinding sharedInstallerDetails,
      @NonNull ConstraintLayout sharingPermissionsContainer,
      @NonNull AutoCompleteTextView sharingPermissionsInput,
      @NonNull TextInputLayout sharingPermissionsLayout,
      @NonNull TextView sharingPermissionsTitle) {
    this.rootView = rootView;
    this.automationInfoAutomationName = automationInfoAutomationName;
    this.automationInfoHouseName = automationInfoHouseName;
    this.automationInfoLayout = automationInfoLayout;
    this.companyTitle = companyTitle;
    this.contactInstallerEmailInput = contactInstallerEmailInput;
    this.contactInstallerEmailLayout = contactInstallerEmailLayout;
    this.contactInstallerLayout = contactInstallerLayout;
    this.contactInstallerTitle = contactInstallerTitle;
    this.dateOfExpirationButtonList = dateOfExpirationButtonList;
    this.dateOfExpirationLabelInput = dateOfExpirationLabelInput;
    this.dateOfExpirationLabelLayout = dateOfExpirationLabelLayout;
    this.dateOfExpirationLayout = dateOfExpirationLayout;
    this.dateOfExpirationTitle = dateOfExpirationTitle;
    this.installerInfoLayout = installerInfoLayout;
    this.shareAutomationWithInstallerActionBar = shareAutomationWithInstallerActionBar;
    this.shareAutomationWithInstallerNavigatorShadow = shareAutomationWithInstallerNavigatorShadow;
    this.shareAutomationWithInstallerScrollView = shareAutomationWithInstallerScrollView;
    this.shareAutomationWithInstallerTabBar = shareAutomationWithInstallerTabBar;
    this.sharedAutomationLayout = sharedAutomationLayout;
    this.sharedAutomationTitle = sharedAutomationTitle;
    this.sharedInstallerButton = sharedInstallerButton;
    this.sharedInstallerDetails = sharedInstallerDetails;
    this.sharingPermissionsContainer = sharingPermissionsContainer;
    this.sharingPermissionsInput = sharingPermissionsInput;
    this.sharingPermissionsLayout = sharingPermissionsLayout;
    this.sharingPermissionsTitle = sharingPermissionsTitle;
  }

  /**
   * Returns the view this binding was built from, the same object whose descendants the public
   * fields point at; it is the view to place in a hierarchy or return from a fragment.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not turned
   * into layout params until something adds the view to a parent.
   */
  @NonNull
  public static ShareAutomationWithInstallerFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies layout params for the inflated root; attachToParent decides
   * whether this method also adds the root to it.
   */
  @NonNull
  public static ShareAutomationWithInstallerFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root rather than
    // the parent; bind needs that root for its id lookups and cast. Passing attachToParent as true
    // with a null parent reaches parent.addView on null.
    View root = inflater.inflate(R.layout.share_automation_with_installer_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a bind failure leaves the inflated root already
    // added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants include every required id. Lookups run in field order, so
   * when several views are missing, the error names the first one in this sequence.
   */
  @NonNull
  public static ShareAutomationWithInstallerFragmentBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // A labelled block lets every failed lookup jump straight to the error code after it; only the
    // successful path returns from inside.
    missingId: {
      // For example, if automationInfoAutomationName is found but automationInfoHouseName is not,
      // id holds R.id.automationInfoHouseName at the break, and the exception message names that
      // resource.
      id = R.id.automationInfoAutomationName;
      TextView automationInfoAutomationName = ViewBindings.findChildViewById(rootView, id);
      if (automationInfoAutomationName == null) {
        break missingId;
      }

      id = R.id.automationInfoHouseName;
      TextView automationInfoHouseName = ViewBindings.findChildViewById(rootView, id);
      if (automationInfoHouseName == null) {
        break missingId;
      }

      id = R.id.automationInfoLayout;
      ConstraintLayout automationInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationInfoLayout == null) {
        break missingId;
      }

      id = R.id.companyTitle;
      TextView companyTitle = ViewBindings.findChildViewById(rootView, id);
      if (companyTitle == null) {
        break missingId;
      }

      id = R.id.contactInstallerEmailInput;
      TextInputEditText contactInstallerEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (contactInstallerEmailInput == null) {
        break missingId;
      }

      id = R.id.contactInstallerEmailLayout;
      TextInputLayout contactInstallerEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInstallerEmailLayout == null) {
        break missingId;
      }

      id = R.id.contactInstallerLayout;
      ConstraintLayout contactInstallerLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactInstallerLayout == null) {
        break missingId;
      }

      id = R.id.contactInstallerTitle;
      TextView contactInstallerTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactInstallerTitle == null) {
        break missingId;
      }

      id = R.id.dateOfExpirationButtonList;
      RecyclerView dateOfExpirationButtonList = ViewBindings.findChildViewById(rootView, id);
      if (dateOfExpirationButtonList == null) {
        break missingId;
      }

      id = R.id.dateOfExpirationLabelInput;
      DatePickerEditText dateOfExpirationLabelInput = ViewBindings.findChildViewById(rootView, id);
      if (dateOfExpirationLabelInput == null) {
        break missingId;
      }

      id = R.id.dateOfExpirationLabelLayout;
      TextInputLayout dateOfExpirationLabelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfExpirationLabelLayout == null) {
        break missingId;
      }

      id = R.id.dateOfExpirationLayout;
      ConstraintLayout dateOfExpirationLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateOfExpirationLayout == null) {
        break missingId;
      }

      id = R.id.dateOfExpirationTitle;
      TextView dateOfExpirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (dateOfExpirationTitle == null) {
        break missingId;
      }

      id = R.id.installerInfoLayout;
      ConstraintLayout installerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (installerInfoLayout == null) {
        break missingId;
      }

      // Included layouts are first found as plain View by their include id and then handed to
      // their own binding class below.
      id = R.id.shareAutomationWithInstallerActionBar;
      View shareAutomationWithInstallerActionBar = ViewBindings.findChildViewById(rootView, id);
      if (shareAutomationWithInstallerActionBar == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside the included view and throws its own
      // NullPointerException if one of its children is missing, before any later id here is
      // checked.
      IncludeActionBarBinding binding_shareAutomationWithInstallerActionBar = IncludeActionBarBinding.bind(shareAutomationWithInstallerActionBar);

      id = R.id.shareAutomationWithInstallerNavigatorShadow;
      View shareAutomationWithInstallerNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (shareAutomationWithInstallerNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.shareAutomationWithInstallerScrollView;
      ScrollView shareAutomationWithInstallerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (shareAutomationWithInstallerScrollView == null) {
        break missingId;
      }

      id = R.id.shareAutomationWithInstallerTabBar;
      View shareAutomationWithInstallerTabBar = ViewBindings.findChildViewById(rootView, id);
      if (shareAutomationWithInstallerTabBar == null) {
        break missingId;
      }
      // Same two-step pattern as the action bar: the navigator include must exist under this id
      // and must also hold all of its own required views.
      IncludeNavigatorBinding binding_shareAutomationWithInstallerTabBar = IncludeNavigatorBinding.bind(shareAutomationWithInstallerTabBar);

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

      id = R.id.sharedInstallerButton;
      Button sharedInstallerButton = ViewBindings.findChildViewById(rootView, id);
      if (sharedInstallerButton == null) {
        break missingId;
      }

      id = R.id.sharedInstallerDetails;
      View sharedInstallerDetails = ViewBindings.findChildViewById(rootView, id);
      if (sharedInstallerDetails == null) {
        break missingId;
      }
      // Third and last nested binding; its failure likewise stops bind before the remaining
      // sharing-permission views are looked up.
      IncludeInstallerDataTileBinding binding_sharedInstallerDetails = IncludeInstallerDataTileBinding.bind(sharedInstallerDetails);

      id = R.id.sharingPermissionsContainer;
      ConstraintLayout sharingPermissionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharingPermissionsContainer == null) {
        break missingId;
      }

      id = R.id.sharingPermissionsInput;
      AutoCompleteTextView sharingPermissionsInput = ViewBindings.findChildViewById(rootView, id);
      if (sharingPermissionsInput == null) {
        break missingId;
      }

      id = R.id.sharingPermissionsLayout;
      TextInputLayout sharingPermissionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sharingPermissionsLayout == null) {
        break missingId;
      }

      id = R.id.sharingPermissionsTitle;
      TextView sharingPermissionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (sharingPermissionsTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast throws ClassCastException if the
      // root passed in is not a RelativeLayout, even though every child was found.
      return new ShareAutomationWithInstallerFragmentBinding((RelativeLayout) rootView,
          automationInfoAutomationName, automationInfoHouseName, automationInfoLayout,
          companyTitle, contactInstallerEmailInput, contactInstallerEmailLayout,
          contactInstallerLayout, contactInstallerTitle, dateOfExpirationButtonList,
          dateOfExpirationLabelInput, dateOfExpirationLabelLayout, dateOfExpirationLayout,
          dateOfExpirationTitle, installerInfoLayout, binding_shareAutomationWithInstallerActionBar,
          shareAutomationWithInstallerNavigatorShadow, shareAutomationWithInstallerScrollView,
          binding_shareAutomationWithInstallerTabBar, sharedAutomationLayout,
          sharedAutomationTitle, sharedInstallerButton, binding_sharedInstallerDetails,
          sharingPermissionsContainer, sharingPermissionsInput, sharingPermissionsLayout,
          sharingPermissionsTitle);
    }
    // Turns the numeric id left from the failed lookup into its full resource name, so the message
    // shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null field, so a binding
    // that was returned always has every field set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
