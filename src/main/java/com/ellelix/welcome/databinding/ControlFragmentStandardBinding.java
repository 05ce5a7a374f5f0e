/*
 * Binds the control_fragment_standard layout, whose root is a NestedScrollView, and exposes its
 * environment, favourites and scenarios lists, the favourites label and a nested binding for the
 * included safety-and-protection item. inflate creates the view tree and hands it to bind. bind
 * looks up each id in order and constructs the instance only when all five are present; otherwise
 * it throws, naming the first one missing.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ControlFragmentStandardBinding implements ViewBinding {

    /**
     * Returned by getRoot; bind casts the given view to NestedScrollView after every lookup
     * succeeds, so the layout's root type must stay NestedScrollView.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView environmentList;

    @NonNull
    public final TextView favouritesLabel;

    @NonNull
    public final RecyclerView favouritesList;

    /**
     * Holds a binding made by ItemSafetyAndProtectionBinding.bind from the found include view,
     * rather than the raw view.
     */
    @NonNull
    public final ItemSafetyAndProtectionBinding safetyAndProtection;

    @NonNull
    public final RecyclerView scenariosList;

    private ControlFragmentStandardBinding(
            @NonNull NestedScrollView rootView,
            @NonNull RecyclerView environmentList,
            @NonNull TextView favouritesLabel,
            @NonNull RecyclerView favouritesList,
            @NonNull ItemSafetyAndProtectionBinding safetyAndProtection,
            @NonNull RecyclerView scenariosList) {
        this.rootView = rootView;
        this.environmentList = environmentList;
        this.favouritesLabel = favouritesLabel;
        this.favouritesList = favouritesList;
        this.safetyAndProtection = safetyAndProtection;
        this.scenariosList = scenariosList;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlFragmentStandardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlFragmentStandardBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Parent is passed only for layout params; attaching happens separately so that the root,
        // not the parent, comes back, and a true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.control_fragment_standard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlFragmentStandardBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before checking, so a break reaches the throw with the
        // first missing id; for example, a missing favouritesList means the scenariosList lookup
        // never runs.
        missingId: {
            id = R.id.environmentList;
            RecyclerView environmentList = ViewBindings.findChildViewById(rootView, id);
            if (environmentList == null) {
                break missingId;
            }

            id = R.id.favouritesLabel;
            TextView favouritesLabel = ViewBindings.findChildViewById(rootView, id);
            if (favouritesLabel == null) {
                break missingId;
            }

            id = R.id.favouritesList;
            RecyclerView favouritesList = ViewBindings.findChildViewById(rootView, id);
            if (favouritesList == null) {
                break missingId;
            }

            id = R.id.safetyAndProtection;
            View safetyAndProtection = ViewBindings.findChildViewById(rootView, id);
            if (safetyAndProtection == null) {
                break missingId;
            }
            // Runs the nested bind immediately, so a failure there comes before scenariosList is
            // checked.
            ItemSafetyAndProtectionBinding binding_safetyAndProtection = ItemSafetyAndProtectionBinding.bind(safetyAndProtection);

            id = R.id.scenariosList;
            RecyclerView scenariosList = ViewBindings.findChildViewById(rootView, id);
            if (scenariosList == null) {
                break missingId;
            }

            return new ControlFragmentStandardBinding((NestedScrollView) rootView, environmentList,
                    favouritesLabel, favouritesList, binding_safetyAndProtection, scenariosList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
