/*
 * Binds the views of the Wi-Fi change progress layout into typed fields, so a fragment can reach
 * them without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, which pass the new root to bind, or call bind on a root they already have. bind finds
 * each required child by id in a fixed order and wraps the two included layouts in their own
 * bindings. It builds the instance only when every lookup succeeds; otherwise it throws and names
 * the first id it could not find. All fields are final, so an instance only holds references.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

public final class ChangeWifiNetworkChangeProgressFragmentBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconTextView automationConfiguringIcon;
    @NonNull
    public final IncludeActionBarBinding automationWiFiConfiguringActionBar;
    @NonNull
    public final TextView automationWiFiConfiguringMessage;
    @NonNull
    public final IncludeNavigatorBinding automationWiFiConfiguringNavigator;
    @NonNull
    public final View automationWiFiConfiguringNavigatorShadow;
    @NonNull
    public final ProgressBar automationWiFiConfiguringProgressBar;
    @NonNull
    public final TextView automationWiFiConfiguringTitle;

    /**
     * Private, so bind is the only creator, and it calls this only after every lookup has returned
     * a non-null view.
     */
    private ChangeWifiNetworkChangeProgressFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconTextView automationConfiguringIcon,
            @NonNull IncludeActionBarBinding automationWiFiConfiguringActionBar,
            @NonNull TextView automationWiFiConfiguringMessage,
            @NonNull IncludeNavigatorBinding automationWiFiConfiguringNavigator,
            @NonNull View automationWiFiConfiguringNavigatorShadow,
            @NonNull ProgressBar automationWiFiConfiguringProgressBar,
            @NonNull TextView automationWiFiConfiguringTitle) {
        this.rootView = rootView;
        this.automationConfiguringIcon = automationConfiguringIcon;
        this.automationWiFiConfiguringActionBar = automationWiFiConfiguringActionBar;
        this.automationWiFiConfiguringMessage = automationWiFiConfiguringMessage;
        this.automationWiFiConfiguringNavigator = automationWiFiConfiguringNavigator;
        this.automationWiFiConfiguringNavigatorShadow = automationWiFiConfiguringNavigatorShadow;
        this.automationWiFiConfiguringProgressBar = automationWiFiConfiguringProgressBar;
        this.automationWiFiConfiguringTitle = automationWiFiConfiguringTitle;
    }

    /**
     * Returns the same root that bind received, typed as ConstraintLayout so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChangeWifiNetworkChangeProgressFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the caller decides later where the
        // returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChangeWifiNetworkChangeProgressFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false and added by hand afterwards, so
        // the returned root is the inflated layout itself, never the parent. When attachToParent
        // is true, parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.change_wifi_network_change_progress_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChangeWifiNetworkChangeProgressFragmentBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any null lookup breaks out of this labelled block to the exception below, and only a
        // full pass reaches the return.
        missingId: {
            id = R.id.automationConfiguringIcon;
            IconTextView automationConfiguringIcon = ViewBindings.findChildViewById(rootView, id);
            if (automationConfiguringIcon == null) {
                break missingId;
            }

            id = R.id.automationWiFiConfiguringActionBar;
            View automationWiFiConfiguringActionBar = ViewBindings.findChildViewById(rootView, id);
            if (automationWiFiConfiguringActionBar == null) {
                break missingId;
            }
            // The included layout is bound as soon as its view is found, before the remaining ids
            // are checked.
            IncludeActionBarBinding binding_automationWiFiConfiguringActionBar = IncludeActionBarBinding.bind(automationWiFiConfiguringActionBar);

            id = R.id.automationWiFiConfiguringMessage;
            TextView automationWiFiConfiguringMessage = ViewBindings.findChildViewById(rootView, id);
            if (automationWiFiConfiguringMessage == null) {
                break missingId;
            }

            id = R.id.automationWiFiConfiguringNavigator;
            View automationWiFiConfiguringNavigator = ViewBindings.findChildViewById(rootView, id);
            if (automationWiFiConfiguringNavigator == null) {
                break missingId;
            }
            IncludeNavigatorBinding binding_automationWiFiConfiguringNavigator = IncludeNavigatorBinding.bind(automationWiFiConfiguringNavigator);

            id = R.id.automationWiFiConfiguringNavigatorShadow;
            View automationWiFiConfiguringNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (automationWiFiConfiguringNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.automationWiFiConfiguringProgressBar;
            ProgressBar automationWiFiConfiguringProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (automationWiFiConfiguringProgressBar == null) {
                break missingId;
            }

            id = R.id.automationWiFiConfiguringTitle;
            TextView automationWiFiConfiguringTitle = ViewBindings.findChildViewById(rootView, id);
            if (automationWiFiConfiguringTitle == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a ConstraintLayout.
            return new ChangeWifiNetworkChangeProgressFragmentBinding((ConstraintLayout) rootView,
                    automationConfiguringIcon, binding_automationWiFiConfiguringActionBar,
                    automationWiFiConfiguringMessage, binding_automationWiFiConfiguringNavigator,
                    automationWiFiConfiguringNavigatorShadow, automationWiFiConfiguringProgressBar,
                    automationWiFiConfiguringTitle);
        }
        // When the block is left early, id still holds the id that failed. For example, a missing
        // message view leaves id equal to R.id.automationWiFiConfiguringMessage, and
        // getResourceName turns it into that view's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
