// Stands in for the live-push SDK's RenderContextListener (the SDK is not served by any registry): a listener that takes the render context.
package com.alivc.live.pusher;

public interface RenderContextListener {
}
