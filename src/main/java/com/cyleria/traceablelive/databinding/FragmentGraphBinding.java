/*
 * Gives code typed access to the seventeen child views of the fragment_graph layout, among them a
 * WebView, an MPAndroidChart LineChart and two CircularProgressBar widgets. inflate builds the
 * tree from the layout resource and passes its root to bind. bind checks each id in a fixed order
 * and either stores every view in one instance or throws, naming the first id it could not find.
 * Callers reach the RelativeLayout root through getRoot. The fields are final, so rebinding means
 * calling bind or inflate again.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.github.mikephil.charting.charts.LineChart;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class FragmentGraphBinding implements ViewBinding {
  /**
   * The layout root, kept private so callers reach it only through getRoot. bind casts it to
   * RelativeLayout, so the layout must keep that root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView battery;

  /**
   * This field and signalProgressBar share the CircularProgressBar type and differ only by their
   * ids, batteryProgressBar and signalProgressBar.
   */
  @NonNull
  public final CircularProgressBar batteryProgressBar;

  @NonNull
  public final RecyclerView channelNamesRv;

  @NonNull
  public final TextView currentReading;

  @NonNull
  public final WebView gauge;

  @NonNull
  public final RelativeLayout gaugeLayout;

  @NonNull
  public final LinearLayout linearLayoutTabBar;

  /**
   * Its class must match the chart widget declared in the layout under mChart, or the typed lookup
   * in bind throws ClassCastException.
   */
  @NonNull
  public final LineChart mChart;

  @NonNull
  public final TextView now;

  @NonNull
  public final TextView oneMonth;

  @NonNull
  public final TextView oneYear;

  @NonNull
  public final LinearLayoutCompat signalInfoTopLayout;

  @NonNull
  public final CircularProgressBar signalProgressBar;

  @NonNull
  public final LinearLayoutCompat top;

  @NonNull
  public final TextView twentyFourHours;

  @NonNull
  public final TextView wifiStrength;

  /**
   * Private: only bind builds instances, after every lookup has returned non-null, so no field
   * here is null.
   */
  private FragmentGraphBinding(@NonNull RelativeLayout rootView, @NonNull TextView battery,
      @NonNull CircularProgressBar batteryProgressBar, @NonNull RecyclerView channelNamesRv,
      @NonNull TextView currentReading, @NonNull WebView gauge, @NonNull RelativeLayout gaugeLayout,
      @NonNull LinearLayout linearLayoutTabBar, @NonNull LineChart mChart, @NonNull TextView now,
      @NonNull TextView oneMonth, @NonNull TextView oneYear,
      @NonNull LinearLayoutCompat signalInfoTopLayout,
      @NonNull CircularProgressBar signalProgressBar, @NonNull LinearLayoutCompat top,
      @NonNull TextView twentyFourHours, @NonNull TextView wifiStrength) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryProgressBar = batteryProgressBar;
    this.channelNamesRv = channelNamesRv;
    this.currentReading = currentReading;
    this.gauge = gauge;
    this.gaugeLayout = gaugeLayout;
    this.linearLayoutTabBar = linearLayoutTabBar;
    this.mChart = mChart;
    this.now = now;
    this.oneMonth = oneMonth;
    this.oneYear = oneYear;
    this.signalInfoTopLayout = signalInfoTopLayout;
    this.signalProgressBar = signalProgressBar;
    this.top = top;
    this.twentyFourHours = twentyFourHours;
    this.wifiStrength = wifiStrength;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the inflated root itself, which
    // bind needs. The root is attached manually afterwards. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // There are sixteen lookups in one labeled block. The first null result breaks out with id
    // still set to that view's id, and the remaining lookups are skipped. Only the return at the
    // end of the block leaves it without an error. The order decides which id is named: if both
    // gauge and mChart are absent, gauge is reported.
    missingId: {
      id = R.id.battery;
      TextView battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryProgressBar;
      // The generic findViewById casts to whatever type the local declares, so a view of another
      // class under this id fails here with ClassCastException, not with the missing-view error.
      CircularProgressBar batteryProgressBar = rootView.findViewById(id);
      if (batteryProgressBar == null) {
        break missingId;
      }

      id = R.id.channelNamesRv;
      RecyclerView channelNamesRv = rootView.findViewById(id);
      if (channelNamesRv == null) {
        break missingId;
      }

      id = R.id.currentReading;
      TextView currentReading = rootView.findViewById(id);
      if (currentReading == null) {
        break missingId;
      }

      id = R.id.gauge;
      WebView gauge = rootView.findViewById(id);
      if (gauge == null) {
        break missingId;
      }

      id = R.id.gaugeLayout;
      RelativeLayout gaugeLayout = rootView.findViewById(id);
      if (gaugeLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabBar;
      LinearLayout linearLayoutTabBar = rootView.findViewById(id);
      if (linearLayoutTabBar == null) {
        break missingId;
      }

      id = R.id.mChart;
      LineChart mChart = rootView.findViewById(id);
      if (mChart == null) {
        break missingId;
      }

      id = R.id.now;
      TextView now = rootView.findViewById(id);
      if (now == null) {
        break missingId;
      }

      id = R.id.oneMonth;
      TextView oneMonth = rootView.findViewById(id);
      if (oneMonth == null) {
        break missingId;
      }

      id = R.id.oneYear;
      TextView oneYear = rootView.findViewById(id);
      if (oneYear == null) {
        break missingId;
      }

      id = R.id.signalInfoTopLayout;
      LinearLayoutCompat signalInfoTopLayout = rootView.findViewById(id);
      if (signalInfoTopLayout == null) {
        break missingId;
      }

      id = R.id.signalProgressBar;
      CircularProgressBar signalProgressBar = rootView.findViewById(id);
      if (signalProgressBar == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayoutCompat top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      id = R.id.twentyFourHours;
      TextView twentyFourHours = rootView.findViewById(id);
      if (twentyFourHours == null) {
        break missingId;
      }

      id = R.id.wifiStrength;
      TextView wifiStrength = rootView.findViewById(id);
      if (wifiStrength == null) {
        break missingId;
      }

      // Argument order must match the private constructor's parameter list. Several arguments
      // share a type, so a swap would still compile, for example between two TextViews such as now
      // and oneMonth.
      return new FragmentGraphBinding((RelativeLayout) rootView, battery, batteryProgressBar,
          channelNamesRv, currentReading, gauge, gaugeLayout, linearLayoutTabBar, mChart, now,
          oneMonth, oneYear, signalInfoTopLayout, signalProgressBar, top, twentyFourHours,
          wifiStrength);
    }
    // getResourceName returns a string of the form package:id/entry, so a missing wifiStrength
    // view gives a message ending in id/wifiStrength.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
