/*
 * Ties the eleven views of R.layout.core_wifi_fragment to typed fields. These include a Material
 * TextInputEditText with its TextInputLayout, a ScrollView, several TextView messages, and action
 * bar and navigator includes. inflate produces the tree and passes its root to bind. bind checks
 * each id in a fixed sequence, wraps the two includes in their own bindings, and reaches the
 * private constructor only when none is missing. Otherwise it throws with the name of the first
 * absent id. The resulting object exposes the views through final fields and the root through
 * getRoot.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

/**
 * A view binding class for the layout res/layout/core_wifi_fragment.xml.
 */
public final class CoreWifiFragmentBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding around the included action bar, built in bind right after its view is found.
     */
    @NonNull
    public final IncludeActionBarBinding coreWifiActionBar;

    @NonNull
    public final TextView coreWifiFrequencyWarningMessage;

    @NonNull
    public final TextView coreWifiMessage;

    @NonNull
    public final IncludeNavigatorBinding coreWifiNavigator;

    @NonNull
    public final View coreWifiNavigatorShadow;

    /**
     * The text field itself. bind looks it up on its own, separately from the layout around it.
     */
    @NonNull
    public final TextInputEditText coreWifiPasswordInput;

    /**
     * The Material container for the password field. It gets its own lookup and field, independent
     * of the input above.
     */
    @NonNull
    public final TextInputLayout coreWifiPasswordInputLayout;

    @NonNull
    public final TextView coreWifiPlusWarningMessage;

    /**
     * A ScrollView inside the root ConstraintLayout, not the root itself.
     */
    @NonNull
    public final ScrollView coreWifiScrollView;

    @NonNull
    public final TextView coreWifiSsidWarningMessage;

    @NonNull
    public final TextView coreWifiTitle;

    /**
     * Only bind calls this, with twelve arguments in this exact order. Many share the type
     * TextView, so a reordering would compile and still put views in the wrong fields.
     */
    private CoreWifiFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeActionBarBinding coreWifiActionBar,
            @NonNull TextView coreWifiFrequencyWarningMessage,
            @NonNull TextView coreWifiMessage,
            @NonNull IncludeNavigatorBinding coreWifiNavigator,
            @NonNull View coreWifiNavigatorShadow,
            @NonNull TextInputEditText coreWifiPasswordInput,
            @NonNull TextInputLayout coreWifiPasswordInputLayout,
            @NonNull TextView coreWifiPlusWarningMessage,
            @NonNull ScrollView coreWifiScrollView,
            @NonNull TextView coreWifiSsidWarningMessage,
            @NonNull TextView coreWifiTitle) {
        this.rootView = rootView;
        this.coreWifiActionBar = coreWifiActionBar;
        this.coreWifiFrequencyWarningMessage = coreWifiFrequencyWarningMessage;
        this.coreWifiMessage = coreWifiMessage;
        this.coreWifiNavigator = coreWifiNavigator;
        this.coreWifiNavigatorShadow = coreWifiNavigatorShadow;
        this.coreWifiPasswordInput = coreWifiPasswordInput;
        this.coreWifiPasswordInputLayout = coreWifiPasswordInputLayout;
        this.coreWifiPlusWarningMessage = coreWifiPlusWarningMessage;
        this.coreWifiScrollView = coreWifiScrollView;
        this.coreWifiSsidWarningMessage = coreWifiSsidWarningMessage;
        this.coreWifiTitle = coreWifiTitle;
    }

    /**
     * Returns the ConstraintLayout type rather than plain View, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Leaves the root detached and without parent-derived layout params.
     */
    @NonNull
    public static CoreWifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreWifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root rather than the parent.
        // Attaching, when asked for, happens by hand below.
        View root = inflater.inflate(R.layout.core_wifi_fragment, parent, false);
        // This branch requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreWifiFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // A break jumps past the return to the throw. The name reported is whatever id was
        // assigned last before the break.
        missingId: {
            id = R.id.coreWifiActionBar;
            View coreWifiActionBar = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiActionBar == null) {
                break missingId;
            }
            // The action bar include is wrapped immediately, so a failure there comes before any
            // of the later ten lookups.
            IncludeActionBarBinding binding_coreWifiActionBar = IncludeActionBarBinding.bind(coreWifiActionBar);

            id = R.id.coreWifiFrequencyWarningMessage;
            TextView coreWifiFrequencyWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiFrequencyWarningMessage == null) {
                break missingId;
            }

            id = R.id.coreWifiMessage;
            TextView coreWifiMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiMessage == null) {
                break missingId;
            }

            id = R.id.coreWifiNavigator;
            View coreWifiNavigator = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiNavigator == null) {
                break missingId;
            }
            // The navigator is wrapped right after its null check, before the shadow lookup.
            IncludeNavigatorBinding binding_coreWifiNavigator = IncludeNavigatorBinding.bind(coreWifiNavigator);

            id = R.id.coreWifiNavigatorShadow;
            View coreWifiNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiNavigatorShadow == null) {
                break missingId;
            }

            // Because lookups stop at the first failure, if both this field and coreWifiTitle are
            // missing, only coreWifiPasswordInput is named.
            id = R.id.coreWifiPasswordInput;
            TextInputEditText coreWifiPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiPasswordInput == null) {
                break missingId;
            }

            // Found by its own id below rootView. Nothing here checks that it actually contains
            // the input found just above.
            id = R.id.coreWifiPasswordInputLayout;
            TextInputLayout coreWifiPasswordInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiPasswordInputLayout == null) {
                break missingId;
            }

            id = R.id.coreWifiPlusWarningMessage;
            TextView coreWifiPlusWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiPlusWarningMessage == null) {
                break missingId;
            }

            id = R.id.coreWifiScrollView;
            // The result is assigned to ScrollView, so a view of another class here throws
            // ClassCastException rather than the missing-view error.
            ScrollView coreWifiScrollView = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiScrollView == null) {
                break missingId;
            }

            id = R.id.coreWifiSsidWarningMessage;
            TextView coreWifiSsidWarningMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiSsidWarningMessage == null) {
                break missingId;
            }

            id = R.id.coreWifiTitle;
            TextView coreWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (coreWifiTitle == null) {
                break missingId;
            }

            // Reached only when all eleven lookups pass. The root must be a ConstraintLayout, or
            // the cast throws ClassCastException.
            return new CoreWifiFragmentBinding((ConstraintLayout) rootView, binding_coreWifiActionBar, coreWifiFrequencyWarningMessage, coreWifiMessage, binding_coreWifiNavigator, coreWifiNavigatorShadow, coreWifiPasswordInput, coreWifiPasswordInputLayout, coreWifiPlusWarningMessage, coreWifiScrollView, coreWifiSsidWarningMessage, coreWifiTitle);
        }
        // Gives the id's full name, e.g. one ending in id/coreWifiSsidWarningMessage, instead of
        // the bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The prefix plus that name is the only detail the exception carries.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
