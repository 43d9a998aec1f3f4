package ad;

import com.bytedance.sdk.dp.IDPAdListener;

/**
 * Ad listener given to every content widget (draw, news, drama). It takes the SDK's default handling of the
 * ads inside the feeds.
 */
public class NewsAdListener extends IDPAdListener {
}
