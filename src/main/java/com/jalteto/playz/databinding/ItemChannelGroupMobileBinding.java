/*
 * Binds item_channel_group_mobile, which has the same shape as the channel group row but inflates
 * its own layout resource: a LinearLayout root and one required TextView, txtGroup. inflate
 * creates the view and calls bind. bind returns the binding when txtGroup is found and otherwise
 * throws with that id's resource name.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalteto.playz.R;


public final class ItemChannelGroupMobileBinding {
  private final LinearLayout rootView;

  public final TextView txtGroup;

  private ItemChannelGroupMobileBinding(LinearLayout rootView,
      TextView txtGroup) {
    this.rootView = rootView;
    this.txtGroup = txtGroup;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemChannelGroupMobileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChannelGroupMobileBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the inflater returns the row, not the parent, for bind. Attaching
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_channel_group_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChannelGroupMobileBinding bind(View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.txtGroup;
      TextView txtGroup = ViewFinder.findChildViewById(id, rootView);
      if (txtGroup == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemChannelGroupMobileBinding((LinearLayout) rootView, txtGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
