/*
 * Gives typed access to the views of the configuration_fragment layout: a ConstraintLayout root
 * holding a title and subtitle, an included action bar, three ConstraintLayout containers, three
 * ImageViews and further TextViews. The inflate overloads create the view tree and pass its root
 * to bind. bind resolves each view by ID and builds the object through the private constructor,
 * and it works equally on a root inflated elsewhere. The action bar is the only nested binding,
 * made by IncludeActionBarBinding.bind from the included view. All lookups happen once inside
 * bind, so reading a field later needs no further search.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ConfigurationFragmentBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the inflated root to that class; a different
     * top element in the layout would make that cast throw ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView alarmCenterImage;

    @NonNull
    public final TextView alarmCenterTextView;

    @NonNull
    public final ImageView automationImage;

    @NonNull
    public final TextView automationTextView;

    /**
     * Only the binding built from the included view is kept here, not the included view itself.
     */
    @NonNull
    public final IncludeActionBarBinding configurationActionBar;

    /**
     * These three containers are found by their own IDs like any other view and are stored as
     * ConstraintLayout, so their lookups must resolve to that class.
     */
    @NonNull
    public final ConstraintLayout configurationAlarmUnitLayout;

    @NonNull
    public final ConstraintLayout configurationAutomationLayout;

    @NonNull
    public final ConstraintLayout configurationCoreLayout;

    @NonNull
    public final TextView configurationSubtitle;

    @NonNull
    public final TextView configurationTitle;

    @NonNull
    public final ImageView coreImage;

    @NonNull
    public final TextView coreTextView;

    /**
     * All thirteen arguments are stored unchanged and nothing here checks them; bind calls this
     * constructor only after every lookup has succeeded.
     */
    private ConfigurationFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView alarmCenterImage, @NonNull TextView alarmCenterTextView,
            @NonNull ImageView automationImage, @NonNull TextView automationTextView,
            @NonNull IncludeActionBarBinding configurationActionBar,
            @NonNull ConstraintLayout configurationAlarmUnitLayout,
            @NonNull ConstraintLayout configurationAutomationLayout,
            @NonNull ConstraintLayout configurationCoreLayout,
            @NonNull TextView configurationSubtitle, @NonNull TextView configurationTitle,
            @NonNull ImageView coreImage, @NonNull TextView coreTextView) {
        this.rootView = rootView;
        this.alarmCenterImage = alarmCenterImage;
        this.alarmCenterTextView = alarmCenterTextView;
        this.automationImage = automationImage;
        this.automationTextView = automationTextView;
        this.configurationActionBar = configurationActionBar;
        this.configurationAlarmUnitLayout = configurationAlarmUnitLayout;
        this.configurationAutomationLayout = configurationAutomationLayout;
        this.configurationCoreLayout = configurationCoreLayout;
        this.configurationSubtitle = configurationSubtitle;
        this.configurationTitle = configurationTitle;
        this.coreImage = coreImage;
        this.coreTextView = coreTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attaching, so the returned binding's root is
     * detached and gets no layout parameters from a container.
     */
    @NonNull
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfigurationFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never delegated to the inflater, because with it LayoutInflater would
        // return the parent rather than the layout root that bind expects.
        View root = inflater.inflate(R.layout.configuration_fragment, parent, false);
        // A true attachToParent requires a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of the lookups decides which ID is reported when several views are missing: the
     * first one in this sequence, starting with alarmCenterImage, is the one named.
     */
    @NonNull
    public static ConfigurationFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is assigned before each lookup, so when any lookup yields null and control falls out
        // of this block, id identifies exactly that view for the error below.
        missingId: {
            id = R.id.alarmCenterImage;
            ImageView alarmCenterImage = ViewBindings.findChildViewById(rootView, id);
            if (alarmCenterImage != null) {
                id = R.id.alarmCenterTextView;
                TextView alarmCenterTextView = ViewBindings.findChildViewById(rootView, id);
                if (alarmCenterTextView != null) {
                    id = R.id.automationImage;
                    ImageView automationImage = ViewBindings.findChildViewById(rootView, id);
                    if (automationImage != null) {
                        id = R.id.automationTextView;
                        TextView automationTextView = ViewBindings.findChildViewById(rootView, id);
                        if (automationTextView != null) {
                            id = R.id.configurationActionBar;
                            View configurationActionBar = ViewBindings.findChildViewById(rootView, id);
                            if (configurationActionBar != null) {
                                // The include is turned into a nested binding at once, before the
                                // remaining lookups; if a later view turns out to be missing, this
                                // binding is discarded along with everything else.
                                IncludeActionBarBinding binding_configurationActionBar = IncludeActionBarBinding.bind(configurationActionBar);
                                id = R.id.configurationAlarmUnitLayout;
                                ConstraintLayout configurationAlarmUnitLayout = ViewBindings.findChildViewById(rootView, id);
                                if (configurationAlarmUnitLayout != null) {
                                    id = R.id.configurationAutomationLayout;
                                    ConstraintLayout configurationAutomationLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (configurationAutomationLayout != null) {
                                        id = R.id.configurationCoreLayout;
                                        ConstraintLayout configurationCoreLayout = ViewBindings.findChildViewById(rootView, id);
                                        if (configurationCoreLayout != null) {
                                            id = R.id.configurationSubtitle;
                                            TextView configurationSubtitle = ViewBindings.findChildViewById(rootView, id);
                                            if (configurationSubtitle != null) {
                                                id = R.id.configurationTitle;
                                                TextView configurationTitle = ViewBindings.findChildViewById(rootView, id);
                                                if (configurationTitle != null) {
                                                    id = R.id.coreImage;
                                                    ImageView coreImage = ViewBindings.findChildViewById(rootView, id);
                                                    if (coreImage != null) {
                                                        id = R.id.coreTextView;
                                                        TextView coreTextView = ViewBindings.findChildViewById(rootView, id);
                                                        if (coreTextView != null) {
                                                            // Reached only when all twelve lookups found a view;
                                                            // nothing partial is ever returned.
                                                            return new ConfigurationFragmentBinding((ConstraintLayout) rootView, alarmCenterImage, alarmCenterTextView, automationImage, automationTextView, binding_configurationActionBar, configurationAlarmUnitLayout, configurationAutomationLayout, configurationCoreLayout, configurationSubtitle, configurationTitle, coreImage, coreTextView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if coreTextView alone were missing, every earlier check passes, id ends as
        // R.id.coreTextView, and the message ends with that ID's full resource name from
        // getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
