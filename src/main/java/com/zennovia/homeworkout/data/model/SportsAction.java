/*
 * Mutable bean for one catalogue action: a nullable row id, a separate int actionId, the name,
 * description and unit text, three int timings and an image path. It only carries values through
 * its constructors, getters and setters and does no validation or conversion of its own.
 */
package com.zennovia.homeworkout.data.model;

/** An action of the catalogue. */
public class SportsAction {
    private Long id;
    /**
     * actionId is kept apart from the row id, so the two can differ; SportsItem entries carry an
     * actionId field of the same type.
     */
    private int actionId;
    private String name;
    private String description;
    /**
     * unit is free text and time, rest and duration are plain ints; no unit of measure is fixed or
     * enforced here.
     */
    private String unit;
    private int time;
    private int rest;
    private int duration;
    private String imagePath;

    public SportsAction() {
    }

    public SportsAction(Long id, int actionId, String name, String description, String unit, int time, int rest, int duration, String imagePath) {
        this.id = id;
        this.actionId = actionId;
        this.name = name;
        this.description = description;
        this.unit = unit;
        this.time = time;
        this.rest = rest;
        this.duration = duration;
        this.imagePath = imagePath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getRest() {
        return rest;
    }

    public void setRest(int rest) {
        this.rest = rest;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
