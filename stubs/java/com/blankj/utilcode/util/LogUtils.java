// Stand-in for blankj utilcode's LogUtils: logs to logcat and, when switched on, appends to a
// daily log file, with the switches, filters and formatters its Config holds.
package com.blankj.utilcode.util;

import android.app.Application;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class LogUtils {

    public static final int V = Log.VERBOSE;
    public static final int D = Log.DEBUG;
    public static final int I = Log.INFO;
    public static final int W = Log.WARN;
    public static final int E = Log.ERROR;
    public static final int A = Log.ASSERT;

    private static final Config CONFIG = new Config();
    private static final long DAY = 24L * 60 * 60 * 1000;
    private static ExecutorService sFileExecutor;

    private LogUtils() {
    }

    public static Config getConfig() {
        return CONFIG;
    }

    public static void d(Object... contents) {
        log(D, contents);
    }

    public static void i(Object... contents) {
        log(I, contents);
    }

    public static void e(Object... contents) {
        log(E, contents);
    }

    private static void log(int level, Object... contents) {
        Config c = CONFIG;
        if (!c.logSwitch || (!c.consoleSwitch && !c.log2FileSwitch)) return;
        StackTraceElement caller = findCaller();
        String tag = c.globalTag != null && !c.globalTag.trim().isEmpty() ? c.globalTag
                : caller != null ? simpleName(caller.getClassName()) : "LogUtils";
        StringBuilder body = new StringBuilder();
        if (c.logHeadSwitch && caller != null) {
            body.append(Thread.currentThread().getName());
            StackTraceElement[] frames = callerFrames();
            for (int i = 0; i < Math.min(c.stackDeep, frames.length); i++) {
                StackTraceElement f = frames[i];
                body.append(i == 0 ? ", " : "\n    ").append(f.getClassName()).append('.').append(f.getMethodName())
                        .append('(').append(f.getFileName()).append(':').append(f.getLineNumber()).append(')');
            }
            body.append('\n');
        }
        if (contents == null || contents.length == 0) {
            body.append("null");
        } else if (contents.length == 1) {
            body.append(format(contents[0]));
        } else {
            for (int i = 0; i < contents.length; i++) {
                if (i > 0) body.append('\n');
                body.append("args[").append(i).append("] = ").append(format(contents[i]));
            }
        }
        String msg = body.toString();
        if (c.borderSwitch) {
            String line = "────────────────────────────────";
            msg = "┌" + line + "\n│ " + msg.replace("\n", "\n│ ") + "\n└" + line;
        }
        if (c.consoleSwitch && level >= c.consoleFilter) {
            if (c.singleTagSwitch) {
                // The whole message goes to logcat in one call, so logcat truncates very long
                // entries; utilcode prints long messages in chunks instead.
                Log.println(level, tag, msg);
            } else {
                for (String line : msg.split("\n")) Log.println(level, tag, line);
            }
        }
        if (c.log2FileSwitch && level >= c.fileFilter) {
            writeToFile(level, tag, msg);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static String format(Object o) {
        if (o == null) return "null";
        for (IFormatter f : CONFIG.formatters) {
            Class<?> type = f.type();
            if (type != null && type.isInstance(o)) return f.format(o);
        }
        // With no matching formatter, every object falls back to toString. Utilcode also spells
        // out arrays, Throwables with their full stack trace, Bundles and Intents, so an array
        // here logs only as its type and hash.
        return o.toString();
    }

    private static StackTraceElement findCaller() {
        StackTraceElement[] frames = callerFrames();
        return frames.length == 0 ? null : frames[0];
    }

    /**
     * The stack from the caller of LogUtils on, after skipping stackOffset frames.
     */
    private static StackTraceElement[] callerFrames() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        int first = 0;
        while (first < stack.length && stack[first].getClassName().equals(LogUtils.class.getName())) first++;
        first = Math.min(stack.length, first + CONFIG.stackOffset);
        StackTraceElement[] out = new StackTraceElement[stack.length - first];
        System.arraycopy(stack, first, out, 0, out.length);
        return out;
    }

    private static String simpleName(String className) {
        String s = className.substring(className.lastIndexOf('.') + 1);
        int inner = s.indexOf('$');
        return inner > 0 ? s.substring(0, inner) : s;
    }

    private static synchronized void writeToFile(int level, String tag, String msg) {
        if (sFileExecutor == null) sFileExecutor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "log-file");
            t.setDaemon(true);
            return t;
        });
        long now = System.currentTimeMillis();
        String line = TimeUtils.millis2String(now, "yyyy-MM-dd HH:mm:ss.SSS") + " " + "VDIWEA".charAt(level - V)
                + "/" + tag + ": " + msg + "\n";
        File dir = CONFIG.logDir();
        sFileExecutor.execute(() -> {
            if (dir == null || (!dir.isDirectory() && !dir.mkdirs())) return;
            File file = new File(dir, CONFIG.filePrefix + "_" + TimeUtils.millis2String(now, "yyyy-MM-dd") + CONFIG.fileExtension);
            // A new file gets no header here; utilcode starts each new log file with a block of
            // device and app details.
            boolean isNew = !file.exists();
            try (FileWriter w = new FileWriter(file, true)) {
                w.write(line);
            } catch (IOException e) {
                Log.e("LogUtils", "log to file failed", e);
            }
            if (isNew && CONFIG.saveDays > 0) deleteOld(dir, now);
        });
    }

    private static void deleteOld(File dir, long now) {
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.getName().startsWith(CONFIG.filePrefix + "_") && f.getName().endsWith(CONFIG.fileExtension)
                    && now - f.lastModified() > CONFIG.saveDays * DAY) {
                f.delete();
            }
        }
    }

    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private boolean logHeadSwitch = true;
        private boolean log2FileSwitch;
        private String dir;
        private String filePrefix = "util";
        private String fileExtension = ".txt";
        private boolean borderSwitch = true;
        private boolean singleTagSwitch = true;
        private int consoleFilter = V;
        private int fileFilter = V;
        private int stackDeep = 1;
        private int stackOffset;
        private int saveDays = -1;
        // Read by logging threads while the app adds formatters.
        private final List<IFormatter<?>> formatters = new CopyOnWriteArrayList<>();
        private Application dirApp;
        private File appDir;

        private Config() {
        }

        /**
         * The directory set, or "log" under the app's external (else internal) files directory,
         * looked up on the logging thread once per app, so the file thread asks the app nothing.
         */
        private File logDir() {
            if (dir != null && !dir.trim().isEmpty()) return new File(dir);
            Application app = Utils.getApp();
            if (app != dirApp) {
                File base = app.getExternalFilesDir(null);
                if (base == null) base = app.getFilesDir();
                appDir = new File(base, "log");
                dirApp = app;
            }
            return appDir;
        }

        public Config setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        public Config setConsoleSwitch(boolean consoleSwitch) {
            this.consoleSwitch = consoleSwitch;
            return this;
        }

        public Config setGlobalTag(String globalTag) {
            this.globalTag = globalTag;
            return this;
        }

        public Config setLogHeadSwitch(boolean logHeadSwitch) {
            this.logHeadSwitch = logHeadSwitch;
            return this;
        }

        public Config setLog2FileSwitch(boolean log2FileSwitch) {
            this.log2FileSwitch = log2FileSwitch;
            return this;
        }

        public Config setDir(String dir) {
            this.dir = dir;
            return this;
        }

        public Config setFilePrefix(String filePrefix) {
            this.filePrefix = filePrefix == null || filePrefix.trim().isEmpty() ? "util" : filePrefix;
            return this;
        }

        public Config setFileExtension(String fileExtension) {
            if (fileExtension == null || fileExtension.trim().isEmpty()) {
                this.fileExtension = ".txt";
            } else {
                this.fileExtension = fileExtension.startsWith(".") ? fileExtension : "." + fileExtension;
            }
            return this;
        }

        public Config setBorderSwitch(boolean borderSwitch) {
            this.borderSwitch = borderSwitch;
            return this;
        }

        public Config setSingleTagSwitch(boolean singleTagSwitch) {
            this.singleTagSwitch = singleTagSwitch;
            return this;
        }

        public Config setConsoleFilter(int consoleFilter) {
            this.consoleFilter = consoleFilter;
            return this;
        }

        public Config setFileFilter(int fileFilter) {
            this.fileFilter = fileFilter;
            return this;
        }

        public Config setStackDeep(int stackDeep) {
            this.stackDeep = Math.max(1, stackDeep);
            return this;
        }

        public Config setStackOffset(int stackOffset) {
            this.stackOffset = Math.max(0, stackOffset);
            return this;
        }

        public Config setSaveDays(int saveDays) {
            this.saveDays = saveDays;
            return this;
        }

        public <T> Config addFormatter(IFormatter<T> formatter) {
            if (formatter != null) formatters.add(formatter);
            return this;
        }
    }

    /**
     * Turns a logged object of type T into text; T is read from the subclass's declaration.
     */
    public abstract static class IFormatter<T> {
        public abstract String format(T t);

        Class<?> type() {
            Type sup = getClass().getGenericSuperclass();
            if (sup instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) return (Class<?>) arg;
            }
            return null;
        }
    }
}
