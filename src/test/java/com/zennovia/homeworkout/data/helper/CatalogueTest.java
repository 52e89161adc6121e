/*
 * Reads the course catalogue copied from the abs-sports-db asset through CourseHelper and
 * CourseInteractor. It checks the course count and day counts, looks up a course by two indexes
 * along with its name, and expects each action for that course to match its exercise entry
 * position by position in id, time and rest. Each action must also have a description and an image
 * that loads.
 */
package com.zennovia.homeworkout.data.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.image.ImageLoader;
import com.zennovia.homeworkout.training.interactor.CourseInteractor;
import com.zennovia.homeworkout.util.ActionValidator;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The copied abs-sports-db as CourseHelper and CourseInteractor hand it to the screens. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void coursesAndTheirActionsComeFromTheAsset() {
        List<SportsCourse> courses = CourseHelper.getAllCourses();
        // 13 is the number of courses in the asset, so changing the asset changes this count.
        assertEquals(13, courses.size());
        // Core runs a whole week (its 7th day is a milestone), the others 3 days
        assertEquals(7, CourseHelper.getDayCount(0));
        assertEquals(3, CourseHelper.getDayCount(1));
        assertEquals(3, CourseHelper.getDayCount(2));
        // getCourse(1, 2) is expected to give a Lower Body course.
        SportsCourse course = CourseHelper.getCourse(1, 2);
        assertEquals("Lower Body", CourseHelper.getCourseName(course.getCourseType()));
        assertNotNull(ActionValidator.loadBitmap(ImageLoader.getFullPath(course.getImagePath())));

        List<SportsAction> actions = new CourseInteractor().getActions(course);
        // Same size and the same order: the action at index i pairs with exercise i.
        assertEquals(course.getExercise().size(), actions.size());
        for (int i = 0; i < actions.size(); i++) {
            SportsAction action = actions.get(i);
            assertEquals(course.getExercise().get(i).getActionId(), action.getActionId());
            assertEquals(course.getExercise().get(i).getTime(), action.getTime());
            assertEquals(course.getExercise().get(i).getRest(), action.getRest());
            assertFalse(action.getDescription().isEmpty());
            // Each image path is made full by ImageLoader.getFullPath before loading, and a
            // non-null bitmap shows the file exists and decodes.
            assertNotNull(ActionValidator.loadBitmap(ImageLoader.getFullPath(action.getImagePath())));
        }
    }
}
