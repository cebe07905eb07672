// Stands in for the live-push SDK's AlivcEncodeType (the SDK is not served by any registry): the video codec.
package com.alivc.live.pusher;

public enum AlivcEncodeType {
    Encode_TYPE_H264, Encode_TYPE_H265
}
