/*
 * Keeps typed references into a single_channel_settings_layout tree rooted at a CardView, holding
 * twenty children that bind resolves by id: TextViews, three EditTexts, LinearLayouts, ImageViews
 * and a RelativeLayout. inflate builds the tree and hands the root to bind. bind checks each child
 * in alphabetical order of its id, stops at the first missing one, and only then calls the private
 * constructor, so a returned binding has no null field. The binding holds the views only; it sets
 * no text, listeners or visibility.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleChannelSettingsLayoutBinding implements ViewBinding {
  /**
   * Exposed only through getRoot as a CardView, which the cast at the end of bind guarantees.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView channelDetails;

  @NonNull
  public final TextView channelMinMax;

  /**
   * One of three EditText fields, with maxOut and minOut; their neighbouring title TextViews are
   * separate views with their own ids.
   */
  @NonNull
  public final EditText channelName;

  @NonNull
  public final TextView channelNameHintTitle;

  @NonNull
  public final TextView channelNameTitle;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final LinearLayout info1;

  @NonNull
  public final LinearLayout info2;

  @NonNull
  public final LinearLayout info3;

  /**
   * The six ImageViews come in True/False pairs named after channelName, maxOut and minOut. Each
   * pair is two distinct views, and both must exist for bind to succeed.
   */
  @NonNull
  public final ImageView ivChannelNameFalse;

  @NonNull
  public final ImageView ivChannelNameTrue;

  @NonNull
  public final ImageView ivMaxOutFalse;

  @NonNull
  public final ImageView ivMaxOutTrue;

  @NonNull
  public final ImageView ivMinOutFalse;

  @NonNull
  public final ImageView ivMinOutTrue;

  @NonNull
  public final EditText maxOut;

  @NonNull
  public final TextView maxOutTitle;

  @NonNull
  public final EditText minOut;

  @NonNull
  public final TextView minOutTitle;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Arguments are positional and many adjacent ones share a type, so swapping two TextViews or two
   * ImageViews here or in bind would still compile but bind views to the wrong fields.
   */
  private SingleChannelSettingsLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView channelDetails, @NonNull TextView channelMinMax,
      @NonNull EditText channelName, @NonNull TextView channelNameHintTitle,
      @NonNull TextView channelNameTitle, @NonNull LinearLayout detailsLayout,
      @NonNull LinearLayout info1, @NonNull LinearLayout info2, @NonNull LinearLayout info3,
      @NonNull ImageView ivChannelNameFalse, @NonNull ImageView ivChannelNameTrue,
      @NonNull ImageView ivMaxOutFalse, @NonNull ImageView ivMaxOutTrue,
      @NonNull ImageView ivMinOutFalse, @NonNull ImageView ivMinOutTrue, @NonNull EditText maxOut,
      @NonNull TextView maxOutTitle, @NonNull EditText minOut, @NonNull TextView minOutTitle,
      @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.channelDetails = channelDetails;
    this.channelMinMax = channelMinMax;
    this.channelName = channelName;
    this.channelNameHintTitle = channelNameHintTitle;
    this.channelNameTitle = channelNameTitle;
    this.detailsLayout = detailsLayout;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.ivChannelNameFalse = ivChannelNameFalse;
    this.ivChannelNameTrue = ivChannelNameTrue;
    this.ivMaxOutFalse = ivMaxOutFalse;
    this.ivMaxOutTrue = ivMaxOutTrue;
    this.ivMinOutFalse = ivMinOutFalse;
    this.ivMinOutTrue = ivMinOutTrue;
    this.maxOut = maxOut;
    this.maxOutTitle = maxOutTitle;
    this.minOut = minOut;
    this.minOutTitle = minOutTitle;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChannelSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChannelSettingsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the parent only supplies
    // layout params, and attaching happens below if requested.
    View root = inflater.inflate(R.layout.single_channel_settings_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChannelSettingsLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The twenty lookups follow alphabetical order of the ids, which also fixes which view is
      // reported when several are missing.
      id = R.id.channelDetails;
      TextView channelDetails = rootView.findViewById(id);
      if (channelDetails == null) {
        break missingId;
      }

      id = R.id.channelMinMax;
      TextView channelMinMax = rootView.findViewById(id);
      if (channelMinMax == null) {
        break missingId;
      }

      id = R.id.channelName;
      EditText channelName = rootView.findViewById(id);
      if (channelName == null) {
        break missingId;
      }

      id = R.id.channelNameHintTitle;
      TextView channelNameHintTitle = rootView.findViewById(id);
      if (channelNameHintTitle == null) {
        break missingId;
      }

      id = R.id.channelNameTitle;
      TextView channelNameTitle = rootView.findViewById(id);
      if (channelNameTitle == null) {
        break missingId;
      }

      id = R.id.detailsLayout;
      LinearLayout detailsLayout = rootView.findViewById(id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.info1;
      LinearLayout info1 = rootView.findViewById(id);
      if (info1 == null) {
        break missingId;
      }

      id = R.id.info2;
      LinearLayout info2 = rootView.findViewById(id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      LinearLayout info3 = rootView.findViewById(id);
      if (info3 == null) {
        break missingId;
      }

      // Each ImageView is fetched by its own id, so a pair's True and False views are checked
      // independently and either can be the one reported.
      id = R.id.ivChannelNameFalse;
      ImageView ivChannelNameFalse = rootView.findViewById(id);
      if (ivChannelNameFalse == null) {
        break missingId;
      }

      id = R.id.ivChannelNameTrue;
      ImageView ivChannelNameTrue = rootView.findViewById(id);
      if (ivChannelNameTrue == null) {
        break missingId;
      }

      id = R.id.ivMaxOutFalse;
      ImageView ivMaxOutFalse = rootView.findViewById(id);
      if (ivMaxOutFalse == null) {
        break missingId;
      }

      id = R.id.ivMaxOutTrue;
      ImageView ivMaxOutTrue = rootView.findViewById(id);
      if (ivMaxOutTrue == null) {
        break missingId;
      }

      id = R.id.ivMinOutFalse;
      ImageView ivMinOutFalse = rootView.findViewById(id);
      if (ivMinOutFalse == null) {
        break missingId;
      }

      id = R.id.ivMinOutTrue;
      ImageView ivMinOutTrue = rootView.findViewById(id);
      if (ivMinOutTrue == null) {
        break missingId;
      }

      id = R.id.maxOut;
      EditText maxOut = rootView.findViewById(id);
      if (maxOut == null) {
        break missingId;
      }

      id = R.id.maxOutTitle;
      TextView maxOutTitle = rootView.findViewById(id);
      if (maxOutTitle == null) {
        break missingId;
      }

      id = R.id.minOut;
      EditText minOut = rootView.findViewById(id);
      if (minOut == null) {
        break missingId;
      }

      id = R.id.minOutTitle;
      TextView minOutTitle = rootView.findViewById(id);
      if (minOutTitle == null) {
        break missingId;
      }

      // topLayout is last, so its absence is found only after the nineteen earlier lookups
      // succeed.
      id = R.id.topLayout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      // The root cast comes after all lookups. A root that is not a CardView throws
      // ClassCastException, but only when every child was found.
      return new SingleChannelSettingsLayoutBinding((CardView) rootView, channelDetails,
          channelMinMax, channelName, channelNameHintTitle, channelNameTitle, detailsLayout, info1,
          info2, info3, ivChannelNameFalse, ivChannelNameTrue, ivMaxOutFalse, ivMaxOutTrue,
          ivMinOutFalse, ivMinOutTrue, maxOut, maxOutTitle, minOut, minOutTitle, topLayout);
    }
    // Reached only by a break, so id is the earliest missing id in lookup order; for example, if
    // ivMinOutTrue and minOut are both missing, the message names ivMinOutTrue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
