package com.telvino.tvout;

public final class R {
    private R() {}

    public static final class drawable {

        public static int icn_tvout_banner = 2131165901;

        public static int icn_tvout_icon = 2131165902;

        private drawable() {}
    }

    public static final class string {

        public static int app_name = 2131624004;

        public static int app_version = 2131624005;

        public static int com_google_firebase_crashlytics_mapping_file_id = 2131624045;

        public static int connected = 2131624049;

        public static int disconnected = 2131624063;

        public static int gcm_defaultSenderId = 2131624075;

        public static int google_api_key = 2131624076;

        public static int google_app_id = 2131624077;

        public static int google_crash_reporting_api_key = 2131624078;

        public static int google_storage_bucket = 2131624079;

        public static int project_id = 2131624186;

        private string() {}
    }

    public static final class style {

        public static int Theme_Tvout = 2131689773;

        private style() {}
    }

    public static final class xml {

        public static int locales_config = 2131820545;

        private xml() {}
    }
}
