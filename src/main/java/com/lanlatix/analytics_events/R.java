package com.lanlatix.analytics_events;

public final class R {
    private R() {}
    
    public static final class color {
        public static final int black = 0x7f060021;
        
        public static final int purple_200 = 0x7f060322;
        
        public static final int purple_500 = 0x7f060323;
        
        public static final int purple_700 = 0x7f060324;
        
        public static final int teal_200 = 0x7f060335;
        
        public static final int teal_700 = 0x7f060336;
        
        public static final int white = 0x7f06033c;
        
        private color() {}
        
    }
    
    public static final class drawable {
        public static final int outline_attach_money_24 = 0x7f080140;
        
        private drawable() {}
        
    }
    
    public static final class string {
        public static final int app_name = 0x7f11003c;
        
        public static final int default_notification_channel_id = 0x7f1100f8;
        
        private string() {}
        
    }
    
}
