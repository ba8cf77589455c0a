package com.ZenteVel.android;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
