// Stands in for Volcengine OneKit (com.volcengine.onekit.service.AppInfo), not on Maven Central: the
// app-info service type components are looked up by.
package com.volcengine.onekit.service;

public interface AppInfo {
}
