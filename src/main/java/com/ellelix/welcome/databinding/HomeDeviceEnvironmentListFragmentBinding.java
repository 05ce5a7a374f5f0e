package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * View binding linking to {@code home_device_environment_list_fragment.xml}. This screen hosts the
 * environment list along with header composition (action bar, tab bar) and an empty-state layout.
 */
public final class HomeDeviceEnvironmentListFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeDeviceList;

    @NonNull
    public final IncludeActionBarBinding homeDevicesAndEnvironmentsActionBar;

    @NonNull
    public final View homeDevicesAndEnvironmentsNavigatorShadow;

    @NonNull
    public final IncludeTabBarBinding homeDevicesAndEnvironmentsTabBar;

    @NonNull
    public final ConstraintLayout homeEnvironmentDeviceListLayout;

    @NonNull
    public final NestedScrollView homeEnvironmentDeviceScrollView;

    @NonNull
    public final RecyclerView homeEnvironmentList;

    /**
     * Private constructor: instances are built only by bind, after every child lookup has
     * succeeded, so none of the public fields can be null.
     */
    private HomeDeviceEnvironmentListFragmentBinding(@NonNull final RelativeLayout rootView,
                                                     @NonNull final IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeDeviceList,
                                                     @NonNull final IncludeActionBarBinding homeDevicesAndEnvironmentsActionBar,
                                                     @NonNull final View homeDevicesAndEnvironmentsNavigatorShadow,
                                                     @NonNull final IncludeTabBarBinding homeDevicesAndEnvironmentsTabBar,
                                                     @NonNull final ConstraintLayout homeEnvironmentDeviceListLayout,
                                                     @NonNull final NestedScrollView homeEnvironmentDeviceScrollView,
                                                     @NonNull final RecyclerView homeEnvironmentList) {
        this.rootView = rootView;
        this.emptyHomeDeviceList = emptyHomeDeviceList;
        this.homeDevicesAndEnvironmentsActionBar = homeDevicesAndEnvironmentsActionBar;
        this.homeDevicesAndEnvironmentsNavigatorShadow = homeDevicesAndEnvironmentsNavigatorShadow;
        this.homeDevicesAndEnvironmentsTabBar = homeDevicesAndEnvironmentsTabBar;
        this.homeEnvironmentDeviceListLayout = homeEnvironmentDeviceListLayout;
        this.homeEnvironmentDeviceScrollView = homeEnvironmentDeviceScrollView;
        this.homeEnvironmentList = homeEnvironmentList;
    }

    /**
     * Returns the root view of the environments list layout.
     * @return wrapper hosting every child widget managed by this binding.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view without immediately attaching it to a parent.
     * @param inflater inflater used to construct the view hierarchy.
     * @return binding for the inflated layout.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeDeviceEnvironmentListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent. The inflated root therefore has no container layout params
        // and is not attached to anything.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the view and optionally attaches it to a provided parent container.
     * @param inflater inflater used to construct the view hierarchy.
     * @param parent container used when {@code attachToParent} is {@code true}.
     * @param attachToParent whether the inflated root should be added to {@code parent}.
     * @return binding for the inflated layout.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeDeviceEnvironmentListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent is used only to build layout
        // params, and the return value stays the layout's own root. Passing true would return the
        // parent instead and break the cast in bind.
        final View root = inflater.inflate(R.layout.home_device_environment_list_fragment, parent, false);
        // A true attachToParent requires a non-null parent; otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the binding to an already inflated view hierarchy.
     * @param rootView root instance inflated from {@code home_device_environment_list_fragment.xml}.
     * @return binding providing references to each child view.
     */
    @NonNull
    public static HomeDeviceEnvironmentListFragmentBinding bind(@NonNull View rootView) {
        // Records the ID being looked up so that the exception below can report exactly which view
        // was absent.
        int id;
        // Each lookup breaks out on null. The return inside the block is reached only when all
        // seven views were found.
        missingId: {
            id = R.id.emptyHomeDeviceList;
            final View emptyHomeDeviceListView = ViewBindings.findChildViewById(rootView, id);
            if (emptyHomeDeviceListView == null) {
                break missingId;
            }
            // The empty-state view is an include. Its own bind runs immediately and may throw
            // first, reporting a child of the include rather than an ID of this layout.
            final IncludeEnvironmentsDevicesEmptyLayoutBinding emptyHomeDeviceList = IncludeEnvironmentsDevicesEmptyLayoutBinding.bind(emptyHomeDeviceListView);

            id = R.id.homeDevicesAndEnvironmentsActionBar;
            final View homeDevicesAndEnvironmentsActionBarView = ViewBindings.findChildViewById(rootView, id);
            if (homeDevicesAndEnvironmentsActionBarView == null) {
                break missingId;
            }
            final IncludeActionBarBinding homeDevicesAndEnvironmentsActionBar = IncludeActionBarBinding.bind(homeDevicesAndEnvironmentsActionBarView);

            id = R.id.homeDevicesAndEnvironmentsNavigatorShadow;
            final View homeDevicesAndEnvironmentsNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (homeDevicesAndEnvironmentsNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.homeDevicesAndEnvironmentsTabBar;
            final View homeDevicesAndEnvironmentsTabBarView = ViewBindings.findChildViewById(rootView, id);
            if (homeDevicesAndEnvironmentsTabBarView == null) {
                break missingId;
            }
            final IncludeTabBarBinding homeDevicesAndEnvironmentsTabBar = IncludeTabBarBinding.bind(homeDevicesAndEnvironmentsTabBarView);

            id = R.id.homeEnvironmentDeviceListLayout;
            final ConstraintLayout homeEnvironmentDeviceListLayout = ViewBindings.findChildViewById(rootView, id);
            if (homeEnvironmentDeviceListLayout == null) {
                break missingId;
            }

            id = R.id.homeEnvironmentDeviceScrollView;
            final NestedScrollView homeEnvironmentDeviceScrollView = ViewBindings.findChildViewById(rootView, id);
            if (homeEnvironmentDeviceScrollView == null) {
                break missingId;
            }

            // Checked last, so a missing list is reported only if every earlier view was present.
            id = R.id.homeEnvironmentList;
            final RecyclerView homeEnvironmentList = ViewBindings.findChildViewById(rootView, id);
            if (homeEnvironmentList == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a RelativeLayout, as this
            // layout's root is.
            return new HomeDeviceEnvironmentListFragmentBinding((RelativeLayout) rootView, emptyHomeDeviceList,
                    homeDevicesAndEnvironmentsActionBar, homeDevicesAndEnvironmentsNavigatorShadow, homeDevicesAndEnvironmentsTabBar,
                    homeEnvironmentDeviceListLayout, homeEnvironmentDeviceScrollView, homeEnvironmentList);
        }
        // Produces a message such as "Missing required view with ID:
        // com.ellelix.welcome:id/homeEnvironmentList", using the full package-qualified
        // resource name.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
