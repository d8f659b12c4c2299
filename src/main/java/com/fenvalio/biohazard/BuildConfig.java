package com.fenvalio.biohazard;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
