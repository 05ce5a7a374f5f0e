/*
 * Binds the device_condition_activation_fragment layout, whose root is a RelativeLayout, into one
 * object holding a list, a scroll view, title and message texts, a shadow view and two included
 * layouts. Both inflate overloads create the tree and pass its root to bind, which resolves seven
 * ids in field order. The action bar and navigator includes are each found as a plain view and
 * wrapped by their own binding's bind. If any lookup returns null, bind throws with that id's
 * resource name instead of returning a partial binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class DeviceConditionActivationFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeActionBarBinding deviceConditionActivationActionBar;

    @NonNull
    public final RecyclerView deviceConditionActivationList;

    @NonNull
    public final TextView deviceConditionActivationMessage;

    @NonNull
    public final IncludeNavigatorBinding deviceConditionActivationNavigator;

    @NonNull
    public final View deviceConditionActivationNavigatorShadow;

    @NonNull
    public final NestedScrollView deviceConditionActivationScrollView;

    @NonNull
    public final TextView deviceConditionActivationTitle;

    private DeviceConditionActivationFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull IncludeActionBarBinding deviceConditionActivationActionBar,
            @NonNull RecyclerView deviceConditionActivationList,
            @NonNull TextView deviceConditionActivationMessage,
            @NonNull IncludeNavigatorBinding deviceConditionActivationNavigator,
            @NonNull View deviceConditionActivationNavigatorShadow,
            @NonNull NestedScrollView deviceConditionActivationScrollView,
            @NonNull TextView deviceConditionActivationTitle) {
        this.rootView = rootView;
        this.deviceConditionActivationActionBar = deviceConditionActivationActionBar;
        this.deviceConditionActivationList = deviceConditionActivationList;
        this.deviceConditionActivationMessage = deviceConditionActivationMessage;
        this.deviceConditionActivationNavigator = deviceConditionActivationNavigator;
        this.deviceConditionActivationNavigatorShadow = deviceConditionActivationNavigatorShadow;
        this.deviceConditionActivationScrollView = deviceConditionActivationScrollView;
        this.deviceConditionActivationTitle = deviceConditionActivationTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceConditionActivationFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root stays detached until the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceConditionActivationFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout's RelativeLayout root, which
        // bind then casts; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.device_condition_activation_fragment, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceConditionActivationFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A null lookup breaks out here, jumping over the return to the throw while id still holds
        // the failed lookup.
        missingId: {
            id = R.id.deviceConditionActivationActionBar;
            View deviceConditionActivationActionBar = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionActivationActionBar == null) {
                break missingId;
            }
            // The included root is bound at once, before the list and message lookups, so an
            // exception from the nested bind comes before any check of the later views.
            IncludeActionBarBinding binding_deviceConditionActivationActionBar = IncludeActionBarBinding.bind(deviceConditionActivationActionBar);

            id = R.id.deviceConditionActivationList;
            RecyclerView deviceConditionActivationList = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionActivationList == null) {
                break missingId;
            }

            id = R.id.deviceConditionActivationMessage;
            TextView deviceConditionActivationMessage = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionActivationMessage == null) {
                break missingId;
            }

            id = R.id.deviceConditionActivationNavigator;
            View deviceConditionActivationNavigator = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionActivationNavigator == null) {
                break missingId;
            }
            // The navigator include follows the same pattern: its root is found by the include id,
            // then bound as its own binding.
            IncludeNavigatorBinding binding_deviceConditionActivationNavigator = IncludeNavigatorBinding.bind(deviceConditionActivationNavigator);

            id = R.id.deviceConditionActivationNavigatorShadow;
            View deviceConditionActivationNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionActivationNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.deviceConditionActivationScrollView;
            // The generic lookup casts on assignment, so a view with this id that is not a
            // NestedScrollView throws ClassCastException instead of being reported as missing.
            NestedScrollView deviceConditionActivationScrollView = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionActivationScrollView == null) {
                break missingId;
            }

            id = R.id.deviceConditionActivationTitle;
            TextView deviceConditionActivationTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionActivationTitle == null) {
                break missingId;
            }

            return new DeviceConditionActivationFragmentBinding((RelativeLayout) rootView, binding_deviceConditionActivationActionBar, deviceConditionActivationList, deviceConditionActivationMessage, binding_deviceConditionActivationNavigator, deviceConditionActivationNavigatorShadow, deviceConditionActivationScrollView, deviceConditionActivationTitle);
        }
        // Converts the numeric id to its full resource name; for example, a missing title is
        // reported as the deviceConditionActivationTitle entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
