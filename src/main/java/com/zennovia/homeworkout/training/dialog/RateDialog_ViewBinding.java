/*
 * Connects the six tappable images of the rating layout to RateDialog. Stars four and five and the
 * picture call onClickRate, and stars one to three call onClickFeedback; each passes the tapped
 * view on. The constructor resolves each required view, keeps it in its own field and installs a
 * debounced listener. unbind is allowed only once; it detaches all six listeners and drops the
 * references.
 */
package com.zennovia.homeworkout.training.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zennovia.homeworkout.R;

public class RateDialog_ViewBinding implements Unbinder {
  /**
   * This stays non-null from construction until the first unbind, and the null check in unbind
   * relies on that.
   */
  private RateDialog target;

  private View starFourView;

  private View starFiveView;

  private View svgView;

  private View starOneView;

  private View starTwoView;

  private View starThreeView;

  @UiThread
  public RateDialog_ViewBinding(final RateDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the handler if its id is missing, so the layout must
    // supply all six images.
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_four_img, "method 'onClickRate'");
    starFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view, which lets clickListener tell which image was tapped.
        target.onClickRate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_five_img, "method 'onClickRate'");
    starFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_svg_img, "method 'onClickRate'");
    svgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickRate(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_one_img, "method 'onClickFeedback'");
    starOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_two_img, "method 'onClickFeedback'");
    starTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_dialog_star_three_img, "method 'onClickFeedback'");
    starThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickFeedback(v);
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    // Clearing target first makes a repeated unbind throw before any view field, by then already
    // null, is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    starFourView.setOnClickListener(null);
    starFourView = null;
    starFiveView.setOnClickListener(null);
    starFiveView = null;
    svgView.setOnClickListener(null);
    svgView = null;
    starOneView.setOnClickListener(null);
    starOneView = null;
    starTwoView.setOnClickListener(null);
    starTwoView = null;
    starThreeView.setOnClickListener(null);
    starThreeView = null;
  }
}
