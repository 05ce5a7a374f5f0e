/*
 * Binds R.layout.core_restore_from_backup_fragment to six typed fields, whose names use the
 * coreRecoverFirmware and coreRecoverFromBackup prefixes. inflate builds the tree and hands its
 * root to bind. bind checks each id in a fixed order, turns the action bar and navigator into
 * nested bindings, and either returns a complete instance or throws naming the first id it could
 * not find. Callers read views straight from the public final fields and take the container from
 * getRoot.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * A view binding class for the layout res/layout/core_restore_from_backup_fragment.xml.
 */
public final class CoreRestoreFromBackupFragmentBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot. It is the same object bind was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Wraps the included action bar. Its child views are reached through this nested binding
     * rather than through this class.
     */
    @NonNull
    public final IncludeActionBarBinding coreRecoverFirmwareActionBar;

    @NonNull
    public final TextView coreRecoverFirmwareMessage;

    /**
     * Like the action bar, this is a binding around an included layout rather than a plain view.
     */
    @NonNull
    public final IncludeNavigatorBinding coreRecoverFirmwareNavigator;

    @NonNull
    public final View coreRecoverFirmwareNavigatorShadow;

    @NonNull
    public final TextView coreRecoverFirmwareTitle;

    /**
     * The last id checked, so it is reported only when the five ids before it were all found.
     */
    @NonNull
    public final TextView coreRecoverFromBackup;

    /**
     * Only bind calls this. It copies the seven references without checks, and the parameter order
     * must match the argument order in bind's return statement.
     */
    private CoreRestoreFromBackupFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeActionBarBinding coreRecoverFirmwareActionBar,
            @NonNull TextView coreRecoverFirmwareMessage,
            @NonNull IncludeNavigatorBinding coreRecoverFirmwareNavigator,
            @NonNull View coreRecoverFirmwareNavigatorShadow,
            @NonNull TextView coreRecoverFirmwareTitle,
            @NonNull TextView coreRecoverFromBackup) {
        this.rootView = rootView;
        this.coreRecoverFirmwareActionBar = coreRecoverFirmwareActionBar;
        this.coreRecoverFirmwareMessage = coreRecoverFirmwareMessage;
        this.coreRecoverFirmwareNavigator = coreRecoverFirmwareNavigator;
        this.coreRecoverFirmwareNavigatorShadow = coreRecoverFirmwareNavigatorShadow;
        this.coreRecoverFirmwareTitle = coreRecoverFirmwareTitle;
        this.coreRecoverFromBackup = coreRecoverFromBackup;
    }

    /**
     * The return type is narrowed from View, so callers get the ConstraintLayout directly.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the result's root has no parent and no
     * parent-derived layout params.
     */
    @NonNull
    public static CoreRestoreFromBackupFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreRestoreFromBackupFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded here. The inflater would return the parent when
        // attaching, so the root is added by hand below and bind still sees the layout's own root.
        View root = inflater.inflate(R.layout.core_restore_from_backup_fragment, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreRestoreFromBackupFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // Every null check breaks to the throw after this block. Falling out of the block means
        // exactly one lookup failed, and id names it.
        missingId: {
            id = R.id.coreRecoverFirmwareActionBar;
            View coreRecoverFirmwareActionBar = ViewBindings.findChildViewById(rootView, id);
            if (coreRecoverFirmwareActionBar == null) {
                break missingId;
            }
            // Built before the message lookup, so an error raised while binding the include comes
            // before any later missing-id error.
            IncludeActionBarBinding binding_coreRecoverFirmwareActionBar = IncludeActionBarBinding.bind(coreRecoverFirmwareActionBar);

            id = R.id.coreRecoverFirmwareMessage;
            TextView coreRecoverFirmwareMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreRecoverFirmwareMessage == null) {
                break missingId;
            }

            id = R.id.coreRecoverFirmwareNavigator;
            View coreRecoverFirmwareNavigator = ViewBindings.findChildViewById(rootView, id);
            if (coreRecoverFirmwareNavigator == null) {
                break missingId;
            }
            // The navigator view is wrapped right after its own null check, the same way as the
            // action bar.
            IncludeNavigatorBinding binding_coreRecoverFirmwareNavigator = IncludeNavigatorBinding.bind(coreRecoverFirmwareNavigator);

            id = R.id.coreRecoverFirmwareNavigatorShadow;
            View coreRecoverFirmwareNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (coreRecoverFirmwareNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.coreRecoverFirmwareTitle;
            TextView coreRecoverFirmwareTitle = ViewBindings.findChildViewById(rootView, id);
            if (coreRecoverFirmwareTitle == null) {
                break missingId;
            }

            id = R.id.coreRecoverFromBackup;
            // Searched below rootView, so the root view's own id never matches here.
            TextView coreRecoverFromBackup = ViewBindings.findChildViewById(rootView, id);
            if (coreRecoverFromBackup == null) {
                break missingId;
            }

            // The constructor receives the nested bindings, not the raw include views. The cast
            // fails with ClassCastException if the layout root is not a ConstraintLayout.
            return new CoreRestoreFromBackupFragmentBinding((ConstraintLayout) rootView, binding_coreRecoverFirmwareActionBar, coreRecoverFirmwareMessage, binding_coreRecoverFirmwareNavigator, coreRecoverFirmwareNavigatorShadow, coreRecoverFirmwareTitle, coreRecoverFromBackup);
        }
        // The full resource name is used rather than the number. For example, if
        // coreRecoverFirmwareTitle is absent, the message ends with id/coreRecoverFirmwareTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
