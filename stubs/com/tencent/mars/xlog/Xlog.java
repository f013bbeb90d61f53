package com.tencent.mars.xlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for Mars xlog's native log writer (its native library does not load here). Only the members that the
 * app calls: lines are kept in memory and appended, on each flush, to {@code <nameprefix>_<yyyyMMdd>.xlog} in the
 * log folder; files older than the alive time are deleted when the appender opens.
 */
public class Xlog {
    public static class XLogConfig {
        public int level;
        public int mode;
        public String logdir;
        public String nameprefix;
        public String pubkey = "";
        public int compressmode;
        public int compresslevel;
        public String cachedir;
        public int cachedays;
    }

    private static final String[] LEVELS = {"V", "D", "I", "W", "E", "F"};

    private final StringBuilder buffer = new StringBuilder();
    private long maxAliveSeconds = 10 * 24 * 60 * 60;
    private int level;
    private String logDir;
    private String namePrefix;

    public void setMaxAliveTime(long logInstancePtr, long aliveSeconds) {
        maxAliveSeconds = aliveSeconds;
    }

    synchronized void open(int level, String logDir, String namePrefix) {
        this.level = level;
        this.logDir = logDir;
        this.namePrefix = namePrefix;
        File[] files = new File(logDir).listFiles();
        long oldest = System.currentTimeMillis() - maxAliveSeconds * 1000;
        for (File file : files == null ? new File[0] : files) {
            if (file.getName().endsWith(".xlog") && file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    synchronized void write(int level, String tag, String message) {
        if (logDir != null && level >= this.level) {
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date());
            buffer.append('[').append(LEVELS[Math.min(level, 5)]).append("][").append(time).append("][")
                    .append(tag).append("] ").append(message).append('\n');
        }
    }

    synchronized void flush() {
        if (logDir == null || buffer.length() == 0) {
            return;
        }
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        new File(logDir).mkdirs();
        try (Writer out = new FileWriter(new File(logDir, namePrefix + "_" + day + ".xlog"), true)) {
            out.write(buffer.toString());
            buffer.setLength(0);
        } catch (IOException e) {
            android.util.Log.e("Xlog", "cannot write the log file", e);
        }
    }
}
