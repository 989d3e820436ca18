// Stand-in for Firebase Crashlytics' thread report entry: name, importance and frames.
package model;

public final class ThreadInfo {
    public final String name;
    public final int importance;
    public final ReadOnlyList frames;

    public ThreadInfo(String name, int importance, ReadOnlyList frames) {
        this.name = name;
        this.importance = importance;
        this.frames = frames;
    }
}
