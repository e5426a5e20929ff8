package com.ixrilix.android.share.adapter.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixrilix.android.share.adapter.IxrilixBaseAdapter;

import java.util.HashMap;

/**
 * Opens the SMS app with the share's title and content as the message.
 */
public class MessageAdapter extends IxrilixBaseAdapter
{
  private final Activity activity;
  private final HashMap info;

  public MessageAdapter(Activity paramActivity, HashMap paramHashMap)
  {
    this.activity = paramActivity;
    this.info = paramHashMap;
  }

  public void startShare()
  {
    Intent localIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
    localIntent.putExtra("sms_body", this.info.get("title") + " " + this.info.get("content"));
    this.activity.startActivity(localIntent);
  }
}
