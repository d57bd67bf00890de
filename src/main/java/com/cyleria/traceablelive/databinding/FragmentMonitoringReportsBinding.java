/*
 * Binds the fragment_monitoring_reports layout to thirty-two typed fields under a RelativeLayout
 * root. Either inflate overload creates the tree and passes its root to bind. bind resolves every
 * id in ordinal name order, then either calls the private constructor or throws, naming the first
 * absent id. The fields are final and point at live views inside getRoot(), so reading or changing
 * them acts on the displayed layout, and a fresh tree needs a fresh binding. Nothing here links
 * one view to another; any grouping comes from the layout.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentMonitoringReportsBinding implements ViewBinding {
  /**
   * Held as RelativeLayout because bind casts the root to that class; a layout with another root
   * type fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first of five CheckBox fields; none of them has a checked state set by this class.
   */
  @NonNull
  public final CheckBox alarmEventCheckBox;

  @NonNull
  public final ImageView back;

  /**
   * chooseDevice and selectDeviceLocationEt are plain EditText, while the password, email and date
   * fields are TextInputEditText. Changing a view's class in the layout needs the matching field
   * type here, or the typed lookup throws ClassCastException.
   */
  @NonNull
  public final EditText chooseDevice;

  @NonNull
  public final TextInputEditText confirmPassword;

  @NonNull
  public final RadioButton csvRadioButton;

  @NonNull
  public final RadioButton customRadioButton;

  @NonNull
  public final CheckBox dataDetailsCheckBoxCsv;

  @NonNull
  public final CheckBox dataDetailsCheckbox;

  /**
   * Held apart from the day, month, year and custom radio buttons; this class ties no button to a
   * group.
   */
  @NonNull
  public final RadioGroup dateRadioGroup;

  @NonNull
  public final RadioButton dayRadioButton;

  @NonNull
  public final TextInputEditText emailIds;

  @NonNull
  public final TextInputEditText endDateEt;

  @NonNull
  public final CheckBox graphCheckbox;

  @NonNull
  public final LinearLayout linearLayoutCsvReport;

  @NonNull
  public final LinearLayout linearLayoutCustomRange;

  @NonNull
  public final LinearLayout linearLayoutPassword;

  @NonNull
  public final LinearLayout linearLayoutReport;

  @NonNull
  public final CardView locationCard;

  @NonNull
  public final TextView locationTextUsers;

  @NonNull
  public final TextView locationTextUsersMonitoring;

  @NonNull
  public final RadioButton monthRadioButton;

  /**
   * R.id.password is one app-wide constant that the login binding also reads, there as an
   * AppCompatEditText; in this layout the view must be a TextInputEditText.
   */
  @NonNull
  public final TextInputEditText password;

  @NonNull
  public final RadioButton pdfRadioButton;

  /**
   * Like dateRadioGroup, bound only as the group view; which buttons it holds is set by the
   * layout.
   */
  @NonNull
  public final RadioGroup reportFormat;

  @NonNull
  public final TextView reportHistory;

  @NonNull
  public final RadioButton securedPdfRadioButton;

  @NonNull
  public final EditText selectDeviceLocationEt;

  /**
   * The only Button in this binding; no click listener is attached here.
   */
  @NonNull
  public final Button sendButton;

  @NonNull
  public final TextInputEditText startDateEt;

  @NonNull
  public final CheckBox summartCheckbox;

  @NonNull
  public final RadioButton vfcRadioButton;

  @NonNull
  public final RadioButton yearRadioButton;

  /**
   * Thirty-three positional parameters with much type repetition, among them eight RadioButton,
   * five CheckBox, five TextInputEditText and four LinearLayout. A swapped pair of same-typed
   * arguments therefore compiles but binds the wrong views.
   */
  private FragmentMonitoringReportsBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alarmEventCheckBox, @NonNull ImageView back, @NonNull EditText chooseDevice,
      @NonNull TextInputEditText confirmPassword, @NonNull RadioButton csvRadioButton,
      @NonNull RadioButton customRadioButton, @NonNull CheckBox dataDetailsCheckBoxCsv,
      @NonNull CheckBox dataDetailsCheckbox, @NonNull RadioGroup dateRadioGroup,
      @NonNull RadioButton dayRadioButton, @NonNull TextInputEditText emailIds,
      @NonNull TextInputEditText endDateEt, @NonNull CheckBox graphCheckbox,
      @NonNull LinearLayout linearLayoutCsvReport, @NonNull LinearLayout linearLayoutCustomRange,
      @NonNull LinearLayout linearLayoutPassword, @NonNull LinearLayout linearLayoutReport,
      @NonNull CardView locationCard, @NonNull TextView locationTextUsers,
      @NonNull TextView locationTextUsersMonitoring, @NonNull RadioButton monthRadioButton,
      @NonNull TextInputEditText password, @NonNull RadioButton pdfRadioButton,
      @NonNull RadioGroup reportFormat, @NonNull TextView reportHistory,
      @NonNull RadioButton securedPdfRadioButton, @NonNull EditText selectDeviceLocationEt,
      @NonNull Button sendButton, @NonNull TextInputEditText startDateEt,
      @NonNull CheckBox summartCheckbox, @NonNull RadioButton vfcRadioButton,
      @NonNull RadioButton yearRadioButton) {
    // Each field is assigned exactly once here and, being final, cannot be re-pointed later.
    this.rootView = rootView;
    this.alarmEventCheckBox = alarmEventCheckBox;
    this.back = back;
    this.chooseDevice = chooseDevice;
    this.confirmPassword = confirmPassword;
    this.csvRadioButton = csvRadioButton;
    this.customRadioButton = customRadioButton;
    this.dataDetailsCheckBoxCsv = dataDetailsCheckBoxCsv;
    this.dataDetailsCheckbox = dataDetailsCheckbox;
    this.dateRadioGroup = dateRadioGroup;
    this.dayRadioButton = dayRadioButton;
    this.emailIds = emailIds;
    this.endDateEt = endDateEt;
    this.graphCheckbox = graphCheckbox;
    this.linearLayoutCsvReport = linearLayoutCsvReport;
    this.linearLayoutCustomRange = linearLayoutCustomRange;
    this.linearLayoutPassword = linearLayoutPassword;
    this.linearLayoutReport = linearLayoutReport;
    this.locationCard = locationCard;
    this.locationTextUsers = locationTextUsers;
    this.locationTextUsersMonitoring = locationTextUsersMonitoring;
    this.monthRadioButton = monthRadioButton;
    this.password = password;
    this.pdfRadioButton = pdfRadioButton;
    this.reportFormat = reportFormat;
    this.reportHistory = reportHistory;
    this.securedPdfRadioButton = securedPdfRadioButton;
    this.selectDeviceLocationEt = selectDeviceLocationEt;
    this.sendButton = sendButton;
    this.startDateEt = startDateEt;
    this.summartCheckbox = summartCheckbox;
    this.vfcRadioButton = vfcRadioButton;
    this.yearRadioButton = yearRadioButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMonitoringReportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no parent-derived layout params are applied to the root and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMonitoringReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the inflated layout root, not the parent, and bind
    // receives the right view; the parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_monitoring_reports, parent, false);
    if (attachToParent) {
      // Because the attach is done by hand, attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMonitoringReportsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup assigns the result of findViewById, which searches rootView and every
    // descendant, to a typed local. A view found under an id but of another class throws
    // ClassCastException rather than reaching the missing-id exception.
    missingId: {
      // Lookups run in ordinal order of the id names; that order decides which id is reported when
      // several are absent.
      id = R.id.alarmEventCheckBox;
      CheckBox alarmEventCheckBox = rootView.findViewById(id);
      if (alarmEventCheckBox == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chooseDevice;
      EditText chooseDevice = rootView.findViewById(id);
      if (chooseDevice == null) {
        break missingId;
      }

      id = R.id.confirmPassword;
      TextInputEditText confirmPassword = rootView.findViewById(id);
      if (confirmPassword == null) {
        break missingId;
      }

      id = R.id.csvRadioButton;
      RadioButton csvRadioButton = rootView.findViewById(id);
      if (csvRadioButton == null) {
        break missingId;
      }

      id = R.id.customRadioButton;
      RadioButton customRadioButton = rootView.findViewById(id);
      if (customRadioButton == null) {
        break missingId;
      }

      // dataDetailsCheckBoxCsv and dataDetailsCheckbox are separate ids whose names differ by case
      // and suffix; the capital B sorts first, which is why this one is checked earlier.
      id = R.id.dataDetailsCheckBoxCsv;
      CheckBox dataDetailsCheckBoxCsv = rootView.findViewById(id);
      if (dataDetailsCheckBoxCsv == null) {
        break missingId;
      }

      id = R.id.dataDetailsCheckbox;
      CheckBox dataDetailsCheckbox = rootView.findViewById(id);
      if (dataDetailsCheckbox == null) {
        break missingId;
      }

      id = R.id.dateRadioGroup;
      RadioGroup dateRadioGroup = rootView.findViewById(id);
      if (dateRadioGroup == null) {
        break missingId;
      }

      id = R.id.dayRadioButton;
      RadioButton dayRadioButton = rootView.findViewById(id);
      if (dayRadioButton == null) {
        break missingId;
      }

      id = R.id.emailIds;
      TextInputEditText emailIds = rootView.findViewById(id);
      if (emailIds == null) {
        break missingId;
      }

      id = R.id.endDateEt;
      TextInputEditText endDateEt = rootView.findViewById(id);
      if (endDateEt == null) {
        break missingId;
      }

      id = R.id.graphCheckbox;
      CheckBox graphCheckbox = rootView.findViewById(id);
      if (graphCheckbox == null) {
        break missingId;
      }

      id = R.id.linearLayoutCsvReport;
      LinearLayout linearLayoutCsvReport = rootView.findViewById(id);
      if (linearLayoutCsvReport == null) {
        break missingId;
      }

      id = R.id.linearLayoutCustomRange;
      LinearLayout linearLayoutCustomRange = rootView.findViewById(id);
      if (linearLayoutCustomRange == null) {
        break missingId;
      }

      id = R.id.linearLayoutPassword;
      LinearLayout linearLayoutPassword = rootView.findViewById(id);
      if (linearLayoutPassword == null) {
        break missingId;
      }

      id = R.id.linearLayoutReport;
      LinearLayout linearLayoutReport = rootView.findViewById(id);
      if (linearLayoutReport == null) {
        break missingId;
      }

      id = R.id.locationCard;
      CardView locationCard = rootView.findViewById(id);
      if (locationCard == null) {
        break missingId;
      }

      id = R.id.locationTextUsers;
      TextView locationTextUsers = rootView.findViewById(id);
      if (locationTextUsers == null) {
        break missingId;
      }

      // Checked after locationTextUsers, whose name is a prefix of this one.
      id = R.id.locationTextUsersMonitoring;
      TextView locationTextUsersMonitoring = rootView.findViewById(id);
      if (locationTextUsersMonitoring == null) {
        break missingId;
      }

      id = R.id.monthRadioButton;
      RadioButton monthRadioButton = rootView.findViewById(id);
      if (monthRadioButton == null) {
        break missingId;
      }

      id = R.id.password;
      TextInputEditText password = rootView.findViewById(id);
      if (password == null) {
        break missingId;
      }

      id = R.id.pdfRadioButton;
      RadioButton pdfRadioButton = rootView.findViewById(id);
      if (pdfRadioButton == null) {
        break missingId;
      }

      id = R.id.reportFormat;
      RadioGroup reportFormat = rootView.findViewById(id);
      if (reportFormat == null) {
        break missingId;
      }

      id = R.id.reportHistory;
      TextView reportHistory = rootView.findViewById(id);
      if (reportHistory == null) {
        break missingId;
      }

      id = R.id.securedPdfRadioButton;
      RadioButton securedPdfRadioButton = rootView.findViewById(id);
      if (securedPdfRadioButton == null) {
        break missingId;
      }

      id = R.id.selectDeviceLocationEt;
      EditText selectDeviceLocationEt = rootView.findViewById(id);
      if (selectDeviceLocationEt == null) {
        break missingId;
      }

      id = R.id.sendButton;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.startDateEt;
      TextInputEditText startDateEt = rootView.findViewById(id);
      if (startDateEt == null) {
        break missingId;
      }

      // The id must match the layout exactly as spelled here.
      id = R.id.summartCheckbox;
      CheckBox summartCheckbox = rootView.findViewById(id);
      if (summartCheckbox == null) {
        break missingId;
      }

      id = R.id.vfcRadioButton;
      RadioButton vfcRadioButton = rootView.findViewById(id);
      if (vfcRadioButton == null) {
        break missingId;
      }

      id = R.id.yearRadioButton;
      RadioButton yearRadioButton = rootView.findViewById(id);
      if (yearRadioButton == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups return non-null. Arguments follow the
      // constructor's parameter order, which here matches the lookup order.
      return new FragmentMonitoringReportsBinding((RelativeLayout) rootView, alarmEventCheckBox,
          back, chooseDevice, confirmPassword, csvRadioButton, customRadioButton,
          dataDetailsCheckBoxCsv, dataDetailsCheckbox, dateRadioGroup, dayRadioButton, emailIds,
          endDateEt, graphCheckbox, linearLayoutCsvReport, linearLayoutCustomRange,
          linearLayoutPassword, linearLayoutReport, locationCard, locationTextUsers,
          locationTextUsersMonitoring, monthRadioButton, password, pdfRadioButton, reportFormat,
          reportHistory, securedPdfRadioButton, selectDeviceLocationEt, sendButton, startDateEt,
          summartCheckbox, vfcRadioButton, yearRadioButton);
    }
    // With back and sendButton both missing, for example, back is checked first, and the message
    // carries its full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
