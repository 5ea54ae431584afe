// Stand-in for Aliyun device security's token result.
package net.security.device.api;

public class SecurityToken {
    public int code;
    public String token;
}
