/*
 * Starts with default breadcrumb and logger providers and an empty listener list, then registers a
 * listener on this object for when the deferred dependency becomes available. The provider fields
 * are volatile, so replacements made from other threads are visible.
 */
package crashlytics;

import app.crash.breadcrumb.BreadcrumbProvider;
import app.crash.breadcrumb.CrashlyticsBreadcrumbHandler;

import com.google.firebase.inject.Deferred;

import java.util.ArrayList;

import p7.EventLogger;

import x1.IndexedCallback;

public final class ComponentInitializer {
  public volatile BreadcrumbProvider eventStore;

  public final ArrayList listeners;

  public volatile EventLogger stateProvider;

  
  public ComponentInitializer(Deferred deferred) {
    this.eventStore = new CrashlyticsBreadcrumbHandler();
    this.listeners = new ArrayList<>();
    this.stateProvider = new IndexedCallback(17);

    // Be notified once the deferred component becomes available.
    deferred.whenAvailable(
        new ComponentListener(this));
  }
}
