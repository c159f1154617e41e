/*
 * Keeps one shared helper tied to an application context and passes package lookups to that
 * context's PackageManager; its own methods take the flags before the package name, the reverse of
 * the PackageManager calls.
 */
package app.misc;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Reads package information through the application's PackageManager. */
public final class PackageManagerHelper {
   private static PackageManagerHelper instance;
   private final Context context;

   private PackageManagerHelper(Context context) {
      this.context = context;
   }

   public static synchronized PackageManagerHelper getInstance(Context context) {
      // The application context is preferred, and the given context is used when it has none.
      Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
      // A call with a context that resolves to another application context replaces the shared
      // helper, so later callers get the newest one.
      if (instance == null || instance.context != app) {
         instance = new PackageManagerHelper(app);
      }
      return instance;
   }

   public PackageInfo getPackageInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getPackageInfo(packageName, flags);
   }

   /** The helper of the application the context belongs to (the same as getInstance). */
   public static PackageManagerHelper from(Context context) {
      return getInstance(context);
   }

   public ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
      return context.getPackageManager().getApplicationInfo(packageName, flags);
   }
}
