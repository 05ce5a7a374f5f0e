/*
 * Binds the image chooser layout, a LinearLayout holding camera and gallery entries, to typed
 * fields. inflate builds the root and passes it to bind, which looks up the two entries and throws
 * a NullPointerException naming the first one missing. The root itself is also exposed under a
 * second field name, so only two lookups are needed for three view fields.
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

/**
 * rootView and signInCompleteProfileImageChooser always refer to the same LinearLayout object.
 */
public final class IncludeImageChooserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout imageChooserImageCamera;

  @NonNull
  public final LinearLayout imageChooserImageGallery;

  @NonNull
  public final LinearLayout signInCompleteProfileImageChooser;

  private IncludeImageChooserBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageChooserImageCamera,
      @NonNull LinearLayout imageChooserImageGallery,
      @NonNull LinearLayout signInCompleteProfileImageChooser) {
    this.rootView = rootView;
    this.imageChooserImageCamera = imageChooserImageCamera;
    this.imageChooserImageGallery = imageChooserImageGallery;
    this.signInCompleteProfileImageChooser = signInCompleteProfileImageChooser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeImageChooserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeImageChooserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.include_image_chooser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeImageChooserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageChooserImageCamera;
      LinearLayout imageChooserImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (imageChooserImageCamera == null) {
        break missingId;
      }

      id = R.id.imageChooserImageGallery;
      LinearLayout imageChooserImageGallery = ViewBindings.findChildViewById(rootView, id);
      if (imageChooserImageGallery == null) {
        break missingId;
      }

      // No lookup or null check is done, since this view is the root that was passed in; the cast
      // is to the same LinearLayout used for rootView.
      LinearLayout signInCompleteProfileImageChooser = (LinearLayout) rootView;

      return new IncludeImageChooserBinding((LinearLayout) rootView, imageChooserImageCamera,
          imageChooserImageGallery, signInCompleteProfileImageChooser);
    }
    // Reached only when a child lookup broke out, so id is the camera or gallery id, never the
    // root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
