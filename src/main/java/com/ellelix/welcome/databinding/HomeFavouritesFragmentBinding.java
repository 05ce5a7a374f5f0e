package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Binding implementation that mirrors {@code home_favourites_fragment.xml}. It surfaces the
 * action bar layout, tab bar, favourites RecyclerView and empty-state views of the favourites screen.
 */
public final class HomeFavouritesFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button favouriteAddButton;

    @NonNull
    public final ConstraintLayout favouriteEmptyList;

    @NonNull
    public final TextView favouriteEmptyListMessage;

    @NonNull
    public final IncludeActionBarFavouritesBinding homeFavouritesActionBar;

    @NonNull
    public final RecyclerView homeFavouritesList;

    @NonNull
    public final NestedScrollView homeFavouritesScrollView;

    @NonNull
    public final View homeFavouritesShadow;

    @NonNull
    public final IncludeTabBarBinding homeFavouritesTabBar;

    /**
     * Reachable only from bind, after all eight views were found, so each final field is set once
     * and never null.
     */
    private HomeFavouritesFragmentBinding(@NonNull final RelativeLayout rootView,
                                          @NonNull final Button favouriteAddButton,
                                          @NonNull final ConstraintLayout favouriteEmptyList,
                                          @NonNull final TextView favouriteEmptyListMessage,
                                          @NonNull final IncludeActionBarFavouritesBinding homeFavouritesActionBar,
                                          @NonNull final RecyclerView homeFavouritesList,
                                          @NonNull final NestedScrollView homeFavouritesScrollView,
                                          @NonNull final View homeFavouritesShadow,
                                          @NonNull final IncludeTabBarBinding homeFavouritesTabBar) {
        this.rootView = rootView;
        this.favouriteAddButton = favouriteAddButton;
        this.favouriteEmptyList = favouriteEmptyList;
        this.favouriteEmptyListMessage = favouriteEmptyListMessage;
        this.homeFavouritesActionBar = homeFavouritesActionBar;
        this.homeFavouritesList = homeFavouritesList;
        this.homeFavouritesScrollView = homeFavouritesScrollView;
        this.homeFavouritesShadow = homeFavouritesShadow;
        this.homeFavouritesTabBar = homeFavouritesTabBar;
    }

    /**
     * Returns the root layout of the favourites screen.
     *
     * @return RelativeLayout hosting the favourites tab interface.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the favourites screen without attaching it to a parent immediately.
     *
     * @param inflater inflater supplied by the caller.
     * @return HomeFavouritesFragmentBinding referencing the inflated layout.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeFavouritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is neither attached nor given layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the favourites screen and optionally attaches it to a supplied parent.
     *
     * @param inflater inflater used to construct the view hierarchy.
     * @param parent container that may adopt the inflated root.
     * @param attachToParent whether {@code parent} should own the inflated view.
     * @return binding for the inflated favourites layout.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeFavouritesFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation. The parent only lends layout params, and the layout's
        // own root comes back for bind to cast. Attachment, if asked for, happens in the next
        // step.
        final View root = inflater.inflate(R.layout.home_favourites_fragment, parent, false);
        // parent must not be null when attachToParent is true, since addView is called on it
        // unchecked.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to an already inflated hierarchy.
     *
     * @param rootView root view obtained from {@code home_favourites_fragment.xml}.
     * @return binding containing references to the favourites screen widgets.
     */
    @NonNull
    public static HomeFavouritesFragmentBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup; if a lookup fails, this names the missing view in
        // the exception.
        int id;
        // A null from any lookup exits this block to the throw below; only a full set of views is
        // returned.
        missingId: {
            id = R.id.favouriteAddButton;
            final Button favouriteAddButton = ViewBindings.findChildViewById(rootView, id);
            if (favouriteAddButton == null) {
                break missingId;
            }

            id = R.id.favouriteEmptyList;
            final ConstraintLayout favouriteEmptyList = ViewBindings.findChildViewById(rootView, id);
            if (favouriteEmptyList == null) {
                break missingId;
            }

            id = R.id.favouriteEmptyListMessage;
            final TextView favouriteEmptyListMessage = ViewBindings.findChildViewById(rootView, id);
            if (favouriteEmptyListMessage == null) {
                break missingId;
            }

            id = R.id.homeFavouritesActionBar;
            final View homeFavouritesActionBarView = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouritesActionBarView == null) {
                break missingId;
            }
            // This include uses IncludeActionBarFavouritesBinding, not the plain action bar
            // binding, so the included layout must match that class's expected children.
            final IncludeActionBarFavouritesBinding homeFavouritesActionBar = IncludeActionBarFavouritesBinding.bind(homeFavouritesActionBarView);

            id = R.id.homeFavouritesList;
            final RecyclerView homeFavouritesList = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouritesList == null) {
                break missingId;
            }

            id = R.id.homeFavouritesScrollView;
            final NestedScrollView homeFavouritesScrollView = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouritesScrollView == null) {
                break missingId;
            }

            id = R.id.homeFavouritesShadow;
            final View homeFavouritesShadow = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouritesShadow == null) {
                break missingId;
            }

            // The tab bar is checked last. Its include binding is built only after every other
            // view was found, and it may throw for its own children.
            id = R.id.homeFavouritesTabBar;
            final View homeFavouritesTabBarView = ViewBindings.findChildViewById(rootView, id);
            if (homeFavouritesTabBarView == null) {
                break missingId;
            }
            final IncludeTabBarBinding homeFavouritesTabBar = IncludeTabBarBinding.bind(homeFavouritesTabBarView);

            // Casting requires the root to be a RelativeLayout; a different root type throws
            // ClassCastException.
            return new HomeFavouritesFragmentBinding((RelativeLayout) rootView, favouriteAddButton, favouriteEmptyList,
                    favouriteEmptyListMessage, homeFavouritesActionBar, homeFavouritesList, homeFavouritesScrollView,
                    homeFavouritesShadow, homeFavouritesTabBar);
        }
        // Yields a message like "Missing required view with ID:
        // com.ellelix.welcome:id/homeFavouritesTabBar", using the full package-qualified name.
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
