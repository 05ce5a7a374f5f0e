/*
 * Binds the views of the scan_qr_code_fragment layout to typed final fields, so callers need no
 * lookups of their own. inflate produces the root and passes it to bind. bind checks thirteen
 * required ids in order, wraps the action bar and navigator includes as nested bindings, and
 * builds the object through a private constructor. A missing id ends bind with a
 * NullPointerException carrying that id's resource name.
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
 * Only bind creates instances, and every field is final, so a binding is fixed to the tree it was
 * made from.
 */
public final class ScanQrCodeFragmentBinding implements ViewBinding {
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
   * Holds the binding that IncludeActionBarBinding.bind built over the included action bar, not
   * the raw view.
   */
  @NonNull
  public final IncludeActionBarBinding scanQrCodeActionBar;

  @NonNull
  public final TextView scanQrCodeMessage;

  /**
   * The navigator include, wrapped by IncludeNavigatorBinding.bind after its view was found.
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
   * Assigns references only. bind performs every null check before calling it.
   */
  private ScanQrCodeFragmentBinding(@NonNull ConstraintLayout rootView,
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
   * Without a parent, the root gets no parent-derived layout params and stays detached until the
   * caller adds it.
   */
  @NonNull
  public static ScanQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build layout params during inflation; attachment is the separate
   * addView call. Passing attachToParent true with a null parent therefore cannot work.
   */
  @NonNull
  public static ScanQrCodeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scan_qr_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Child lookups cover the root's descendants but not the root itself. The root has to be a
   * ConstraintLayout, since it is cast to that type when the object is built.
   */
  @NonNull
  public static ScanQrCodeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cameraLayout;
      // Generic lookup: a view of another class under this id throws ClassCastException on this
      // assignment instead of breaking out.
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

      // The include's own id is what gets checked and reported if absent.
      // IncludeActionBarBinding.bind runs only after that check.
      id = R.id.scanQrCodeActionBar;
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

      id = R.id.weightAbove;
      View weightAbove = ViewBindings.findChildViewById(rootView, id);
      if (weightAbove == null) {
        break missingId;
      }

      // Last lookup. A failure here leaves id at R.id.weightBelow for the message below.
      id = R.id.weightBelow;
      View weightBelow = ViewBindings.findChildViewById(rootView, id);
      if (weightBelow == null) {
        break missingId;
      }

      // Runs only after all thirteen lookups succeed. The root cast, being last, is where a root
      // of the wrong type fails.
      return new ScanQrCodeFragmentBinding((ConstraintLayout) rootView, cameraLayout,
          cantScanQrCodeMessage, descriptionLayout, insertCodesButton, qrCodeBox,
          binding_scanQrCodeActionBar, scanQrCodeMessage, binding_scanQrCodeNavigator,
          scanQrCodeNavigatorShadow, scanQrCodeTitle, surfaceViewContainer, weightAbove,
          weightBelow);
    }
    // Only a break reaches here; a missing qrCodeBox, for example, yields
    // "com.ellelix.welcome:id/qrCodeBox".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
