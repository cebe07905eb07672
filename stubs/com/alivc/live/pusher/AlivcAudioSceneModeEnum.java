// Stands in for the live-push SDK's AlivcAudioSceneModeEnum (the SDK is not served by any registry): the audio scene.
package com.alivc.live.pusher;

public enum AlivcAudioSceneModeEnum {
    AUDIO_SCENE_DEFAULT_MODE
}
