/*
 * Opens a mail compose screen for a share, with the subject taken from the info's "title" and the
 * body from its "content".
 */
package com.ixrilix.android.share.adapter.sdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ixrilix.android.share.adapter.IxrilixBaseAdapter;

import java.util.HashMap;

/**
 * Opens the mail app with the share's title as subject and its content as text.
 */
public class MailAdapter extends IxrilixBaseAdapter
{
  private final Activity activity;
  private final HashMap info;

  public MailAdapter(Activity activity, HashMap info)
  {
    this.activity = activity;
    this.info = info;
  }

  public void startShare()
  {
    // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps and leaves the
    // recipient empty.
    Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
    // A missing key puts a null extra, and a value that is not a String fails the cast.
    intent.putExtra(Intent.EXTRA_SUBJECT, (String)this.info.get("title"));
    intent.putExtra(Intent.EXTRA_TEXT, (String)this.info.get("content"));
    this.activity.startActivity(intent);
  }
}
