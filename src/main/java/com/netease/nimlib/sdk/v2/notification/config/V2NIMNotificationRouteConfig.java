/*
 * Holds the routing settings of a custom system notification: whether routing is enabled and the
 * name of the route environment. It is serializable and has final fields, and it is created only
 * through the nested builder, whose defaults are routing enabled and no environment.
 */
package com.netease.nimlib.sdk.v2.notification.config;

import java.io.Serializable;

/**
 * 自定义系统通知路由相关配置
 */
public class V2NIMNotificationRouteConfig implements Serializable {

  /**
   * 默认是否启用消息路由
   */
  public static final boolean DEFAULT_ROUTE_ENABLE = true;
  /**
   * 是否启用消息路由
   */
  private final boolean routeEnabled;
  /**
   * 消息路由环境
   */
  private final String routeEnvironment;
  /**
   * 获取路由环境名称
   * @return 路由环境名称
   */
  public String getRouteEnvironment() {
    return routeEnvironment;
  }
  /**
   * 获取路由环境是否启用
   *
   * @return 路由环境是否启用
   */
  public boolean isRouteEnabled() {
    return routeEnabled;
  }

  @Override
  public String toString() {
    return "V2NIMMessageRouteConfig{" + "routeEnabled=" + routeEnabled + ", routeEnvironment='" + routeEnvironment + '\'' + '}';
  }

  private V2NIMNotificationRouteConfig() {
    this(DEFAULT_ROUTE_ENABLE, null);
  }

  private V2NIMNotificationRouteConfig(boolean routeEnabled, String routeEnvironment) {
    this.routeEnabled = routeEnabled;
    this.routeEnvironment = routeEnvironment;
  }

  public static final class V2NIMNotificationRouteConfigBuilder {
    /**
     * Starts enabled to match DEFAULT_ROUTE_ENABLE and the private no-arg constructor, so a
     * builder with no with-calls yields routing on and a null environment.
     */
    private boolean routeEnabled = DEFAULT_ROUTE_ENABLE;
    private String routeEnvironment;

    private V2NIMNotificationRouteConfigBuilder() {
    }

    public static V2NIMNotificationRouteConfigBuilder builder() {
      return new V2NIMNotificationRouteConfigBuilder();
    }

    public V2NIMNotificationRouteConfig build() {
      // Each call produces a new instance from the builder's current two values.
      return new V2NIMNotificationRouteConfig(this.routeEnabled, this.routeEnvironment);
    }

    public V2NIMNotificationRouteConfigBuilder withRouteEnabled(boolean routeEnabled) {
      this.routeEnabled = routeEnabled;
      return this;
    }

    public V2NIMNotificationRouteConfigBuilder withRouteEnvironment(String routeEnvironment) {
      this.routeEnvironment = routeEnvironment;
      return this;
    }
  }
}
