// Stands in for the live-push SDK's AlivcLiveNetworkQualityProbeConfig (the SDK is not served by any registry): what a last-mile network probe measures.
package com.alivc.live.pusher;

public class AlivcLiveNetworkQualityProbeConfig {
    public boolean probeUpLink;
    public boolean probeDownLink;
    /** Expected bandwidths, kbps. */
    public int upLinkBandWidth;
    public int downLinkBandWidth;
}
