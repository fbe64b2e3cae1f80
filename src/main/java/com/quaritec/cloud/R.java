package com.quaritec.cloud;

public final class R {
    private R() {
    }

    public static final class string {
        public static int language_code = 2131951879;

        private string() {
        }
    }
}
