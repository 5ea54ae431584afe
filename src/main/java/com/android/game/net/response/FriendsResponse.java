package com.android.game.net.response;

/** Friends list answer; its rows are shown by FriendsAdapter. */
public class FriendsResponse extends BaseResponse {
    public static class Friends {
        private String friend_name, friend_code, friend_lv, friend_income;

        public String getFriend_name() { return friend_name; }
        public void setFriend_name(String v) { friend_name = v; }
        public String getFriend_code() { return friend_code; }
        public void setFriend_code(String v) { friend_code = v; }
        public String getFriend_lv() { return friend_lv; }
        public void setFriend_lv(String v) { friend_lv = v; }
        public String getFriend_income() { return friend_income; }
        public void setFriend_income(String v) { friend_income = v; }
    }
}
