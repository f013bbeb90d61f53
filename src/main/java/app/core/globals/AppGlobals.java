/*
 * Holds mutable static fields for the Application and a debug flag, which default to null and
 * false.
 */
package app.core.globals;

import android.app.Application;

public final class AppGlobals {
  public static Application application;
  public static boolean debugEnabled;
}
