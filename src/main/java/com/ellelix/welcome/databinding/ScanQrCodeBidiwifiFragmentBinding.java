/*
 * Binds the views of the scan_qr_code_bidiwifi_fragment layout to typed final fields. Inflation
 * goes through bind, which finds thirteen required ids below the root in a fixed order and wraps
 * the action bar and navigator includes in their own binding objects. If any id is missing, bind
 * throws a NullPointerException naming the first one instead of returning a partial binding.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

/**
 * Built only by bind via the private constructor. Its final fields keep pointing at the one tree
 * that was bound.
 */
public final class ScanQrCodeBidiwifiFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cameraLayout;

  @NonNull
  public final TextView cantScanQrCodeMessage;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final TextView insertCodesButton;

  @NonNull
  public final ImageView qrCodeBox;

  /**
   * A nested binding made by IncludeActionBarBinding.bind over the view found under this id, not
   * the view itself.
   */
  @NonNull
  public final IncludeActionBarBinding scanQrCodeActionBar;

  @NonNull
  public final TextView scanQrCodeMessage;

  /**
   * Likewise a nested binding, made by IncludeNavigatorBinding.bind over the navigator include.
   */
  @NonNull
  public final IncludeNavigatorBinding scanQrCodeNavigator;

  @NonNull
  public final View scanQrCodeNavigatorShadow;

  @NonNull
  public final TextView scanQrCodeTitle;

  @NonNull
  public final ConstraintLayout surfaceViewContainer;

  @NonNull
  public final View weightAbove;

  @NonNull
  public final View weightBelow;

  /**
   * Stores references only. Each looked-up view was checked for null in bind before this runs.
   */
  private ScanQrCodeBidiwifiFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cameraLayout, @NonNull TextView cantScanQrCodeMessage,
      @NonNull ConstraintLayout descriptionLayout, @NonNull TextView insertCodesButton,
      @NonNull ImageView qrCodeBox, @NonNull IncludeActionBarBinding scanQrCodeActionBar,
      @NonNull TextView scanQrCodeMessage, @NonNull IncludeNavigatorBinding scanQrCodeNavigator,
      @NonNull View scanQrCodeNavigatorShadow, @NonNull TextView scanQrCodeTitle,
      @NonNull ConstraintLayout surfaceViewContainer, @NonNull View weightAbove,
      @NonNull View weightBelow) {
    this.rootView = rootView;
    this.cameraLayout = cameraLayout;
    this.cantScanQrCodeMessage = cantScanQrCodeMessage;
    this.descriptionLayout = descriptionLayout;
    this.insertCodesButton = insertCodesButton;
    this.qrCodeBox = qrCodeBox;
    this.scanQrCodeActionBar = scanQrCodeActionBar;
    this.scanQrCodeMessage = scanQrCodeMessage;
    this.scanQrCodeNavigator = scanQrCodeNavigator;
    this.scanQrCodeNavigatorShadow = scanQrCodeNavigatorShadow;
    this.scanQrCodeTitle = scanQrCodeTitle;
    this.surfaceViewContainer = surfaceViewContainer;
    this.weightAbove = weightAbove;
    this.weightBelow = weightBelow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ScanQrCodeBidiwifiFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving the inflater the parent with attach false yields layout params for the root without
   * adding it. addView then attaches it only when asked, which requires a non-null parent.
   */
  @NonNull
  public static ScanQrCodeBidiwifiFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_qr_code_bidiwifi_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findChildViewById searches the root's children and their descendants. The root itself must be
   * a ConstraintLayout for the cast at construction to succeed.
   */
  @NonNull
  public static ScanQrCodeBidiwifiFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. With both cameraLayout and weightBelow absent, only
      // cameraLayout is reported, because the first break ends the block.
      id = R.id.cameraLayout;
      ConstraintLayout cameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraLayout == null) {
        break missingId;
      }

      id = R.id.cantScanQrCodeMessage;
      TextView cantScanQrCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (cantScanQrCodeMessage == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.insertCodesButton;
      TextView insertCodesButton = ViewBindings.findChildViewById(rootView, id);
      if (insertCodesButton == null) {
        break missingId;
      }

      id = R.id.qrCodeBox;
      ImageView qrCodeBox = ViewBindings.findChildViewById(rootView, id);
      if (qrCodeBox == null) {
        break missingId;
      }

      id = R.id.scanQrCodeActionBar;
      // Found as a plain View, so a missing include reports the include's own id. The action bar
      // binding is created only after this check passes.
      View scanQrCodeActionBar = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_scanQrCodeActionBar = IncludeActionBarBinding.bind(scanQrCodeActionBar);

      id = R.id.scanQrCodeMessage;
      TextView scanQrCodeMessage = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeMessage == null) {
        break missingId;
      }

      id = R.id.scanQrCodeNavigator;
      View scanQrCodeNavigator = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeNavigator == null) {
        break missingId;
      }
      IncludeNavigatorBinding binding_scanQrCodeNavigator = IncludeNavigatorBinding.bind(scanQrCodeNavigator);

      id = R.id.scanQrCodeNavigatorShadow;
      View scanQrCodeNavigatorShadow = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeNavigatorShadow == null) {
        break missingId;
      }

      id = R.id.scanQrCodeTitle;
      TextView scanQrCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (scanQrCodeTitle == null) {
        break missingId;
      }

      id = R.id.surfaceViewContainer;
      ConstraintLayout surfaceViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceViewContainer == null) {
        break missingId;
      }

      // A plain View type accepts any widget under this id, so only its presence is checked.
      id = R.id.weightAbove;
      View weightAbove = ViewBindings.findChildViewById(rootView, id);
      if (weightAbove == null) {
        break missingId;
      }

      id = R.id.weightBelow;
      View weightBelow = ViewBindings.findChildViewById(rootView, id);
      if (weightBelow == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast happens last.
      return new ScanQrCodeBidiwifiFragmentBinding((ConstraintLayout) rootView, cameraLayout,
          cantScanQrCodeMessage, descriptionLayout, insertCodesButton, qrCodeBox,
          binding_scanQrCodeActionBar, scanQrCodeMessage, binding_scanQrCodeNavigator,
          scanQrCodeNavigatorShadow, scanQrCodeTitle, surfaceViewContainer, weightAbove,
          weightBelow);
    }
    // Reached only through a break; the message carries the full name, e.g.
    // "com.ellelix.welcome:id/weightBelow".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
