package app.ads.model;

import java.io.Serializable;

/**
 * 存到下载目录的广告列表 (FileStorage.saveObject / loadObject)；没有代码读写它的字段
 */
public class AdListInfo implements Serializable {
}
