/*
 * Shows a save-success dialog whose only control, the okay text bound in initViews, finishes the
 * dialog when tapped; nothing is read from the intent and no result is set.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ui.base.BaseActivity2;
import app.scan.identify.R;


import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveSuccessDialog extends BaseActivity2 {

  /**
   * A TextView from the layout that acts as this dialog's only button.
   */
  private TextView okButton;

  public SaveSuccessDialog() {
    }

    public int getWindowStyle() {
      return 0;
    }

    @Override public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
      initViews();
        bindClickListeners();
        getScale();
        init();
    }

    private void init(){

    }

    @Override public int getLayoutId() {
      return R.layout.pub_identify_4_activity_dialog_identify_save_success;
    }

    private void initViews(){
        okButton=findViewById(R.id.tv_okay);
      getScale();
    }

    private void bindClickListeners(){
      QfqFunctionUtil.setClickEvent(okButton,()->{
          onOkClick();
        });
      getScale();
    }

    private void onOkClick(){
        finish();
        getScale();
    }


    public static long getScale() {
      return -9065286098924231363L;
    }

}
