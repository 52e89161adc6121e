/*
 * Gson-mapped update information; hasNewerVersion compares the server's latest version with the
 * installed build.
 */
package com.zennovia.homeworkout.data.network.model;

import com.google.gson.annotations.SerializedName;
import com.zennovia.homeworkout.BuildConfig;

import java.io.Serializable;

public class UpdateModel implements Serializable {
    @SerializedName("content")
    public String content;
    @SerializedName("count_dialog")
    public int countDialog;
    @SerializedName("path")
    public String path;
    /**
     * Kept as text; nothing here compares it with the installed build.
     */
    @SerializedName("force_version")
    public String forceVersion;
    @SerializedName("latest_version")
    public String latestVersion;
    @SerializedName("show_dialog")
    public boolean showDialog;

    public final boolean hasNewerVersion() {
        // latestVersion must be an integer version code: with VERSION_CODE 12, "13" gives true and
        // "12" false, while null or non-numeric text throws NumberFormatException.
        return BuildConfig.VERSION_CODE < Integer.parseInt(this.latestVersion);
    }

    @Override
    public String toString() {
        return "UpdateModel{content='" + this.content + "', force_version='" + this.forceVersion + "', latest_version='" + this.latestVersion + "', show_dialog=" + this.showDialog + ", path='" + this.path + "', count_dialog=" + this.countDialog + "}";
    }
}
