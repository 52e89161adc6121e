/*
 * Mutable bean for one catalogue course, plus a greenDAO PropertyConverter that lets its list of
 * SportsItem exercises live in a single text column. Reading a row passes the column text through
 * convertToEntityProperty, which rebuilds the list with Gson, and writing passes the list through
 * convertToDatabaseValue, which turns it back into a JSON string. All other fields are plain
 * values with unchecked getters and setters.
 */
package com.zennovia.homeworkout.data.model;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/** A course of the catalogue: one day of a course type with its exercises. */
public class SportsCourse {
    private Long id;
    private int courseId;
    private int courseType;
    private String name;
    private int calories;
    /**
     * courseTime is a long while the other numbers are ints.
     */
    private long courseTime;
    private int difficulty;
    private String imagePath;
    /**
     * Held in memory as a list of SportsItem but persisted as one JSON string through
     * ExerciseConverter.
     */
    private List<SportsItem> exercise;

    public SportsCourse() {
    }

    public SportsCourse(Long id, int courseId, int courseType, String name, int calories, long courseTime, int difficulty, String imagePath, List<SportsItem> exercise) {
        this.id = id;
        this.courseId = courseId;
        this.courseType = courseType;
        this.name = name;
        this.calories = calories;
        this.courseTime = courseTime;
        this.difficulty = difficulty;
        this.imagePath = imagePath;
        this.exercise = exercise;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getCourseId() {
        return courseId;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public int getCourseType() {
        return courseType;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getCalories() {
        return calories;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public long getCourseTime() {
        return courseTime;
    }

    public void setCourseTime(long courseTime) {
        this.courseTime = courseTime;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<SportsItem> getExercise() {
        return exercise;
    }

    public void setExercise(List<SportsItem> exercise) {
        this.exercise = exercise;
    }

    /** Stores the exercise list as a JSON array of {actionId, time, rest}. */
    public static class ExerciseConverter implements PropertyConverter<List<SportsItem>, String> {
        /**
         * Gson instances can be reused across calls, so one static copy serves every row
         * conversion.
         */
        private static final Gson GSON = new Gson();

        @Override
        public List<SportsItem> convertToEntityProperty(String databaseValue) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // SportsItem objects rather than maps; a null column gives a null list and malformed
            // JSON throws a JsonSyntaxException.
            return GSON.fromJson(databaseValue, new TypeToken<List<SportsItem>>() { }.getType());
        }

        @Override
        public String convertToDatabaseValue(List<SportsItem> entityProperty) {
            // A null list is written as the text null and an empty list as [], so the two stay
            // distinguishable on read.
            return GSON.toJson(entityProperty);
        }
    }
}
