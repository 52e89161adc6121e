/*
 * Opens a database through the generated OpenHelper, which creates all tables for a new file. It
 * adds no onUpgrade logic of its own.
 */
package com.zennovia.homeworkout.data.helper;

import android.content.Context;

import com.zennovia.homeworkout.data.local.gen.DaoMaster;

/** Opens the user's database; unlike DaoMaster.DevOpenHelper it never drops the user's tables. */
public class DbOpenHelper extends DaoMaster.OpenHelper {

    public DbOpenHelper(Context context, String name) {
        super(context, name);
    }
}
