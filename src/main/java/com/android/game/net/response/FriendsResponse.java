package com.android.game.net.response;

/** Friends list answer; its rows are shown by FriendsAdapter. */
public class FriendsResponse extends BaseResponse {
    public static class Friends {
        private String friend_name, friend_code, friend_lv, friend_income;

        public String getFriend_name() { return friend_name; }
        public String getFriend_code() { return friend_code; }
        public String getFriend_lv() { return friend_lv; }
        public String getFriend_income() { return friend_income; }
    }
}
