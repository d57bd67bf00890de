/*
 * Wraps one inflated device-item card and keeps direct references to its root card and sixteen
 * child views, so callers can update them without repeated lookups. An instance comes either from
 * inflate, which builds the layout and passes its root to bind, or from bind called on a view
 * inflated elsewhere. bind resolves the children by id in a fixed order, reuses the root as
 * mainView, and throws on the first id it cannot find. Because the constructor is private and only
 * bind calls it, a returned binding never carries a null view.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleSevenSixDeviceItemLayoutBinding implements ViewBinding {
  /**
   * Outermost card of the layout; getRoot returns it, and bind stores the same object again in
   * mainView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView battery;

  @NonNull
  public final TextView bottomLostConnectivity;

  @NonNull
  public final LinearLayout bottomLostConnectivityLayout;

  @NonNull
  public final ImageView connectionLostImage;

  @NonNull
  public final LinearLayout connectivityDetailsLL;

  @NonNull
  public final ImageView connectivityImage;

  @NonNull
  public final RecyclerView deviceChannelRv;

  @NonNull
  public final TextView deviceName;

  /**
   * Typed only as View, so bind accepts any view class registered under this id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView inAlarm;

  @NonNull
  public final RelativeLayout informationLayout;

  @NonNull
  public final TextView lostConnectivityTV;

  /**
   * Never looked up by id: bind fills it with the root itself, so mainView == getRoot() always
   * holds.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView updatedTime;

  @NonNull
  public final TextView wifiStrength;

  /**
   * Private, so every instance passes through bind, which has already checked each argument
   * against null.
   */
  private SingleSevenSixDeviceItemLayoutBinding(@NonNull CardView rootView, @NonNull TextView battery,
      @NonNull TextView bottomLostConnectivity, @NonNull LinearLayout bottomLostConnectivityLayout,
      @NonNull ImageView connectionLostImage, @NonNull LinearLayout connectivityDetailsLL,
      @NonNull ImageView connectivityImage, @NonNull RecyclerView deviceChannelRv,
      @NonNull TextView deviceName, @NonNull View divider, @NonNull TextView inAlarm,
      @NonNull RelativeLayout informationLayout, @NonNull TextView lostConnectivityTV,
      @NonNull CardView mainView, @NonNull ImageView menu, @NonNull LinearLayout top,
      @NonNull TextView updatedTime, @NonNull TextView wifiStrength) {
    this.rootView = rootView;
    this.battery = battery;
    this.bottomLostConnectivity = bottomLostConnectivity;
    this.bottomLostConnectivityLayout = bottomLostConnectivityLayout;
    this.connectionLostImage = connectionLostImage;
    this.connectivityDetailsLL = connectivityDetailsLL;
    this.connectivityImage = connectivityImage;
    this.deviceChannelRv = deviceChannelRv;
    this.deviceName = deviceName;
    this.divider = divider;
    this.inAlarm = inAlarm;
    this.informationLayout = informationLayout;
    this.lostConnectivityTV = lostConnectivityTV;
    this.mainView = mainView;
    this.menu = menu;
    this.top = top;
    this.updatedTime = updatedTime;
    this.wifiStrength = wifiStrength;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater ignores the root's layout_ attributes; use the three-argument
   * form when the card will sit inside a ViewGroup.
   */
  @NonNull
  public static SingleSevenSixDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleSevenSixDeviceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind needs; parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.single_seven_six_device_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleSevenSixDeviceItemLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    // Each break jumps past the final return to the error code below, with id still holding the
    // child that failed. If battery and menu are both absent, the battery check fires first and
    // the message names battery.
    missingId: {
      id = R.id.battery;
      TextView battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.bottomLostConnectivity;
      TextView bottomLostConnectivity = rootView.findViewById(id);
      if (bottomLostConnectivity == null) {
        break missingId;
      }

      id = R.id.bottomLostConnectivityLayout;
      LinearLayout bottomLostConnectivityLayout = rootView.findViewById(id);
      if (bottomLostConnectivityLayout == null) {
        break missingId;
      }

      id = R.id.connectionLostImage;
      ImageView connectionLostImage = rootView.findViewById(id);
      if (connectionLostImage == null) {
        break missingId;
      }

      id = R.id.connectivityDetailsLL;
      LinearLayout connectivityDetailsLL = rootView.findViewById(id);
      if (connectivityDetailsLL == null) {
        break missingId;
      }

      id = R.id.connectivityImage;
      ImageView connectivityImage = rootView.findViewById(id);
      if (connectivityImage == null) {
        break missingId;
      }

      id = R.id.deviceChannelRv;
      RecyclerView deviceChannelRv = rootView.findViewById(id);
      if (deviceChannelRv == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = rootView.findViewById(id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.inAlarm;
      TextView inAlarm = rootView.findViewById(id);
      if (inAlarm == null) {
        break missingId;
      }

      id = R.id.informationLayout;
      RelativeLayout informationLayout = rootView.findViewById(id);
      if (informationLayout == null) {
        break missingId;
      }

      id = R.id.lostConnectivityTV;
      TextView lostConnectivityTV = rootView.findViewById(id);
      if (lostConnectivityTV == null) {
        break missingId;
      }

      // The root is cast, not searched; a root that is not a CardView throws ClassCastException
      // here, before menu, top, updatedTime and wifiStrength are checked.
      CardView mainView = (CardView) rootView;

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.updatedTime;
      TextView updatedTime = rootView.findViewById(id);
      if (updatedTime == null) {
        break missingId;
      }

      id = R.id.wifiStrength;
      TextView wifiStrength = rootView.findViewById(id);
      if (wifiStrength == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root goes in twice, as rootView and as
      // mainView.
      return new SingleSevenSixDeviceItemLayoutBinding((CardView) rootView, battery,
          bottomLostConnectivity, bottomLostConnectivityLayout, connectionLostImage,
          connectivityDetailsLL, connectivityImage, deviceChannelRv, deviceName, divider, inAlarm,
          informationLayout, lostConnectivityTV, mainView, menu, top, updatedTime, wifiStrength);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
