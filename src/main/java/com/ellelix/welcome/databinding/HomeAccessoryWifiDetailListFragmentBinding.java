/*
 * Gives typed access to the views of the home_accessory_wifi_detail_list_fragment layout: the
 * rows, titles, values, separators, icons, the switch, the scroll view, and the two included bars.
 * The inflate methods build that view tree and hand its root to bind. bind looks up each required
 * child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. If every view is present, bind passes all of them to the
 * private constructor, which only stores them. A caller may also inflate the tree itself and call
 * bind directly; both routes end in the same lookups and checks.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Every field is final and assigned once, in the private constructor. That constructor is called
 * only from bind, and only after each lookup has returned non-null, so a live instance never holds
 * a null view. Two fields hold nested binding objects rather than views. The rest are typed as the
 * exact widget class their lookup is assigned to in bind.
 */
public final class HomeAccessoryWifiDetailListFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed RelativeLayout because bind casts
   * the root to that class just before construction, so a root of any other class fails in bind
   * and never reaches this field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The accessory fields come in sets: a ConstraintLayout row plus the TextViews inside it. The
   * row and its texts are separate fields with separate ids, so visibility can be set on the whole
   * row while texts are set on the children. A missing child fails bind even when its row is
   * present.
   */
  @NonNull
  public final ConstraintLayout accessoryMacAddressLayout;

  @NonNull
  public final TextView accessoryMacAddressTitle;

  @NonNull
  public final TextView accessoryMacAddressValue;

  /**
   * Like the other value TextViews, this one is found by its own id anywhere under the root. The
   * lookup does not check that it sits inside accessoryManufacturerLayout.
   */
  @NonNull
  public final TextView accessoryManufacturer;

  @NonNull
  public final ConstraintLayout accessoryManufacturerLayout;

  @NonNull
  public final TextView accessoryManufacturerName;

  @NonNull
  public final TextView accessoryModel;

  @NonNull
  public final ConstraintLayout accessoryModelLayout;

  @NonNull
  public final TextView accessoryModelName;

  @NonNull
  public final TextView accessorySerialNumber;

  @NonNull
  public final ConstraintLayout accessorySerialNumberLayout;

  @NonNull
  public final TextView accessorySerialNumberName;

  /**
   * Paired with the RadioButton below. They are two independent lookups, so both ids must exist
   * for bind to succeed.
   */
  @NonNull
  public final TextView accessorySyncAvailable;

  /**
   * Typed RadioButton, not plain View, because bind assigns the lookup result straight to this
   * type. A view of another class under this id throws ClassCastException during bind instead of
   * reaching the null check.
   */
  @NonNull
  public final RadioButton accessorySyncAvailableIcon;

  @NonNull
  public final ConstraintLayout accessorySyncLayout;

  @NonNull
  public final TextView accessorySyncTitle;

  /**
   * Separators are held as plain View because bind asks for nothing more specific. Any view class
   * under these ids passes, and only their presence is checked.
   */
  @NonNull
  public final View automationFirmwareSeparator;

  @NonNull
  public final TextView automationFirmwareTitle;

  @NonNull
  public final TextView automationFirmwareVersion;

  @NonNull
  public final ConstraintLayout automationFirmwareVersionLayout;

  @NonNull
  public final TextView automationHardwareVersion;

  @NonNull
  public final ConstraintLayout automationHardwareVersionLayout;

  @NonNull
  public final TextView automationHardwareVersionTitle;

  @NonNull
  public final TextView automationName;

  @NonNull
  public final ConstraintLayout automationNameLayout;

  @NonNull
  public final TextView automationNameName;

  @NonNull
  public final TextView automationProduct;

  @NonNull
  public final ConstraintLayout automationProductLayout;

  @NonNull
  public final TextView automationProductName;

  @NonNull
  public final TextView automationSerialNumber;

  @NonNull
  public final ConstraintLayout automationSerialNumberLayout;

  @NonNull
  public final TextView automationSerialNumberName;

  /**
   * The numbered separators start at 2. Each number is its own id and its own lookup, so removing
   * any one of them from the layout makes bind throw, even if the others remain.
   */
  @NonNull
  public final View automationStateSeparator2;

  @NonNull
  public final View automationStateSeparator3;

  @NonNull
  public final View automationStateSeparator4;

  @NonNull
  public final View automationStateSeparatorType;

  @NonNull
  public final TextView automationType;

  @NonNull
  public final ConstraintLayout automationTypeLayout;

  @NonNull
  public final TextView automationTypeName;

  @NonNull
  public final TextView backUpAndRestore;

  /**
   * Held as the androidx SwitchCompat, so the view under this id must be that class or a subclass
   * of it. A framework android.widget.Switch is not a SwitchCompat and would fail the cast in
   * bind.
   */
  @NonNull
  public final SwitchCompat enableNotificationsSwitch;

  /**
   * Text and icon for this row are bound separately, as with accessorySyncAvailable and its icon.
   * The RadioButton type below is again enforced by the cast in bind.
   */
  @NonNull
  public final TextView firmwareAvailable;

  @NonNull
  public final RadioButton firmwareAvailableIcon;

  @NonNull
  public final View firmwareSeparator;

  @NonNull
  public final TextView firmwareTitle;

  @NonNull
  public final TextView firmwareUpdateTitle;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final ConstraintLayout firmwareVersionLayout;

  @NonNull
  public final View hardwareSeparator;

  @NonNull
  public final TextView hardwareVersion;

  @NonNull
  public final ConstraintLayout hardwareVersionLayout;

  @NonNull
  public final TextView hardwareVersionTitle;

  /**
   * A nested binding for an included layout, not a View. bind finds the include's root by this id,
   * checks it for null, and passes it to IncludeActionBarBinding.bind. The included bar's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeActionBarBinding homeWiFiAccessoryDetailsActionBar;

  /**
   * Plain View, so any view class with this id satisfies bind.
   */
  @NonNull
  public final View homeWiFiAccessoryDetailsNavigatorShadow;

  /**
   * Typed ScrollView, so this id must resolve to a ScrollView or a subclass. Anything else throws
   * ClassCastException in bind.
   */
  @NonNull
  public final ScrollView homeWiFiAccessoryDetailsScrollView;

  /**
   * Built the same way as the action bar field: a raw lookup and a null check, then
   * IncludeTabBarBinding.bind on the found view.
   */
  @NonNull
  public final IncludeTabBarBinding homeWiFiAccessoryDetailsTabBar;

  @NonNull
  public final ConstraintLayout notificationsLayout;

  @NonNull
  public final View notificationsSeparator;

  @NonNull
  public final TextView notificationsTitle;

  /**
   * Held as TextView. bind checks only that the id exists and the class matches; listeners and
   * text are left to the caller.
   */
  @NonNull
  public final TextView replaceWiFiAccessory;

  @NonNull
  public final TextView resetWiFiAccessory;

  @NonNull
  public final View resetWiFiAccessorySeparator;

  /**
   * Row containers such as this one have no child value field of their own here. bind still
   * requires the id to be present.
   */
  @NonNull
  public final ConstraintLayout updateFirmwareLayout;

  @NonNull
  public final ConstraintLayout wifiAccessoryLayout;

  @NonNull
  public final TextView wifiAccessoryTitle;

  @NonNull
  public final ConstraintLayout wifiAutomationLayout;

  @NonNull
  public final TextView wifiAutomationTitle;

  /**
   * Follows the row pattern: wifiConnectionLayout as the container, with wifiConnectionTitle and
   * this TextView bound by separate ids.
   */
  @NonNull
  public final TextView wifiConnection;

  @NonNull
  public final ConstraintLayout wifiConnectionLayout;

  @NonNull
  public final TextView wifiConnectionTitle;

  @NonNull
  public final View wifiSeparator;

  /**
   * Numbered 2 to 5, each with its own lookup. Their order in bind follows the field names, so
   * when several are missing, the lowest number is the one reported.
   */
  @NonNull
  public final View wifiStateSeparator2;

  @NonNull
  public final View wifiStateSeparator3;

  @NonNull
  public final View wifiStateSeparator4;

  @NonNull
  public final View wifiStateSeparator5;

  /**
   * Private, and called only from bind, which passes every argument already checked for null. Many
   * parameters share a type (TextView, ConstraintLayout, View). A swapped pair at the call site
   * would still compile but would bind the wrong views, so this parameter order must match the
   * argument order in bind.
   */
  private HomeAccessoryWifiDetailListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout accessoryMacAddressLayout,
      @NonNull TextView accessoryMacAddressTitle, @NonNull TextView accessoryMacAddressValue,
      @NonNull TextView accessoryManufacturer,
      @NonNull ConstraintLayout accessoryManufacturerLayout,
      @NonNull TextView accessoryManufacturerName, @NonNull TextView accessoryModel,
      @NonNull ConstraintLayout accessoryModelLayout, @NonNull TextView accessoryModelName,
      @NonNull TextView accessorySerialNumber,
      @NonNull ConstraintLayout accessorySerialNumberLayout,
      @NonNull TextView accessorySerialNumberName, @NonNull TextView accessorySyncAvailable,
      @NonNull RadioButton accessorySyncAvailableIcon,
      @NonNull ConstraintLayout accessorySyncLayout, @NonNull TextView accessorySyncTitle,
      @NonNull View automationFirmwareSeparator, @NonNull TextView automationFirmwareTitle,
      @NonNull TextView automationFirmwareVersion,
      @NonNull ConstraintLayout automationFirmwareVersionLayout,
      @NonNull TextView automationHardwareVersion,
      @NonNull ConstraintLayout automationHardwareVersionLayout,
      @NonNull TextView automationHardwareVersionTitle, @NonNull TextView automationName,
      @NonNull ConstraintLayout automationNameLayout, @NonNull TextView automationNameName,
      @NonNull TextView automationProduct, @NonNull ConstraintLayout automationProductLayout,
      @NonNull TextView automationProductName, @NonNull TextView automationSerialNumber,
      @NonNull ConstraintLayout automationSerialNumberLayout,
      @NonNull TextView automationSerialNumberName, @NonNull View automationStateSeparator2,
      @NonNull View automationStateSeparator3, @NonNull View automationStateSeparator4,
      @NonNull View automationStateSeparatorType, @NonNull TextView automationType,
      @NonNull ConstraintLayout automationTypeLayout, @NonNull TextView automationTypeName,
      @NonNull TextView backUpAndRestore, @NonNull SwitchCompat enableNotificationsSwitch,
      @NonNull TextView firmwareAvailable, @NonNull RadioButton firmwareAvailableIcon,
      @NonNull View firmwareSeparator, @NonNull TextView firmwareTitle,
      @NonNull TextView firmwareUpdateTitle, @NonNull TextView firmwareVersion,
      @NonNull ConstraintLayout firmwareVersionLayout, @NonNull View hardwareSeparator,
      @NonNull TextView hardwareVersion, @NonNull ConstraintLayout hardwareVersionLayout,
      @NonNull TextView hardwareVersionTitle,
      @NonNull IncludeActionBarBinding homeWiFiAccessoryDetailsActionBar,
      @NonNull View homeWiFiAccessoryDetailsNavigatorShadow,
      @NonNull ScrollView homeWiFiAccessoryDetailsScrollView,
      @NonNull IncludeTabBarBinding homeWiFiAccessoryDetailsTabBar,
      @NonNull ConstraintLayout notificationsLayout, @NonNull View notificationsSeparator,
      @NonNull TextView notificationsTitle, @NonNull TextView replaceWiFiAccessory,
      @NonNull TextView resetWiFiAccessory, @NonNull View resetWiFiAccessorySeparator,
      @NonNull ConstraintLayout updateFirmwareLayout,
      @NonNull ConstraintLayout wifiAccessoryLayout, @NonNull TextView wifiAccessoryTitle,
      @NonNull ConstraintLayout wifiAutomationLayout, @NonNull TextView wifiAutomationTitle,
      @NonNull TextView wifiConnection, @NonNull ConstraintLayout wifiConnectionLayout,
      @NonNull TextView wifiConnectionTitle, @NonNull View wifiSeparator,
      @NonNull View wifiStateSeparator2, @NonNull View wifiStateSeparator3,
      @NonNull View wifiStateSeparator4, @NonNull View wifiStateSeparator5) {
    // No checks here. The non-null guarantee comes from bind, which reaches the constructor call
    // only when every lookup has succeeded.
    this.rootView = rootView;
    this.accessoryMacAddressLayout = accessoryMacAddressLayout;
    this.accessoryMacAddressTitle = accessoryMacAddressTitle;
    this.accessoryMacAddressValue = accessoryMacAddressValue;
    this.accessoryManufacturer = accessoryManufacturer;
    this.accessoryManufacturerLayout = accessoryManufacturerLayout;
    this.accessoryManufacturerName = accessoryManufacturerName;
    this.accessoryModel = accessoryModel;
    this.accessoryModelLayout = accessoryModelLayout;
    this.accessoryModelName = accessoryModelName;
    this.accessorySerialNumber = accessorySerialNumber;
    this.accessorySerialNumberLayout = accessorySerialNumberLayout;
    this.accessorySerialNumberName = accessorySerialNumberName;
    this.accessorySyncAvailable = accessorySyncAvailable;
    this.accessorySyncAvailableIcon = accessorySyncAvailableIcon;
    this.accessorySyncLayout = accessorySyncLayout;
    this.accessorySyncTitle = accessorySyncTitle;
    this.automationFirmwareSeparator = automationFirmwareSeparator;
    this.automationFirmwareTitle = automationFirmwareTitle;
    this.automationFirmwareVersion = automationFirmwareVersion;
    this.automationFirmwareVersionLayout = automationFirmwareVersionLayout;
    this.automationHardwareVersion = automationHardwareVersion;
    this.automationHardwareVersionLayout = automationHardwareVersionLayout;
    this.automationHardwareVersionTitle = automationHardwareVersionTitle;
    this.automationName = automationName;
    this.automationNameLayout = automationNameLayout;
    this.automationNameName = automationNameName;
    this.automationProduct = automationProduct;
    this.automationProductLayout = automationProductLayout;
    this.automationProductName = automationProductName;
    this.automationSerialNumber = automationSerialNumber;
    this.automationSerialNumberLayout = automationSerialNumberLayout;
    this.automationSerialNumberName = automationSerialNumberName;
    this.automationStateSeparator2 = automationStateSeparator2;
    this.automationStateSeparator3 = automationStateSeparator3;
    this.automationStateSeparator4 = automationStateSeparator4;
    this.automationStateSeparatorType = automationStateSeparatorType;
    this.automationType = automationType;
    this.automationTypeLayout = automationTypeLayout;
    this.automationTypeName = automationTypeName;
    this.backUpAndRestore = backUpAndRestore;
    this.enableNotificationsSwitch = enableNotificationsSwitch;
    this.firmwareAvailable = firmwareAvailable;
    this.firmwareAvailableIcon = firmwareAvailableIcon;
    this.firmwareSeparator = firmwareSeparator;
    this.firmwareTitle = firmwareTitle;
    this.firmwareUpdateTitle = firmwareUpdateTitle;
    this.firmwareVersion = firmwareVersion;
    this.firmwareVersionLayout = firmwareVersionLayout;
    this.hardwareSeparator = hardwareSeparator;
    this.hardwareVersion = hardwareVersion;
    this.hardwareVersionLayout = hardwareVersionLayout;
    this.hardwareVersionTitle = hardwareVersionTitle;
    this.homeWiFiAccessoryDetailsActionBar = homeWiFiAccessoryDetailsActionBar;
    this.homeWiFiAccessoryDetailsNavigatorShadow = homeWiFiAccessoryDetailsNavigatorShadow;
    this.homeWiFiAccessoryDetailsScrollView = homeWiFiAccessoryDetailsScrollView;
    this.homeWiFiAccessoryDetailsTabBar = homeWiFiAccessoryDetailsTabBar;
    this.notificationsLayout = notificationsLayout;
    this.notificationsSeparator = notificationsSeparator;
    this.notificationsTitle = notificationsTitle;
    this.replaceWiFiAccessory = replaceWiFiAccessory;
    this.resetWiFiAccessory = resetWiFiAccessory;
    this.resetWiFiAccessorySeparator = resetWiFiAccessorySeparator;
    this.updateFirmwareLayout = updateFirmwareLayout;
    this.wifiAccessoryLayout = wifiAccessoryLayout;
    this.wifiAccessoryTitle = wifiAccessoryTitle;
    this.wifiAutomationLayout = wifiAutomationLayout;
    this.wifiAutomationTitle = wifiAutomationTitle;
    this.wifiConnection = wifiConnection;
    this.wifiConnectionLayout = wifiConnectionLayout;
    this.wifiConnectionTitle = wifiConnectionTitle;
    this.wifiSeparator = wifiSeparator;
    this.wifiStateSeparator2 = wifiStateSeparator2;
    this.wifiStateSeparator3 = wifiStateSeparator3;
    this.wifiStateSeparator4 = wifiStateSeparator4;
    this.wifiStateSeparator5 = wifiStateSeparator5;
  }

  /**
   * Returns the same RelativeLayout that bind received, which is the root of the inflated tree.
   * The covariant return type lets callers use RelativeLayout methods without casting the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout parameters written on the root element are
   * not resolved against any container, and the caller is left to place the root, for example as a
   * fragment's view.
   */
  @NonNull
  public static HomeAccessoryWifiDetailListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true, the body calls
   * parent.addView, which needs a real parent.
   */
  @NonNull
  public static HomeAccessoryWifiDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params of the parent's type from
    // the root's layout attributes without adding the view. Attachment is left to the next step,
    // so bind sees the same tree whichever flag is given.
    View root = inflater.inflate(R.layout.home_accessory_wifi_detail_list_fragment, parent, false);
    if (attachToParent) {
      // addView uses the layout params computed during inflation. It runs before bind, so if bind
      // then throws for a missing view, root has already been added to parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the lookups and the missing-view exception behave the
    // same whether or not the tree was attached.
    return bind(root);
  }

  /**
   * rootView need not come from inflate; it may be any view whose subtree holds every id below.
   * The cast at the end also requires rootView itself to be a RelativeLayout. If an id appears
   * more than once in the subtree, whichever match the lookup returns is the one bound.
   */
  @NonNull
  public static HomeAccessoryWifiDetailListFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // A labeled block rather than a loop. Each failed lookup runs break missingId, which jumps
    // past the return to the code after the block, and the only other exit is that return. The
    // views declared inside go out of scope at the block's end, so only id carries information
    // out.
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id being checked
      // at that moment.
      id = R.id.accessoryMacAddressLayout;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of the wrong class under this id throws ClassCastException here instead
      // of reaching the null check below.
      ConstraintLayout accessoryMacAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoryMacAddressLayout == null) {
        break missingId;
      }

      id = R.id.accessoryMacAddressTitle;
      TextView accessoryMacAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessoryMacAddressTitle == null) {
        break missingId;
      }

      id = R.id.accessoryMacAddressValue;
      TextView accessoryMacAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (accessoryMacAddressValue == null) {
        break missingId;
      }

      id = R.id.accessoryManufacturer;
      TextView accessoryManufacturer = ViewBindings.findChildViewById(rootView, id);
      if (accessoryManufacturer == null) {
        break missingId;
      }

      id = R.id.accessoryManufacturerLayout;
      ConstraintLayout accessoryManufacturerLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoryManufacturerLayout == null) {
        break missingId;
      }

      id = R.id.accessoryManufacturerName;
      TextView accessoryManufacturerName = ViewBindings.findChildViewById(rootView, id);
      if (accessoryManufacturerName == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names and stop at the first null. If
      // both accessoryModel and firmwareTitle were absent, this check would break first and the
      // exception would name accessoryModel, never firmwareTitle.
      id = R.id.accessoryModel;
      TextView accessoryModel = ViewBindings.findChildViewById(rootView, id);
      if (accessoryModel == null) {
        break missingId;
      }

      id = R.id.accessoryModelLayout;
      ConstraintLayout accessoryModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessoryModelLayout == null) {
        break missingId;
      }

      id = R.id.accessoryModelName;
      TextView accessoryModelName = ViewBindings.findChildViewById(rootView, id);
      if (accessoryModelName == null) {
        break missingId;
      }

      id = R.id.accessorySerialNumber;
      TextView accessorySerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (accessorySerialNumber == null) {
        break missingId;
      }

      id = R.id.accessorySerialNumberLayout;
      ConstraintLayout accessorySerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessorySerialNumberLayout == null) {
        break missingId;
      }

      id = R.id.accessorySerialNumberName;
      TextView accessorySerialNumberName = ViewBindings.findChildViewById(rootView, id);
      if (accessorySerialNumberName == null) {
        break missingId;
      }

      id = R.id.accessorySyncAvailable;
      TextView accessorySyncAvailable = ViewBindings.findChildViewById(rootView, id);
      if (accessorySyncAvailable == null) {
        break missingId;
      }

      id = R.id.accessorySyncAvailableIcon;
      // The RadioButton type is enforced at this assignment. A view of another class with this id
      // fails with ClassCastException, not with the missing-view message.
      RadioButton accessorySyncAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessorySyncAvailableIcon == null) {
        break missingId;
      }

      id = R.id.accessorySyncLayout;
      ConstraintLayout accessorySyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (accessorySyncLayout == null) {
        break missingId;
      }

      id = R.id.accessorySyncTitle;
      TextView accessorySyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (accessorySyncTitle == null) {
        break missingId;
      }

      id = R.id.automationFirmwareSeparator;
      View automationFirmwareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (automationFirmwareSeparator == null) {
        break missingId;
      }

      id = R.id.automationFirmwareTitle;
      TextView automationFirmwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationFirmwareTitle == null) {
        break missingId;
      }

      id = R.id.automationFirmwareVersion;
      TextView automationFirmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (automationFirmwareVersion == null) {
        break missingId;
      }

      id = R.id.automationFirmwareVersionLayout;
      // The declared type on each assignment is what the field type must match in the constructor,
      // so changing a field's type means changing it here as well.
      ConstraintLayout automationFirmwareVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationFirmwareVersionLayout == null) {
        break missingId;
      }

      id = R.id.automationHardwareVersion;
      TextView automationHardwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (automationHardwareVersion == null) {
        break missingId;
      }

      id = R.id.automationHardwareVersionLayout;
      ConstraintLayout automationHardwareVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationHardwareVersionLayout == null) {
        break missingId;
      }

      id = R.id.automationHardwareVersionTitle;
      TextView automationHardwareVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationHardwareVersionTitle == null) {
        break missingId;
      }

      id = R.id.automationName;
      TextView automationName = ViewBindings.findChildViewById(rootView, id);
      if (automationName == null) {
        break missingId;
      }

      id = R.id.automationNameLayout;
      ConstraintLayout automationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationNameLayout == null) {
        break missingId;
      }

      id = R.id.automationNameName;
      TextView automationNameName = ViewBindings.findChildViewById(rootView, id);
      if (automationNameName == null) {
        break missingId;
      }

      id = R.id.automationProduct;
      TextView automationProduct = ViewBindings.findChildViewById(rootView, id);
      if (automationProduct == null) {
        break missingId;
      }

      id = R.id.automationProductLayout;
      ConstraintLayout automationProductLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationProductLayout == null) {
        break missingId;
      }

      id = R.id.automationProductName;
      TextView automationProductName = ViewBindings.findChildViewById(rootView, id);
      if (automationProductName == null) {
        break missingId;
      }

      id = R.id.automationSerialNumber;
      TextView automationSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (automationSerialNumber == null) {
        break missingId;
      }

      id = R.id.automationSerialNumberLayout;
      ConstraintLayout automationSerialNumberLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationSerialNumberLayout == null) {
        break missingId;
      }

      id = R.id.automationSerialNumberName;
      TextView automationSerialNumberName = ViewBindings.findChildViewById(rootView, id);
      if (automationSerialNumberName == null) {
        break missingId;
      }

      id = R.id.automationStateSeparator2;
      View automationStateSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (automationStateSeparator2 == null) {
        break missingId;
      }

      id = R.id.automationStateSeparator3;
      View automationStateSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (automationStateSeparator3 == null) {
        break missingId;
      }

      id = R.id.automationStateSeparator4;
      View automationStateSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (automationStateSeparator4 == null) {
        break missingId;
      }

      id = R.id.automationStateSeparatorType;
      View automationStateSeparatorType = ViewBindings.findChildViewById(rootView, id);
      if (automationStateSeparatorType == null) {
        break missingId;
      }

      id = R.id.automationType;
      TextView automationType = ViewBindings.findChildViewById(rootView, id);
      if (automationType == null) {
        break missingId;
      }

      id = R.id.automationTypeLayout;
      ConstraintLayout automationTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationTypeLayout == null) {
        break missingId;
      }

      id = R.id.automationTypeName;
      TextView automationTypeName = ViewBindings.findChildViewById(rootView, id);
      if (automationTypeName == null) {
        break missingId;
      }

      id = R.id.backUpAndRestore;
      TextView backUpAndRestore = ViewBindings.findChildViewById(rootView, id);
      if (backUpAndRestore == null) {
        break missingId;
      }

      id = R.id.enableNotificationsSwitch;
      // The cast to SwitchCompat happens at this assignment. A view of a different class under
      // this id ends bind with ClassCastException.
      SwitchCompat enableNotificationsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableNotificationsSwitch == null) {
        break missingId;
      }

      id = R.id.firmwareAvailable;
      TextView firmwareAvailable = ViewBindings.findChildViewById(rootView, id);
      if (firmwareAvailable == null) {
        break missingId;
      }

      id = R.id.firmwareAvailableIcon;
      RadioButton firmwareAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (firmwareAvailableIcon == null) {
        break missingId;
      }

      id = R.id.firmwareSeparator;
      View firmwareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (firmwareSeparator == null) {
        break missingId;
      }

      id = R.id.firmwareTitle;
      TextView firmwareTitle = ViewBindings.findChildViewById(rootView, id);
      if (firmwareTitle == null) {
        break missingId;
      }

      id = R.id.firmwareUpdateTitle;
      TextView firmwareUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateTitle == null) {
        break missingId;
      }

      id = R.id.firmwareVersion;
      TextView firmwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersion == null) {
        break missingId;
      }

      id = R.id.firmwareVersionLayout;
      ConstraintLayout firmwareVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (firmwareVersionLayout == null) {
        break missingId;
      }

      id = R.id.hardwareSeparator;
      View hardwareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (hardwareSeparator == null) {
        break missingId;
      }

      id = R.id.hardwareVersion;
      TextView hardwareVersion = ViewBindings.findChildViewById(rootView, id);
      if (hardwareVersion == null) {
        break missingId;
      }

      id = R.id.hardwareVersionLayout;
      ConstraintLayout hardwareVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hardwareVersionLayout == null) {
        break missingId;
      }

      id = R.id.hardwareVersionTitle;
      TextView hardwareVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (hardwareVersionTitle == null) {
        break missingId;
      }

      // The include is first found as a plain View, and only after the null check is it passed to
      // the nested bind. A missing include is therefore reported with this id instead of failing
      // inside IncludeActionBarBinding.
      id = R.id.homeWiFiAccessoryDetailsActionBar;
      View homeWiFiAccessoryDetailsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeWiFiAccessoryDetailsActionBar == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any exception from the nested bind propagates out of
      // this method unchanged, and the later lookups never run.
      IncludeActionBarBinding binding_homeWiFiAccessoryDetailsActionBar = IncludeActionBarBinding.bind(homeWiFiAccessoryDetailsActionBar);

      id = R.id.homeWiFiAccessoryDetailsNavigatorShadow;
      View homeWiFiAccessoryDetailsNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeWiFiAccessoryDetailsNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeWiFiAccessoryDetailsScrollView;
      ScrollView homeWiFiAccessoryDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeWiFiAccessoryDetailsScrollView == null) {
        break missingId;
      }

      // Same two-step handling as the action bar: null check on the raw view first, nested binding
      // second.
      id = R.id.homeWiFiAccessoryDetailsTabBar;
      View homeWiFiAccessoryDetailsTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeWiFiAccessoryDetailsTabBar == null) {
        break missingId;
      }
      // The nested binding, not the raw view, is what is passed to the constructor and stored in
      // the field.
      IncludeTabBarBinding binding_homeWiFiAccessoryDetailsTabBar = IncludeTabBarBinding.bind(homeWiFiAccessoryDetailsTabBar);

      id = R.id.notificationsLayout;
      ConstraintLayout notificationsLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationsLayout == null) {
        break missingId;
      }

      id = R.id.notificationsSeparator;
      View notificationsSeparator = ViewBindings.findChildViewById(rootView, id);
      if (notificationsSeparator == null) {
        break missingId;
      }

      id = R.id.notificationsTitle;
      TextView notificationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationsTitle == null) {
        break missingId;
      }

      id = R.id.replaceWiFiAccessory;
      TextView replaceWiFiAccessory = ViewBindings.findChildViewById(rootView, id);
      if (replaceWiFiAccessory == null) {
        break missingId;
      }

      id = R.id.resetWiFiAccessory;
      TextView resetWiFiAccessory = ViewBindings.findChildViewById(rootView, id);
      if (resetWiFiAccessory == null) {
        break missingId;
      }

      id = R.id.resetWiFiAccessorySeparator;
      View resetWiFiAccessorySeparator = ViewBindings.findChildViewById(rootView, id);
      if (resetWiFiAccessorySeparator == null) {
        break missingId;
      }

      id = R.id.updateFirmwareLayout;
      ConstraintLayout updateFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareLayout == null) {
        break missingId;
      }

      id = R.id.wifiAccessoryLayout;
      ConstraintLayout wifiAccessoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiAccessoryLayout == null) {
        break missingId;
      }

      id = R.id.wifiAccessoryTitle;
      TextView wifiAccessoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiAccessoryTitle == null) {
        break missingId;
      }

      id = R.id.wifiAutomationLayout;
      ConstraintLayout wifiAutomationLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiAutomationLayout == null) {
        break missingId;
      }

      id = R.id.wifiAutomationTitle;
      TextView wifiAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiAutomationTitle == null) {
        break missingId;
      }

      id = R.id.wifiConnection;
      TextView wifiConnection = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnection == null) {
        break missingId;
      }

      id = R.id.wifiConnectionLayout;
      ConstraintLayout wifiConnectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectionLayout == null) {
        break missingId;
      }

      id = R.id.wifiConnectionTitle;
      TextView wifiConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectionTitle == null) {
        break missingId;
      }

      id = R.id.wifiSeparator;
      View wifiSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wifiSeparator == null) {
        break missingId;
      }

      id = R.id.wifiStateSeparator2;
      View wifiStateSeparator2 = ViewBindings.findChildViewById(rootView, id);
      if (wifiStateSeparator2 == null) {
        break missingId;
      }

      id = R.id.wifiStateSeparator3;
      View wifiStateSeparator3 = ViewBindings.findChildViewById(rootView, id);
      if (wifiStateSeparator3 == null) {
        break missingId;
      }

      id = R.id.wifiStateSeparator4;
      View wifiStateSeparator4 = ViewBindings.findChildViewById(rootView, id);
      if (wifiStateSeparator4 == null) {
        break missingId;
      }

      // This is the last lookup. Getting past this check means every id above was found with a
      // matching class, so the only remaining failure is the root cast in the return.
      id = R.id.wifiStateSeparator5;
      View wifiStateSeparator5 = ViewBindings.findChildViewById(rootView, id);
      if (wifiStateSeparator5 == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed. A root of another class
      // throws ClassCastException here, not the missing-view NullPointerException. The argument
      // order must line up with the constructor's parameters.
      return new HomeAccessoryWifiDetailListFragmentBinding((RelativeLayout) rootView,
          accessoryMacAddressLayout, accessoryMacAddressTitle, accessoryMacAddressValue,
          accessoryManufacturer, accessoryManufacturerLayout, accessoryManufacturerName,
          accessoryModel, accessoryModelLayout, accessoryModelName, accessorySerialNumber,
          accessorySerialNumberLayout, accessorySerialNumberName, accessorySyncAvailable,
          accessorySyncAvailableIcon, accessorySyncLayout, accessorySyncTitle,
          automationFirmwareSeparator, automationFirmwareTitle, automationFirmwareVersion,
          automationFirmwareVersionLayout, automationHardwareVersion,
          automationHardwareVersionLayout, automationHardwareVersionTitle, automationName,
          automationNameLayout, automationNameName, automationProduct, automationProductLayout,
          automationProductName, automationSerialNumber, automationSerialNumberLayout,
          automationSerialNumberName, automationStateSeparator2, automationStateSeparator3,
          automationStateSeparator4, automationStateSeparatorType, automationType,
          automationTypeLayout, automationTypeName, backUpAndRestore, enableNotificationsSwitch,
          firmwareAvailable, firmwareAvailableIcon, firmwareSeparator, firmwareTitle,
          firmwareUpdateTitle, firmwareVersion, firmwareVersionLayout, hardwareSeparator,
          hardwareVersion, hardwareVersionLayout, hardwareVersionTitle,
          binding_homeWiFiAccessoryDetailsActionBar, homeWiFiAccessoryDetailsNavigatorShadow,
          homeWiFiAccessoryDetailsScrollView, binding_homeWiFiAccessoryDetailsTabBar,
          notificationsLayout, notificationsSeparator, notificationsTitle, replaceWiFiAccessory,
          resetWiFiAccessory, resetWiFiAccessorySeparator, updateFirmwareLayout, wifiAccessoryLayout,
          wifiAccessoryTitle, wifiAutomationLayout, wifiAutomationTitle, wifiConnection,
          wifiConnectionLayout, wifiConnectionTitle, wifiSeparator, wifiStateSeparator2,
          wifiStateSeparator3, wifiStateSeparator4, wifiStateSeparator5);
    }
    // This is reached only through a break, so id still holds the first lookup that came back
    // null. getResourceName gives the full "package:type/entry" form, e.g.
    // "com.ellelix.welcome:id/wifiSeparator" when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and both inflate methods are not
    // forced to handle it. When it comes through inflate with attachToParent true, parent.addView
    // has already happened.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
