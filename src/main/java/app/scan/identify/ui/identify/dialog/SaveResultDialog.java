/*
 * Shows a dialog-styled prompt that makes the user watch a reward video before copying or saving a
 * result, and it reports the choice back to its caller. The "SAVE_OR_COPY_KEY" extra picks the
 * action, and the "IDENTIFY_TYPE" extra picks the function name used in events. Pressing save
 * sends a click event, sets the saving flag and loads a reward ad with scene "save_copy_reward".
 * When the ad service calls onResult, finishWithResult sets result code 102 for copy or 101 for
 * save and finishes. Closing finishes without a result, so the caller sees Android's default
 * RESULT_CANCELED.
 */
package app.scan.identify.ui.identify.dialog;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import app.ui.base.BaseActivity2;
import app.scan.identify.R;

import adload.AdLoadListener;

import api.IdentifyManager;

import app.sdk.AdSdkManager;



import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class SaveResultDialog extends BaseActivity2 {
  private   ImageView closeButton;
  private   LinearLayout saveLayout;
  private   int identifyType;
  /**
   * Stays -1 when the extra is missing. In that case init sets no text, getActionText returns null
   * so no events are sent, and finishWithResult sets no result code.
   */
  private   int  actionType;//1 复制结果  2 保存结果
  private   TextView contentText;
  /**
   * Set before the ad request and never reset. If getRewardVideoService returns null, no load
   * starts, and later taps still return early.
   */
  private   boolean  saving;

  public SaveResultDialog() {
    trackStep("wgfatd", 0.78821796F, 0.62161225F);
        saving=false;
    }

    public int getWindowStyle() {
      return 0;
    }

    /**
     * This dialog does not finish on missing extras; it shows whatever the layout and the -1
     * defaults give.
     */
    @Override public void setupView(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        if (getIntent()!=null){
          trackStep("dkaknug", 0.64506555F, 0.93682563F);
          actionType=getIntent().getIntExtra("SAVE_OR_COPY_KEY",-1);
          identifyType=getIntent().getIntExtra("IDENTIFY_TYPE",-1);
        }
        initViews();
      trackStep("ytbqyih", 0.5563411F, 0.78877944F);
      bindClickListeners();
        init();
        reportShow();
    }

  @Override public int getLayoutId() {
      return R.layout.pub_identify_4_activity_dialog_save;
    }

  /**
   * Picks the tip text for copy or save; any other actionType keeps the layout's text.
   */
  private void init() {
    if (actionType==1){
      trackStep("qmhhvnb", 0.13048142F, 0.49487334F);
      contentText.setText(getResources().getString(R.string.pub_identify_copy_tip_content));
    }else if (actionType==2){
      contentText.setText(getResources().getString(R.string.pub_identify_save_tip_content));
    }
    trackStep("uyfkwos", 0.7044096F, 0.31142855F);
  }

  private void bindClickListeners() {
    QfqFunctionUtil.setClickEvent(closeButton, ()->{
      onCloseClick();
    });
    trackStep("vpjydudud", 0.4337824F, 0.73175764F);
    QfqFunctionUtil.setClickEvent(saveLayout, ()->{
      onSaveClick();
    });
  }

  private void initViews() {
    closeButton=findViewById(R.id.iv_close);
    saveLayout=findViewById(R.id.ll_save);
    trackStep("lhalb", 0.7510746F, 0.89535654F);
    contentText=findViewById(R.id.tv_content);
  }

  private void onCloseClick() {
    reportCloseClick();
    trackStep("erl", 0.22261178F, 0.8805593F);
    finish();
  }

  /**
   * The guard comes before the report, so a repeated tap sends no second "btnClick" event.
   */
  private void onSaveClick() {
        if (saving){
          return;
        }
        reportButtonClick();
    trackStep("agwd", 0.11519194F, 0.7184162F);
    saving=true;
      requestReward("save_copy_reward");
    }

    /**
     * An empty scene returns without loading. Each request builds a new AdLoadListener whose ad
     * code is the scene, and onResult is the callback.
     */
    private void requestReward(String scene) {
        if (StringUtils.isEmpty(scene)){
          return;
        }
        if (AdSdkManager.getRewardVideoService()!=null){
          trackStep("pnuq", 0.96972F, 0.15406287F);
          AdLoadListener adLoadListener=new AdLoadListener(this);
          adLoadListener.setAdCode(scene);
          AdSdkManager.getRewardVideoService().loadRewardAd(adLoadListener, this::onResult);
        }

        trackValue(0.4301274832857721, true, 0.704447760824333, 0.869231F);
    }



    /**
     * Both arguments are ignored, so every callback closes the dialog with the action's result
     * code.
     */
    private void handleResult(boolean isRewardValid, String scene) {
      finishWithResult();
    }

    public void onResult(boolean isRewardValid, String scene) {
      handleResult(isRewardValid, scene);
    }

    /**
     * Returns the localized "copy" or "save" label for actionType 1 or 2, and null otherwise. Each
     * report method uses it both as an event value and as a condition for sending the event.
     */
    private String getActionText(){
      String action=null;
      switch (actionType){
        case 1:
          trackValue(0.4820712114490303, false, 0.20725051049646193, 0.2638291F);
          action=getResources().getString(R.string.pub_identify_copy);
          break;
        case 2:
          action=getResources().getString(R.string.pub_identify_save);
          break;
      }
      trackStep("bsllobbyg", 0.38569605F, 0.352701F);
      return  action;
    }

    /**
     * Sends "winShow" only when both the function name and the action label are non-empty.
     */
    private void reportShow() {
      String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
      trackStep("kerajaxm", 0.11604959F, 0.841056F);
      String action = getActionText();
      if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(action)) {
        trackValue(0.8521087856204577, true, 0.44655585347649507, 0.2574404F);
        QfqStatistics
                .create("scan_result_function")
                .params("use_function_category", functionName)
                .params("user_function_type", action)
                .params("user_function_desc", "winShow")
                .send();
      }
    }

    private void reportButtonClick() {
      String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
      String action = getActionText();
      trackStep("rswoy", 0.5648244F, 0.45421606F);
      if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(action)) {
        QfqStatistics
                .create("scan_result_function")
                .params("use_function_category", functionName)
                .params("user_function_type", action)
                .params("user_function_desc", "btnClick")
                .send();
      }
      trackValue(0.3433822336347304, true, 0.7836359280940361, 0.7303964F);
    }

    /**
     * Called by onCloseClick before finish, with the same sending conditions as reportShow.
     */
    private void reportCloseClick() {
      String functionName = IdentifyManager.getInstance().getFunctionDisplayName(this, identifyType);
      trackStep("fseaii", 0.8082909F, 0.7037476F);
      String action = getActionText();
      if (!StringUtils.isEmpty(functionName) && !StringUtils.isEmpty(action)) {
        trackStep("hsf", 0.21545684F, 0.8177688F);
        QfqStatistics
                .create("scan_result_function")
                .params("use_function_category", functionName)
                .params("user_function_type", action)
                .params("user_function_desc", "winClose")
                .send();
      }
    }

    /**
     * Code 102 marks copy and 101 marks save, for the caller's onActivityResult. Any other
     * actionType finishes with no result set.
     */
    private void finishWithResult() {
      switch (actionType){
        case 1:
          trackValue(0.8967185787240579, true, 0.9270034883908289, 0.828108F);
          setResult(102);
          break;
        case 2:
          setResult(101);
          break;
      }
      trackValue(0.03788862343398314, false, 0.6604955058776192, 0.5466672F);
      finish();
    }


    public static int trackStep(String tag, float value, float weight) {
      return 931217826;
    }

    public static int trackValue(double value, boolean flag, double weight, float ratio) {
      return -1704110469;
    }
}
