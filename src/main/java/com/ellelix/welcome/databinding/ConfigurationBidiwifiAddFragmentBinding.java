/*
 * Connects the configuration_bidiwifi_add_fragment layout to typed references: eight views and
 * three nested bindings for included layouts. inflate inflates the layout, can attach it to a
 * parent, and then calls bind. bind checks 11 IDs in a fixed order and builds the binding only
 * when every one is found under the root. Otherwise it throws, naming the first missing ID.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * The constructor is private, so every instance goes through bind, and every final field refers to
 * the one view tree passed there.
 */
public final class ConfigurationBidiwifiAddFragmentBinding implements ViewBinding {
    /**
     * The view given to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding from ItemTitleRadiobuttonListBinding.bind, not a View. Use it to reach the
     * included layout's children.
     */
    @NonNull
    public final ItemTitleRadiobuttonListBinding automationAdd;

    @NonNull
    public final TextView automationAddMessage;

    @NonNull
    public final TextView automationAddTitle;

    @NonNull
    public final IncludeActionBarBinding configurationAutomationBidiwifiAddActionBar;

    @NonNull
    public final IncludeNavigatorBinding configurationAutomationBidiwifiNavigator;

    @NonNull
    public final View configurationAutomationBidiwifiNavigatorShadow;

    @NonNull
    public final NestedScrollView configurationAutomationBidiwifiScrollView;

    @NonNull
    public final TextView emptyDeviceList;

    /**
     * The RecyclerView is only located here. It gets no adapter or layout manager in this class.
     */
    @NonNull
    public final RecyclerView entityList;

    @NonNull
    public final ProgressBar progressIconNotifications;

    @NonNull
    public final Button refreshButton;

    /**
     * Called only from bind, which passes all 11 values plus the root by position. Any change to
     * parameter order must be made in that call too, or same-typed views such as the TextViews can
     * swap without a compile error.
     */
    private ConfigurationBidiwifiAddFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull ItemTitleRadiobuttonListBinding automationAdd, @NonNull TextView automationAddMessage,
            @NonNull TextView automationAddTitle, @NonNull IncludeActionBarBinding configurationAutomationBidiwifiAddActionBar,
            @NonNull IncludeNavigatorBinding configurationAutomationBidiwifiNavigator,
            @NonNull View configurationAutomationBidiwifiNavigatorShadow,
            @NonNull NestedScrollView configurationAutomationBidiwifiScrollView,
            @NonNull TextView emptyDeviceList, @NonNull RecyclerView entityList,
            @NonNull ProgressBar progressIconNotifications, @NonNull Button refreshButton) {
        // Plain assignments with no runtime null checks. Non-null fields depend on bind's checks.
        this.rootView = rootView;
        this.automationAdd = automationAdd;
        this.automationAddMessage = automationAddMessage;
        this.automationAddTitle = automationAddTitle;
        this.configurationAutomationBidiwifiAddActionBar = configurationAutomationBidiwifiAddActionBar;
        this.configurationAutomationBidiwifiNavigator = configurationAutomationBidiwifiNavigator;
        this.configurationAutomationBidiwifiNavigatorShadow = configurationAutomationBidiwifiNavigatorShadow;
        this.configurationAutomationBidiwifiScrollView = configurationAutomationBidiwifiScrollView;
        this.emptyDeviceList = emptyDeviceList;
        this.entityList = entityList;
        this.progressIconNotifications = progressIconNotifications;
        this.refreshButton = refreshButton;
    }

    /**
     * Returns the stored RelativeLayout, with the type narrowed so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attachment.
     */
    @NonNull
    public static ConfigurationBidiwifiAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, which is dereferenced for addView.
     */
    @NonNull
    public static ConfigurationBidiwifiAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only so LayoutInflater can build fitting LayoutParams. Attachment is
        // forced off here and done below when asked for.
        View root = inflater.inflate(R.layout.configuration_bidiwifi_add_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind always searches from the inflated root, whether or not it was attached.
        return bind(root);
    }

    /**
     * Requires a RelativeLayout root with all 11 IDs among its descendants. Each call searches
     * again and returns a new binding over the same views.
     */
    @NonNull
    public static ConfigurationBidiwifiAddFragmentBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; its ID is then reported below.
        int id;
        // id is updated before each lookup, so at a break it names the view that was not found.
        missingId: {
            id = R.id.automationAdd;
            // A view with a matching ID but the wrong class fails the cast to the local type with
            // ClassCastException instead of a break.
            View automationAdd = ViewBindings.findChildViewById(rootView, id);
            if (automationAdd == null) {
                break missingId;
            }
            // The nested binding is made right after the null check, so it never receives a null
            // view from this method.
            ItemTitleRadiobuttonListBinding binding_automationAdd = ItemTitleRadiobuttonListBinding.bind(automationAdd);

            id = R.id.automationAddMessage;
            TextView automationAddMessage = ViewBindings.findChildViewById(rootView, id);
            if (automationAddMessage == null) {
                break missingId;
            }

            id = R.id.automationAddTitle;
            TextView automationAddTitle = ViewBindings.findChildViewById(rootView, id);
            if (automationAddTitle == null) {
                break missingId;
            }

            id = R.id.configurationAutomationBidiwifiAddActionBar;
            View configurationAutomationBidiwifiAddActionBar = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationBidiwifiAddActionBar == null) {
                break missingId;
            }
            IncludeActionBarBinding binding_configurationAutomationBidiwifiAddActionBar = IncludeActionBarBinding.bind(configurationAutomationBidiwifiAddActionBar);

            id = R.id.configurationAutomationBidiwifiNavigator;
            View configurationAutomationBidiwifiNavigator = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationBidiwifiNavigator == null) {
                break missingId;
            }
            IncludeNavigatorBinding binding_configurationAutomationBidiwifiNavigator = IncludeNavigatorBinding.bind(configurationAutomationBidiwifiNavigator);

            id = R.id.configurationAutomationBidiwifiNavigatorShadow;
            View configurationAutomationBidiwifiNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationBidiwifiNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.configurationAutomationBidiwifiScrollView;
            NestedScrollView configurationAutomationBidiwifiScrollView = ViewBindings.findChildViewById(rootView, id);
            if (configurationAutomationBidiwifiScrollView == null) {
                break missingId;
            }

            id = R.id.emptyDeviceList;
            TextView emptyDeviceList = ViewBindings.findChildViewById(rootView, id);
            if (emptyDeviceList == null) {
                break missingId;
            }

            id = R.id.entityList;
            RecyclerView entityList = ViewBindings.findChildViewById(rootView, id);
            if (entityList == null) {
                break missingId;
            }

            id = R.id.progressIconNotifications;
            ProgressBar progressIconNotifications = ViewBindings.findChildViewById(rootView, id);
            if (progressIconNotifications == null) {
                break missingId;
            }

            id = R.id.refreshButton;
            Button refreshButton = ViewBindings.findChildViewById(rootView, id);
            if (refreshButton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // all 11 IDs were found.
            return new ConfigurationBidiwifiAddFragmentBinding((RelativeLayout) rootView, binding_automationAdd,
                    automationAddMessage, automationAddTitle, binding_configurationAutomationBidiwifiAddActionBar,
                    binding_configurationAutomationBidiwifiNavigator, configurationAutomationBidiwifiNavigatorShadow,
                    configurationAutomationBidiwifiScrollView, emptyDeviceList, entityList, progressIconNotifications,
                    refreshButton);
        }
        // Reached only through a break. For example, if only entityList is missing, the eight
        // lookups before it succeed and the name ends in id/entityList.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception stops a partial binding from reaching callers. Only the first missing ID
        // is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
