/*
 * Holds typed references to a profile tab layout whose root is a ScrollView, with a LinearLayout
 * container, a name label and a SwitchCompat toggle inside it. Both inflate methods funnel into
 * bind, which finds the three children by id and builds the object only when all are present.
 * Otherwise it throws with the first missing id's resource name.
 */
package com.jalteto.playz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import com.jalteto.playz.R;


public final class FragmentProfileTabBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout layoutMatureSwitchProfile;

  @NonNull
  public final TextView profileName;

  @NonNull
  public final SwitchCompat switchMobileMatureContent;

  private FragmentProfileTabBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout layoutMatureSwitchProfile, @NonNull TextView profileName,
      @NonNull SwitchCompat switchMobileMatureContent) {
    this.rootView = rootView;
    this.layoutMatureSwitchProfile = layoutMatureSwitchProfile;
    this.profileName = profileName;
    this.switchMobileMatureContent = switchMobileMatureContent;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides whether the root is added to
    // parent.
    View root = inflater.inflate(R.layout.fragment_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTabBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id still in 'id'.
    int id;
    // The checks run in this order, so if profileName and switchMobileMatureContent are both
    // absent the exception names profileName.
    missingId: {
      id = R.id.layoutMatureSwitchProfile;
      LinearLayout layoutMatureSwitchProfile = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMatureSwitchProfile == null) {
        break missingId;
      }

      id = R.id.profileName;
      TextView profileName = (TextView) ViewFinder.findChildViewById(id, rootView);
      if (profileName == null) {
        break missingId;
      }

      id = R.id.switchMobileMatureContent;
      SwitchCompat switchMobileMatureContent = (SwitchCompat) ViewFinder.findChildViewById(id, rootView);
      if (switchMobileMatureContent == null) {
        break missingId;
      }

      // The root must be a ScrollView; any other root type fails this cast with ClassCastException
      // even when all three children exist.
      return new FragmentProfileTabBinding((ScrollView) rootView, layoutMatureSwitchProfile,
          profileName, switchMobileMatureContent);
    }
    // A missing child never yields a partly filled binding: the id left in the variable is named
    // in the exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
