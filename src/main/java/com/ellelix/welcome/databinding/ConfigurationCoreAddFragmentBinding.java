/*
 * Wraps the inflated configuration_core_add_fragment layout so callers can reach its views through
 * typed final fields instead of repeated ID lookups. Either inflate overload builds the view tree
 * and hands its root to bind. bind resolves every field by ID and passes the results to the
 * private constructor, and it can also be called directly on a root that already exists. Three
 * fields (the action bar, the navigator and coreAdd) hold nested bindings built from included
 * layouts rather than raw views. Once constructed, the object only exposes these references and
 * keeps no other state.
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
 * Each instance is fixed after construction: all twelve references are set once in the constructor
 * and never reassigned.
 */
public final class ConfigurationCoreAddFragmentBinding implements ViewBinding {
    /**
     * Layout root, returned by getRoot with its concrete RelativeLayout type; bind casts to this
     * type, so the layout's top element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Nested binding for the included action bar, obtained by passing the view found under this ID
     * to IncludeActionBarBinding.bind.
     */
    @NonNull
    public final IncludeActionBarBinding configurationCoreAddActionBar;

    @NonNull
    public final IncludeNavigatorBinding configurationCoreNavigator;

    @NonNull
    public final View configurationCoreNavigatorShadow;

    @NonNull
    public final NestedScrollView configurationCoreScrollView;

    /**
     * Not a plain view: bind wraps the included layout found under R.id.coreAdd in an
     * ItemTitleRadiobuttonListBinding.
     */
    @NonNull
    public final ItemTitleRadiobuttonListBinding coreAdd;

    @NonNull
    public final TextView coreAddMessage;

    @NonNull
    public final TextView coreAddTitle;

    @NonNull
    public final TextView emptyDeviceList;

    @NonNull
    public final RecyclerView entityCoreList;

    @NonNull
    public final ProgressBar progressIconNotifications;

    @NonNull
    public final Button refreshButton;

    /**
     * Private so that instances come only from bind, which calls it only after every lookup has
     * returned a view.
     */
    private ConfigurationCoreAddFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeActionBarBinding configurationCoreAddActionBar,
            @NonNull IncludeNavigatorBinding configurationCoreNavigator,
            @NonNull View configurationCoreNavigatorShadow,
            @NonNull NestedScrollView configurationCoreScrollView,
            @NonNull ItemTitleRadiobuttonListBinding coreAdd, @NonNull TextView coreAddMessage,
            @NonNull TextView coreAddTitle, @NonNull TextView emptyDeviceList,
            @NonNull RecyclerView entityCoreList,
            @NonNull ProgressBar progressIconNotifications, @NonNull Button refreshButton) {
        this.rootView = rootView;
        this.configurationCoreAddActionBar = configurationCoreAddActionBar;
        this.configurationCoreNavigator = configurationCoreNavigator;
        this.configurationCoreNavigatorShadow = configurationCoreNavigatorShadow;
        this.configurationCoreScrollView = configurationCoreScrollView;
        this.coreAdd = coreAdd;
        this.coreAddMessage = coreAddMessage;
        this.coreAddTitle = coreAddTitle;
        this.emptyDeviceList = emptyDeviceList;
        this.entityCoreList = entityCoreList;
        this.progressIconNotifications = progressIconNotifications;
        this.refreshButton = refreshButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the layout root gets no layout parameters from
     * a container and the caller must add it to a hierarchy itself.
     */
    @NonNull
    public static ConfigurationCoreAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigurationCoreAddFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attachment LayoutInflater
        // returns the parent instead of the layout root, and bind needs the layout root; attaching
        // is done by hand below.
        View root = inflater.inflate(R.layout.configuration_core_add_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfigurationCoreAddFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores the ID in id before the lookup. When a lookup returns null, control
        // leaves this labelled block with id still naming the first missing view, and no later
        // lookups are attempted.
        missingId: {
            id = R.id.configurationCoreAddActionBar;
            View configurationCoreAddActionBar = ViewBindings.findChildViewById(rootView, id);
            if (configurationCoreAddActionBar != null) {
                IncludeActionBarBinding binding_configurationCoreAddActionBar = IncludeActionBarBinding.bind(configurationCoreAddActionBar);
                id = R.id.configurationCoreNavigator;
                View configurationCoreNavigator = ViewBindings.findChildViewById(rootView, id);
                if (configurationCoreNavigator != null) {
                    IncludeNavigatorBinding binding_configurationCoreNavigator = IncludeNavigatorBinding.bind(configurationCoreNavigator);
                    id = R.id.configurationCoreNavigatorShadow;
                    View configurationCoreNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
                    // This check leaves the block with an explicit break instead of skipping the
                    // remaining nested ifs; either way control reaches the throw below with the
                    // same id.
                    if (configurationCoreNavigatorShadow == null) {
                        break missingId;
                    }
                    id = R.id.configurationCoreScrollView;
                    NestedScrollView configurationCoreScrollView = ViewBindings.findChildViewById(rootView, id);
                    if (configurationCoreScrollView != null) {
                        id = R.id.coreAdd;
                        View coreAdd = ViewBindings.findChildViewById(rootView, id);
                        if (coreAdd != null) {
                            ItemTitleRadiobuttonListBinding binding_coreAdd = ItemTitleRadiobuttonListBinding.bind(coreAdd);
                            id = R.id.coreAddMessage;
                            TextView coreAddMessage = ViewBindings.findChildViewById(rootView, id);
                            if (coreAddMessage != null) {
                                id = R.id.coreAddTitle;
                                TextView coreAddTitle = ViewBindings.findChildViewById(rootView, id);
                                if (coreAddTitle != null) {
                                    id = R.id.emptyDeviceList;
                                    TextView emptyDeviceList = ViewBindings.findChildViewById(rootView, id);
                                    if (emptyDeviceList != null) {
                                        id = R.id.entityCoreList;
                                        RecyclerView entityCoreList = ViewBindings.findChildViewById(rootView, id);
                                        if (entityCoreList != null) {
                                            id = R.id.progressIconNotifications;
                                            ProgressBar progressIconNotifications = ViewBindings.findChildViewById(rootView, id);
                                            if (progressIconNotifications != null) {
                                                id = R.id.refreshButton;
                                                Button refreshButton = ViewBindings.findChildViewById(rootView, id);
                                                if (refreshButton != null) {
                                                    // Reached only when all eleven lookups succeeded;
                                                    // the cast throws ClassCastException if rootView is
                                                    // not a RelativeLayout.
                                                    return new ConfigurationCoreAddFragmentBinding((RelativeLayout) rootView, binding_configurationCoreAddActionBar, binding_configurationCoreNavigator, configurationCoreNavigatorShadow, configurationCoreScrollView, binding_coreAdd, coreAddMessage, coreAddTitle, emptyDeviceList, entityCoreList, progressIconNotifications, refreshButton);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if emptyDeviceList is absent, id still holds R.id.emptyDeviceList, and
        // getResourceName turns it into the full resource name shown in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
