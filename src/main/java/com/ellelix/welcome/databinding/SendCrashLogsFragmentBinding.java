/*
 * Binds the send_crash_logs_fragment layout, rooted in a LinearLayout, to one field holding the
 * binding of its included card view. inflate creates the tree and bind finds and wraps the card. A
 * missing card ends bind with a NullPointerException naming its ID.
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

public final class SendCrashLogsFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the included layout's binding, so code reaches the card's children through its
     * fields instead of repeating lookups.
     */
    @NonNull
    public final CustomCrashLogsLayoutBinding sendCrashLogsCardView;

    private SendCrashLogsFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull CustomCrashLogsLayoutBinding sendCrashLogsCardView) {
        this.rootView = rootView;
        this.sendCrashLogsCardView = sendCrashLogsCardView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SendCrashLogsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendCrashLogsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Adding the view is a separate step below,
        // and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.send_crash_logs_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendCrashLogsFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out and is reported by its ID below.
        int id;
        missingId: {
            id = R.id.sendCrashLogsCardView;
            View sendCrashLogsCardView = ViewBindings.findChildViewById(rootView, id);
            if (sendCrashLogsCardView == null) {
                break missingId;
            }
            // Reached only when the card was found, so the included binding's bind is given a
            // non-null view.
            CustomCrashLogsLayoutBinding binding_sendCrashLogsCardView = CustomCrashLogsLayoutBinding.bind(sendCrashLogsCardView);

            // Requires a LinearLayout root, otherwise this cast throws ClassCastException.
            return new SendCrashLogsFragmentBinding((LinearLayout) rootView,
                    binding_sendCrashLogsCardView);
        }
        // Only one ID is checked, so the message always names the card's resource ID when this
        // line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
