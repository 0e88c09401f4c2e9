/*
 * Binds item_channel_group, a LinearLayout row with one required TextView, txtGroup. The inflate
 * overloads build the view and pass it to bind. bind either returns a binding holding both views
 * or throws a NullPointerException naming txtGroup's id when the lookup returns null.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemChannelGroupBinding {
  private final LinearLayout rootView;

  public final TextView txtGroup;

  private ItemChannelGroupBinding(LinearLayout rootView, TextView txtGroup) {
    this.rootView = rootView;
    this.txtGroup = txtGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): nothing is attached and no parent layout params
   * apply.
   */
  public static ItemChannelGroupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChannelGroupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_channel_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelGroupBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txtGroup;
      TextView txtGroup = ViewFinder.findChildViewById(id, rootView);
      if (txtGroup == null) {
        break missingId;
      }

      return new ItemChannelGroupBinding((LinearLayout) rootView, txtGroup);
    }
    // With a single lookup, this point is reached only when txtGroup is missing, so the message
    // always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
