/*
 * Maps the search_sensor_fragment layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the tree, and bind resolves four required children: the action bar include
 * first, then the message, the title and the progress bar. If every child is found, a fully
 * populated binding is returned. If one is absent, a NullPointerException names the first missing
 * id.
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

public final class SearchSensorFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, with its type taken from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included action bar, not the include's root view.
   */
  @NonNull
  public final IncludeActionBarBinding searchSensorActionBar;

  @NonNull
  public final TextView searchSensorMessage;

  @NonNull
  public final TextView searchSensorTitle;

  @NonNull
  public final ProgressBar sensorSearchProgress;

  private SearchSensorFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionBarBinding searchSensorActionBar,
      @NonNull TextView searchSensorMessage, @NonNull TextView searchSensorTitle,
      @NonNull ProgressBar sensorSearchProgress) {
    this.rootView = rootView;
    this.searchSensorActionBar = searchSensorActionBar;
    this.searchSensorMessage = searchSensorMessage;
    this.searchSensorTitle = searchSensorTitle;
    this.sensorSearchProgress = sensorSearchProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchSensorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root is detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchSensorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. Attaching is left to the check below so that bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.search_sensor_fragment, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchSensorFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The checks stop at the first absent view. If the action bar and the message are present but
    // the title is not, id holds R.id.searchSensorTitle when the throw runs.
    missingId: {
      id = R.id.searchSensorActionBar;
      View searchSensorActionBar = ViewBindings.findChildViewById(rootView, id);
      if (searchSensorActionBar == null) {
        break missingId;
      }
      IncludeActionBarBinding binding_searchSensorActionBar = IncludeActionBarBinding.bind(searchSensorActionBar);

      id = R.id.searchSensorMessage;
      TextView searchSensorMessage = ViewBindings.findChildViewById(rootView, id);
      if (searchSensorMessage == null) {
        break missingId;
      }

      id = R.id.searchSensorTitle;
      TextView searchSensorTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchSensorTitle == null) {
        break missingId;
      }

      id = R.id.sensorSearchProgress;
      ProgressBar sensorSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (sensorSearchProgress == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout.
      return new SearchSensorFragmentBinding((ConstraintLayout) rootView,
          binding_searchSensorActionBar, searchSensorMessage, searchSensorTitle,
          sensorSearchProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
