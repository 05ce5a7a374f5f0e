/*
 * Binds the device_condition_event_fragment layout, rooted in a RelativeLayout, to typed fields
 * for a scroll view, an event list, title and message texts, a shadow view and two included
 * layouts. The inflate overloads build the view tree and delegate to bind. bind checks seven ids
 * in the order the fields are declared and builds the binding only when each one resolves. The
 * action bar and navigator includes are found by id as plain views and each is wrapped by its own
 * binding class; a failed lookup throws with the resource name of that id.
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

public final class DeviceConditionEventFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView deviceConditionScrollView;

    @NonNull
    public final IncludeActionBarBinding deviceEventConditionActionBar;

    @NonNull
    public final TextView deviceEventConditionMessage;

    @NonNull
    public final IncludeNavigatorBinding deviceEventConditionNavigator;

    @NonNull
    public final View deviceEventConditionNavigatorShadow;

    @NonNull
    public final TextView deviceEventConditionTitle;

    @NonNull
    public final RecyclerView deviceEventList;

    private DeviceConditionEventFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull NestedScrollView deviceConditionScrollView,
            @NonNull IncludeActionBarBinding deviceEventConditionActionBar,
            @NonNull TextView deviceEventConditionMessage,
            @NonNull IncludeNavigatorBinding deviceEventConditionNavigator,
            @NonNull View deviceEventConditionNavigatorShadow,
            @NonNull TextView deviceEventConditionTitle, @NonNull RecyclerView deviceEventList) {
        this.rootView = rootView;
        this.deviceConditionScrollView = deviceConditionScrollView;
        this.deviceEventConditionActionBar = deviceEventConditionActionBar;
        this.deviceEventConditionMessage = deviceEventConditionMessage;
        this.deviceEventConditionNavigator = deviceEventConditionNavigator;
        this.deviceEventConditionNavigatorShadow = deviceEventConditionNavigatorShadow;
        this.deviceEventConditionTitle = deviceEventConditionTitle;
        this.deviceEventList = deviceEventList;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceConditionEventFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the caller adds getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeviceConditionEventFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout root rather than the parent,
        // which bind requires; a non-null parent only shapes the root's layout params.
        View root = inflater.inflate(R.layout.device_condition_event_fragment, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent has to be non-null then, because
            // addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeviceConditionEventFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Breaking out of this block skips the return and lands on the throw, where id names the
        // lookup that failed.
        missingId: {
            // The scroll view is looked up first, so if it and a later view are both absent, the
            // scroll view's id is the one reported.
            id = R.id.deviceConditionScrollView;
            NestedScrollView deviceConditionScrollView = ViewBindings.findChildViewById(rootView, id);
            if (deviceConditionScrollView == null) {
                break missingId;
            }

            id = R.id.deviceEventConditionActionBar;
            View deviceEventConditionActionBar = ViewBindings.findChildViewById(rootView, id);
            if (deviceEventConditionActionBar == null) {
                break missingId;
            }
            IncludeActionBarBinding binding_deviceEventConditionActionBar = IncludeActionBarBinding.bind(deviceEventConditionActionBar);

            id = R.id.deviceEventConditionMessage;
            TextView deviceEventConditionMessage = ViewBindings.findChildViewById(rootView, id);
            if (deviceEventConditionMessage == null) {
                break missingId;
            }

            id = R.id.deviceEventConditionNavigator;
            View deviceEventConditionNavigator = ViewBindings.findChildViewById(rootView, id);
            if (deviceEventConditionNavigator == null) {
                break missingId;
            }
            // Both includes are bound as soon as their roots are found, so any exception from a
            // nested bind occurs before the remaining lookups.
            IncludeNavigatorBinding binding_deviceEventConditionNavigator = IncludeNavigatorBinding.bind(deviceEventConditionNavigator);

            id = R.id.deviceEventConditionNavigatorShadow;
            View deviceEventConditionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (deviceEventConditionNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.deviceEventConditionTitle;
            TextView deviceEventConditionTitle = ViewBindings.findChildViewById(rootView, id);
            if (deviceEventConditionTitle == null) {
                break missingId;
            }

            id = R.id.deviceEventList;
            RecyclerView deviceEventList = ViewBindings.findChildViewById(rootView, id);
            if (deviceEventList == null) {
                break missingId;
            }

            // The root must be a RelativeLayout for this cast; another type raises
            // ClassCastException after all lookups succeed.
            return new DeviceConditionEventFragmentBinding((RelativeLayout) rootView, deviceConditionScrollView, binding_deviceEventConditionActionBar, deviceEventConditionMessage, binding_deviceEventConditionNavigator, deviceEventConditionNavigatorShadow, deviceEventConditionTitle, deviceEventList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
