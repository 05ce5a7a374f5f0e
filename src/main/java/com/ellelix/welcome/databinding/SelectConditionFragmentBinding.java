/*
 * Binds the views of the select_condition_fragment layout, whose root must be a RelativeLayout, to
 * typed final fields so callers can reach them without their own lookups. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds six required children in a fixed
 * order, wraps the two included layouts in their own binding classes, and creates the instance
 * through the private constructor. The first child that is absent stops the lookup and becomes a
 * NullPointerException that names its ID, so an instance exists only when every field is set.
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

public final class SelectConditionFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This binding only locates the list under this ID and sets no adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView conditionStaticList;

    /**
     * Stored as the binding of the included action bar layout rather than as a raw View, so the
     * views inside that include are reached through its fields.
     */
    @NonNull
    public final IncludeActionBarBinding selectRuleConditionActionBar;

    @NonNull
    public final IncludeNavigatorBinding selectRuleConditionNavigator;

    @NonNull
    public final View selectRuleConditionNavigatorShadow;

    @NonNull
    public final NestedScrollView selectRuleConditionScrollView;

    @NonNull
    public final TextView selectRuleConditionTitle;

    private SelectConditionFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView conditionStaticList,
            @NonNull IncludeActionBarBinding selectRuleConditionActionBar,
            @NonNull IncludeNavigatorBinding selectRuleConditionNavigator,
            @NonNull View selectRuleConditionNavigatorShadow,
            @NonNull NestedScrollView selectRuleConditionScrollView,
            @NonNull TextView selectRuleConditionTitle) {
        this.rootView = rootView;
        this.conditionStaticList = conditionStaticList;
        this.selectRuleConditionActionBar = selectRuleConditionActionBar;
        this.selectRuleConditionNavigator = selectRuleConditionNavigator;
        this.selectRuleConditionNavigatorShadow = selectRuleConditionNavigatorShadow;
        this.selectRuleConditionScrollView = selectRuleConditionScrollView;
        this.selectRuleConditionTitle = selectRuleConditionTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectConditionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build the root's layout parameters
        // from, and the caller must add the returned root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectConditionFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot set to false lets the inflater create layout parameters
        // from the parent without adding the view, so attaching is left to the next step and
        // happens only on request.
        View root = inflater.inflate(R.layout.select_condition_fragment, parent, false);
        // parent must be non-null whenever attachToParent is true, because it is dereferenced
        // here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectConditionFragmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its ID below.
        int id;
        missingId: {
            id = R.id.conditionStaticList;
            // Each lookup searches beneath rootView and returns null when no view has the ID. id
            // is set before every lookup so that, after a break, it still holds the ID that
            // failed.
            RecyclerView conditionStaticList = ViewBindings.findChildViewById(rootView, id);
            if (conditionStaticList == null) {
                break missingId;
            }

            id = R.id.selectRuleConditionActionBar;
            View selectRuleConditionActionBar = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleConditionActionBar == null) {
                break missingId;
            }
            // The include is wrapped only after its null check, so the included binding's bind is
            // never handed null.
            IncludeActionBarBinding binding_selectRuleConditionActionBar = IncludeActionBarBinding.bind(selectRuleConditionActionBar);

            id = R.id.selectRuleConditionNavigator;
            View selectRuleConditionNavigator = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleConditionNavigator == null) {
                break missingId;
            }
            IncludeNavigatorBinding binding_selectRuleConditionNavigator = IncludeNavigatorBinding.bind(selectRuleConditionNavigator);

            id = R.id.selectRuleConditionNavigatorShadow;
            View selectRuleConditionNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleConditionNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.selectRuleConditionScrollView;
            NestedScrollView selectRuleConditionScrollView = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleConditionScrollView == null) {
                break missingId;
            }

            id = R.id.selectRuleConditionTitle;
            TextView selectRuleConditionTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleConditionTitle == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout. It runs only after all six
            // lookups succeed, and any other root type throws ClassCastException here.
            return new SelectConditionFragmentBinding((RelativeLayout) rootView, conditionStaticList,
                    binding_selectRuleConditionActionBar, binding_selectRuleConditionNavigator,
                    selectRuleConditionNavigatorShadow, selectRuleConditionScrollView,
                    selectRuleConditionTitle);
        }
        // Reached only by a break. getResourceName turns the failed ID into its full
        // package:id/name form. If both the list and the title are missing, only the list is
        // reported, because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
