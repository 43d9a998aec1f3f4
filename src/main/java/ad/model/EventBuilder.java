package ad.model;

import android.os.SystemClock;

import java.util.Map;

import ads.report.AdActionReport;
import app.api.RequestClient;

/**
 * 广告行为事件：按广告对象建立，逐项填写后上报
 */
public class EventBuilder implements Cloneable {

    private int type;
    private long beginTime;
    private String actionId;
    private String taskId;
    private String code;
    private String codeId;
    private String platform;
    private String source;
    private String className;
    private String methodName;
    private String paramValue;
    private String returnValue;
    private String requestId;
    private String ecpm;
    private String extValue;
    private int loadSecond = -1;
    private Map<String, Object> collectInfo;

    public static EventBuilder create() {
        return new EventBuilder();
    }

    /** 广告请求的代码、类型和所用渠道广告位，计时从此刻开始 */
    public static EventBuilder create(AdRewardInfo rewardInfo, int type, AdInfo adInfo) {
        EventBuilder builder = new EventBuilder();
        builder.type = type;
        builder.beginTime = SystemClock.uptimeMillis();
        if (rewardInfo != null) {
            builder.code = rewardInfo.getAdCode();
            builder.actionId = rewardInfo.getActionId();
            builder.taskId = rewardInfo.getTaskId();
        }
        if (adInfo != null) {
            builder.codeId = adInfo.getAdId();
            builder.platform = adInfo.getChannel();
            builder.source = adInfo.getSource();
        }
        return builder;
    }

    @Override
    public EventBuilder clone() {
        try {
            return (EventBuilder) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public EventBuilder actionId(String actionId) {
        this.actionId = actionId;
        return this;
    }

    public EventBuilder taskId(String taskId) {
        this.taskId = taskId;
        return this;
    }

    public EventBuilder code(String code) {
        this.code = code;
        return this;
    }

    public EventBuilder codeId(String codeId) {
        this.codeId = codeId;
        return this;
    }

    public EventBuilder platform(String platform) {
        this.platform = platform;
        return this;
    }

    public EventBuilder source(String source) {
        this.source = source;
        return this;
    }

    public EventBuilder className(String className) {
        this.className = className;
        return this;
    }

    public EventBuilder methodName(String methodName) {
        this.methodName = methodName;
        return this;
    }

    public EventBuilder paramValue(String paramValue) {
        this.paramValue = paramValue;
        return this;
    }

    public EventBuilder returnValue(String returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public EventBuilder requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }

    public EventBuilder ecpm(String ecpm) {
        this.ecpm = ecpm;
        return this;
    }

    public EventBuilder extValue(String extValue) {
        this.extValue = extValue;
        return this;
    }

    public EventBuilder loadSecond(int loadSecond) {
        this.loadSecond = loadSecond;
        return this;
    }

    public EventBuilder collectInfo(Map<String, Object> collectInfo) {
        this.collectInfo = collectInfo;
        return this;
    }

    public int getType() {
        return type;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public String getActionId() {
        return actionId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getCodeId() {
        return codeId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSource() {
        return source;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getEcpm() {
        return ecpm;
    }

    /** 上报到服务端 */
    public void report() {
        AdActionReport report = new AdActionReport();
        report.setActionId(actionId);
        report.setTaskId(taskId);
        report.setCode(code);
        report.setCodeId(codeId);
        report.setPlatform(platform);
        report.setSource(source);
        report.setClassName(className);
        report.setMethodName(methodName);
        report.setParamValue(paramValue);
        report.setReturnValue(returnValue);
        report.setRequestId(requestId);
        report.setEcpm(ecpm);
        report.setExtValue(extValue);
        report.setLoadSecond(loadSecond);
        report.setCollectInfo(collectInfo);
        RequestClient.getInstance().postCmepgData(report, null, null);
    }
}
