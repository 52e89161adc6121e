/*
 * Wraps a file in a FileProvider content Uri and sends it, with text, to one named app through
 * ACTION_SEND.
 */
package com.zennovia.homeworkout.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;

public final class ShareIntentUtils {

    private ShareIntentUtils() {
    }

    /** Hands the image file and the text to the given app's share screen. */
    public static void shareImage(Context context, String packageName, String filePath, String text) {
        // The authority must match a FileProvider declared as the package name plus
        // ".fileprovider", and the file must lie under a path that provider exposes, or
        // getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider",
                new File(filePath));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/*");
        // setPackage limits the send to that one app, so no chooser is shown.
        intent.setPackage(packageName);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Without this grant the receiving app could not open the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        AppSetup.start(context, intent);
    }
}
