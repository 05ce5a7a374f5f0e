/*
 * Binds the update_firmware_fragment layout. Its download progress bar, status and message texts,
 * separator, shadow view and the included action and tab bars are exposed as final fields. Callers
 * either inflate the layout through one of the inflate methods or pass an existing root to bind.
 * Both routes end in bind, which resolves each id in turn and stops at the first absent view.
 * Because the fields are final, they keep pointing at the views found during bind.
 */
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

public final class UpdateFirmwareFragmentBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout. It is the view bind received, not any parent
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadStatus;

  @NonNull
  public final TextView downloadStatusMessage;

  @NonNull
  public final View downloadingFirmwareSeparator;

  @NonNull
  public final TextView downloadingMessage;

  /**
   * Set from IncludeActionBarBinding.bind applied to the child found under
   * firmwareUpdateActionBar.
   */
  @NonNull
  public final IncludeActionBarBinding firmwareUpdateActionBar;

  @NonNull
  public final View firmwareUpdateNavigatorShadow;

  /**
   * Set the same way through IncludeTabBarBinding.bind, from the child with id
   * firmwareUpdateTabBar.
   */
  @NonNull
  public final IncludeTabBarBinding firmwareUpdateTabBar;

  @NonNull
  public final TextView newVersionDownloading;

  /**
   * The argument order must match the call at the end of bind. Several neighbouring parameters
   * share the type TextView or View, so swapping two would still compile but bind the wrong views.
   */
  private UpdateFirmwareFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadStatus,
      @NonNull TextView downloadStatusMessage, @NonNull View downloadingFirmwareSeparator,
      @NonNull TextView downloadingMessage, @NonNull IncludeActionBarBinding firmwareUpdateActionBar,
      @NonNull View firmwareUpdateNavigatorShadow, @NonNull IncludeTabBarBinding firmwareUpdateTabBar,
      @NonNull TextView newVersionDownloading) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.downloadStatus = downloadStatus;
    this.downloadStatusMessage = downloadStatusMessage;
    this.downloadingFirmwareSeparator = downloadingFirmwareSeparator;
    this.downloadingMessage = downloadingMessage;
    this.firmwareUpdateActionBar = firmwareUpdateActionBar;
    this.firmwareUpdateNavigatorShadow = firmwareUpdateNavigatorShadow;
    this.firmwareUpdateTabBar = firmwareUpdateTabBar;
    this.newVersionDownloading = newVersionDownloading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateFirmwareFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attaching; the caller then adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateFirmwareFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout's root. The parent, when
    // given, only shapes layout params, and attaching happens below only on request with a
    // non-null parent.
    View root = inflater.inflate(R.layout.update_firmware_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateFirmwareFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any check below jumps past the return to the exception code, with id left at
    // the lookup that failed.
    missingId: {
      id = R.id.downloadProgress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.downloadStatus;
      TextView downloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatus == null) {
        break missingId;
      }

      id = R.id.downloadStatusMessage;
      TextView downloadStatusMessage = ViewBindings.findChildViewById(rootView, id);
      if (downloadStatusMessage == null) {
        break missingId;
      }

      id = R.id.downloadingFirmwareSeparator;
      View downloadingFirmwareSeparator = ViewBindings.findChildViewById(rootView, id);
      if (downloadingFirmwareSeparator == null) {
        break missingId;
      }

      id = R.id.downloadingMessage;
      TextView downloadingMessage = ViewBindings.findChildViewById(rootView, id);
      if (downloadingMessage == null) {
        break missingId;
      }

      id = R.id.firmwareUpdateActionBar;
      View viewfirmwareUpdateActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewfirmwareUpdateActionBar == null) {
        break missingId;
      }
      // Wrapped only after its null check, so a missing action bar is reported by id rather than
      // failing inside IncludeActionBarBinding.bind.
      IncludeActionBarBinding firmwareUpdateActionBar = IncludeActionBarBinding.bind(viewfirmwareUpdateActionBar);

      id = R.id.firmwareUpdateNavigatorShadow;
      View firmwareUpdateNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (firmwareUpdateNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.firmwareUpdateTabBar;
      View viewfirmwareUpdateTabBar = ViewBindings.findChildViewById(rootView, id);
      if (viewfirmwareUpdateTabBar == null) {
        break missingId;
      }
      IncludeTabBarBinding firmwareUpdateTabBar = IncludeTabBarBinding.bind(viewfirmwareUpdateTabBar);

      id = R.id.newVersionDownloading;
      TextView newVersionDownloading = ViewBindings.findChildViewById(rootView, id);
      if (newVersionDownloading == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a layout with a different root type throws
      // ClassCastException here.
      return new UpdateFirmwareFragmentBinding((ConstraintLayout) rootView, downloadProgress,
          downloadStatus, downloadStatusMessage, downloadingFirmwareSeparator, downloadingMessage,
          firmwareUpdateActionBar, firmwareUpdateNavigatorShadow, firmwareUpdateTabBar,
          newVersionDownloading);
    }
    // Reached only through a break. Example: if downloadingMessage is missing, the four lookups
    // before it passed and the message names downloadingMessage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
