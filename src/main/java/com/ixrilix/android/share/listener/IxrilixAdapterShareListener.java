package com.ixrilix.android.share.listener;

/**
 * Set on a platform adapter; the adapters here report nothing through it.
 */
public interface IxrilixAdapterShareListener
{
}
