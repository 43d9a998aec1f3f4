/*
 * Runs once the usage record write finishes, on success or failure, then closes loading and opens
 * the result page with the held result's locations. A null result opens no page.
 */
package app.identify.count;

import ocr.bean.CountObjectResult;

import callback.ResultCallback;

/**
 * 使用记录保存后的回调
 */
public class LocationResultCallback implements ResultCallback {
    public final CountResultCallback countCallback;
    public final CountObjectResult result;

    public LocationResultCallback(CountResultCallback countCallback, CountObjectResult result) {
        this.countCallback = countCallback;
        this.result = result;
    }

    @Override
    public void onResult(Object ignored) {
        //跳转结果页面
        CountCropActivity.dismissLoadingOf(countCallback.activity);
        if (result != null)
            CountCropActivity.notifyCountResult(countCallback.activity, countCallback.filePath, result.getLocationList(), false);
    }

}
