// Stands in for the live-push SDK's AlivcLiveNetworkQualityProbeResult (the SDK is not served by any registry): what a last-mile network probe measured.
package com.alivc.live.pusher;

public class AlivcLiveNetworkQualityProbeResult {
    public int rtt;
    public int upLinkLossRate;
    public int upLinkJitter;
    public int upLinkBandWidth;
    public int downLinkLossRate;
    public int downLinkJitter;
    public int downLinkBandWidth;
}
