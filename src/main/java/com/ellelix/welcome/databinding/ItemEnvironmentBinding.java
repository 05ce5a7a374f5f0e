/*
 * Holds typed references to the environment name text and the nested automation RecyclerView of
 * the item_environment layout. Both inflate overloads end in bind, and bind can also be called
 * directly on a root that is already inflated. bind checks both children before building the
 * binding, so a returned instance always has both fields set; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.ellelix.welcome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ellelix.welcome.R;

public final class ItemEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView environmentAutomationList;

  @NonNull
  public final TextView environmentName;

  private ItemEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView environmentAutomationList, @NonNull TextView environmentName) {
    this.rootView = rootView;
    this.environmentAutomationList = environmentAutomationList;
    this.environmentName = environmentName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the parent supply layout
    // parameters, while addView below does the attaching only when asked.
    View root = inflater.inflate(R.layout.item_environment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The list is checked before the name, so if both are missing the message reports
      // environmentAutomationList.
      id = R.id.environmentAutomationList;
      RecyclerView environmentAutomationList = ViewBindings.findChildViewById(rootView, id);
      if (environmentAutomationList == null) {
        break missingId;
      }

      id = R.id.environmentName;
      TextView environmentName = ViewBindings.findChildViewById(rootView, id);
      if (environmentName == null) {
        break missingId;
      }

      return new ItemEnvironmentBinding((ConstraintLayout) rootView, environmentAutomationList,
          environmentName);
    }
    // If environmentName is absent, id still holds R.id.environmentName from its last assignment,
    // so its full resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
