// Stands in for the maker's library vch.qqf.common (QfqReportEvent: hands the event to the app's
// QfqReportEventLoader when one is set, else keeps it as a statistics record. No network.)
package vch.qqf.common.report;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqReportEventLoader;
import vch.qqf.common.service.QfqService;

public class QfqReportEvent {
    public static void reportEvent(String source, String page, String action, String additionKey,
            String additionValue, String extJson) {
        QfqSdkInfo info = QfqService.getInstance().getSdkInfo();
        QfqReportEventLoader loader = info == null ? null : info.getQfqReportEventLoader();
        if (loader != null) {
            loader.reportEvent(source, page, action, additionKey, additionValue, extJson);
            return;
        }
        QfqStatistics.create("report_event")
                .params("source", source)
                .params("page", page)
                .params("action", action)
                .params(additionKey == null ? "additionKey" : additionKey, additionValue)
                .params("ext", extJson)
                .send();
    }
}
