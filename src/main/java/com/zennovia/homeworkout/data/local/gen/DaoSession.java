/*
 * Builds one instance of every generated DAO for a single greenDAO session and registers each
 * under its entity class. The constructor clones each DaoConfig handed over by DaoMaster, gives
 * the clone an identity scope of the requested type, and passes it to the DAO. Every session
 * therefore has its own entity cache while sharing the database. clear empties those caches, and
 * the getters return the same DAO objects for the life of the session.
 */
package com.zennovia.homeworkout.data.local.gen;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import com.zennovia.homeworkout.data.model.SportsCourse;
import com.zennovia.homeworkout.data.model.SportsAction;
import com.zennovia.homeworkout.data.model.CourseRecord;
import com.zennovia.homeworkout.data.model.WeekPlan;
import com.zennovia.homeworkout.data.model.DayRecord;
import com.zennovia.homeworkout.data.model.FitnessUser;
import com.zennovia.homeworkout.data.model.DayWeight;
import com.zennovia.homeworkout.data.model.VitalityRecord;
import com.zennovia.homeworkout.data.model.ReminderClass;
import com.zennovia.homeworkout.data.model.ReminderDetail;
import com.zennovia.homeworkout.data.model.Reminder;

/** Session of one database, in the shape greenDAO generates. */
public class DaoSession extends AbstractDaoSession {

    /**
     * Per-session copies of the master's configs. Each carries this session's identity scope,
     * which clear() empties.
     */
    private final DaoConfig sportsCourseDaoConfig;
    private final DaoConfig sportsActionDaoConfig;
    private final DaoConfig courseRecordDaoConfig;
    private final DaoConfig weekPlanDaoConfig;
    private final DaoConfig dayRecordDaoConfig;
    private final DaoConfig fitnessUserDaoConfig;
    private final DaoConfig dayWeightDaoConfig;
    private final DaoConfig vitalityRecordDaoConfig;
    private final DaoConfig reminderClassDaoConfig;
    private final DaoConfig reminderDetailDaoConfig;
    private final DaoConfig reminderDaoConfig;

    /**
     * Created once in the constructor; the getters below hand out these same objects.
     */
    private final SportsCourseDao sportsCourseDao;
    private final SportsActionDao sportsActionDao;
    private final CourseRecordDao courseRecordDao;
    private final WeekPlanDao weekPlanDao;
    private final DayRecordDao dayRecordDao;
    private final FitnessUserDao fitnessUserDao;
    private final DayWeightDao dayWeightDao;
    private final VitalityRecordDao vitalityRecordDao;
    private final ReminderClassDao reminderClassDao;
    private final ReminderDetailDao reminderDetailDao;
    private final ReminderDao reminderDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        // AbstractDaoSession keeps db for the session's generic insert, update, load and query
        // calls.
        super(db);

        // A missing map entry makes get() return null and clone() throw. Cloning gives this
        // session its own config to hold its identity scope, while the master's config in
        // daoConfigMap stays shared and untouched.
        sportsCourseDaoConfig = daoConfigMap.get(SportsCourseDao.class).clone();
        // Session creates a per-key cache for this DAO; None leaves it without one. The same two
        // steps repeat for each table below.
        sportsCourseDaoConfig.initIdentityScope(type);

        sportsActionDaoConfig = daoConfigMap.get(SportsActionDao.class).clone();
        sportsActionDaoConfig.initIdentityScope(type);

        courseRecordDaoConfig = daoConfigMap.get(CourseRecordDao.class).clone();
        courseRecordDaoConfig.initIdentityScope(type);

        weekPlanDaoConfig = daoConfigMap.get(WeekPlanDao.class).clone();
        weekPlanDaoConfig.initIdentityScope(type);

        dayRecordDaoConfig = daoConfigMap.get(DayRecordDao.class).clone();
        dayRecordDaoConfig.initIdentityScope(type);

        fitnessUserDaoConfig = daoConfigMap.get(FitnessUserDao.class).clone();
        fitnessUserDaoConfig.initIdentityScope(type);

        dayWeightDaoConfig = daoConfigMap.get(DayWeightDao.class).clone();
        dayWeightDaoConfig.initIdentityScope(type);

        vitalityRecordDaoConfig = daoConfigMap.get(VitalityRecordDao.class).clone();
        vitalityRecordDaoConfig.initIdentityScope(type);

        reminderClassDaoConfig = daoConfigMap.get(ReminderClassDao.class).clone();
        reminderClassDaoConfig.initIdentityScope(type);

        reminderDetailDaoConfig = daoConfigMap.get(ReminderDetailDao.class).clone();
        reminderDetailDaoConfig.initIdentityScope(type);

        reminderDaoConfig = daoConfigMap.get(ReminderDao.class).clone();
        reminderDaoConfig.initIdentityScope(type);

        // The DAOs are built only after all configs exist. Passing this links each DAO back to the
        // session.
        sportsCourseDao = new SportsCourseDao(sportsCourseDaoConfig, this);
        sportsActionDao = new SportsActionDao(sportsActionDaoConfig, this);
        courseRecordDao = new CourseRecordDao(courseRecordDaoConfig, this);
        weekPlanDao = new WeekPlanDao(weekPlanDaoConfig, this);
        dayRecordDao = new DayRecordDao(dayRecordDaoConfig, this);
        fitnessUserDao = new FitnessUserDao(fitnessUserDaoConfig, this);
        dayWeightDao = new DayWeightDao(dayWeightDaoConfig, this);
        vitalityRecordDao = new VitalityRecordDao(vitalityRecordDaoConfig, this);
        reminderClassDao = new ReminderClassDao(reminderClassDaoConfig, this);
        reminderDetailDao = new ReminderDetailDao(reminderDetailDaoConfig, this);
        reminderDao = new ReminderDao(reminderDaoConfig, this);

        // registerDao maps each entity class to its DAO. The session's generic insert, update and
        // load calls then pick the DAO from the entity's class.
        registerDao(SportsCourse.class, sportsCourseDao);
        registerDao(SportsAction.class, sportsActionDao);
        registerDao(CourseRecord.class, courseRecordDao);
        registerDao(WeekPlan.class, weekPlanDao);
        registerDao(DayRecord.class, dayRecordDao);
        registerDao(FitnessUser.class, fitnessUserDao);
        registerDao(DayWeight.class, dayWeightDao);
        registerDao(VitalityRecord.class, vitalityRecordDao);
        registerDao(ReminderClass.class, reminderClassDao);
        registerDao(ReminderDetail.class, reminderDetailDao);
        registerDao(Reminder.class, reminderDao);
    }

    /**
     * Empties every cache, so the next load reads the row again. Objects already handed out keep
     * their current field values.
     */
    public void clear() {
        sportsCourseDaoConfig.clearIdentityScope();
        sportsActionDaoConfig.clearIdentityScope();
        courseRecordDaoConfig.clearIdentityScope();
        weekPlanDaoConfig.clearIdentityScope();
        dayRecordDaoConfig.clearIdentityScope();
        fitnessUserDaoConfig.clearIdentityScope();
        dayWeightDaoConfig.clearIdentityScope();
        vitalityRecordDaoConfig.clearIdentityScope();
        reminderClassDaoConfig.clearIdentityScope();
        reminderDetailDaoConfig.clearIdentityScope();
        reminderDaoConfig.clearIdentityScope();
    }

    /**
     * Returns the single instance built in the constructor, as every getter below does for its
     * table.
     */
    public SportsCourseDao getSportsCourseDao() {
        return sportsCourseDao;
    }

    public SportsActionDao getSportsActionDao() {
        return sportsActionDao;
    }

    public CourseRecordDao getCourseRecordDao() {
        return courseRecordDao;
    }

    public WeekPlanDao getWeekPlanDao() {
        return weekPlanDao;
    }

    public DayRecordDao getDayRecordDao() {
        return dayRecordDao;
    }

    public FitnessUserDao getFitnessUserDao() {
        return fitnessUserDao;
    }

    public DayWeightDao getDayWeightDao() {
        return dayWeightDao;
    }

    public VitalityRecordDao getVitalityRecordDao() {
        return vitalityRecordDao;
    }

    public ReminderClassDao getReminderClassDao() {
        return reminderClassDao;
    }

    public ReminderDetailDao getReminderDetailDao() {
        return reminderDetailDao;
    }

    public ReminderDao getReminderDao() {
        return reminderDao;
    }
}
