/*
 * Connects the configuration_automation_fragment layout to typed Java references for its child
 * views. Callers get an instance either from inflate, which inflates the layout and can attach it
 * to a parent, or from bind, which takes a view that has already been inflated. Both paths end in
 * bind. It looks up 39 IDs in a fixed order, fails on the first one it cannot find, and only then
 * calls the private constructor. A successful binding therefore has every field set to a non-null
 * view or nested binding that was found under the same root.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding always points at the one view tree it was built from. To read views from a new
 * inflation, make a new binding.
 */
public final class ConfigurationAutomationFragmentBinding implements ViewBinding {
    /**
     * The exact object passed to bind, stored after the cast to RelativeLayout. It stays private
     * and is exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public view field holds the view that bind found by the ID with the same name. Field,
     * constructor parameter and lookup must all use the same name, or the wrong view ends up in a
     * field.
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

    @NonNull
    public final TextView accessoryTypeAvailable;

    @NonNull
    public final RadioButton accessoryTypeAvailableIcon;

    @NonNull
    public final ConstraintLayout accessoryTypeLayout;

    @NonNull
    public final TextView accessoryTypeTitle;

    /**
     * Holds a nested binding rather than a View. bind finds the included view by ID and hands it
     * to ItemAutomationHomeBinding.bind, and the field keeps only the result. Reach the included
     * layout's children through this object.
     */
    @NonNull
    public final ItemAutomationHomeBinding addAutomationTitle;

    @NonNull
    public final TextView automationDelete;

    @NonNull
    public final SwitchCompat automationEnableFavourite;

    @NonNull
    public final AutoCompleteTextView automationEnvironmentInput;

    @NonNull
    public final TextInputLayout automationEnvironmentLayout;

    @NonNull
    public final TextView automationFavourite;

    @NonNull
    public final TextView automationInfo;

    @NonNull
    public final TextInputEditText automationNameInput;

    @NonNull
    public final TextInputLayout automationNameLayout;

    @NonNull
    public final TextView automationSettings;

    @NonNull
    public final TextView automationState;

    @NonNull
    public final TextView automationStateDescription;

    @NonNull
    public final ConstraintLayout automationStatusLayout;

    /**
     * Nested binding made from the included view with this ID through
     * IncludeActionBarBinding.bind. The raw included View is not stored on this class.
     */
    @NonNull
    public final IncludeActionBarBinding configurationAutomationActionBar;

    /**
     * Nested binding made from the included view through IncludeNavigatorBinding.bind, in the same
     * way as the action bar field above.
     */
    @NonNull
    public final IncludeNavigatorBinding configurationAutomationNavigator;

    /**
     * Typed as plain View, so only View members are available without a cast.
     */
    @NonNull
    public final View configurationAutomationNavigatorShadow;

    @NonNull
    public final NestedScrollView configurationAutomationScrollView;

    @NonNull
    public final TextView configurationAutomationTitle;

    @NonNull
    public final TextView detailsTitle;

    @NonNull
    public final TextView firmwareTitle;

    @NonNull
    public final TextView firmwareVersion;

    @NonNull
    public final ConstraintLayout firmwareVersionLayout;

    @NonNull
    public final TextView hardwareVersion;

    @NonNull
    public final ConstraintLayout hardwareVersionLayout;

    @NonNull
    public final TextView hardwareVersionTitle;

    /**
     * The last of the 39 lookups in bind. If this ID is absent, every other ID has already been
     * found before the failure is reported.
     */
    @NonNull
    public final ConstraintLayout setAutomationBidiAsFavourite;

    /**
     * The single call in bind passes all arguments by position. Many neighbouring parameters share
     * a type, such as TextView or ConstraintLayout, so moving a parameter here without moving it
     * in that call compiles without error and silently puts views in the wrong fields.
     */
    private ConfigurationAutomationFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView accessoryManufacturer, @NonNull ConstraintLayout accessoryManufacturerLayout,
            @NonNull TextView accessoryManufacturerName, @NonNull TextView accessoryModel,
            @NonNull ConstraintLayout accessoryModelLayout, @NonNull TextView accessoryModelName,
            @NonNull TextView accessorySerialNumber, @NonNull ConstraintLayout accessorySerialNumberLayout,
            @NonNull TextView accessorySerialNumberName, @NonNull TextView accessoryTypeAvailable,
            @NonNull RadioButton accessoryTypeAvailableIcon, @NonNull ConstraintLayout accessoryTypeLayout,
            @NonNull TextView accessoryTypeTitle, @NonNull ItemAutomationHomeBinding addAutomationTitle,
            @NonNull TextView automationDelete, @NonNull SwitchCompat automationEnableFavourite,
            @NonNull AutoCompleteTextView automationEnvironmentInput,
            @NonNull TextInputLayout automationEnvironmentLayout, @NonNull TextView automationFavourite,
            @NonNull TextView automationInfo, @NonNull TextInputEditText automationNameInput,
            @NonNull TextInputLayout automationNameLayout, @NonNull TextView automationSettings,
            @NonNull TextView automationState, @NonNull TextView automationStateDescription,
            @NonNull ConstraintLayout automationStatusLayout,
            @NonNull IncludeActionBarBinding configurationAutomationActionBar,
            @NonNull IncludeNavigatorBinding configurationAutomationNavigator,
            @NonNull View configurationAutomationNavigatorShadow,
            @NonNull NestedScrollView configurationAutomationScrollView,
            @NonNull TextView configurationAutomationTitle, @NonNull TextView detailsTitle,
            @NonNull TextView firmwareTitle, @NonNull TextView firmwareVersion,
            @NonNull ConstraintLayout firmwareVersionLayout, @NonNull TextView hardwareVersion,
            @NonNull ConstraintLayout hardwareVersionLayout, @NonNull TextView hardwareVersionTitle,
            @NonNull ConstraintLayout setAutomationBidiAsFavourite) {
        // No checks run here. The @NonNull annotations are not enforced at runtime, so non-null
        // fields rely on bind rejecting any missing view before it calls this constructor.
        this.rootView = rootView;
        this.accessoryManufacturer = accessoryManufacturer;
        this.accessoryManufacturerLayout = accessoryManufacturerLayout;
        this.accessoryManufacturerName = accessoryManufacturerName;
        this.accessoryModel = accessoryModel;
        this.accessoryModelLayout = accessoryModelLayout;
        this.accessoryModelName = accessoryModelName;
        this.accessorySerialNumber = accessorySerialNumber;
        this.accessorySerialNumberLayout = accessorySerialNumberLayout;
        this.accessorySerialNumberName = accessorySerialNumberName;
        this.accessoryTypeAvailable = accessoryTypeAvailable;
        this.accessoryTypeAvailableIcon = accessoryTypeAvailableIcon;
        this.accessoryTypeLayout = accessoryTypeLayout;
        this.accessoryTypeTitle = accessoryTypeTitle;
        this.addAutomationTitle = addAutomationTitle;
        this.automationDelete = automationDelete;
        this.automationEnableFavourite = automationEnableFavourite;
        this.automationEnvironmentInput = automationEnvironmentInput;
        this.automationEnvironmentLayout = automationEnvironmentLayout;
        this.automationFavourite = automationFavourite;
        this.automationInfo = automationInfo;
        this.automationNameInput = automationNameInput;
        this.automationNameLayout = automationNameLayout;
        this.automationSettings = automationSettings;
        this.automationState = automationState;
        this.automationStateDescription = automationStateDescription;
        this.automationStatusLayout = automationStatusLayout;
        this.configurationAutomationActionBar = configurationAutomationActionBar;
        this.configurationAutomationNavigator = configurationAutomationNavigator;
        this.configurationAutomationNavigatorShadow = configurationAutomationNavigatorShadow;
        this.configurationAutomationScrollView = configurationAutomationScrollView;
        this.configurationAutomationTitle = configurationAutomationTitle;
        this.detailsTitle = detailsTitle;
        this.firmwareTitle = firmwareTitle;
        this.firmwareVersion = firmwareVersion;
        this.firmwareVersionLayout = firmwareVersionLayout;
        this.hardwareVersion = hardwareVersion;
        this.hardwareVersionLayout = hardwareVersionLayout;
        this.hardwareVersionTitle = hardwareVersionTitle;
        this.setAutomationBidiAsFavourite = setAutomationBidiAsFavourite;
    }

    /**
     * Meets the ViewBinding contract with the return type narrowed to RelativeLayout, so callers
     * need no cast. It returns the same instance each time.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false. The root is never attached, and its layout_ attributes are
     * not turned into LayoutParams for any parent.
     */
    @NonNull
    public static ConfigurationAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced for
     * addView. When attachToParent is false, parent may be null.
     */
    @NonNull
    public static ConfigurationAutomationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attachToParent to false lets LayoutInflater build
        // LayoutParams suited to that parent from the root's attributes. Attachment is left to the
        // explicit step below.
        View root = inflater.inflate(R.layout.configuration_automation_fragment, parent, false);
        // addView with no index appends the root after any existing children of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, on the same root object. The lookups search from
        // that root, not from parent.
        return bind(root);
    }

    /**
     * Requires that rootView is a RelativeLayout and that all 39 IDs occur among the views beneath
     * it. Each call searches again and returns a new binding. Calling it twice on one view gives
     * two bindings that share the same views.
     */
    @NonNull
    public static ConfigurationAutomationFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is then reported below.
        int id;
        // id always holds the ID of the lookup in progress. When a break leaves the block, id is
        // exactly the ID that came back null, and the exception message after the block is built
        // from it.
        missingId: {
            id = R.id.accessoryManufacturer;
            // findChildViewById searches the views beneath rootView and returns null when the ID
            // is absent. Its generic result is cast to the local variable's type, so a view with
            // this ID but of another class throws ClassCastException here instead of taking the
            // missing-ID path.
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

            id = R.id.accessoryTypeAvailable;
            TextView accessoryTypeAvailable = ViewBindings.findChildViewById(rootView, id);
            if (accessoryTypeAvailable == null) {
                break missingId;
            }

            id = R.id.accessoryTypeAvailableIcon;
            RadioButton accessoryTypeAvailableIcon = ViewBindings.findChildViewById(rootView, id);
            if (accessoryTypeAvailableIcon == null) {
                break missingId;
            }

            id = R.id.accessoryTypeLayout;
            ConstraintLayout accessoryTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (accessoryTypeLayout == null) {
                break missingId;
            }

            id = R.id.accessoryTypeTitle;
            TextView accessoryTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (accessoryTypeTitle == null) {
                break missingId;
            }

            id = R.id.addAutomationTitle;
            // Included layouts are found as plain View first, because only the nested binding's
            // own bind turns them into typed references.
            View addAutomationTitle = ViewBindings.findChildViewById(rootView, id);
            if (addAutomationTitle == null) {
                break missingId;
            }
            // Built only after the null check, so ItemAutomationHomeBinding.bind never receives a
            // null view from this method.
            ItemAutomationHomeBinding binding_addAutomationTitle = ItemAutomationHomeBinding.bind(addAutomationTitle);

            id = R.id.automationDelete;
            TextView automationDelete = ViewBindings.findChildViewById(rootView, id);
            if (automationDelete == null) {
                break missingId;
            }

            id = R.id.automationEnableFavourite;
            SwitchCompat automationEnableFavourite = ViewBindings.findChildViewById(rootView, id);
            if (automationEnableFavourite == null) {
                break missingId;
            }

            id = R.id.automationEnvironmentInput;
            // AutoCompleteTextView and TextInputLayout are looked up on their own by ID. Nothing
            // here links the two, and each has its own failure point.
            AutoCompleteTextView automationEnvironmentInput = ViewBindings.findChildViewById(rootView, id);
            if (automationEnvironmentInput == null) {
                break missingId;
            }

            id = R.id.automationEnvironmentLayout;
            TextInputLayout automationEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (automationEnvironmentLayout == null) {
                break missingId;
            }

            id = R.id.automationFavourite;
            TextView automationFavourite = ViewBindings.findChildViewById(rootView, id);
            if (automationFavourite == null) {
                break missingId;
            }

            id = R.id.automationInfo;
            TextView automationInfo = ViewBindings.findChildViewById(rootView, id);
            if (automationInfo == null) {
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

            id = R.id.automationSettings;
            TextView automationSettings = ViewBindings.findChildViewById(rootView, id);
            if (automationSettings == null) {
                break missingId;
            }

            id = R.id.automationState;
            TextView automationState = ViewBindings.findChildViewById(rootView, id);
            if (automationState == null) {
                break missingId;
            }

            id = R.id.automationStateDescription;
            TextView automationStateDescription = ViewBindings.findChildViewById(rootView, id);
            if (automationStateDescription == null) {
                break missingId;
            }

            id = R.id.automationStatusLayout;
            ConstraintLayout automationStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (automationStatusLayout == null) {
                break missingId;
            }

            id = R.id.configurationAutomationActionBar;
            View configurationAutomationActionBar = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationActionBar == null) {
                break missingId;
            }
            // As with the other included layouts, the nested binding is made right after its view
            // is found, before the remaining lookups run.
            IncludeActionBarBinding binding_configurationAutomationActionBar = IncludeActionBarBinding.bind(configurationAutomationActionBar);

            id = R.id.configurationAutomationNavigator;
            View configurationAutomationNavigator = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationNavigator == null) {
                break missingId;
            }
            // Second of three nested bindings created while the lookups are in progress.
            IncludeNavigatorBinding binding_configurationAutomationNavigator = IncludeNavigatorBinding.bind(configurationAutomationNavigator);

            id = R.id.configurationAutomationNavigatorShadow;
            View configurationAutomationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.configurationAutomationScrollView;
            NestedScrollView configurationAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationScrollView == null) {
                break missingId;
            }

            id = R.id.configurationAutomationTitle;
            TextView configurationAutomationTitle = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationTitle == null) {
                break missingId;
            }

            id = R.id.detailsTitle;
            TextView detailsTitle = ViewBindings.findChildViewById(rootView, id);
            if (detailsTitle == null) {
                break missingId;
            }

            id = R.id.firmwareTitle;
            TextView firmwareTitle = ViewBindings.findChildViewById(rootView, id);
            if (firmwareTitle == null) {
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

            id = R.id.setAutomationBidiAsFavourite;
            // The final null check. Reaching the return below means all 39 lookups succeeded.
            ConstraintLayout setAutomationBidiAsFavourite = ViewBindings.findChildViewById(rootView, id);
            if (setAutomationBidiAsFavourite == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is some other ViewGroup, even when
            // every ID was found. Arguments follow the constructor's parameter order, with the
            // three nested bindings passed instead of their raw views.
            return new ConfigurationAutomationFragmentBinding((RelativeLayout) rootView, accessoryManufacturer,
                    accessoryManufacturerLayout, accessoryManufacturerName, accessoryModel, accessoryModelLayout,
                    accessoryModelName, accessorySerialNumber, accessorySerialNumberLayout, accessorySerialNumberName,
                    accessoryTypeAvailable, accessoryTypeAvailableIcon, accessoryTypeLayout, accessoryTypeTitle,
                    binding_addAutomationTitle, automationDelete, automationEnableFavourite,
                    automationEnvironmentInput, automationEnvironmentLayout, automationFavourite, automationInfo,
                    automationNameInput, automationNameLayout, automationSettings, automationState,
                    automationStateDescription, automationStatusLayout, binding_configurationAutomationActionBar,
                    binding_configurationAutomationNavigator, configurationAutomationNavigatorShadow,
                    configurationAutomationScrollView, configurationAutomationTitle, detailsTitle, firmwareTitle,
                    firmwareVersion, firmwareVersionLayout, hardwareVersion, hardwareVersionLayout,
                    hardwareVersionTitle, setAutomationBidiAsFavourite);
        }
        // Only reached through a break. getResourceName gives the package:type/entry form. For
        // example, if automationDelete is the only absent ID, the 14 lookups before it succeed, id
        // equals R.id.automationDelete, and the name ends in id/automationDelete.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never gets a partly filled binding.
        // The message names only the first missing ID, even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
