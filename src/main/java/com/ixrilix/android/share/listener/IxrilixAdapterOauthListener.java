package com.ixrilix.android.share.listener;

/**
 * Set on a platform adapter; the adapters here need no sign-in.
 */
public interface IxrilixAdapterOauthListener
{
}
