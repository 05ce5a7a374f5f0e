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
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

/**
 * A view binding over the {@code home_core_wifinetwork_change_progress_fragment.xml} layout. It
 * contains an action bar, a navigator, a progress indicator and a title and message.
 */
public final class HomeCoreWifinetworkChangeProgressFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IconTextView confirmCoreConnectWifiIcon;

    @NonNull
    public final IncludeActionBarBinding coreConnectWifiActionBar;

    @NonNull
    public final TextView coreConnectWifiMessage;

    @NonNull
    public final IncludeNavigatorBinding coreConnectWifiNavigator;

    @NonNull
    public final View coreConnectWifiNavigatorShadow;

    @NonNull
    public final ProgressBar coreConnectWifiProgressBar;

    @NonNull
    public final TextView coreConnectWifiTitle;

    private HomeCoreWifinetworkChangeProgressFragmentBinding(@NonNull final ConstraintLayout rootView,
                                                             @NonNull final IconTextView confirmCoreConnectWifiIcon,
                                                             @NonNull final IncludeActionBarBinding coreConnectWifiActionBar,
                                                             @NonNull final TextView coreConnectWifiMessage,
                                                             @NonNull final IncludeNavigatorBinding coreConnectWifiNavigator,
                                                             @NonNull final View coreConnectWifiNavigatorShadow,
                                                             @NonNull final ProgressBar coreConnectWifiProgressBar,
                                                             @NonNull final TextView coreConnectWifiTitle) {
        this.rootView = rootView;
        this.confirmCoreConnectWifiIcon = confirmCoreConnectWifiIcon;
        this.coreConnectWifiActionBar = coreConnectWifiActionBar;
        this.coreConnectWifiMessage = coreConnectWifiMessage;
        this.coreConnectWifiNavigator = coreConnectWifiNavigator;
        this.coreConnectWifiNavigatorShadow = coreConnectWifiNavigatorShadow;
        this.coreConnectWifiProgressBar = coreConnectWifiProgressBar;
        this.coreConnectWifiTitle = coreConnectWifiTitle;
    }

    /**
     * Retrieves the layout root that backs the Wi-Fi progress UI.
     * @return Constraint layout acting as the fragment root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the binding without attaching the returned view to a parent container.
     * @param inflater layout inflater used to create the hierarchy.
     * @return binding referencing the newly inflated root.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeCoreWifinetworkChangeProgressFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the binding and optionally attaches the view to the supplied parent.
     * @param inflater layout inflater.
     * @param parent container used when attaching the inflated view.
     * @param attachToParent whether the inflated view should become a child of {@code parent}.
     * @return binding referencing the new layout instance.
     */
    @NonNull
    @SuppressWarnings("unused")
    public static HomeCoreWifinetworkChangeProgressFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                                           @Nullable ViewGroup parent,
                                                                           boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attaching. The parent, if given, only
        // supplies layout params, and inflate then returns the layout's own root rather than the
        // parent, which is what bind expects.
        final View root = inflater.inflate(R.layout.home_core_wifinetwork_change_progress_fragment, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Attaches the binding to an already inflated layout tree.
     * @param rootView view returned from an inflater.
     * @return binding referencing all child views of the Wi-Fi progress screen.
     */
    @NonNull
    public static HomeCoreWifinetworkChangeProgressFragmentBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so after a break it names the first missing view, in
        // the order checked below.
        int id;
        // Any break out of this block falls through to the exception; only a complete set of views
        // reaches the return.
        missingId: {
            id = R.id.confirmCoreConnectWifiIcon;
            // findChildViewById searches only below rootView, so an ID set on the root itself is
            // not found here.
            final IconTextView confirmCoreConnectWifiIcon = ViewBindings.findChildViewById(rootView, id);
            if (confirmCoreConnectWifiIcon == null) {
                break missingId;
            }

            id = R.id.coreConnectWifiActionBar;
            final View coreConnectWifiActionBarView = ViewBindings.findChildViewById(rootView, id);
            if (coreConnectWifiActionBarView == null) {
                break missingId;
            }
            // The action bar is an included layout and gets its own binding over the found view.
            // That bind does its own lookups and can throw for its own missing children.
            final IncludeActionBarBinding coreConnectWifiActionBar = IncludeActionBarBinding.bind(coreConnectWifiActionBarView);

            id = R.id.coreConnectWifiMessage;
            final TextView coreConnectWifiMessage = ViewBindings.findChildViewById(rootView, id);
            if (coreConnectWifiMessage == null) {
                break missingId;
            }

            id = R.id.coreConnectWifiNavigator;
            final View coreConnectWifiNavigatorView = ViewBindings.findChildViewById(rootView, id);
            if (coreConnectWifiNavigatorView == null) {
                break missingId;
            }
            final IncludeNavigatorBinding coreConnectWifiNavigator = IncludeNavigatorBinding.bind(coreConnectWifiNavigatorView);

            id = R.id.coreConnectWifiNavigatorShadow;
            final View coreConnectWifiNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (coreConnectWifiNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.coreConnectWifiProgressBar;
            final ProgressBar coreConnectWifiProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (coreConnectWifiProgressBar == null) {
                break missingId;
            }

            id = R.id.coreConnectWifiTitle;
            final TextView coreConnectWifiTitle = ViewBindings.findChildViewById(rootView, id);
            if (coreConnectWifiTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, for example when a
            // root from another layout is passed in.
            return new HomeCoreWifinetworkChangeProgressFragmentBinding((ConstraintLayout) rootView, confirmCoreConnectWifiIcon,
                    coreConnectWifiActionBar, coreConnectWifiMessage, coreConnectWifiNavigator, coreConnectWifiNavigatorShadow,
                    coreConnectWifiProgressBar, coreConnectWifiTitle);
        }
        // getResourceName returns the "package:type/entry" form, so the message reads like
        // "Missing required view with ID: com.ellelix.welcome:id/coreConnectWifiTitle".
        final String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
