/*
 * Gives typed, non-null access to the views of the alarm_effect_fragment layout. Either inflate
 * overload builds the view tree and passes its root to bind, which looks up each required id in a
 * fixed order, wraps the two included layouts in their own binding types, and only then calls the
 * private constructor. If any lookup returns null, bind jumps to the error path and throws a
 * NullPointerException naming that id, so a caller never receives a partly filled binding. All
 * fields are final and set once, so one instance always refers to one inflated tree.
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

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.utils.iconfont.IconTextView;

@SuppressWarnings("unused")
public final class AlarmEffectFragmentBinding implements ViewBinding {

    /**
     * Root of the inflated tree, handed back by getRoot; bind casts its argument to
     * ConstraintLayout, so the layout's top-level view must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the view with ID R.id.effectAlarmActionBar
     */
    @NonNull
    public final IncludeActionBarBinding effectAlarmActionBar;

    /**
     * The medic, panic and robbery options each have a layout, a select icon and a title, and each
     * of the nine is checked under its own id; a missing view in any one of them fails the whole
     * bind.
     */
    @NonNull
    public final ConstraintLayout effectAlarmMedicLayout;

    @NonNull
    public final IconTextView effectAlarmMedicSelectIcon;

    @NonNull
    public final TextView effectAlarmMedicTitle;

    /**
     * Binding for the view with ID R.id.effectAlarmNavigator
     */
    @NonNull
    public final IncludeNavigatorBinding effectAlarmNavigator;

    /**
     * Held as a plain View, so bind only requires that the id exists; any view class is accepted
     * here.
     */
    @NonNull
    public final View effectAlarmNavigatorShadow;

    @NonNull
    public final ConstraintLayout effectAlarmPanicLayout;

    @NonNull
    public final IconTextView effectAlarmPanicSelectIcon;

    @NonNull
    public final TextView effectAlarmPanicTitle;

    @NonNull
    public final ConstraintLayout effectAlarmRobberyLayout;

    @NonNull
    public final IconTextView effectAlarmRobberySelectIcon;

    @NonNull
    public final TextView effectAlarmRobberyTitle;

    @NonNull
    public final TextView effectAlarmTitle;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument it
     * passes in.
     */
    private AlarmEffectFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull IncludeActionBarBinding effectAlarmActionBar,
            @NonNull ConstraintLayout effectAlarmMedicLayout,
            @NonNull IconTextView effectAlarmMedicSelectIcon,
            @NonNull TextView effectAlarmMedicTitle,
            @NonNull IncludeNavigatorBinding effectAlarmNavigator,
            @NonNull View effectAlarmNavigatorShadow,
            @NonNull ConstraintLayout effectAlarmPanicLayout,
            @NonNull IconTextView effectAlarmPanicSelectIcon,
            @NonNull TextView effectAlarmPanicTitle,
            @NonNull ConstraintLayout effectAlarmRobberyLayout,
            @NonNull IconTextView effectAlarmRobberySelectIcon,
            @NonNull TextView effectAlarmRobberyTitle, @NonNull TextView effectAlarmTitle) {
        this.rootView = rootView;
        this.effectAlarmActionBar = effectAlarmActionBar;
        this.effectAlarmMedicLayout = effectAlarmMedicLayout;
        this.effectAlarmMedicSelectIcon = effectAlarmMedicSelectIcon;
        this.effectAlarmMedicTitle = effectAlarmMedicTitle;
        this.effectAlarmNavigator = effectAlarmNavigator;
        this.effectAlarmNavigatorShadow = effectAlarmNavigatorShadow;
        this.effectAlarmPanicLayout = effectAlarmPanicLayout;
        this.effectAlarmPanicSelectIcon = effectAlarmPanicSelectIcon;
        this.effectAlarmPanicTitle = effectAlarmPanicTitle;
        this.effectAlarmRobberyLayout = effectAlarmRobberyLayout;
        this.effectAlarmRobberySelectIcon = effectAlarmRobberySelectIcon;
        this.effectAlarmRobberyTitle = effectAlarmRobberyTitle;
        this.effectAlarmTitle = effectAlarmTitle;
    }

    /**
     * Returns the same root reference given to bind, with its narrower ConstraintLayout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no LayoutParams from a container; use the
     * three-argument form when the root will be placed in a known ViewGroup.
     */
    @NonNull
    public static AlarmEffectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AlarmEffectFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
        // parent while still returning the layout's own root; attaching afterwards through addView
        // keeps root pointing at that view rather than at parent.
        View root = inflater.inflate(R.layout.alarm_effect_fragment, parent, false);
        // attachToParent true needs a non-null parent, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AlarmEffectFragmentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Labelled block: every failed lookup breaks out to the throw below, while full success
        // returns from inside, so the code after the block runs only when a view is missing.
        missingId: {
            id = R.id.effectAlarmActionBar;
            View effectAlarmActionBar = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmActionBar == null) {
                break missingId;
            }
            // The include's root is found by its own id here and handed to the nested binding,
            // which exposes the views inside the include.
            IncludeActionBarBinding binding_effectAlarmActionBar = IncludeActionBarBinding.bind(effectAlarmActionBar);

            id = R.id.effectAlarmMedicLayout;
            ConstraintLayout effectAlarmMedicLayout = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmMedicLayout == null) {
                break missingId;
            }

            id = R.id.effectAlarmMedicSelectIcon;
            IconTextView effectAlarmMedicSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmMedicSelectIcon == null) {
                break missingId;
            }

            id = R.id.effectAlarmMedicTitle;
            // The generic lookup is cast to the declared type, so a view with this id but a
            // different class throws ClassCastException instead of taking the missing-id path.
            TextView effectAlarmMedicTitle = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmMedicTitle == null) {
                break missingId;
            }

            id = R.id.effectAlarmNavigator;
            View effectAlarmNavigator = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmNavigator == null) {
                break missingId;
            }
            IncludeNavigatorBinding binding_effectAlarmNavigator = IncludeNavigatorBinding.bind(effectAlarmNavigator);

            id = R.id.effectAlarmNavigatorShadow;
            View effectAlarmNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmNavigatorShadow == null) {
                break missingId;
            }

            id = R.id.effectAlarmPanicLayout;
            ConstraintLayout effectAlarmPanicLayout = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmPanicLayout == null) {
                break missingId;
            }

            id = R.id.effectAlarmPanicSelectIcon;
            IconTextView effectAlarmPanicSelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmPanicSelectIcon == null) {
                break missingId;
            }

            id = R.id.effectAlarmPanicTitle;
            TextView effectAlarmPanicTitle = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmPanicTitle == null) {
                break missingId;
            }

            id = R.id.effectAlarmRobberyLayout;
            ConstraintLayout effectAlarmRobberyLayout = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmRobberyLayout == null) {
                break missingId;
            }

            id = R.id.effectAlarmRobberySelectIcon;
            IconTextView effectAlarmRobberySelectIcon = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmRobberySelectIcon == null) {
                break missingId;
            }

            id = R.id.effectAlarmRobberyTitle;
            TextView effectAlarmRobberyTitle = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmRobberyTitle == null) {
                break missingId;
            }

            id = R.id.effectAlarmTitle;
            TextView effectAlarmTitle = ViewBindings.findChildViewById(rootView, id);
            if (effectAlarmTitle == null) {
                break missingId;
            }

            // The root cast runs only after all lookups pass; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            return new AlarmEffectFragmentBinding((ConstraintLayout) rootView,
                    binding_effectAlarmActionBar, effectAlarmMedicLayout, effectAlarmMedicSelectIcon,
                    effectAlarmMedicTitle, binding_effectAlarmNavigator, effectAlarmNavigatorShadow,
                    effectAlarmPanicLayout, effectAlarmPanicSelectIcon, effectAlarmPanicTitle,
                    effectAlarmRobberyLayout, effectAlarmRobberySelectIcon, effectAlarmRobberyTitle,
                    effectAlarmTitle);
        }
        // Example: if only effectAlarmMedicTitle is missing, the action bar, medic layout and
        // medic icon lookups pass, id holds R.id.effectAlarmMedicTitle, and getResourceName gives
        // its full "package:id/effectAlarmMedicTitle" name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
