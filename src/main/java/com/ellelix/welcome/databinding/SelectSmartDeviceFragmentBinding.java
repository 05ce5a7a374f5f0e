/*
 * Binds the select_smart_device_fragment layout, rooted in a LinearLayout, to a single field
 * holding the binding of its included card view. inflate creates the tree, and bind finds the card
 * by ID and wraps it. If the card is absent, bind throws a NullPointerException that names the
 * missing ID.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SelectSmartDeviceFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Held as the included layout's own binding, so the card's inner views are reached through its
     * fields rather than looked up again.
     */
    @NonNull
    public final CustomSmartdeviceDialogLayoutBinding smartDeviceCardView;

    private SelectSmartDeviceFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull CustomSmartdeviceDialogLayoutBinding smartDeviceCardView) {
        this.rootView = rootView;
        this.smartDeviceCardView = smartDeviceCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectSmartDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectSmartDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters, and adding the view happens below only when
        // attachToParent is true, which also requires a non-null parent.
        View root = inflater.inflate(R.layout.select_smart_device_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectSmartDeviceFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out and is reported by its ID below.
        int id;
        missingId: {
            id = R.id.smartDeviceCardView;
            View smartDeviceCardView = ViewBindings.findChildViewById(rootView, id);
            if (smartDeviceCardView == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the included binding's bind never
            // receives null.
            CustomSmartdeviceDialogLayoutBinding binding_smartDeviceCardView = CustomSmartdeviceDialogLayoutBinding.bind(smartDeviceCardView);

            // Requires the root to be a LinearLayout, otherwise this cast throws
            // ClassCastException.
            return new SelectSmartDeviceFragmentBinding((LinearLayout) rootView,
                    binding_smartDeviceCardView);
        }
        // With only one required view, the message always names the card's ID when this line is
        // reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
