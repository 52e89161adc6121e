/*
 * Maps catalogue image paths to loadable paths and back: getFullPath adds the asset prefix and
 * assetName strips it.
 */
package com.zennovia.homeworkout.image;

/**
 * Resolves the image paths of the catalogue. A relative path names a file in the app's assets
 * and becomes an android_asset path; an absolute path is a file and stays as it is.
 */
public final class ImageLoader {

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private ImageLoader() {
    }

    public static String getFullPath(String imagePath) {
        // Already prefixed paths pass through, so calling getFullPath twice gives the same result.
        // A path such as "img/a.png" becomes the asset prefix followed by "img/a.png".
        if (imagePath == null || imagePath.startsWith("/") || imagePath.startsWith(ASSET_PREFIX)) {
            return imagePath;
        }
        return ASSET_PREFIX + imagePath;
    }

    /** The asset name in a full path, or null when the path is a file. */
    public static String assetName(String fullPath) {
        // Returns null for file paths and for null input, so callers can tell asset paths apart.
        return fullPath != null && fullPath.startsWith(ASSET_PREFIX)
                ? fullPath.substring(ASSET_PREFIX.length()) : null;
    }
}
