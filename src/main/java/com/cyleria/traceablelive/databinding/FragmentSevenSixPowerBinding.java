/*
 * Gives typed, non-null access to the views of the fragment_seven_six_power layout so callers do
 * not look each one up themselves. Both inflate methods build the view tree and end in bind, which
 * finds eight views by id beneath the root and passes them, with the root, to the private
 * constructor. A binding exists only when every view was found, so its final fields are set once
 * and are never null afterwards. getRoot returns the top view for the caller to display.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class FragmentSevenSixPowerBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; bind casts it to
   * RelativeLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final EditText batteryBackUpLevel;

  @NonNull
  public final TextView no;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView textName;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView yes;

  @NonNull
  public final LinearLayout yesNoLayout;

  private FragmentSevenSixPowerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull EditText batteryBackUpLevel, @NonNull TextView no, @NonNull Button save,
      @NonNull TextView textName, @NonNull RelativeLayout topBar, @NonNull TextView yes,
      @NonNull LinearLayout yesNoLayout) {
    this.rootView = rootView;
    this.back = back;
    this.batteryBackUpLevel = batteryBackUpLevel;
    this.no = no;
    this.save = save;
    this.textName = textName;
    this.topBar = topBar;
    this.yes = yes;
    this.yesNoLayout = yesNoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSevenSixPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container and is returned
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSevenSixPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. parent is passed only so the root gets layout
    // parameters that fit it, and attaching is done by the explicit addView below. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_seven_six_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSevenSixPowerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.batteryBackUpLevel;
      EditText batteryBackUpLevel = rootView.findViewById(id);
      if (batteryBackUpLevel == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = rootView.findViewById(id);
      if (no == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.topBar;
      RelativeLayout topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.yes;
      TextView yes = rootView.findViewById(id);
      if (yes == null) {
        break missingId;
      }

      id = R.id.yesNoLayout;
      LinearLayout yesNoLayout = rootView.findViewById(id);
      if (yesNoLayout == null) {
        break missingId;
      }

      // This line is reached only after all eight lookups succeed. The cast throws
      // ClassCastException if the given view is not a RelativeLayout.
      return new FragmentSevenSixPowerBinding((RelativeLayout) rootView, back, batteryBackUpLevel,
          no, save, textName, topBar, yes, yesNoLayout);
    }
    // Lookups run in a fixed order and stop at the first miss. If both save and yes are absent, id
    // still holds R.id.save, so only save is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
