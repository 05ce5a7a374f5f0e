/*
 * Binds the alarm_pin_input_fragment layout to typed fields: a button, a linear layout, and two
 * included layouts wrapped in their own bindings. inflate builds the tree and hands its root to
 * bind, which checks the four ids in order and throws a NullPointerException naming the first one
 * it cannot find.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

@SuppressWarnings("unused")
public final class AlarmPinInputFragmentBinding implements ViewBinding {

    /**
     * Root returned by getRoot; bind casts the given view to ConstraintLayout, so the layout's top
     * view must have that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button confirmPinButton;

    /**
     * Binding for the view with ID R.id.insertPinActionBar
     */
    @NonNull
    public final IncludeActionBarBinding insertPinActionBar;

    /**
     * Binding for the view with ID R.id.insertPinInput
     */
    @NonNull
    public final IncludeInsertCodeBinding insertPinInput;

    @NonNull
    public final LinearLayout insertPinLayout;

    /**
     * Private; reached only from bind after all four lookups have returned non-null views.
     */
    private AlarmPinInputFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button confirmPinButton, @NonNull IncludeActionBarBinding insertPinActionBar,
            @NonNull IncludeInsertCodeBinding insertPinInput, @NonNull LinearLayout insertPinLayout) {
        this.rootView = rootView;
        this.confirmPinButton = confirmPinButton;
        this.insertPinActionBar = insertPinActionBar;
        this.insertPinInput = insertPinInput;
        this.insertPinLayout = insertPinLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AlarmPinInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmPinInputFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only to get matching LayoutParams, then attaches by hand, so
        // root is the layout's own view, not parent.
        View root = inflater.inflate(R.layout.alarm_pin_input_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmPinInputFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.confirmPinButton;
            // A view with this id that is not a Button fails the cast with ClassCastException
            // rather than reaching the missing-id error.
            Button confirmPinButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmPinButton == null) {
                break missingId;
            }

            id = R.id.insertPinActionBar;
            View insertPinActionBar = ViewBindings.findChildViewById(rootView, id);
            if (insertPinActionBar == null) {
                break missingId;
            }
            IncludeActionBarBinding binding_insertPinActionBar = IncludeActionBarBinding.bind(insertPinActionBar);

            id = R.id.insertPinInput;
            View insertPinInput = ViewBindings.findChildViewById(rootView, id);
            if (insertPinInput == null) {
                break missingId;
            }
            // Lookups run in order, so if both includes are missing, the error names
            // insertPinActionBar, the earlier of the two.
            IncludeInsertCodeBinding binding_insertPinInput = IncludeInsertCodeBinding.bind(insertPinInput);

            id = R.id.insertPinLayout;
            LinearLayout insertPinLayout = ViewBindings.findChildViewById(rootView, id);
            if (insertPinLayout == null) {
                break missingId;
            }

            return new AlarmPinInputFragmentBinding((ConstraintLayout) rootView, confirmPinButton,
                    binding_insertPinActionBar, binding_insertPinInput, insertPinLayout);
        }
        // Example: if only insertPinLayout is missing, id still holds R.id.insertPinLayout from
        // its assignment just before the failed lookup, so the message ends with that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
