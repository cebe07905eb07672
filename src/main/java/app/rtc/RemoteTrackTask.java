/*
 * Runnable that attaches a remote user's video track to the session when it runs. RtcEngineEvents
 * posts these as delayed tasks on the video view.
 */
package app.rtc;

import com.alivc.rtc.AliRtcEngine;

public final class RemoteTrackTask implements Runnable {
    /**
     * RtcEngineEvents passes 0 for the 200 ms post and 1 for the 600 ms post. Both switch branches
     * make the same attachRemoteVideo call.
     */
    public final int variant;
    public final RtcSession session;
    public final String uid;
    public final AliRtcEngine.AliRtcVideoTrack videoTrack;

    public RemoteTrackTask(RtcSession session, String uid, AliRtcEngine.AliRtcVideoTrack videoTrack, int variant) {
        this.variant = variant;
        this.session = session;
        this.uid = uid;
        this.videoTrack = videoTrack;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                this.session.attachRemoteVideo(this.uid, this.videoTrack);
                return;
            default:
                this.session.attachRemoteVideo(this.uid, this.videoTrack);
                return;
        }
    }
}
