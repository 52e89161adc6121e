/*
 * Scales and fades each ViewPager page's stage_bg view, and its stage_app_list view when the page
 * has one, as the page moves away from the center. Both views are looked up on every call and get
 * the same scale and alpha. Each view pivots on the edge nearest the center page. stage_bg is used
 * without a null check, so every page must contain it.
 */
package com.zennovia.homeworkout.home.adapter;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.zennovia.homeworkout.R;

public final class StagePageTransformer implements ViewPager.PageTransformer {
    private View stageBg;
    private View stageAppList;
    final float sideScale;
    final float alphaFactor;

    public StagePageTransformer() {
        sideScale = 0.84166664f;
        alphaFactor = 0.5f;
    }

    @Override
    public final void transformPage(View view, float offset) {
        this.stageBg = view.findViewById(R.id.stage_bg);
        this.stageAppList = view.findViewById(R.id.stage_app_list);

        // Scale is 1 minus |offset| times (1 - sideScale): 1 at the center, sideScale at offset -1
        // or 1, and about 0.92 at -0.5.
        float offsetScale = offset < 0.0f ? (offset * (1.0f - this.sideScale)) + 1.0f : (-offset * (1.0f - this.sideScale)) + 1.0f;

        // Alpha drops by half per page of offset, reaching 0.5 at ±1. Past ±2 it turns negative,
        // and Math.abs below maps -0.5 at offset 3 back to 0.5.
        float alpha = (offset < 0.0f ? (offset * this.alphaFactor) + 1.0f : (-offset * this.alphaFactor) + 1.0f);
        if (offset < 0.0f) {
            ViewCompat.setPivotX(this.stageBg, this.stageBg.getWidth());
            ViewCompat.setPivotY(this.stageBg, this.stageBg.getHeight() * 0.75f);
            if (this.stageAppList != null) {
                ViewCompat.setPivotX(this.stageAppList, this.stageAppList.getWidth());
                // This uses stage_bg's height so both views scale about the same horizontal line.
                ViewCompat.setPivotY(this.stageAppList, this.stageBg.getHeight() * 0.75f);
            }
        } else {
            ViewCompat.setPivotX(this.stageBg, 0.0f);
            ViewCompat.setPivotY(this.stageBg, this.stageBg.getHeight() * 0.75f);
            if (this.stageAppList != null) {
                ViewCompat.setPivotX(this.stageAppList, 0.0f);
                ViewCompat.setPivotY(this.stageAppList, this.stageBg.getHeight() * 0.75f);
            }
        }
        ViewCompat.setScaleX(this.stageBg, offsetScale);
        ViewCompat.setScaleY(this.stageBg, offsetScale);
        ViewCompat.setAlpha(this.stageBg, Math.abs(alpha));
        if (this.stageAppList != null) {
            ViewCompat.setScaleX(this.stageAppList, offsetScale);
            ViewCompat.setScaleY(this.stageAppList, offsetScale);
            ViewCompat.setAlpha(this.stageAppList, Math.abs(alpha));
        }
    }
}
