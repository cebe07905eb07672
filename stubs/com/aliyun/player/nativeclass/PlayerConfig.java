// Stand-in for the AliPlayer SDK's player settings (kept, not acted on).
package com.aliyun.player.nativeclass;

public class PlayerConfig {
    public int mMaxDelayTime;
    public int mHighBufferDuration;
    public int mStartBufferDuration;
}
