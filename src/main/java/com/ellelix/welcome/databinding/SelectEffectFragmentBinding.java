/*
 * Binds the views of the select_effect_fragment layout, rooted in a RelativeLayout, to six typed
 * fields, using the same inflate, bind and fail-on-first-missing flow as the condition binding. It
 * differs from that binding in its scroll container, which is a plain ScrollView, and in its
 * action bar, navigator, shadow and title, which use effect-specific IDs. Its list is still looked
 * up under R.id.conditionStaticList. The two included layouts are held as their own binding
 * objects. A binding is returned only after every view has been found.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SelectEffectFragmentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Found under the same ID name as the list in the condition binding, so each layout must
     * declare a view with R.id.conditionStaticList.
     */
    @NonNull
    public final RecyclerView conditionStaticList;

    @NonNull
    public final IncludeActionBarBinding selectRuleEffectActionBar;

    @NonNull
    public final IncludeNavigatorBinding selectRuleEffectNavigator;

    @NonNull
    public final View selectRuleEffectNavigatorShadow;

    /**
     * Typed as ScrollView, so the view with this ID in the layout must be a ScrollView or a
     * subclass of it.
     */
    @NonNull
    public final ScrollView selectRuleEffectScrollView;

    @NonNull
    public final TextView selectRuleEffectTitle;

    private SelectEffectFragmentBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView conditionStaticList,
            @NonNull IncludeActionBarBinding selectRuleEffectActionBar,
            @NonNull IncludeNavigatorBinding selectRuleEffectNavigator,
            @NonNull View selectRuleEffectNavigatorShadow,
            @NonNull ScrollView selectRuleEffectScrollView, @NonNull TextView selectRuleEffectTitle) {
        this.rootView = rootView;
        this.conditionStaticList = conditionStaticList;
        this.selectRuleEffectActionBar = selectRuleEffectActionBar;
        this.selectRuleEffectNavigator = selectRuleEffectNavigator;
        this.selectRuleEffectNavigatorShadow = selectRuleEffectNavigatorShadow;
        this.selectRuleEffectScrollView = selectRuleEffectScrollView;
        this.selectRuleEffectTitle = selectRuleEffectTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form that neither gives a parent nor attaches, leaving the caller to place
        // the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching, when requested, is done by
        // the explicit addView below, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.select_effect_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectEffectFragmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its ID below.
        int id;
        missingId: {
            id = R.id.conditionStaticList;
            // The generic result is cast to the declared type. A view of an unrelated class under
            // this ID throws ClassCastException rather than breaking out to the missing-ID report.
            RecyclerView conditionStaticList = ViewBindings.findChildViewById(rootView, id);
            if (conditionStaticList == null) {
                break missingId;
            }

            id = R.id.selectRuleEffectActionBar;
            View selectRuleEffectActionBar = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleEffectActionBar == null) {
                break missingId;
            }
            // Wrapped right after its null check, so a missing action bar is reported before the
            // navigator is ever searched for.
            IncludeActionBarBinding binding_selectRuleEffectActionBar = IncludeActionBarBinding.bind(selectRuleEffectActionBar);

            id = R.id.selectRuleEffectNavigator;
            View selectRuleEffectNavigator = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleEffectNavigator == null) {
                break missingId;
            }
            IncludeNavigatorBinding binding_selectRuleEffectNavigator = IncludeNavigatorBinding.bind(selectRuleEffectNavigator);

            id = R.id.selectRuleEffectNavigatorShadow;
            View selectRuleEffectNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleEffectNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.selectRuleEffectScrollView;
            ScrollView selectRuleEffectScrollView = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleEffectScrollView == null) {
                break missingId;
            }

            id = R.id.selectRuleEffectTitle;
            TextView selectRuleEffectTitle = ViewBindings.findChildViewById(rootView, id);
            if (selectRuleEffectTitle == null) {
                break missingId;
            }

            // The RelativeLayout cast happens only after all lookups succeed, so a wrong root type
            // surfaces as ClassCastException and not as a missing-view error.
            return new SelectEffectFragmentBinding((RelativeLayout) rootView, conditionStaticList,
                    binding_selectRuleEffectActionBar, binding_selectRuleEffectNavigator,
                    selectRuleEffectNavigatorShadow, selectRuleEffectScrollView,
                    selectRuleEffectTitle);
        }
        // id still holds the last ID tried. For example, if the action bar and navigator exist but
        // the shadow view does not, the message ends with id/selectRuleEffectNavigatorShadow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
