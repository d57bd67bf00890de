/*
 * Keeps typed references into a single_choose_user_escalation_layout tree rooted at a
 * LinearLayout: a CheckBox and a TextView found by id, plus the root itself as rootLayout. inflate
 * builds the tree and passes it to bind. bind checks the two children and throws
 * NullPointerException naming the first one absent.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleChooseUserEscalationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chooseUserCheckBox;

  /**
   * Not found by id: bind assigns the root cast to LinearLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView textName;

  private SingleChooseUserEscalationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chooseUserCheckBox, @NonNull LinearLayout rootLayout,
      @NonNull TextView textName) {
    this.rootView = rootView;
    this.chooseUserCheckBox = chooseUserCheckBox;
    this.rootLayout = rootLayout;
    this.textName = textName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleChooseUserEscalationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleChooseUserEscalationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root instead of the parent; the optional
    // addView attaches it afterwards.
    View root = inflater.inflate(R.layout.single_choose_user_escalation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleChooseUserEscalationLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chooseUserCheckBox;
      CheckBox chooseUserCheckBox = rootView.findViewById(id);
      if (chooseUserCheckBox == null) {
        break missingId;
      }

      // This cast sits between the two lookups and sets no id. If the root is not a LinearLayout,
      // ClassCastException is thrown here before textName is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.textName;
      TextView textName = rootView.findViewById(id);
      if (textName == null) {
        break missingId;
      }

      return new SingleChooseUserEscalationLayoutBinding((LinearLayout) rootView,
          chooseUserCheckBox, rootLayout, textName);
    }
    // id is the value set before the break; for example, if both children are missing, the message
    // names chooseUserCheckBox, since that lookup comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
