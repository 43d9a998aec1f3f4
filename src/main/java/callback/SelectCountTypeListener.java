package callback;

import app.model.resource.ResourceItem;

/**
 * 计数类型选择回调。
 */
public interface SelectCountTypeListener {
    void onSelected(ResourceItem item);
}
