package listener;

import app.model.LocationBean;

/**
 * 城市列表（热门城市、搜索结果）点击回调。
 */
public interface CityClickListener {
    void onCityClick(LocationBean city);
}
