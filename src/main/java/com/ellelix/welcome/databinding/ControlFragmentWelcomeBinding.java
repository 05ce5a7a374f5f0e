/*
 * Binds the control_fragment_welcome layout: a title, body text and two buttons inside a
 * ConstraintLayout root. inflate builds the tree and passes it to bind, which looks up the four
 * child ids in order and throws, naming the first one missing. The root has no lookup of its own;
 * it fills both the private root field and the public homeWelcomeLayout field.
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

public final class ControlFragmentWelcomeBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView controlWelcomeBody;

    @NonNull
    public final Button controlWelcomeSettingButton;

    @NonNull
    public final Button controlWelcomeShopButton;

    @NonNull
    public final TextView controlWelcomeTitle;

    /**
     * Same object as rootView: bind assigns the cast root to both, so getRoot() and this field are
     * interchangeable.
     */
    @NonNull
    public final ConstraintLayout homeWelcomeLayout;

    private ControlFragmentWelcomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView controlWelcomeBody,
            @NonNull Button controlWelcomeSettingButton,
            @NonNull Button controlWelcomeShopButton,
            @NonNull TextView controlWelcomeTitle,
            @NonNull ConstraintLayout homeWelcomeLayout) {
        this.rootView = rootView;
        this.controlWelcomeBody = controlWelcomeBody;
        this.controlWelcomeSettingButton = controlWelcomeSettingButton;
        this.controlWelcomeShopButton = controlWelcomeShopButton;
        this.controlWelcomeTitle = controlWelcomeTitle;
        this.homeWelcomeLayout = homeWelcomeLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlFragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlFragmentWelcomeBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attach set to false so the root is returned; a true attachToParent then
        // adds it to parent, which must not be null in that case.
        View root = inflater.inflate(R.layout.control_fragment_welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ControlFragmentWelcomeBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: every failed lookup breaks out to the throw with id still holding that
        // view's id, for example R.id.controlWelcomeShopButton when both earlier views were found
        // and that button was not.
        missingId: {
            id = R.id.controlWelcomeBody;
            TextView controlWelcomeBody = ViewBindings.findChildViewById(rootView, id);
            if (controlWelcomeBody == null) {
                break missingId;
            }

            id = R.id.controlWelcomeSettingButton;
            Button controlWelcomeSettingButton = ViewBindings.findChildViewById(rootView, id);
            if (controlWelcomeSettingButton == null) {
                break missingId;
            }

            id = R.id.controlWelcomeShopButton;
            Button controlWelcomeShopButton = ViewBindings.findChildViewById(rootView, id);
            if (controlWelcomeShopButton == null) {
                break missingId;
            }

            id = R.id.controlWelcomeTitle;
            TextView controlWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
            if (controlWelcomeTitle == null) {
                break missingId;
            }

            // Not looked up, because findChildViewById searches only beneath rootView and the root
            // is this view itself; the cast fails with ClassCastException if the layout root is
            // not a ConstraintLayout.
            ConstraintLayout homeWelcomeLayout = (ConstraintLayout) rootView;

            return new ControlFragmentWelcomeBinding((ConstraintLayout) rootView,
                    controlWelcomeBody, controlWelcomeSettingButton, controlWelcomeShopButton,
                    controlWelcomeTitle, homeWelcomeLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
