package ua.at.tsvetkov.util;

public final class R {
    private R() {}

    public static final class array {
        public static final int log_levels = 2130903040;

        private array() {}
    }

    public static final class color {
        public static final int log_fragment_background = 2131099778;

        private color() {}
    }

    public static final class id {
        public static final int container = 2131296389;
        public static final int date = 2131296412;
        public static final int fragmentLogContainer = 2131296478;
        public static final int fragmentLogMessagesRecycleView = 2131296479;
        public static final int logToolBarButtonClear = 2131296533;
        public static final int logToolBarButtonRecord = 2131296534;
        public static final int logToolBarButtonScroll = 2131296535;
        public static final int logToolBarButtonSearch = 2131296536;
        public static final int logToolBarButtonSearchClear = 2131296537;
        public static final int logToolBarButtonShare = 2131296538;
        public static final int logToolBarLevelSpinner = 2131296539;
        public static final int logToolBarTextSearch = 2131296540;
        public static final int message = 2131296568;
        public static final int tag = 2131296766;

        private id() {}
    }

    public static final class layout {
        public static final int fragment_log = 2131492910;
        public static final int item_log = 2131492915;
        public static final int item_log_card = 2131492916;
        public static final int log_tool_bar = 2131492917;

        private layout() {}
    }

    public static final class string {
        public static final int Search_hint = 2131820545;
        public static final int app_name = 2131820604;
        public static final int authority = 2131820628;
        public static final int hello_blank_fragment = 2131820862;

        private string() {}
    }
}
