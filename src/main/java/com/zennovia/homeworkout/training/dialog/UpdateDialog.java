/*
 * Presents an app update prompt whose text, store target and closability come from public fields,
 * which must be set before the view is created. onViewCreated fills the body from content as HTML
 * and picks the title and close icon by forceUpdate. The update button then notifies clickListener
 * and opens the store. show() and disableCancel() return the dialog for chaining.
 */
package com.zennovia.homeworkout.training.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.util.AppStoreUtils;
import com.zennovia.homeworkout.comm.BaseDialog;

public class UpdateDialog extends BaseDialog {
  @BindView(R.id.iv_dialog_close)
  ImageView mCloseImg;
  @BindView(R.id.tv_dialog_content)
  TextView mContentTv;
  @BindView(R.id.tv_dialog_title)
  TextView mTitleTv;
  public String content;
  public String updateUrl;
  public boolean forceUpdate;
  public View.OnClickListener clickListener;

  @Override
  public final int getLayout() {
    return R.layout.dialog_app_update;
  }

  public final UpdateDialog disableCancel() {
    this.cancelable = false;
    return this;
  }

  public final UpdateDialog show() {
    showDialog(fragmentManager);
    return this;
  }

  @OnClick(R.id.iv_dialog_close)
  public void onClose() {
    dismiss();
  }

  @OnClick(R.id.tv_dialog_btn)
  public void onUpdate(View view) {
    if (clickListener != null) {
      clickListener.onClick(view);
    }
    // An empty or null updateUrl falls back to this app's package name as the store target.
    if (TextUtils.isEmpty(updateUrl))
      AppStoreUtils.openAppStore("", "com.zennovia.homeworkout");
    else
      AppStoreUtils.openAppStore("", updateUrl);
    // A forced update keeps the dialog open after the store opens, and onViewCreated hides its
    // close icon, so the user has no close button to tap.
    if (!forceUpdate)
      dismiss();
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);


    // With empty content, the body keeps whatever text the layout gives it.
    if (!TextUtils.isEmpty(content))
      mContentTv.setText(Html.fromHtml(content));
    mTitleTv.setText(forceUpdate ? getString(R.string.force_update) : getString(R.string.update_dialog_title));
    mCloseImg.setVisibility(forceUpdate ? View.GONE : View.VISIBLE);
  }

}
