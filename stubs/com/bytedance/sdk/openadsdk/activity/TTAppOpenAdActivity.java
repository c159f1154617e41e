// Stand-in for Pangle ads: the activity that shows its app open ads (never started here, as no ad loads).
package com.bytedance.sdk.openadsdk.activity;

import android.app.Activity;

public final class TTAppOpenAdActivity extends Activity {
}
