/*
 * Sets the longest total delay JobScheduler allows after the first content change.
 */
package com.applovin.exoplayer2.c;

import android.app.job.JobInfo;

public final class l_2 {
    public static void c(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentMaxDelay(delay);
    }
}
