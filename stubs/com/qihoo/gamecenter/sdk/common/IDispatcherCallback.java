// Stand-in for the channel game-center SDK's answer callback (outside code, not served): see README.
package com.qihoo.gamecenter.sdk.common;

public interface IDispatcherCallback {

	void onFinished(String data);

}
