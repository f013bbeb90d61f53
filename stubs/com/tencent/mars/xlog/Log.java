/*
 * With no Xlog set, messages reach logcat only after setConsoleLogOpen(true), unlike Mars, whose
 * Log prints to logcat through a default implementation.
 */
package com.tencent.mars.xlog;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * Stand-in for Mars xlog's {@code Log} front (see {@link Xlog}): only the members that the app calls.
 * Levels as xlog numbers them: 0 verbose, 1 debug, 2 info, 3 warning, 4 error.
 */
public class Log {
    private static Xlog logImp;
    private static boolean consoleLogOpen;

    public static void setLogImp(Xlog imp) {
        logImp = imp;
    }

    public static void setConsoleLogOpen(boolean open) {
        consoleLogOpen = open;
    }

    /**
     * The mode, cacheDir and cacheDays arguments are ignored here, whereas xlog passes all of them
     * on to its appender.
     */
    public static void appenderOpen(int level, int mode, String cacheDir, String logDir, String namePrefix, int cacheDays) {
        if (logImp != null) {
            logImp.open(level, logDir, namePrefix);
        }
    }

    public static void appenderFlush() {
        if (logImp != null) {
            logImp.flush();
        }
    }

    public static void v(String tag, String msg) {
        print(0, tag, msg);
    }

    public static void d(String tag, String msg) {
        print(1, tag, msg);
    }

    public static void i(String tag, String msg) {
        print(2, tag, msg);
    }

    public static void w(String tag, String msg) {
        print(3, tag, msg);
    }

    public static void e(String tag, String msg) {
        print(4, tag, msg);
    }

    public static void printErrStackTrace(String tag, Throwable tr, String format, Object... obj) {
        StringWriter trace = new StringWriter();
        tr.printStackTrace(new PrintWriter(trace));
        print(4, tag, String.format(format, obj) + "  " + trace);
    }

    private static void print(int level, String tag, String msg) {
        if (consoleLogOpen) {
            android.util.Log.println(level + 2, tag, msg);
        }
        if (logImp != null) {
            logImp.write(level, tag, msg);
        }
    }
}
