package app.zalronix.trickapp;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
