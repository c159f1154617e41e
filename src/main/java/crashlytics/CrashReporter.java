/*
 * Records non-fatal exceptions: getInstance fetches the reporter registered in the default app's
 * components, and recordException wraps the throwable, current time and calling thread into a task
 * that it submits to the controller's task queue.
 */
package crashlytics;

import android.util.Log;

import e7.AppInstance;

import h2.BinaryChannel;

import app.data.token.TaggedRunnable;

import r7.CrashController;
import r7.CrashCore;
import r7.ExceptionLogTask;

public final class CrashReporter {
  public final CrashCore core;

  public CrashReporter(CrashCore core) {
    this.core = core;
  }

  
  public static CrashReporter getInstance() {
    AppInstance app = AppInstance.getDefault();
    app.ensureNotDeleted();
    CrashReporter instance = (CrashReporter) app.components.get(CrashReporter.class);
    if (instance == null) {
      throw new NullPointerException("FirebaseCrashlytics component is not present.");
    }

    return instance;
  }

  
  public void recordException(Throwable throwable) {
    if (throwable == null) {
      // A null throwable is only logged as a warning and never queued.
      Log.w("FirebaseCrashlytics", "A null value was passed to recordException. Ignoring.");
      return;
    }

    CrashController crashController = core.controller;
    // Thread and time are captured on the caller's thread before the task is queued.
    Thread currentThread = Thread.currentThread();
    long now = System.currentTimeMillis();
    ExceptionLogTask job = new ExceptionLogTask(crashController, now, throwable, currentThread);
    BinaryChannel taskQueue = crashController.taskQueue;
    taskQueue.submit(new TaggedRunnable(7, taskQueue, job));
  }
}
