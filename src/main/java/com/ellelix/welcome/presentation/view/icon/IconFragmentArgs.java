/*
 * Carries the icon screen's three navigation arguments, currentIcon, iconType and iconSubType, in
 * one string-keyed map, and converts them to and from a Bundle and a SavedStateHandle. fromBundle
 * and fromSavedStateHandle read the keys in the same order. They store an absent currentIcon as
 * null, reject a missing or null iconType, and fill an absent iconSubType with IconSubType.NULL.
 * toBundle and toSavedStateHandle write the map back under the same keys. Builder keeps its own
 * map and hands it to the private constructor in build, which copies it.
 */
package com.ellelix.welcome.presentation.view.icon;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class IconFragmentArgs implements NavArgs {
    /**
     * Maps each argument name to its value. A key can be present with a null value, as currentIcon
     * is after fromBundle finds it absent, and equals checks key presence and value separately.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Used by the two factory methods, which fill the map one key at a time.
     */
    private IconFragmentArgs() {
    }

    /**
     * Copies the entries, so the caller's map (the Builder's) can change later without changing
     * this object.
     */
    private IconFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    @NonNull
    public static IconFragmentArgs fromBundle(@NonNull Bundle bundle) {
        IconFragmentArgs iconFragmentArgs = new IconFragmentArgs();
        // Sets this class's loader before any typed read, so parcelled or serialized IconType and
        // IconSubType values can be rebuilt with the app's classes.
        bundle.setClassLoader(IconFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("currentIcon")) {
            String string = bundle.getString("currentIcon");
            iconFragmentArgs.arguments.put("currentIcon", string);
        } else {
            // An absent currentIcon becomes an explicit null entry, so containsKey is true
            // afterwards and toBundle writes the key back.
            iconFragmentArgs.arguments.put("currentIcon", null);
        }
        if (!bundle.containsKey("iconType")) {
            throw new IllegalArgumentException("Required argument \"iconType\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) && !Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
            throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // bundle.get returns whatever object was stored, so a value of another type under this
            // key fails here with ClassCastException.
            IconViewModel.IconType iconType = (IconViewModel.IconType)bundle.get("iconType");
            if (iconType == null) {
                throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
            } else {
                iconFragmentArgs.arguments.put("iconType", iconType);
                if (bundle.containsKey("iconSubType")) {
                    if (!Parcelable.class.isAssignableFrom(IconViewModel.IconSubType.class) && !Serializable.class.isAssignableFrom(IconViewModel.IconSubType.class)) {
                        throw new UnsupportedOperationException(IconViewModel.IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    } else {
                        IconViewModel.IconSubType iconSubType = (IconViewModel.IconSubType)bundle.get("iconSubType");
                        if (iconSubType == null) {
                            throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
                        } else {
                            iconFragmentArgs.arguments.put("iconSubType", iconSubType);
                            return iconFragmentArgs;
                        }
                    }
                } else {
                    // A missing iconSubType gets IconSubType.NULL rather than a null reference, so
                    // getIconSubType returns a value after this factory.
                    iconFragmentArgs.arguments.put("iconSubType", IconViewModel.IconSubType.NULL);
                    return iconFragmentArgs;
                }
            }
        }
    }

    /**
     * Applies the same rules as fromBundle to a SavedStateHandle, which holds plain objects, so no
     * class loader or Parcelable/Serializable check comes before the casts.
     */
    @NonNull
    public static IconFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        IconFragmentArgs iconFragmentArgs = new IconFragmentArgs();
        if (savedStateHandle.contains("currentIcon")) {
            String str = (String)savedStateHandle.get("currentIcon");
            iconFragmentArgs.arguments.put("currentIcon", str);
        } else {
            iconFragmentArgs.arguments.put("currentIcon", null);
        }
        if (!savedStateHandle.contains("iconType")) {
            throw new IllegalArgumentException("Required argument \"iconType\" is missing and does not have an android:defaultValue");
        } else {
            IconViewModel.IconType iconType = (IconViewModel.IconType)savedStateHandle.get("iconType");
            if (iconType == null) {
                throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
            } else {
                iconFragmentArgs.arguments.put("iconType", iconType);
                if (savedStateHandle.contains("iconSubType")) {
                    IconViewModel.IconSubType iconSubType = (IconViewModel.IconSubType)savedStateHandle.get("iconSubType");
                    if (iconSubType == null) {
                        throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
                    } else {
                        iconFragmentArgs.arguments.put("iconSubType", iconSubType);
                        return iconFragmentArgs;
                    }
                } else {
                    iconFragmentArgs.arguments.put("iconSubType", IconViewModel.IconSubType.NULL);
                    return iconFragmentArgs;
                }
            }
        }
    }

    @Nullable
    public String getCurrentIcon() {
        // Returns null both when the key holds null and when it is absent.
        return (String)this.arguments.get("currentIcon");
    }

    @NonNull
    public IconViewModel.IconType getIconType() {
        return (IconViewModel.IconType)this.arguments.get("iconType");
    }

    @NonNull
    public IconViewModel.IconSubType getIconSubType() {
        // Never null after fromBundle or fromSavedStateHandle. An object built from
        // Builder(iconType) without setIconSubType has no such key, so this returns null.
        return (IconViewModel.IconSubType)this.arguments.get("iconSubType");
    }

    /**
     * Each call returns a new Bundle. currentIcon is always written, even as null, iconType only
     * if present, and an absent iconSubType falls back to IconSubType.NULL.
     */
    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("currentIcon")) {
            bundle.putString("currentIcon", (String)this.arguments.get("currentIcon"));
        } else {
            bundle.putString("currentIcon", null);
        }
        Parcelable parcelable;
        if (this.arguments.containsKey("iconType")) {
            IconViewModel.IconType iconType = (IconViewModel.IconType)this.arguments.get("iconType");
            // A non-null value of a type that is not Parcelable must be Serializable, or the call
            // throws. A null value, or a Parcelable type, takes the else branch, where casting
            // null is allowed and putParcelable stores null.
            if (!Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) && iconType != null) {
                if (Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
                    bundle.putSerializable("iconType", (Serializable)Serializable.class.cast(iconType));
                } else {
                    throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                parcelable = (Parcelable)Parcelable.class.cast(iconType);
                bundle.putParcelable("iconType", parcelable);
            }
        }

        if (this.arguments.containsKey("iconSubType")) {
            IconViewModel.IconSubType iconSubType = (IconViewModel.IconSubType)this.arguments.get("iconSubType");
            if (!Parcelable.class.isAssignableFrom(IconViewModel.IconSubType.class) && iconSubType != null) {
                if (Serializable.class.isAssignableFrom(IconViewModel.IconSubType.class)) {
                    bundle.putSerializable("iconSubType", (Serializable)Serializable.class.cast(iconSubType));
                } else {
                    throw new UnsupportedOperationException(IconViewModel.IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                parcelable = (Parcelable)Parcelable.class.cast(iconSubType);
                bundle.putParcelable("iconSubType", parcelable);
            }
        } else {
            // Keeps the readers' default: args built without a sub type come back from fromBundle
            // as IconSubType.NULL.
            bundle.putSerializable("iconSubType", IconViewModel.IconSubType.NULL);
        }

        return bundle;
    }

    /**
     * Mirrors toBundle key for key, including the null currentIcon and the IconSubType.NULL
     * default, but stores into a new SavedStateHandle.
     */
    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("currentIcon")) {
            savedStateHandle.set("currentIcon", (String)this.arguments.get("currentIcon"));
        } else {
            savedStateHandle.set("currentIcon", null);
        }

        Parcelable parcelable;
        if (this.arguments.containsKey("iconType")) {
            IconViewModel.IconType iconType = (IconViewModel.IconType)this.arguments.get("iconType");
            if (!Parcelable.class.isAssignableFrom(IconViewModel.IconType.class) && iconType != null) {
                if (Serializable.class.isAssignableFrom(IconViewModel.IconType.class)) {
                    savedStateHandle.set("iconType", (Serializable)Serializable.class.cast(iconType));
                } else {
                    throw new UnsupportedOperationException(IconViewModel.IconType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                parcelable = (Parcelable)Parcelable.class.cast(iconType);
                savedStateHandle.set("iconType", parcelable);
            }
        }

        if (this.arguments.containsKey("iconSubType")) {
            IconViewModel.IconSubType iconSubType = (IconViewModel.IconSubType)this.arguments.get("iconSubType");
            if (!Parcelable.class.isAssignableFrom(IconViewModel.IconSubType.class) && iconSubType != null) {
                if (Serializable.class.isAssignableFrom(IconViewModel.IconSubType.class)) {
                    savedStateHandle.set("iconSubType", (Serializable)Serializable.class.cast(iconSubType));
                } else {
                    throw new UnsupportedOperationException(IconViewModel.IconSubType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                parcelable = (Parcelable)Parcelable.class.cast(iconSubType);
                savedStateHandle.set("iconSubType", parcelable);
            }
        } else {
            savedStateHandle.set("iconSubType", IconViewModel.IconSubType.NULL);
        }

        return savedStateHandle;
    }

    /**
     * Two objects are equal only when the other is exactly this class, not a subclass. For each of
     * the three keys, both must have or both lack the key, and the values must be equal or both
     * null.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            IconFragmentArgs iconFragmentArgs = (IconFragmentArgs)object;
            if (this.arguments.containsKey("currentIcon") != iconFragmentArgs.arguments.containsKey("currentIcon")) {
                return false;
            } else if (this.getCurrentIcon() != null ? !this.getCurrentIcon().equals(iconFragmentArgs.getCurrentIcon()) : iconFragmentArgs.getCurrentIcon() != null) {
                return false;
            } else if (this.arguments.containsKey("iconType") != iconFragmentArgs.arguments.containsKey("iconType")) {
                return false;
            } else if (this.getIconType() != null ? !this.getIconType().equals(iconFragmentArgs.getIconType()) : iconFragmentArgs.getIconType() != null) {
                return false;
            } else if (this.arguments.containsKey("iconSubType") != iconFragmentArgs.arguments.containsKey("iconSubType")) {
                return false;
            } else if (this.getIconSubType() != null ? !this.getIconSubType().equals(iconFragmentArgs.getIconSubType()) : iconFragmentArgs.getIconSubType() != null) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Combines the three values with the usual 31 multiplier, starting at 1. With all three null
     * this gives 31*(31*(31*1+0)+0)+0 = 29791. Key presence is not hashed, which stays consistent
     * with equals because unequal objects may share a hash.
     */
    public int hashCode() {
        int result = 1;
        result = 31 * result + (this.getCurrentIcon() != null ? this.getCurrentIcon().hashCode() : 0);
        result = 31 * result + (this.getIconType() != null ? this.getIconType().hashCode() : 0);
        result = 31 * result + (this.getIconSubType() != null ? this.getIconSubType().hashCode() : 0);
        return result;
    }

    public String toString() {
        return "IconFragmentArgs{currentIcon=" + this.getCurrentIcon() + ", iconType=" + this.getIconType() + ", iconSubType=" + this.getIconSubType() + "}";
    }

    /**
     * Collects values before creating an IconFragmentArgs. Unlike the readers it applies no
     * defaults, so keys never set stay absent.
     */
    public static final class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Starts from an existing object's arguments so a copy can be changed with the setters.
         * The map entries are copied and the values are shared.
         */
        public Builder(IconFragmentArgs navArgs) {
            this.arguments.putAll(navArgs.arguments);
        }

        /**
         * Only iconType is required here; currentIcon and iconSubType stay absent until set.
         */
        public Builder(IconViewModel.IconType iconType) {
            if (iconType == null) {
                throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("iconType", iconType);
            }
        }

        @NonNull
        public IconFragmentArgs build() {
            // The new object copies this map, so the builder can be changed or reused after build
            // without altering earlier results.
            return new IconFragmentArgs(this.arguments);
        }

        @NonNull
        public IconFragmentArgs.Builder setCurrentIcon(@Nullable String currentIcon) {
            // Accepts null and stores it as a present key with a null value.
            this.arguments.put("currentIcon", currentIcon);
            return this;
        }

        @NonNull
        public IconFragmentArgs.Builder setIconType(@NonNull IconViewModel.IconType iconType) {
            if (iconType == null) {
                throw new IllegalArgumentException("Argument \"iconType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("iconType", iconType);
                return this;
            }
        }

        @NonNull
        public IconFragmentArgs.Builder setIconSubType(@NonNull IconViewModel.IconSubType iconSubType) {
            if (iconSubType == null) {
                throw new IllegalArgumentException("Argument \"iconSubType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("iconSubType", iconSubType);
                return this;
            }
        }

        @Nullable
        public String getCurrentIcon() {
            return (String)this.arguments.get("currentIcon");
        }

        @NonNull
        public IconViewModel.IconType getIconType() {
            return (IconViewModel.IconType)this.arguments.get("iconType");
        }

        @NonNull
        public IconViewModel.IconSubType getIconSubType() {
            return (IconViewModel.IconSubType)this.arguments.get("iconSubType");
        }
    }
}
