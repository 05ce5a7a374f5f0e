/*
 * Binds the alarm_unit_config_automation_detail_fragment layout, whose root is a RelativeLayout,
 * to typed fields for a list, an environment input with its Material TextInputLayout, text views,
 * a scroll view and two included layouts. inflate builds the tree and passes the root to bind,
 * which checks ten ids in a fixed order, wraps the action bar and navigator includes in their own
 * bindings, and constructs the instance only when every view was found. The first missing id stops
 * the lookups and is reported by name in a NullPointerException.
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

import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.view.SpinnerEditText;

@SuppressWarnings("unused")
public final class AlarmUnitConfigAutomationDetailFragmentBinding implements ViewBinding {

    /**
     * Root of the tree; bind casts its argument to RelativeLayout, so this layout's top view must
     * be one, unlike the ConstraintLayout roots of its sibling bindings.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the reference is stored; no adapter or layout manager is set on the list in this class.
     */
    @NonNull
    public final RecyclerView alarmUnitAutomationTypeList;

    /**
     * Binding for the view with ID R.id.alarmUnitConfigAutomationDetailActionBar
     */
    @NonNull
    public final IncludeActionBarBinding alarmUnitConfigAutomationDetailActionBar;

    /**
     * Holds the app's SpinnerEditText; bind checks only that the id exists and casts the found
     * view to this type.
     */
    @NonNull
    public final SpinnerEditText alarmUnitConfigAutomationDetailEnvironmentInput;

    /**
     * Looked up under its own id right after the input, so both the input and this layout must
     * exist for bind to succeed.
     */
    @NonNull
    public final TextInputLayout alarmUnitConfigAutomationDetailEnvironmentLayout;

    @NonNull
    public final TextView alarmUnitConfigAutomationDetailMessage;

    /**
     * Binding for the view with ID R.id.alarmUnitConfigAutomationDetailNavigator
     */
    @NonNull
    public final IncludeNavigatorBinding alarmUnitConfigAutomationDetailNavigator;

    /**
     * Kept as a plain View, so any class of view under this id is accepted.
     */
    @NonNull
    public final View alarmUnitConfigAutomationDetailNavigatorShadow;

    @NonNull
    public final TextView alarmUnitConfigAutomationDetailTitle;

    @NonNull
    public final TextView alarmUnitConfigAutomationDetailType;

    /**
     * Checked last, so it can be named in the error only when all nine earlier views were found.
     */
    @NonNull
    public final NestedScrollView alarmUnitConfigAutomationScrollView;

    /**
     * Private; bind is the only caller, and it passes in views that it has already checked for
     * null.
     */
    private AlarmUnitConfigAutomationDetailFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView alarmUnitAutomationTypeList,
            @NonNull IncludeActionBarBinding alarmUnitConfigAutomationDetailActionBar,
            @NonNull SpinnerEditText alarmUnitConfigAutomationDetailEnvironmentInput,
            @NonNull TextInputLayout alarmUnitConfigAutomationDetailEnvironmentLayout,
            @NonNull TextView alarmUnitConfigAutomationDetailMessage,
            @NonNull IncludeNavigatorBinding alarmUnitConfigAutomationDetailNavigator,
            @NonNull View alarmUnitConfigAutomationDetailNavigatorShadow,
            @NonNull TextView alarmUnitConfigAutomationDetailTitle,
            @NonNull TextView alarmUnitConfigAutomationDetailType,
            @NonNull NestedScrollView alarmUnitConfigAutomationScrollView) {
        this.rootView = rootView;
        this.alarmUnitAutomationTypeList = alarmUnitAutomationTypeList;
        this.alarmUnitConfigAutomationDetailActionBar = alarmUnitConfigAutomationDetailActionBar;
        this.alarmUnitConfigAutomationDetailEnvironmentInput = alarmUnitConfigAutomationDetailEnvironmentInput;
        this.alarmUnitConfigAutomationDetailEnvironmentLayout = alarmUnitConfigAutomationDetailEnvironmentLayout;
        this.alarmUnitConfigAutomationDetailMessage = alarmUnitConfigAutomationDetailMessage;
        this.alarmUnitConfigAutomationDetailNavigator = alarmUnitConfigAutomationDetailNavigator;
        this.alarmUnitConfigAutomationDetailNavigatorShadow = alarmUnitConfigAutomationDetailNavigatorShadow;
        this.alarmUnitConfigAutomationDetailTitle = alarmUnitConfigAutomationDetailTitle;
        this.alarmUnitConfigAutomationDetailType = alarmUnitConfigAutomationDetailType;
        this.alarmUnitConfigAutomationScrollView = alarmUnitConfigAutomationScrollView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no container LayoutParams; use the three-argument overload to
     * place it in a known ViewGroup.
     */
    @NonNull
    public static AlarmUnitConfigAutomationDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmUnitConfigAutomationDetailFragmentBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams while attachToRoot stays false, so the inflater returns the
        // layout's root; the manual addView then attaches it, and requires parent to be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.alarm_unit_config_automation_detail_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmUnitConfigAutomationDetailFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Any failed lookup breaks out of this block to the throw; only a fully successful run
        // returns from inside it.
        missingId: {
            id = R.id.alarmUnitAutomationTypeList;
            RecyclerView alarmUnitAutomationTypeList = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitAutomationTypeList == null) {
                break missingId;
            }

            id = R.id.alarmUnitConfigAutomationDetailActionBar;
            View alarmUnitConfigAutomationDetailActionBar = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailActionBar == null) {
                break missingId;
            }
            // The action bar include is found by its own id and passed to IncludeActionBarBinding,
            // which exposes the views inside it.
            IncludeActionBarBinding binding_alarmUnitConfigAutomationDetailActionBar = IncludeActionBarBinding.bind(alarmUnitConfigAutomationDetailActionBar);

            id = R.id.alarmUnitConfigAutomationDetailEnvironmentInput;
            // A view with this id but another class throws ClassCastException on this cast instead
            // of the missing-id error.
            SpinnerEditText alarmUnitConfigAutomationDetailEnvironmentInput = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailEnvironmentInput == null) {
                break missingId;
            }

            id = R.id.alarmUnitConfigAutomationDetailEnvironmentLayout;
            TextInputLayout alarmUnitConfigAutomationDetailEnvironmentLayout = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailEnvironmentLayout == null) {
                break missingId;
            }

            id = R.id.alarmUnitConfigAutomationDetailMessage;
            TextView alarmUnitConfigAutomationDetailMessage = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailMessage == null) {
                break missingId;
            }

            id = R.id.alarmUnitConfigAutomationDetailNavigator;
            View alarmUnitConfigAutomationDetailNavigator = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailNavigator == null) {
                break missingId;
            }
            // Bound the same way as the action bar include, through IncludeNavigatorBinding.
            IncludeNavigatorBinding binding_alarmUnitConfigAutomationDetailNavigator = IncludeNavigatorBinding.bind(alarmUnitConfigAutomationDetailNavigator);

            id = R.id.alarmUnitConfigAutomationDetailNavigatorShadow;
            View alarmUnitConfigAutomationDetailNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.alarmUnitConfigAutomationDetailTitle;
            TextView alarmUnitConfigAutomationDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailTitle == null) {
                break missingId;
            }

            id = R.id.alarmUnitConfigAutomationDetailType;
            TextView alarmUnitConfigAutomationDetailType = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationDetailType == null) {
                break missingId;
            }

            id = R.id.alarmUnitConfigAutomationScrollView;
            NestedScrollView alarmUnitConfigAutomationScrollView = ViewBindings.findChildViewById(rootView, id);
            if (alarmUnitConfigAutomationScrollView == null) {
                break missingId;
            }

            // The RelativeLayout cast runs only after every lookup passes; any other root class
            // throws ClassCastException here.
            return new AlarmUnitConfigAutomationDetailFragmentBinding((RelativeLayout) rootView,
                    alarmUnitAutomationTypeList, binding_alarmUnitConfigAutomationDetailActionBar,
                    alarmUnitConfigAutomationDetailEnvironmentInput,
                    alarmUnitConfigAutomationDetailEnvironmentLayout,
                    alarmUnitConfigAutomationDetailMessage, binding_alarmUnitConfigAutomationDetailNavigator,
                    alarmUnitConfigAutomationDetailNavigatorShadow, alarmUnitConfigAutomationDetailTitle,
                    alarmUnitConfigAutomationDetailType, alarmUnitConfigAutomationScrollView);
        }
        // Example: if the environment input exists but its layout does not, id holds
        // R.id.alarmUnitConfigAutomationDetailEnvironmentLayout and the message ends with that
        // resource's full package:id name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
