package com.google.android.gms.maps;

public final class R {

    private R() {
    }

    public final static class attr {

        private attr() {
        }

        public final static int ambientEnabled = 2130968627;

        public final static int backgroundColor = 2130968649;

        public final static int cameraBearing = 2130968730;

        public final static int cameraMaxZoomPreference = 2130968731;

        public final static int cameraMinZoomPreference = 2130968732;

        public final static int cameraTargetLat = 2130968733;

        public final static int cameraTargetLng = 2130968734;

        public final static int cameraTilt = 2130968735;

        public final static int cameraZoom = 2130968736;

        public final static int latLngBoundsNorthEastLatitude = 2130969209;

        public final static int latLngBoundsNorthEastLongitude = 2130969210;

        public final static int latLngBoundsSouthWestLatitude = 2130969211;

        public final static int latLngBoundsSouthWestLongitude = 2130969212;

        public final static int liteMode = 2130969308;

        public final static int mapColorScheme = 2130969335;

        public final static int mapId = 2130969336;

        public final static int mapType = 2130969337;

        public final static int uiCompass = 2130969909;

        public final static int uiMapToolbar = 2130969910;

        public final static int uiRotateGestures = 2130969911;

        public final static int uiScrollGestures = 2130969912;

        public final static int uiScrollGesturesDuringRotateOrZoom = 2130969913;

        public final static int uiTiltGestures = 2130969914;

        public final static int uiZoomControls = 2130969915;

        public final static int uiZoomGestures = 2130969916;

        public final static int useViewLifecycle = 2130969921;

        public final static int zOrderOnTop = 2130969952;
    }

    public final static class id {

        private id() {
        }

        public final static int dark = 2131362051;

        public final static int follow_system = 2131362184;

        public final static int hybrid = 2131362226;

        public final static int light = 2131362272;

        public final static int none = 2131362402;

        public final static int normal = 2131362403;

        public final static int satellite = 2131362510;

        public final static int terrain = 2131362641;
    }

    public final static class styleable {

        private styleable() {
        }

        public final static int MapAttrs_ambientEnabled = 0;

        public final static int MapAttrs_backgroundColor = 1;

        public final static int MapAttrs_cameraBearing = 2;

        public final static int MapAttrs_cameraMaxZoomPreference = 3;

        public final static int MapAttrs_cameraMinZoomPreference = 4;

        public final static int MapAttrs_cameraTargetLat = 5;

        public final static int MapAttrs_cameraTargetLng = 6;

        public final static int MapAttrs_cameraTilt = 7;

        public final static int MapAttrs_cameraZoom = 8;

        public final static int MapAttrs_latLngBoundsNorthEastLatitude = 9;

        public final static int MapAttrs_latLngBoundsNorthEastLongitude = 10;

        public final static int MapAttrs_latLngBoundsSouthWestLatitude = 11;

        public final static int MapAttrs_latLngBoundsSouthWestLongitude = 12;

        public final static int MapAttrs_liteMode = 13;

        public final static int MapAttrs_mapColorScheme = 14;

        public final static int MapAttrs_mapId = 15;

        public final static int MapAttrs_mapType = 16;

        public final static int MapAttrs_uiCompass = 17;

        public final static int MapAttrs_uiMapToolbar = 18;

        public final static int MapAttrs_uiRotateGestures = 19;

        public final static int MapAttrs_uiScrollGestures = 20;

        public final static int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;

        public final static int MapAttrs_uiTiltGestures = 22;

        public final static int MapAttrs_uiZoomControls = 23;

        public final static int MapAttrs_uiZoomGestures = 24;

        public final static int MapAttrs_useViewLifecycle = 25;

        public final static int MapAttrs_zOrderOnTop = 26;

        public final static int[] MapAttrs = {2130968627, 2130968649, 2130968730, 2130968731, 2130968732, 2130968733, 2130968734, 2130968735, 2130968736, 2130969209, 2130969210, 2130969211, 2130969212, 2130969308, 2130969335, 2130969336, 2130969337, 2130969909, 2130969910, 2130969911, 2130969912, 2130969913, 2130969914, 2130969915, 2130969916, 2130969921, 2130969952};
    }
}
