// Stands in for the live-push SDK's AlivcLiveBGMConfig (the SDK is not served by any registry): how background music is played.
package com.alivc.live.pusher;

public class AlivcLiveBGMConfig {
    public boolean onlyLocalPlay;
    public boolean replaceMic;
    public int loopCycles;
    public int startPosMs;
    public int publishVolume;
    public int playoutVolume;
}
