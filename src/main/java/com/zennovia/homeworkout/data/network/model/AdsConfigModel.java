/*
 * Gson-mapped ad settings received inside AdsConfigResponse; a field missing from the JSON keeps
 * its default of 0, and randomHit turns a percentage into a random yes or no.
 */
package com.zennovia.homeworkout.data.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable, so it can be passed in an Intent or Bundle.
 */
public class AdsConfigModel implements Serializable {
    @SerializedName("bannertraindetails_frequency")
    public int bannerTrainDetailsFrequency;
    @SerializedName("bannertrainrecord_frequency")
    public int bannerTrainRecordFrequency;
    @SerializedName("bannertraining_frequency")
    public int bannerTrainingFrequency;
    @SerializedName("click_button_inter")
    public int clickButtonInter;
    @SerializedName("complete_frequency")
    public int completeFrequency;
    @SerializedName("openapp_frequency")
    public int openAppFrequency;
    @SerializedName("pause_frequency")
    public int pauseFrequency;
    @SerializedName("quitapp_frequency")
    public int quitAppFrequency;
    @SerializedName("return_app_inter")
    public int returnAppInter;
    @SerializedName("shuffle_frequency")
    public int shuffleFrequency;
    @SerializedName("trainingdetailsreturn_frequency")
    public int trainingDetailsReturnFrequency;

    /**
     * Math.random() * 100 truncates to 0..99, so a percent of 30 hits on 0..29, about 30% of
     * calls; 0 or less never hits and 100 or more always does.
     */
    public static boolean randomHit(int percent) {
        return ((int) (Math.random() * 100.0d)) < percent;
    }

    @Override
    public String toString() {
        // Labels use the JSON key names, except the last two, which use the field names.
        return "AdsConfigModel{openapp_frequency=" + this.openAppFrequency + ", quitapp_frequency=" + this.quitAppFrequency + ", complete_frequency=" + this.completeFrequency + ", shuffle_frequency=" + this.shuffleFrequency + ", trainingdetailsreturn_frequency=" + this.trainingDetailsReturnFrequency + ", pause_frequency=" + this.pauseFrequency + ", bannertrainrecord_frequency=" + this.bannerTrainRecordFrequency + ", bannertraining_frequency=" + this.bannerTrainingFrequency + ", bannertraindetails_frequency=" + this.bannerTrainDetailsFrequency + ", returnAppInter=" + this.returnAppInter + ", clickButtonInter=" + this.clickButtonInter + "}";
    }
}
