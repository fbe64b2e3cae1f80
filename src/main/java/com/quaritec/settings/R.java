package com.quaritec.settings;

public final class R {

    private R() {}
}
