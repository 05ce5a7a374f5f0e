/*
 * Binds the update_firmware_list_fragment layout, whose root is a LinearLayout, to an included
 * action bar binding and a RecyclerView for the firmware list. inflate builds the layout and
 * defers to bind, which looks up both children in order and throws if either is absent.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class UpdateFirmwareListFragmentBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot gives callers that type without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActionBarBinding selectFirmwareActionBar;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView selectFirmwareList;

  private UpdateFirmwareListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeActionBarBinding selectFirmwareActionBar,
      @NonNull RecyclerView selectFirmwareList) {
    this.rootView = rootView;
    this.selectFirmwareActionBar = selectFirmwareActionBar;
    this.selectFirmwareList = selectFirmwareList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateFirmwareListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateFirmwareListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the return value is the layout's root. Attaching happens
    // below only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.update_firmware_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateFirmwareListFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // With two lookups, id after a break is either R.id.selectFirmwareActionBar or
    // R.id.selectFirmwareList, whichever failed first. The second is not tried when the first
    // fails.
    missingId: {
      id = R.id.selectFirmwareActionBar;
      View viewselectFirmwareActionBar = ViewBindings.findChildViewById(rootView, id);
      if (viewselectFirmwareActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding selectFirmwareActionBar = IncludeActionBarBinding.bind(viewselectFirmwareActionBar);

      id = R.id.selectFirmwareList;
      RecyclerView selectFirmwareList = ViewBindings.findChildViewById(rootView, id);
      if (selectFirmwareList == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new UpdateFirmwareListFragmentBinding((LinearLayout) rootView, selectFirmwareActionBar,
          selectFirmwareList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
