package org.cocos2dx.empireslots;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
