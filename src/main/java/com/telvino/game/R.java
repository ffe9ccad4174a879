package com.telvino.game;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_additional_device = 2131165330;
        public static int ic_additional_device_battery = 2131165331;
        public static int ic_cheat_has_been_detected = 2131165376;
        public static int ic_player_flags = 2131165661;
        public static int ic_player_fragi = 2131165662;
        public static int ic_player_hits = 2131165663;
        public static int ic_player_points = 2131165664;
        public static int ic_player_wifi = 2131165665;
        public static int ic_supernova_bomb_activated = 2131165721;
        public static int ic_supernova_deplatform = 2131165725;
        public static int ic_supernova_exploded = 2131165726;
        public static int ic_supernova_interapted = 2131165728;
        public static int ic_supernova_interopted_activation = 2131165729;
        public static int ic_supernova_platform = 2131165730;

        private drawable() {
        }
    }

    public static final class string {
        public static int additional_id = 2131624002;
        public static int bomb_activated = 2131624032;
        public static int bomb_activation = 2131624033;
        public static int bomb_deactivation = 2131624034;
        public static int bomb_exploded = 2131624035;
        public static int game_logs = 2131624073;
        public static int game_title = 2131624074;
        public static int interrupted_activation = 2131624109;
        public static int interrupted_deactivation = 2131624110;
        public static int player_defeat_title = 2131624176;
        public static int player_frags_title = 2131624177;
        public static int player_hits_title = 2131624178;
        public static int player_id = 2131624179;
        public static int player_points_title = 2131624180;
        public static int pre_game_title = 2131624182;
        public static int statistic_name_damage_applied_title = 2131624246;
        public static int statistic_name_damage_received_title = 2131624247;
        public static int statistic_name_deaths_title = 2131624248;
        public static int statistic_name_kills_title = 2131624249;
        public static int statistic_name_points_title = 2131624250;
        public static int statistic_name_shots_title = 2131624251;
        public static int supernova_delault = 2131624256;
        public static int supernova_deplatform = 2131624257;
        public static int table_name_title = 2131624260;

        private string() {
        }
    }
}
