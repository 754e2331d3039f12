/* Stand-in for JAnalytics: currency of a purchase event. */
package cn.jiguang.analytics.android.api;

public enum Currency {
    CNY, USD
}
