package model;

/**
 * Stand-in for the crash report's thread: name, importance and frames.
 */
public final class ThreadReport {
    public final String name;
    public final int importance;
    public final ReportList frames;

    public ThreadReport(String name, int importance, ReportList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
