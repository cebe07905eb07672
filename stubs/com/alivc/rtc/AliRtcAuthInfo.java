package com.alivc.rtc;

/** Stands in for the AliRTC SDK's join credentials. */
public class AliRtcAuthInfo {
    public String channelId;
    public String userId;
    public String appId;
    public String nonce;
    public String token;
    public long timestamp;
}
