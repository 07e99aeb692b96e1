/*
 * Holds shared string constants: Intent extra keys that senders and receiving screens must spell
 * identically, one page URL and three scheme strings. Every field is public static and not final,
 * so any code can reassign them at runtime.
 */
package com.raltetix.qcmedia.ui;

import com.raltetix.qcmedia.sdk.utils.AppConfig;

/**
 * 存放Intent用的路径和key
 */
public class IntentConstants {
  /**
   * Concatenated once, when the class is initialized, from whatever AppConfig.baseUrl holds at
   * that moment; later changes to baseUrl do not reach this value.
   */
  public static String hittingRulesUrl =
      AppConfig.baseUrl + "hao/H5/html/hittingRules.html";

  public static String articleIdKey = "INTENT_KEY_ARTICLE_ID";
  public static String columnIdKey = "INTENT_KEY_COLUMN_ID";
  public static String haoIdKey = "INTENT_KEY_HAO_ID";
  public static String departmentIdKey = "INTENT_KEY_DEPARTMENT_ID";
  public static String appliesIdKey = "INTENT_KEY_APPLIES_ID";
  public static String containClassifyKey = "INTENT_KEY_IS_CONTAIN_CLASSIFY";
  public static String showSourceKey = "INTENT_KEY_SHOW_SOURCE";
  public static String webUrlKey = "INTENT_KEY_WEB_URL";
  public static String showTitleKey = "INTENT_KEY_SHOW_TITLE";
  public static String titleKey = "INTENT_KEY_TITLE";

  public static String linkPageScheme = "Aheading://Page/Link";
  public static String singleColumnTemplateScheme = "Aheading://Page/Template.SingleColumn";
  public static String wxappletScheme = "Aheading://Wxapplet";
}
