/*
 * Binds a video preview layout made of an ExoPlayer PlayerView, an included dark action bar and a
 * progress bar. Instances come only from bind, called directly or through the inflate methods.
 * Each instance holds final references to those three children and the ConstraintLayout root.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ellelix.welcome.R;

public final class CameraStreamFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the view is referenced; the binding does not attach a player to it.
   */
  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final IncludeDarkActionBarBinding previewActionBar;

  @NonNull
  public final ProgressBar settingPlayerProgress;

  private CameraStreamFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlayerView exoPlayer, @NonNull IncludeDarkActionBarBinding previewActionBar,
      @NonNull ProgressBar settingPlayerProgress) {
    this.rootView = rootView;
    this.exoPlayer = exoPlayer;
    this.previewActionBar = previewActionBar;
    this.settingPlayerProgress = settingPlayerProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CameraStreamFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CameraStreamFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout parameters; attaching depends on the
    // flag below.
    View root = inflater.inflate(R.layout.camera_stream_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the player view first, then the action bar, then the progress bar. The first one absent
   * is the one named in the exception.
   */
  @NonNull
  public static CameraStreamFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.previewActionBar;
      View previewActionBar = ViewBindings.findChildViewById(rootView, id);
      if (previewActionBar == null) {
        break missingId;
      }
      // Binding the included action bar here can throw before the progress bar is checked.
      IncludeDarkActionBarBinding binding_previewActionBar = IncludeDarkActionBarBinding.bind(previewActionBar);

      id = R.id.settingPlayerProgress;
      ProgressBar settingPlayerProgress = ViewBindings.findChildViewById(rootView, id);
      if (settingPlayerProgress == null) {
        break missingId;
      }

      // The root cast is the last step, after all three children were found.
      return new CameraStreamFragmentBinding((ConstraintLayout) rootView, exoPlayer,
          binding_previewActionBar, settingPlayerProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
