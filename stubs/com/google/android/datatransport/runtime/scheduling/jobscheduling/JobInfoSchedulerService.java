// Plain declaration for a library internal used only by an unconstructed kind of app.dispatch.DispatchTask (datatransport).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;

public class JobInfoSchedulerService {
    public static int b;

    public void jobFinished(JobParameters params, boolean reschedule) {
    }
}
