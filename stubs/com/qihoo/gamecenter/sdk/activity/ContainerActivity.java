// Stand-in for the channel game-center SDK's screen activity (outside code, not served): an empty activity
// that the channel's intents name; see README.
package com.qihoo.gamecenter.sdk.activity;

import android.app.Activity;

public class ContainerActivity extends Activity {
}
