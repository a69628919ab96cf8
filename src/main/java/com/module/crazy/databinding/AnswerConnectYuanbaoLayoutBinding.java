/*
 * Binds the answer_connect_yuanbao_layout layout: a RelativeLayout root holding seven children,
 * one of them a WebView from the com.tencent.smtt.sdk package rather than android.webkit. The
 * one-argument inflate calls the three-argument one, which inflates the layout, optionally adds it
 * to a parent and calls bind. bind finds each child by id in a fixed order, throws naming the
 * first id it cannot find, and otherwise builds the object through the private constructor. The
 * fields are final, so the binding stays tied to one view tree.
 */
package com.module.crazy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.crazy.R;
import com.tencent.smtt.sdk.WebView;

public final class AnswerConnectYuanbaoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answerGameBack;

  @NonNull
  public final ImageView answerGoldEggClose;

  @NonNull
  public final ImageView answerGoldEggEndClose;

  @NonNull
  public final LinearLayout goldDownEndMain;

  @NonNull
  public final LinearLayout goldDownTimerMain;

  @NonNull
  public final TextView goldDownTimerTv;

  /**
   * Declared with the com.tencent.smtt.sdk WebView type, so the view in the layout under
   * yuanbao_webview must be that class or a subclass.
   */
  @NonNull
  public final WebView yuanbaoWebview;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private AnswerConnectYuanbaoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answerGameBack, @NonNull ImageView answerGoldEggClose,
      @NonNull ImageView answerGoldEggEndClose, @NonNull LinearLayout goldDownEndMain,
      @NonNull LinearLayout goldDownTimerMain, @NonNull TextView goldDownTimerTv,
      @NonNull WebView yuanbaoWebview) {
    this.rootView = rootView;
    this.answerGameBack = answerGameBack;
    this.answerGoldEggClose = answerGoldEggClose;
    this.answerGoldEggEndClose = answerGoldEggEndClose;
    this.goldDownEndMain = goldDownEndMain;
    this.goldDownTimerMain = goldDownTimerMain;
    this.goldDownTimerTv = goldDownTimerTv;
    this.yuanbaoWebview = yuanbaoWebview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerConnectYuanbaoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no parent layout params, and the caller must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnswerConnectYuanbaoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root, not the parent; the parent, if
    // given, is used only for layout params.
    View root = inflater.inflate(R.layout.answer_connect_yuanbao_layout, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the add, so a missing view throws with root already in parent.
    return bind(root);
  }

  @NonNull
  public static AnswerConnectYuanbaoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id still holding that id, and control
    // falls to the throw.
    missingId: {
      id = R.id.answer_game_back;
      LinearLayout answerGameBack = rootView.findViewById(id);
      if (answerGameBack == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_close;
      ImageView answerGoldEggClose = rootView.findViewById(id);
      if (answerGoldEggClose == null) {
        break missingId;
      }

      id = R.id.answer_gold_egg_end_close;
      ImageView answerGoldEggEndClose = rootView.findViewById(id);
      if (answerGoldEggEndClose == null) {
        break missingId;
      }

      id = R.id.gold_down_end_main;
      LinearLayout goldDownEndMain = rootView.findViewById(id);
      if (goldDownEndMain == null) {
        break missingId;
      }

      id = R.id.gold_down_timer_main;
      LinearLayout goldDownTimerMain = rootView.findViewById(id);
      if (goldDownTimerMain == null) {
        break missingId;
      }

      id = R.id.gold_down_timer_tv;
      TextView goldDownTimerTv = rootView.findViewById(id);
      if (goldDownTimerTv == null) {
        break missingId;
      }

      id = R.id.yuanbao_webview;
      // findViewById is generic, so if yuanbao_webview is an android.webkit.WebView or another
      // class, this assignment throws ClassCastException instead of yielding null.
      WebView yuanbaoWebview = rootView.findViewById(id);
      if (yuanbaoWebview == null) {
        break missingId;
      }

      // Built only when all seven lookups succeed; the cast fails if the root is not a
      // RelativeLayout.
      return new AnswerConnectYuanbaoLayoutBinding((RelativeLayout) rootView, answerGameBack,
          answerGoldEggClose, answerGoldEggEndClose, goldDownEndMain, goldDownTimerMain,
          goldDownTimerTv, yuanbaoWebview);
    }
    // The resource name, such as one ending in id/yuanbao_webview, makes the exception identify
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
