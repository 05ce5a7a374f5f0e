/*
 * Holds direct references to the views of the core_automation_info_fragment layout, so callers can
 * read and set them without repeated id lookups. A caller gets an instance from inflate, which
 * builds the layout and hands its root to bind, or by calling bind on a root view it already has.
 * bind finds each required child by id and wraps the two included bars in their own binding
 * objects. It then passes everything to the private constructor, and if any view is absent it
 * throws instead of returning a partial binding. The fields never change after construction, so a
 * binding stays tied to the one view tree it was built from.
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

/**
 * Instances exist only through bind, because the constructor is private, so every field is
 * non-null once an object is handed out.
 */
public final class CoreAutomationInfoFragmentBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the given root to RelativeLayout, so a root of any
   * other type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding over the included action bar rather than the view itself, so the bar's
   * inner views are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding coreAutomationInfoActionBar;

  @NonNull
  public final View coreAutomationInfoNavigatorShadow;

  @NonNull
  public final ScrollView coreAutomationInfoScrollView;

  /**
   * Like the action bar field, this holds a nested binding over the included tab bar, not the bare
   * view.
   */
  @NonNull
  public final IncludeTabBarBinding coreAutomationInfoTabBar;

  @NonNull
  public final TextView coreBidiAutomationDescription;

  @NonNull
  public final ConstraintLayout coreBidiAutomationDescriptionLayout;

  @NonNull
  public final TextView coreBidiAutomationDescriptionName;

  @NonNull
  public final ConstraintLayout coreBidiAutomationFirmwareLayout;

  @NonNull
  public final TextView coreBidiAutomationFirmwareName;

  @NonNull
  public final TextView coreBidiAutomationFirmwareTitle;

  @NonNull
  public final ConstraintLayout coreBidiAutomationHardwareLayout;

  @NonNull
  public final TextView coreBidiAutomationHardwareName;

  @NonNull
  public final TextView coreBidiAutomationHardwareVersionTitle;

  @NonNull
  public final ConstraintLayout coreBidiAutomationLayout;

  @NonNull
  public final TextView coreBidiAutomationProduct;

  @NonNull
  public final ConstraintLayout coreBidiAutomationProductLayout;

  @NonNull
  public final TextView coreBidiAutomationProductName;

  @NonNull
  public final TextView coreBidiAutomationTitle;

  @NonNull
  public final TextView coreBidiAutomationType;

  @NonNull
  public final ConstraintLayout coreBidiAutomationTypeLayout;

  @NonNull
  public final TextView coreBidiAutomationTypeName;

  /**
   * The five separator fields are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View descriptionSeparator;

  @NonNull
  public final View firmwareSeparator;

  @NonNull
  public final View hardwareSeparator;

  @NonNull
  public final View productSeparator;

  @NonNull
  public final View typeSeparator;

  /**
   * The parameters follow the field declarations in order, and bind must pass them in that order.
   * Several neighbours share a type (View, TextView, ConstraintLayout), so a swap would still
   * compile but wire the wrong view to a field.
   */
  private CoreAutomationInfoFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding coreAutomationInfoActionBar,
      @NonNull View coreAutomationInfoNavigatorShadow,
      @NonNull ScrollView coreAutomationInfoScrollView,
      @NonNull IncludeTabBarBinding coreAutomationInfoTabBar,
      @NonNull TextView coreBidiAutomationDescription,
      @NonNull ConstraintLayout coreBidiAutomationDescriptionLayout,
      @NonNull TextView coreBidiAutomationDescriptionName,
      @NonNull ConstraintLayout coreBidiAutomationFirmwareLayout,
      @NonNull TextView coreBidiAutomationFirmwareName,
      @NonNull TextView coreBidiAutomationFirmwareTitle,
      @NonNull ConstraintLayout coreBidiAutomationHardwareLayout,
      @NonNull TextView coreBidiAutomationHardwareName,
      @NonNull TextView coreBidiAutomationHardwareVersionTitle,
      @NonNull ConstraintLayout coreBidiAutomationLayout,
      @NonNull TextView coreBidiAutomationProduct,
      @NonNull ConstraintLayout coreBidiAutomationProductLayout,
      @NonNull TextView coreBidiAutomationProductName,
      @NonNull TextView coreBidiAutomationTitle,
      @NonNull TextView coreBidiAutomationType,
      @NonNull ConstraintLayout coreBidiAutomationTypeLayout,
      @NonNull TextView coreBidiAutomationTypeName,
      @NonNull View descriptionSeparator,
      @NonNull View firmwareSeparator,
      @NonNull View hardwareSeparator,
      @NonNull View productSeparator,
      @NonNull View typeSeparator) {
    this.rootView = rootView;
    this.coreAutomationInfoActionBar = coreAutomationInfoActionBar;
    this.coreAutomationInfoNavigatorShadow = coreAutomationInfoNavigatorShadow;
    this.coreAutomationInfoScrollView = coreAutomationInfoScrollView;
    this.coreAutomationInfoTabBar = coreAutomationInfoTabBar;
    this.coreBidiAutomationDescription = coreBidiAutomationDescription;
    this.coreBidiAutomationDescriptionLayout = coreBidiAutomationDescriptionLayout;
    this.coreBidiAutomationDescriptionName = coreBidiAutomationDescriptionName;
    this.coreBidiAutomationFirmwareLayout = coreBidiAutomationFirmwareLayout;
    this.coreBidiAutomationFirmwareName = coreBidiAutomationFirmwareName;
    this.coreBidiAutomationFirmwareTitle = coreBidiAutomationFirmwareTitle;
    this.coreBidiAutomationHardwareLayout = coreBidiAutomationHardwareLayout;
    this.coreBidiAutomationHardwareName = coreBidiAutomationHardwareName;
    this.coreBidiAutomationHardwareVersionTitle = coreBidiAutomationHardwareVersionTitle;
    this.coreBidiAutomationLayout = coreBidiAutomationLayout;
    this.coreBidiAutomationProduct = coreBidiAutomationProduct;
    this.coreBidiAutomationProductLayout = coreBidiAutomationProductLayout;
    this.coreBidiAutomationProductName = coreBidiAutomationProductName;
    this.coreBidiAutomationTitle = coreBidiAutomationTitle;
    this.coreBidiAutomationType = coreBidiAutomationType;
    this.coreBidiAutomationTypeLayout = coreBidiAutomationTypeLayout;
    this.coreBidiAutomationTypeName = coreBidiAutomationTypeName;
    this.descriptionSeparator = descriptionSeparator;
    this.firmwareSeparator = firmwareSeparator;
    this.hardwareSeparator = hardwareSeparator;
    this.productSeparator = productSeparator;
    this.typeSeparator = typeSeparator;
  }

  /**
   * Returns the same root that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, so the root gets no layout params from a
   * parent and the caller decides where to place it.
   */
  @NonNull
  public static CoreAutomationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. When it
   * is false, parent may be null, or it may be given only so the root receives matching layout
   * params.
   */
  @NonNull
  public static CoreAutomationInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because LayoutInflater returns the parent instead
    // of the inflated root when it attaches, and bind needs the layout's own root; attaching is
    // done by hand just below.
    View root = inflater.inflate(R.layout.core_automation_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any root view that contains the required ids, not only on one made by inflate.
   */
  @NonNull
  public static CoreAutomationInfoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failure a single exit: each null check breaks to the code
    // after the block, while success returns from inside it, so the throw below is reached only
    // when a lookup failed.
    missingId: {
      id = R.id.coreAutomationInfoActionBar;
      // findChildViewById searches beneath rootView for the id and returns null rather than
      // throwing when nothing matches; that null result is what lets each check break out.
      View coreAutomationInfoActionBar = ViewBindings.findChildViewById(rootView, id);
      if (coreAutomationInfoActionBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found, before the remaining lookups of this
      // layout, and its result is what the constructor stores in the field.
      IncludeActionBarBinding binding_coreAutomationInfoActionBar = IncludeActionBarBinding.bind(coreAutomationInfoActionBar);

      // Lookups follow the field order, so when several views are absent only the first one in
      // that order is named in the exception.
      id = R.id.coreAutomationInfoNavigatorShadow;
      View coreAutomationInfoNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (coreAutomationInfoNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.coreAutomationInfoScrollView;
      // The result is assigned straight to the declared type, and the cast happens at this
      // assignment, so a view with this id but of another class fails with ClassCastException here
      // rather than returning null.
      ScrollView coreAutomationInfoScrollView = ViewBindings.findChildViewById(rootView, id);
      if (coreAutomationInfoScrollView == null) {
        break missingId;
      }

      id = R.id.coreAutomationInfoTabBar;
      View coreAutomationInfoTabBar = ViewBindings.findChildViewById(rootView, id);
      if (coreAutomationInfoTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding binding_coreAutomationInfoTabBar = IncludeTabBarBinding.bind(coreAutomationInfoTabBar);

      id = R.id.coreBidiAutomationDescription;
      TextView coreBidiAutomationDescription = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationDescription == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationDescriptionLayout;
      ConstraintLayout coreBidiAutomationDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationDescriptionName;
      TextView coreBidiAutomationDescriptionName = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationDescriptionName == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationFirmwareLayout;
      ConstraintLayout coreBidiAutomationFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationFirmwareName;
      TextView coreBidiAutomationFirmwareName = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationFirmwareName == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationFirmwareTitle;
      TextView coreBidiAutomationFirmwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationFirmwareTitle == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationHardwareLayout;
      ConstraintLayout coreBidiAutomationHardwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationHardwareLayout == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationHardwareName;
      TextView coreBidiAutomationHardwareName = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationHardwareName == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationHardwareVersionTitle;
      TextView coreBidiAutomationHardwareVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationHardwareVersionTitle == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationLayout;
      ConstraintLayout coreBidiAutomationLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationLayout == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationProduct;
      TextView coreBidiAutomationProduct = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationProduct == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationProductLayout;
      ConstraintLayout coreBidiAutomationProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationProductLayout == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationProductName;
      TextView coreBidiAutomationProductName = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationProductName == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationTitle;
      TextView coreBidiAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationTitle == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationType;
      TextView coreBidiAutomationType = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationType == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationTypeLayout;
      ConstraintLayout coreBidiAutomationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationTypeLayout == null) {
        break missingId;
      }

      id = R.id.coreBidiAutomationTypeName;
      TextView coreBidiAutomationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (coreBidiAutomationTypeName == null) {
        break missingId;
      }

      id = R.id.descriptionSeparator;
      View descriptionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSeparator == null) {
        break missingId;
      }

      id = R.id.firmwareSeparator;
      View firmwareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firmwareSeparator == null) {
        break missingId;
      }

      id = R.id.hardwareSeparator;
      View hardwareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hardwareSeparator == null) {
        break missingId;
      }

      id = R.id.productSeparator;
      View productSeparator = ViewBindings.findChildViewById(rootView, id);
      if (productSeparator == null) {
        break missingId;
      }

      // This is the last required lookup; getting past this check means all 26 child views were
      // found.
      id = R.id.typeSeparator;
      View typeSeparator = ViewBindings.findChildViewById(rootView, id);
      if (typeSeparator == null) {
        break missingId;
      }

      // rootView is cast only here, after all lookups, so a root of the wrong type that still
      // holds every id fails at this point.
      return new CoreAutomationInfoFragmentBinding((RelativeLayout) rootView,
          binding_coreAutomationInfoActionBar, coreAutomationInfoNavigatorShadow,
          coreAutomationInfoScrollView, binding_coreAutomationInfoTabBar,
          coreBidiAutomationDescription, coreBidiAutomationDescriptionLayout,
          coreBidiAutomationDescriptionName, coreBidiAutomationFirmwareLayout,
          coreBidiAutomationFirmwareName, coreBidiAutomationFirmwareTitle,
          coreBidiAutomationHardwareLayout, coreBidiAutomationHardwareName,
          coreBidiAutomationHardwareVersionTitle, coreBidiAutomationLayout,
          coreBidiAutomationProduct, coreBidiAutomationProductLayout,
          coreBidiAutomationProductName, coreBidiAutomationTitle, coreBidiAutomationType,
          coreBidiAutomationTypeLayout, coreBidiAutomationTypeName, descriptionSeparator,
          firmwareSeparator, hardwareSeparator, productSeparator, typeSeparator);
    }
    // Reached only through a break, so id holds the lookup that returned null. For example, if
    // typeSeparator is absent, every earlier check passes, id is R.id.typeSeparator, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing id at bind time, instead of the failure appearing later as a
    // null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
