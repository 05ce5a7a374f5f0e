/*
 * Gathers the views of the delay_time_picker layout, rooted in a LinearLayout, into one binding:
 * three MaterialNumberPicker fields for hours, minutes and seconds, three TextViews named for the
 * same units, a displayDelay LinearLayout and two separator TextViews. The inflate overloads
 * create the tree and delegate to bind. bind checks the nine required children in declaration
 * order and either builds the binding from all of them or throws with the resource name of the
 * first one not found. Fields are final and set once in the private constructor, so a binding
 * always refers to a single view tree.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.stephenvinouze.materialnumberpickercore.MaterialNumberPicker;
import com.ellelix.welcome.R;

public final class DelayTimePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView delayHours;

    @NonNull
    public final TextView delayMinutes;

    @NonNull
    public final TextView delaySeconds;

    @NonNull
    public final LinearLayout displayDelay;

    @NonNull
    public final MaterialNumberPicker hoursPicker;

    @NonNull
    public final MaterialNumberPicker minutesPicker;

    @NonNull
    public final MaterialNumberPicker secsPicker;

    @NonNull
    public final TextView separator1;

    @NonNull
    public final TextView separator2;

    private DelayTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TextView delayHours,
            @NonNull TextView delayMinutes, @NonNull TextView delaySeconds,
            @NonNull LinearLayout displayDelay, @NonNull MaterialNumberPicker hoursPicker,
            @NonNull MaterialNumberPicker minutesPicker, @NonNull MaterialNumberPicker secsPicker,
            @NonNull TextView separator1, @NonNull TextView separator2) {
        this.rootView = rootView;
        this.delayHours = delayHours;
        this.delayMinutes = delayMinutes;
        this.delaySeconds = delaySeconds;
        this.displayDelay = displayDelay;
        this.hoursPicker = hoursPicker;
        this.minutesPicker = minutesPicker;
        this.secsPicker = secsPicker;
        this.separator1 = separator1;
        this.separator2 = separator2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DelayTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching; the caller adds getRoot() to a
        // container if it is to be shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DelayTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, is used here only to derive layout params; false keeps the
        // returned value the layout's own root, which bind then casts to LinearLayout.
        View root = inflater.inflate(R.layout.delay_time_picker, parent, false);
        // When this is true, parent must not be null, since addView is called on it; the view is
        // added after inflation, carrying the params computed above.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DelayTimePickerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this block past the return, so control reaches the throw
        // with id naming that lookup; later ids are never checked.
        missingId: {
            id = R.id.delayHours;
            TextView delayHours = ViewBindings.findChildViewById(rootView, id);
            if (delayHours == null) {
                break missingId;
            }

            id = R.id.delayMinutes;
            TextView delayMinutes = ViewBindings.findChildViewById(rootView, id);
            if (delayMinutes == null) {
                break missingId;
            }

            id = R.id.delaySeconds;
            TextView delaySeconds = ViewBindings.findChildViewById(rootView, id);
            if (delaySeconds == null) {
                break missingId;
            }

            id = R.id.displayDelay;
            LinearLayout displayDelay = ViewBindings.findChildViewById(rootView, id);
            if (displayDelay == null) {
                break missingId;
            }

            id = R.id.hoursPicker;
            // findChildViewById is generic, so assigning its result to this picker type casts it;
            // a view with this id but of another class raises ClassCastException rather than
            // taking the missing-view path.
            MaterialNumberPicker hoursPicker = ViewBindings.findChildViewById(rootView, id);
            if (hoursPicker == null) {
                break missingId;
            }

            id = R.id.minutesPicker;
            MaterialNumberPicker minutesPicker = ViewBindings.findChildViewById(rootView, id);
            if (minutesPicker == null) {
                break missingId;
            }

            id = R.id.secsPicker;
            MaterialNumberPicker secsPicker = ViewBindings.findChildViewById(rootView, id);
            if (secsPicker == null) {
                break missingId;
            }

            id = R.id.separator1;
            TextView separator1 = ViewBindings.findChildViewById(rootView, id);
            if (separator1 == null) {
                break missingId;
            }

            id = R.id.separator2;
            TextView separator2 = ViewBindings.findChildViewById(rootView, id);
            if (separator2 == null) {
                break missingId;
            }

            return new DelayTimePickerBinding((LinearLayout) rootView, delayHours, delayMinutes,
                    delaySeconds, displayDelay, hoursPicker, minutesPicker, secsPicker, separator1,
                    separator2);
        }
        // Builds the message from the full resource name of the failed id, in package:type/entry
        // form; for example, a missing separator2 is reported by that entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
