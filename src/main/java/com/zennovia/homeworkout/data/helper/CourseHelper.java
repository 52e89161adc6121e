/*
 * Maps course type, difficulty and guide index to resource ids, and fetches course rows from the
 * abs-sports database through the generated SportsCourseDao. The int arrays are indexed directly
 * by those numbers. Course type and guide index therefore run 0 to 2 and difficulty 1 to 3; any
 * other value throws ArrayIndexOutOfBoundsException. Strings are resolved through the application
 * context.
 */
package com.zennovia.homeworkout.data.helper;

import com.zennovia.homeworkout.FitApplication;
import com.zennovia.homeworkout.R;
import com.zennovia.homeworkout.data.local.gen.SportsCourseDao;
import com.zennovia.homeworkout.data.model.SportsCourse;

import java.util.List;

/** The course catalogue (abs-sports-db) and the texts and images that go with it. */
public final class CourseHelper {

    /**
     * An array position is a course type, so the order here must match the stored CourseType
     * values 0, 1 and 2.
     */
    private static final int[] COURSE_NAMES = {R.string.course_type_core, R.string.course_type_full_body,
            R.string.course_type_lower_body};
    private static final int[] LEVELS = {R.string.course_level_beginner, R.string.course_level_intermediate,
            R.string.course_level_advanced};
    private static final int[] GUIDE_IMAGES = {R.drawable.img_guide_0, R.drawable.img_guide_1, R.drawable.img_guide_2};
    private static final int[] GUIDE_TITLES = {R.string.guide_title_0, R.string.guide_title_1, R.string.guide_title_2};

    private CourseHelper() {
    }

    private static SportsCourseDao dao() {
        return FitApplication.getInstance().getAbsSportsDb().getSportsCourseDao();
    }

    public static String getCourseName(int courseType) {
        return FitApplication.getInstance().getString(COURSE_NAMES[courseType]);
    }

    /** Day courseId (0-based) of the course type, or null. */
    public static SportsCourse getCourse(int courseId, int courseType) {
        // Both CourseId and CourseType must match. unique() gives null when nothing matches, and
        // throws if two rows share the pair.
        return dao().queryBuilder().where(SportsCourseDao.Properties.CourseId.eq(courseId),
                SportsCourseDao.Properties.CourseType.eq(courseType)).unique();
    }

    /** Every day of every course type, by type, then day. */
    public static List<SportsCourse> getAllCourses() {
        return dao().queryBuilder().orderAsc(SportsCourseDao.Properties.CourseType, SportsCourseDao.Properties.CourseId)
                .list();
    }

    /** The number of days of a course type. */
    public static int getDayCount(int courseType) {
        // count() returns a long, narrowed here to int. An unknown type gives 0.
        return (int) dao().queryBuilder().where(SportsCourseDao.Properties.CourseType.eq(courseType)).count();
    }

    /** Difficulty 1 to 3. */
    public static String getLevelText(int difficulty) {
        // Moves the 1-based difficulty onto the 0-based array, so difficulty 2 reads LEVELS[1].
        return FitApplication.getInstance().getString(LEVELS[difficulty - 1]);
    }

    public static int getGuideImage(int index) {
        // Returns a drawable resource id, not a Drawable.
        return GUIDE_IMAGES[index];
    }

    public static String getGuideTitle(int index) {
        return FitApplication.getInstance().getString(GUIDE_TITLES[index]);
    }
}
