/*
 * Opens an SMS compose screen with no recipient, whose body is the share's title and content
 * joined by a space.
 */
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

  public MessageAdapter(Activity activity, HashMap info)
  {
    this.activity = activity;
    this.info = info;
  }

  public void startShare()
  {
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
    // Concatenation prints a missing key as "null", so an info with no title and content "hi"
    // gives "null hi".
    intent.putExtra("sms_body", this.info.get("title") + " " + this.info.get("content"));
    this.activity.startActivity(intent);
  }
}
