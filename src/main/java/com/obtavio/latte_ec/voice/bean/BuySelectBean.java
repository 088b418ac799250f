/*
 * Pairs a name with a selected flag, both set by the single constructor.
 */
package com.obtavio.latte_ec.voice.bean;

public class BuySelectBean {
    public String name ;
    public boolean select ;

    public BuySelectBean(String name,boolean select){
        this.name = name ;
        this.select = select ;
    }



}
