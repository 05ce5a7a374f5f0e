package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Binding implementation for {@code home_favourites_add_fragment.xml}, the screen listing scenes
 * and environment automations that can be added as favourites.
 */
public final class HomeFavouritesAddFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView homeFavouriteAddEmptyList;

    @NonNull
    public final RecyclerView homeFavouriteAddEnvironmentAutomationList;

    @NonNull
    public final TextView homeFavouriteAddMessage;

    @NonNull
    public final RecyclerView homeFavouriteAddSceneList;

    @NonNull
    public final TextView homeFavouriteAddTitle;

    @NonNull
    public final TextView homeFavouriteSceneListTitle;

    @NonNull
    public final IncludeActionBarBinding homeFavouritesAddActionBar;

    @NonNull
    public final NestedScrollView homeFavouritesAddScrollView;

    /**
     * Only bind calls this constructor, and only once all eight child views have been located.
     * Callers can then use the fields without null checks.
     */
    private HomeFavouritesAddFragmentBinding(@NonNull final LinearLayout rootView,
                                             @NonNull final TextView homeFavouriteAddEmptyList,
                                             @NonNull final RecyclerView homeFavouriteAddEnvironmentAutomationList,
                                             @NonNull final TextView homeFavouriteAddMessage,
                                             @NonNull final RecyclerView homeFavouriteAddSceneList,
                                             @NonNull final TextView homeFavouriteAddTitle,
                                             @NonNull final TextView homeFavouriteSceneListTitle,
                                             @NonNull final IncludeActionBarBinding homeFavouritesAddActionBar,
                                             @NonNull final NestedScrollView homeFavouritesAddScrollView) {
        this.rootView = rootView;
        this.homeFavouriteAddEmptyList = homeFavouriteAddEmptyList;
        this.homeFavouriteAddEnvironmentAutomationList = homeFavouriteAddEnvironmentAutomationList;
        this.homeFavouriteAddMessage = homeFavouriteAddMessage;
        this.homeFavouriteAddSceneList = homeFavouriteAddSceneList;
        this.homeFavouriteAddTitle = homeFavouriteAddTitle;
        this.homeFavouriteSceneListTitle = homeFavouriteSceneListTitle;
        this.homeFavouritesAddActionBar = homeFavouritesAddActionBar;
        this.homeFavouritesAddScrollView = homeFavouritesAddScrollView;
    }

    /**
     * Retrieves the root view of this layout.
     *
     * @return Linear layout hosting every favourites-add UI component.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the view hierarchy without immediately attaching it to a container.
     *
     * @param inflater inflater that builds the hierarchy.
     * @return binding for the {@code home_favourites_add_fragment.xml} layout.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeFavouritesAddFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root keeps no parent layout params and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent container.
     *
     * @param inflater inflater that builds the hierarchy.
     * @param parent container that may host the inflated view.
     * @param attachToParent whether the inflated view should be added to {@code parent}.
     * @return binding for the inflated layout.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeFavouritesAddFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // attachToRoot stays false, so the returned view is the layout's own root, which bind
        // casts to LinearLayout.
        final View root = inflater.inflate(R.layout.home_favourites_add_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true; addView is called without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Attaches the binding to an already-inflated view.
     *
     * @param rootView root view matching {@code home_favourites_add_fragment.xml}.
     * @return HomeFavouritesAddFragmentBinding that exposes references to all child views.
     */
    @NonNull
    public static HomeFavouritesAddFragmentBinding bind(@NonNull View rootView) {
        // After a break this still holds the ID whose lookup returned null, and the exception
        // message is built from it.
        int id;
        // Every break leads to the exception. Views are checked one at a time, so only the first
        // absent one is reported.
        missingId: {
            id = R.id.homeFavouriteAddEmptyList;
            // Looks only among the root's descendants; the root view itself is never matched.
            final TextView homeFavouriteAddEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouriteAddEmptyList == null) {
                break missingId;
            }

            id = R.id.homeFavouriteAddEnvironmentAutomationList;
            final RecyclerView homeFavouriteAddEnvironmentAutomationList = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouriteAddEnvironmentAutomationList == null) {
                break missingId;
            }

            id = R.id.homeFavouriteAddMessage;
            final TextView homeFavouriteAddMessage = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouriteAddMessage == null) {
                break missingId;
            }

            id = R.id.homeFavouriteAddSceneList;
            final RecyclerView homeFavouriteAddSceneList = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouriteAddSceneList == null) {
                break missingId;
            }

            id = R.id.homeFavouriteAddTitle;
            final TextView homeFavouriteAddTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouriteAddTitle == null) {
                break missingId;
            }

            id = R.id.homeFavouriteSceneListTitle;
            final TextView homeFavouriteSceneListTitle = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouriteSceneListTitle == null) {
                break missingId;
            }

            id = R.id.homeFavouritesAddActionBar;
            final View homeFavouritesAddActionBarView = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouritesAddActionBarView == null) {
                break missingId;
            }
            // The action bar is an include and is bound through its own binding class. That call
            // can throw on a child of the include before the scroll view is checked.
            final IncludeActionBarBinding homeFavouritesAddActionBar = IncludeActionBarBinding.bind(homeFavouritesAddActionBarView);

            id = R.id.homeFavouritesAddScrollView;
            final NestedScrollView homeFavouritesAddScrollView = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouritesAddScrollView == null) {
                break missingId;
            }

            // Requires the root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new HomeFavouritesAddFragmentBinding((LinearLayout) rootView, homeFavouriteAddEmptyList,
                    homeFavouriteAddEnvironmentAutomationList, homeFavouriteAddMessage, homeFavouriteAddSceneList,
                    homeFavouriteAddTitle, homeFavouriteSceneListTitle, homeFavouritesAddActionBar, homeFavouritesAddScrollView);
        }
        // The name comes back package-qualified, for example
        // "com.ellelix.welcome:id/homeFavouritesAddScrollView" when the last lookup fails.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
