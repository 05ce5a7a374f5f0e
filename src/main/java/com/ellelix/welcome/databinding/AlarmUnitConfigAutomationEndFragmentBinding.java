/*
 * Binds the alarm_unit_config_automation_end_fragment layout to typed fields for an icon, a
 * message and title, a shadow view, and the action bar and navigator includes. inflate builds the
 * tree and passes its root to bind, which checks six ids in order, wraps both includes in their
 * own bindings, and only then calls the private constructor. When a lookup fails, bind throws a
 * NullPointerException naming that id, so no instance is ever built with a missing view.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

@SuppressWarnings("unused")
public final class AlarmUnitConfigAutomationEndFragmentBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind casts the view it receives to ConstraintLayout, so the
     * layout's top view must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the IconTextView under this id; a view of another class under the same id fails the
     * cast in bind.
     */
    @NonNull
    public final IconTextView alarmUnitConnectedIcon;

    /**
     * Binding for the view with ID R.id.alarmUnitEndConfigActionBar
     */
    @NonNull
    public final IncludeActionBarBinding alarmUnitEndConfigActionBar;

    @NonNull
    public final TextView alarmUnitEndConfigMessage;

    /**
     * Binding for the view with ID R.id.alarmUnitEndConfigNavigator
     */
    @NonNull
    public final IncludeNavigatorBinding alarmUnitEndConfigNavigator;

    /**
     * Stored as a plain View, so bind accepts any view class with this id.
     */
    @NonNull
    public final View alarmUnitEndConfigNavigatorShadow;

    @NonNull
    public final TextView alarmUnitEndConfigTitle;

    /**
     * Private; only bind creates instances, after all six lookups return non-null views.
     */
    private AlarmUnitConfigAutomationEndFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IconTextView alarmUnitConnectedIcon,
            @NonNull IncludeActionBarBinding alarmUnitEndConfigActionBar,
            @NonNull TextView alarmUnitEndConfigMessage,
            @NonNull IncludeNavigatorBinding alarmUnitEndConfigNavigator,
            @NonNull View alarmUnitEndConfigNavigatorShadow,
            @NonNull TextView alarmUnitEndConfigTitle) {
        this.rootView = rootView;
        this.alarmUnitConnectedIcon = alarmUnitConnectedIcon;
        this.alarmUnitEndConfigActionBar = alarmUnitEndConfigActionBar;
        this.alarmUnitEndConfigMessage = alarmUnitEndConfigMessage;
        this.alarmUnitEndConfigNavigator = alarmUnitEndConfigNavigator;
        this.alarmUnitEndConfigNavigatorShadow = alarmUnitEndConfigNavigatorShadow;
        this.alarmUnitEndConfigTitle = alarmUnitEndConfigTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root keeps no LayoutParams from a container.
     */
    @NonNull
    public static AlarmUnitConfigAutomationEndFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmUnitConfigAutomationEndFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent for LayoutParams but does not attach, so root stays the layout's
        // own view; the addView below then attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.alarm_unit_config_automation_end_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmUnitConfigAutomationEndFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Labelled block: failed lookups break out to the throw, and full success returns from
        // inside, so the code after it runs only on failure.
        missingId: {
            id = R.id.alarmUnitConnectedIcon;
            IconTextView alarmUnitConnectedIcon = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConnectedIcon == null) {
                break missingId;
            }

            id = R.id.alarmUnitEndConfigActionBar;
            View alarmUnitEndConfigActionBar = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitEndConfigActionBar == null) {
                break missingId;
            }
            // The include's root is passed to IncludeActionBarBinding so its inner views are
            // reached through that nested binding.
            IncludeActionBarBinding binding_alarmUnitEndConfigActionBar = IncludeActionBarBinding.bind(alarmUnitEndConfigActionBar);

            id = R.id.alarmUnitEndConfigMessage;
            TextView alarmUnitEndConfigMessage = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitEndConfigMessage == null) {
                break missingId;
            }

            id = R.id.alarmUnitEndConfigNavigator;
            View alarmUnitEndConfigNavigator = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitEndConfigNavigator == null) {
                break missingId;
            }
            // Bound after the message lookup, so a missing message is reported even when this
            // include is missing too.
            IncludeNavigatorBinding binding_alarmUnitEndConfigNavigator = IncludeNavigatorBinding.bind(alarmUnitEndConfigNavigator);

            id = R.id.alarmUnitEndConfigNavigatorShadow;
            View alarmUnitEndConfigNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitEndConfigNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.alarmUnitEndConfigTitle;
            TextView alarmUnitEndConfigTitle = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitEndConfigTitle == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after every lookup succeeds; any other root
            // class throws ClassCastException here.
            return new AlarmUnitConfigAutomationEndFragmentBinding((ConstraintLayout) rootView,
                    alarmUnitConnectedIcon, binding_alarmUnitEndConfigActionBar,
                    alarmUnitEndConfigMessage, binding_alarmUnitEndConfigNavigator,
                    alarmUnitEndConfigNavigatorShadow, alarmUnitEndConfigTitle);
        }
        // Example: if only alarmUnitEndConfigTitle is missing, the five earlier lookups pass, id
        // still holds R.id.alarmUnitEndConfigTitle, and its full resource name ends the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
