/*
 * Holder of public fields in left, center and right groups: an id string, a click URL string and
 * two int values per position; no logic.
 */
package com.zennovia.homeworkout.data.model;

/** One row of three promoted apps on the health page. */
public class AppItem {
    public String left_app_id;
    public String center_app_id;
    public String right_app_id;
    public String left_click_url;
    public String center_click_url;
    public String right_click_url;
    public int left_res_id;
    public int center_res_id;
    public int right_res_id;
    public int left_color_id;
    public int center_color_id;
    public int right_color_id;
}
