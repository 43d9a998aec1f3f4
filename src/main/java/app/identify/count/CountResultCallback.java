/*
 * Receives the count request's outcome and routes it back to the crop activity. A real count first
 * records one use through loadLocationsOf and leaves navigation to LocationResultCallback, while a
 * sample closes loading and opens results directly. An error opens the result page with a null
 * list, marked as an error only for real counts.
 */
package app.identify.count;

import app.error.IdentifyError;
import ocr.bean.CountObjectResult;

import callback.ListResultCallback;

/**
 * 计数请求回调
 */
public class CountResultCallback implements ListResultCallback<CountObjectResult> {

    public final CountCropActivity activity;
    public final boolean isSample;
    public final String filePath;

    public CountResultCallback(CountCropActivity activity, boolean isSample, String filePath) {
        this.activity = activity;
        this.isSample = isSample;
        this.filePath = filePath;
    }

    @Override
    public void onResult(CountObjectResult result) {
        if (!isSample) {
            //先记录使用次数
            CountCropActivity.loadLocationsOf(activity, new LocationResultCallback(this, result));
        } else {
            CountCropActivity.dismissLoadingOf(activity);
            // A null sample result closes loading but opens no page.
            if (result != null)
                CountCropActivity.notifyCountResult(activity, filePath, result.getLocationList(), false);
        }
    }

    @Override
    public void onError(IdentifyError error) {
        if (error != null) {
            String errorLog = "errorCode:" + error.getError_code() + ",errorMsg:" + error.getError_msg();
        }
        //出错
        CountCropActivity.dismissLoadingOf(activity);
        // Example: a sample failure passes isError false, a real one true.
        CountCropActivity.notifyCountResult(activity, filePath, null, !isSample);
    }

}
