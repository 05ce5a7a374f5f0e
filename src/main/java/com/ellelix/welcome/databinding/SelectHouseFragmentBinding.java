/*
 * Binds the views of the select_house_fragment layout, rooted in a ConstraintLayout, to five typed
 * fields. These are an included action bar, a RecyclerView, an included navigator, a shadow View
 * and a title TextView. The inflate overloads create the tree and hand its root to bind. bind
 * checks the IDs in field order, starting with the action bar, and wraps each include in its own
 * binding as soon as it is found. The first absent ID aborts the lookup with a
 * NullPointerException naming it, and no partial binding is returned.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SelectHouseFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the ConstraintLayout type
     * rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeActionBarBinding selectEffectHouseActionBar;

    /**
     * Only located by this binding; it sets no adapter or layout manager on the list.
     */
    @NonNull
    public final RecyclerView selectEffectHouseList;

    @NonNull
    public final IncludeNavigatorBinding selectEffectHouseNavigator;

    @NonNull
    public final View selectEffectHouseNavigatorShadow;

    @NonNull
    public final TextView selectEffectHouseTitle;

    private SelectHouseFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeActionBarBinding selectEffectHouseActionBar,
            @NonNull RecyclerView selectEffectHouseList,
            @NonNull IncludeNavigatorBinding selectEffectHouseNavigator,
            @NonNull View selectEffectHouseNavigatorShadow,
            @NonNull TextView selectEffectHouseTitle) {
        this.rootView = rootView;
        this.selectEffectHouseActionBar = selectEffectHouseActionBar;
        this.selectEffectHouseList = selectEffectHouseList;
        this.selectEffectHouseNavigator = selectEffectHouseNavigator;
        this.selectEffectHouseNavigatorShadow = selectEffectHouseNavigatorShadow;
        this.selectEffectHouseTitle = selectEffectHouseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectHouseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root's own layout attributes get
        // no parent to resolve against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectHouseFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps attaching under the caller's control
        // through attachToParent. If that flag is true, parent must not be null.
        View root = inflater.inflate(R.layout.select_house_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectHouseFragmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its ID below.
        int id;
        missingId: {
            id = R.id.selectEffectHouseActionBar;
            // Searches beneath the root and gives null when the ID is absent. Setting id first
            // lets the code after the block report exactly this ID on a break.
            View selectEffectHouseActionBar = ViewBindings.findChildViewById(rootView, id);
            if (selectEffectHouseActionBar == null) {
                break missingId;
            }
            IncludeActionBarBinding binding_selectEffectHouseActionBar = IncludeActionBarBinding.bind(selectEffectHouseActionBar);

            id = R.id.selectEffectHouseList;
            RecyclerView selectEffectHouseList = ViewBindings.findChildViewById(rootView, id);
            if (selectEffectHouseList == null) {
                break missingId;
            }

            id = R.id.selectEffectHouseNavigator;
            View selectEffectHouseNavigator = ViewBindings.findChildViewById(rootView, id);
            if (selectEffectHouseNavigator == null) {
                break missingId;
            }
            // The navigator include becomes a typed binding here, after the list has been found,
            // so the failure order follows the order of the checks.
            IncludeNavigatorBinding binding_selectEffectHouseNavigator = IncludeNavigatorBinding.bind(selectEffectHouseNavigator);

            id = R.id.selectEffectHouseNavigatorShadow;
            View selectEffectHouseNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (selectEffectHouseNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.selectEffectHouseTitle;
            TextView selectEffectHouseTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectEffectHouseTitle == null) {
                break missingId;
            }

            // Requires the root to be a ConstraintLayout. Any other root type throws
            // ClassCastException once every child has been found.
            return new SelectHouseFragmentBinding((ConstraintLayout) rootView,
                    binding_selectEffectHouseActionBar, selectEffectHouseList,
                    binding_selectEffectHouseNavigator, selectEffectHouseNavigatorShadow,
                    selectEffectHouseTitle);
        }
        // If the title alone is missing, the other four views were all found first, and the
        // message names the title's full resource ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
