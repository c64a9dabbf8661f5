/*
 * Plain holder for one history row, filled through setters and read through getters whose names
 * differ from the fields: getName gives the title, getSubtitle the date, and getAction the T-money
 * point.
 */
package com.eltetec.offerwall.core;

/**
 * One history row: its title, date, point amount and, for point-use rows, the T-money point.
 */
public class Contact {
    private String title;
    private String date;
    private String point;
    private String tmoneyPoint;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setTmoneyPoint(String tmoneyPoint) {
        this.tmoneyPoint = tmoneyPoint;
    }

    public String getName() {
        return title;
    }

    public String getSubtitle() {
        return date;
    }

    public String getPoint() {
        return point;
    }

    public String getAction() {
        return tmoneyPoint;
    }
}
