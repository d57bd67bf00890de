/*
 * Keeps typed references into a shimmer_single_device_item tree rooted at a CardView: an
 * ImageView, two TextViews and two LinearLayouts found by id, plus the root itself. inflate builds
 * the tree and hands it to bind. bind resolves each child in a fixed order and throws on the first
 * one missing, so a binding it returns holds no null reference. The root is exposed twice, as
 * getRoot and as mainView.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class ShimmerSingleDeviceItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView connectivityImage;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView lostConnectivityTV;

  /**
   * Not a looked-up child: bind fills it with the root cast to CardView, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final LinearLayout top;

  private ShimmerSingleDeviceItemBinding(@NonNull CardView rootView,
      @NonNull ImageView connectivityImage, @NonNull TextView deviceName,
      @NonNull LinearLayout linearLayout, @NonNull TextView lostConnectivityTV,
      @NonNull CardView mainView, @NonNull LinearLayout top) {
    this.rootView = rootView;
    this.connectivityImage = connectivityImage;
    this.deviceName = deviceName;
    this.linearLayout = linearLayout;
    this.lostConnectivityTV = lostConnectivityTV;
    this.mainView = mainView;
    this.top = top;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerSingleDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerSingleDeviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets this layout's root; if attachToParent is set, the root
    // is added to parent separately before binding.
    View root = inflater.inflate(R.layout.shimmer_single_device_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerSingleDeviceItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.connectivityImage;
      ImageView connectivityImage = rootView.findViewById(id);
      if (connectivityImage == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lostConnectivityTV;
      TextView lostConnectivityTV = rootView.findViewById(id);
      if (lostConnectivityTV == null) {
        break missingId;
      }

      // The root needs no lookup, so this step never breaks out and sets no id. It comes before
      // the top lookup, so a root that is not a CardView throws ClassCastException before a
      // missing top could be reported.
      CardView mainView = (CardView) rootView;

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      return new ShimmerSingleDeviceItemBinding((CardView) rootView, connectivityImage, deviceName,
          linearLayout, lostConnectivityTV, mainView, top);
    }
    // id is the value set just before the break; for example, if only top is missing, the message
    // names top, because the mainView step left id unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
