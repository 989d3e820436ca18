// Stands in for Google datatransport's JobInfoSchedulerService: the JobScheduler entry point of the event
// uploader. No events are uploaded here, so a started job has nothing to run.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        // Ends the job at once; the library's service returns true and finishes later.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
