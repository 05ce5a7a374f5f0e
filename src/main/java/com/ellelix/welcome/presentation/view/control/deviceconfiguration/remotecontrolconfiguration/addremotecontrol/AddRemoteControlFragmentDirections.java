/*
 * Builds the navigation actions that leave the add-remote-control screen, one NavDirections class
 * per destination, each pairing a fixed R.id action id with that destination's arguments. The
 * outer class only offers static factory methods, and each calls a private constructor that
 * null-checks the required arguments and stores them in a per-instance HashMap keyed by argument
 * name. Optional arguments are added afterwards through chained setters that overwrite the map
 * entry. When the Navigation library reads getArguments, each class copies the map into a fresh
 * Bundle under the same keys, picking the put method by type and filling defaults for optional
 * keys never set. equals, hashCode and toString read back through the typed getters, so two
 * actions match only when the class, the action id and every argument match.
 */
package com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.ellelix.welcome.R;
import com.ellelix.welcome.presentation.entity.RemoteControlEffect;
import com.ellelix.welcome.presentation.view.control.automationdetail.bidirectional.slide.AutomationBidirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.automationdetail.monodirectional.AutomationMonodirectionalDetailsViewModel;
import com.ellelix.welcome.presentation.view.control.deviceconfiguration.remotecontrolconfiguration.addremotecontrol.AddRemoteControlViewModel.DummyRemoteControl;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Holder for the static factories below. Every nested action class has a private constructor, so
 * these methods are the only way for callers outside this class to obtain an action.
 */
public class AddRemoteControlFragmentDirections {
    /**
     * Private so the holder itself is never instantiated; it carries no state of its own.
     */
    private AddRemoteControlFragmentDirections() {
    }

    /**
     * Both arguments are required and stored at once. The returned action can still be changed
     * through its setters before it is handed to NavController.navigate, which reads its action id
     * and arguments.
     */
    @NonNull
    public static ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation actionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation(
            @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
        return new ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation(
                remoteControlEffect, positionIdSelectedButton);
    }

    /**
     * Takes all five arguments of the buttons destination. A null for any of the four Strings or
     * for the remote control makes the constructor throw IllegalArgumentException, so no action is
     * returned in that case.
     */
    @NonNull
    public static ActionAddRemoteControlFragmentToRemoteControlButtonsFragment actionAddRemoteControlFragmentToRemoteControlButtonsFragment(
            @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
            @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName) {
        return new ActionAddRemoteControlFragmentToRemoteControlButtonsFragment(username, homeId,
                coreMacAddress, remoteControl, remoteControlName);
    }

    /**
     * Only the three ids are required here. mode is optional: it stays out of the argument map
     * until setMode is called, and getArguments supplies Mode.CONTROL when it is absent.
     */
    @NonNull
    public static ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2 actionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2(
            @NonNull String username, @NonNull String homeId, @NonNull String automationId) {
        return new ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2(
                username, homeId, automationId);
    }

    /**
     * Parameter order differs from the monodirectional factory: automationId comes first, then
     * username and homeId. All three are Strings, so a swapped call compiles without error and
     * only shows up as wrong values at the destination. mode and progress are optional.
     */
    @NonNull
    public static ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 actionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2(
            @NonNull String automationId, @NonNull String username, @NonNull String homeId) {
        return new ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2(automationId, username, homeId);
    }

    /**
     * isPrivacy is a primitive boolean and so cannot be null; only webUrl is checked, and a null
     * there throws IllegalArgumentException.
     */
    @NonNull
    public static ActionAddRemoteControlFragmentToWebViewFragment3 actionAddRemoteControlFragmentToWebViewFragment3(
            boolean isPrivacy, @NonNull String webUrl) {
        return new ActionAddRemoteControlFragmentToWebViewFragment3(isPrivacy, webUrl);
    }

    /**
     * Takes the same two arguments as the set-function factory; the two resulting actions differ
     * only in the action id they report and in their class.
     */
    @NonNull
    public static ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment actionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment(
            @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
        return new ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment(
                remoteControlEffect, positionIdSelectedButton);
    }

    /**
     * Action to the add-core-button destination, carrying a RemoteControlEffect and the position
     * id of the chosen button. The constructor sets both keys and no method removes one, so every
     * instance holds both for its whole life.
     */
    public static class ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment implements NavDirections {
        /**
         * Raw map from argument name to boxed value. The same names are reused as Bundle keys in
         * getArguments and looked up in the getters, so a key renamed in one place must be renamed
         * in all of them.
         */
        private final HashMap arguments = new HashMap();

        private ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment(
                @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
            // The check runs before the put, so a null never reaches the map; the @NonNull
            // annotation alone is not enforced at runtime, and this explicit test is what turns a
            // null into an immediate exception.
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlEffect", remoteControlEffect);
            // The int is autoboxed to Integer when stored. The getter unboxes it with a cast,
            // which cannot fail because this key is always present from here on.
            this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
        }

        /**
         * Replaces the stored effect and returns this so calls can be chained, for example
         * factory(e1, 0).setPositionIdSelectedButton(2).setRemoteControlEffect(e2) ends with e2
         * and 2.
         */
        @NonNull
        public ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment setRemoteControlEffect(
                @NonNull RemoteControlEffect remoteControlEffect) {
            // Same guard as the constructor; without it a null would be stored and only surface
            // later, when the bundle or equals reads it.
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlEffect", remoteControlEffect);
            return this;
        }

        @NonNull
        public ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment setPositionIdSelectedButton(
                int positionIdSelectedButton) {
            // put overwrites the earlier value. No range check is made, so any int, negatives
            // included, is passed through to the bundle unchanged.
            this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on every call, so setter calls made after an earlier read are
            // reflected the next time the arguments are requested.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("remoteControlEffect")) {
                RemoteControlEffect remoteControlEffect =
                        (RemoteControlEffect) this.arguments.get("remoteControlEffect");
                // The choice is made from the declared class, not the runtime object: if
                // RemoteControlEffect implements Parcelable, or the stored value is null, it goes
                // in through putParcelable; Class.cast passes a null through unchanged.
                if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class)
                        || remoteControlEffect == null) {
                    __outBundle.putParcelable("remoteControlEffect", (Parcelable) Parcelable.class
                            .cast(remoteControlEffect));
                } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
                    __outBundle.putSerializable("remoteControlEffect",
                            (Serializable) Serializable.class.cast(remoteControlEffect));
                } else {
                    // Thrown when the type implements neither interface. Because the test is on
                    // the class, this would fail for every non-null value, not just some.
                    throw new UnsupportedOperationException(
                            RemoteControlEffect.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The constructor always stores this key, so the int is always written to the bundle.
            if (this.arguments.containsKey("positionIdSelectedButton")) {
                __outBundle.putInt("positionIdSelectedButton",
                        (int) this.arguments.get("positionIdSelectedButton"));
            }
            return __outBundle;
        }

        @NonNull
        public RemoteControlEffect getRemoteControlEffect() {
            // Plain cast of the map entry; returns whatever the constructor or the last
            // setRemoteControlEffect call stored.
            return (RemoteControlEffect) arguments.get("remoteControlEffect");
        }

        public int getPositionIdSelectedButton() {
            // Unboxing cast from Integer; it would throw NullPointerException on an absent key,
            // but the constructor guarantees the key exists.
            return (int) arguments.get("positionIdSelectedButton");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Compares getClass rather than using instanceof, so only instances of exactly this
            // class can be equal, never another action type with the same arguments.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment that =
                    (ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment) object;
            // Key presence is compared before the values, so a missing key and a key whose value
            // reads as null are not treated alike.
            if (arguments.containsKey("remoteControlEffect") != that.arguments
                    .containsKey("remoteControlEffect")) {
                return false;
            }
            // Null-safe comparison: equal when both effects are null, otherwise the result rests
            // on RemoteControlEffect.equals.
            if (getRemoteControlEffect() != null
                    ? !getRemoteControlEffect().equals(that.getRemoteControlEffect())
                    : that.getRemoteControlEffect() != null) {
                return false;
            }
            if (arguments.containsKey("positionIdSelectedButton")
                    != that.arguments.containsKey("positionIdSelectedButton")) {
                return false;
            }
            // Plain int comparison after unboxing; both sides always hold this key.
            if (getPositionIdSelectedButton() != that.getPositionIdSelectedButton()) {
                return false;
            }
            // The action id is a constant of this class, so after the class check it always
            // matches; it is compared anyway to keep equals in step with hashCode.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The 31-multiplier hash covers the same fields equals compares, so equal actions get
            // equal hashes. With effect hash 7, position 2 and action id a: 31*1+7=38, then
            // 31*38+2=1180, then 31*1180+a=36580+a; int overflow wraps silently.
            int result = 1;
            result = 31 * result
                    + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
            result = 31 * result + getPositionIdSelectedButton();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Null values print as the text null through string concatenation, and the action id
            // appears as its numeric resource value, not its name.
            return "ActionAddRemoteControlFragmentToAddCoreRemoteControlButtonFragment(actionId="
                    + getActionId() + "){"
                    + "remoteControlEffect=" + getRemoteControlEffect()
                    + ", "
                    + "positionIdSelectedButton=" + getPositionIdSelectedButton()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the navigation action in the graph; NavController.navigate looks it
            // up to find the destination.
            return R.id.action_addRemoteControlFragment_to_addCoreRemoteControlButtonFragment;
        }
    }

    /**
     * Same arguments and checks as the add-core-button action but bound to a different action id.
     * Instances of the two classes never compare equal, since equals demands the exact same class.
     */
    public static class ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation implements NavDirections {
        /**
         * Per-instance argument store; its keys become the Bundle keys, so they must stay in step
         * with the getters and getArguments.
         */
        private final HashMap arguments = new HashMap();

        /**
         * The unchecked warning comes from putting into the raw HashMap. A null effect throws
         * before anything is stored; the position is boxed to Integer.
         */
        @SuppressWarnings("unchecked")
        private ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation(
                @NonNull RemoteControlEffect remoteControlEffect, int positionIdSelectedButton) {
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlEffect", remoteControlEffect);
            this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
        }

        /**
         * Overwrites the effect and returns this for chaining; a null is rejected here just as in
         * the constructor.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation setRemoteControlEffect(
                @NonNull RemoteControlEffect remoteControlEffect) {
            if (remoteControlEffect == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControlEffect\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlEffect", remoteControlEffect);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation setPositionIdSelectedButton(
                int positionIdSelectedButton) {
            // No validation: any int replaces the previous position, including values outside the
            // range of buttons the screen shows.
            this.arguments.put("positionIdSelectedButton", positionIdSelectedButton);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Rebuilt on each call from the current map, so it always matches the latest setter
            // values.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("remoteControlEffect")) {
                RemoteControlEffect remoteControlEffect =
                        (RemoteControlEffect) this.arguments.get("remoteControlEffect");
                // Parcelable is tried first by declared type; a null value also falls into this
                // branch, where Class.cast returns null without throwing.
                if (Parcelable.class.isAssignableFrom(RemoteControlEffect.class)
                        || remoteControlEffect == null) {
                    __outBundle.putParcelable("remoteControlEffect", (Parcelable) Parcelable.class
                            .cast(remoteControlEffect));
                } else if (Serializable.class.isAssignableFrom(RemoteControlEffect.class)) {
                    // Used only for a non-Parcelable, Serializable type; the cast cannot fail
                    // because the class test just succeeded.
                    __outBundle.putSerializable("remoteControlEffect",
                            (Serializable) Serializable.class.cast(remoteControlEffect));
                } else {
                    // Thrown for every non-null value if the type is neither Parcelable nor
                    // Serializable, since the test never looks at the object itself.
                    throw new UnsupportedOperationException(
                            RemoteControlEffect.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // Always true after construction, so the position is always copied as an int.
            if (this.arguments.containsKey("positionIdSelectedButton")) {
                __outBundle.putInt("positionIdSelectedButton",
                        (int) this.arguments.get("positionIdSelectedButton"));
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public RemoteControlEffect getRemoteControlEffect() {
            // Returns the stored effect; never null once construction and any setter calls have
            // succeeded, because both reject null.
            return (RemoteControlEffect) arguments.get("remoteControlEffect");
        }

        @SuppressWarnings("unchecked")
        public int getPositionIdSelectedButton() {
            // Unboxes the stored Integer; safe because the constructor always puts this key.
            return (int) arguments.get("positionIdSelectedButton");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Exact class match required; a null argument returns false instead of throwing.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation that =
                    (ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation) object;
            if (arguments.containsKey("remoteControlEffect") != that.arguments
                    .containsKey("remoteControlEffect")) {
                return false;
            }
            // Both null counts as equal; otherwise the effect's own equals decides.
            if (getRemoteControlEffect() != null
                    ? !getRemoteControlEffect().equals(that.getRemoteControlEffect())
                    : that.getRemoteControlEffect() != null) {
                return false;
            }
            if (arguments.containsKey("positionIdSelectedButton")
                    != that.arguments.containsKey("positionIdSelectedButton")) {
                return false;
            }
            // The position is compared as plain ints after both sides unbox.
            if (getPositionIdSelectedButton() != that.getPositionIdSelectedButton()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same scheme as the sibling action: with effect hash 0, position 5 and action id a
            // the steps give 31, then 31*31+5=966, then 31*966+a=29946+a. Only the action id
            // differs from the sibling's hash for equal arguments.
            int result = 1;
            result = 31 * result
                    + (getRemoteControlEffect() != null ? getRemoteControlEffect().hashCode() : 0);
            result = 31 * result + getPositionIdSelectedButton();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Concatenates the action id and both arguments; a null effect would print as null.
            return
                    "ActionAddRemoteControlFragmentToRemoteControlSetFunctionNavigation(actionId="
                            + getActionId() + "){"
                            + "remoteControlEffect=" + getRemoteControlEffect()
                            + ", "
                            + "positionIdSelectedButton=" + getPositionIdSelectedButton()
                            + "}";
        }

        @Override
        public int getActionId() {
            // The only thing that separates this action from the add-core-button action when the
            // arguments are the same.
            return
                    R.id.action_addRemoteControlFragment_to_remote_control_set_function_navigation;
        }
    }

    /**
     * Action to the buttons destination with five required arguments. The constructor stores all
     * of them and the setters can only replace them, so every key is present in every instance.
     */
    public static class ActionAddRemoteControlFragmentToRemoteControlButtonsFragment implements NavDirections {
        /**
         * Holds all five arguments under their Bundle key names; values are Strings except
         * remoteControl.
         */
        private final HashMap arguments = new HashMap();

        private ActionAddRemoteControlFragmentToRemoteControlButtonsFragment(
                @NonNull String username, @NonNull String homeId, @NonNull String coreMacAddress,
                @NonNull DummyRemoteControl remoteControl, @NonNull String remoteControlName) {
            // Each argument is checked and stored in turn. If a later check throws, the partly
            // filled map is discarded along with the unfinished object, so callers never receive a
            // half-built action.
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            if (coreMacAddress == null) {
                throw new IllegalArgumentException(
                        "Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coreMacAddress", coreMacAddress);
            // remoteControl is the DummyRemoteControl type nested in AddRemoteControlViewModel; it
            // is the only non-String argument here and the only one that needs type-based
            // bundling.
            if (remoteControl == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControl", remoteControl);
            if (remoteControlName == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlName", remoteControlName);
        }

        /**
         * Replaces the username and returns this for chaining; null is rejected with
         * IllegalArgumentException.
         */
        @NonNull
        public ActionAddRemoteControlFragmentToRemoteControlButtonsFragment setUsername(
                @NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        /**
         * Replaces the home id; same null guard and chaining as the other setters.
         */
        @NonNull
        public ActionAddRemoteControlFragmentToRemoteControlButtonsFragment setHomeId(
                @NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        /**
         * Replaces the core MAC address as a plain String; its format is not checked here.
         */
        @NonNull
        public ActionAddRemoteControlFragmentToRemoteControlButtonsFragment setCoreMacAddress(
                @NonNull String coreMacAddress) {
            if (coreMacAddress == null) {
                throw new IllegalArgumentException(
                        "Argument \"coreMacAddress\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("coreMacAddress", coreMacAddress);
            return this;
        }

        /**
         * Replaces the remote control object; the null guard keeps the later unboxed bundling path
         * on a non-null value.
         */
        @NonNull
        public ActionAddRemoteControlFragmentToRemoteControlButtonsFragment setRemoteControl(
                @NonNull DummyRemoteControl remoteControl) {
            if (remoteControl == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControl", remoteControl);
            return this;
        }

        /**
         * Replaces the display name; an empty String passes, only null is refused.
         */
        @NonNull
        public ActionAddRemoteControlFragmentToRemoteControlButtonsFragment setRemoteControlName(
                @NonNull String remoteControlName) {
            if (remoteControlName == null) {
                throw new IllegalArgumentException(
                        "Argument \"remoteControlName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("remoteControlName", remoteControlName);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // Strings are written directly with putString; only the remote control needs the
            // Parcelable or Serializable choice because its type is a custom class.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("username")) {
                __outBundle.putString("username", (String) this.arguments.get("username"));
            }
            if (this.arguments.containsKey("homeId")) {
                __outBundle.putString("homeId", (String) this.arguments.get("homeId"));
            }
            if (this.arguments.containsKey("coreMacAddress")) {
                __outBundle.putString("coreMacAddress",
                        (String) this.arguments.get("coreMacAddress"));
            }
            if (this.arguments.containsKey("remoteControl")) {
                DummyRemoteControl remoteControl =
                        (DummyRemoteControl) this.arguments.get("remoteControl");
                // Decided by DummyRemoteControl's declared class: Parcelable first, then
                // Serializable; a null value would take the Parcelable branch, though the guards
                // keep the value non-null.
                if (Parcelable.class.isAssignableFrom(DummyRemoteControl.class)
                        || remoteControl == null) {
                    __outBundle.putParcelable("remoteControl", (Parcelable) Parcelable.class
                            .cast(remoteControl));
                } else if (Serializable.class.isAssignableFrom(DummyRemoteControl.class)) {
                    __outBundle.putSerializable("remoteControl",
                            (Serializable) Serializable.class.cast(remoteControl));
                } else {
                    // Would fire for every call if DummyRemoteControl implemented neither
                    // interface, since the test is on the class alone.
                    throw new UnsupportedOperationException(
                            DummyRemoteControl.class.getName()
                                    + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            // The name is added last; key order in the Bundle does not matter, as the destination
            // reads by key.
            if (this.arguments.containsKey("remoteControlName")) {
                __outBundle.putString("remoteControlName",
                        (String) this.arguments.get("remoteControlName"));
            }
            return __outBundle;
        }

        @NonNull
        public String getUsername() {
            // Cast back from the raw map; returns the constructor's value unless setUsername
            // replaced it.
            return (String) arguments.get("username");
        }

        @NonNull
        public String getHomeId() {
            return (String) arguments.get("homeId");
        }

        @NonNull
        public String getCoreMacAddress() {
            return (String) arguments.get("coreMacAddress");
        }

        @NonNull
        public DummyRemoteControl getRemoteControl() {
            // Returns the same object reference that was stored; only getArguments passes it
            // through the Bundle.
            return (DummyRemoteControl) arguments.get("remoteControl");
        }

        @NonNull
        public String getRemoteControlName() {
            // Returns the last name stored; the constructor ensures it is never null.
            return (String) arguments.get("remoteControlName");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddRemoteControlFragmentToRemoteControlButtonsFragment that =
                    (ActionAddRemoteControlFragmentToRemoteControlButtonsFragment) object;
            // The five fields are compared in constructor order, and the first mismatch returns
            // false; each step checks key presence before the value.
            if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
                return false;
            }
            // Null-safe: equal if both are null, otherwise String.equals decides, so comparison is
            // case-sensitive.
            if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                return false;
            }
            if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                return false;
            }
            if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
                return false;
            }
            if (arguments.containsKey("coreMacAddress")
                    != that.arguments.containsKey("coreMacAddress")) {
                return false;
            }
            if (getCoreMacAddress() != null
                    ? !getCoreMacAddress().equals(that.getCoreMacAddress())
                    : that.getCoreMacAddress() != null) {
                return false;
            }
            if (arguments.containsKey("remoteControl")
                    != that.arguments.containsKey("remoteControl")) {
                return false;
            }
            // Equality of the remote control relies on DummyRemoteControl.equals; if that type
            // keeps Object's identity equals, only the same instance matches.
            if (getRemoteControl() != null
                    ? !getRemoteControl().equals(that.getRemoteControl())
                    : that.getRemoteControl() != null) {
                return false;
            }
            if (arguments.containsKey("remoteControlName")
                    != that.arguments.containsKey("remoteControlName")) {
                return false;
            }
            if (getRemoteControlName() != null
                    ? !getRemoteControlName().equals(that.getRemoteControlName())
                    : that.getRemoteControlName() != null) {
                return false;
            }
            // The action id is fixed for this class, so this check never fails once the class
            // check has passed.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the five fields and the action id with the 31 multiplier. With username "a"
            // (hash 97) the first step gives 31*1+97=128, and each later field adds its hash to 31
            // times the running value; overflow wraps.
            int result = 1;
            result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
            result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
            result = 31 * result
                    + (getCoreMacAddress() != null ? getCoreMacAddress().hashCode() : 0);
            // Depends on DummyRemoteControl.hashCode, which must agree with its equals for the
            // equals and hashCode contract here to hold.
            result = 31 * result + (getRemoteControl() != null ? getRemoteControl().hashCode() : 0);
            result = 31 * result
                    + (getRemoteControlName() != null ? getRemoteControlName().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists all five arguments by name; the MAC address and names are printed as stored,
            // so log output shows them in full.
            return "ActionAddRemoteControlFragmentToRemoteControlButtonsFragment(actionId="
                    + getActionId() + "){"
                    + "username=" + getUsername()
                    + ", "
                    + "homeId=" + getHomeId()
                    + ", "
                    + "coreMacAddress=" + getCoreMacAddress()
                    + ", "
                    + "remoteControl=" + getRemoteControl()
                    + ", "
                    + "remoteControlName=" + getRemoteControlName()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action leading to the buttons destination.
            return R.id.action_addRemoteControlFragment_to_remoteControlButtonsFragment;
        }
    }

    /**
     * Action to the monodirectional details destination: three required Strings plus an optional
     * mode that is absent from the map until setMode is called.
     */
    public static class ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2 implements NavDirections {
        /**
         * Holds username, homeId, automationId and, once set, mode; the absence of the mode key is
         * what triggers the default in getArguments.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Stores the three ids in the order username, homeId, automationId, checking each for null
         * just before its put.
         */
        @SuppressWarnings("unchecked")
        private ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2(
                @NonNull String username, @NonNull String homeId, @NonNull String automationId) {
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            if (automationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"automationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationId", automationId);
        }

        /**
         * Replaces the username; null throws before the map is touched.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2 setUsername(
                @NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        /**
         * Replaces the home id, with the same guard and chaining.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2 setHomeId(
                @NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        /**
         * Replaces the automation id, with the same guard and chaining.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2 setAutomationId(
                @NonNull String automationId) {
            if (automationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"automationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationId", automationId);
            return this;
        }

        /**
         * The only way mode enters the map. Once set it can be replaced but not removed, so the
         * CONTROL default in getArguments no longer applies afterwards.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2 setMode(
                @NonNull AutomationMonodirectionalDetailsViewModel.Mode mode) {
            if (mode == null) {
                throw new IllegalArgumentException(
                        "Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // The three Strings are copied only if present, which the constructor ensures.
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("username")) {
                __outBundle.putString("username", (String) this.arguments.get("username"));
            }
            if (this.arguments.containsKey("homeId")) {
                __outBundle.putString("homeId", (String) this.arguments.get("homeId"));
            }
            if (this.arguments.containsKey("automationId")) {
                __outBundle.putString("automationId", (String) this.arguments.get("automationId"));
            }
            // If mode was set it is written according to its type; otherwise the else branch
            // writes Mode.CONTROL, so the bundle always carries a mode key.
            if (this.arguments.containsKey("mode")) {
                AutomationMonodirectionalDetailsViewModel.Mode mode =
                        (AutomationMonodirectionalDetailsViewModel.Mode) this.arguments.get("mode");
                // Parcelable is preferred if Mode implements it; otherwise the Serializable branch
                // is used.
                if (Parcelable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)
                        || mode == null) {
                    __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(AutomationMonodirectionalDetailsViewModel.Mode.class)) {
                    __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(AutomationMonodirectionalDetailsViewModel.Mode.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // putSerializable accepts Mode.CONTROL at compile time, so Mode is Serializable;
                // the earlier else-if branch therefore handles every set mode unless Mode is also
                // Parcelable.
                __outBundle.putSerializable("mode", AutomationMonodirectionalDetailsViewModel.Mode.CONTROL);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUsername() {
            // Cast of the stored username; set by the constructor and never removed.
            return (String) arguments.get("username");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHomeId() {
            return (String) arguments.get("homeId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAutomationId() {
            return (String) arguments.get("automationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AutomationMonodirectionalDetailsViewModel.Mode getMode() {
            // Returns the value given to setMode; the CONTROL default lives only in getArguments
            // and is not applied when reading the map here.
            return (AutomationMonodirectionalDetailsViewModel.Mode) arguments.get("mode");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2 that =
                    (ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2) object;
            // Fields are compared in the same order as the constructor and setter list, key
            // presence before value.
            if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
                return false;
            }
            if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                return false;
            }
            if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                return false;
            }
            if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
                return false;
            }
            if (arguments.containsKey("automationId")
                    != that.arguments.containsKey("automationId")) {
                return false;
            }
            if (getAutomationId() != null
                    ? !getAutomationId().equals(that.getAutomationId())
                    : that.getAutomationId() != null) {
                return false;
            }
            // Key presence is compared first, so an action whose mode was never set differs from
            // one explicitly set to CONTROL, even though both bundles carry CONTROL.
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            // Null-safe comparison of the mode values when both keys are present.
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Each of the four arguments contributes its hash or 0, then the action id is folded
            // in; an unset mode counts as 0.
            int result = 1;
            result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
            result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
            result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints mode as null when it was never set, since it reads the map, not the bundle.
            return
                    "ActionAddRemoteControlFragmentToAutomationMonodirectionalDetailsFragment2(actionId="
                            + getActionId() + "){"
                            + "username=" + getUsername()
                            + ", "
                            + "homeId=" + getHomeId()
                            + ", "
                            + "automationId=" + getAutomationId()
                            + ", "
                            + "mode=" + getMode()
                            + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action to the monodirectional details destination.
            return
                    R.id.action_addRemoteControlFragment_to_automationMonodirectionalDetailsFragment2;
        }
    }

    /**
     * Action to the bidirectional details destination: three required Strings, plus an optional
     * mode and an optional int progress, both with defaults in getArguments.
     */
    public static class ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 implements NavDirections {
        /**
         * Holds the required ids from construction; mode and progress keys appear only after their
         * setters run.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2(@NonNull String automationId, @NonNull String username, @NonNull String homeId) {
            if (automationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"automationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationId", automationId);
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
        }

        /**
         * Replaces the automation id and returns this; null is refused.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 setAutomationId(
                @NonNull String automationId) {
            if (automationId == null) {
                throw new IllegalArgumentException(
                        "Argument \"automationId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("automationId", automationId);
            return this;
        }

        /**
         * Stores the mode; after this the CONTROL default in getArguments is no longer used, and
         * the key cannot be removed again.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 setMode(
                @NonNull AutomationBidirectionalDetailsViewModel.Mode mode) {
            if (mode == null) {
                throw new IllegalArgumentException(
                        "Argument \"mode\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("mode", mode);
            return this;
        }

        /**
         * No range check. -1 is also the value used when progress is never set, so setProgress(-1)
         * yields the same bundle as not calling it.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 setProgress(
                int progress) {
            this.arguments.put("progress", progress);
            return this;
        }

        /**
         * Replaces the username; null is refused.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 setUsername(
                @NonNull String username) {
            if (username == null) {
                throw new IllegalArgumentException(
                        "Argument \"username\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("username", username);
            return this;
        }

        /**
         * Replaces the home id; null is refused.
         */
        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 setHomeId(
                @NonNull String homeId) {
            if (homeId == null) {
                throw new IllegalArgumentException(
                        "Argument \"homeId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("homeId", homeId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The automation id is always present, so it is always written.
            if (this.arguments.containsKey("automationId")) {
                __outBundle.putString("automationId", (String) this.arguments.get("automationId"));
            }
            // Same type-based choice as the monodirectional action: Parcelable first, then
            // Serializable, otherwise an exception.
            if (this.arguments.containsKey("mode")) {
                AutomationBidirectionalDetailsViewModel.Mode mode =
                        (AutomationBidirectionalDetailsViewModel.Mode) this.arguments.get("mode");
                if (Parcelable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class)
                        || mode == null) {
                    __outBundle.putParcelable("mode", (Parcelable) Parcelable.class.cast(mode));
                } else if (Serializable.class.isAssignableFrom(AutomationBidirectionalDetailsViewModel.Mode.class)) {
                    __outBundle.putSerializable("mode", (Serializable) Serializable.class.cast(mode));
                } else {
                    throw new UnsupportedOperationException(AutomationBidirectionalDetailsViewModel.Mode.class.getName()
                            + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Default when setMode was never called, so the destination always finds a mode;
                // putSerializable accepting it shows Mode is Serializable.
                __outBundle.putSerializable("mode", AutomationBidirectionalDetailsViewModel.Mode.CONTROL);
            }
            // Boxed value unboxed to int when present; otherwise -1 is written, so the bundle
            // always contains progress.
            if (this.arguments.containsKey("progress")) {
                __outBundle.putInt("progress", (int) this.arguments.get("progress"));
            } else {
                __outBundle.putInt("progress", -1);
            }
            // username and homeId follow; both were stored by the constructor.
            if (this.arguments.containsKey("username")) {
                __outBundle.putString("username", (String) this.arguments.get("username"));
            }
            if (this.arguments.containsKey("homeId")) {
                __outBundle.putString("homeId", (String) this.arguments.get("homeId"));
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getAutomationId() {
            return (String) arguments.get("automationId");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public AutomationBidirectionalDetailsViewModel.Mode getMode() {
            // Returns the stored mode; the CONTROL default exists only in the bundle, not here.
            return (AutomationBidirectionalDetailsViewModel.Mode) arguments.get("mode");
        }

        @SuppressWarnings("unchecked")
        public int getProgress() {
            // Unlike the other getters this falls back to -1 when the key is absent, matching
            // getArguments and avoiding an unboxing NullPointerException.
            return arguments.containsKey("progress") ? (int) arguments.get("progress") : -1;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getUsername() {
            return (String) arguments.get("username");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getHomeId() {
            return (String) arguments.get("homeId");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2 that =
                    (ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2) object;
            if (arguments.containsKey("automationId")
                    != that.arguments.containsKey("automationId")) {
                return false;
            }
            if (getAutomationId() != null
                    ? !getAutomationId().equals(that.getAutomationId())
                    : that.getAutomationId() != null) {
                return false;
            }
            // An unset mode and a mode set to CONTROL compare unequal because key presence is
            // checked first.
            if (arguments.containsKey("mode") != that.arguments.containsKey("mode")) {
                return false;
            }
            if (getMode() != null ? !getMode().equals(that.getMode()) : that.getMode() != null) {
                return false;
            }
            // Same rule for progress: an action with progress set to -1 is not equal to one where
            // progress was never set, though getProgress returns -1 for both.
            if (arguments.containsKey("progress") != that.arguments.containsKey("progress")) {
                return false;
            }
            if (getProgress() != that.getProgress()) {
                return false;
            }
            if (arguments.containsKey("username") != that.arguments.containsKey("username")) {
                return false;
            }
            if (getUsername() != null ? !getUsername().equals(that.getUsername()) : that.getUsername() != null) {
                return false;
            }
            if (arguments.containsKey("homeId") != that.arguments.containsKey("homeId")) {
                return false;
            }
            if (getHomeId() != null ? !getHomeId().equals(that.getHomeId()) : that.getHomeId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds five arguments and the action id. An unset progress contributes -1 through
            // getProgress, so for equal other fields it hashes the same as an explicit -1 while
            // equals still tells them apart, which the hashCode contract allows.
            int result = 1;
            result = 31 * result + (getAutomationId() != null ? getAutomationId().hashCode() : 0);
            result = 31 * result + (getMode() != null ? getMode().hashCode() : 0);
            result = 31 * result + getProgress();
            result = 31 * result + (getUsername() != null ? getUsername().hashCode() : 0);
            result = 31 * result + (getHomeId() != null ? getHomeId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints progress through getProgress, so an unset value shows as -1 rather than null.
            return "ActionAddRemoteControlFragmentToAutomationBidirectionalDetailsFragment2(actionId=" + getActionId() + "){"
                    + "automationId=" + getAutomationId()
                    + ", "
                    + "mode=" + getMode()
                    + ", "
                    + "progress=" + getProgress()
                    + ", "
                    + "username=" + getUsername()
                    + ", "
                    + "homeId=" + getHomeId()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action to the bidirectional details destination.
            return R.id.action_addRemoteControlFragment_to_automationBidirectionalDetailsFragment2;
        }
    }

    /**
     * Action to the web view destination, carrying a privacy flag and the URL to show; both are
     * set by the constructor.
     */
    public static class ActionAddRemoteControlFragmentToWebViewFragment3 implements NavDirections {
        /**
         * Holds isPrivacy as a boxed Boolean and webUrl as a String under their Bundle key names.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private ActionAddRemoteControlFragmentToWebViewFragment3(boolean isPrivacy,
                                                                 @NonNull String webUrl) {
            // The flag is stored before the URL check; if that check throws, the whole object is
            // discarded, so the early put has no lasting effect.
            this.arguments.put("isPrivacy", isPrivacy);
            if (webUrl == null) {
                throw new IllegalArgumentException(
                        "Argument \"webUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webUrl", webUrl);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToWebViewFragment3 setIsPrivacy(boolean isPrivacy) {
            this.arguments.put("isPrivacy", isPrivacy);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionAddRemoteControlFragmentToWebViewFragment3 setWebUrl(
                @NonNull String webUrl) {
            // Only null is refused; the URL's format is not checked here.
            if (webUrl == null) {
                throw new IllegalArgumentException(
                        "Argument \"webUrl\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("webUrl", webUrl);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The flag is unboxed and written with putBoolean; the constructor guarantees the key
            // is present.
            if (this.arguments.containsKey("isPrivacy")) {
                __outBundle.putBoolean("isPrivacy",
                        ((boolean) this.arguments.get("isPrivacy")));
            }
            if (this.arguments.containsKey("webUrl")) {
                __outBundle.putString("webUrl", (String) this.arguments.get("webUrl"));
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsPrivacy() {
            // Unboxing cast of the stored Boolean; cannot hit null because the constructor always
            // sets it.
            return (boolean) arguments.get("isPrivacy");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getWebUrl() {
            // Returns the stored URL unchanged.
            return (String) arguments.get("webUrl");
        }

        @Override
        @SuppressWarnings("unchecked")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionAddRemoteControlFragmentToWebViewFragment3 that =
                    (ActionAddRemoteControlFragmentToWebViewFragment3) object;
            // Key presence first, then values; both keys always exist, so in practice the value
            // checks decide.
            if (arguments.containsKey("isPrivacy") != that.arguments.containsKey("isPrivacy")) {
                return false;
            }
            if (getIsPrivacy() != that.getIsPrivacy()) {
                return false;
            }
            if (arguments.containsKey("webUrl") != that.arguments.containsKey("webUrl")) {
                return false;
            }
            // String.equals decides when the URL is non-null, so URLs that differ only in case or
            // a trailing slash are unequal.
            if (getWebUrl() != null ? !getWebUrl().equals(that.getWebUrl()) : that.getWebUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The flag contributes 1 or 0. With true, URL hash h and action id a: 31*1+1=32, then
            // 31*32+h=992+h, then 31*(992+h)+a, with int overflow wrapping.
            result = 31 * result + (getIsPrivacy() ? 1 : 0);
            result = 31 * result + (getWebUrl() != null ? getWebUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the flag and the full URL together with the numeric action id.
            return "ActionAddRemoteControlFragmentToWebViewFragment3(actionId=" + getActionId() + "){"
                    + "isPrivacy=" + getIsPrivacy()
                    + ", "
                    + "webUrl=" + getWebUrl()
                    + "}";
        }

        @Override
        public int getActionId() {
            // Resource id of the action from the add-remote-control screen to the web view
            // destination.
            return R.id.action_addRemoteControlFragment_to_webViewFragment3;
        }
    }
}
