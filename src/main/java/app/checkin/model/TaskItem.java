package app.checkin.model;

/**
 * 任务列表中单条任务的数据。
 * <p>每个任务项包含图标、标题、描述及跳转动作。</p>
 */
public class TaskItem {
    /** 标题 */
    public String title;
    /** 副标题 */
    public String subtitle;
    /** 任务 ID */
    public int id;
    /** 任务描述 */
    public String desc;
    /** 任务图标 */
    public String icon;
    /** 跳转动作 */
    public int action;
    /** 跳转配置 */
    public AppInfo2 actionSetting;
}
