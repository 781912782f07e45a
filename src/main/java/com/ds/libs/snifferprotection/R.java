package com.ds.libs.snifferprotection;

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
        public static final int blur = 0x7f080079;
        
        private drawable() {}
        
    }
    
    public static final class id {
        public static final int dialog_cpi = 0x7f0900aa;
        
        public static final int dialog_text = 0x7f0900ab;
        
        private id() {}
        
    }
    
    public static final class layout {
        public static final int attention_network_layout = 0x7f0c001c;
        
        private layout() {}
        
    }
    
    public static final class string {
        public static final int app_name = 0x7f11003c;
        
        public static final int attention = 0x7f110048;
        
        public static final int attention_dialog_message = 0x7f110049;
        
        public static final int close_app = 0x7f1100a8;
        
        public static final int loading_text = 0x7f1103d9;
        
        private string() {}
        
    }
    
    public static final class style {
        public static final int Theme_BlurryDialog = 0x7f120234;
        
        private style() {}
        
    }
    
}
