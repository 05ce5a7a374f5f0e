/*
 * Binds the views of the home_core_detail_list_fragment layout to typed final fields, so callers
 * can reach each row's container, title, value, separator, switch or icon without repeated
 * lookups. The two inflate methods both inflate the layout and end in bind; callers that already
 * have an inflated root can call bind directly. bind finds every required id under the root in a
 * fixed order and wraps the two included bars in their own binding classes. Only after all of that
 * does it call the private constructor, so a returned instance has every field filled. If any
 * lookup finds nothing, bind throws a NullPointerException that names the missing id and returns
 * no partly filled binding.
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
 * Holds one reference per required view. Every field is final and set once in the constructor, so
 * a binding keeps pointing at the same view objects for its whole life, even if those views are
 * later removed from the hierarchy.
 */
public final class HomeCoreDetailListFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. bind casts it to
   * RelativeLayout, so the layout's outermost element must be a RelativeLayout or a subclass of
   * it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backUpAndRestore;

  /**
   * The core MAC address row is a ConstraintLayout container plus a title, a value and a
   * separator. The manufacturer, state, hardware and wifi rows below follow the same container,
   * title, value and separator pattern.
   */
  @NonNull
  public final ConstraintLayout coreMacAddressLayout;

  /**
   * Separators are typed as plain View because nothing in this class needs a narrower type, so any
   * view class placed at that id in the layout will bind.
   */
  @NonNull
  public final View coreMacAddressSeparator;

  @NonNull
  public final TextView coreMacAddressTitle;

  @NonNull
  public final TextView coreMacAddressValue;

  @NonNull
  public final ConstraintLayout coreManufacturerLayout;

  @NonNull
  public final View coreManufacturerSeparator;

  @NonNull
  public final TextView coreManufacturerTitle;

  @NonNull
  public final TextView coreManufacturerValue;

  @NonNull
  public final ConstraintLayout coreStateLayout;

  @NonNull
  public final View coreStateSeparator;

  @NonNull
  public final TextView coreStateTitle;

  @NonNull
  public final TextView coreStateValue;

  @NonNull
  public final TextView coreSyncAvailable;

  /**
   * Typed as RadioButton, so the view found at coreSyncAvailableIcon must be a RadioButton or a
   * subclass; any other class fails with a cast error in bind, not through the missing-id path.
   */
  @NonNull
  public final RadioButton coreSyncAvailableIcon;

  @NonNull
  public final ConstraintLayout coreSyncLayout;

  @NonNull
  public final TextView coreSyncTitle;

  /**
   * Typed as the androidx SwitchCompat and not the platform Switch, so the layout must declare
   * this exact class or a subclass at these ids.
   */
  @NonNull
  public final SwitchCompat enableLiveUpdateSwitch;

  @NonNull
  public final SwitchCompat enableNotificationsSwitch;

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
   * Holds the nested binding object for the included action bar rather than the raw View that bind
   * found for this id.
   */
  @NonNull
  public final IncludeActionBarBinding homeCoreDetailsActionBar;

  @NonNull
  public final View homeCoreDetailsNavigatorShadow;

  @NonNull
  public final ScrollView homeCoreDetailsScrollView;

  /**
   * Like the action bar, the included tab bar is stored as its own binding type, built in bind
   * from the view found at homeCoreDetailsTabBar.
   */
  @NonNull
  public final IncludeTabBarBinding homeCoreDetailsTabBar;

  @NonNull
  public final ConstraintLayout liveUpdateLayout;

  @NonNull
  public final View liveUpdateSeparator;

  @NonNull
  public final TextView liveUpdateTitle;

  @NonNull
  public final ConstraintLayout notificationsLayout;

  @NonNull
  public final View notificationsSeparator;

  @NonNull
  public final TextView notificationsTitle;

  @NonNull
  public final TextView rebootCore;

  @NonNull
  public final View rebootCoreSeparator;

  @NonNull
  public final ConstraintLayout removeCoreLayout;

  @NonNull
  public final View removeCoreSeparator;

  @NonNull
  public final TextView removeCoreTitle;

  @NonNull
  public final TextView replaceCore;

  /**
   * Separator for the sync row; its name does not follow the coreSync prefix that the other sync
   * fields use, so search for it by this exact name.
   */
  @NonNull
  public final View syncLayoutSeparator;

  @NonNull
  public final ConstraintLayout updateFirmwareLayout;

  @NonNull
  public final TextView wifiConnection;

  @NonNull
  public final ConstraintLayout wifiConnectionLayout;

  @NonNull
  public final View wifiConnectionSeparator;

  @NonNull
  public final TextView wifiConnectionTitle;

  private HomeCoreDetailListFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView backUpAndRestore, @NonNull ConstraintLayout coreMacAddressLayout,
      @NonNull View coreMacAddressSeparator, @NonNull TextView coreMacAddressTitle,
      @NonNull TextView coreMacAddressValue, @NonNull ConstraintLayout coreManufacturerLayout,
      @NonNull View coreManufacturerSeparator, @NonNull TextView coreManufacturerTitle,
      @NonNull TextView coreManufacturerValue, @NonNull ConstraintLayout coreStateLayout,
      @NonNull View coreStateSeparator, @NonNull TextView coreStateTitle,
      @NonNull TextView coreStateValue, @NonNull TextView coreSyncAvailable,
      @NonNull RadioButton coreSyncAvailableIcon, @NonNull ConstraintLayout coreSyncLayout,
      @NonNull TextView coreSyncTitle, @NonNull SwitchCompat enableLiveUpdateSwitch,
      @NonNull SwitchCompat enableNotificationsSwitch, @NonNull TextView firmwareAvailable,
      @NonNull RadioButton firmwareAvailableIcon, @NonNull View firmwareSeparator,
      @NonNull TextView firmwareTitle, @NonNull TextView firmwareUpdateTitle,
      @NonNull TextView firmwareVersion, @NonNull ConstraintLayout firmwareVersionLayout,
      @NonNull View hardwareSeparator, @NonNull TextView hardwareVersion,
      @NonNull ConstraintLayout hardwareVersionLayout, @NonNull TextView hardwareVersionTitle,
      @NonNull IncludeActionBarBinding homeCoreDetailsActionBar,
      @NonNull View homeCoreDetailsNavigatorShadow, @NonNull ScrollView homeCoreDetailsScrollView,
      @NonNull IncludeTabBarBinding homeCoreDetailsTabBar,
      @NonNull ConstraintLayout liveUpdateLayout, @NonNull View liveUpdateSeparator,
      @NonNull TextView liveUpdateTitle, @NonNull ConstraintLayout notificationsLayout,
      @NonNull View notificationsSeparator, @NonNull TextView notificationsTitle,
      @NonNull TextView rebootCore, @NonNull View rebootCoreSeparator,
      @NonNull ConstraintLayout removeCoreLayout, @NonNull View removeCoreSeparator,
      @NonNull TextView removeCoreTitle, @NonNull TextView replaceCore,
      @NonNull View syncLayoutSeparator, @NonNull ConstraintLayout updateFirmwareLayout,
      @NonNull TextView wifiConnection, @NonNull ConstraintLayout wifiConnectionLayout,
      @NonNull View wifiConnectionSeparator, @NonNull TextView wifiConnectionTitle) {
    // Each assignment copies a parameter into the field of the same name. The order of these lines
    // does not matter; only the match between parameter and field does.
    this.rootView = rootView;
    this.backUpAndRestore = backUpAndRestore;
    this.coreMacAddressLayout = coreMacAddressLayout;
    this.coreMacAddressSeparator = coreMacAddressSeparator;
    this.coreMacAddressTitle = coreMacAddressTitle;
    this.coreMacAddressValue = coreMacAddressValue;
    this.coreManufacturerLayout = coreManufacturerLayout;
    this.coreManufacturerSeparator = coreManufacturerSeparator;
    this.coreManufacturerTitle = coreManufacturerTitle;
    this.coreManufacturerValue = coreManufacturerValue;
    this.coreStateLayout = coreStateLayout;
    this.coreStateSeparator = coreStateSeparator;
    this.coreStateTitle = coreStateTitle;
    this.coreStateValue = coreStateValue;
    this.coreSyncAvailable = coreSyncAvailable;
    this.coreSyncAvailableIcon = coreSyncAvailableIcon;
    this.coreSyncLayout = coreSyncLayout;
    this.coreSyncTitle = coreSyncTitle;
    this.enableLiveUpdateSwitch = enableLiveUpdateSwitch;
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
    // Stores the nested binding built in bind, not the included View, so callers reach the action
    // bar's inner views through this object.
    this.homeCoreDetailsActionBar = homeCoreDetailsActionBar;
    this.homeCoreDetailsNavigatorShadow = homeCoreDetailsNavigatorShadow;
    this.homeCoreDetailsScrollView = homeCoreDetailsScrollView;
    this.homeCoreDetailsTabBar = homeCoreDetailsTabBar;
    this.liveUpdateLayout = liveUpdateLayout;
    this.liveUpdateSeparator = liveUpdateSeparator;
    this.liveUpdateTitle = liveUpdateTitle;
    this.notificationsLayout = notificationsLayout;
    this.notificationsSeparator = notificationsSeparator;
    this.notificationsTitle = notificationsTitle;
    this.rebootCore = rebootCore;
    this.rebootCoreSeparator = rebootCoreSeparator;
    this.removeCoreLayout = removeCoreLayout;
    this.removeCoreSeparator = removeCoreSeparator;
    this.removeCoreTitle = removeCoreTitle;
    this.replaceCore = replaceCore;
    this.syncLayoutSeparator = syncLayoutSeparator;
    this.updateFirmwareLayout = updateFirmwareLayout;
    this.wifiConnection = wifiConnection;
    this.wifiConnectionLayout = wifiConnectionLayout;
    this.wifiConnectionSeparator = wifiConnectionSeparator;
    this.wifiConnectionTitle = wifiConnectionTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * root type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment. Without a parent, the root element's layout_
   * attributes are not turned into LayoutParams, so the caller must add getRoot() to a hierarchy
   * and supply its params.
   */
  @NonNull
  public static HomeCoreDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, the inflater uses it to build LayoutParams for the root, even when
   * attachToParent is false.
   */
  @NonNull
  public static HomeCoreDetailListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches by hand below. With attachToRoot false, inflate
    // returns the layout's own root and not the parent, and bind must receive that root to find
    // the ids under it.
    View root = inflater.inflate(R.layout.home_core_detail_list_fragment, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly. A
    // false value leaves the root detached and leaves attachment to the caller.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups as any other root, so the layout file must
    // contain every id that bind requires.
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds all the required ids, such as a view that was inflated
   * elsewhere. The lookups search below rootView, and the only check on rootView itself is the
   * RelativeLayout cast at the end.
   */
  @NonNull
  public static HomeCoreDetailListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    // The labeled block gives a single failure exit. Any failed lookup breaks out to the error
    // code after the block, while full success returns from inside it. The code after the block
    // therefore runs only when a view is missing.
    missingId: {
      // Lookups run in the same order as the constructor's parameters. The first id that is
      // missing stops the sequence, and none of the ids after it are searched.
      id = R.id.backUpAndRestore;
      // The result type is inferred from the variable it is assigned to. A view found at the id
      // but of an unrelated class fails at this assignment with a ClassCastException, not with the
      // missing-view message.
      TextView backUpAndRestore = ViewBindings.findChildViewById(rootView, id);
      if (backUpAndRestore == null) {
        break missingId;
      }

      id = R.id.coreMacAddressLayout;
      ConstraintLayout coreMacAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreMacAddressLayout == null) {
        break missingId;
      }

      id = R.id.coreMacAddressSeparator;
      View coreMacAddressSeparator = ViewBindings.findChildViewById(rootView, id);
      if (coreMacAddressSeparator == null) {
        break missingId;
      }

      id = R.id.coreMacAddressTitle;
      TextView coreMacAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreMacAddressTitle == null) {
        break missingId;
      }

      id = R.id.coreMacAddressValue;
      TextView coreMacAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (coreMacAddressValue == null) {
        break missingId;
      }

      id = R.id.coreManufacturerLayout;
      ConstraintLayout coreManufacturerLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreManufacturerLayout == null) {
        break missingId;
      }

      id = R.id.coreManufacturerSeparator;
      View coreManufacturerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (coreManufacturerSeparator == null) {
        break missingId;
      }

      id = R.id.coreManufacturerTitle;
      TextView coreManufacturerTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreManufacturerTitle == null) {
        break missingId;
      }

      id = R.id.coreManufacturerValue;
      TextView coreManufacturerValue = ViewBindings.findChildViewById(rootView, id);
      if (coreManufacturerValue == null) {
        break missingId;
      }

      // Example of a failure: if coreStateLayout is present but coreStateTitle is absent, id is
      // left holding R.id.coreStateTitle when the break runs. The message then names
      // coreStateTitle, and coreStateValue and every later id are never looked up.
      id = R.id.coreStateLayout;
      ConstraintLayout coreStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreStateLayout == null) {
        break missingId;
      }

      id = R.id.coreStateSeparator;
      View coreStateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (coreStateSeparator == null) {
        break missingId;
      }

      id = R.id.coreStateTitle;
      TextView coreStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreStateTitle == null) {
        break missingId;
      }

      id = R.id.coreStateValue;
      TextView coreStateValue = ViewBindings.findChildViewById(rootView, id);
      if (coreStateValue == null) {
        break missingId;
      }

      id = R.id.coreSyncAvailable;
      TextView coreSyncAvailable = ViewBindings.findChildViewById(rootView, id);
      if (coreSyncAvailable == null) {
        break missingId;
      }

      id = R.id.coreSyncAvailableIcon;
      RadioButton coreSyncAvailableIcon = ViewBindings.findChildViewById(rootView, id);
      if (coreSyncAvailableIcon == null) {
        break missingId;
      }

      id = R.id.coreSyncLayout;
      ConstraintLayout coreSyncLayout = ViewBindings.findChildViewById(rootView, id);
      if (coreSyncLayout == null) {
        break missingId;
      }

      id = R.id.coreSyncTitle;
      TextView coreSyncTitle = ViewBindings.findChildViewById(rootView, id);
      if (coreSyncTitle == null) {
        break missingId;
      }

      id = R.id.enableLiveUpdateSwitch;
      SwitchCompat enableLiveUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableLiveUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.enableNotificationsSwitch;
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

      // The included action bar is found as a plain View because only IncludeActionBarBinding
      // needs its concrete type. A null here takes the same break path as every other lookup.
      id = R.id.homeCoreDetailsActionBar;
      View homeCoreDetailsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreDetailsActionBar == null) {
        break missingId;
      }
      // The nested bind runs here, in the middle of the sequence. Whatever
      // IncludeActionBarBinding.bind does with a bad included view therefore happens before any of
      // the lookups below it run.
      IncludeActionBarBinding binding_homeCoreDetailsActionBar = IncludeActionBarBinding.bind(homeCoreDetailsActionBar);

      id = R.id.homeCoreDetailsNavigatorShadow;
      View homeCoreDetailsNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreDetailsNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.homeCoreDetailsScrollView;
      ScrollView homeCoreDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreDetailsScrollView == null) {
        break missingId;
      }

      // The tab bar is handled the same way as the action bar: it is found as a View, checked for
      // null, and then wrapped right away.
      id = R.id.homeCoreDetailsTabBar;
      View homeCoreDetailsTabBar = ViewBindings.findChildViewById(rootView, id);
      if (homeCoreDetailsTabBar == null) {
        break missingId;
      }
      // A failure inside IncludeTabBarBinding.bind happens before liveUpdateLayout and the ids
      // after it are searched.
      IncludeTabBarBinding binding_homeCoreDetailsTabBar = IncludeTabBarBinding.bind(homeCoreDetailsTabBar);

      id = R.id.liveUpdateLayout;
      ConstraintLayout liveUpdateLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdateLayout == null) {
        break missingId;
      }

      id = R.id.liveUpdateSeparator;
      View liveUpdateSeparator = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdateSeparator == null) {
        break missingId;
      }

      id = R.id.liveUpdateTitle;
      TextView liveUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (liveUpdateTitle == null) {
        break missingId;
      }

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

      id = R.id.rebootCore;
      TextView rebootCore = ViewBindings.findChildViewById(rootView, id);
      if (rebootCore == null) {
        break missingId;
      }

      id = R.id.rebootCoreSeparator;
      View rebootCoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (rebootCoreSeparator == null) {
        break missingId;
      }

      id = R.id.removeCoreLayout;
      ConstraintLayout removeCoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (removeCoreLayout == null) {
        break missingId;
      }

      id = R.id.removeCoreSeparator;
      View removeCoreSeparator = ViewBindings.findChildViewById(rootView, id);
      if (removeCoreSeparator == null) {
        break missingId;
      }

      id = R.id.removeCoreTitle;
      TextView removeCoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (removeCoreTitle == null) {
        break missingId;
      }

      id = R.id.replaceCore;
      TextView replaceCore = ViewBindings.findChildViewById(rootView, id);
      if (replaceCore == null) {
        break missingId;
      }

      id = R.id.syncLayoutSeparator;
      View syncLayoutSeparator = ViewBindings.findChildViewById(rootView, id);
      if (syncLayoutSeparator == null) {
        break missingId;
      }

      id = R.id.updateFirmwareLayout;
      ConstraintLayout updateFirmwareLayout = ViewBindings.findChildViewById(rootView, id);
      if (updateFirmwareLayout == null) {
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

      id = R.id.wifiConnectionSeparator;
      View wifiConnectionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectionSeparator == null) {
        break missingId;
      }

      // This is the last lookup. If it succeeds, every local variable in the block is non-null and
      // the constructor call below can run.
      id = R.id.wifiConnectionTitle;
      TextView wifiConnectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (wifiConnectionTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The arguments must stay in the constructor's
      // exact parameter order, and the included bars are passed as their binding objects and not
      // as raw views. The cast throws a ClassCastException if rootView is not a RelativeLayout,
      // even when every child id was found.
      return new HomeCoreDetailListFragmentBinding((RelativeLayout) rootView, backUpAndRestore,
          coreMacAddressLayout, coreMacAddressSeparator, coreMacAddressTitle, coreMacAddressValue,
          coreManufacturerLayout, coreManufacturerSeparator, coreManufacturerTitle,
          coreManufacturerValue, coreStateLayout, coreStateSeparator, coreStateTitle,
          coreStateValue, coreSyncAvailable, coreSyncAvailableIcon, coreSyncLayout, coreSyncTitle,
          enableLiveUpdateSwitch, enableNotificationsSwitch, firmwareAvailable,
          firmwareAvailableIcon, firmwareSeparator, firmwareTitle, firmwareUpdateTitle,
          firmwareVersion, firmwareVersionLayout, hardwareSeparator, hardwareVersion,
          hardwareVersionLayout, hardwareVersionTitle, binding_homeCoreDetailsActionBar,
          homeCoreDetailsNavigatorShadow, homeCoreDetailsScrollView, binding_homeCoreDetailsTabBar,
          liveUpdateLayout, liveUpdateSeparator, liveUpdateTitle, notificationsLayout,
          notificationsSeparator, notificationsTitle, rebootCore, rebootCoreSeparator,
          removeCoreLayout, removeCoreSeparator, removeCoreTitle, replaceCore, syncLayoutSeparator,
          updateFirmwareLayout, wifiConnection, wifiConnectionLayout, wifiConnectionSeparator,
          wifiConnectionTitle);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns that integer into a readable name in package:type/entry form, with
    // coreStateTitle as the entry in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind with no binding built and nothing attached, apart from an attachment
    // that inflate already made before calling bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
