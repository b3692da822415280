package com.evvetor.titanscards;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
