package com.aliyun.player.nativeclass;

/** Stands in for the AliPlayer SDK's buffering settings (kept, not acted on). */
public class PlayerConfig {
    public int mMaxDelayTime;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
}
