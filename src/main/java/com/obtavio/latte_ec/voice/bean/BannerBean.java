/*
 * Serializable banner record made only of public fields, with no behaviour. create_time and
 * update_time are typed Object, so they accept any value shape.
 */
package com.obtavio.latte_ec.voice.bean;

import java.io.Serializable;

public class BannerBean implements Serializable {

    public int id;
    public String title;
    public String position;
    public String link;
    public String url;
    public String desc;
    public int status;
    public String lang;
    public String project_name;
    public Object create_time;
    public Object update_time;
}
