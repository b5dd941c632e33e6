package com.alvemex.heartattackapp;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
