/*
 * Gives typed access to the views of R.layout.core_request_access_fragment. Both inflate overloads
 * build the view tree and then pass its root to bind. bind finds six views below that root and
 * wraps the action bar and navigator in their own bindings. Only after every lookup succeeds does
 * it call the private constructor, so each instance holds all six views. The fields are final and
 * never change after construction.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * A view binding class for the layout res/layout/core_request_access_fragment.xml.
 */
public final class CoreRequestAccessFragmentBinding implements ViewBinding {
    /**
     * The root of the inflated tree, reachable only through getRoot. bind casts the view it
     * receives to this type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding built from the view found under coreRequestAccessActionBar, not the raw
     * include view.
     */
    @NonNull
    public final IncludeActionBarBinding coreRequestAccessActionBar;

    @NonNull
    public final Button coreRequestAccessButton;

    @NonNull
    public final TextView coreRequestAccessMessage;

    @NonNull
    public final IncludeNavigatorBinding coreRequestAccessNavigator;

    @NonNull
    public final View coreRequestAccessNavigatorShadow;

    @NonNull
    public final TextView coreRequestAccessTitle;

    /**
     * Private, so bind is the only way to create an instance. It stores each argument as given and
     * checks nothing, so the fields are non-null only because bind's lookups are.
     */
    private CoreRequestAccessFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeActionBarBinding coreRequestAccessActionBar,
            @NonNull Button coreRequestAccessButton, @NonNull TextView coreRequestAccessMessage,
            @NonNull IncludeNavigatorBinding coreRequestAccessNavigator,
            @NonNull View coreRequestAccessNavigatorShadow,
            @NonNull TextView coreRequestAccessTitle) {
        this.rootView = rootView;
        this.coreRequestAccessActionBar = coreRequestAccessActionBar;
        this.coreRequestAccessButton = coreRequestAccessButton;
        this.coreRequestAccessMessage = coreRequestAccessMessage;
        this.coreRequestAccessNavigator = coreRequestAccessNavigator;
        this.coreRequestAccessNavigatorShadow = coreRequestAccessNavigatorShadow;
        this.coreRequestAccessTitle = coreRequestAccessTitle;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and stays detached until the
     * caller adds it.
     */
    @NonNull
    public static CoreRequestAccessFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreRequestAccessFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The literal false keeps the inflater from attaching the root, so this returns the layout
        // root rather than the parent. A non-null parent only supplies layout params; attaching is
        // done by hand below.
        View root = inflater.inflate(R.layout.core_request_access_fragment, parent, false);
        // If attachToParent is true, parent must not be null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreRequestAccessFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // A failed lookup breaks out of this block, skips the return and lands on the throw below,
        // with id still holding the id that was not found.
        missingId: {
            id = R.id.coreRequestAccessActionBar;
            // findChildViewById yields null when no view below rootView carries this id.
            View coreRequestAccessActionBar = ViewBindings.findChildViewById(rootView, id);
            if (coreRequestAccessActionBar == null) {
                break missingId;
            }
            // The action bar is wrapped as soon as it is found, so any failure inside
            // IncludeActionBarBinding.bind surfaces before the remaining ids are checked.
            IncludeActionBarBinding binding_coreRequestAccessActionBar = IncludeActionBarBinding.bind(coreRequestAccessActionBar);

            id = R.id.coreRequestAccessButton;
            // The result is assigned straight to Button. A view with this id but of another class
            // fails with ClassCastException instead of the missing-view error.
            Button coreRequestAccessButton = ViewBindings.findChildViewById(rootView, id);
            if (coreRequestAccessButton == null) {
                break missingId;
            }

            id = R.id.coreRequestAccessMessage;
            TextView coreRequestAccessMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreRequestAccessMessage == null) {
                break missingId;
            }

            id = R.id.coreRequestAccessNavigator;
            View coreRequestAccessNavigator = ViewBindings.findChildViewById(rootView, id);
            if (coreRequestAccessNavigator == null) {
                break missingId;
            }
            IncludeNavigatorBinding binding_coreRequestAccessNavigator = IncludeNavigatorBinding.bind(coreRequestAccessNavigator);

            id = R.id.coreRequestAccessNavigatorShadow;
            View coreRequestAccessNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (coreRequestAccessNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.coreRequestAccessTitle;
            TextView coreRequestAccessTitle = ViewBindings.findChildViewById(rootView, id);
            if (coreRequestAccessTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed. The cast requires the layout root to be a
            // ConstraintLayout.
            return new CoreRequestAccessFragmentBinding((ConstraintLayout) rootView, binding_coreRequestAccessActionBar, coreRequestAccessButton, coreRequestAccessMessage, binding_coreRequestAccessNavigator, coreRequestAccessNavigatorShadow, coreRequestAccessTitle);
        }
        // Builds a name in package:type/entry form, e.g. ending in id/coreRequestAccessTitle when
        // only the title is absent. An id unknown to these resources would throw
        // Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
