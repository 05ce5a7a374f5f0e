/*
 * Binds the control_fragment layout's view tree into one object whose fields give direct access to
 * its action bar, sheets, lists, scroll views, warning text and shadow view. It also holds nested
 * binding objects for four included layouts. Callers either call inflate, which creates the tree
 * from the layout resource and then binds it, or call bind on a root they already have. bind looks
 * up every required id in a fixed order and stops at the first one absent. It builds the instance
 * only after every lookup succeeds, so a constructed binding holds no null view.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * Instances are fixed holders: every field is final and is set once by the private constructor,
 * which only bind calls.
 */
public final class ControlFragmentBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the passed view to ConstraintLayout after all lookups
     * succeed, so a layout root of another type fails with ClassCastException at that point.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout actionBar;

    @NonNull
    public final IconTextView actionBarIcon;

    @NonNull
    public final IconTextView actionBarRightIcon;

    @NonNull
    public final TextView actionBarTitle;

    @NonNull
    public final ConstraintLayout backgroundSheet;

    @NonNull
    public final RecyclerView controlHomeList;

    /**
     * Holds a binding created by ItemHomeBinding.bind from the found include view, rather than the
     * raw view itself.
     */
    @NonNull
    public final ItemHomeBinding controlHomeListAdd;

    @NonNull
    public final NestedScrollView controlHomeListNested;

    @NonNull
    public final IncludeTabBarBinding controlTabBar;

    @NonNull
    public final NestedScrollView controlWelcomeScroll;

    @NonNull
    public final TextView coreSyncWarningMessage;

    @NonNull
    public final ConstraintLayout foregroundSheet;

    @NonNull
    public final CoordinatorLayout home;

    @NonNull
    public final View ruleNavigatorShadow;

    @NonNull
    public final ControlFragmentStandardBinding standardLayout;

    @NonNull
    public final IncludeWeatherWidgetBinding weatherWidget;

    @NonNull
    public final ControlFragmentWelcomeBinding welcomeLayout;

    /**
     * Stores each argument unchanged; no checks are needed here because bind has already rejected
     * every null lookup.
     */
    private ControlFragmentBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout actionBar,
            @NonNull IconTextView actionBarIcon,
            @NonNull IconTextView actionBarRightIcon,
            @NonNull TextView actionBarTitle,
            @NonNull ConstraintLayout backgroundSheet,
            @NonNull RecyclerView controlHomeList,
            @NonNull ItemHomeBinding controlHomeListAdd,
            @NonNull NestedScrollView controlHomeListNested,
            @NonNull IncludeTabBarBinding controlTabBar,
            @NonNull NestedScrollView controlWelcomeScroll,
            @NonNull TextView coreSyncWarningMessage,
            @NonNull ConstraintLayout foregroundSheet,
            @NonNull CoordinatorLayout home,
            @NonNull View ruleNavigatorShadow,
            @NonNull ControlFragmentStandardBinding standardLayout,
            @NonNull IncludeWeatherWidgetBinding weatherWidget,
            @NonNull ControlFragmentWelcomeBinding welcomeLayout) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.actionBarIcon = actionBarIcon;
        this.actionBarRightIcon = actionBarRightIcon;
        this.actionBarTitle = actionBarTitle;
        this.backgroundSheet = backgroundSheet;
        this.controlHomeList = controlHomeList;
        this.controlHomeListAdd = controlHomeListAdd;
        this.controlHomeListNested = controlHomeListNested;
        this.controlTabBar = controlTabBar;
        this.controlWelcomeScroll = controlWelcomeScroll;
        this.coreSyncWarningMessage = coreSyncWarningMessage;
        this.foregroundSheet = foregroundSheet;
        this.home = home;
        this.ruleNavigatorShadow = ruleNavigatorShadow;
        this.standardLayout = standardLayout;
        this.weatherWidget = weatherWidget;
        this.welcomeLayout = welcomeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent, so the root gets no layout params from a container and
     * is not attached anywhere.
     */
    @NonNull
    public static ControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlFragmentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is forced to false so the root view itself is returned rather than the parent. A
        // given parent still supplies layout params, and the root is then added by hand, so a
        // caller passing true must also pass a non-null parent.
        View root = inflater.inflate(R.layout.control_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlFragmentBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it still names the first missing
        // view, which the error message reports.
        int id;
        // Labeled block used as an early exit: any failed lookup breaks out to the throw below,
        // while full success returns from inside it.
        missingId: {
            id = R.id.actionBar;
            // findChildViewById searches beneath rootView, not rootView itself, and yields null
            // when the id is absent or rootView is not a ViewGroup.
            ConstraintLayout actionBar = ViewBindings.findChildViewById(rootView, id);
            if (actionBar == null) {
                break missingId;
            }

            id = R.id.actionBarIcon;
            IconTextView actionBarIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionBarIcon == null) {
                break missingId;
            }

            id = R.id.actionBarRightIcon;
            IconTextView actionBarRightIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionBarRightIcon == null) {
                break missingId;
            }

            id = R.id.actionBarTitle;
            TextView actionBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionBarTitle == null) {
                break missingId;
            }

            id = R.id.backgroundSheet;
            ConstraintLayout backgroundSheet = ViewBindings.findChildViewById(rootView, id);
            if (backgroundSheet == null) {
                break missingId;
            }

            id = R.id.controlHomeList;
            RecyclerView controlHomeList = ViewBindings.findChildViewById(rootView, id);
            if (controlHomeList == null) {
                break missingId;
            }

            id = R.id.controlHomeListAdd;
            View controlHomeListAdd = ViewBindings.findChildViewById(rootView, id);
            if (controlHomeListAdd == null) {
                break missingId;
            }
            // Included layouts are found as plain Views and then wrapped at once by their own
            // binding's bind, so a failure inside an include surfaces before the later ids here
            // are checked.
            ItemHomeBinding binding_controlHomeListAdd = ItemHomeBinding.bind(controlHomeListAdd);

            id = R.id.controlHomeListNested;
            NestedScrollView controlHomeListNested = ViewBindings.findChildViewById(rootView, id);
            if (controlHomeListNested == null) {
                break missingId;
            }

            id = R.id.controlTabBar;
            View controlTabBar = ViewBindings.findChildViewById(rootView, id);
            if (controlTabBar == null) {
                break missingId;
            }
            IncludeTabBarBinding binding_controlTabBar = IncludeTabBarBinding.bind(controlTabBar);

            id = R.id.controlWelcomeScroll;
            NestedScrollView controlWelcomeScroll = ViewBindings.findChildViewById(rootView, id);
            if (controlWelcomeScroll == null) {
                break missingId;
            }

            id = R.id.coreSyncWarningMessage;
            TextView coreSyncWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreSyncWarningMessage == null) {
                break missingId;
            }

            id = R.id.foregroundSheet;
            ConstraintLayout foregroundSheet = ViewBindings.findChildViewById(rootView, id);
            if (foregroundSheet == null) {
                break missingId;
            }

            id = R.id.home;
            CoordinatorLayout home = ViewBindings.findChildViewById(rootView, id);
            if (home == null) {
                break missingId;
            }

            id = R.id.ruleNavigatorShadow;
            View ruleNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (ruleNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.standardLayout;
            View standardLayout = ViewBindings.findChildViewById(rootView, id);
            if (standardLayout == null) {
                break missingId;
            }
            ControlFragmentStandardBinding binding_standardLayout = ControlFragmentStandardBinding.bind(standardLayout);

            id = R.id.weatherWidget;
            View weatherWidget = ViewBindings.findChildViewById(rootView, id);
            if (weatherWidget == null) {
                break missingId;
            }
            IncludeWeatherWidgetBinding binding_weatherWidget = IncludeWeatherWidgetBinding.bind(weatherWidget);

            id = R.id.welcomeLayout;
            View welcomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLayout == null) {
                break missingId;
            }
            ControlFragmentWelcomeBinding binding_welcomeLayout = ControlFragmentWelcomeBinding.bind(welcomeLayout);

            // Reached only when every lookup above succeeded; the root is cast rather than looked
            // up, since it is the view that was passed in.
            return new ControlFragmentBinding((ConstraintLayout) rootView, actionBar, actionBarIcon,
                    actionBarRightIcon, actionBarTitle, backgroundSheet, controlHomeList,
                    binding_controlHomeListAdd, controlHomeListNested, binding_controlTabBar,
                    controlWelcomeScroll, coreSyncWarningMessage, foregroundSheet, home,
                    ruleNavigatorShadow, binding_standardLayout, binding_weatherWidget,
                    binding_welcomeLayout);
        }
        // Example: if actionBar is found but actionBarIcon is not, id still holds
        // R.id.actionBarIcon, so the message is the fixed prefix followed by that id's full
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
