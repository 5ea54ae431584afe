// Stand-in for Aliyun device security's session result.
package net.security.device.api;

public class SecuritySession {
    public int code;
    public String session;
}
