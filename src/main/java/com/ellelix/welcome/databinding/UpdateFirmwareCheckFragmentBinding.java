/*
 * Gives a firmware-check screen typed access to the views of the update_firmware_check_fragment
 * layout, so it needs no repeated id lookups. Both inflate methods build the layout from its
 * resource and pass the root to bind. bind finds each required child by id, wraps the two included
 * bars in their own binding classes, and passes everything to the private constructor. All fields
 * are final and set once, so one binding instance stays tied to one inflated view tree. If any
 * required child is absent, bind throws instead of returning a partly filled object.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * UpdateFirmware check fragment view binding.
 */
public final class UpdateFirmwareCheckFragmentBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
     * type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ProgressBar checkAvailabilityProgress;

    @NonNull
    public final TextView downloadNewVersion;

    /**
     * Built by IncludeActionBarBinding.bind from the child with id firmwareCheckActionBar, so this
     * field holds a binding object rather than the raw view.
     */
    @NonNull
    public final IncludeActionBarBinding firmwareCheckActionBar;

    @NonNull
    public final View firmwareCheckNavigatorShadow;

    @NonNull
    public final IncludeTabBarBinding firmwareCheckTabBar;

    @NonNull
    public final TextView newVersionDownloading;

    @NonNull
    public final View updateFirmwareSeparator;

    @NonNull
    public final TextView updateMessage;

    @NonNull
    public final TextView versionNumber;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private UpdateFirmwareCheckFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ProgressBar checkAvailabilityProgress, @NonNull TextView downloadNewVersion,
            @NonNull IncludeActionBarBinding firmwareCheckActionBar,
            @NonNull View firmwareCheckNavigatorShadow, @NonNull IncludeTabBarBinding firmwareCheckTabBar,
            @NonNull TextView newVersionDownloading, @NonNull View updateFirmwareSeparator,
            @NonNull TextView updateMessage, @NonNull TextView versionNumber) {
        this.rootView = rootView;
        this.checkAvailabilityProgress = checkAvailabilityProgress;
        this.downloadNewVersion = downloadNewVersion;
        this.firmwareCheckActionBar = firmwareCheckActionBar;
        this.firmwareCheckNavigatorShadow = firmwareCheckNavigatorShadow;
        this.firmwareCheckTabBar = firmwareCheckTabBar;
        this.newVersionDownloading = newVersionDownloading;
        this.updateFirmwareSeparator = updateFirmwareSeparator;
        this.updateMessage = updateMessage;
        this.versionNumber = versionNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UpdateFirmwareCheckFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UpdateFirmwareCheckFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach argument here is always false, even when a parent is given. The parent only
        // supplies layout params, and the optional attach is done by the next step, so bind always
        // gets the layout's own root and not the parent.
        View root = inflater.inflate(R.layout.update_firmware_check_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UpdateFirmwareCheckFragmentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each failed lookup breaks out of this block and skips the return. id still holds the id
        // that failed, and the code after the block reports it. Lookups run in this fixed order,
        // so only the first missing view is named.
        missingId: {
            id = R.id.checkAvailabilityProgress;
            ProgressBar checkAvailabilityProgress = ViewBindings.findChildViewById(rootView, id);
            if (checkAvailabilityProgress == null) {
                break missingId;
            }

            id = R.id.downloadNewVersion;
            TextView downloadNewVersion = ViewBindings.findChildViewById(rootView, id);
            if (downloadNewVersion == null) {
                break missingId;
            }

            id = R.id.firmwareCheckActionBar;
            View viewfirmwareCheckActionBar = ViewBindings.findChildViewById(rootView, id);
            if (viewfirmwareCheckActionBar == null) {
                break missingId;
            }
            // The included root is null-checked before it is wrapped, so
            // IncludeActionBarBinding.bind is never given null.
            IncludeActionBarBinding firmwareCheckActionBar = IncludeActionBarBinding.bind(viewfirmwareCheckActionBar);

            id = R.id.firmwareCheckNavigatorShadow;
            View firmwareCheckNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (firmwareCheckNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.firmwareCheckTabBar;
            View viewfirmwareCheckTabBar = ViewBindings.findChildViewById(rootView, id);
            if (viewfirmwareCheckTabBar == null) {
                break missingId;
            }
            IncludeTabBarBinding firmwareCheckTabBar = IncludeTabBarBinding.bind(viewfirmwareCheckTabBar);

            id = R.id.newVersionDownloading;
            TextView newVersionDownloading = ViewBindings.findChildViewById(rootView, id);
            if (newVersionDownloading == null) {
                break missingId;
            }

            id = R.id.updateFirmwareSeparator;
            View updateFirmwareSeparator = ViewBindings.findChildViewById(rootView, id);
            if (updateFirmwareSeparator == null) {
                break missingId;
            }

            id = R.id.updateMessage;
            TextView updateMessage = ViewBindings.findChildViewById(rootView, id);
            if (updateMessage == null) {
                break missingId;
            }

            id = R.id.versionNumber;
            TextView versionNumber = ViewBindings.findChildViewById(rootView, id);
            if (versionNumber == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; a root of any other type
            // fails here with ClassCastException.
            return new UpdateFirmwareCheckFragmentBinding((ConstraintLayout) rootView,
                    checkAvailabilityProgress, downloadNewVersion, firmwareCheckActionBar,
                    firmwareCheckNavigatorShadow, firmwareCheckTabBar, newVersionDownloading,
                    updateFirmwareSeparator, updateMessage, versionNumber);
        }
        // Example: if updateMessage is absent, the seven earlier lookups succeeded and id equals
        // R.id.updateMessage. The resource name of that id, in package:type/entry form, ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
