/*
 * Ties the views of the automation settings layout to typed, non-null fields so calling code can
 * reach them without doing its own lookups. Instances come only from bind, which either finds
 * every required view under a root or throws. The two inflate overloads build the view tree and
 * then hand it to bind. Two entries, the automation item include and the action bar include, are
 * held as nested bindings rather than raw views. Each is built by passing the include's root, once
 * found by id, to that type's own bind. After construction every field is final, so the object
 * mirrors the tree it was bound to.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class AutomationSettingsFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so a tree whose root is another type fails with ClassCastException instead of producing an
   * object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accessorySyncWarningMessage;

  /**
   * Holds a nested binding, not a view: bind finds the include's root by this id and passes it to
   * ItemAutomationBinding.bind, so the included layout's children are reached through this object.
   */
  @NonNull
  public final ItemAutomationBinding addAutomationTitle;

  @NonNull
  public final TextView addFurtherCommand;

  @NonNull
  public final TextView automationChangeWifiSetting;

  /**
   * One of four SwitchCompat toggles; each is a separate required view, so if any of them is
   * missing from the layout, bind throws rather than leaving this field null.
   */
  @NonNull
  public final SwitchCompat automationEnableLiveUpdateSwitch;

  /**
   * Typed as AutoCompleteTextView, while its wrapper automationEnvironmentLayout is a separate
   * TextInputLayout field; both must exist under their own ids for bind to succeed.
   */
  @NonNull
  public final AutoCompleteTextView automationEnvironmentInput;

  @NonNull
  public final TextInputLayout automationEnvironmentLayout;

  @NonNull
  public final ConstraintLayout automationIFTTTSettingContainer;

  @NonNull
  public final TextView automationIFTTTSettingLabel;

  @NonNull
  public final SwitchCompat automationIFTTTSettingSwitch;

  @NonNull
  public final ConstraintLayout automationLiveUpdateContainer;

  @NonNull
  public final TextView automationLiveUpdateTitle;

  @NonNull
  public final TextInputEditText automationNameInput;

  @NonNull
  public final TextInputLayout automationNameLayout;

  @NonNull
  public final ConstraintLayout automationNotificationsSettingContainer;

  @NonNull
  public final TextView automationNotificationsSettingLabel;

  @NonNull
  public final SwitchCompat automationNotificationsSettingSwitch;

  @NonNull
  public final TextInputEditText automationPinCodeInput;

  @NonNull
  public final TextInputLayout automationPinCodeLayout;

  /**
   * Like addAutomationTitle, a nested binding built from the include root found under this id,
   * giving typed access to the action bar's own children.
   */
  @NonNull
  public final IncludeActionBarBinding automationSettingsActionBar;

  @NonNull
  public final ScrollView automationSettingsScrollView;

  @NonNull
  public final ConstraintLayout automationVoiceAssistantContainer;

  @NonNull
  public final TextView automationVoiceAssistantLabel;

  @NonNull
  public final ConstraintLayout automationVoiceAssistantSection;

  @NonNull
  public final SwitchCompat automationVoiceAssistantSwitch;

  @NonNull
  public final TextView deleteAutomation;

  @NonNull
  public final TextView enableDisableAutomationActionLabel;

  @NonNull
  public final TextView infoSetting;

  /**
   * Declared as RadioButton, so the view under this id must be a RadioButton or a subclass; the
   * generic result of findChildViewById is cast on assignment in bind, and a mismatched type fails
   * there with ClassCastException.
   */
  @NonNull
  public final RadioButton infoSettingIcon;

  @NonNull
  public final ConstraintLayout installerUserLayout;

  @NonNull
  public final RadioButton installerUserStatusIcon;

  @NonNull
  public final TextView installerUserTitle;

  @NonNull
  public final TextView rebootButton;

  @NonNull
  public final TextView removeAutomationActionLabel;

  @NonNull
  public final TextView shareAutomationWithInstaller;

  private AutomationSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accessorySyncWarningMessage, @NonNull ItemAutomationBinding addAutomationTitle,
      @NonNull TextView addFurtherCommand, @NonNull TextView automationChangeWifiSetting,
      @NonNull SwitchCompat automationEnableLiveUpdateSwitch,
      @NonNull AutoCompleteTextView automationEnvironmentInput,
      @NonNull TextInputLayout automationEnvironmentLayout,
      @NonNull ConstraintLayout automationIFTTTSettingContainer,
      @NonNull TextView automationIFTTTSettingLabel,
      @NonNull SwitchCompat automationIFTTTSettingSwitch,
      @NonNull ConstraintLayout automationLiveUpdateContainer,
      @NonNull TextView automationLiveUpdateTitle, @NonNull TextInputEditText automationNameInput,
      @NonNull TextInputLayout automationNameLayout,
      @NonNull ConstraintLayout automationNotificationsSettingContainer,
      @NonNull TextView automationNotificationsSettingLabel,
      @NonNull SwitchCompat automationNotificationsSettingSwitch,
      @NonNull TextInputEditText automationPinCodeInput,
      @NonNull TextInputLayout automationPinCodeLayout,
      @NonNull IncludeActionBarBinding automationSettingsActionBar,
      @NonNull ScrollView automationSettingsScrollView,
      @NonNull ConstraintLayout automationVoiceAssistantContainer,
      @NonNull TextView automationVoiceAssistantLabel,
      @NonNull ConstraintLayout automationVoiceAssistantSection,
      @NonNull SwitchCompat automationVoiceAssistantSwitch, @NonNull TextView deleteAutomation,
      @NonNull TextView enableDisableAutomationActionLabel, @NonNull TextView infoSetting,
      @NonNull RadioButton infoSettingIcon, @NonNull ConstraintLayout installerUserLayout,
      @NonNull RadioButton installerUserStatusIcon, @NonNull TextView installerUserTitle,
      @NonNull TextView rebootButton, @NonNull TextView removeAutomationActionLabel,
      @NonNull TextView shareAutomationWithInstaller) {
    // Plain field copies with no checks; their validity rests on bind passing non-null views in
    // the same order as the parameters.
    this.rootView = rootView;
    this.accessorySyncWarningMessage = accessorySyncWarningMessage;
    this.addAutomationTitle = addAutomationTitle;
    this.addFurtherCommand = addFurtherCommand;
    this.automationChangeWifiSetting = automationChangeWifiSetting;
    this.automationEnableLiveUpdateSwitch = automationEnableLiveUpdateSwitch;
    this.automationEnvironmentInput = automationEnvironmentInput;
    this.automationEnvironmentLayout = automationEnvironmentLayout;
    this.automationIFTTTSettingContainer = automationIFTTTSettingContainer;
    this.automationIFTTTSettingLabel = automationIFTTTSettingLabel;
    this.automationIFTTTSettingSwitch = automationIFTTTSettingSwitch;
    this.automationLiveUpdateContainer = automationLiveUpdateContainer;
    this.automationLiveUpdateTitle = automationLiveUpdateTitle;
    this.automationNameInput = automationNameInput;
    this.automationNameLayout = automationNameLayout;
    this.automationNotificationsSettingContainer = automationNotificationsSettingContainer;
    this.automationNotificationsSettingLabel = automationNotificationsSettingLabel;
    this.automationNotificationsSettingSwitch = automationNotificationsSettingSwitch;
    this.automationPinCodeInput = automationPinCodeInput;
    this.automationPinCodeLayout = automationPinCodeLayout;
    this.automationSettingsActionBar = automationSettingsActionBar;
    this.automationSettingsScrollView = automationSettingsScrollView;
    this.automationVoiceAssistantContainer = automationVoiceAssistantContainer;
    this.automationVoiceAssistantLabel = automationVoiceAssistantLabel;
    this.automationVoiceAssistantSection = automationVoiceAssistantSection;
    this.automationVoiceAssistantSwitch = automationVoiceAssistantSwitch;
    this.deleteAutomation = deleteAutomation;
    this.enableDisableAutomationActionLabel = enableDisableAutomationActionLabel;
    this.infoSetting = infoSetting;
    this.infoSettingIcon = infoSettingIcon;
    this.installerUserLayout = installerUserLayout;
    this.installerUserStatusIcon = installerUserStatusIcon;
    this.installerUserTitle = installerUserTitle;
    this.rebootButton = rebootButton;
    this.removeAutomationActionLabel = removeAutomationActionLabel;
    this.shareAutomationWithInstaller = shareAutomationWithInstaller;
  }

  /**
   * Returns the same ConstraintLayout that bind received, the top of the tree for callers that
   * need to attach or return the whole layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutomationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it somewhere itself.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates automation_settings_fragment and binds it; a given parent only supplies layout params
   * unless attachToParent is true.
   */
  @NonNull
  public static AutomationSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is set, so inflate returns the layout's
    // own root rather than the parent; bind needs that root both to search its children and to
    // cast it to ConstraintLayout.
    View root = inflater.inflate(R.layout.automation_settings_fragment, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand after inflation; with attachToParent true, the parent must
      // be non-null because it is dereferenced here.
      parent.addView(root);
    }
    // Binding comes after attaching, so the returned object refers to the same views that now sit
    // in the parent.
    return bind(root);
  }

  /**
   * Fetches the required ids in the fields' declaration order, each with
   * ViewBindings.findChildViewById, which searches rootView's descendants and returns null when
   * nothing matches. Every view is mandatory. The first null leaves the labeled block with id
   * still holding that view's id, and the method throws instead of returning. For example, if
   * automationNameInput is absent, the twelve lookups before it succeed, id equals
   * R.id.automationNameInput, and the remaining lookups never run.
   */
  @NonNull
  public static AutomationSettingsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The label lets each failed check skip all later lookups and the return in one jump, landing
    // at the error code below with id intact.
    missingId: {
      // id is set before each lookup, not after it, so at a break it already names the view that
      // was not found.
      id = R.id.accessorySyncWarningMessage;
      TextView accessorySyncWarningMessage = ViewBindings.findChildViewById(rootView, id);
      if (accessorySyncWarningMessage == null) {
        break missingId;
      }

      id = R.id.addAutomationTitle;
      // Kept as a plain View because this id marks an included layout; the typed access comes from
      // the nested bind two lines below.
      View addAutomationTitle = ViewBindings.findChildViewById(rootView, id);
      if (addAutomationTitle == null) {
        break missingId;
      }
      // Runs before the later lookups, so anything thrown by the nested bind leaves this method
      // directly rather than through the missing-view message below.
      ItemAutomationBinding binding_addAutomationTitle = ItemAutomationBinding.bind(addAutomationTitle);

      id = R.id.addFurtherCommand;
      TextView addFurtherCommand = ViewBindings.findChildViewById(rootView, id);
      if (addFurtherCommand == null) {
        break missingId;
      }

      id = R.id.automationChangeWifiSetting;
      TextView automationChangeWifiSetting = ViewBindings.findChildViewById(rootView, id);
      if (automationChangeWifiSetting == null) {
        break missingId;
      }

      id = R.id.automationEnableLiveUpdateSwitch;
      SwitchCompat automationEnableLiveUpdateSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automationEnableLiveUpdateSwitch == null) {
        break missingId;
      }

      id = R.id.automationEnvironmentInput;
      AutoCompleteTextView automationEnvironmentInput = ViewBindings.findChildViewById(rootView, id);
      if (automationEnvironmentInput == null) {
        break missingId;
      }

      id = R.id.automationEnvironmentLayout;
      TextInputLayout automationEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationEnvironmentLayout == null) {
        break missingId;
      }

      id = R.id.automationIFTTTSettingContainer;
      ConstraintLayout automationIFTTTSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (automationIFTTTSettingContainer == null) {
        break missingId;
      }

      id = R.id.automationIFTTTSettingLabel;
      TextView automationIFTTTSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (automationIFTTTSettingLabel == null) {
        break missingId;
      }

      id = R.id.automationIFTTTSettingSwitch;
      SwitchCompat automationIFTTTSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automationIFTTTSettingSwitch == null) {
        break missingId;
      }

      id = R.id.automationLiveUpdateContainer;
      ConstraintLayout automationLiveUpdateContainer = ViewBindings.findChildViewById(rootView, id);
      if (automationLiveUpdateContainer == null) {
        break missingId;
      }

      id = R.id.automationLiveUpdateTitle;
      TextView automationLiveUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (automationLiveUpdateTitle == null) {
        break missingId;
      }

      id = R.id.automationNameInput;
      TextInputEditText automationNameInput = ViewBindings.findChildViewById(rootView, id);
      if (automationNameInput == null) {
        break missingId;
      }

      id = R.id.automationNameLayout;
      TextInputLayout automationNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationNameLayout == null) {
        break missingId;
      }

      id = R.id.automationNotificationsSettingContainer;
      ConstraintLayout automationNotificationsSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (automationNotificationsSettingContainer == null) {
        break missingId;
      }

      id = R.id.automationNotificationsSettingLabel;
      TextView automationNotificationsSettingLabel = ViewBindings.findChildViewById(rootView, id);
      if (automationNotificationsSettingLabel == null) {
        break missingId;
      }

      id = R.id.automationNotificationsSettingSwitch;
      SwitchCompat automationNotificationsSettingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automationNotificationsSettingSwitch == null) {
        break missingId;
      }

      id = R.id.automationPinCodeInput;
      TextInputEditText automationPinCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (automationPinCodeInput == null) {
        break missingId;
      }

      id = R.id.automationPinCodeLayout;
      TextInputLayout automationPinCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (automationPinCodeLayout == null) {
        break missingId;
      }

      id = R.id.automationSettingsActionBar;
      // Same include pattern as addAutomationTitle: the view is found as a plain View, then
      // wrapped in its own binding.
      View automationSettingsActionBar = ViewBindings.findChildViewById(rootView, id);
      if (automationSettingsActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_automationSettingsActionBar = IncludeActionBarBinding.bind(automationSettingsActionBar);

      id = R.id.automationSettingsScrollView;
      ScrollView automationSettingsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (automationSettingsScrollView == null) {
        break missingId;
      }

      id = R.id.automationVoiceAssistantContainer;
      ConstraintLayout automationVoiceAssistantContainer = ViewBindings.findChildViewById(rootView, id);
      if (automationVoiceAssistantContainer == null) {
        break missingId;
      }

      id = R.id.automationVoiceAssistantLabel;
      TextView automationVoiceAssistantLabel = ViewBindings.findChildViewById(rootView, id);
      if (automationVoiceAssistantLabel == null) {
        break missingId;
      }

      id = R.id.automationVoiceAssistantSection;
      ConstraintLayout automationVoiceAssistantSection = ViewBindings.findChildViewById(rootView, id);
      if (automationVoiceAssistantSection == null) {
        break missingId;
      }

      id = R.id.automationVoiceAssistantSwitch;
      SwitchCompat automationVoiceAssistantSwitch = ViewBindings.findChildViewById(rootView, id);
      if (automationVoiceAssistantSwitch == null) {
        break missingId;
      }

      id = R.id.deleteAutomation;
      TextView deleteAutomation = ViewBindings.findChildViewById(rootView, id);
      if (deleteAutomation == null) {
        break missingId;
      }

      id = R.id.enableDisableAutomationActionLabel;
      TextView enableDisableAutomationActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (enableDisableAutomationActionLabel == null) {
        break missingId;
      }

      id = R.id.infoSetting;
      TextView infoSetting = ViewBindings.findChildViewById(rootView, id);
      if (infoSetting == null) {
        break missingId;
      }

      id = R.id.infoSettingIcon;
      RadioButton infoSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoSettingIcon == null) {
        break missingId;
      }

      id = R.id.installerUserLayout;
      ConstraintLayout installerUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (installerUserLayout == null) {
        break missingId;
      }

      id = R.id.installerUserStatusIcon;
      RadioButton installerUserStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (installerUserStatusIcon == null) {
        break missingId;
      }

      id = R.id.installerUserTitle;
      TextView installerUserTitle = ViewBindings.findChildViewById(rootView, id);
      if (installerUserTitle == null) {
        break missingId;
      }

      id = R.id.rebootButton;
      TextView rebootButton = ViewBindings.findChildViewById(rootView, id);
      if (rebootButton == null) {
        break missingId;
      }

      id = R.id.removeAutomationActionLabel;
      TextView removeAutomationActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (removeAutomationActionLabel == null) {
        break missingId;
      }

      id = R.id.shareAutomationWithInstaller;
      // This is the last required view; getting past this check means all 35 lookups returned a
      // view.
      TextView shareAutomationWithInstaller = ViewBindings.findChildViewById(rootView, id);
      if (shareAutomationWithInstaller == null) {
        break missingId;
      }

      // The only path to a result; rootView is cast here, after all lookups, so a root that is not
      // a ConstraintLayout still goes through the full search before failing.
      return new AutomationSettingsFragmentBinding((ConstraintLayout) rootView,
          accessorySyncWarningMessage, binding_addAutomationTitle, addFurtherCommand,
          automationChangeWifiSetting, automationEnableLiveUpdateSwitch,
          automationEnvironmentInput, automationEnvironmentLayout, automationIFTTTSettingContainer,
          automationIFTTTSettingLabel, automationIFTTTSettingSwitch, automationLiveUpdateContainer,
          automationLiveUpdateTitle, automationNameInput, automationNameLayout,
          automationNotificationsSettingContainer, automationNotificationsSettingLabel,
          automationNotificationsSettingSwitch, automationPinCodeInput, automationPinCodeLayout,
          binding_automationSettingsActionBar, automationSettingsScrollView,
          automationVoiceAssistantContainer, automationVoiceAssistantLabel,
          automationVoiceAssistantSection, automationVoiceAssistantSwitch, deleteAutomation,
          enableDisableAutomationActionLabel, infoSetting, infoSettingIcon, installerUserLayout,
          installerUserStatusIcon, installerUserTitle, rebootButton, removeAutomationActionLabel,
          shareAutomationWithInstaller);
    }
    // Reached only through a break; converts the numeric id into its full resource name in the
    // package:type/entry form, so a missing automationNameInput gives a message ending in
    // ":id/automationNameInput".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as NullPointerException, so callers that want to handle a layout
    // lacking a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
