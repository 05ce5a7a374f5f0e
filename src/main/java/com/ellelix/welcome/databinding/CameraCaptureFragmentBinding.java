/*
 * Binds a capture screen layout made of a dark action bar included as its own binding, a capture
 * button, a zoomable image view from a subsampling library, a loading progress bar and a progress
 * panel with its message. The inflate methods build the tree detached and pass its root to bind.
 * bind resolves each child before it builds the object, and a missing view stops binding with an
 * error that names it.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.ellelix.welcome.R;

public final class CameraCaptureFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeDarkActionBarBinding cameraCaptureActionBar;

  @NonNull
  public final Button captureImageButton;

  /**
   * Found by id like any other child; the binding itself loads no image into it.
   */
  @NonNull
  public final SubsamplingScaleImageView pirImage;

  @NonNull
  public final ProgressBar pirLoadingProgressBar;

  @NonNull
  public final LinearLayout progressLayout;

  @NonNull
  public final TextView progressMessage;

  private CameraCaptureFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeDarkActionBarBinding cameraCaptureActionBar,
      @NonNull Button captureImageButton, @NonNull SubsamplingScaleImageView pirImage,
      @NonNull ProgressBar pirLoadingProgressBar, @NonNull LinearLayout progressLayout,
      @NonNull TextView progressMessage) {
    this.rootView = rootView;
    this.cameraCaptureActionBar = cameraCaptureActionBar;
    this.captureImageButton = captureImageButton;
    this.pirImage = pirImage;
    this.pirLoadingProgressBar = pirLoadingProgressBar;
    this.progressLayout = progressLayout;
    this.progressMessage = progressMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraCaptureFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_capture_fragment, parent, false);
    // With a null parent this flag must stay false, because addView is called without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CameraCaptureFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run from the action bar to the progress message. The id variable is overwritten
    // before each one, so after a break it names the view that failed.
    missingId: {
      id = R.id.cameraCaptureActionBar;
      View cameraCaptureActionBar = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureActionBar == null) {
        break missingId;
      }
      // The dark action bar variant is bound here, and its own bind throws if one of its children
      // is missing.
      IncludeDarkActionBarBinding binding_cameraCaptureActionBar = IncludeDarkActionBarBinding.bind(cameraCaptureActionBar);

      id = R.id.captureImageButton;
      Button captureImageButton = ViewBindings.findChildViewById(rootView, id);
      if (captureImageButton == null) {
        break missingId;
      }

      id = R.id.pirImage;
      SubsamplingScaleImageView pirImage = ViewBindings.findChildViewById(rootView, id);
      if (pirImage == null) {
        break missingId;
      }

      id = R.id.pirLoadingProgressBar;
      ProgressBar pirLoadingProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (pirLoadingProgressBar == null) {
        break missingId;
      }

      id = R.id.progressLayout;
      LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progressMessage;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      // The cast is the only check of the root's type, so the root must be a ConstraintLayout.
      return new CameraCaptureFragmentBinding((ConstraintLayout) rootView,
          binding_cameraCaptureActionBar, captureImageButton, pirImage, pirLoadingProgressBar,
          progressLayout, progressMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
