/*
 * Binds the select_t4_accessory_fragment layout, rooted in a LinearLayout, to twelve typed fields.
 * These are an included action bar, a ScrollView and a title TextView. The rest form three groups
 * named BIDI, CU and IT4, and each group has a ConstraintLayout and two TextViews. The inflate
 * overloads build the tree and pass its root to bind. bind looks up every ID in a fixed order and
 * throws a NullPointerException naming the first one that is absent. The binding is therefore
 * built only when all twelve views exist.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class SelectT4AccessoryFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only include in this layout, stored as its own binding rather than as a raw View.
     */
    @NonNull
    public final IncludeActionBarBinding addAutomationViaWifiActionBar;

    @NonNull
    public final ScrollView addAutomationViaWifiScrollView;

    @NonNull
    public final TextView addAutomationViaWifiTitle;

    /**
     * The three message fields are looked up one after another, before any of the addVia views.
     */
    @NonNull
    public final TextView addThroughBIDIWIFIMessage;

    @NonNull
    public final TextView addThroughCUWIFIMessage;

    @NonNull
    public final TextView addThroughIT4WIFIMessage;

    @NonNull
    public final TextView addViaBIDIWIFI;

    /**
     * Each addVia group pairs a TextView with a ConstraintLayout. In bind, each TextView is looked
     * up just before its layout, in BIDI, CU, IT4 order.
     */
    @NonNull
    public final ConstraintLayout addViaBIDIWIFILayout;

    @NonNull
    public final TextView addViaCUWIFI;

    @NonNull
    public final ConstraintLayout addViaCUWIFILayout;

    @NonNull
    public final TextView addViaIT4WIFI;

    @NonNull
    public final ConstraintLayout addViaIT4WIFILayout;

    private SelectT4AccessoryFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeActionBarBinding addAutomationViaWifiActionBar,
            @NonNull ScrollView addAutomationViaWifiScrollView,
            @NonNull TextView addAutomationViaWifiTitle,
            @NonNull TextView addThroughBIDIWIFIMessage,
            @NonNull TextView addThroughCUWIFIMessage, @NonNull TextView addThroughIT4WIFIMessage,
            @NonNull TextView addViaBIDIWIFI,
            @NonNull ConstraintLayout addViaBIDIWIFILayout, @NonNull TextView addViaCUWIFI,
            @NonNull ConstraintLayout addViaCUWIFILayout, @NonNull TextView addViaIT4WIFI,
            @NonNull ConstraintLayout addViaIT4WIFILayout) {
        this.rootView = rootView;
        this.addAutomationViaWifiActionBar = addAutomationViaWifiActionBar;
        this.addAutomationViaWifiScrollView = addAutomationViaWifiScrollView;
        this.addAutomationViaWifiTitle = addAutomationViaWifiTitle;
        this.addThroughBIDIWIFIMessage = addThroughBIDIWIFIMessage;
        this.addThroughCUWIFIMessage = addThroughCUWIFIMessage;
        this.addThroughIT4WIFIMessage = addThroughIT4WIFIMessage;
        this.addViaBIDIWIFI = addViaBIDIWIFI;
        this.addViaBIDIWIFILayout = addViaBIDIWIFILayout;
        this.addViaCUWIFI = addViaCUWIFI;
        this.addViaCUWIFILayout = addViaCUWIFILayout;
        this.addViaIT4WIFI = addViaIT4WIFI;
        this.addViaIT4WIFILayout = addViaIT4WIFILayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectT4AccessoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the returned root is not attached anywhere and must
        // be added by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectT4AccessoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout parameters. Attaching waits for the flag check
        // so that attachToRoot stays false in the inflater call, and a true flag requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.select_t4_accessory_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectT4AccessoryFragmentBinding bind(@NonNull View rootView) {
        // Any missing view breaks out and is reported by its ID below.
        int id;
        missingId: {
            id = R.id.addAutomationViaWifiActionBar;
            // The action bar is checked first, so a layout without it fails on this ID before any
            // other view is searched for.
            View addAutomationViaWifiActionBar = ViewBindings.findChildViewById(rootView, id);
            if (addAutomationViaWifiActionBar == null) {
                break missingId;
            }
            // Wrapped immediately so the included layout's views are bound before the scroll view
            // and title are checked.
            IncludeActionBarBinding binding_addAutomationViaWifiActionBar = IncludeActionBarBinding.bind(addAutomationViaWifiActionBar);

            id = R.id.addAutomationViaWifiScrollView;
            ScrollView addAutomationViaWifiScrollView = ViewBindings.findChildViewById(rootView, id);
            if (addAutomationViaWifiScrollView == null) {
                break missingId;
            }

            id = R.id.addAutomationViaWifiTitle;
            TextView addAutomationViaWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (addAutomationViaWifiTitle == null) {
                break missingId;
            }

            id = R.id.addThroughBIDIWIFIMessage;
            // The result is cast to TextView. A different view class under this ID throws
            // ClassCastException instead of leading to the missing-ID report.
            TextView addThroughBIDIWIFIMessage = ViewBindings.findChildViewById(rootView, id);
            if (addThroughBIDIWIFIMessage == null) {
                break missingId;
            }

            id = R.id.addThroughCUWIFIMessage;
            TextView addThroughCUWIFIMessage = ViewBindings.findChildViewById(rootView, id);
            if (addThroughCUWIFIMessage == null) {
                break missingId;
            }

            id = R.id.addThroughIT4WIFIMessage;
            TextView addThroughIT4WIFIMessage = ViewBindings.findChildViewById(rootView, id);
            if (addThroughIT4WIFIMessage == null) {
                break missingId;
            }

            id = R.id.addViaBIDIWIFI;
            // From here on, the order of checks decides which ID is reported. If
            // addViaCUWIFILayout is missing, addViaBIDIWIFI, addViaBIDIWIFILayout and addViaCUWIFI
            // have already been found, and the message names addViaCUWIFILayout.
            TextView addViaBIDIWIFI = ViewBindings.findChildViewById(rootView, id);
            if (addViaBIDIWIFI == null) {
                break missingId;
            }

            id = R.id.addViaBIDIWIFILayout;
            ConstraintLayout addViaBIDIWIFILayout = ViewBindings.findChildViewById(rootView, id);
            if (addViaBIDIWIFILayout == null) {
                break missingId;
            }

            id = R.id.addViaCUWIFI;
            TextView addViaCUWIFI = ViewBindings.findChildViewById(rootView, id);
            if (addViaCUWIFI == null) {
                break missingId;
            }

            id = R.id.addViaCUWIFILayout;
            ConstraintLayout addViaCUWIFILayout = ViewBindings.findChildViewById(rootView, id);
            if (addViaCUWIFILayout == null) {
                break missingId;
            }

            id = R.id.addViaIT4WIFI;
            TextView addViaIT4WIFI = ViewBindings.findChildViewById(rootView, id);
            if (addViaIT4WIFI == null) {
                break missingId;
            }

            id = R.id.addViaIT4WIFILayout;
            ConstraintLayout addViaIT4WIFILayout = ViewBindings.findChildViewById(rootView, id);
            if (addViaIT4WIFILayout == null) {
                break missingId;
            }

            // Runs only when all twelve lookups succeed. The cast then requires the root to be a
            // LinearLayout.
            return new SelectT4AccessoryFragmentBinding((LinearLayout) rootView,
                    binding_addAutomationViaWifiActionBar, addAutomationViaWifiScrollView,
                    addAutomationViaWifiTitle, addThroughBIDIWIFIMessage, addThroughCUWIFIMessage,
                    addThroughIT4WIFIMessage, addViaBIDIWIFI, addViaBIDIWIFILayout, addViaCUWIFI,
                    addViaCUWIFILayout, addViaIT4WIFI, addViaIT4WIFILayout);
        }
        // id holds the last ID assigned before the break, so only the first missing view is named
        // even if several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
