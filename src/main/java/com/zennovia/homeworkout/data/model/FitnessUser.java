/*
 * Plain entity for a user profile, with a no-argument constructor, a full constructor in
 * declaration order and one getter and setter per field. id is a nullable Long, so it can be left
 * unset until storage gives it a value. height and weight are kept as Strings with separate int
 * unit fields, and the class does no parsing, validation or unit conversion, so callers must
 * interpret and convert them. With the no-argument constructor the int fields start at 0 and the
 * String fields at null.
 */
package com.zennovia.homeworkout.data.model;

/** The user of a device. */
public class FitnessUser {
    private Long id;
    /**
     * May be null; no format is checked here.
     */
    private String deviceId;
    private int age;
    private int gender;
    /**
     * Text rather than a number; its unit lives in heightUnit.
     */
    private String height;
    private int heightUnit;
    /**
     * Text rather than a number; its unit lives in weightUnit.
     */
    private String weight;
    private int weightUnit;
    private int level;
    /**
     * A plain int with no bounds, so any value a caller sets is kept as is.
     */
    private int growth;
    private int hour;

    public FitnessUser() {
    }

    public FitnessUser(Long id, String deviceId, int age, int gender, String height, int heightUnit, String weight, int weightUnit, int level, int growth, int hour) {
        this.id = id;
        this.deviceId = deviceId;
        this.age = age;
        this.gender = gender;
        this.height = height;
        this.heightUnit = heightUnit;
        this.weight = weight;
        this.weightUnit = weightUnit;
        this.level = level;
        this.growth = growth;
        this.hour = hour;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public int getHeightUnit() {
        return heightUnit;
    }

    public void setHeightUnit(int heightUnit) {
        this.heightUnit = heightUnit;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public int getWeightUnit() {
        return weightUnit;
    }

    public void setWeightUnit(int weightUnit) {
        this.weightUnit = weightUnit;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getGrowth() {
        return growth;
    }

    public void setGrowth(int growth) {
        this.growth = growth;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }
}
