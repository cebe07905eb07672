/*
 * Checks that init, with no licence registered, throws an IllegalStateException carrying the
 * licence message, and that a refused pusher stays inert afterwards.
 */
package com.alivc.live.pusher.rtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.alivc.live.pusher.AlivcLivePushConfig;

import org.junit.Test;

public class AlivcRTCLivePusherImplTest {
    @Test
    public void initWithoutLicenceIsRefusedAndNothingIsPushed() {
        AlivcRTCLivePusherImpl pusher = new AlivcRTCLivePusherImpl();
        try {
            pusher.init(null, new AlivcLivePushConfig());
            fail("init passed without a licence");
        } catch (IllegalStateException refused) {
            assertEquals("License not registered! Get HELP from "
                    + "https://help.aliyun.com/zh/live/developer-reference/integrate-a-push-sdk-license",
                    refused.getMessage());
        }

        // startPush is still callable after the refused init; the test expects it not to throw and
        // to leave the pusher not pushing with no push URL recorded.
        pusher.startPush("artc://live.example/push/room?token=t");
        assertFalse(pusher.isPushing());
        assertNull(pusher.getPushUrl());
    }
}
