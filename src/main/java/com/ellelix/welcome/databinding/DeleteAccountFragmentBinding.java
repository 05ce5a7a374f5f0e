/*
 * Binds the delete_account_fragment layout, rooted in a ConstraintLayout, to typed fields: title,
 * message and alert texts, a password input with its surrounding TextInputLayout, a tab bar text,
 * a shadow view and an included action bar. Either inflate overload leads into bind, which
 * resolves each id in turn and constructs the binding only once every child is present. The action
 * bar is an included layout, so its root is found here and then handed to
 * IncludeActionBarBinding.bind. The field keeps that nested binding rather than a plain view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ellelix.welcome.R;

public final class DeleteAccountFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IncludeActionBarBinding deleteAccountActionBar;

    @NonNull
    public final TextView deleteAccountMessage;

    @NonNull
    public final TextView deleteAccountMessageAlert;

    @NonNull
    public final View deleteAccountNavigatorShadow;

    @NonNull
    public final TextInputEditText deleteAccountPasswordInput;

    @NonNull
    public final TextInputLayout deleteAccountPasswordLayout;

    @NonNull
    public final TextView deleteAccountTabBar;

    @NonNull
    public final TextView deleteAccountTitle;

    private DeleteAccountFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeActionBarBinding deleteAccountActionBar,
            @NonNull TextView deleteAccountMessage, @NonNull TextView deleteAccountMessageAlert,
            @NonNull View deleteAccountNavigatorShadow,
            @NonNull TextInputEditText deleteAccountPasswordInput,
            @NonNull TextInputLayout deleteAccountPasswordLayout,
            @NonNull TextView deleteAccountTabBar, @NonNull TextView deleteAccountTitle) {
        this.rootView = rootView;
        this.deleteAccountActionBar = deleteAccountActionBar;
        this.deleteAccountMessage = deleteAccountMessage;
        this.deleteAccountMessageAlert = deleteAccountMessageAlert;
        this.deleteAccountNavigatorShadow = deleteAccountNavigatorShadow;
        this.deleteAccountPasswordInput = deleteAccountPasswordInput;
        this.deleteAccountPasswordLayout = deleteAccountPasswordLayout;
        this.deleteAccountTabBar = deleteAccountTabBar;
        this.deleteAccountTitle = deleteAccountTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, leaving the caller to place getRoot() in
        // the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DeleteAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the call return the layout root itself, which
        // bind needs for its lookups and its ConstraintLayout cast.
        View root = inflater.inflate(R.layout.delete_account_fragment, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DeleteAccountFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break sends control past the return to the throw, with id left at the lookup that came
        // back null.
        missingId: {
            id = R.id.deleteAccountActionBar;
            View deleteAccountActionBar = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountActionBar == null) {
                break missingId;
            }
            // Runs the nested bind before any later lookup, so an exception raised inside it
            // surfaces ahead of the checks for the views below.
            IncludeActionBarBinding binding_deleteAccountActionBar = IncludeActionBarBinding.bind(deleteAccountActionBar);

            id = R.id.deleteAccountMessage;
            TextView deleteAccountMessage = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountMessage == null) {
                break missingId;
            }

            id = R.id.deleteAccountMessageAlert;
            TextView deleteAccountMessageAlert = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountMessageAlert == null) {
                break missingId;
            }

            id = R.id.deleteAccountNavigatorShadow;
            View deleteAccountNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.deleteAccountPasswordInput;
            TextInputEditText deleteAccountPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountPasswordInput == null) {
                break missingId;
            }

            id = R.id.deleteAccountPasswordLayout;
            TextInputLayout deleteAccountPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountPasswordLayout == null) {
                break missingId;
            }

            id = R.id.deleteAccountTabBar;
            TextView deleteAccountTabBar = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTabBar == null) {
                break missingId;
            }

            id = R.id.deleteAccountTitle;
            TextView deleteAccountTitle = ViewBindings.findChildViewById(rootView, id);
            if (deleteAccountTitle == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed; otherwise
            // ClassCastException is thrown after every lookup has passed.
            return new DeleteAccountFragmentBinding((ConstraintLayout) rootView, binding_deleteAccountActionBar, deleteAccountMessage, deleteAccountMessageAlert, deleteAccountNavigatorShadow, deleteAccountPasswordInput, deleteAccountPasswordLayout, deleteAccountTabBar, deleteAccountTitle);
        }
        // Resolves the failed id to its resource name, so the message shows the entry rather than
        // a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
