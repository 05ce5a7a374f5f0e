/*
 * Maps the ten views of R.layout.core_update_firmware_fragment onto typed fields. inflate creates
 * the view tree and bind walks ten ids in a fixed order, from the four coreConfiguring ids through
 * the coreUpdate ids. It wraps the action bar and navigator includes in their own bindings as it
 * goes. A missing id aborts the walk, so either the constructor receives all ten references or a
 * NullPointerException names the first one not found. The returned object only reads views and
 * holds no other state.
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
 * A view binding class for the layout res/layout/core_update_firmware_fragment.xml.
 */
public final class CoreUpdateFirmwareFragmentBinding implements ViewBinding {
    /**
     * The layout root, kept private and returned by getRoot. bind requires it to be a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView coreConfiguringFirmwareAvailableTitle;

    @NonNull
    public final TextView coreConfiguringUpdateFirmware;

    @NonNull
    public final TextView coreConfiguringUpdateFirmwareMessage;

    /**
     * A plain View, so bind accepts any view class for this id.
     */
    @NonNull
    public final View coreConfiguringUpdateFirmwareSeparator;

    /**
     * A nested binding for the included action bar, created inside bind from the view found under
     * this id.
     */
    @NonNull
    public final IncludeActionBarBinding coreUpdateFirmwareActionBar;

    @NonNull
    public final TextView coreUpdateFirmwareMessage;

    @NonNull
    public final IncludeNavigatorBinding coreUpdateFirmwareNavigator;

    @NonNull
    public final View coreUpdateFirmwareNavigatorShadow;

    @NonNull
    public final TextView coreUpdateFirmwareTitle;

    /**
     * Checked last among the ten lookups in bind.
     */
    @NonNull
    public final TextView coreUpdateVersionNumber;

    /**
     * Private, so every instance comes from bind. The eleven parameters are stored as given, and
     * their order must match the argument list in bind's return statement, because several share
     * the type TextView and a swap would still compile.
     */
    private CoreUpdateFirmwareFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView coreConfiguringFirmwareAvailableTitle,
            @NonNull TextView coreConfiguringUpdateFirmware,
            @NonNull TextView coreConfiguringUpdateFirmwareMessage,
            @NonNull View coreConfiguringUpdateFirmwareSeparator,
            @NonNull IncludeActionBarBinding coreUpdateFirmwareActionBar,
            @NonNull TextView coreUpdateFirmwareMessage,
            @NonNull IncludeNavigatorBinding coreUpdateFirmwareNavigator,
            @NonNull View coreUpdateFirmwareNavigatorShadow,
            @NonNull TextView coreUpdateFirmwareTitle,
            @NonNull TextView coreUpdateVersionNumber) {
        this.rootView = rootView;
        this.coreConfiguringFirmwareAvailableTitle = coreConfiguringFirmwareAvailableTitle;
        this.coreConfiguringUpdateFirmware = coreConfiguringUpdateFirmware;
        this.coreConfiguringUpdateFirmwareMessage = coreConfiguringUpdateFirmwareMessage;
        this.coreConfiguringUpdateFirmwareSeparator = coreConfiguringUpdateFirmwareSeparator;
        this.coreUpdateFirmwareActionBar = coreUpdateFirmwareActionBar;
        this.coreUpdateFirmwareMessage = coreUpdateFirmwareMessage;
        this.coreUpdateFirmwareNavigator = coreUpdateFirmwareNavigator;
        this.coreUpdateFirmwareNavigatorShadow = coreUpdateFirmwareNavigatorShadow;
        this.coreUpdateFirmwareTitle = coreUpdateFirmwareTitle;
        this.coreUpdateVersionNumber = coreUpdateVersionNumber;
    }

    /**
     * Covariant override of ViewBinding.getRoot, returning ConstraintLayout so no cast is needed.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static CoreUpdateFirmwareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CoreUpdateFirmwareFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, which would return the parent. The root is
        // attached below instead, so bind always starts at the layout's own root.
        View root = inflater.inflate(R.layout.core_update_firmware_fragment, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CoreUpdateFirmwareFragmentBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // The labelled block lets any lookup skip straight to the throw below. Leaving the block
        // means the lookup for the current id returned null.
        missingId: {
            // Lookups run in this order, which decides which id is reported. If both the separator
            // and the title are missing, the error names the separator, because it is checked
            // fourth and the title ninth.
            id = R.id.coreConfiguringFirmwareAvailableTitle;
            TextView coreConfiguringFirmwareAvailableTitle = ViewBindings.findChildViewById(rootView, id);
            if (coreConfiguringFirmwareAvailableTitle == null) {
                break missingId;
            }

            id = R.id.coreConfiguringUpdateFirmware;
            TextView coreConfiguringUpdateFirmware = ViewBindings.findChildViewById(rootView, id);
            if (coreConfiguringUpdateFirmware == null) {
                break missingId;
            }

            id = R.id.coreConfiguringUpdateFirmwareMessage;
            TextView coreConfiguringUpdateFirmwareMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreConfiguringUpdateFirmwareMessage == null) {
                break missingId;
            }

            // Typed as View, so only absence, not the view's class, can fail here.
            id = R.id.coreConfiguringUpdateFirmwareSeparator;
            View coreConfiguringUpdateFirmwareSeparator = ViewBindings.findChildViewById(rootView, id);
            if (coreConfiguringUpdateFirmwareSeparator == null) {
                break missingId;
            }

            id = R.id.coreUpdateFirmwareActionBar;
            View coreUpdateFirmwareActionBar = ViewBindings.findChildViewById(rootView, id);
            if (coreUpdateFirmwareActionBar == null) {
                break missingId;
            }
            // Binding the include right after finding it means any exception from
            // IncludeActionBarBinding.bind stops bind before coreUpdateFirmwareMessage is looked
            // up.
            IncludeActionBarBinding binding_coreUpdateFirmwareActionBar = IncludeActionBarBinding.bind(coreUpdateFirmwareActionBar);

            id = R.id.coreUpdateFirmwareMessage;
            TextView coreUpdateFirmwareMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreUpdateFirmwareMessage == null) {
                break missingId;
            }

            id = R.id.coreUpdateFirmwareNavigator;
            View coreUpdateFirmwareNavigator = ViewBindings.findChildViewById(rootView, id);
            if (coreUpdateFirmwareNavigator == null) {
                break missingId;
            }
            // Same pattern for the navigator: found, null-checked, then wrapped before the shadow
            // lookup.
            IncludeNavigatorBinding binding_coreUpdateFirmwareNavigator = IncludeNavigatorBinding.bind(coreUpdateFirmwareNavigator);

            id = R.id.coreUpdateFirmwareNavigatorShadow;
            View coreUpdateFirmwareNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (coreUpdateFirmwareNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.coreUpdateFirmwareTitle;
            TextView coreUpdateFirmwareTitle = ViewBindings.findChildViewById(rootView, id);
            if (coreUpdateFirmwareTitle == null) {
                break missingId;
            }

            // A view with this id that is not a TextView fails with ClassCastException on
            // assignment, not with the missing-view error.
            id = R.id.coreUpdateVersionNumber;
            TextView coreUpdateVersionNumber = ViewBindings.findChildViewById(rootView, id);
            if (coreUpdateVersionNumber == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed. The root is cast to ConstraintLayout and
            // passed with the two nested bindings in place of their raw views.
            return new CoreUpdateFirmwareFragmentBinding((ConstraintLayout) rootView, coreConfiguringFirmwareAvailableTitle, coreConfiguringUpdateFirmware, coreConfiguringUpdateFirmwareMessage, coreConfiguringUpdateFirmwareSeparator, binding_coreUpdateFirmwareActionBar, coreUpdateFirmwareMessage, binding_coreUpdateFirmwareNavigator, coreUpdateFirmwareNavigatorShadow, coreUpdateFirmwareTitle, coreUpdateVersionNumber);
        }
        // Converts the numeric id to a package:type/entry name, e.g. one ending in
        // id/coreUpdateVersionNumber when only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The message joins a fixed prefix with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
