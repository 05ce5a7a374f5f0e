/*
 * Binds the six views of R.layout.custom_crash_logs_layout, whose root is a CardView. inflate
 * creates the tree and hands its root to bind. bind looks up each id in order and returns a full
 * instance or throws NullPointerException naming the first missing one. There are no includes
 * here, so every field is a direct view reference.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * A view binding class for the layout res/layout/custom_crash_logs_layout.xml.
 */
public final class CustomCrashLogsLayoutBinding implements ViewBinding {
    /**
     * The layout root, a CardView. bind casts the view it was given to this type, and getRoot
     * returns it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView sendCrashBody;

    @NonNull
    public final Button sendCrashConfirmationButton;

    /**
     * An inner ConstraintLayout found below the CardView root, distinct from the root itself.
     */
    @NonNull
    public final ConstraintLayout sendCrashConstraintLayout;

    @NonNull
    public final Button sendCrashExitButton;

    @NonNull
    public final ImageView sendCrashLogo;

    @NonNull
    public final TextView sendCrashTitle;

    /**
     * Private and called only from bind. It stores the seven references as given, with no checks.
     */
    private CustomCrashLogsLayoutBinding(@NonNull CardView rootView,
            @NonNull TextView sendCrashBody, @NonNull Button sendCrashConfirmationButton,
            @NonNull ConstraintLayout sendCrashConstraintLayout,
            @NonNull Button sendCrashExitButton, @NonNull ImageView sendCrashLogo,
            @NonNull TextView sendCrashTitle) {
        this.rootView = rootView;
        this.sendCrashBody = sendCrashBody;
        this.sendCrashConfirmationButton = sendCrashConfirmationButton;
        this.sendCrashConstraintLayout = sendCrashConstraintLayout;
        this.sendCrashExitButton = sendCrashExitButton;
        this.sendCrashLogo = sendCrashLogo;
        this.sendCrashTitle = sendCrashTitle;
    }

    /**
     * Narrows the return type to CardView, so callers need no cast.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and false, so the result is detached.
     */
    @NonNull
    public static CustomCrashLogsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomCrashLogsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the CardView root that bind needs
        // rather than the parent.
        View root = inflater.inflate(R.layout.custom_crash_logs_layout, parent, false);
        // attachToParent true requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomCrashLogsLayoutBinding bind(@NonNull View rootView) {
        // Each lookup sets id first so the error below can name the missing view.
        int id;
        // A break from any null check lands on the throw below. Otherwise the block ends at the
        // return.
        missingId: {
            id = R.id.sendCrashBody;
            TextView sendCrashBody = ViewBindings.findChildViewById(rootView, id);
            if (sendCrashBody == null) {
                break missingId;
            }

            id = R.id.sendCrashConfirmationButton;
            // Two Buttons are bound here and below, and each keeps its own field.
            Button sendCrashConfirmationButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCrashConfirmationButton == null) {
                break missingId;
            }

            id = R.id.sendCrashConstraintLayout;
            // Assigned as ConstraintLayout, so a view of another class under this id throws
            // ClassCastException.
            ConstraintLayout sendCrashConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendCrashConstraintLayout == null) {
                break missingId;
            }

            id = R.id.sendCrashExitButton;
            Button sendCrashExitButton = ViewBindings.findChildViewById(rootView, id);
            if (sendCrashExitButton == null) {
                break missingId;
            }

            id = R.id.sendCrashLogo;
            ImageView sendCrashLogo = ViewBindings.findChildViewById(rootView, id);
            if (sendCrashLogo == null) {
                break missingId;
            }

            id = R.id.sendCrashTitle;
            TextView sendCrashTitle = ViewBindings.findChildViewById(rootView, id);
            if (sendCrashTitle == null) {
                break missingId;
            }

            // All six views were found. The root must be a CardView for the cast to succeed.
            return new CustomCrashLogsLayoutBinding((CardView) rootView, sendCrashBody, sendCrashConfirmationButton, sendCrashConstraintLayout, sendCrashExitButton, sendCrashLogo, sendCrashTitle);
        }
        // Converts the id into a package:type/entry name, e.g. one ending in id/sendCrashLogo when
        // only the logo is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries only the fixed prefix and that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
