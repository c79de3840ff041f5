package com.example.ttkp;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
