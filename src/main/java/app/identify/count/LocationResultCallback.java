package app.identify.count;

import ocr.bean.CountObjectResult;

import callback.ResultCallback;

/**
 * 使用记录保存后的回调
 */
public class LocationResultCallback implements ResultCallback {
    public final CountResultCallback cc;
    public final CountObjectResult result;

    public LocationResultCallback(CountResultCallback cc, CountObjectResult result) {
        this.cc = cc;
        this.result = result;
    }

    @Override
    public void onResult(Object obj) {
        //跳转结果页面
        CountCropActivity.dismissLoadingOf(cc.activity);
        // Runs after the usage record is saved or fails to save. A null result closes loading and
        // opens nothing.
        if (result != null)
            CountCropActivity.notifyCountResult(cc.activity, cc.filePath, result.getLocationList(), false);
    }

}
