/*
 * Gives typed access to the single_device_item_new card layout: twenty child views found by id,
 * including a nested RecyclerView and a plain divider View, plus the CardView root exposed as
 * mainView. inflate creates the layout and passes its root to bind. bind looks up each child in
 * field order and throws naming the first id it cannot find. The binding is built only when every
 * lookup succeeds, so callers never get a partly filled instance.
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

public final class SingleDeviceItemNewBinding implements ViewBinding {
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

  /**
   * The nested list is only found here; nothing in this class gives it an adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView deviceChannelRv;

  @NonNull
  public final TextView deviceName;

  /**
   * Held as a plain View, so callers get only View methods, and any view type with this id
   * satisfies bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView inAlarm;

  @NonNull
  public final RelativeLayout informationLayout;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView location;

  @NonNull
  public final TextView lostConnectivityTV;

  /**
   * The root card itself, the same object getRoot returns, not a child found by id.
   */
  @NonNull
  public final CardView mainView;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView pinIv;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView updatedTime;

  @NonNull
  public final TextView wifiStrength;

  /**
   * Many parameters share a type, such as the nine TextViews and the four ImageViews and four
   * LinearLayouts. Swapping two arguments here or in bind still compiles and silently binds the
   * wrong view, so the argument order must match the field list.
   */
  private SingleDeviceItemNewBinding(@NonNull CardView rootView, @NonNull TextView battery,
      @NonNull TextView bottomLostConnectivity,
      @NonNull LinearLayout bottomLostConnectivityLayout, @NonNull ImageView connectionLostImage,
      @NonNull LinearLayout connectivityDetailsLL, @NonNull ImageView connectivityImage,
      @NonNull RecyclerView deviceChannelRv, @NonNull TextView deviceName, @NonNull View divider,
      @NonNull TextView inAlarm, @NonNull RelativeLayout informationLayout,
      @NonNull LinearLayout linearLayout, @NonNull TextView location,
      @NonNull TextView lostConnectivityTV, @NonNull CardView mainView, @NonNull ImageView menu,
      @NonNull ImageView pinIv, @NonNull TextView serialNo, @NonNull LinearLayout top,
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
    this.linearLayout = linearLayout;
    this.location = location;
    this.lostConnectivityTV = lostConnectivityTV;
    this.mainView = mainView;
    this.menu = menu;
    this.pinIv = pinIv;
    this.serialNo = serialNo;
    this.top = top;
    this.updatedTime = updatedTime;
    this.wifiStrength = wifiStrength;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleDeviceItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleDeviceItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. The addView that
    // follows needs a non-null parent when the flag is true, and it runs before bind, so a failed
    // bind leaves the root attached.
    View root = inflater.inflate(R.layout.single_device_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleDeviceItemNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With twenty lookups, the order decides the message: if serialNo and wifiStrength were both
      // absent, the exception names serialNo because it is checked first.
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
      // Assigning to View needs no narrowing cast, so this lookup can fail only because the id is
      // absent, never because of the view's type.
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

      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.lostConnectivityTV;
      TextView lostConnectivityTV = rootView.findViewById(id);
      if (lostConnectivityTV == null) {
        break missingId;
      }

      // The cast runs before the menu lookup, so a root that is not a CardView throws
      // ClassCastException even when menu or a later child is also missing. id still holds
      // lostConnectivityTV here, but it is reassigned before the next check.
      CardView mainView = (CardView) rootView;

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.pinIv;
      ImageView pinIv = rootView.findViewById(id);
      if (pinIv == null) {
        break missingId;
      }

      id = R.id.serialNo;
      TextView serialNo = rootView.findViewById(id);
      if (serialNo == null) {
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

      // The root is cast a second time here; both casts refer to the same object, so rootView and
      // mainView are identical.
      return new SingleDeviceItemNewBinding((CardView) rootView, battery, bottomLostConnectivity,
          bottomLostConnectivityLayout, connectionLostImage, connectivityDetailsLL, connectivityImage, deviceChannelRv, deviceName, divider, inAlarm, informationLayout, linearLayout, location, lostConnectivityTV, mainView, menu, pinIv, serialNo, top, updatedTime, wifiStrength);
    }
    // Reached only by a break, with id set to the last lookup attempted, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
