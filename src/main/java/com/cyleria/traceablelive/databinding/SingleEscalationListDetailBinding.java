/*
 * Gives typed access to the views of the single_escalation_list_detail layout, whose root is a
 * RelativeLayout. It holds a Button, an ImageView, a LinearLayout, a plain View, four TextViews,
 * and the root again as rootLayout. inflate creates the layout and hands the root to bind. bind
 * looks up eight children by id in field order and stops at the first absent one with an exception
 * naming it. Otherwise it builds the binding, whose final fields keep these views.
 */
package com.cyleria.traceablelive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyleria.traceablelive.R;

public final class SingleEscalationListDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as Button, so the child with this id must be a Button or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final Button active;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout escalationData;

  @NonNull
  public final TextView escalationName;

  /**
   * Held as a plain View, so any view type with this id satisfies bind and callers get only View
   * methods.
   */
  @NonNull
  public final View inActiveBackground;

  @NonNull
  public final TextView notificationValue;

  /**
   * The root itself, the same object getRoot returns, not found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView userValue;

  /**
   * The four TextView parameters are interchangeable to the compiler, so their order here must
   * match the call in bind or the wrong text views are bound.
   */
  private SingleEscalationListDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button active, @NonNull ImageView delete, @NonNull LinearLayout escalationData,
      @NonNull TextView escalationName, @NonNull View inActiveBackground,
      @NonNull TextView notificationValue, @NonNull RelativeLayout rootLayout,
      @NonNull TextView timeValue, @NonNull TextView userValue) {
    this.rootView = rootView;
    this.active = active;
    this.delete = delete;
    this.escalationData = escalationData;
    this.escalationName = escalationName;
    this.inActiveBackground = inActiveBackground;
    this.notificationValue = notificationValue;
    this.rootLayout = rootLayout;
    this.timeValue = timeValue;
    this.userValue = userValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleEscalationListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleEscalationListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_escalation_list_detail, parent, false);
    // The addView needs a non-null parent when attaching, and since it runs before bind, the root
    // stays attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleEscalationListDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.active;
      Button active = rootView.findViewById(id);
      if (active == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.escalationData;
      LinearLayout escalationData = rootView.findViewById(id);
      if (escalationData == null) {
        break missingId;
      }

      id = R.id.escalationName;
      TextView escalationName = rootView.findViewById(id);
      if (escalationName == null) {
        break missingId;
      }

      id = R.id.inActiveBackground;
      View inActiveBackground = rootView.findViewById(id);
      if (inActiveBackground == null) {
        break missingId;
      }

      id = R.id.notificationValue;
      TextView notificationValue = rootView.findViewById(id);
      if (notificationValue == null) {
        break missingId;
      }

      // Cast before the timeValue and userValue lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even when those children are also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.timeValue;
      TextView timeValue = rootView.findViewById(id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.userValue;
      TextView userValue = rootView.findViewById(id);
      if (userValue == null) {
        break missingId;
      }

      return new SingleEscalationListDetailBinding((RelativeLayout) rootView, active, delete,
          escalationData, escalationName, inActiveBackground, notificationValue, rootLayout,
          timeValue, userValue);
    }
    // Reached only through a break. For example, with delete and userValue both absent, id holds
    // delete's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
