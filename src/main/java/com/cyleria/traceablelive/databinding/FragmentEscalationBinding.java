/*
 * Gives code direct, typed access to the views of the fragment_escalation layout. inflate builds
 * the tree from that layout and passes its root to bind. bind looks up ten child views by id and
 * throws on the first one it cannot find; otherwise it stores them all in one instance whose
 * fields never change. getRoot hands back the top RelativeLayout for the caller to show.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentEscalationBinding implements ViewBinding {
  /**
   * Reached only through getRoot. It is typed RelativeLayout because bind casts the layout root to
   * that type before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button addEscalations;

  @NonNull
  public final TextView addLocationText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView callText;

  @NonNull
  public final RecyclerView escalationsList;

  @NonNull
  public final LinearLayoutCompat messageLayout;

  @NonNull
  public final TextView noEscalationText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView upgradeSubText;

  @NonNull
  public final TextView voiceCallLimit;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so no field of a
   * constructed binding is null.
   */
  private FragmentEscalationBinding(@NonNull RelativeLayout rootView, @NonNull Button addEscalations,
      @NonNull TextView addLocationText, @NonNull ImageView back, @NonNull TextView callText,
      @NonNull RecyclerView escalationsList, @NonNull LinearLayoutCompat messageLayout,
      @NonNull TextView noEscalationText, @NonNull RelativeLayout topLayout,
      @NonNull TextView upgradeSubText, @NonNull TextView voiceCallLimit) {
    this.rootView = rootView;
    this.addEscalations = addEscalations;
    this.addLocationText = addLocationText;
    this.back = back;
    this.callText = callText;
    this.escalationsList = escalationsList;
    this.messageLayout = messageLayout;
    this.noEscalationText = noEscalationText;
    this.topLayout = topLayout;
    this.upgradeSubText = upgradeSubText;
    this.voiceCallLimit = voiceCallLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEscalationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the inflater cannot build layout params for the root, so the root's
    // layout_ attributes from the XML go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEscalationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params. Attaching is
    // done by hand because inflating with attach set to true returns the parent, not the inflated
    // root that bind needs. If attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_escalation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEscalationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still holding that view's id. The block ends normally only
    // through the return at its bottom. Lookups run in this order, so if both back and callText
    // are absent, only back is reported.
    missingId: {
      id = R.id.addEscalations;
      Button addEscalations = rootView.findViewById(id);
      if (addEscalations == null) {
        break missingId;
      }

      id = R.id.addLocationText;
      TextView addLocationText = rootView.findViewById(id);
      if (addLocationText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.callText;
      TextView callText = rootView.findViewById(id);
      if (callText == null) {
        break missingId;
      }

      id = R.id.escalationsList;
      RecyclerView escalationsList = rootView.findViewById(id);
      if (escalationsList == null) {
        break missingId;
      }

      id = R.id.messageLayout;
      LinearLayoutCompat messageLayout = rootView.findViewById(id);
      if (messageLayout == null) {
        break missingId;
      }

      id = R.id.noEscalationText;
      TextView noEscalationText = rootView.findViewById(id);
      if (noEscalationText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.upgradeSubText;
      TextView upgradeSubText = rootView.findViewById(id);
      if (upgradeSubText == null) {
        break missingId;
      }

      id = R.id.voiceCallLimit;
      TextView voiceCallLimit = rootView.findViewById(id);
      if (voiceCallLimit == null) {
        break missingId;
      }

      // The layout's root must be a RelativeLayout, or this cast throws ClassCastException instead
      // of the missing-view error.
      return new FragmentEscalationBinding((RelativeLayout) rootView, addEscalations,
          addLocationText, back, callText, escalationsList, messageLayout, noEscalationText,
          topLayout, upgradeSubText, voiceCallLimit);
    }
    // The numeric id becomes its full resource name, of the form package:id/entry, so a missing
    // back view gives a message ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
