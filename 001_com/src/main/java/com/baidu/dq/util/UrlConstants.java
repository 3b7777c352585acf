/*
 * Host and path constants for the payment pages and statistics; callers join a host with a path,
 * and configPath ends with an empty query value for the caller to fill.
 */
package com.baidu.dq.util;

public interface UrlConstants {
	public final static String payHost = "http://pay.example";
	public final static String staticPayHost = "http://static.pay.example";
	public final static String dbHost = "http://db.example";
	public final static String cashierPath = "/mobile_pay.xhtml?c=pay";
	public final static String alipayControlPath = "/alipay_control.xhtml";
	public final static String cashierPagePath = "/resource/mobile/v1/cashier_mob.html";
	public final static String configPath = "/resource/mobile/v1/conf/config.js?cndversion=";
	public final static String statisticsPath = "/resource/statistics/tj.gif";

}
