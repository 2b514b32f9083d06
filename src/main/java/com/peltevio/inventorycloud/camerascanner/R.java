package com.peltevio.inventorycloud.camerascanner;

public final class R {
    private R() {
    }

    public static final class id {

        public static final int viewFinder = 2131297187;
        private id() {
        }
    }

    public static final class layout {
        public static final int activity_camera_scanner = 2131492895;

        private layout() {
        }
    }
}
