package com.telvino.feature.gameStatistic;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int ic_first_place = 2131165511;
        public static int ic_fourth_place = 2131165512;
        public static int ic_second_place = 2131165714;
        public static int ic_third_place = 2131165734;

        private drawable() {
        }
    }

    public static final class string {
        public static int defeat = 2131624061;
        public static int empty = 2131624069;
        public static int id = 2131624106;
        public static int kpd = 2131624114;
        public static int victory = 2131624460;

        private string() {
        }
    }
}
