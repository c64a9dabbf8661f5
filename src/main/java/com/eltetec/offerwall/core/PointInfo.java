package com.eltetec.offerwall.core;

/**
 * The user's point balance from point_main_info.pin: usrkey (shown as the title), sum_point (the
 * balance), point_unit, and desc1 and desc2 (shown as the name and description lines).
 */
public class PointInfo {
    private String userKey;
    private int sumPoint;
    private String pointUnit;
    private String desc1;
    private String desc2;

    public void setUserKey(String userKey) {
        this.userKey = userKey;
    }

    public void setSumPoint(int sumPoint) {
        this.sumPoint = sumPoint;
    }

    public void setPointUnit(String pointUnit) {
        this.pointUnit = pointUnit;
    }

    public void setDesc1(String desc1) {
        this.desc1 = desc1;
    }

    public void setDesc2(String desc2) {
        this.desc2 = desc2;
    }

    public String getTitle() {
        return userKey;
    }

    public int getPoint() {
        return sumPoint;
    }

    public void setPoint(int point) {
        this.sumPoint = point;
    }

    public String getPointUnit() {
        return pointUnit;
    }

    public String getName() {
        return desc1;
    }

    public String getDescription() {
        return desc2;
    }
}
