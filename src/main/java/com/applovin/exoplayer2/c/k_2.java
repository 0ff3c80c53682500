/*
 * Sets how long JobScheduler waits after a content change before running the job.
 */
package com.applovin.exoplayer2.c;

import android.app.job.JobInfo;

public final class k_2 {
    public static void b(JobInfo.Builder builder, long delay) {
        builder.setTriggerContentUpdateDelay(delay);
    }
}
