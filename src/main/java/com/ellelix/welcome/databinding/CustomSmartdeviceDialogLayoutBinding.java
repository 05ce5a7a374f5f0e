/*
 * Collects the views of the custom_smartdevice_dialog_layout resource, whose root is a CardView,
 * into one object with a typed field for each required child. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up the button, message, list, inner layout and
 * title by id, and constructs the binding only when all five exist; otherwise it throws, naming
 * the first absent id. bind can also be called on its own with a root that was inflated elsewhere.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class CustomSmartdeviceDialogLayoutBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button configureNewDeviceButton;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ConstraintLayout relativeLayout;

    @NonNull
    public final TextView title;

    private CustomSmartdeviceDialogLayoutBinding(@NonNull CardView rootView,
            @NonNull Button configureNewDeviceButton, @NonNull TextView dialogMessage,
            @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout relativeLayout,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.configureNewDeviceButton = configureNewDeviceButton;
        this.dialogMessage = dialogMessage;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSmartdeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is left detached and its layout attributes are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSmartdeviceDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag given to the inflater stays false so that the returned view is the
        // layout root, not the parent; attaching, when asked for, happens in the next step
        // instead.
        View root = inflater.inflate(R.layout.custom_smartdevice_dialog_layout, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null whenever attachToParent is true, because addView is
            // invoked on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSmartdeviceDialogLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Each break leaves this labeled block, skipping the return and reaching the throw with id
        // still set to the lookup that failed.
        missingId: {
            id = R.id.configureNewDeviceButton;
            Button configureNewDeviceButton = ViewBindings.findChildViewById(rootView, id);
            if (configureNewDeviceButton == null) {
                break missingId;
            }

            id = R.id.dialog_message;
            TextView dialogMessage = ViewBindings.findChildViewById(rootView, id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.relativeLayout;
            ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast requires the root passed in to be a CardView; another view type raises
            // ClassCastException here.
            return new CustomSmartdeviceDialogLayoutBinding((CardView) rootView,
                    configureNewDeviceButton, dialogMessage, recyclerView, relativeLayout, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
