/*
 * Copies a database file from the assets to the app's database path the first time only. Once the
 * file exists it is never replaced, so a changed asset is not copied over an installed one.
 */
package com.zennovia.homeworkout.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Copies a prebuilt database from the assets to the databases folder, once. */
public final class DatabaseCopier {

    private DatabaseCopier() {
    }

    public static void copy(Context context, String name) throws IOException {
        File target = context.getDatabasePath(name);
        if (target.exists()) {
            return;
        }
        // The databases folder may not exist yet on a fresh install.
        target.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
