/*
 * Serializable price plan. Price amounts are kept as strings, day and sort are ints, and select is
 * a state flag that sits outside the plan data.
 */
package com.obtavio.latte_ec.voice.bean;

import java.io.Serializable;

public class PriceListBean implements Serializable {

    public int id;
    public String title;
    public int day;
    public String first_price;
    public String current_price;
    public String cost_price;
    public String rec;
    public String project_name;
    public String lang;
    public String product_id;
    public String create_time;
    public String update_time;
    public int sort;
    public String channel;
    public boolean select ;
}
