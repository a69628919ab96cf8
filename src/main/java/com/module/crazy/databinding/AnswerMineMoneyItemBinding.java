/*
 * Binds the answer_mine_money_item layout. inflate builds the view tree and hands its root to
 * bind, which finds five required children by id, casts each to its widget type, and passes them
 * with the root to the private constructor. A missing child makes bind throw instead of returning,
 * so every public field is non-null on any instance. getRoot exposes the RelativeLayout at the top
 * of the layout.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;

public final class AnswerMineMoneyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout moneyItemBg;

  @NonNull
  public final ImageView moneyItemNewUserTag;

  @NonNull
  public final TextView moneyItemTagNumber;

  @NonNull
  public final TextView moneyItemTv;

  @NonNull
  public final TextView moneyItemTvUnit;

  /**
   * Private constructor; instances come only from bind, after all five lookups have succeeded.
   */
  private AnswerMineMoneyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout moneyItemBg, @NonNull ImageView moneyItemNewUserTag,
      @NonNull TextView moneyItemTagNumber, @NonNull TextView moneyItemTv,
      @NonNull TextView moneyItemTvUnit) {
    this.rootView = rootView;
    this.moneyItemBg = moneyItemBg;
    this.moneyItemNewUserTag = moneyItemNewUserTag;
    this.moneyItemTagNumber = moneyItemTagNumber;
    this.moneyItemTv = moneyItemTv;
    this.moneyItemTvUnit = moneyItemTvUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerMineMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerMineMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the inflated root, not parent. The parent,
    // if given, only supplies layout params.
    View root = inflater.inflate(R.layout.answer_mine_money_item, parent, false);
    // Passing attachToParent as true with a null parent fails at addView, so callers that pass
    // true must also pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnswerMineMoneyItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its id, so a break from this block leaves id naming the first
    // child that was not found.
    missingId: {
      id = R.id.money_item_bg;
      RelativeLayout moneyItemBg = (RelativeLayout) rootView.findViewById(id);
      if (moneyItemBg == null) {
        break missingId;
      }

      id = R.id.money_item_new_user_tag;
      ImageView moneyItemNewUserTag = (ImageView) rootView.findViewById(id);
      if (moneyItemNewUserTag == null) {
        break missingId;
      }

      id = R.id.money_item_tag_number;
      TextView moneyItemTagNumber = (TextView) rootView.findViewById(id);
      if (moneyItemTagNumber == null) {
        break missingId;
      }

      id = R.id.money_item_tv;
      TextView moneyItemTv = (TextView) rootView.findViewById(id);
      if (moneyItemTv == null) {
        break missingId;
      }

      id = R.id.money_item_tv_unit;
      TextView moneyItemTvUnit = (TextView) rootView.findViewById(id);
      if (moneyItemTvUnit == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException here.
      return new AnswerMineMoneyItemBinding((RelativeLayout) rootView, moneyItemBg,
          moneyItemNewUserTag, moneyItemTagNumber, moneyItemTv, moneyItemTvUnit);
    }
    // Example: with money_item_tv absent, id holds R.id.money_item_tv at the break, and the
    // exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
