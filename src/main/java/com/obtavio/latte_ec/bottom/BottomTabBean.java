package com.obtavio.latte_ec.bottom;

public final class BottomTabBean {
    private int ICON;
    public int getIconClicked() {
        return ICON_CLICKED;
    }
    private int ICON_CLICKED;
    private CharSequence TITLE;

    public BottomTabBean(int icon,int iconClicked, CharSequence title) {
        this.ICON = icon;
        this.ICON_CLICKED=iconClicked;
        this.TITLE = title;
    }

    public int getIcon() {
        return ICON;
    }

    public CharSequence getTitle() {
        return TITLE;
    }

    public void setTitle(CharSequence title) {
        TITLE = title;
    }



}
