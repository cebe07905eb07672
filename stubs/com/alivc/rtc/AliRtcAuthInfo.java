// Stand-in for the AliRTC SDK's join credentials.
package com.alivc.rtc;

public class AliRtcAuthInfo {
    public String channelId;
    public String userId;
    public String appId;
    public String nonce;
    public String token;
    public long timestamp;
}
